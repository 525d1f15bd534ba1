package cylaza.auth.interceptor;

import javax.interceptor.AroundInvoke;
import javax.interceptor.InvocationContext;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.PersistenceException;

import org.hibernate.exception.ConstraintViolationException;

/**
 * Base dos interceptadores que traduzem a viola&ccedil;&atilde;o de uma
 * restri&ccedil;&atilde;o do banco na exce&ccedil;&atilde;o da aplica&ccedil;&atilde;o.
 * O flush traz a viola&ccedil;&atilde;o para dentro da chamada interceptada.
 */
public abstract class ConstraintViolationInterceptor {

    @PersistenceContext(unitName = "cylazaService")
    private EntityManager em;

    /**
     * Translates violations from the call itself and from the flush that follows it.
     */
    @AroundInvoke
    public Object interceptar(InvocationContext ctx) throws Exception {
        try {
            // If the intercepted method throws, nothing is flushed and its exception passes on
            // unless it is a PersistenceException.
            Object resultado = ctx.proceed();
            // Flushing here makes a pending violation fail inside this call, where it can still be
            // translated, instead of at commit.
            em.flush();
            return resultado;
        } catch (PersistenceException e) {
            // Only the direct cause is checked; any other PersistenceException is rethrown
            // unchanged.
            if (e.getCause() instanceof ConstraintViolationException) {
                throw traduzir(e.getCause());
            }
            throw e;
        }
    }

    /**
     * Returns the exception thrown in place of the violation; both subclasses keep the violation
     * as its cause.
     */
    protected abstract RuntimeException traduzir(Throwable violacao);
}
