/*
 * Handles user records for this persistence unit: lookup by id or login, filtered searches,
 * creation, saving and deletion. Searches use criteria objects from the injected criteria manager,
 * while lookups by id, writes and the duplicate check use the entity manager directly. Both save
 * methods first run the duplicate check, which throws before anything is written when another user
 * already has the same login in the same unit. Save and delete methods are wrapped by
 * interceptors.
 */
package cylaza.model.manager;

import java.io.Serializable;
import java.sql.SQLException;
import java.text.Collator;
import java.util.Collections;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.interceptor.Interceptors;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.PersistenceException;
import javax.persistence.Query;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Criteria;
import org.hibernate.criterion.Restrictions;
import org.hibernate.exception.ConstraintViolationException;
import org.jboss.annotation.ejb.LocalBinding;

import cylaza.auth.criteria.CriteriaManager;
import cylaza.auth.interceptor.DuplicatedKeyExceptionInterceptor;
import cylaza.auth.interceptor.EntidadeEmUsoExceptionInterceptor;

import cylaza_base.model.bean.PreferenciaUsuario;
import cylaza_base.model.bean.UsuarioMisto;
import cylaza_base.model.bean.UsuarioMistoBean;

@Stateless()
@LocalBinding (jndiBinding="UsuarioMistoManagerBean/local")
public class UsuarioMistoManagerBean implements UsuarioMistoManager, Serializable {
    private static final long serialVersionUID = 1516581301504851884L;
    private static final Log log = LogFactory.getLog(UsuarioMistoManagerBean.class);

    @EJB(beanName="JBossCriteriaManagerBean")
    private CriteriaManager criteriaManager;
    @PersistenceContext(unitName="cylazaService")
    private EntityManager em;

    @Interceptors( { EntidadeEmUsoExceptionInterceptor.class })
    public void delete(UsuarioMisto persistentInstance) {
        log.debug("deleting Usuario instance");
        // remove() accepts only a managed entity, so a detached instance coming from the caller is
        // first merged into the persistence context and the managed copy returned by merge is
        // removed.
        persistentInstance = em.merge(persistentInstance);
        em.remove(persistentInstance);
        log.debug("delete successful");
    }

    public UsuarioMisto findById(Integer id) {
        log.debug("getting Usuario instance with id: " + id);
        UsuarioMisto instance = em.find(UsuarioMistoBean.class, id);
        if (instance == null) {
            log.debug("get successful, no instance found");
        } else {
            log.debug("get successful, instance found");
        }
        return instance;
    }

    public UsuarioMisto findByLogin(String login) {
        log.debug("getting Usuario instance with login: " + login);
        Criteria criterio = criteriaManager.createCriteria(UsuarioMistoBean.class);
        criterio.add(Restrictions.eq("login", login));
        List<UsuarioMisto> results = criterio.list();
        // Returns the first match, or null when there are no rows; if several users share the
        // login across units, the one returned depends on the database's row order.
        return (results != null) ? (results.size() == 0 ? null : results.get(0)) : null;
    }

    /**
     * Localiza um usuário pelo login e pela UG de origem.
     *
     * @param login login do usuário
     * @param codigoUg null para usuário global
     * @return o usuário encontrado ou null
     */
    public UsuarioMisto findByLoginOrigem(String login, String codigoUg) {
        Criteria criterio = criteriaManager.createCriteria(UsuarioMistoBean.class);
        criterio.add(Restrictions.eq("login", login));
        // A null code means a global user, so the query matches only rows with no organization at
        // all, not every unit.
        if (codigoUg == null) {
            criterio.add(Restrictions.isNull("organizacaoMilitarNacional"));
        } else {
            // The sub-criteria joins the organization association so the filter applies to the
            // joined entity's code.
            Criteria criterioUg = criterio.createCriteria("organizacaoMilitarNacional");
            criterioUg.add(Restrictions.eq("codigoUg", codigoUg));
        }
        List<UsuarioMisto> results = criterio.list();
        return (results != null) ? (results.size() == 0 ? null : results.get(0)) : null;
    }

    @Interceptors( { DuplicatedKeyExceptionInterceptor.class })
    public void saveOrUpdate(UsuarioMisto instance) {
        log.debug("Inserindo/atualizando usuário.");
        // The check runs before persist or merge, so a conflicting login throws before any write
        // is queued.
        checkExistsUsuario(instance);
        if (instance.getIdUsuario() == null) {
            em.persist(instance);
        } else {
            em.merge(instance);
        }
        log.debug("Sucesso ao inserir/alterar usuário.");
    }

    @Interceptors( { DuplicatedKeyExceptionInterceptor.class })
    public void saveOrUpdate(UsuarioMisto usuario, PreferenciaUsuario preferencia) {
        checkExistsUsuario(usuario);
        if (usuario.getIdUsuario() == null) {
            em.persist(usuario);
        } else {
            em.merge(usuario);
        }
        // The preference gets its key from the user's id, read after the persist or merge, so both
        // records share one identifier.
        Integer idUsuario = usuario.getIdUsuario();
        preferencia.setIdPreferenciaUsuario(idUsuario);
        em.merge(preferencia);
    }

