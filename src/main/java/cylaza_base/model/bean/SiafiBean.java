/*
 * JPA entity for a SIAFI code; it owns the one-to-one link to its product group, which
 * GrupoProdutoBean.siafi maps back through grupoProduto.
 */
package cylaza_base.model.bean;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.OneToOne;

@Entity
public class SiafiBean implements Siafi {

    @Id
    private Integer idSiafi;
    private String codigoSiafi;
    @OneToOne(targetEntity = GrupoProdutoBean.class)
    private GrupoProduto grupoProduto;

    public String getCodigoSiafi() {
        return codigoSiafi;
    }

    public GrupoProduto getGrupoProduto() {
        return grupoProduto;
    }
}
