package cylaza.model.manager;

import javax.ejb.Local;

/**
 * Interface local do EJB de propriedades do sistema
 */
@Local
public interface PropriedadeManager {

    /**
     * Looks up PropriedadeBean by its key, chave.
     */
    String encontrarValor(String chave);
}
