/*
 * Holds the state of a word exercise split into three sets, A, B and C. The constructor fills each
 * set with WordGame3 entries, each built from two syllable lists with a name string after each,
 * and creates three empty lists beside them. For each set the class keeps its own run of
 * consecutive correct answers, correct and wrong totals and a right-answer flag, all changed only
 * by the caller through setters and inc methods. A currently chosen entry, an int and a topic
 * string are stored and returned as given, and a boolean marks the end of play. Word choice,
 * answer checking and moving entries between lists all happen outside this class.
 */
package com.gardevik.conscienciafonologica;

import java.util.ArrayList;

public class Game3 {

    /**
     * Unlike Game2's single shared streak, each set has its own streak counter, so a run in set A
     * does not carry into set B or C.
     */
    private int certasSeguidasA, totalCertasA, totalErradasA, certasSeguidasB, totalCertasB, totalErradasB, certasSeguidasC;
    /**
     * jogo is not set in the constructor and so starts at 0 by Java's default; the class only
     * stores and returns it.
     */
    private int totalCertasC, totalErradasC, jogo;
    /**
     * Both start null until their setters are called.
     */
    private String img, topico;
    /**
     * The getters return these same list objects, not copies, so a caller's add or remove on a
     * returned list changes this game's state.
     */
    private ArrayList<WordGame3> palavrasA, palavrasB, palavrasC, palavrasAJogadas, palavrasBJogadas, palavrasCJogadas;
    /**
     * The three acertou flags keep Java's false default; terminou is also set to false in the
     * constructor.
     */
    private boolean acertouA, acertouB, acertouC, terminou;
    /**
     * The entry currently in play as the caller chose it. It is null until setPal is called, and
     * it may be the same object held in one of the lists above.
     */
    private WordGame3 pal;

