/*
 * Stateless EJB, bound locally at JBossCriteriaManagerBean/local, that builds Hibernate Criteria
 * queries over the cylazaService persistence context injected by the container.
 */
package cylaza.auth.criteria;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.jboss.annotation.ejb.LocalBinding;

/**
 * Implementa&ccedil;&atilde;o interface EJB utilizando a sess&atilde;o do
 * Hibernate por tr&aacute;s do EntityManager
 */
@Stateless
@LocalBinding(jndiBinding = "JBossCriteriaManagerBean/local")
public class JBossCriteriaManagerBean implements CriteriaManager {

    @PersistenceContext(unitName = "cylazaService")
    private EntityManager em;

    public Criteria createCriteria(Class classe) {
        // getDelegate exposes the provider's own session, so this cast holds only while Hibernate
        // backs the unit.
        return ((Session) em.getDelegate()).createCriteria(classe);
    }
}
