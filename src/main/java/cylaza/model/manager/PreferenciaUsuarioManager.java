/*
 * Local EJB contract to read, save, delete and create user preferences; only delete declares a
 * checked Exception, so its callers must handle it.
 */
package cylaza.model.manager;

import javax.ejb.Local;

import cylaza_base.model.bean.PreferenciaUsuario;

/**
 * Interface local do EJB de prefer&ecirc;ncias do usu&aacute;rio
 */
@Local
public interface PreferenciaUsuarioManager {

    PreferenciaUsuario findById(Integer idPreferencia);

    void saveOrUpdate(PreferenciaUsuario bean);

    void delete(PreferenciaUsuario preferencia) throws Exception;

    PreferenciaUsuario createPreferenciaUsuario();
}
