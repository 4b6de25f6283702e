/*
 * Holds the state of a four-level word exercise. The constructor fills four lists of Word objects,
 * each built from a list of syllable strings and a name string, and creates four empty lists
 * beside them. A caller reads a level's list through its getter. It tracks the current level, one
 * shared run of consecutive correct answers and per-level correct and wrong totals through the
 * setters and inc methods, and uses two booleans to flag a right answer and the end of play. No
 * method here picks words, checks answers or moves words between lists, so every change comes from
 * the caller, in whatever order it calls these methods.
 */
package com.gardevik.conscienciafonologica;

import java.util.ArrayList;

public class Game2 {
    /**
     * Holds the level number, one run counter, and a correct/wrong total pair for each of levels 1
     * to 4. The inc methods only ever add one and the setters overwrite, so a total is cleared by
     * passing 0. As plain ints they wrap to a negative value past Integer.MAX_VALUE.
     */
    private int nivel, certasSeguidas, totalCertas1, totalErradas1, totalCertas2, totalErradas2, totalCertas3,totalErradas3, totalCertas4,totalErradas4;
    /**
     * Stored and returned as given; the constructor never sets it, so it is null until setImg is
     * called.
     */
    private String img;
    /**
     * Four source lists, one per level, and four lists that start empty alongside them. The
     * getters hand out these same list objects, so a caller that adds to or removes from a
     * returned list changes this game's state directly.
     */
    private ArrayList<Word> palavrasNivel1, palavrasNivel2, palavrasNivel3, palavrasNivel4, palavrasNivel1Jogadas, palavrasNivel2Jogadas, palavrasNivel3Jogadas, palavrasNivel4Jogadas;
    /**
     * Neither is set by the constructor, so both start as false by Java's field defaults until a
     * caller changes them.
     */
    private boolean acertou, terminou;

