/*
 * Pairs two words for Game3, each kept as its text (pal1, pal2) and its string list (silabas1,
 * silabas2), which are read and replaced through matching getters and setters.
 */
package com.gardevik.conscienciafonologica;

import java.util.ArrayList;

public class WordGame3 {
    private ArrayList<String> silabas1;
    private ArrayList<String> silabas2;

    String pal1;
    String pal2;

    /**
     * The parameter order alternates list, text, list, text, unlike the field order. Both lists
     * are kept by reference, so edits to a passed list show through getSilabas1 and getSilabas2.
     */
    public WordGame3(ArrayList<String> silabas1, String pal1, ArrayList<String> silabas2,String pal2){
        this.silabas1=silabas1; this.silabas2=silabas2; this.pal1=pal1; this.pal2=pal2;
    }

    public ArrayList<String> getSilabas1() {
        return silabas1;
    }

    public void setSilabas1(ArrayList<String> silabas1) {
        this.silabas1 = silabas1;
    }

    public ArrayList<String> getSilabas2() {
        return silabas2;
    }

    public void setSilabas2(ArrayList<String> silabas2) {
        this.silabas2 = silabas2;
    }

    public String getPal1() {
        return pal1;
    }

    public void setPal1(String pal1) {
        this.pal1 = pal1;
    }

    public String getPal2() {
        return pal2;
    }

    public void setPal2(String pal2) {
        this.pal2 = pal2;
    }


}
