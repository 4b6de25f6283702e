/*
 * Holds one Game4 item with two certa strings and a single errada, all tied to one principal
 * entry.
 */
package com.gardevik.conscienciafonologica;

public class Word2Game4 {
    private String principal;
    private String certa1;
    private String certa2;
    private String errada;

    /**
     * Arguments are assigned by position (principal, certa1, certa2, errada), so passing them in
     * another order silently swaps their roles.
     */
    Word2Game4(String principal, String certa1, String certa2, String errada){
        this.principal=principal;
        this.certa1=certa1;
        this.certa2=certa2;
        this.errada=errada;
    }

    public String getPrincipal() {
        return principal;
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    public String getCerta1() {
        return certa1;
    }

    public void setCerta1(String certa1) {
        this.certa1 = certa1;
    }

    public String getCerta2() {
        return certa2;
    }

    public void setCerta2(String certa2) {
        this.certa2 = certa2;
    }

    public String getErrada() {
        return errada;
    }

    public void setErrada(String errada) {
        this.errada = errada;
    }
}
