/*
 * Reads the system version string from the single version record.
 */
package cylaza.model.manager;

import java.io.Serializable;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

import org.jboss.annotation.ejb.LocalBinding;

import cylaza_base.model.bean.VersaoSistema;

@Stateless
@LocalBinding (jndiBinding="VersaoSistemaManagerBean/local")
public class VersaoSistemaManagerBean implements VersaoSistemaManager, Serializable {

    private static final long serialVersionUID = -5943865073055392025L;

    @PersistenceContext(unitName="cylazaService")
    private EntityManager em;

    /** Creates a new instance of VersaoSistemaManagerBean */
    public VersaoSistemaManagerBean() {
    }

    public String getVersao() {
        StringBuilder builder = new StringBuilder();
        // "1=1" adds no condition, so the query loads every version row. getSingleResult needs
        // exactly one row and throws when there are none or more than one.
        builder.append("from VersaoSistemaBean where 1=1");
        Query query = em.createQuery(builder.toString());
        return ((VersaoSistema)query.getSingleResult()).getVersao();
    }

}
