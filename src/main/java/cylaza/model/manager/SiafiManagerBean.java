package cylaza.model.manager;

import java.io.Serializable;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.ejb.EJB;
import javax.ejb.Stateless;

import org.hibernate.Criteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.jboss.annotation.ejb.LocalBinding;

import cylaza.auth.criteria.CriteriaManager;
import cylaza.model.manager.factory.GrupoProdutoManagerFactory;

import cylaza_base.model.bean.GrupoProduto;
import cylaza_base.model.bean.GrupoProdutoBean;
import cylaza_base.model.bean.Siafi;
import cylaza_base.model.bean.SiafiBean;

@Stateless
@LocalBinding (jndiBinding="SiafiManagerBean/local")
public class SiafiManagerBean implements SiafiManager, Serializable {

    private static final long serialVersionUID = 2205802298291914636L;

    @EJB(beanName="JBossCriteriaManagerBean")
    private CriteriaManager criteriaManager;

    /** Creates a new instance of SiafiManagerBean */
    public SiafiManagerBean() {
    }

    /**
     * Localiza todos os siafis.
     *
     * @return lista de todos os siafi cadastrados
     */
    public List<Siafi> findAll() {
        Criteria criteria = criteriaManager.createCriteria(SiafiBean.class);
        // Ordering is done by the database, ascending by codigoSiafi.
        criteria.addOrder(Order.asc("codigoSiafi"));
        return criteria.list();
    }

    /**
     * Cria uma nova instância de Siafi.
     */
    public Siafi createSiafi() {
        return new SiafiBean();
    }

    /**
     * Localiza uma instância de Siafi com base na chave primária.
     *
     * @param idSiafi chave primária
     * @return a instância
     */
    public Siafi findById(Integer idSiafi) {
        Criteria criteria = criteriaManager.createCriteria(SiafiBean.class);
        criteria.add(Restrictions.eq("idSiafi", idSiafi));
        // uniqueResult gives null when no row matches and throws if more than one matches.
        Siafi result = (Siafi)criteria.uniqueResult();
        if (result != null && result.getGrupoProduto() != null) {
            // Calling size() loads grupoFilhos now, so the children can be read by the caller
            // after this method returns.
            result.getGrupoProduto().getGrupoFilhos().size();
        }
        return result;
    }

    /***
     * Retorna os siafi no qual o parâmetro passado faz parte de seu GrupoProduto.
     *
     * @param descricao parâmetro a ser buscado no GrupoProduto
     * @param grupoProdutoIds os Ids do produto cadastrados que devem ser buscados o GrupoProduto relacionado
     * @return lista de Siafi encontrados com o parâmetro passado
     **/
    @SuppressWarnings("unchecked")
    public Set<Siafi> searchInGrupoProduto(String descricao, Set<Integer> grupoProdutoIds) {
        // Collects the Siafi of every group matching descricao and of every group listed by id. A
        // group with no Siafi of its own contributes its root instead. Duplicates collapse
        // according to Siafi's equals and hashCode.
        GrupoProdutoManagerFactory factory = new GrupoProdutoManagerFactory();
        GrupoProdutoManager manager = factory.createManager();
        List<GrupoProduto> grupos = manager.findGruposProdutoTree(descricao);
        Set<Siafi> result = new HashSet<Siafi>();
        for (GrupoProduto gp : grupos) {
            ((GrupoProdutoBean)gp).setSelecionado(true);
            if (gp.getSiafi() == null) {
                if (gp.getRoot() != null) {
                    result.add(gp.getRoot());
                }
            } else {
                result.add(gp.getSiafi());
            }
        }

        // grupoProdutoIds must not be null. An empty set adds nothing, and ids with no group are
        // skipped.
        for (Integer id : grupoProdutoIds) {
            GrupoProduto gp = manager.findById(id, false);
            if (gp != null) {
                ((GrupoProdutoBean)gp).setSelecionado(true);
                if (gp.getSiafi() == null) {
                    if (gp.getRoot() != null) {
                        result.add(gp.getRoot());
                    }
                } else {
                    result.add(gp.getSiafi());
                }

            }
        }
        return result;
    }

}
