/*
 * JPA entity behind Regiao, with an assigned Integer key and a read-only name.
 */
package cylaza_base.model.bean;

import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
public class RegiaoBean implements Regiao {

    @Id
    private Integer idRegiao;
    private String regiao;

    public String getRegiao() {
        return regiao;
    }
}
