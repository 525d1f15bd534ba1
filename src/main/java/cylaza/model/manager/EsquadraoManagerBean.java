/*
 * Lists and loads squadrons (Esquadrao). findAll fetches all rows through a Hibernate Criteria
 * from the injected criteria manager and sorts them in memory. findById loads one squadron by
 * primary key through the JPA entity manager and returns null when the id is absent.
 */
package cylaza.model.manager;

import java.io.Serializable;
import java.text.Collator;
import java.util.Collections;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Criteria;
import org.jboss.annotation.ejb.LocalBinding;

import cylaza.auth.criteria.CriteriaManager;

import cylaza_base.model.bean.Esquadrao;
import cylaza_base.model.bean.EsquadraoBean;

/**
 * Implementa&ccedil;&atilde;o interface EJB utilizando JPA
 */
@Stateless
@LocalBinding(jndiBinding = "EsquadraoManagerBean/local")
public class EsquadraoManagerBean implements EsquadraoManager, Serializable {

    private static final long serialVersionUID = 3311984463867845064L;
    private static final Log log = LogFactory.getLog(
            EsquadraoManagerBean.class);
    @EJB(beanName = "JBossCriteriaManagerBean")
    private CriteriaManager criteriaManager;
    @PersistenceContext(unitName = "cylazaService")
    EntityManager em;

    /**
     * Busca todos os esquadr&otilde;es
     *
     */
    @SuppressWarnings("unchecked")
    public List<Esquadrao> findAll() {
        log.debug("Buscando todos os esquadrões.");
        Criteria criteria = criteriaManager.createCriteria(EsquadraoBean.class);
        List<Esquadrao> results = criteria.list();
        // Sorting runs in Java rather than in the query, comparing the esquadrao property with a
        // Collator for the default locale. Accented names therefore order by their base letters;
        // for example, "Ágil" sorts among the A names instead of after "Z".
        Collections.sort(results, new BeanComparator("esquadrao",
                Collator.getInstance()));
        log.debug("A busca retornou: " + results.size());
        return results;
    }

    @Override
    public Esquadrao findById(Integer id) {
        return em.find(EsquadraoBean.class, id);
    }
}
