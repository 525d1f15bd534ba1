package cylaza.model.manager;

import java.util.List;

import javax.ejb.Local;

import cylaza_base.model.bean.Esquadrao;

/**
 * Interface local do EJB de esquadr&otilde;es
 */
@Local
public interface EsquadraoManager {

    List<Esquadrao> findAll();

    Esquadrao findById(Integer id);
}
