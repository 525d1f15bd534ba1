package cylaza_base.model.bean;

/**
 * Vers&atilde;o do sistema.
 */
public interface VersaoSistema {

    String getVersao();
}