    /**
     * Zeroes every counter and builds fresh lists on each call, so separate Game3 objects share no
     * list.
     */
    public Game3()
    {
        certasSeguidasA=0;
        totalCertasA=0;
        totalErradasA=0;
        certasSeguidasB=0;
        totalCertasB=0;
        totalErradasB=0;
        certasSeguidasC=0;
        totalCertasC=0;
        totalErradasC=0;
        terminou=false;
        // Double-brace initialization, as in Game2: an anonymous ArrayList subclass whose
        // initializer adds the entries and which keeps a reference to this Game3 object.
        palavrasA = new ArrayList<WordGame3>()
        {
            {
                // Each WordGame3 takes a syllable list, a name, a second syllable list and a
                // second name. In set A the second list is usually the leading syllables of the
                // first: Es, qui, lo gives Es, qui, and Ca, sa, co gives Ca, sa.
                add(new WordGame3( new ArrayList<String>()
                        {
                            {
                                add("Es");
                                add("qui");
                                add("lo");
                            }
                        } , "Esquilo2", new ArrayList<String>()
                        {
                            {
                                add("Es");
                                add("qui");
                            }
                        } , "Esqui"));
                // Syllable spellings can differ from the name strings in accents: the first list
                // holds Chá while its name is Chavena, and the second list starts with Cha,
                // unaccented.
                add(new WordGame3( new ArrayList<String>()
                        {
                            {
                                add("Chá");
                                add("ve");
                                add("na");
                            }
                        } , "Chavena", new ArrayList<String>()
                        {
                            {
                                add("Cha");
                                add("ve");
                            }
                        }, "Chave"));
                // Chave appears here as a first word and in the previous entry as a second word,
                // so the same name string can fill both roles within one set.
                add(new WordGame3( new ArrayList<String>()
                        {
                            {
                                add("Cha");
                                add("ve");
                            }
                        } , "Chave", new ArrayList<String>()
                        {
                            {
                                add("Chá");
                            }
                        }, "Cha"));
                // Here the second list is the single syllable Pá, so second lists in set A run
                // from one to two syllables.
                add(new WordGame3( new ArrayList<String>()
                        {
                            {
                                add("Pa");
                                add("to");
                            }
                        } , "Pato", new ArrayList<String>()
                        {
                            {
                                add("Pá");
                            }
                        }, "Pa"));
                add(new WordGame3( new ArrayList<String>()
                        {
                            {
                                add("Ca");
                                add("sa");
                                add("co");
                            }
                        } , "Casaco", new ArrayList<String>()
                        {
                            {
                                add("Ca");
                                add("sa");
                            }
                        }, "Casa"));
                add(new WordGame3( new ArrayList<String>()
                        {
                            {
                                add("Ba");
                                add("ta");
                                add("ta");
                            }
                        } , "Batata", new ArrayList<String>()
                        {
                            {
                                add("Ba");
                                add("ta");
                            }
                        }, "Bata"));
                add(new WordGame3( new ArrayList<String>()
                        {
                            {
                                add("Bo");
                                add("la");
                                add("cha");
                            }
                        } , "Bolacha", new ArrayList<String>()
                        {
                            {
                                add("Bo");
                                add("la");
                            }
                        }, "Bola"));
            }
        };
        // Set B has seven entries. Each keeps the first and last of three syllables and drops the
        // middle one: Vi, zi, nho gives Vi, nho, and Ca, der, no gives Ca, no.
        palavrasB = new ArrayList<WordGame3>()
        {
            {
                add(new WordGame3( new ArrayList<String>()
                        {
                            {
                                add("Vi");
                                add("zi");
                                add("nho");
                            }
                        } , "Vizinho", new ArrayList<String>()
                        {
                            {
                                add("Vi");
                                add("nho");
                            }
                        }, "Vinho"));
                add(new WordGame3( new ArrayList<String>()
                        {
                            {
                                add("Bo");
                                add("ne");
                                add("ca");
                            }
                        } , "Boneca", new ArrayList<String>()
                        {
                            {
                                add("Bo");
                                add("ca");
                            }
                        }, "Boca"));
                add(new WordGame3( new ArrayList<String>()
                        {
                            {
                                add("Ca");
                                add("mi");
                                add("sa");
                            }
                        } , "Camisa", new ArrayList<String>()
                        {
                            {
                                add("Ca");
                                add("sa");
                            }
                        }, "Casa"));
                // Batata and Bata also appear in set A. Each list builds its own WordGame3 object,
                // so the two entries are separate objects built from the same strings.
                add(new WordGame3( new ArrayList<String>()
                        {
                            {
                                add("Ba");
                                add("ta");
                                add("ta");
                            }
                        } , "Batata", new ArrayList<String>()
                        {
                            {
                                add("Ba");
                                add("ta");
                            }
                        }, "Bata"));
                add(new WordGame3( new ArrayList<String>()
                        {
                            {
                                add("Ca");
                                add("der");
                                add("no");
                            }
                        } , "Caderno", new ArrayList<String>()
                        {
                            {
                                add("Ca");
                                add("no");
                            }
                        }, "Cano"));
                add(new WordGame3( new ArrayList<String>()
                        {
                            {
                                add("Go");
                                add("ri");
                                add("la");
                            }
                        } , "Gorila", new ArrayList<String>()
                        {
                            {
                                add("Go");
                                add("la");
                            }
                        }, "Gola"));
                add(new WordGame3( new ArrayList<String>()
                        {
                            {
                                add("Ca");
                                add("cho");
                                add("rro");
                            }
                        } , "Cachorro", new ArrayList<String>()
                        {
                            {
                                add("Ca");
                                add("rro");
                            }
                        }, "Carro"));
            }
        };
        // Set C is the largest set, with nine entries, and all of its first words have two
        // syllables. In most entries the second list is those two syllables in reverse order, e.g.
        // La, ma gives Ma, la and Ca, bo gives Bo, ca.
        palavrasC = new ArrayList<WordGame3>()
        {
            {
                add(new WordGame3( new ArrayList<String>()
                        {
                            {
                                add("So");
                                add("fá");
                            }
                        } , "Sofa", new ArrayList<String>()
                        {
                            {
                                add("Fa");
                                add("ço");
                            }
                        }, "Faco"));
                add(new WordGame3( new ArrayList<String>()
                        {
                            {
                                add("Lo");
                                add("bo");
                            }
                        } , "Lobo", new ArrayList<String>()
                        {
                            {
                                add("Bo");
                                add("lo");
                            }
                        }, "Bolo"));
                add(new WordGame3( new ArrayList<String>()
                        {
                            {
                                add("Lo");
                                add("to");
                            }
                        } , "Loto", new ArrayList<String>()
                        {
                            {
                                add("To");
                                add("lo");
                            }
                        }, "Tolo"));
                add(new WordGame3( new ArrayList<String>()
                        {
                            {
                                add("La");
                                add("ma");
                            }
                        } , "Lama", new ArrayList<String>()
                        {
                            {
                                add("Ma");
                                add("la");
                            }
                        }, "Mala"));
                add(new WordGame3( new ArrayList<String>()
                        {
                            {
                                add("Ta");
                                add("pa");
                            }
                        } , "Tapa", new ArrayList<String>()
                        {
                            {
                                add("Pa");
                                add("ta");
                            }
                        }, "Pata"));
                add(new WordGame3( new ArrayList<String>()
                        {
                            {
                                add("La");
                                add("ta");
                            }
                        } , "Lata", new ArrayList<String>()
                        {
                            {
                                add("Ta");
                                add("la");
                            }
                        }, "Tala"));
                add(new WordGame3( new ArrayList<String>()
                        {
                            {
                                add("Ca");
                                add("bo");
                            }
                        } , "Cabo", new ArrayList<String>()
                        {
                            {
                                add("Bo");
                                add("ca");
                            }
                        }, "Boca"));
                add(new WordGame3( new ArrayList<String>()
                        {
                            {
                                add("La");
                                add("go");
                            }
                        } , "Lago", new ArrayList<String>()
                        {
                            {
                                add("Go");
                                add("la");
                            }
                        }, "Gola"));
                add(new WordGame3( new ArrayList<String>()
                        {
                            {
                                add("Ca");
                                add("ma");
                            }
                        } , "Cama", new ArrayList<String>()
                        {
                            {
                                add("Ma");
                                add("ca");
                            }
                        }, "Maca"));
            }
        };


        // The played lists start empty and nothing in this class adds to them; a caller fills them
        // through the getters.
        palavrasAJogadas= new ArrayList<WordGame3>();
        palavrasBJogadas= new ArrayList<WordGame3>();
        palavrasCJogadas= new ArrayList<WordGame3>();
    }

