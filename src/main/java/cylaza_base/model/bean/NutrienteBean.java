/*
 * JPA entity behind Nutriente, holding nothing but its assigned key.
 */
package cylaza_base.model.bean;

import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
public class NutrienteBean implements Nutriente {

    @Id
    private Integer idNutriente;
}
