/*
 * Lists and loads ranks (Posto). findAll queries through a Hibernate Criteria on the Posto type
 * and sorts the rows by their posto name with a default-locale Collator. findById uses the JPA
 * entity manager with the PostoBean class and returns null when no rank has the id. createPosto
 * returns an unsaved bean.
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
import org.hibernate.Criteria;
import org.jboss.annotation.ejb.LocalBinding;

import cylaza.auth.criteria.CriteriaManager;

import cylaza_base.model.bean.PostoBean;
import cylaza_base.util.Posto;

/**
 * Implementa&ccedil;&atilde;o interface EJB utilizando JPA
 */
@Stateless
@LocalBinding(jndiBinding = "PostoManagerBean/local")
public class PostoManagerBean implements PostoManager, Serializable {

    private static final long serialVersionUID = 753411745118699581L;
    @EJB(beanName = "JBossCriteriaManagerBean")
    private CriteriaManager criteriaManager;
    @PersistenceContext(unitName = "cylazaService")
    private EntityManager em;

    @SuppressWarnings("unchecked")
    public List<Posto> findAll() {
        Criteria criteria = criteriaManager.createCriteria(Posto.class);
        List<Posto> results = criteria.list();
        // The sort runs in memory after the query, since the criteria carries no ordering of its
        // own.
        Collections.sort(results, new BeanComparator("posto",
                Collator.getInstance()));
        return results;
    }

    @Override
    public Posto createPosto(){
        return new PostoBean();
    }

    @Override
    public Posto findById(Integer id) {
        return em.find(PostoBean.class, id);
    }
}