    /**
     * Returns the stored entry, or null if setPal was never called.
     */
    public WordGame3 getPal()
    {
        return pal;
    }

    /**
     * Stores the reference as given, whether or not it is one of the objects in palavrasA,
     * palavrasB or palavrasC.
     */
    public void setPal(WordGame3 pal)
    {
        this.pal= pal;
    }

    /**
     * Set A's streak: only incCertasSeguidasA raises it and only setCertasSeguidasA can lower it,
     * e.g. back to 0.
     */
    public int getCertasSeguidasA() {
        return certasSeguidasA;
    }

    public void setCertasSeguidasA(int certasSeguidasA) {
        this.certasSeguidasA = certasSeguidasA;
    }

    public int getTotalCertasA() {
        return totalCertasA;
    }

    public void setTotalCertasA(int totalCertasA) {
        this.totalCertasA = totalCertasA;
    }

    public int getTotalErradasA() {
        return totalErradasA;
    }

    public void setTotalErradasA(int totalErradasA) {
        this.totalErradasA = totalErradasA;
    }

    /**
     * The three acertou flags are independent, so a caller can hold a right or wrong result for
     * each set at the same time.
     */
    public boolean isAcertouA() {
        return acertouA;
    }

    public void setAcertouA(boolean acertouA) {
        this.acertouA = acertouA;
    }

    public int getCertasSeguidasB() {
        return certasSeguidasB;
    }

    public void setCertasSeguidasB(int certasSeguidasB) {
        this.certasSeguidasB = certasSeguidasB;
    }

    public int getTotalCertasB() {
        return totalCertasB;
    }

    public void setTotalCertasB(int totalCertasB) {
        this.totalCertasB = totalCertasB;
    }

    public int getTotalErradasB() {
        return totalErradasB;
    }

    public void setTotalErradasB(int totalErradasB) {
        this.totalErradasB = totalErradasB;
    }

    public boolean isAcertouB() {
        return acertouB;
    }

    public void setAcertouB(boolean acertouB) {
        this.acertouB = acertouB;
    }

    public int getCertasSeguidasC() {
        return certasSeguidasC;
    }

