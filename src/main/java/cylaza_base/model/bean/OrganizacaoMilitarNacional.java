package cylaza_base.model.bean;

/**
 * Organiza&ccedil;&atilde;o militar nacional, identificada pelo c&oacute;digo
 * da UG.
 */
public interface OrganizacaoMilitarNacional {

    /** Permiss&atilde;o para acessar a base nacional */
    String COM_PERMISSAO = "S";

    /**
     * The UG code is the primary key.
     */
    String getCodigoUg();
}
