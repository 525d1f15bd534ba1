/*
 * Persists and queries personnel records (Efetivo). Writes go straight through the JPA entity
 * manager. Searches build Hibernate Criteria obtained from the injected criteria manager and
 * filter by badge number, identificacao, ra, rank or military organization. The single-result
 * lookups differ when nothing is found: findEfetivoByCracha returns null, while findEfetivoByRa
 * and findEfetivoBySaram throw DataNotFoundException.
 */
package cylaza.model.manager;

import base.exception.DataNotFoundException;

import java.io.Serializable;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.interceptor.Interceptors;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

import org.hibernate.Criteria;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Restrictions;
import org.jboss.annotation.ejb.LocalBinding;

import cylaza.auth.criteria.CriteriaManager;
import cylaza.auth.interceptor.DuplicatedKeyExceptionInterceptor;

import cylaza_base.model.bean.Efetivo;
import cylaza_base.model.bean.EfetivoBean;
import cylaza_base.model.bean.OrganizacaoMilitarNacional;
import cylaza_base.util.Posto;

@Stateless
@LocalBinding(jndiBinding = "EfetivoManagerBean/local")
public class EfetivoManagerBean implements EfetivoManager, Serializable {

    private static final long serialVersionUID = 3900149223680242620L;
    @PersistenceContext(unitName = "cylazaService")
    private EntityManager em;
    @EJB(beanName = "JBossCriteriaManagerBean")
    private CriteriaManager criteriaManager;

    /**
     * A null idEfetivo marks a new record, which is persisted. Otherwise the state is merged,
     * which copies it onto a managed instance and leaves the passed object itself detached. Calls
     * pass through DuplicatedKeyExceptionInterceptor.
     */
    @Interceptors({DuplicatedKeyExceptionInterceptor.class})
    public void saveOrUpdate(Efetivo instance) {
        if (instance.getIdEfetivo() == null) {
            em.persist(instance);
        } else {
            em.merge(instance);
        }
    }

    public void delete(Efetivo instance) {
        // remove only accepts a managed entity, so a detached instance is first merged, and the
        // managed copy that merge returns is the one removed.
        instance = em.merge(instance);
        em.remove(instance);
    }

    public Efetivo findById(Integer id) {
        Efetivo instance = em.find(EfetivoBean.class, id);
        return instance;
    }

    public List<Efetivo> findAll() {
        Query query = em.createQuery("FROM EfetivoBean");
        List<Efetivo> results = query.getResultList();
        return results;

    }

    /**
     * Query by example. Each text field of the probe that is non-null and non-empty adds a
     * case-insensitive substring match; for example, numeroCracha "12" matches "A123". Blank
     * fields impose no filter of their own.
     */
    public List<Efetivo> findEfetivo(Efetivo efetivo) {
        Criteria criteria = criteriaManager.createCriteria(EfetivoBean.class);
        // Both sub-criteria are created before any filter is known, and Hibernate joins them as
        // inner joins. Records lacking a posto or an organizacaoMilitarNacional are therefore left
        // out even when no rank or organization filter is set.
        Criteria postoCriteria = criteria.createCriteria("posto");
        Criteria omCriteria = criteria.createCriteria("organizacaoMilitarNacional");
        String numeroCracha = efetivo.getNumeroCracha();
        String identificacao = efetivo.getIdentificacao();
        String nomeGuerra = efetivo.getNomeGuerra();
        String nomeCompleto = efetivo.getNomeCompleto();
        String ra = efetivo.getRa();
        Posto posto = efetivo.getPosto();
        OrganizacaoMilitarNacional omNacional = efetivo.getOrganizacaoMilitarNacional();
        if (numeroCracha != null && !numeroCracha.equals("")) {
            criteria.add(Restrictions.like("numeroCracha", "%" + numeroCracha + "%").ignoreCase());
        }
        if (identificacao != null && !identificacao.equals("")) {
            criteria.add(Restrictions.like("identificacao", "%" + identificacao + "%").ignoreCase());
        }
        if (nomeGuerra != null && !nomeGuerra.equals("")) {
            criteria.add(Restrictions.like("nomeGuerra", "%" + nomeGuerra + "%").ignoreCase());
        }
        if (nomeCompleto != null && !nomeCompleto.equals("")) {
            criteria.add(Restrictions.like("nomeCompleto", "%" + nomeCompleto + "%").ignoreCase());
        }
        if (ra != null && !ra.equals("")) {
            criteria.add(Restrictions.like("ra", "%" + ra + "%").ignoreCase());
        }
        // Rank and organization are matched exactly on their keys, and only when the key itself is
        // set. A Posto whose idPosto is null adds no filter.
        if (posto != null && posto.getIdPosto() != null) {

            postoCriteria.add(Restrictions.eq("idPosto", posto.getIdPosto()));
        }
        if (omNacional != null && omNacional.getCodigoUg() != null) {
            omCriteria.add(Restrictions.eq("codigoUg", omNacional.getCodigoUg()));
        }


        List<Efetivo> results = criteria.list();

        return results;
    }

