package cylaza_base.model.bean;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

/**
 * Fechamento mensal de uma organiza&ccedil;&atilde;o militar, com a sua
 * pontua&ccedil;&atilde;o.
 */
@Entity
public class FechamentoUnidadeMilitarNacionalBean {

    /**
     * No accessors; the fields are read only by queries. The id is assigned, not generated.
     */
    @Id
    private Integer idFechamento;
    private Integer pontuacao;
    @ManyToOne
    private OrganizacaoMilitarNacionalBean organizacaoMilitar;
    /**
     * Primitive int, so a null column cannot be loaded; pontuacao is an Integer and may be null.
     */
    private int mesFechamento;
    private int anoFechamento;
}
