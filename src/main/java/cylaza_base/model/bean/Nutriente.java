package cylaza_base.model.bean;

/**
 * Nutriente.
 */
public interface Nutriente {
}
