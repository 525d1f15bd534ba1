package cylaza.auth.interceptor;

import base.exception.EntidadeEmUsoException;

/**
 * Traduz a exclus&atilde;o recusada por chave estrangeira em
 * EntidadeEmUsoException.
 */
public class EntidadeEmUsoExceptionInterceptor extends ConstraintViolationInterceptor {

    @Override
    protected RuntimeException traduzir(Throwable violacao) {
        // The Hibernate violation becomes the cause of the new exception.
        return new EntidadeEmUsoException(violacao);
    }
}
