/*
 * JPA entity implementing Efetivo with plain fields, getters and setters, an identity-generated
 * key and two many-to-one links. Fields typed as interfaces name their concrete entity through
 * targetEntity, so the mapping knows which table to join.
 */
package cylaza_base.model.bean;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

import cylaza_base.util.Posto;

@Entity
public class EfetivoBean implements Efetivo {

    /**
     * IDENTITY lets the database assign the key on insert, so it stays null until the record is
     * persisted, and no setter exists.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer idEfetivo;
    /**
     * Badge number, identificacao and ra each carry a unique constraint: saving a second record
     * with the same value fails in the database, which an interceptor built on
     * ConstraintViolationInterceptor can turn into DuplicatedKeyException.
     */
    @Column(unique = true)
    private String numeroCracha;
    /** SARAM */
    @Column(unique = true)
    private String identificacao;
    private String nomeGuerra;
    private String nomeCompleto;
    @Column(unique = true)
    private String ra;
    /**
     * Posto is an interface, so JPA needs targetEntity to know PostoBean is the mapped table.
     */
    @ManyToOne(targetEntity = PostoBean.class)
    private Posto posto;
    @ManyToOne(targetEntity = OrganizacaoMilitarNacionalBean.class)
    private OrganizacaoMilitarNacional organizacaoMilitarNacional;

    public Integer getIdEfetivo() {
        return idEfetivo;
    }

    public String getNumeroCracha() {
        return numeroCracha;
    }

    public void setNumeroCracha(String numeroCracha) {
        this.numeroCracha = numeroCracha;
    }

    public String getIdentificacao() {
        return identificacao;
    }

    public void setIdentificacao(String identificacao) {
        this.identificacao = identificacao;
    }

    public String getNomeGuerra() {
        return nomeGuerra;
    }

    public void setNomeGuerra(String nomeGuerra) {
        this.nomeGuerra = nomeGuerra;
    }

    public String getNomeCompleto() {
        return nomeCompleto;
    }

    public void setNomeCompleto(String nomeCompleto) {
        this.nomeCompleto = nomeCompleto;
    }

    public String getRa() {
        return ra;
    }

    public void setRa(String ra) {
        this.ra = ra;
    }

    public Posto getPosto() {
        return posto;
    }

    public void setPosto(Posto posto) {
        this.posto = posto;
    }

    public OrganizacaoMilitarNacional getOrganizacaoMilitarNacional() {
        return organizacaoMilitarNacional;
    }

    public void setOrganizacaoMilitarNacional(OrganizacaoMilitarNacional organizacaoMilitarNacional) {
        this.organizacaoMilitarNacional = organizacaoMilitarNacional;
    }
}
