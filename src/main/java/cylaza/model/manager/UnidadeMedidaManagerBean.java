/*
 * Lists the unit-of-measure records and creates new, unsaved ones, both through the interface's
 * local binding. The listing query comes from the injected criteria manager, and the rows are
 * ordered by the database rather than in Java.
 */
package cylaza.model.manager;

import java.io.Serializable;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;

import org.hibernate.criterion.Order;
import org.jboss.annotation.ejb.LocalBinding;

import cylaza.auth.criteria.CriteriaManager;

import cylaza_base.model.bean.UnidadeMedida;
import cylaza_base.model.bean.UnidadeMedidaBean;

@Stateless
@LocalBinding (jndiBinding="UnidadeMedidaManagerBean/local")
public class UnidadeMedidaManagerBean implements UnidadeMedidaManager, Serializable {

    private static final long serialVersionUID = -7944396778878802606L;

    @EJB(beanName="JBossCriteriaManagerBean")
    private CriteriaManager criteriaManager;

    /** Creates a new instance of UnidadeMedidaManagerBean */
    public UnidadeMedidaManagerBean() {
    }

    public List<UnidadeMedida> findAll() {
        // Builds the criteria, sorts ascending on the "unidadeMedida" property in the SQL itself,
        // and returns the raw list without copying or filtering it.
        List<UnidadeMedida> results = criteriaManager.createCriteria(
            UnidadeMedidaBean.class).addOrder(Order.asc(
                "unidadeMedida")).list();
        return results;
    }

    public UnidadeMedida createUnidadeMedida() {
        // The new bean is not persisted here; it is saved only if some other manager stores it
        // later.
        return new UnidadeMedidaBean();
    }
}
