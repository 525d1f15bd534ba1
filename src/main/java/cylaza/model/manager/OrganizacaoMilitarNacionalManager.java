/*
 * Local EJB contract that only reads national military organizations, singly by UG code or as
 * lists under various filters, and creates blank instances.
 */
package cylaza.model.manager;

import java.util.List;

import javax.ejb.Local;

import cylaza_base.model.bean.OrganizacaoMilitarNacional;
import cylaza_base.model.bean.OrganizacaoMilitarNacionalBean;

/**
 * Interface local do EJB de organiza&ccedil;&otilde;es militares nacionais
 */
@Local
public interface OrganizacaoMilitarNacionalManager {

    List<OrganizacaoMilitarNacional> findAllComRancho();

    List<OrganizacaoMilitarNacional> findAll();

    List<OrganizacaoMilitarNacional> buscarOrganizacoesQueParticipamRanking();

    OrganizacaoMilitarNacional findById(String codigoUg);

    List<OrganizacaoMilitarNacional> findAllNationalBasePermission();

    /**
     * Takes the same String key as findById but returns the concrete entity class instead of the
     * interface.
     */
    OrganizacaoMilitarNacionalBean findByCodigoUg(String codigoUg);

    List<OrganizacaoMilitarNacional> findByIdRegiao(Integer idRegiao);

    List<OrganizacaoMilitarNacional> findByIdTipoOrganizacaoMilitar(Integer idTipo);

    OrganizacaoMilitarNacional createOrganizacaoMilitarNacional();
}
