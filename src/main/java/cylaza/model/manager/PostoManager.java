package cylaza.model.manager;

import java.util.List;

import javax.ejb.Local;

import cylaza_base.util.Posto;

/**
 * Interface local do EJB de postos
 */
@Local
public interface PostoManager {

    List<Posto> findAll();

    Posto createPosto();

    /**
     * Looks up a Posto by its assigned id.
     */
    Posto findById(Integer id);
}
