/*
 * Holds the state of one run of the syllable game: the current level, a flag for the last answer,
 * a streak of consecutive correct answers, and correct and wrong totals kept separately for each
 * of five levels. Each level has its own pool of Word objects, built when the instance is created,
 * and a matching played list that starts empty. The class only stores and exposes this state.
 * Choosing words, judging answers, moving words into the played lists and changing level are all
 * done by whoever holds the instance, through its getters, setters and inc methods.
 */
package com.gardevik.conscienciafonologica;

import java.util.ArrayList;

public class Game1 {

    /**
     * Current level, set to 1 by the constructor. setNivel accepts any int, and nothing here
     * checks it against the five word pools.
     */
    private int nivel;
    /**
     * Result of the most recent answer as the caller set it. It is false on a new game.
     */
    private boolean acertou;
    /**
     * Consecutive correct answers. Only incCertasSeguidas raises it, and only setCertasSeguidas
     * can lower or reset it.
     */
    private int certasSeguidas;
    /**
     * Correct and wrong totals come in one pair per level, 1 to 5, and each is raised by its own
     * inc method. They are plain ints with no upper bound or reset apart from their setters.
     */
    private int totalCertas1;
    private int totalErradas1;
    private int totalCertas2;
    private int totalErradas2;
    private int totalCertas3;
    private int totalErradas3;
    private int totalCertas4;
    private int totalErradas4;
    private int totalCertas5;
    private int totalErradas5;
    /**
     * Level 1 pool of eight words. Each Word receives its syllables in spoken order plus a second
     * string spelling the whole word without accents, for example Lá and pis paired with Lapis.
     * The pools use double-brace initialisation: an anonymous ArrayList subclass whose instance
     * initialiser calls add. As a result, every Game1 object builds its own fresh lists.
     */
    private ArrayList<Word> palavrasNivel1 = new ArrayList<Word>() {{
        add(new Word(new ArrayList<String>() {{
            add("Da");
            add("do");
        }}, "Dado"));
        add(new Word(new ArrayList<String>() {{
            add("Pa");
            add("to");
        }}, "Pato"));
        // Single-syllable entries like this one have a one-element syllable list. The level 1 pool
        // mixes one- and two-syllable words.
        add(new Word(new ArrayList<String>() {{
            add("Pá");
        }}, "Pa"));
        add(new Word(new ArrayList<String>() {{
            add("Ga");
            add("to");
        }}, "Gato"));
        add(new Word(new ArrayList<String>() {{
            add("Um");
        }}, "Um"));
        add(new Word(new ArrayList<String>() {{
            add("Lá");
            add("pis");
        }}, "Lapis"));
        add(new Word(new ArrayList<String>() {{
            add("Pé");
        }}, "Pe"));
        add(new Word(new ArrayList<String>() {{
            add("O");
            add("vo");
        }}, "Ovo"));
    }};
    /**
     * Level 2 pool of eight words with two to four syllables, for example Camisola split into Ca,
     * mi, so and la.
     */
    private ArrayList<Word> palavrasNivel2 = new ArrayList<Word>() {{
        add(new Word(new ArrayList<String>() {{
            add("Ba");
            add("ta");
            add("ta");
        }}, "Batata"));
        add(new Word(new ArrayList<String>() {{
            add("Ca");
            add("be");
            add("lo");
        }}, "Cabelo"));
        add(new Word(new ArrayList<String>() {{
            add("Mos");
            add("ca");
        }}, "Mosca"));
        add(new Word(new ArrayList<String>() {{
            add("Pas");
            add("ta");
        }}, "Pasta"));
        add(new Word(new ArrayList<String>() {{
            add("Bar");
            add("co");
        }}, "Barco"));
        add(new Word(new ArrayList<String>() {{
            add("Na");
            add("riz");
        }}, "Nariz"));
        add(new Word(new ArrayList<String>() {{
            add("Ca");
            add("mi");
            add("so");
            add("la");
        }}, "Camisola"));
        add(new Word(new ArrayList<String>() {{
            add("Fes");
            add("ta");
        }}, "Festa"));

    }};
    /**
     * Level 3 pool of nine words, running from one syllable (Pau, Rei) to four (Elastico).
     */
    private ArrayList<Word> palavrasNivel3 = new ArrayList<Word>() {{
        add(new Word(new ArrayList<String>() {{
            add("Pau");
        }}, "Pau"));
        add(new Word(new ArrayList<String>() {{
            add("Ár");
            add("vo");
            add("re");
        }}, "Arvore"));
        add(new Word(new ArrayList<String>() {{
            add("Cas");
            add("te");
            add("lo");
        }}, "Castelo"));
        add(new Word(new ArrayList<String>() {{
            add("Es");
            add("co");
            add("va");
        }}, "Escova"));
        add(new Word(new ArrayList<String>() {{
            add("Fi");
            add("o");
        }}, "Fio"));
        add(new Word(new ArrayList<String>() {{
            add("Ba");
            add("lão");
        }}, "Balao"));
        // Syllables keep their accents while the paired string drops them, as in Á, gu and a
        // paired with Agua.
        add(new Word(new ArrayList<String>() {{
            add("Á");
            add("gu");
            add("a");
        }}, "Agua"));
        add(new Word(new ArrayList<String>() {{
            add("E");
            add("lás");
            add("ti");
            add("co");
        }}, "Elastico"));
        add(new Word(new ArrayList<String>() {{
            add("Rei");
        }}, "Rei"));

    }};
    /**
     * Level 4 pool of eight words, several containing consonant clusters such as dra, Brin, Pra
     * and gre.
     */
    private ArrayList<Word> palavrasNivel4 = new ArrayList<Word>() {{
        add(new Word(new ArrayList<String>() {{
            add("Ca");
            add("dei");
            add("ra");
        }}, "Cadeira"));
        add(new Word(new ArrayList<String>() {{
            add("Pe");
            add("dra");
        }}, "Pedra"));
        add(new Word(new ArrayList<String>() {{
            add("Brin");
            add("car");
        }}, "Brincar"));
        add(new Word(new ArrayList<String>() {{
            add("Re");
            add("ló");
            add("gi");
            add("o");
        }}, "Relogio"));
        add(new Word(new ArrayList<String>() {{
            add("O");
            add("lho");
        }}, "Olho"));
        add(new Word(new ArrayList<String>() {{
            add("Pra");
            add("to");
        }}, "Prato"));
        add(new Word(new ArrayList<String>() {{
            add("Pul");
            add("sei");
            add("ra");
        }}, "Pulseira"));
        add(new Word(new ArrayList<String>() {{
            add("Ti");
            add("gre");
        }}, "Tigre"));

    }};
    /**
     * Level 5 pool of nine words. Frigorifico, at five syllables, is the longest word in any pool.
     */
    private ArrayList<Word> palavrasNivel5 = new ArrayList<Word>() {{
        add(new Word(new ArrayList<String>() {{
            add("Mar");
        }}, "Mar"));
        add(new Word(new ArrayList<String>() {{
            add("A");
            add("nel");
        }}, "Anel"));
        add(new Word(new ArrayList<String>() {{
            add("Te");
            add("le");
            add("mó");
            add("vel");
        }}, "Telemovel"));
        add(new Word(new ArrayList<String>() {{
            add("Pis");
            add("ci");
            add("na");
        }}, "Piscina"));
        add(new Word(new ArrayList<String>() {{
            add("Tra");
            add("tor");
        }}, "Trator"));
        add(new Word(new ArrayList<String>() {{
            add("Cha");
            add("péu");
        }}, "Chapeu"));
        add(new Word(new ArrayList<String>() {{
            add("Flor");
        }}, "Flor"));
        add(new Word(new ArrayList<String>() {{
            add("Prin");
            add("ce");
            add("sa");
        }}, "Princesa"));
        add(new Word(new ArrayList<String>() {{
            add("Fri");
            add("go");
            add("rí");
            add("fi");
            add("co");
        }}, "Frigorifico"));

    }};

