/*
 * JPA entity holding one preference value per user, keyed by an id that is also the owning user's
 * id.
 */
package cylaza_base.model.bean;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

@Entity
public class PreferenciaUsuarioBean implements PreferenciaUsuario {

    /**
     * The key is assigned, not generated: it must be set to the user's id before saving, because
     * the usuario join shares this column with insertable and updatable false, so only this field
     * writes it.
     */
    @Id
    private Integer idPreferenciaUsuario;
    private String valor;
    /** O usu&aacute;rio dono das prefer&ecirc;ncias, pela chave estrangeira do id */
    @ManyToOne
    @JoinColumn(name = "idPreferenciaUsuario", insertable = false, updatable = false)
    private UsuarioMistoBean usuario;

    public Integer getIdPreferenciaUsuario() {
        return idPreferenciaUsuario;
    }

    public void setIdPreferenciaUsuario(Integer idPreferenciaUsuario) {
        this.idPreferenciaUsuario = idPreferenciaUsuario;
    }

    public String getValor() {
        return valor;
    }

    public void setValor(String valor) {
        this.valor = valor;
    }
}
