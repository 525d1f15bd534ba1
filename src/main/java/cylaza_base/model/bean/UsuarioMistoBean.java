/*
 * JPA entity for a user, with a database-generated id, login and display name, and many-to-one
 * links to a user group and a military organization.
 */
package cylaza_base.model.bean;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

@Entity
public class UsuarioMistoBean implements UsuarioMisto {

    /**
     * Null until the user is first persisted; Exemplo reads it after saveOrUpdate by looking the
     * user up again.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer idUsuario;
    private String login;
    private String usuario;
    @ManyToOne
    private GrupoUsuarioBean grupoUsuario;
    /**
     * targetEntity maps the interface-typed field to OrganizacaoMilitarNacionalBean; left null, it
     * gives a user with no organization, which UsuarioMisto calls global.
     */
    @ManyToOne(targetEntity = OrganizacaoMilitarNacionalBean.class)
    private OrganizacaoMilitarNacional organizacaoMilitarNacional;

    public Integer getIdUsuario() {
        return idUsuario;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    public void setGrupoUsuario(GrupoUsuarioBean grupoUsuario) {
        this.grupoUsuario = grupoUsuario;
    }

    public OrganizacaoMilitarNacional getOrganizacaoMilitarNacional() {
        return organizacaoMilitarNacional;
    }

    public void setOrganizacaoMilitarNacional(OrganizacaoMilitarNacional organizacaoMilitarNacional) {
        this.organizacaoMilitarNacional = organizacaoMilitarNacional;
    }
}
