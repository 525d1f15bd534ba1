package cylaza_base.model.bean;

/**
 * Prefer&ecirc;ncias de um usu&aacute;rio, guardadas sob o id do usu&aacute;rio.
 */
public interface PreferenciaUsuario {

    /**
     * This id is the owning user's id.
     */
    Integer getIdPreferenciaUsuario();

    void setIdPreferenciaUsuario(Integer idPreferenciaUsuario);

    String getValor();

    void setValor(String valor);
}
