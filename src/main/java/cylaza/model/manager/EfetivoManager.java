/*
 * Local EJB contract for personnel records: save, delete and look up Efetivo entities by id,
 * badge, RA, SARAM, search fields or organizations, and create blank instances.
 */
package cylaza.model.manager;

import java.util.List;

import javax.ejb.Local;

import base.exception.DataNotFoundException;
import cylaza_base.model.bean.Efetivo;
import cylaza_base.model.bean.OrganizacaoMilitarNacional;

/**
 * Interface local do EJB de efetivo
 */
@Local
public interface EfetivoManager {

    void saveOrUpdate(Efetivo instance);

    void delete(Efetivo instance);

    Efetivo findById(Integer id);

    List<Efetivo> findAll();

    List<Efetivo> findEfetivo(Efetivo efetivo);

    List<Efetivo> findEfetivo(String ra, String identificacao, String numeroCracha);

    Efetivo findEfetivoByCracha(String cracha);

    /**
     * Unlike findEfetivoByCracha, the RA and SARAM lookups declare the checked
     * DataNotFoundException, so every caller must catch or rethrow it.
     */
    Efetivo findEfetivoByRa(String ra) throws DataNotFoundException;

    Efetivo findEfetivoBySaram(String saram) throws DataNotFoundException;

    List<Efetivo> consultarEfetivoByOrganizacaoMilitar(OrganizacaoMilitarNacional organizacao);

    List<Efetivo> consultarEfetivoByOrganizacoesMilitares(List<OrganizacaoMilitarNacional> organizacoes);

    Efetivo createEfetivo();
}
