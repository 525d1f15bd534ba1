/*
 * JPA entity behind UnidadeMedida, with an assigned Integer key and a read-only name.
 */
package cylaza_base.model.bean;

import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
public class UnidadeMedidaBean implements UnidadeMedida {

    @Id
    private Integer idUnidadeMedida;
    private String unidadeMedida;

    public String getUnidadeMedida() {
        return unidadeMedida;
    }
}
