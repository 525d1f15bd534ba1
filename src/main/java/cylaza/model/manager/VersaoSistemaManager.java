package cylaza.model.manager;

import javax.ejb.Local;

/**
 * Interface local do EJB da vers&atilde;o do sistema
 */
@Local
public interface VersaoSistemaManager {

    /**
     * Returns the version string, which is VersaoSistemaBean's own key.
     */
    String getVersao();
}
