package cylaza.auth.interceptor;

import base.exception.DuplicatedKeyException;

/**
 * Traduz a viola&ccedil;&atilde;o de chave &uacute;nica em DuplicatedKeyException.
 */
public class DuplicatedKeyExceptionInterceptor extends ConstraintViolationInterceptor {

    @Override
    protected RuntimeException traduzir(Throwable violacao) {
        // The Hibernate violation becomes the cause of the new exception.
        return new DuplicatedKeyException(violacao);
    }
}
