package cylaza.model.manager;

import java.util.List;

import javax.ejb.Local;

import cylaza_base.model.bean.TipoOrganizacaoMilitar;

/**
 * Interface local do EJB de tipos de organiza&ccedil;&atilde;o militar
 */
@Local
public interface TipoOrganizacaoMilitarManager {

    List<TipoOrganizacaoMilitar> findAll();

    TipoOrganizacaoMilitar findById(int id);

    /**
     * mes and ano are plain ints, so both must always be given.
     */
    Long mediaPontuacaoTipo(Integer idTipoOrganizacaoMilitar, int mes, int ano);
}
