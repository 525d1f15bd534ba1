package cylaza.model.manager;

import java.util.List;

import javax.ejb.Local;

import cylaza_base.model.bean.Nutriente;

/**
 * Interface local do EJB de nutrientes
 */
@Local
public interface NutrienteManager {

    /**
     * Lists every nutrient.
     */
    List<Nutriente> findAll();
}
