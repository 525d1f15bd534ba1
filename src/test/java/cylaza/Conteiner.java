package cylaza;

import java.util.Collection;
import java.util.List;
import java.util.Properties;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.ejb.embeddable.EJBContainer;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Faz o papel do JBoss: o OpenEJB embutido sobe este m&oacute;dulo com a fonte
 * de dados cylazaDS num HSQLDB em mem&oacute;ria, e os EJBs ficam nos nomes
 * JNDI do @LocalBinding (XManagerBean/local). O exemplo e os testes usam estas
 * propriedades.
 */
public final class Conteiner {

    /**
     * Started once and shared by every test class through lookup, which is synchronized.
     */
    private static EJBContainer compartilhado;

    private Conteiner() {
    }

    /**
     * These properties start an empty schema; only lookup adds dados-teste.sql.
     */
    public static Properties propriedades() {
        Properties p = new Properties();
        p.put("cylazaDS", "new://Resource?type=DataSource");
        p.put("cylazaDS.JdbcDriver", "org.hsqldb.jdbcDriver");
        p.put("cylazaDS.JdbcUrl", "jdbc:hsqldb:mem:cylaza");
        p.put("cylazaDS.UserName", "sa");
        p.put("cylazaDS.Password", "");
        // banco novo a cada subida
        p.put("cylazaService.hibernate.hbm2ddl.auto", "create");
        // For an @Local bean this gives names like GrupoProdutoManagerBean/local, the same as
        // @LocalBinding.
        p.put("openejb.jndiname.format", "{ejbName}/{interfaceType.annotationNameLC}");
        // Names the OpenEJB local context factory for JNDI lookups.
        p.put("java.naming.factory.initial", "org.apache.openejb.core.LocalInitialContextFactory");
        return p;
    }

    /**
     * Localiza um EJB no cont&ecirc;iner compartilhado pelos testes, que sobe
     * com os dados de refer&ecirc;ncia de dados-teste.sql.
     */
    @SuppressWarnings("unchecked")
    public static synchronized <T> T lookup(String nome) throws NamingException {
        if (compartilhado == null) {
            Properties p = propriedades();
            // Loads the reference data only into the shared container.
            p.put("cylazaService.hibernate.hbm2ddl.import_files", "/dados-teste.sql");
            compartilhado = EJBContainer.createEJBContainer(p);
        }
        // The cast is unchecked, so a wrong type fails only where the result is assigned.
        return (T) new InitialContext().lookup(nome);
    }

    /** Os textos que f tira de cada item, na ordem dos itens. */
    public static <T> List<String> textos(Collection<? extends T> itens, Function<T, String> f) {
        // Keeps the order and any duplicates of the items.
        return itens.stream().map(f).collect(Collectors.toList());
    }
}
