package cylaza.auth.criteria;

import javax.ejb.Local;

import org.hibernate.Criteria;

/**
 * Cria consultas Criteria do Hibernate sobre o contexto de persist&ecirc;ncia
 * cylazaService.
 */
@Local
public interface CriteriaManager {

    /**
     * Each call builds a new Criteria for the given entity class.
     */
    Criteria createCriteria(Class classe);
}
