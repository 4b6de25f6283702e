/*
 * Robolectric tests that play game 3 as a user would: from a new profile through the forest and
 * the owl's popup to the chooser, then through each variant's game and answer screens. A single
 * round, playsARound, checks any variant from the ids and save position held in its Variant. Other
 * tests cover the chooser's buttons and settings, and what happens once a variant's pool runs out.
 */
package com.gardevik.conscienciafonologica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** The owl's game 3: the chooser, the variants 3A, 3B and 3C and their answer screens. */
public class Game3Test extends AppTestBase {

    /** The ids of one variant's game and answer screens, and where its totals are saved. */
    private static class Variant {
        /**
         * savedAt is the index of the first of two consecutive lines in user1.txt that must both
         * read 1 after one wrong and one right answer in that variant.
         */
        int savedAt, chooserButton, picture, firstSyllable, right, wrong, help, message, answerPicture, answerSyllable, go, leave;
        Class<? extends Activity> game, answer;
        String helpText;
    }

    private static final Variant A = new Variant(), B = new Variant(), C = new Variant();
    static {
        A.savedAt = 18; A.chooserButton = R.id.btn1Game3; A.game = Game3AActivity.class; A.picture = R.id.imgGame3A; A.firstSyllable = R.id.silaba1Pal1A;
        A.right = R.id.certoBtn3A; A.wrong = R.id.erradoBtn3A; A.help = R.id.ajuda3ABtn; A.answer = Message3AActivity.class;
        A.message = R.id.message3ATxt; A.answerPicture = R.id.imagemMensagem3A; A.answerSyllable = R.id.textView4M3A;
        A.go = R.id.continuarMensagem3A; A.leave = R.id.sairMensagem3A;
        A.helpText = "Neste jogo pretende-se que a criança descubra a palavra ao retirar a última sílaba";
        B.savedAt = 20; B.chooserButton = R.id.btn2Game3; B.game = Game3BActivity.class; B.picture = R.id.imgGame3B; B.firstSyllable = R.id.silaba1Pal1B;
        B.right = R.id.certoBtn3B; B.wrong = R.id.erradoBtn3B; B.help = R.id.ajuda3BBtn; B.answer = Message3BActivity.class;
        B.message = R.id.message3BTxt; B.answerPicture = R.id.imagemMensagem3B; B.answerSyllable = R.id.textView4M3B;
        B.go = R.id.continuarMensagem3B; B.leave = R.id.sairMensagem3B;
        B.helpText = "Neste jogo pretende-se que a criança descubra a palavra ao retirar a sílaba do meio";
        C.savedAt = 22; C.chooserButton = R.id.btn3Game3; C.game = Game3CActivity.class; C.picture = R.id.imgGame3C; C.firstSyllable = R.id.silaba1Pal1C;
        C.right = R.id.certoBtn3C; C.wrong = R.id.erradoBtn3C; C.help = R.id.ajuda3CBtn; C.answer = Message3CActivity.class;
        C.message = R.id.message3CTxt; C.answerPicture = R.id.imagemMensagem3C; C.answerSyllable = R.id.textView4M3C;
        C.go = R.id.continuarMensagem3C; C.leave = R.id.sairMensagem3C;
        C.helpText = "Neste jogo pretende-se que a criança descubra a palavra ao inverter as sílabas";
    }

    private static Game3Activity chooser() {
        // Each call starts the path anew: it launches the app, creates and enters Ana, opens the
        // forest and accepts the owl's popup.
        return play(click(enterNewProfile(), R.id.florestaBtn, ForestActivity.class), R.id.corujaBtn, Game3Activity.class);
    }

    /** The pool and played list of the variant, read from the profile's game 3. */
    private static ArrayList<WordGame3> pool(Variant v, boolean played) {
        Game3 g = current().getGame3();
        // Lists are chosen by identity, and any Variant other than A or B gets C's lists.
        if (v == A) return played ? g.getPalavrasAJogadas() : g.getPalavrasA();
        if (v == B) return played ? g.getPalavrasBJogadas() : g.getPalavrasB();
        return played ? g.getPalavrasCJogadas() : g.getPalavrasC();
    }

