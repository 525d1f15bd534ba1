package cylaza_base.model.bean;

/**
 * Tipo de organiza&ccedil;&atilde;o militar.
 */
public interface TipoOrganizacaoMilitar {

    Integer getIdTipoOrganizacaoMilitar();
}
