/*
 * Looks up national military organizations (OrganizacaoMilitarNacional), whose key is the codigoUg
 * string. Most listings build a Hibernate Criteria from the injected criteria manager and filter
 * on one property such as rancho, participaRanking, permissao or tipo. Three of them then sort in
 * memory by organizacaoMilitar with a locale-aware Collator. The region lookup uses an HQL query
 * through the JPA entity manager instead. Single lookups return null rather than throwing when
 * nothing matches.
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
import javax.persistence.Query;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Criteria;
import org.hibernate.criterion.Restrictions;
import org.jboss.annotation.ejb.LocalBinding;

import cylaza.auth.criteria.CriteriaManager;

import cylaza_base.model.bean.OrganizacaoMilitarNacional;
import cylaza_base.model.bean.OrganizacaoMilitarNacionalBean;

/**
 * Implementa&ccedil;&atilde;o interface EJB utilizando JPA
 */
@Stateless
@LocalBinding(jndiBinding = "OrganizacaoMilitarNacionalManagerBean/local")
public class OrganizacaoMilitarNacionalManagerBean implements
        OrganizacaoMilitarNacionalManager, Serializable {

    private static final long serialVersionUID = -8285632118052699759L;
    private static final Log log = LogFactory.getLog(
            OrganizacaoMilitarNacionalManagerBean.class);
    @EJB(beanName = "JBossCriteriaManagerBean")
    private CriteriaManager criteriaManager;
    @PersistenceContext(unitName = "cylazaService")
    private EntityManager em;

    /**
     * Procura todos as organiza&ccedil;&otilde;es militares nacionais que
     * possuem rancho.
     *
     * @return Tupla contendo todas as organiza&ccedil;&otilde;es militares
     *         nacionais que possuem rancho
     */
    @SuppressWarnings("unchecked")
    public List<OrganizacaoMilitarNacional> findAllComRancho() {
        log.debug("Buscando todas as organizações militares nacionais que possuem rancho.");
        Criteria criteria = criteriaManager.createCriteria(
                OrganizacaoMilitarNacionalBean.class);
        // Only organizations whose rancho is set are kept. The sort below compares
        // organizacaoMilitar with the default-locale Collator, so accented names sit with their
        // base letters.
        criteria.add(Restrictions.isNotNull("rancho"));
        List<OrganizacaoMilitarNacional> results = criteria.list();
        Collections.sort(results, new BeanComparator("organizacaoMilitar",
                Collator.getInstance()));
        log.debug("A busca retornou: " + results.size());
        return results;
    }

    /**
     * Procura todas as organiza&ccedil;&otilde;es militares nacionais
     *
     * @return Todas as organiza&ccedil;&otilde;es militares nacionais
     */
    @SuppressWarnings("unchecked")
    public List<OrganizacaoMilitarNacional> findAll() {
        log.debug("Buscando todas as organizações militares nacionais.");
        Criteria criteria = criteriaManager.createCriteria(
                OrganizacaoMilitarNacionalBean.class);
        // Same listing without the rancho filter, so organizations without a rancho are included.
        List<OrganizacaoMilitarNacional> results = criteria.list();
        Collections.sort(results, new BeanComparator("organizacaoMilitar",
                Collator.getInstance()));
        log.debug("A busca retornou: " + results.size());
        return results;
    }

    public List<OrganizacaoMilitarNacional> buscarOrganizacoesQueParticipamRanking() {
        Criteria criteria = criteriaManager.createCriteria(OrganizacaoMilitarNacionalBean.class);
        // Matches rows whose participaRanking flag is true; a null flag does not match in SQL.
        criteria.add(Restrictions.eq("participaRanking", true));
        List<OrganizacaoMilitarNacional> results = criteria.list();
        Collections.sort(results, new BeanComparator("organizacaoMilitar",
                Collator.getInstance()));
        return results;
    }

    /**
     * em.find looks up by primary key, here the codigoUg string, and returns null when it is
     * absent. The two debug branches only report which case occurred.
     */
    public OrganizacaoMilitarNacional findById(String codigoUg) {
        log.debug("Consultanto OrganizacaoMilitarNacional de codigo: " + codigoUg);
        OrganizacaoMilitarNacional instance =
                em.find(
                OrganizacaoMilitarNacionalBean.class, codigoUg);

        if (instance == null) {
            log.debug("Nenhuma organizacao militar encontrada (codigo: " + codigoUg +
                    ".");
        } else {
            log.debug("Organizacao militar encontrada (codigo: " + codigoUg + ".");
        }

        return instance;
    }

    @SuppressWarnings("unchecked")
    public List<OrganizacaoMilitarNacional> findAllNationalBasePermission() {
        log.debug("Buscando todas as organizações militares nacionaiscom permissao para acessar sua base nacional.");
        Criteria criteria = criteriaManager.createCriteria(
                OrganizacaoMilitarNacionalBean.class);
        // Keeps organizations whose permissao equals the COM_PERMISSAO constant. Unlike the other
        // filtered listings, the result is not sorted.
        criteria.add(Restrictions.eq("permissao",
                OrganizacaoMilitarNacional.COM_PERMISSAO));
        List<OrganizacaoMilitarNacional> results = criteria.list();
        log.debug("A busca retornou: " + results.size());

        return results;
    }

    /**
     * Same key as findById, but fetched through a Criteria query and returned as the concrete bean
     * type. An empty result yields null; if several rows matched, the first is returned.
     */
    @SuppressWarnings("unchecked")
    @Override
    public OrganizacaoMilitarNacionalBean findByCodigoUg(String codigoUg) {

        Criteria criteria = criteriaManager.createCriteria(
                OrganizacaoMilitarNacionalBean.class);
        criteria.add(Restrictions.eq("codigoUg",
                codigoUg));
        List<OrganizacaoMilitarNacionalBean> results = criteria.list();
        log.debug("A busca retornou: " + results.size());

        return (results.size() == 0) ? null : results.get(0);

    }

    /**
     * Keeps organizations of the given region that also have a rancho, reaching regiao.idRegiao
     * inside the HQL. Results come back unordered.
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<OrganizacaoMilitarNacional> findByIdRegiao(Integer idRegiao) {
        StringBuffer hql = new StringBuffer();
        hql.append("from OrganizacaoMilitarNacionalBean org");
        hql.append(" where org.regiao.idRegiao = :idRegiao");
        hql.append(" and org.rancho is not null");
        Query query = em.createQuery(hql.toString());
        query.setParameter("idRegiao", idRegiao);
        List<OrganizacaoMilitarNacional> resultList = query.getResultList();
        return resultList;
    }

    @SuppressWarnings("unchecked")
    public List<OrganizacaoMilitarNacional> findByIdTipoOrganizacaoMilitar(Integer idTipo) {
        log.debug("Buscando todas as organizações militares nacionais do tipo " + idTipo + ".");
        Criteria criteria = criteriaManager.createCriteria(OrganizacaoMilitarNacionalBean.class);
        // The dotted path reaches the id of the tipoOrganizacaoMilitar association without an
        // explicit alias and compares it with idTipo. No sort is applied.
        criteria.add(Restrictions.eq("tipoOrganizacaoMilitar.idTipoOrganizacaoMilitar", idTipo));
        List<OrganizacaoMilitarNacional> results = criteria.list();
        log.debug("A busca retornou: " + results.size() + " resultados.");
        return results;
    }

    /**
     * Returns a fresh, unsaved bean; nothing is persisted here.
     */
    public OrganizacaoMilitarNacional createOrganizacaoMilitarNacional(){
        return new OrganizacaoMilitarNacionalBean();
    }
}