    /** A wrong then a right answer: the wrong one keeps the word, the right one moves it and opens the answer. */
    private static void playsARound(Variant v, int jogo) throws Exception {
        Activity game = click(chooser(), v.chooserButton, v.game);
        // The chooser's button sets jogo: 1 for A, 2 for B and 3 for C, as the three round tests
        // pass.
        assertEquals(jogo, current().getGame3().getJogo());
        WordGame3 word = current().getGame3().getPal();
        assertNotNull(((ImageView) game.findViewById(v.picture)).getDrawable());
        assertEquals(word.getSilabas1().get(0), text(game, v.firstSyllable));
        // performLongClick returns true only when a long-click listener handles the press, so this
        // checks that the syllable reacts to it.
        assertTrue(game.findViewById(v.firstSyllable).performLongClick());

        Dialog help = popup(game, v.help);
        assertEquals(v.helpText, ((TextView) help.findViewById(R.id.textView46)).getText().toString());
        help.findViewById(R.id.continuarHelp2).performClick();

        // The size is taken before answering, so each answer's effect on the pool shows as a
        // difference from it.
        int size = pool(v, false).size();
        game.findViewById(v.wrong).performClick();
        assertEquals("Oops, tenta outra vez... ", ShadowToast.getTextOfLatestToast());
        assertEquals(size, pool(v, false).size());
        assertNull(shadowOf(game).getNextStartedActivity());

        game.findViewById(v.right).performClick();
        Activity answer = next(game, v.answer);
        assertEquals(size - 1, pool(v, false).size());
        // The played list starts empty for a new profile, so the word moved there is its first
        // element.
        assertEquals(word, pool(v, true).get(0));
        assertEquals("Boa, conseguiste!", text(answer, v.message));
        // The answer screen shows the first of getSilabas2, while the game screen showed the first
        // of getSilabas1.
        assertEquals(word.getSilabas2().get(0), text(answer, v.answerSyllable));
        assertNotNull(((ImageView) answer.findViewById(v.answerPicture)).getDrawable());
        assertTrue(answer.findViewById(v.answerSyllable).performLongClick());
        // Ana is the first profile after a fresh install and is saved to user1.txt, read here line
        // by line.
        String[] saved = file("user1.txt").split("\n");
        assertEquals("1 1", saved[v.savedAt] + " " + saved[v.savedAt + 1]);
        // Both buttons are tapped on the same answer screen; each next takes its own started
        // intent, leave's first and then go's.
        click(answer, v.leave, ForestActivity.class);
        click(answer, v.go, v.game);
    }

    @Test
    public void chooserOpensEachVariantAndItsSettings() throws Exception {
        Game3Activity chooser = chooser();
        // All three buttons work from one chooser, because next consumes each started intent
        // before the following tap.
        click(chooser, R.id.btn1Game3, Game3AActivity.class);
        click(chooser, R.id.btn2Game3, Game3BActivity.class);
        click(chooser, R.id.btn3Game3, Game3CActivity.class);

        Dialog settings = popup(chooser, R.id.settingsBtnGame3Init);
        settings.findViewById(R.id.soundSwitchGame).performClick();
        // Toggling the sound switch writes the file at once, with music still 1 on the first line
        // and sound 0 on the second.
        assertEquals("1\n0\n", file("appsettings.txt"));
        settings.findViewById(R.id.exitBtnStGame).performClick();
        next(chooser, ForestActivity.class);
    }

    @Test
    public void omissionOfTheFinalSyllable() throws Exception {
        playsARound(A, 1);
    }

    @Test
    public void omissionOfTheMedialSyllable() throws Exception {
        playsARound(B, 2);
    }

    @Test
    public void inversionOfTheSyllables() throws Exception {
        playsARound(C, 3);
    }

    @Test
    public void emptiedPoolLeadsBothAnswerButtonsToTheFinalMessage() {
        Game3Activity chooser = chooser();
        Game3 state = current().getGame3();
        // Clearing all but index 0 leaves one word in A's pool, so a single right answer empties
        // it.
        state.getPalavrasA().subList(1, state.getPalavrasA().size()).clear();
        // A wrong total set on variant C checks that finishing A leaves another variant's totals
        // alone.
        state.setTotalErradasC(4);

        Game3AActivity game = click(chooser, R.id.btn1Game3, Game3AActivity.class);
        game.findViewById(R.id.certoBtn3A).performClick();
        // The state is already marked finished after the last word is answered, before the answer
        // screen is built.
        assertTrue(state.isTerminou());
        Message3AActivity answer = next(game, Message3AActivity.class);
        answer.findViewById(R.id.sairMensagem3A).performClick();
        // The leave intent is only read, not built, so the continue tap below can still be checked
        // with click.
        assertEquals(FinalMessageActivity.class.getName(), shadowOf(answer).getNextStartedActivity().getComponent().getClassName());
        FinalMessageActivity end = click(answer, R.id.continuarMensagem3A, FinalMessageActivity.class);

        assertEquals("Manipulação Silábica - Omissão de Sílaba Final", text(end, R.id.temaTxt));
        // By the final message, A's pool holds seven words again, while A's right total and C's
        // wrong total are kept.
        assertEquals(7, current().getGame3().getPalavrasA().size());
        assertEquals(1, current().getGame3().getTotalCertasA());
        assertEquals(4, current().getGame3().getTotalErradasC());
        click(end, R.id.sairMensagemFinal, ForestActivity.class);
    }
}
