package cylaza.model.manager;

import java.util.List;

import javax.ejb.Local;

import cylaza_base.model.bean.UnidadeMedida;

/**
 * Interface local do EJB de unidades de medida
 */
@Local
public interface UnidadeMedidaManager {

    List<UnidadeMedida> findAll();

    /**
     * Returns a new, unsaved UnidadeMedida.
     */
    UnidadeMedida createUnidadeMedida();
}
