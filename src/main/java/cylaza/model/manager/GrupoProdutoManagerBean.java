/*
 * Manages product groups (GrupoProduto), which form a tree through grupoPai, grupoFilhos and a
 * root reference. Lookups read child collections before returning, so callers find them already
 * loaded. findById loads only the direct children by default, while the tree variants load the
 * whole subtree under each group's root.
 */
package cylaza.model.manager;

import java.io.Serializable;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

import org.hibernate.Criteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.jboss.annotation.ejb.LocalBinding;

import cylaza.auth.criteria.CriteriaManager;

import cylaza_base.model.bean.GrupoProduto;
import cylaza_base.model.bean.GrupoProdutoBean;
import cylaza_base.model.bean.ProdutoPronto;

/**
 * Implementa&ccedil;&atilde;o interface EJB utilizando JPA
 */
@Stateless
@LocalBinding(jndiBinding = "GrupoProdutoManagerBean/local")
public class GrupoProdutoManagerBean implements GrupoProdutoManager,
        Serializable {

    private static final long serialVersionUID = -5593286136132928155L;
    @EJB(beanName = "JBossCriteriaManagerBean")
    private CriteriaManager criteriaManager;
    @PersistenceContext(unitName = "cylazaService")
    private EntityManager em;

    /**
     * Find all the GrupoProdutos ordered by descricao
     */
    @SuppressWarnings("unchecked")
    public List<GrupoProduto> findAll() {
        Criteria criteria = criteriaManager.createCriteria(GrupoProdutoBean.class);
        criteria.addOrder(Order.asc("descricao"));
        List<GrupoProduto> results = criteria.list();
        return results;
    }

    /**
     * A null idGrupoProduto marks a new group to persist. Otherwise the state is merged, leaving
     * the passed object detached.
     */
    public void saveOrUpdate(GrupoProduto instance) {
        if (instance.getIdGrupoProduto() == null) {
            em.persist(instance);
        } else {
            em.merge(instance);
        }
    }

    public void delete(GrupoProduto instance) {
        // Merging first gives remove the managed instance it requires.
        instance = em.merge(instance);
        em.remove(instance);
    }

    @SuppressWarnings("unchecked")
    public List<GrupoProduto> findGruposProduto(String descricao) {
        Criteria criterio = criteriaManager.createCriteria(GrupoProdutoBean.class);
        // Case-insensitive substring match on descricao, sorted ascending; for example, "carn"
        // finds "Carnes".
        criterio.add(Restrictions.like("descricao", "%" + descricao + "%").ignoreCase());
        criterio.addOrder(Order.asc("descricao"));
        return criterio.list();
    }

    @SuppressWarnings("unchecked")
    public List<GrupoProduto> findGruposProdutoTree(String descricao) {
        // For each match, the whole tree under its root group is loaded, not just the match's own
        // descendants.
        List<GrupoProduto> result = findGruposProduto(descricao);
        for (GrupoProduto gp : result) {
            resolveLazyTree(gp.getRoot().getGrupoProduto());
        }
        return result;
    }

    public GrupoProduto findPaiProdutosProntos() {
        StringBuffer hql = new StringBuffer();
        hql.append("from GrupoProdutoBean where produtoPronto = :sim");
        hql.append(" and grupoPai.produtoPronto = :nao");
        Query query = em.createQuery(hql.toString());
        query.setParameter("sim", ProdutoPronto.SIM);
        query.setParameter("nao", ProdutoPronto.NAO);
        // Takes the first group marked produtoPronto SIM whose parent is marked NAO. The query
        // needs at least one such row, since get(0) on an empty list throws.
        GrupoProduto grupoProdutoPronto = (GrupoProduto) query.getResultList().get(0);
        // Calling size() forces the lazy child collection to load while the persistence context is
        // still open.
        grupoProdutoPronto.getGrupoFilhos().size();
        return grupoProdutoPronto;
    }

    public GrupoProduto findById(Integer id) {
        return findById(id, true);
    }

    /**
     * With treeLazy true, only gp's direct children are loaded. With false, the full tree under
     * its root is loaded, which is skipped when the root or its group is absent.
     */
    public GrupoProduto findById(Integer id, boolean treeLazy) {
        GrupoProduto gp = em.find(GrupoProdutoBean.class, id);
        if (gp != null) {
            if (treeLazy) {
                resolveLazy(gp);
            } else {
                if (gp.getRoot() != null && gp.getRoot().getGrupoProduto() != null) {
                    resolveLazyTree(gp.getRoot().getGrupoProduto());
                }
            }
        }
        return gp;
    }

    public GrupoProduto createGrupoProduto(Integer id, String grupoProduto) {
        GrupoProdutoBean gp = new GrupoProdutoBean();
        gp.setIdGrupoProduto(id);
        gp.setDescricao(grupoProduto);
        return gp;
    }

    @Override
    public GrupoProduto createGrupoProduto(){
        return new GrupoProdutoBean();
    }

    private static void resolveLazy(GrupoProduto grupoProduto) {
        if (grupoProduto != null) {
            grupoProduto.getGrupoFilhos().size();
        }
    }

    /**
     * Depth-first: loads a group's children, then each child's subtree. It expects a non-null
     * group, since getGrupoFilhos is called on it directly.
     */
    private static void resolveLazyTree(GrupoProduto grupoProduto) {
        resolveLazy(grupoProduto);
        for (GrupoProduto gp : grupoProduto.getGrupoFilhos()) {
            resolveLazyTree(gp);
        }
    }
}
