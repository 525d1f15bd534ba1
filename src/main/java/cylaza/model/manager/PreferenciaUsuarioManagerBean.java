/*
 * Reads and writes user preferences (PreferenciaUsuario). Lookup by id goes through a Hibernate
 * Criteria from the injected criteria manager, while saves and deletes go through the JPA entity
 * manager. No other state is shared between calls.
 */
package cylaza.model.manager;

import java.io.Serializable;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.hibernate.Criteria;
import org.hibernate.criterion.Restrictions;
import org.jboss.annotation.ejb.LocalBinding;

import cylaza.auth.criteria.CriteriaManager;

import cylaza_base.model.bean.PreferenciaUsuario;
import cylaza_base.model.bean.PreferenciaUsuarioBean;

/**
 * Implementa&ccedil;&atilde;o interface EJB utilizando JPA
 */
@Stateless
@LocalBinding(jndiBinding = "PreferenciaUsuarioManagerBean/local")
public class PreferenciaUsuarioManagerBean implements PreferenciaUsuarioManager, Serializable {

    private static final long serialVersionUID = 313778800573898064L;
    @EJB(beanName = "JBossCriteriaManagerBean")
    private CriteriaManager criteriaManager;
    @PersistenceContext(unitName = "cylazaService")
    private EntityManager em;

    public PreferenciaUsuario findById(Integer idPreferencia) {
        PreferenciaUsuario result = null;
        Criteria criteria = criteriaManager.createCriteria(PreferenciaUsuario.class);
        // idEq restricts on the mapped identifier. A result is returned only when exactly one row
        // comes back; otherwise null is returned.
        criteria.add(Restrictions.idEq(idPreferencia));
        @SuppressWarnings("unchecked") List<PreferenciaUsuario> lista = criteria.list();
        if ((lista != null) && lista.size() == 1) {
            result = lista.get(0);
        }
        return result;
    }

    /**
     * A null idPreferenciaUsuario marks a new preference to persist. An existing one is merged,
     * leaving the passed bean detached.
     */
    public void saveOrUpdate(PreferenciaUsuario bean) {
        if (bean.getIdPreferenciaUsuario() == null) {
            em.persist(bean);
        } else {
            em.merge(bean);
        }
    }

    @Override
    public void delete(PreferenciaUsuario preferencia) throws Exception {
        // Merging first yields the managed instance that remove requires, so a detached preference
        // can still be deleted.
        preferencia = em.merge(preferencia);
        em.remove(preferencia);
    }

    public PreferenciaUsuario createPreferenciaUsuario(){
        return new PreferenciaUsuarioBean();
    }
}
