/*
 * Exercises the efetivo, esquadrão, military-organization and posto managers fetched from the
 * container, asserting against reference data already stored plus two efetivos seeded once for the
 * class. The manager references sit in static fields set before any test runs and are shared by
 * every test. A test that adds an efetivo removes it again, because others assert exact sizes and
 * JUnit fixes no order between test methods.
 */
package cylaza;

import static cylaza.Conteiner.textos;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import base.exception.DataNotFoundException;
import base.exception.DuplicatedKeyException;
import cylaza.model.manager.EfetivoManager;
import cylaza.model.manager.EsquadraoManager;
import cylaza.model.manager.OrganizacaoMilitarNacionalManager;
import cylaza.model.manager.PostoManager;
import cylaza_base.model.bean.Efetivo;
import cylaza_base.model.bean.Esquadrao;
import cylaza_base.model.bean.OrganizacaoMilitarNacional;
import cylaza_base.util.Posto;

/**
 * Efetivo, esquadr&otilde;es, organiza&ccedil;&otilde;es militares e postos (jobs 3 a 7 e 13 a 16).
 */
public class PessoalEOrganizacoesTest {

    private static EfetivoManager efetivos;
    private static OrganizacaoMilitarNacionalManager oms;
    private static PostoManager postos;

    @BeforeClass
    public static void preparar() throws Exception {
        efetivos = Conteiner.lookup("EfetivoManagerBean/local");
        oms = Conteiner.lookup("OrganizacaoMilitarNacionalManagerBean/local");
        postos = Conteiner.lookup("PostoManagerBean/local");
        // Seeds the only two efetivos the other tests expect: RA-1 with posto 3 in UG 120001 and
        // RA-2 with posto 1 in UG 120003.
        novo("Silva", "Joao da Silva", "RA-1", "1111", "C-1", 3, "120001");
        novo("Souza", "Pedro Souza", "RA-2", "2222", "C-2", 1, "120003");
    }

    /**
     * Resolves posto and organization by id, saves, and returns the same instance, whose id
     * callers read after the save.
     */
    private static Efetivo novo(String guerra, String completo, String ra, String saram, String cracha,
            int posto, String codigoUg) {
        Efetivo e = efetivos.createEfetivo();
        e.setNomeGuerra(guerra);
        e.setNomeCompleto(completo);
        e.setRa(ra);
        e.setIdentificacao(saram);
        e.setNumeroCracha(cracha);
        e.setPosto(postos.findById(posto));
        e.setOrganizacaoMilitarNacional(oms.findById(codigoUg));
        efetivos.saveOrUpdate(e);
        return e;
    }

    private static List<String> nomes(List<Efetivo> lista) {
        return textos(lista, Efetivo::getNomeGuerra);
    }

    @Test
    public void efetivoCadastradoAlteradoERemovido() {
        Efetivo e = novo("Lima", "Ana Lima", "RA-3", "3333", "C-3", 2, "120002");
        Integer id = e.getIdEfetivo();
        assertEquals("Cabo", efetivos.findById(id).getPosto().getPosto());
        e.setNomeGuerra("Lima Neta");
        efetivos.saveOrUpdate(e);
        assertEquals("Lima Neta", efetivos.findById(id).getNomeGuerra());
        // Three is the two seeded efetivos plus this one; the delete below brings the count back
        // to two for the other tests.
        assertEquals(3, efetivos.findAll().size());
        efetivos.delete(e);
        assertNull(efetivos.findById(id));
        assertEquals(2, efetivos.findAll().size());
    }

    @Test(expected = DuplicatedKeyException.class)
    public void efetivoComRaRepetidoRecusado() {
        novo("Outro", "Outro Silva", "RA-1", "9999", "C-9", 1, "120001");
    }

    @Test
    public void efetivoPorFormulario() {
        Efetivo form = efetivos.createEfetivo();
        // DA SIL matches the RA-1 full name only if the search is by substring ignoring case, and
        // the empty RA must count as no filter.
        form.setNomeCompleto("DA SIL");
        form.setRa("");
        assertEquals(Arrays.asList("Silva"), nomes(efetivos.findEfetivo(form)));
        form.setNomeCompleto(null);
        form.setPosto(postos.findById(1));
        assertEquals(Arrays.asList("Souza"), nomes(efetivos.findEfetivo(form)));
        // Adding UG 120001 leaves no match, since the posto 1 entry belongs to 120003, so every
        // filled field must hold at once.
        form.setOrganizacaoMilitarNacional(oms.findById("120001"));
        assertEquals(0, efetivos.findEfetivo(form).size());
    }

