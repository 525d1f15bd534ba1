/*
 * JPA entity for a product group in a tree: each row points to its parent, children are the
 * inverse side of that link, and a SiafiBean may own the group one-to-one. getRoot climbs the
 * parents to the top group and returns its SIAFI, and the transient selecionado flag marks groups
 * in memory without being stored.
 */
package cylaza_base.model.bean;

import java.util.List;

import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Transient;

@Entity
public class GrupoProdutoBean implements GrupoProduto {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer idGrupoProduto;
    private String descricao;
    @Enumerated(EnumType.STRING)
    private ProdutoPronto produtoPronto;
    @ManyToOne
    private GrupoProdutoBean grupoPai;
    /**
     * Inverse side mapped by grupoPai: the stored tree changes when a child's parent is set, not
     * when this list alone is edited.
     */
    @OneToMany(mappedBy = "grupoPai", targetEntity = GrupoProdutoBean.class)
    private List<GrupoProduto> grupoFilhos;
    @OneToOne(mappedBy = "grupoProduto")
    private SiafiBean siafi;
    @Transient
    private boolean selecionado;

    public Integer getIdGrupoProduto() {
        return idGrupoProduto;
    }

    public void setIdGrupoProduto(Integer idGrupoProduto) {
        this.idGrupoProduto = idGrupoProduto;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public GrupoProdutoBean getGrupoPai() {
        return grupoPai;
    }

    public List<GrupoProduto> getGrupoFilhos() {
        return grupoFilhos;
    }

    public Siafi getSiafi() {
        return siafi;
    }

    /**
     * Example from the test data: for Carne bovina under Carnes under Alimentos, the loop climbs
     * twice and returns the SIAFI of Alimentos; a top group returns its own, which may be null.
     */
    public Siafi getRoot() {
        GrupoProdutoBean raiz = this;
        while (raiz.getGrupoPai() != null) {
            raiz = raiz.getGrupoPai();
        }
        return raiz.getSiafi();
    }

    public boolean isSelecionado() {
        return selecionado;
    }

    public void setSelecionado(boolean selecionado) {
        this.selecionado = selecionado;
    }
}
