/*
 * JPA entity whose single column, the version string, is also its key.
 */
package cylaza_base.model.bean;

import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
public class VersaoSistemaBean implements VersaoSistema {

    @Id
    private String versao;

    public String getVersao() {
        return versao;
    }
}