    /**
     * Starts play at level 1 with every counter at zero and builds the word data. Each call
     * creates fresh lists and fresh Word objects, so two Game2 objects share no list.
     */
    public Game2()
    {
        // Play starts at level 1, matching the numbering of the four list and counter pairs.
        nivel=1;
        certasSeguidas=0;
        // All eight totals are zeroed explicitly, the same value Java would give the int fields by
        // default.
        totalCertas1=0;
        totalErradas1=0;
        totalCertas2=0;
        totalErradas2=0;
        totalCertas3=0;
        totalErradas3=0;
        totalCertas4=0;
        totalErradas4=0;

        // Double-brace initialization: each list is an anonymous ArrayList subclass whose instance
        // initializer calls add, so the entries exist as soon as the field is assigned. Because it
        // is created inside an instance constructor, each such anonymous list also keeps a
        // reference to this Game2 object.
        palavrasNivel1 = new ArrayList<Word>()
        {
            {
                // Each Word gets the syllables of one word in order together with a name string;
                // here Ca then rro joined spell the name Carro, and every level 1 entry has
                // exactly two syllables.
                add(new Word( new ArrayList<String>()
                        {
                            {
                                add("Ca");
                                add("rro");
                            }
                        } , "Carro"));
                add(new Word( new ArrayList<String>()
                        {
                            {
                                add("Ca");
                                add("ma");
                            }
                        } , "Cama"));
                add(new Word( new ArrayList<String>()
                        {
                            {
                                add("Bo");
                                add("la");
                            }
                        } , "Bola"));
                add(new Word (new ArrayList<String>()
                        {
                            {
                                add("Fa");
                                add("ca");
                            }

                        } , "Faca"));
                add(new Word( new ArrayList<String>()
                        {
                            {
                                add("Me");
                                add("sa");
                            }
                        } , "Mesa"));
                add(new Word( new ArrayList<String>()
                        {
                            {
                                add("Cha");
                                add("ve");
                            }
                        } , "Chave"));
                add(new Word( new ArrayList<String>()
                        {
                            {
                                add("Pei");
                                add("xe");
                            }
                        } , "Peixe"));
                add(new Word( new ArrayList<String>()
                        {
                            {
                                add("Ma");
                                add("la");
                            }
                        } , "Mala"));
            }
        };
        // Level 2 holds eight entries, each split into three syllables, one more than every level
        // 1 entry.
        palavrasNivel2 = new ArrayList<Word>()
        {
            {
                add(new Word( new ArrayList<String>()
                        {
                            {
                                add("Cu");
                                add("e");
                                add("cas");
                            }
                        } , "Cuecas"));
                add(new Word( new ArrayList<String>()
                        {
                            {
                                add("A");
                                add("vi");
                                // The syllable keeps the accented letter while the name string
                                // Aviao passed below has none, so joining the syllables does not
                                // always give exactly the name text.
                                add("ão");
                            }
                        } , "Aviao"));
                add(new Word( new ArrayList<String>()
                        {
                            {
                                add("Bo");
                                add("ne");
                                add("ca");
                            }
                        } , "Boneca"));
                add(new Word (new ArrayList<String>()
                        {
                            {
                                add("Ca");
                                add("va");
                                add("lo");
                            }

                        } , "Cavalo"));
                add(new Word( new ArrayList<String>()
                        {
                            {
                                add("Mar");
                                add("te");
                                add("lo");
                            }
                        } , "Martelo"));
                add(new Word( new ArrayList<String>()
                        {
                            {
                                add("Al");
                                add("fa");
                                add("ce");
                            }
                        } , "Alface"));
                add(new Word( new ArrayList<String>()
                        {
                            {
                                add("Ra");
                                add("i");
                                add("nha");
                            }
                        } , "Rainha"));
                add(new Word( new ArrayList<String>()
                        {
                            {
                                add("Ca");
                                add("mi");
                                add("ão");
                            }
                        } , "Camiao"));
            }
        };
        // Level 3 has eight entries of mixed length, two, three or four syllables, e.g. Por, ta
        // for Porta and Tar, ta, ru, ga for Tartaruga.
        palavrasNivel3 = new ArrayList<Word>()
        {
            {
                add(new Word( new ArrayList<String>()
                        {
                            {
                                add("Tar");
                                add("ta");
                                add("ru");
                                add("ga");
                            }
                        } , "Tartaruga"));
                add(new Word( new ArrayList<String>()
                        {
                            {
                                add("Pa");
                                add("lha");
                                add("ço");
                            }
                        } , "Palhaco"));
                add(new Word( new ArrayList<String>()
                        {
                            {
                                add("Por");
                                add("ta");
                            }
                        } , "Porta"));
                add(new Word (new ArrayList<String>()
                        {
                            {
                                add("A");
                                add("ra");
                                add("nha");
                            }

                        } , "Aranha"));
                add(new Word( new ArrayList<String>()
                        {
                            {
                                add("Mo");
                                add("chi");
                                add("la");
                            }
                        } , "Mochila"));
                add(new Word( new ArrayList<String>()
                        {
                            {
                                add("Fo");
                                add("gão");
                            }
                        } , "Fogao"));
                add(new Word( new ArrayList<String>()
                        {
                            {
                                add("Ca");
                                add("ne");
                                add("ca");
                            }
                        } , "Caneca"));
                add(new Word( new ArrayList<String>()
                        {
                            {
                                add("Gar");
                                add("fo");
                            }
                        } , "Garfo"));
            }
        };
        // Level 4 is the shortest list, six entries, and holds the longest splits, up to five
        // syllables as in Hi, po, pó, ta, mo.
        palavrasNivel4 = new ArrayList<Word>()
        {
            {
                add(new Word( new ArrayList<String>()
                        {
                            {
                                add("Bor");
                                add("bo");
                                add("le");
                                add("ta");
                            }
                        } , "Borboleta"));
                add(new Word( new ArrayList<String>()
                        {
                            {
                                add("Hi");
                                add("po");
                                add("pó");
                                add("ta");
                                add("mo");
                            }
                        } , "Hipopotamo"));
                add(new Word( new ArrayList<String>()
                        {
                            {
                                add("E");
                                add("le");
                                add("fan");
                                add("te");
                            }
                        } , "Elefante"));
                add(new Word( new ArrayList<String>()
                        {
                            {
                                add("Col");
                                add("chão");
                            }
                        } , "Colchao"));
                add(new Word( new ArrayList<String>()
                        {
                            {
                                add("He");
                                add("li");
                                add("cóp");
                                add("te");
                                add("ro");
                            }
                        } , "Helicoptero"));
                add(new Word( new ArrayList<String>()
                        {
                            {
                                add("Mi");
                                add("cro");
                                add("fo");
                                add("ne");
                            }
                        } , "Microfone"));
            }
        };
        // The played lists start empty and nothing in this class fills them, so any word found
        // here was added by a caller through the matching getter.
        palavrasNivel1Jogadas = new ArrayList<Word>();
        palavrasNivel2Jogadas = new ArrayList<Word>();
        palavrasNivel3Jogadas = new ArrayList<Word>();
        palavrasNivel4Jogadas = new ArrayList<Word>();
    }

    /**
     * Returns whatever was last stored; the constructor's value is 1.
     */
    public int getNivel() {
        return nivel;
    }

    /**
     * Stores the value as given; the class itself only has word lists and totals for levels 1 to
     * 4.
     */
    public void setNivel(int nivel) {
        this.nivel = nivel;
    }

    /**
     * A single streak shared by all four levels, not one per level.
     */
    public int getCertasSeguidas() {
        return certasSeguidas;
    }

    /**
     * The only way to lower the streak: incCertasSeguidas can only raise it, so a caller resets it
     * by passing 0.
     */
    public void setCertasSeguidas(int certasSeguidas) {
        this.certasSeguidas = certasSeguidas;
    }

    public boolean isAcertou() {
        return acertou;
    }

