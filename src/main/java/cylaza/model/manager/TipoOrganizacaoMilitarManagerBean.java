package cylaza.model.manager;

import java.io.Serializable;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Criteria;
import org.jboss.annotation.ejb.LocalBinding;

import cylaza.auth.criteria.CriteriaManager;

import cylaza_base.model.bean.TipoOrganizacaoMilitar;
import cylaza_base.model.bean.TipoOrganizacaoMilitarBean;

@Stateless
@LocalBinding (jndiBinding="TipoOrganizacaoMilitarManagerBean/local")
public class TipoOrganizacaoMilitarManagerBean implements TipoOrganizacaoMilitarManager, Serializable {

    private static final long serialVersionUID = 2577427184679223800L;
    private static final Log log = LogFactory.getLog(TipoOrganizacaoMilitarManagerBean.class);

    @EJB(beanName="JBossCriteriaManagerBean")
    private CriteriaManager criteriaManager;
    @PersistenceContext(unitName="cylazaService")
    private EntityManager em;

    /** Creates a new instance of TipoOrganizacaoMilitarManagerBean */
    public TipoOrganizacaoMilitarManagerBean() {
    }

    /**
     * Localiza todos os tipos de organização militar.
     *
     * @return lista de todos os tipos
     */
    public List<TipoOrganizacaoMilitar> findAll() {
        log.debug("Recuperando Tipos Organizacao Militar");
        Criteria criteria = criteriaManager.createCriteria(TipoOrganizacaoMilitarBean.class);
        // No order is applied, so results come in whatever order the database returns them.
        List<TipoOrganizacaoMilitar> list = criteria.list();
        // Both branches only log. The list is returned even when empty.
        if (list == null || list.size() == 0) {
            log.debug("Nenhum Tipo de organizacao militar encontrada");
        } else {
            log.debug("Tipos de Organizacao Militar encontrados");
        }
        return list;
    }

    /**
     * Localiza apenas um tipo de organização militar com base no seu ID.
     *
     * @param id identificador único
     * @return tipo de organização militar
     */
    public TipoOrganizacaoMilitar findById(int id) {
        log.debug("getting TipoOrganizacaoMilitar instance with id: " + id);
        // The int id is boxed to Integer as the primary key; null is returned when no row exists.
        TipoOrganizacaoMilitar instance = em.find(TipoOrganizacaoMilitarBean.class, id);
        if (instance == null) {
            log.debug("get successful, no instance found");
        } else {
            log.debug("get successful, instance found");
        }
        return instance;
    }

    /**
     * Retorna a média de pontuação do fechamento do tipo informado para o mês e ano informados.
     *
     * @param idTipoOrganizacaoMilitar tipo de organização militar
     * @param mes mes
     * @param ano ano
     * @return média do tipo
     */
    public Long mediaPontuacaoTipo(Integer idTipoOrganizacaoMilitar, int mes, int ano) {
        StringBuilder queryString = new StringBuilder();
        // The average is total score over number of closings for the type in that month and year.
        // For example, three closings scoring 60, 70 and 80 give 210/3 = 70.
        queryString.append(" SELECT sum(pontuacao)/count(idFechamento)");
        queryString.append(" FROM FechamentoUnidadeMilitarNacionalBean ");
        queryString.append(" WHERE organizacaoMilitar.tipoOrganizacaoMilitar.idTipoOrganizacaoMilitar = :idTipoOrganizacaoMilitar AND mesFechamento = :mesFechamento AND anoFechamento = :anoFechamento");

        Query query = em.createQuery(queryString.toString());
        query.setParameter("idTipoOrganizacaoMilitar", idTipoOrganizacaoMilitar);
        query.setParameter("mesFechamento", mes);
        query.setParameter("anoFechamento", ano);

        // The cast only holds while the query's result type stays Long.
        return (Long)query.getSingleResult();
    }

}
