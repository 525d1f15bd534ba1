/*
 * JUnit tests for GrupoProdutoManager and SiafiManager against the shared embedded container from
 * Conteiner.lookup, which loads dados-teste.sql once. The container and its data are shared across
 * tests, so grupoProdutoMantido deletes the group it adds to keep the reference tree intact.
 */
package cylaza;

import static cylaza.Conteiner.textos;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Test;

import cylaza.model.manager.GrupoProdutoManager;
import cylaza.model.manager.SiafiManager;
import cylaza_base.model.bean.GrupoProduto;
import cylaza_base.model.bean.GrupoProdutoBean;
import cylaza_base.model.bean.Siafi;

/**
 * Grupos de produto e c&oacute;digos SIAFI (jobs 8 a 11, 21 e 22). A &aacute;rvore
 * de dados-teste.sql: Alimentos (SIAFI 33903007) &gt; Carnes &gt; Carne bovina,
 * Alimentos &gt; Pratos prontos &gt; Lasanha, e Limpeza (SIAFI 33903022).
 */
public class GruposProdutoESiafiTest {

    private static GrupoProdutoManager grupos;
    private static SiafiManager siafis;

    @BeforeClass
    public static void preparar() throws Exception {
        grupos = Conteiner.lookup("GrupoProdutoManagerBean/local");
        siafis = Conteiner.lookup("SiafiManagerBean/local");
    }

    /** Os grupos abaixo de g, por descri&ccedil;&atilde;o; falha se a &aacute;rvore n&atilde;o foi carregada. */
    private static Map<String, GrupoProduto> arvore(GrupoProduto g) {
        // Walks depth-first; keyed by description, so a repeated description keeps only the last
        // group reached.
        Map<String, GrupoProduto> descendentes = new HashMap<>();
        for (GrupoProduto filho : g.getGrupoFilhos()) {
            descendentes.put(filho.getDescricao(), filho);
            descendentes.putAll(arvore(filho));
        }
        return descendentes;
    }

    /**
     * Every group under Alimentos in the test data, the expected arvore result from that root.
     */
    private static final Set<String> ABAIXO_DE_ALIMENTOS = new HashSet<>(
            Arrays.asList("Carnes", "Carne bovina", "Pratos prontos", "Lasanha"));

    @Test
    public void grupoProdutoMantido() {
        GrupoProduto g = grupos.createGrupoProduto(null, "Bebidas");
        grupos.saveOrUpdate(g);
        Integer id = g.getIdGrupoProduto();
        // Same id with a new description: the expected list shows Bebidas renamed to Bebidas frias
        // rather than a new row, and findAll ordered by description.
        grupos.saveOrUpdate(grupos.createGrupoProduto(id, "Bebidas frias"));
        assertEquals(Arrays.asList("Alimentos", "Bebidas frias", "Carne bovina", "Carnes", "Lasanha", "Limpeza",
                "Pratos prontos"), textos(grupos.findAll(), GrupoProduto::getDescricao));
        grupos.delete(grupos.findById(id));
        // After delete, findById gives null rather than throwing.
        assertNull(grupos.findById(id));
        assertNotNull(grupos.createGrupoProduto());
    }

    @Test
    public void gruposProdutoPorDescricao() {
        // CARNE matches Carnes and Carne bovina, so the search ignores case, matches substrings
        // and orders by description.
        assertEquals(Arrays.asList("Carne bovina", "Carnes"),
                textos(grupos.findGruposProduto("CARNE"), GrupoProduto::getDescricao));
        // From Carne bovina, getRoot must reach Alimentos and its SIAFI, and the whole subtree
        // under it must come back navigable.
        GrupoProduto bovina = grupos.findGruposProdutoTree("bovina").get(0);
        assertEquals(ABAIXO_DE_ALIMENTOS, arvore(bovina.getRoot().getGrupoProduto()).keySet());
    }

    @Test
    public void grupoProdutoAberto() {
        // Only Carnes has Carne bovina as its child, so id 2 is Carnes and its children come
        // loaded.
        assertEquals(Arrays.asList("Carne bovina"), textos(grupos.findById(2).getGrupoFilhos(),
                GrupoProduto::getDescricao));
        // With treeLazy false, the tree from id 3 must be navigable up to the root SIAFI and down
        // through every group under Alimentos.
        GrupoProduto bovina = grupos.findById(3, false);
        assertEquals(ABAIXO_DE_ALIMENTOS, arvore(bovina.getRoot().getGrupoProduto()).keySet());
        assertNull(grupos.findById(99));
    }

    @Test
    public void grupoPaiDosProdutosProntos() {
        GrupoProduto pai = grupos.findPaiProdutosProntos();
        assertEquals("Pratos prontos", pai.getDescricao());
        assertEquals(Arrays.asList("Lasanha"), textos(pai.getGrupoFilhos(), GrupoProduto::getDescricao));
    }

    @Test
    public void siafisListadosEAbertos() {
        assertEquals(Arrays.asList("33903007", "33903022", "33903039"), textos(siafis.findAll(), Siafi::getCodigoSiafi));
        // Compared as sets because the children's order is not fixed.
        assertEquals(new HashSet<>(Arrays.asList("Carnes", "Pratos prontos")),
                new HashSet<>(textos(siafis.findById(1).getGrupoProduto().getGrupoFilhos(),
                        GrupoProduto::getDescricao)));
        // A SIAFI can exist without a group, and then getGrupoProduto is null.
        assertNull(siafis.findById(3).getGrupoProduto());
        assertNull(siafis.findById(99));
        assertNotNull(siafis.createSiafi());
    }

    @Test
    public void siafisDosGruposEncontradosEEscolhidos() {
        // Combines both criteria: 33903007 comes back because Carne bovina lies under its group,
        // and 33903022 because its own group is expected to be among the chosen ids.
        Set<Siafi> achados = siafis.searchInGrupoProduto("bovina", Collections.singleton(6));
        Map<String, Siafi> porCodigo = new HashMap<>();
        for (Siafi s : achados) {
            porCodigo.put(s.getCodigoSiafi(), s);
        }
        assertEquals(new HashSet<>(Arrays.asList("33903007", "33903022")), porCodigo.keySet());
        Map<String, GrupoProduto> alimentos = arvore(porCodigo.get("33903007").getGrupoProduto());
        // Only matched or chosen groups get the transient selecionado flag; ancestors such as
        // Carnes stay unmarked.
        assertTrue(((GrupoProdutoBean) alimentos.get("Carne bovina")).isSelecionado());
        assertFalse(((GrupoProdutoBean) alimentos.get("Carnes")).isSelecionado());
        assertTrue(((GrupoProdutoBean) porCodigo.get("33903022").getGrupoProduto()).isSelecionado());
    }
}
