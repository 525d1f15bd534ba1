package base.exception;

/**
 * Lan&ccedil;ada quando a consulta n&atilde;o encontra o registro procurado.
 */
public class DataNotFoundException extends Exception {

    private static final long serialVersionUID = 1L;
}
