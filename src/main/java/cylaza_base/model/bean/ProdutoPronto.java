package cylaza_base.model.bean;

/**
 * Indica se o grupo &eacute; de produtos prontos.
 */
public enum ProdutoPronto {
    /**
     * Stored by name in GrupoProdutoBean.produtoPronto.
     */
    SIM, NAO
}