    /**
     * Overwrites the previous result; the class keeps no history of earlier values.
     */
    public void setAcertou(boolean acertou) {
        this.acertou = acertou;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    /**
     * Returns the live level 1 list, not a copy, so changes made through it persist in this game.
     */
    public ArrayList<Word> getPalavrasNivel1() {
        return palavrasNivel1;
    }

    /**
     * Replaces the reference outright; the list passed in is kept as is, and the old list is no
     * longer reachable through this object.
     */
    public void setPalavrasNivel1(ArrayList<Word> palavrasNivel1) {
        this.palavrasNivel1 = palavrasNivel1;
    }

    public ArrayList<Word> getPalavrasNivel2() {
        return palavrasNivel2;
    }

    public void setPalavrasNivel2(ArrayList<Word> palavrasNivel2) {
        this.palavrasNivel2 = palavrasNivel2;
    }

    public ArrayList<Word> getPalavrasNivel3() {
        return palavrasNivel3;
    }

    public void setPalavrasNivel3(ArrayList<Word> palavrasNivel3) {
        this.palavrasNivel3 = palavrasNivel3;
    }

    public ArrayList<Word> getPalavrasNivel4() {
        return palavrasNivel4;
    }

    public void setPalavrasNivel4(ArrayList<Word> palavrasNivel4) {
        this.palavrasNivel4 = palavrasNivel4;
    }

    /**
     * Same live-reference rule as the source lists: adding to or removing from the returned list
     * changes this game's level 1 played list.
     */
    public ArrayList<Word> getPalavrasNivel1Jogadas() {
        return palavrasNivel1Jogadas;
    }

    public void setPalavrasNivel1Jogadas(ArrayList<Word> palavrasNivel1Jogadas) {
        this.palavrasNivel1Jogadas = palavrasNivel1Jogadas;
    }

    public ArrayList<Word> getPalavrasNivel2Jogadas() {
        return palavrasNivel2Jogadas;
    }

    public void setPalavrasNivel2Jogadas(ArrayList<Word> palavrasNivel2Jogadas) {
        this.palavrasNivel2Jogadas = palavrasNivel2Jogadas;
    }

    public ArrayList<Word> getPalavrasNivel3Jogadas() {
        return palavrasNivel3Jogadas;
    }

    public void setPalavrasNivel3Jogadas(ArrayList<Word> palavrasNivel3Jogadas) {
        this.palavrasNivel3Jogadas = palavrasNivel3Jogadas;
    }

    public ArrayList<Word> getPalavrasNivel4Jogadas() {
        return palavrasNivel4Jogadas;
    }

    public void setPalavrasNivel4Jogadas(ArrayList<Word> palavrasNivel4Jogadas) {
        this.palavrasNivel4Jogadas = palavrasNivel4Jogadas;
    }

    /**
     * Each level's totals have a getter, a setter and an inc method; e.g. two incTotalCertas1
     * calls after construction make this return 2.
     */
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

    public int getTotalCertas3() {
        return totalCertas3;
    }

    public void setTotalCertas3(int totalCertas3) {
        this.totalCertas3 = totalCertas3;
    }

    public int getTotalErradas3() {
        return totalErradas3;
    }

    public void setTotalErradas3(int totalErradas3) {
        this.totalErradas3 = totalErradas3;
    }

    public int getTotalCertas4() {
        return totalCertas4;
    }

    public void setTotalCertas4(int totalCertas4) {
        this.totalCertas4 = totalCertas4;
    }

    public int getTotalErradas4() {
        return totalErradas4;
    }

    public void setTotalErradas4(int totalErradas4) {
        this.totalErradas4 = totalErradas4;
    }

    /**
     * Adds exactly one. Each of the eight total inc methods touches its one field and no other, so
     * counting a correct answer changes neither the wrong total nor the streak unless the caller
     * also calls those.
     */
    public void incTotalCertas1()
    {
        this.totalCertas1++;
    }

    public void incTotalErradas1()
    {
        this.totalErradas1++;
    }

    public void incTotalCertas2()
    {
        this.totalCertas2++;
    }

    public void incTotalErradas2()
    {
        this.totalErradas2++;
    }

    public void incTotalCertas3()
    {
        this.totalCertas3++;
    }

    public void incTotalErradas3()
    {
        this.totalErradas3++;
    }

    public void incTotalCertas4()
    {
        this.totalCertas4++;
    }

    public void incTotalErradas4()
    {
        this.totalErradas4++;
    }

    /**
     * Adds one to the shared streak whatever nivel is; e.g. three calls from zero give 3 even if
     * the level changes in between.
     */
    public void incCertasSeguidas() {
        this.certasSeguidas++;
    }

    /**
     * Changes only through setTerminou; the class never sets it itself, e.g. when a list runs out.
     */
    public boolean isTerminou() {
        return terminou;
    }

    public void setTerminou(boolean terminou) {
        this.terminou = terminou;
    }
}