    /**
     * Matches records where any one of ra, identificacao or numeroCracha equals its argument,
     * ignoring case, through nested ORs. The result can hold several different people, one per
     * matched field.
     */
    @SuppressWarnings("unchecked")
    public List<Efetivo> findEfetivo(String ra,
            String identificacao, String numeroCracha) {

        Criteria criterio = criteriaManager.createCriteria(EfetivoBean.class);

        Criterion condicao1 = Restrictions.eq("ra", ra).ignoreCase();
        Criterion condicao2 = Restrictions.eq("identificacao",
                identificacao).ignoreCase();
        Criterion condicao3 = Restrictions.eq("numeroCracha", numeroCracha).ignoreCase();
        criterio.add(Restrictions.or(Restrictions.or(condicao1, condicao2), condicao3));
        return criterio.list();
    }

    /**
     * Exact case-insensitive badge match. uniqueResult yields null when nothing matches and throws
     * a Hibernate non-unique exception when more than one record shares the badge.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Efetivo findEfetivoByCracha(String cracha) {
        Criteria criterio = criteriaManager.createCriteria(EfetivoBean.class);
        criterio.add(Restrictions.eq("numeroCracha", cracha).ignoreCase());
        return (Efetivo) criterio.uniqueResult();
    }

    @SuppressWarnings("unchecked")
    @Override
    public Efetivo findEfetivoByRa(String ra) throws DataNotFoundException {
        Criteria criterio = criteriaManager.createCriteria(EfetivoBean.class);
        criterio.add(Restrictions.eq("ra", ra).ignoreCase());
        Efetivo efetivo = (Efetivo) criterio.uniqueResult();
        if (efetivo == null) {
            throw new DataNotFoundException();
        }
        return efetivo;
    }

    /**
     * The saram value is compared against the identificacao property. As in findEfetivoByRa, a
     * miss raises DataNotFoundException instead of returning null.
     */
    @Override
    public Efetivo findEfetivoBySaram(String saram) throws DataNotFoundException {
        Criteria criterio = criteriaManager.createCriteria(EfetivoBean.class);
        criterio.add(Restrictions.eq("identificacao", saram).ignoreCase());
        Efetivo efetivo = (Efetivo) criterio.uniqueResult();
        if (efetivo == null) {
            throw new DataNotFoundException();
        }
        return efetivo;
    }

    @Override
    public List<Efetivo> consultarEfetivoByOrganizacaoMilitar(OrganizacaoMilitarNacional organizacao) {
        Criteria criterio = criteriaManager.createCriteria(EfetivoBean.class);
        criterio.add(Restrictions.eq("organizacaoMilitarNacional", organizacao));
        return criterio.list();
    }

    /**
     * Keeps records whose organization is any one of the given list, using an SQL IN over the
     * association.
     */
    @Override
    public List<Efetivo> consultarEfetivoByOrganizacoesMilitares(List<OrganizacaoMilitarNacional> organizacoes) {
        Criteria criterio = criteriaManager.createCriteria(EfetivoBean.class);
        criterio.add(Restrictions.in("organizacaoMilitarNacional", organizacoes));
        return criterio.list();
    }

    @Override
    public Efetivo createEfetivo(){
        return new EfetivoBean();
    }
}
