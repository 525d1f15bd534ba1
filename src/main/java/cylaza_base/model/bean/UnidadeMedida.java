package cylaza_base.model.bean;

/**
 * Unidade de medida.
 */
public interface UnidadeMedida {

    /**
     * Returns the unit's name.
     */
    String getUnidadeMedida();
}
