/*
 * Local EJB contract for users: lookup by id, login, or login plus UG code, filtered searches,
 * saving, deleting and creating blank instances.
 */
package cylaza.model.manager;

import java.util.List;

import javax.ejb.Local;

import cylaza_base.model.bean.PreferenciaUsuario;
import cylaza_base.model.bean.UsuarioMisto;

/**
 * Interface local do EJB de usu&aacute;rios
 */
@Local
public interface UsuarioMistoManager {

    void delete(UsuarioMisto persistentInstance);

    UsuarioMisto findById(Integer id);

    UsuarioMisto findByLogin(String login);

    UsuarioMisto findByLoginOrigem(String login, String codigoUg);

    void saveOrUpdate(UsuarioMisto instance);

    /**
     * Overload that also receives a PreferenciaUsuario, whose key PreferenciaUsuarioBean maps onto
     * the user's id.
     */
    void saveOrUpdate(UsuarioMisto usuario, PreferenciaUsuario preferencia);

    List<UsuarioMisto> findUsuario(String usuario, String login, String grupo, Boolean local);

    List<UsuarioMisto> findUsuario(Integer idGrupoUsuario, String codigoUg);

    List<UsuarioMisto> findAll();

    UsuarioMisto createUsuarioMisto();
}
