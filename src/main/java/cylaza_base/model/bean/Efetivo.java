/*
 * Interface through which EfetivoManager callers handle personnel records without the EfetivoBean
 * entity; it has no id setter, since the entity generates the id, and posto and organization are
 * set through interface types.
 */
package cylaza_base.model.bean;

import cylaza_base.util.Posto;

/**
 * Militar do efetivo de uma organiza&ccedil;&atilde;o militar.
 */
public interface Efetivo {

    Integer getIdEfetivo();

    String getNumeroCracha();

    void setNumeroCracha(String numeroCracha);

    String getIdentificacao();

    void setIdentificacao(String identificacao);

    String getNomeGuerra();

    void setNomeGuerra(String nomeGuerra);

    String getNomeCompleto();

    void setNomeCompleto(String nomeCompleto);

    String getRa();

    void setRa(String ra);

    Posto getPosto();

    void setPosto(Posto posto);

    OrganizacaoMilitarNacional getOrganizacaoMilitarNacional();

    void setOrganizacaoMilitarNacional(OrganizacaoMilitarNacional organizacaoMilitarNacional);
}
