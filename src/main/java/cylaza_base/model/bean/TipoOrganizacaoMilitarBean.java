/*
 * JPA entity for a military organization type, holding only its assigned Integer key.
 */
package cylaza_base.model.bean;

import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
public class TipoOrganizacaoMilitarBean implements TipoOrganizacaoMilitar {

    @Id
    private Integer idTipoOrganizacaoMilitar;

    public Integer getIdTipoOrganizacaoMilitar() {
        return idTipoOrganizacaoMilitar;
    }
}