    //Palavras Jogadas
    private ArrayList<Word> palavrasNivel1Jogadas = new ArrayList<Word>();
    /**
     * There is one played list per level, and each starts empty. No method in this class adds to
     * them, so callers must fill them to track which pool words have been used.
     */
    private ArrayList<Word> palavrasNivel2Jogadas = new ArrayList<Word>();
    private ArrayList<Word> palavrasNivel3Jogadas = new ArrayList<Word>();
    private ArrayList<Word> palavrasNivel4Jogadas = new ArrayList<Word>();
    private ArrayList<Word> palavrasNivel5Jogadas = new ArrayList<Word>();

    /**
     * Sets every counter to zero, the level to 1 and the answer flag to false. These values match
     * Java's defaults for int and boolean fields, so the constructor only spells the starting
     * state out.
     */
    public Game1(){
        acertou=false;
        nivel=1;
        certasSeguidas=0;
        totalCertas1=0;
        totalErradas1=0;
        totalCertas2=0;
        totalErradas2=0;
        totalCertas3=0;
        totalErradas3=0;
        totalCertas4=0;
        totalErradas4=0;
        totalCertas5=0;
        totalErradas5=0;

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

    /**
     * List getters return the live field rather than a copy, so adding or removing words through
     * the returned list changes this game's pool directly. The setters replace the whole list
     * reference.
     */
    public ArrayList<Word> getPalavrasNivel1() {
        return palavrasNivel1;
    }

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

    public ArrayList<Word> getPalavrasNivel5() {
        return palavrasNivel5;
    }

    public void setPalavrasNivel5(ArrayList<Word> palavrasNivel5) {
        this.palavrasNivel5 = palavrasNivel5;
    }

    /**
     * The played-list accessors follow the same rule: callers share the very list object held by
     * this instance.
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

    public ArrayList<Word> getPalavrasNivel5Jogadas() {
        return palavrasNivel5Jogadas;
    }

    public void setPalavrasNivel5Jogadas(ArrayList<Word> palavrasNivel5Jogadas) {
        this.palavrasNivel5Jogadas = palavrasNivel5Jogadas;
    }

    /**
     * Per-level totals can be read or overwritten wholesale here, while the inc methods below add
     * one at a time.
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

    public int getTotalCertas5() {
        return totalCertas5;
    }

    public void setTotalCertas5(int totalCertas5) {
        this.totalCertas5 = totalCertas5;
    }

    public int getTotalErradas5() {
        return totalErradas5;
    }

    public void setTotalErradas5(int totalErradas5) {
        this.totalErradas5 = totalErradas5;
    }
    /**
     * Each inc method adds exactly one to the counter for its own level. The class never picks the
     * level from nivel itself, so the caller chooses which method to call.
     */
    public void incTotalCertas1(){
        totalCertas1++;
    }
    public void incTotalErradas1(){
        totalErradas1++;
    }
    public void incTotalCertas2(){
        totalCertas2++;
    }
    public void incTotalErradas2(){
        totalErradas2++;
    }
    public void incTotalCertas3(){
        totalCertas3++;
    }
    public void incTotalErradas3(){
        totalErradas3++;
    }
    public void incTotalCertas4(){
        totalCertas4++;
    }
    public void incTotalErradas4(){
        totalErradas4++;
    }
    public void incTotalCertas5(){
        totalCertas5++;
    }
    public void incTotalErradas5(){
        totalErradas5++;
    }
    /**
     * Adds one to the streak. A reset, for instance after a wrong answer, is only possible through
     * setCertasSeguidas.
     */
    public void incCertasSeguidas(){ certasSeguidas=certasSeguidas+1;}

    /**
     * Returns the flag exactly as last set, since nothing in this class updates it from the
     * counters.
     */
    public boolean isAcertou() {
        return acertou;
    }

    public void setAcertou(boolean acertou) {
        this.acertou = acertou;
    }
}
