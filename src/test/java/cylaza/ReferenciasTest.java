/*
 * Checks reference lookups and the monthly score averages of the region and type managers, each
 * test fetching its own manager from the container with no shared state. The averages rest on the
 * closings listed in the class comment.
 */
package cylaza;

import static cylaza.Conteiner.textos;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.math.BigDecimal;
import java.util.Arrays;

import org.junit.Test;

import cylaza.model.manager.CeafaManager;
import cylaza.model.manager.NutrienteManager;
import cylaza.model.manager.PropriedadeManager;
import cylaza.model.manager.RegiaoManager;
import cylaza.model.manager.TipoOrganizacaoMilitarManager;
import cylaza.model.manager.UnidadeMedidaManager;
import cylaza.model.manager.VersaoSistemaManager;
import cylaza_base.model.bean.Ceafa;
import cylaza_base.model.bean.Regiao;
import cylaza_base.model.bean.UnidadeMedida;

/**
 * Listas de refer&ecirc;ncia, propriedades, vers&atilde;o e m&eacute;dias de
 * fechamento (jobs 1, 2, 12, 18 a 20, 23 a 25 e 30). Fechamentos de 5/2026:
 * 80 (UG 120001, regi&atilde;o 1, tipo 1), 91 (120002, regi&atilde;o 1, tipo 2)
 * e 50 (120003, regi&atilde;o 2, tipo 1); os de outros meses e anos valem 10.
 */
public class ReferenciasTest {

    @Test
    public void ceafaListadoEQuantidade() throws Exception {
        CeafaManager ceafas = Conteiner.lookup("CeafaManagerBean/local");
        // toPlainString keeps the scale, so 1.50 stays distinct from 1.5; the getQtdeCeafa
        // assertion relies on BigDecimal.equals, which also compares scale.
        assertEquals(Arrays.asList("0.25", "1.50"),
                textos(ceafas.findAll(), (Ceafa c) -> c.getQuantidade().toPlainString()));
        assertEquals(new BigDecimal("1.50"), ceafas.getQtdeCeafa(2));
        // An unknown id is expected to yield BigDecimal.ZERO, not null or an exception.
        assertEquals(BigDecimal.ZERO, ceafas.getQtdeCeafa(9));
        assertNotNull(ceafas.createCeafa());
    }

    @Test
    public void nutrientesListados() throws Exception {
        NutrienteManager nutrientes = Conteiner.lookup("NutrienteManagerBean/local");
        assertEquals(2, nutrientes.findAll().size());
    }

    @Test
    public void propriedadeLida() throws Exception {
        PropriedadeManager propriedades = Conteiner.lookup("PropriedadeManagerBean/local");
        assertEquals("7", propriedades.encontrarValor("cardapio.dias"));
    }

    @Test
    public void regioesListadas() throws Exception {
        RegiaoManager regioes = Conteiner.lookup("RegiaoManagerBean/local");
        // Names come sorted alphabetically even though id 1 is Sul.
        assertEquals(Arrays.asList("Norte", "Sul"), textos(regioes.findAll(), Regiao::getRegiao));
        assertEquals("Sul", regioes.findById(1).getRegiao());
        assertNotNull(regioes.criarRegiao());
    }

    @Test
    public void mediaDaRegiao() throws Exception {
        RegiaoManager regioes = Conteiner.lookup("RegiaoManagerBean/local");
        // Region 1 has closings 80 and 91 in the queried month; integer division gives 171 / 2 =
        // 85, so the manager must truncate and leave out the value 10 of other months.
        assertEquals(Long.valueOf((80 + 91) / 2), regioes.mediaPontuacaoRegiao(1, 5, 2026));
    }

    @Test
    public void tiposListados() throws Exception {
        TipoOrganizacaoMilitarManager tipos = Conteiner.lookup("TipoOrganizacaoMilitarManagerBean/local");
        assertEquals(2, tipos.findAll().size());
        assertEquals(Integer.valueOf(2), tipos.findById(2).getIdTipoOrganizacaoMilitar());
    }

    @Test
    public void mediaDoTipo() throws Exception {
        TipoOrganizacaoMilitarManager tipos = Conteiner.lookup("TipoOrganizacaoMilitarManagerBean/local");
        // Type 1 averages 80 and 50 to 65; the 91 of type 2 is left out.
        assertEquals(Long.valueOf((80 + 50) / 2), tipos.mediaPontuacaoTipo(1, 5, 2026));
    }

    @Test
    public void unidadesDeMedidaListadas() throws Exception {
        UnidadeMedidaManager unidades = Conteiner.lookup("UnidadeMedidaManagerBean/local");
        assertEquals(Arrays.asList("Grama", "Litro", "Quilograma"),
                textos(unidades.findAll(), UnidadeMedida::getUnidadeMedida));
        assertNotNull(unidades.createUnidadeMedida());
    }

    @Test
    public void versaoDoSistema() throws Exception {
        VersaoSistemaManager versao = Conteiner.lookup("VersaoSistemaManagerBean/local");
        assertEquals("2.4.1", versao.getVersao());
    }
}
