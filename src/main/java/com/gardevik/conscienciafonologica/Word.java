/*
 * Holds one word as its text in pal and its pieces in the string list silabas, with a
 * package-visible jogada flag alongside.
 */
package com.gardevik.conscienciafonologica;

import java.util.ArrayList;

public class Word {
    private ArrayList<String> silabas;
    String pal;
    boolean jogada;

    /**
     * The list is stored by reference, not copied, so later changes to the caller's list show
     * through getSilabas().
     */
    public Word(ArrayList<String> silabas, String pal){
        this.silabas=silabas; this.pal=pal;
    }

    public ArrayList<String> getSilabas() {
        return silabas;
    }

    public void setSilabas(ArrayList<String> silabas) {
        this.silabas = silabas;
    }

    public String getPal() {
        return pal;
    }

    public void setPal(String pal) {
        this.pal = pal;
    }


}
