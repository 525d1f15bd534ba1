package cylaza_base.util;

/**
 * Posto ou gradua&ccedil;&atilde;o militar.
 */
public interface Posto {

    /**
     * Returns the rank's id.
     */
    Integer getIdPosto();

    String getPosto();
}
