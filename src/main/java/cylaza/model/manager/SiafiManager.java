/*
 * Local EJB contract for SIAFI codes; searchInGrupoProduto takes a description and a set of
 * product-group ids and returns a Set of codes.
 */
package cylaza.model.manager;

import java.util.List;
import java.util.Set;

import javax.ejb.Local;

import cylaza_base.model.bean.Siafi;

/**
 * Interface local do EJB de c&oacute;digos SIAFI
 */
@Local
public interface SiafiManager {

    List<Siafi> findAll();

    Siafi createSiafi();

    Siafi findById(Integer idSiafi);

    Set<Siafi> searchInGrupoProduto(String descricao, Set<Integer> grupoProdutoIds);
}
