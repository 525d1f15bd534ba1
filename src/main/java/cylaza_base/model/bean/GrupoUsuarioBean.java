/*
 * JPA entity for a user group, keyed by an assigned Integer; only the id has a setter.
 */
package cylaza_base.model.bean;

import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
public class GrupoUsuarioBean {

    @Id
    private Integer idGrupoUsuario;
    private String grupoUsuario;

    public void setIdGrupoUsuario(Integer idGrupoUsuario) {
        this.idGrupoUsuario = idGrupoUsuario;
    }
}
