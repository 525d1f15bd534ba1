/*
 * JPA entity behind Esquadrao, with an assigned key and no setters.
 */
package cylaza_base.model.bean;

import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
public class EsquadraoBean implements Esquadrao {

    @Id
    private Integer idEsquadrao;
    private String esquadrao;

    public String getEsquadrao() {
        return esquadrao;
    }
}
