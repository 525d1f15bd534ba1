package cylaza.model.manager.factory;

import javax.naming.InitialContext;
import javax.naming.NamingException;

import cylaza.model.manager.GrupoProdutoManager;

/**
 * Localiza o EJB de grupos de produto pelo seu nome JNDI local.
 */
public class GrupoProdutoManagerFactory {

    /**
     * Looks up a new InitialContext on each call, with no caching.
     */
    public GrupoProdutoManager createManager() {
        try {
            // This name follows the XManagerBean/local form set by @LocalBinding and by the test
            // container's naming format.
            return (GrupoProdutoManager) new InitialContext().lookup("GrupoProdutoManagerBean/local");
        } catch (NamingException e) {
            // Rethrown unchecked, so callers need not declare NamingException.
            throw new IllegalStateException(e);
        }
    }
}
