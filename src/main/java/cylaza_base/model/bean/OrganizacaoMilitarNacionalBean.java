/*
 * JPA entity for a military organization keyed by its UG code string, with many-to-one links to
 * its region and organization type.
 */
package cylaza_base.model.bean;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

@Entity
public class OrganizacaoMilitarNacionalBean implements OrganizacaoMilitarNacional {

    @Id
    private String codigoUg;
    private String organizacaoMilitar;
    /** Nulo quando a organiza&ccedil;&atilde;o n&atilde;o tem rancho */
    private String rancho;
    private boolean participaRanking;
    /**
     * Flag string; OrganizacaoMilitarNacional.COM_PERMISSAO names the value that grants access to
     * the national base.
     */
    private String permissao;
    @ManyToOne
    private RegiaoBean regiao;
    @ManyToOne
    private TipoOrganizacaoMilitarBean tipoOrganizacaoMilitar;

    public String getCodigoUg() {
        return codigoUg;
    }

    public String getOrganizacaoMilitar() {
        return organizacaoMilitar;
    }
}
