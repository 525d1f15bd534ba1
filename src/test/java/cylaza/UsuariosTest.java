/*
 * Exercises the user and user-preference managers, where a user belongs to one UG or, with a null
 * UG, is global. Three users seeded once form the baseline: maria in group 1 at 120001, jose
 * global in group 2, ana in group 2 at 120003. Tests that create users delete them again, since
 * usuariosPesquisados counts exactly three.
 */
package cylaza;

import static cylaza.Conteiner.textos;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import base.exception.DuplicatedKeyException;
import base.exception.EntidadeEmUsoException;
import cylaza.model.manager.OrganizacaoMilitarNacionalManager;
import cylaza.model.manager.PreferenciaUsuarioManager;
import cylaza.model.manager.UsuarioMistoManager;
import cylaza_base.model.bean.GrupoUsuarioBean;
import cylaza_base.model.bean.PreferenciaUsuario;
import cylaza_base.model.bean.UsuarioMisto;

/**
 * Usu&aacute;rios e as suas prefer&ecirc;ncias (jobs 17 e 26 a 29). Grupos: 1
 * Administrador, 2 Aprovisionador.
 */
public class UsuariosTest {

    private static UsuarioMistoManager usuarios;
    private static PreferenciaUsuarioManager preferencias;
    private static OrganizacaoMilitarNacionalManager oms;
    private static UsuarioMisto maria;

    @BeforeClass
    public static void preparar() throws Exception {
        usuarios = Conteiner.lookup("UsuarioMistoManagerBean/local");
        preferencias = Conteiner.lookup("PreferenciaUsuarioManagerBean/local");
        oms = Conteiner.lookup("OrganizacaoMilitarNacionalManagerBean/local");
        maria = novo("maria", "Maria Souza", 1, "120001", null);
        novo("jose", "José Alves", 2, null, null);
        novo("ana", "Ana Costa", 2, "120003", null);
    }

    /** Grava um usu&aacute;rio da UG dada, ou global quando ela &eacute; nula. */
    private static UsuarioMisto novo(String login, String nome, int grupo, String codigoUg,
            PreferenciaUsuario preferencia) {
        UsuarioMisto u = usuarios.createUsuarioMisto();
        u.setLogin(login);
        u.setUsuario(nome);
        GrupoUsuarioBean g = new GrupoUsuarioBean();
        g.setIdGrupoUsuario(grupo);
        u.setGrupoUsuario(g);
        u.setOrganizacaoMilitarNacional(codigoUg == null ? null : oms.findById(codigoUg));
        // Only a supplied preference selects the overload that stores it together with the user.
        if (preferencia == null) {
            usuarios.saveOrUpdate(u);
        } else {
            usuarios.saveOrUpdate(u, preferencia);
        }
        return u;
    }

    private static List<String> nomes(List<UsuarioMisto> lista) {
        return textos(lista, UsuarioMisto::getUsuario);
    }

    @Test
    public void usuarioCadastradoEAlterado() {
        // Login maria is accepted here because it is tied to 120003 while the seeded one is at
        // 120001, so logins are expected unique per UG.
        UsuarioMisto u = novo("maria", "Maria de Anapolis", 1, "120003", null);
        u.setUsuario("Maria Lima");
        usuarios.saveOrUpdate(u);
        assertEquals("Maria Lima", usuarios.findByLoginOrigem("maria", "120003").getUsuario());
        usuarios.delete(u);
    }

    @Test
    public void usuarioComLoginRepetidoRecusado() {
        // Both the UG case and the global case must be refused; fail throws an AssertionError,
        // which this catch does not intercept, so a save that succeeds fails the test.
        for (String codigoUg : new String[] {"120001", null}) {
            try {
                novo(codigoUg == null ? "jose" : "maria", "Repetido", 1, codigoUg, null);
                fail("login repetido na UG " + codigoUg);
            } catch (DuplicatedKeyException e) {
                // No user named Repetido may exist afterwards, so a refused save must leave
                // nothing stored.
                assertEquals(0, usuarios.findUsuario("Repetido", null, null, null).size());
            }
        }
    }

    @Test
    public void usuarioComPreferencia() throws Exception {
        PreferenciaUsuario p = preferencias.createPreferenciaUsuario();
        p.setValor("cardapio semanal");
        UsuarioMisto u = novo("carlos", "Carlos Reis", 1, "120001", p);
        // The preference is read with the user's id as its key.
        PreferenciaUsuario guardada = preferencias.findById(u.getIdUsuario());
        assertEquals("cardapio semanal", guardada.getValor());
        guardada.setValor("cardapio mensal");
        preferencias.saveOrUpdate(guardada);
        assertEquals("cardapio mensal", preferencias.findById(u.getIdUsuario()).getValor());
        guardada.setValor("cardapio diario");
        usuarios.saveOrUpdate(u, guardada);
        assertEquals("cardapio diario", preferencias.findById(u.getIdUsuario()).getValor());
        // The preference goes first; deleting the user while it exists throws
        // EntidadeEmUsoException, as the next test shows.
        preferencias.delete(guardada);
        assertNull(preferencias.findById(u.getIdUsuario()));
        usuarios.delete(u);
    }

    @Test
    public void usuarioRemovidoSoSemPreferencia() throws Exception {
        UsuarioMisto u = novo("rui", "Rui Dias", 1, "120001", preferencias.createPreferenciaUsuario());
        try {
            usuarios.delete(u);
            fail("usuario com preferencia removido");
        } catch (EntidadeEmUsoException e) {
            assertNotNull(usuarios.findById(u.getIdUsuario()));
        }
        preferencias.delete(preferencias.findById(u.getIdUsuario()));
        usuarios.delete(u);
        assertNull(usuarios.findById(u.getIdUsuario()));
    }

    @Test
    public void usuarioEncontrado() {
        assertEquals("maria", usuarios.findById(maria.getIdUsuario()).getLogin());
        assertEquals("José Alves", usuarios.findByLogin("jose").getUsuario());
        assertNull(usuarios.findByLogin("ninguem"));
        assertEquals("Maria Souza", usuarios.findByLoginOrigem("maria", "120001").getUsuario());
        // A null UG finds only global users: maria exists only at 120001, so this is null, while
        // jose, stored without UG, is found.
        assertNull(usuarios.findByLoginOrigem("maria", null));
        assertEquals("José Alves", usuarios.findByLoginOrigem("jose", null).getUsuario());
    }

    @Test
    public void usuariosPesquisados() {
        // Each expected list is in name order, so these assertions depend on the search sorting;
        // empty strings act as absent filters, and APROV matches group 2 despite the case.
        assertEquals(Arrays.asList("Ana Costa", "José Alves"), nomes(usuarios.findUsuario("", "", "APROV", null)));
        assertEquals(Arrays.asList("Ana Costa", "Maria Souza"), nomes(usuarios.findUsuario(null, "A", null, true)));
        assertEquals(Arrays.asList("José Alves"), nomes(usuarios.findUsuario("s", null, null, false)));
        assertEquals(Arrays.asList("Ana Costa"), nomes(usuarios.findUsuario(2, "120003")));
        // Three is the seeded baseline and holds only if the other tests removed what they
        // created.
        assertEquals(3, usuarios.findAll().size());
    }
}
