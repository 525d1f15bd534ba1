/*
 * JPA entity behind Ceafa, keyed by an assigned idCeafa and exposing only its BigDecimal quantity.
 */
package cylaza_base.model.bean;

import java.math.BigDecimal;

import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
public class CeafaBean implements Ceafa {

    @Id
    private Integer idCeafa;
    private BigDecimal quantidade;

    public BigDecimal getQuantidade() {
        return quantidade;
    }
}
