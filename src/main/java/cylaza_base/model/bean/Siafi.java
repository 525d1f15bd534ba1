package cylaza_base.model.bean;

/**
 * C&oacute;digo SIAFI de um grupo de produtos.
 */
public interface Siafi {

    String getCodigoSiafi();

    /**
     * May be null: tests expect SIAFI 3 to have no group.
     */
    GrupoProduto getGrupoProduto();
}
