package cylaza_base.model.bean;

import java.math.BigDecimal;

/**
 * Alimento da tabela CEAFA.
 */
public interface Ceafa {

    /**
     * A BigDecimal, so decimal quantities stay exact.
     */
    BigDecimal getQuantidade();
}
