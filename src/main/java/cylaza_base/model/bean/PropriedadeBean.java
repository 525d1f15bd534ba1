/*
 * JPA entity for a system property: a String key mapped to a String value.
 */
package cylaza_base.model.bean;

import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
public class PropriedadeBean {

    @Id
    private String chave;
    private String valor;

    public String getValor() {
        return valor;
    }
}
