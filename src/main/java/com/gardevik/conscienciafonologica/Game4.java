package com.gardevik.conscienciafonologica;

import java.util.ArrayList;

/**
 * State for game 4, syllable identification, in two parts: A, where the right pictures begin with
 * the main picture's first syllable, and B, where they end with its last syllable. Each part has
 * its own level, streak, totals and two word pools, level 1 with one right picture and level 2
 * with two. The words are resource names, so they are written in lowercase without accents.
 */
public class Game4 {

    /**
     * nivel is part A's level and nivelB part B's. jogo is 1 for A and 2 for B, and is 0 until a
     * part starts.
     */
    private int jogo, nivel, nivelB, certasSeguidasA, certasSeguidasB, numPalavra;
    /**
     * The number in each total is the level, the letter the part.
     */
    private int totalCertas1A, totalErradas1A, totalCertas2A, totalErradas2A, totalCertas1B, totalErradas1B, totalCertas2B, totalErradas2B;
    /**
     * repetir asks the next round to show again the word at numPalavra, after a wrong level 2 try.
     */
    private boolean acertouA, acertouB, repetir;
    private ArrayList<Word1Game4> palavrasNivel1A, palavrasNivel1AJogadas, palavrasNivel1B, palavrasNivel1BJogadas;
    private ArrayList<Word2Game4> palavrasNivel2A, palavrasNivel2AJogadas, palavrasNivel2B, palavrasNivel2BJogadas;

    public Game4()
    {
        nivel=1;
        nivelB=1;
        repetir=false;
        // Part A: principal, then the picture that begins like it, then one that does not.
        palavrasNivel1A = new ArrayList<Word1Game4>()
        {
            {
                add(new Word1Game4("pato", "pata", "mesa"));
                add(new Word1Game4("casa", "casaco", "bola"));
                add(new Word1Game4("bola", "bolo", "faca"));
                add(new Word1Game4("mala", "maca", "gato"));
                add(new Word1Game4("lata", "lago", "tigre"));
                add(new Word1Game4("gola", "gorila", "vinho"));
            }
        };
        // Level 2: principal, the two pictures that begin like it, then one that does not.
        palavrasNivel2A = new ArrayList<Word2Game4>()
        {
            {
                add(new Word2Game4("cavalo", "cama", "casaco", "mesa"));
                add(new Word2Game4("boneca", "bola", "boca", "pato"));
                add(new Word2Game4("lama", "lata", "lago", "faca"));
                add(new Word2Game4("batata", "balao", "bata", "gola"));
                add(new Word2Game4("pato", "pata", "palhaco", "casa"));
                add(new Word2Game4("aviao", "anel", "aranha", "bolo"));
            }
        };
        // Part B: the same shapes, with the pictures that end like the principal.
        palavrasNivel1B = new ArrayList<Word1Game4>()
        {
            {
                add(new Word1Game4("pato", "gato", "bola"));
                add(new Word1Game4("mesa", "casa", "lago"));
                add(new Word1Game4("faca", "boneca", "lobo"));
                add(new Word1Game4("cama", "lama", "dado"));
                add(new Word1Game4("cavalo", "bolo", "peixe"));
                add(new Word1Game4("barco", "casaco", "chave"));
            }
        };
        palavrasNivel2B = new ArrayList<Word2Game4>()
        {
            {
                add(new Word2Game4("batata", "lata", "festa", "bolo"));
                add(new Word2Game4("mala", "bola", "gola", "pato"));
                add(new Word2Game4("castelo", "cabelo", "martelo", "casa"));
                add(new Word2Game4("princesa", "mesa", "camisa", "gato"));
                add(new Word2Game4("caneca", "maca", "boca", "lama"));
                add(new Word2Game4("prato", "pato", "loto", "faca"));
            }
        };
        palavrasNivel1AJogadas = new ArrayList<Word1Game4>();
        palavrasNivel2AJogadas = new ArrayList<Word2Game4>();
        palavrasNivel1BJogadas = new ArrayList<Word1Game4>();
        palavrasNivel2BJogadas = new ArrayList<Word2Game4>();
    }

    public int getJogo() {
        return jogo;
    }

    public void setJogo(int jogo) {
        this.jogo = jogo;
    }

    public int getNivel() {
        return nivel;
    }

    public void setNivel(int nivel) {
        this.nivel = nivel;
    }

    public int getNivelB() {
        return nivelB;
    }

