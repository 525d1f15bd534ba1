/*
 * Runnable demo: it starts an embedded EJB container from Conteiner.propriedades, looks up two
 * managers by their local JNDI names, stores two product groups and one user, and prints what the
 * lookups return.
 */
package cylaza;

import javax.ejb.embeddable.EJBContainer;
import javax.naming.InitialContext;

import cylaza.model.manager.GrupoProdutoManager;
import cylaza.model.manager.UsuarioMistoManager;
import cylaza_base.model.bean.GrupoProduto;
import cylaza_base.model.bean.UsuarioMisto;

/**
 * Exemplo: sobe o cont&ecirc;iner, chama alguns EJBs pelos seus nomes
 * XManagerBean/local e imprime o que eles devolvem.
 */
public class Exemplo {

    public static void main(String[] args) throws Exception {
        EJBContainer conteiner = EJBContainer.createEJBContainer(Conteiner.propriedades());
        try {
            InitialContext ctx = new InitialContext();
            GrupoProdutoManager grupos = (GrupoProdutoManager) ctx.lookup("GrupoProdutoManagerBean/local");
            // A null id makes a new group; unlike Conteiner.lookup, no test data is imported here,
            // so findAll lists just these two.
            grupos.saveOrUpdate(grupos.createGrupoProduto(null, "Legumes"));
            grupos.saveOrUpdate(grupos.createGrupoProduto(null, "Frutas"));
            for (GrupoProduto g : grupos.findAll()) {
                System.out.println("Grupo de produto " + g.getIdGrupoProduto() + ": " + g.getDescricao());
            }

            UsuarioMistoManager usuarios = (UsuarioMistoManager) ctx.lookup("UsuarioMistoManagerBean/local");
            UsuarioMisto u = usuarios.createUsuarioMisto();
            u.setLogin("sgt.silva");
            u.setUsuario("Sargento Silva");
            usuarios.saveOrUpdate(u);
            // Reads the user back by the login just set, so the printed id is the one the database
            // generated on save.
            UsuarioMisto achado = usuarios.findByLogin("sgt.silva");
            System.out.println("Usuario " + achado.getIdUsuario() + ": " + achado.getUsuario()
                    + " (" + achado.getLogin() + ")");
        } finally {
            // Closing in finally shuts the container down even when a lookup or call throws.
            conteiner.close();
        }
    }
}
