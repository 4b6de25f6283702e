/*
 * Groups three strings for one Game4 item: a principal entry, one certa option and one errada
 * option.
 */
package com.gardevik.conscienciafonologica;

public class Word1Game4 {
    private String principal;
    private String certa;
    private String errada;


    /**
     * The constructor is package-private, so only code in this package creates these items, and it
     * must pass the strings in the order principal, certa, errada.
     */
    Word1Game4(String principal, String certa, String errada){
        this.principal=principal;
        this.certa=certa;
        this.errada=errada;
    }

    public String getPrincipal() {
        return principal;
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    public String getCerta() {
        return certa;
    }

    public void setCerta(String certa) {
        this.certa = certa;
    }

    public String getErrada() {
        return errada;
    }

    public void setErrada(String errada) {
        this.errada = errada;
    }
}
