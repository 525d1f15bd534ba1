/*
 * JPA entity implementing Posto, with an assigned key and read-only name; EfetivoBean reaches it
 * through targetEntity.
 */
package cylaza_base.model.bean;

import javax.persistence.Entity;
import javax.persistence.Id;

import cylaza_base.util.Posto;

@Entity
public class PostoBean implements Posto {

    @Id
    private Integer idPosto;
    private String posto;

    public Integer getIdPosto() {
        return idPosto;
    }

    public String getPosto() {
        return posto;
    }
}
