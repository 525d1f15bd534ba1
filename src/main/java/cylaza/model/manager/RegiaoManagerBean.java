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
import org.jboss.annotation.ejb.LocalBinding;

import cylaza.auth.criteria.CriteriaManager;

import cylaza_base.model.bean.Regiao;
import cylaza_base.model.bean.RegiaoBean;

@Stateless
@LocalBinding (jndiBinding="RegiaoManagerBean/local")
public class RegiaoManagerBean implements RegiaoManager, Serializable {

    private static final long serialVersionUID = -2990801280762840100L;
    private static final Log log = LogFactory.getLog(RegiaoManagerBean.class);

    @EJB(beanName="JBossCriteriaManagerBean")
    private CriteriaManager criteriaManager;
    @PersistenceContext(unitName="cylazaService")
    private EntityManager em;

    /** Creates a new instance of RegiaoManagerBean */
    public RegiaoManagerBean() {
    }

    /**
     * Localiza todos as regiões.
     *
     * @return lista de todas as regiões
     */
    public List<Regiao> findAll() {
        log.debug("Buscando todos as regiões.");
        Criteria criteria = criteriaManager.createCriteria(RegiaoBean.class);
        List<Regiao> results = criteria.list();
	// The list from list() is sorted in place with a Collator, so region names follow locale rules
	// for accents and case rather than the database ordering.
	Collections.sort(results, new BeanComparator("regiao", Collator.getInstance()));
        log.debug("A busca retornou: " + results.size());
        return results;
    }

    // Returns a new, unsaved bean; nothing is written until it is persisted elsewhere.
    public Regiao criarRegiao() {
        return new RegiaoBean();
    }

    /**
     * Localiza apenas uma região com base no seu ID.
     *
     * @param id identificador único
     * @return região
     */
    public Regiao findById(Integer id) {
        log.debug("getting Regiao instance with id: " + id);
        // find returns null when no row has this id, and that null is returned to the caller.
        Regiao instance = em.find(RegiaoBean.class, id);
        if (instance == null) {
            log.debug("get successful, no instance found");
        } else {
            log.debug("get successful, instance found");
        }
        return instance;
    }

    /**
     * Retorna a média de pontuação do fechamento da região informada para o mês e ano informados.
     *
     * @param idRegiao região
     * @param mes mes
     * @param ano ano
     * @return média da região
     */
    public Long mediaPontuacaoRegiao(Integer idRegiao, int mes, int ano) {
        StringBuilder queryString = new StringBuilder();
        // The average is total score over number of closings for the region in that month and
        // year. For example, scores 80 and 90 give 170/2 = 85.
        queryString.append(" SELECT sum(pontuacao)/count(idFechamento)");
        queryString.append(" FROM FechamentoUnidadeMilitarNacionalBean ");
        queryString.append(" WHERE organizacaoMilitar.regiao.idRegiao = :idRegiao AND mesFechamento = :mesFechamento AND anoFechamento = :anoFechamento");

        Query query = em.createQuery(queryString.toString());
        query.setParameter("idRegiao", idRegiao);
        query.setParameter("mesFechamento", mes);
        query.setParameter("anoFechamento", ano);

        // The cast only holds while the query's result type stays Long.
        return (Long)query.getSingleResult();
    }
}
