package cylaza_base.model.bean;

/**
 * Regi&atilde;o que agrupa organiza&ccedil;&otilde;es militares.
 */
public interface Regiao {

    /**
     * Returns the region's name.
     */
    String getRegiao();
}