    public void setCertasSeguidasC(int certasSeguidasC) {
        this.certasSeguidasC = certasSeguidasC;
    }

    public int getTotalCertasC() {
        return totalCertasC;
    }

    public void setTotalCertasC(int totalCertasC) {
        this.totalCertasC = totalCertasC;
    }

    public int getTotalErradasC() {
        return totalErradasC;
    }

    public void setTotalErradasC(int totalErradasC) {
        this.totalErradasC = totalErradasC;
    }

    public boolean isAcertouC() {
        return acertouC;
    }

    public void setAcertouC(boolean acertouC) {
        this.acertouC = acertouC;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    /**
     * Returns the live set A list; e.g. removing an entry through it leaves six of the original
     * seven in this game.
     */
    public ArrayList<WordGame3> getPalavrasA() {
        return palavrasA;
    }

    /**
     * Replaces the whole list reference; the old list is no longer held by this object.
     */
    public void setPalavrasA(ArrayList<WordGame3> palavrasA) {
        this.palavrasA = palavrasA;
    }

    public ArrayList<WordGame3> getPalavrasB() {
        return palavrasB;
    }

    public void setPalavrasB(ArrayList<WordGame3> palavrasB) {
        this.palavrasB = palavrasB;
    }

    public ArrayList<WordGame3> getPalavrasC() {
        return palavrasC;
    }

    public void setPalavrasC(ArrayList<WordGame3> palavrasC) {
        this.palavrasC = palavrasC;
    }

    /**
     * Same live-reference rule as the source lists: adding through the returned list changes this
     * game's played list for set A.
     */
    public ArrayList<WordGame3> getPalavrasAJogadas() {
        return palavrasAJogadas;
    }

    public void setPalavrasAJogadas(ArrayList<WordGame3> palavrasAJogadas) {
        this.palavrasAJogadas = palavrasAJogadas;
    }

    public ArrayList<WordGame3> getPalavrasBJogadas() {
        return palavrasBJogadas;
    }

    public void setPalavrasBJogadas(ArrayList<WordGame3> palavrasBJogadas) {
        this.palavrasBJogadas = palavrasBJogadas;
    }

    public ArrayList<WordGame3> getPalavrasCJogadas() {
        return palavrasCJogadas;
    }

    public void setPalavrasCJogadas(ArrayList<WordGame3> palavrasCJogadas) {
        this.palavrasCJogadas = palavrasCJogadas;
    }

    /**
     * Returns 0 until setJogo is called, by the int field default.
     */
    public int getJogo()
    {
        return jogo;
    }

    public void setJogo(int jogo)
    {
        this.jogo=jogo;
    }

    /**
     * Each inc method adds one to a single counter and nothing else. A correct answer in set A
     * therefore needs both incTotalCertasA and incCertasSeguidasA if the caller wants the total
     * and the streak to move together.
     */
    public void incTotalCertasA()
    {
        totalCertasA++;
    }
    public void incTotalErradasA()
    {
        totalErradasA++;
    }
    /**
     * Streaks only grow here; e.g. from 0, three calls give 3, and only setCertasSeguidasA brings
     * the value back down.
     */
    public void incCertasSeguidasA()
    {
        certasSeguidasA++;
    }
    public void incTotalCertasB()
    {
        totalCertasB++;
    }
    public void incTotalErradasB()
    {
        totalErradasB++;
    }
    public void incCertasSeguidasB()
    {
        certasSeguidasB++;
    }
    /**
     * Like every counter here, this is a plain int and wraps to a negative value past
     * Integer.MAX_VALUE.
     */
    public void incTotalCertasC()
    {
        totalCertasC++;
    }
    public void incTotalErradasC()
    {
        totalErradasC++;
    }
    public void incCertasSeguidasC()
    {
        certasSeguidasC++;
    }

    /**
     * Null until setTopico is called; the string is kept as given.
     */
    public String getTopico()
    {
        return topico;
    }

    public void setTopico(String topico)
    {
        this.topico=topico;
    }

    /**
     * Starts false from the constructor and changes only through setTerminou.
     */
    public boolean isTerminou() {
        return terminou;
    }

    public void setTerminou(boolean terminou) {
        this.terminou = terminou;
    }
}
