/*
 * Read-only view of a squadron, exposing only its name.
 */
package cylaza_base.model.bean;

/**
 * Esquadr&atilde;o.
 */
public interface Esquadrao {

    String getEsquadrao();
}
