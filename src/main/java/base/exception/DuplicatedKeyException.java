package base.exception;

import javax.ejb.ApplicationException;

/**
 * Lan&ccedil;ada quando a grava&ccedil;&atilde;o repete uma chave &uacute;nica
 * de outro registro.
 */
@ApplicationException(rollback = true)
public class DuplicatedKeyException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    /**
     * rollback = true marks the transaction for rollback when this leaves a bean, and it reaches
     * the caller unwrapped, not inside an EJBException.
     */
    public DuplicatedKeyException(Throwable causa) {
        super(causa);
    }
}