    public void setNivelB(int nivelB) {
        this.nivelB = nivelB;
    }

    public int getCertasSeguidasA() {
        return certasSeguidasA;
    }

    public void setCertasSeguidasA(int certasSeguidasA) {
        this.certasSeguidasA = certasSeguidasA;
    }

    public int getCertasSeguidasB() {
        return certasSeguidasB;
    }

    public void setCertasSeguidasB(int certasSeguidasB) {
        this.certasSeguidasB = certasSeguidasB;
    }

    public int getNumPalavra() {
        return numPalavra;
    }

    public void setNumPalavra(int numPalavra) {
        this.numPalavra = numPalavra;
    }

    public void setAcertouA(boolean acertouA) {
        this.acertouA = acertouA;
    }

    public void setAcertouB(boolean acertouB) {
        this.acertouB = acertouB;
    }

    public boolean isRepetir() {
        return repetir;
    }

    public void setRepetir(boolean repetir) {
        this.repetir = repetir;
    }

    public ArrayList<Word1Game4> getPalavrasNivel1A() {
        return palavrasNivel1A;
    }

    public ArrayList<Word1Game4> getPalavrasNivel1AJogadas() {
        return palavrasNivel1AJogadas;
    }

    public ArrayList<Word2Game4> getPalavrasNivel2A() {
        return palavrasNivel2A;
    }

    public ArrayList<Word2Game4> getPalavrasNivel2AJogadas() {
        return palavrasNivel2AJogadas;
    }

    public ArrayList<Word1Game4> getPalavrasNivel1B() {
        return palavrasNivel1B;
    }

    public ArrayList<Word1Game4> getPalavrasNivel1BJogadas() {
        return palavrasNivel1BJogadas;
    }

    public ArrayList<Word2Game4> getPalavrasNivel2B() {
        return palavrasNivel2B;
    }

    public ArrayList<Word2Game4> getPalavrasNivel2BJogadas() {
        return palavrasNivel2BJogadas;
    }

    public int getTotalCertas1A() {
        return totalCertas1A;
    }

    public void setTotalCertas1A(int totalCertas1A) {
        this.totalCertas1A = totalCertas1A;
    }

    public int getTotalErradas1A() {
        return totalErradas1A;
    }

    public void setTotalErradas1A(int totalErradas1A) {
        this.totalErradas1A = totalErradas1A;
    }

    public int getTotalCertas2A() {
        return totalCertas2A;
    }

    public void setTotalCertas2A(int totalCertas2A) {
        this.totalCertas2A = totalCertas2A;
    }

    public int getTotalErradas2A() {
        return totalErradas2A;
    }

    public void setTotalErradas2A(int totalErradas2A) {
        this.totalErradas2A = totalErradas2A;
    }

    public int getTotalCertas1B() {
        return totalCertas1B;
    }

    public void setTotalCertas1B(int totalCertas1B) {
        this.totalCertas1B = totalCertas1B;
    }

    public int getTotalErradas1B() {
        return totalErradas1B;
    }

    public void setTotalErradas1B(int totalErradas1B) {
        this.totalErradas1B = totalErradas1B;
    }

    public int getTotalCertas2B() {
        return totalCertas2B;
    }

    public void setTotalCertas2B(int totalCertas2B) {
        this.totalCertas2B = totalCertas2B;
    }

    public int getTotalErradas2B() {
        return totalErradas2B;
    }

    public void setTotalErradas2B(int totalErradas2B) {
        this.totalErradas2B = totalErradas2B;
    }

    /**
     * Each inc adds one. Streaks go back to zero only through their setters.
     */
    public void incCertasSeguidasA()
    {
        certasSeguidasA++;
    }
    public void incCertasSeguidasB()
    {
        certasSeguidasB++;
    }
    public void incTotalCertas1A()
    {
        totalCertas1A++;
    }
    public void incTotalErradas1A()
    {
        totalErradas1A++;
    }
    public void incTotalCertas2A()
    {
        totalCertas2A++;
    }
    public void incTotalErradas2A()
    {
        totalErradas2A++;
    }
    public void incTotalCertas1B()
    {
        totalCertas1B++;
    }
    public void incTotalErradas1B()
    {
        totalErradas1B++;
    }
    public void incTotalCertas2B()
    {
        totalCertas2B++;
    }
    public void incTotalErradas2B()
    {
        totalErradas2B++;
    }
}