    @SuppressWarnings("unchecked")
    public List<UsuarioMisto> findUsuario(String usuario, String login, String grupo, Boolean local) {
        log.debug("Buscando os usuários - nome: " + usuario + "; login:" + login + "; Grupo: " + grupo);

        Criteria criteria = criteriaManager.createCriteria(UsuarioMistoBean.class);
        // Null or empty text means that field is not filtered; each non-empty value becomes a
        // case-insensitive substring match, e.g. "ana" matches "%ana%".
        if ((usuario != null) && (!usuario.equals(""))) {
            criteria.add(Restrictions.like("usuario", "%" + usuario + "%").ignoreCase());
        }
        if ((login != null) && (!login.equals(""))) {
            criteria.add(Restrictions.like("login", "%" + login + "%").ignoreCase());
        }
        if ((grupo != null) && (!grupo.equals(""))) {
            // The group filter needs a join on the group association, and it matches on the
            // group's own name property.
            Criteria criterioGrupo = criteria.createCriteria("grupoUsuario");
            criterioGrupo.add(Restrictions.like("grupoUsuario", "%" + grupo + "%").ignoreCase());
        }

        // Null applies no filter; true keeps only users tied to an organization, and false keeps
        // only global users.
        if (local != null) {
            if (local) {
                criteria.add(Restrictions.isNotNull("organizacaoMilitarNacional"));
            } else {
                criteria.add(Restrictions.isNull("organizacaoMilitarNacional"));
            }
        }

        log.debug("Criterio: " + criteria.toString());
        List<UsuarioMisto> results = criteria.list();
        // Sorts in memory by name with the default-locale collator, so accented names order the
        // way the locale expects rather than by raw character codes.
        Collections.sort(results, new BeanComparator("usuario", Collator.getInstance()));
        log.debug("A busca por usuários retornou: " + results.size());
        return results;
    }

    @SuppressWarnings("unchecked")
    public List<UsuarioMisto> findUsuario(Integer idGrupoUsuario, String codigoUg) {
        Criteria criteria = criteriaManager.createCriteria(UsuarioMistoBean.class);
        // Both joins restrict the results, so global users with no organization never appear in
        // this search.
        Criteria crOm = criteria.createCriteria("organizacaoMilitarNacional");
        crOm.add(Restrictions.eq("codigoUg", codigoUg));
        Criteria crGrupo = criteria.createCriteria("grupoUsuario");
        crGrupo.add(Restrictions.eq("idGrupoUsuario", idGrupoUsuario));
        return criteria.list();
    }

    public List<UsuarioMisto> findAll() {
        log.debug("Buscando todos os usuários.");
        Criteria criteria = criteriaManager.createCriteria(UsuarioMistoBean.class);
        List<UsuarioMisto> results = criteria.list();
        log.debug("A busca retornou: " + results.size());
        return results;
    }

    /**
     * Cria uma nova instância de Usuario.
     */
    public UsuarioMisto createUsuarioMisto() {
        return new UsuarioMistoBean();
    }

    /**
     * Verifica se já existe outro usuário com o mesmo login na mesma UG.
     */
    private void checkExistsUsuario(UsuarioMisto u) throws ConstraintViolationException {
        // The JPQL is built in pieces; each parameter below is bound only when its placeholder was
        // appended, and the two branches must stay in step. For a new user with no unit the text
        // ends "u.login = :login AND u.organizacaoMilitarNacional IS NULL".
        StringBuffer queryString = new StringBuffer("select u from UsuarioMistoBean as u where u.login = :login");
        queryString.append(" AND u.organizacaoMilitarNacional");
        if (u.getOrganizacaoMilitarNacional() == null) {
            queryString.append(" IS NULL");
        } else {
            queryString.append(" = :ug");
        }
        // When updating, the user's own row is excluded; otherwise it would count as a duplicate
        // of itself.
        if (u.getIdUsuario() != null) {
            queryString.append(" AND u.idUsuario <> :id");
        }

        Query query = em.createQuery(queryString.toString());
        query.setParameter("login", u.getLogin());
        if (u.getOrganizacaoMilitarNacional() != null) {
            query.setParameter("ug", u.getOrganizacaoMilitarNacional());
        }
        if (u.getIdUsuario() != null) {
            query.setParameter("id", u.getIdUsuario());
        }

        // Any other matching row is a conflict, reported as a Hibernate constraint violation
        // wrapped in a PersistenceException, with the unit code shown as null for global users.
        if (query.getResultList().size() > 0) {
            String codigoUg = (u.getOrganizacaoMilitarNacional() == null) ? null : u.getOrganizacaoMilitarNacional().getCodigoUg();
            ConstraintViolationException cve = new ConstraintViolationException(
                "Já existe um usuário com o login[" + u.getLogin() + "] e ug[" + codigoUg +
                "] no banco.", new SQLException("Erro ao tentar incluir usuário."), "login e ug");
            throw new PersistenceException(cve);
        }
    }
}
