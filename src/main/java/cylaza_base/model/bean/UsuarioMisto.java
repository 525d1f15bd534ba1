package cylaza_base.model.bean;

/**
 * Usu&aacute;rio de uma UG, ou global quando n&atilde;o tem organiza&ccedil;&atilde;o.
 */
public interface UsuarioMisto {

    Integer getIdUsuario();

    String getLogin();

    void setLogin(String login);

    String getUsuario();

    void setUsuario(String usuario);

    void setGrupoUsuario(GrupoUsuarioBean grupoUsuario);

    /**
     * Null means a global user, not tied to any organization.
     */
    OrganizacaoMilitarNacional getOrganizacaoMilitarNacional();

    void setOrganizacaoMilitarNacional(OrganizacaoMilitarNacional organizacaoMilitarNacional);
}
