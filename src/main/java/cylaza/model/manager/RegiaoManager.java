/*
 * Local EJB contract for region lookups, plus a Long average score for one region over a given
 * month and year.
 */
package cylaza.model.manager;

import java.util.List;

import javax.ejb.Local;

import cylaza_base.model.bean.Regiao;

/**
 * Interface local do EJB de regi&otilde;es
 */
@Local
public interface RegiaoManager {

    List<Regiao> findAll();

    Regiao criarRegiao();

    Regiao findById(Integer id);

    Long mediaPontuacaoRegiao(Integer idRegiao, int mes, int ano);
}