    @Test
    public void efetivoPorRaSaramOuCracha() throws Exception {
        // The three-argument search returns anyone matching any value: ra-2 hits RA-2 despite the
        // case, 1111 hits the RA-1 identification, C-0 hits nobody; a set is compared because
        // order is not asserted.
        assertEquals(new HashSet<>(Arrays.asList("Silva", "Souza")),
                new HashSet<>(nomes(efetivos.findEfetivo("ra-2", "1111", "C-0"))));
        assertEquals("Silva", efetivos.findEfetivoByCracha("c-1").getNomeGuerra());
        assertEquals("Souza", efetivos.findEfetivoByRa("ra-2").getNomeGuerra());
        assertEquals("Silva", efetivos.findEfetivoBySaram("1111").getNomeGuerra());
    }

    /**
     * Unlike findById, which yields null for an unknown id, the RA and SARAM lookups are expected
     * to throw.
     */
    @Test(expected = DataNotFoundException.class)
    public void efetivoPorRaInexistente() throws Exception {
        efetivos.findEfetivoByRa("RA-0");
    }

    @Test(expected = DataNotFoundException.class)
    public void efetivoPorSaramInexistente() throws Exception {
        efetivos.findEfetivoBySaram("0000");
    }

    @Test
    public void efetivoPorOrganizacoesMilitares() {
        OrganizacaoMilitarNacional canoas = oms.findById("120001");
        assertEquals(Arrays.asList("Silva"), nomes(efetivos.consultarEfetivoByOrganizacaoMilitar(canoas)));
        assertEquals(Arrays.asList("Souza"), nomes(efetivos.consultarEfetivoByOrganizacoesMilitares(
                Arrays.asList(oms.findById("120002"), oms.findById("120003")))));
    }

    @Test
    public void esquadroesEmOrdemAlfabetica() throws Exception {
        EsquadraoManager esquadroes = Conteiner.lookup("EsquadraoManagerBean/local");
        // Águia before Alfa means the accented Á is compared as A (g before l), not by raw
        // character code, which would place it after Bravo; id 1 being Bravo shows ids do not
        // follow this order.
        assertEquals(Arrays.asList("Águia", "Alfa", "Bravo"), textos(esquadroes.findAll(), Esquadrao::getEsquadrao));
        assertEquals("Bravo", esquadroes.findById(1).getEsquadrao());
    }

    @Test
    public void organizacoesMilitaresListadas() {
        // findAll is expected as 120002, 120003, 120001, not in code order, and each filtered list
        // keeps that relative order.
        assertEquals(Arrays.asList("120002", "120003", "120001"), ugs(oms.findAll()));
        assertEquals(Arrays.asList("120003", "120001"), ugs(oms.findAllComRancho()));
        assertEquals(Arrays.asList("120002", "120001"), ugs(oms.buscarOrganizacoesQueParticipamRanking()));
        assertEquals(Arrays.asList("120001"), ugs(oms.findAllNationalBasePermission()));
        assertNotNull(oms.createOrganizacaoMilitarNacional());
    }

    private static List<String> ugs(List<OrganizacaoMilitarNacional> lista) {
        return textos(lista, OrganizacaoMilitarNacional::getCodigoUg);
    }

    @Test
    public void organizacaoMilitarPorCodigoUg() {
        assertEquals("120003", oms.findById("120003").getCodigoUg());
        assertNull(oms.findById("999999"));
        assertEquals("Ala 4", oms.findByCodigoUg("120002").getOrganizacaoMilitar());
        assertNull(oms.findByCodigoUg("999999"));
    }

    @Test
    public void organizacoesMilitaresPorRegiaoETipo() {
        assertEquals(Arrays.asList("120001"), ugs(oms.findByIdRegiao(1)));
        assertEquals(new HashSet<>(Arrays.asList("120001", "120003")),
                new HashSet<>(ugs(oms.findByIdTipoOrganizacaoMilitar(1))));
    }

    @Test
    public void postosEmOrdemAlfabetica() {
        // Postos come sorted by name while id 2 is Cabo, so name order and id order differ.
        assertEquals(Arrays.asList("Cabo", "Sargento", "Soldado"), textos(postos.findAll(), Posto::getPosto));
        assertEquals("Cabo", postos.findById(2).getPosto());
        assertNotNull(postos.createPosto());
    }
}
