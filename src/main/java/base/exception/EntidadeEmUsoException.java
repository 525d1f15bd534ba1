package base.exception;

import javax.ejb.ApplicationException;

/**
 * Lan&ccedil;ada quando a exclus&atilde;o &eacute; recusada porque outro
 * registro ainda usa a entidade.
 */
@ApplicationException(rollback = true)
public class EntidadeEmUsoException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    /**
     * rollback = true marks the transaction for rollback when this leaves a bean, and it reaches
     * the caller unwrapped, not inside an EJBException.
     */
    public EntidadeEmUsoException(Throwable causa) {
        super(causa);
    }
}
