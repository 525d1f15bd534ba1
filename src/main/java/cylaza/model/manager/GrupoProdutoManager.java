/*
 * Local EJB contract for the product-group tree, exercised by GruposProdutoESiafiTest: save,
 * delete, search by description, fetch by id with or without the tree, and create groups.
 */
package cylaza.model.manager;

import java.util.List;

import javax.ejb.Local;

import cylaza_base.model.bean.GrupoProduto;

/**
 * Interface local do EJB de grupos de produto
 */
@Local
public interface GrupoProdutoManager {

    List<GrupoProduto> findAll();

    void saveOrUpdate(GrupoProduto instance);

    void delete(GrupoProduto instance);

    List<GrupoProduto> findGruposProduto(String descricao);

    List<GrupoProduto> findGruposProdutoTree(String descricao);

    GrupoProduto findPaiProdutosProntos();

    GrupoProduto findById(Integer id);

    GrupoProduto findById(Integer id, boolean treeLazy);

    GrupoProduto createGrupoProduto(Integer id, String grupoProduto);

    GrupoProduto createGrupoProduto();
}
