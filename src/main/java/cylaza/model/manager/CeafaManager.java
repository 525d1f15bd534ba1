package cylaza.model.manager;

import java.math.BigDecimal;
import java.util.List;

import javax.ejb.Local;

import cylaza_base.model.bean.Ceafa;

/**
 * Interface local do EJB de alimentos CEAFA
 */
@Local
public interface CeafaManager {

    List<Ceafa> findAll();

    /**
     * Declares Exception, so callers must handle any failure.
     */
    BigDecimal getQtdeCeafa(Integer idCeafa) throws Exception;

    Ceafa createCeafa();
}
