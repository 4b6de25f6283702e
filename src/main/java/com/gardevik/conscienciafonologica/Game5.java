package com.gardevik.conscienciafonologica;

import java.util.ArrayList;

/**
 * State for game 5, rhymes, over two levels. At level 1 one of two pictures rhymes with the main
 * one; at level 2 only certa1 of the three rhymes, certa2 and errada do not. The words are
 * resource names, so they are written in lowercase without accents.
 */
public class Game5 {

    private int nivel, certasSeguidas, totalCertas1, totalErradas1, totalCertas2, totalErradas2;
    private boolean acertou;
    private ArrayList<Word1Game4> palavrasNivel1, palavrasNivel1Jogadas;
    private ArrayList<Word2Game4> palavrasNivel2, palavrasNivel2Jogadas;

    public Game5()
    {
        nivel=1;
        // principal, the picture that rhymes with it, then one that does not.
        palavrasNivel1 = new ArrayList<Word1Game4>()
        {
            {
                add(new Word1Game4("pato", "gato", "bola"));
                add(new Word1Game4("cama", "lama", "pato"));
                add(new Word1Game4("bolo", "tolo", "mesa"));
                add(new Word1Game4("lata", "bata", "cama"));
                add(new Word1Game4("mesa", "princesa", "lobo"));
                add(new Word1Game4("castelo", "martelo", "faca"));
            }
        };
        // principal, the one picture that rhymes with it, then two that do not.
        palavrasNivel2 = new ArrayList<Word2Game4>()
        {
            {
                add(new Word2Game4("gato", "prato", "bola", "mesa"));
                add(new Word2Game4("cabelo", "castelo", "mala", "pato"));
                add(new Word2Game4("boneca", "caneca", "bolo", "chave"));
                add(new Word2Game4("pata", "lata", "cama", "lobo"));
                add(new Word2Game4("gola", "bola", "mesa", "pato"));
                add(new Word2Game4("vinho", "vizinho", "bola", "gato"));
            }
        };
        palavrasNivel1Jogadas = new ArrayList<Word1Game4>();
        palavrasNivel2Jogadas = new ArrayList<Word2Game4>();
    }

    public int getNivel() {
        return nivel;
    }

    public void setNivel(int nivel) {
        this.nivel = nivel;
    }

    public int getCertasSeguidas() {
        return certasSeguidas;
    }

    public void setCertasSeguidas(int certasSeguidas) {
        this.certasSeguidas = certasSeguidas;
    }

    public void setAcertou(boolean acertou) {
        this.acertou = acertou;
    }

    public ArrayList<Word1Game4> getPalavrasNivel1() {
        return palavrasNivel1;
    }

    public ArrayList<Word1Game4> getPalavrasNivel1Jogadas() {
        return palavrasNivel1Jogadas;
    }

    public ArrayList<Word2Game4> getPalavrasNivel2() {
        return palavrasNivel2;
    }

    public ArrayList<Word2Game4> getPalavrasNivel2Jogadas() {
        return palavrasNivel2Jogadas;
    }

    public int getTotalCertas1() {
        return totalCertas1;
    }

    public void setTotalCertas1(int totalCertas1) {
        this.totalCertas1 = totalCertas1;
    }

    public int getTotalErradas1() {
        return totalErradas1;
    }

    public void setTotalErradas1(int totalErradas1) {
        this.totalErradas1 = totalErradas1;
    }

    public int getTotalCertas2() {
        return totalCertas2;
    }

    public void setTotalCertas2(int totalCertas2) {
        this.totalCertas2 = totalCertas2;
    }

    public int getTotalErradas2() {
        return totalErradas2;
    }

    public void setTotalErradas2(int totalErradas2) {
        this.totalErradas2 = totalErradas2;
    }

    /**
     * Each inc adds one. The streak goes back to zero only through its setter.
     */
    public void incCertasSeguidas()
    {
        certasSeguidas++;
    }
    public void incTotalCertas1()
    {
        totalCertas1++;
    }
    public void incTotalErradas1()
    {
        totalErradas1++;
    }
    public void incTotalCertas2()
    {
        totalCertas2++;
    }
    public void incTotalErradas2()
    {
        totalErradas2++;
    }
}
