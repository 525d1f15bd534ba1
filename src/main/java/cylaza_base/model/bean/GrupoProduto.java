package cylaza_base.model.bean;

import java.util.List;

/**
 * Grupo de produtos, organizado em &aacute;rvore.
 */
public interface GrupoProduto {

    /**
     * Null until the group is saved.
     */
    Integer getIdGrupoProduto();

    String getDescricao();

    void setDescricao(String descricao);

    /**
     * The children may load lazily, so read them while the group is still attached or after an
     * eager fetch.
     */
    List<GrupoProduto> getGrupoFilhos();

    /** SIAFI do pr&oacute;prio grupo, quando ele tem um */
    Siafi getSiafi();

    /** SIAFI do grupo na raiz da &aacute;rvore deste grupo */
    Siafi getRoot();
}
