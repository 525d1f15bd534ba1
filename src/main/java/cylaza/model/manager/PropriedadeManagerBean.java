package cylaza.model.manager;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.jboss.annotation.ejb.LocalBinding;

import cylaza_base.model.bean.PropriedadeBean;

@Stateless
@LocalBinding (jndiBinding="PropriedadeManagerBean/local")
public class PropriedadeManagerBean implements PropriedadeManager {
    @PersistenceContext(unitName="cylazaService")
    private EntityManager em;

    /** Creates a new instance of PropriedadeManagerBean */
    public PropriedadeManagerBean() {
    }

    /***
     * Encontra o valor da propriedade com a chave informada como parâmetro.
     *
     * @param chave chave da propriedade
     * @return valor da propriedade
     **/
    public String encontrarValor(String chave) {
        // The key is looked up as the primary key of PropriedadeBean; callers must pass a key that
        // exists, because the result of find is used directly.
        return em.find(PropriedadeBean.class, chave).getValor();
    }
}
