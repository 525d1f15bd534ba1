/*
 * Lists every nutrient (Nutriente) through a Hibernate Criteria obtained from the injected
 * criteria manager, with no filter and no ordering. The order is whatever the database returns,
 * and the bean offers no write operations of its own.
 */
package cylaza.model.manager;

import java.io.Serializable;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;

import org.hibernate.Criteria;
import org.jboss.annotation.ejb.LocalBinding;

import cylaza.auth.criteria.CriteriaManager;

import cylaza_base.model.bean.Nutriente;
import cylaza_base.model.bean.NutrienteBean;

@Stateless
@LocalBinding(jndiBinding = "NutrienteManagerBean/local")
public class NutrienteManagerBean implements NutrienteManager, Serializable {

    private static final long serialVersionUID = -1044446027354606145L;
    @EJB(beanName = "JBossCriteriaManagerBean")
    private CriteriaManager criteriaManager;

    @SuppressWarnings("unchecked")
    @Override
    public List<Nutriente> findAll() {
        Criteria criteria = criteriaManager.createCriteria(NutrienteBean.class);
        List<Nutriente> results = criteria.list();
        return results;
    }
}
