/*
 * Read-only access to CEAFA food rows through the injected JPA entity manager. findAll lists every
 * row ordered by idCeafa, getQtdeCeafa looks up one row's quantity with a zero fallback, and
 * createCeafa hands out a new, unsaved bean. No state is kept between calls besides the
 * container-injected manager.
 */
package cylaza.model.manager;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jboss.annotation.ejb.LocalBinding;

import cylaza_base.model.bean.Ceafa;
import cylaza_base.model.bean.CeafaBean;

/**
 * Implementação interface EJB utilizando JPA
 */
@Stateless
@LocalBinding(jndiBinding = "CeafaManagerBean/local")
public class CeafaManagerBean implements CeafaManager, Serializable {

    private static final long serialVersionUID = 206740765842952211L;
    private static final Log log = LogFactory.getLog(
            CeafaManagerBean.class);
    @PersistenceContext(unitName = "cylazaService")
    private EntityManager em;

    /**
     * Procura todos os alimentos CEAFA
     *
     * @return Tupla de alimentos CEAFA
     */
    public List<Ceafa> findAll() {
        log.debug("Consultando todos os alimentos da tabela CEAFA.");
        Query query = em.createQuery("FROM CeafaBean AS c ORDER BY c.idCeafa");
        List<Ceafa> results = query.getResultList();
        return results;
    }

    /**
     * Returns BigDecimal.ZERO when no row has the given id, so callers never get null for a
     * missing entry. If several rows matched, the first one in the unordered result would be used.
     */
    public BigDecimal getQtdeCeafa(Integer idCeafa) throws Exception {
        Query query = em.createQuery("FROM CeafaBean AS c WHERE c.idCeafa = :id");
        query.setParameter("id", idCeafa);
        List<Ceafa> list = query.getResultList();
        if (list.isEmpty()) {
            return BigDecimal.ZERO;
        }
        Ceafa ceafa = list.iterator().next();
        return ceafa.getQuantidade();
    }

    public Ceafa createCeafa() {
        return new CeafaBean();
    }
}
