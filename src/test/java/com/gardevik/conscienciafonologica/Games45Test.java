/*
 * Plays the rat's game 4, through its chooser and both of its parts, and the crab's game 5 by
 * clicking the buttons that show a word's right or wrong pictures. Each test reads the current
 * word from the profile's state at the index the screen exposes and finds the buttons by matching
 * backgrounds. It then checks the toasts, the screen opened next, any level change and the totals
 * saved as lines of the profile's user file. Tests that reach an end first trim a level's list on
 * the state, so one word remains.
 */
package com.gardevik.conscienciafonologica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The rat's game 4 (initial and final syllable) and the crab's game 5 (rhymes). */
public class Games45Test extends AppTestBase {

    /**
     * The three option buttons of each screen, searched by showing when a picture has to be found
     * among them.
     */
    private static final int[] OPTIONS_4A = {R.id.leftImgBtnGame4A, R.id.centerImgBtnGame4A, R.id.rightImgBtnGame4A};
    private static final int[] OPTIONS_4B = {R.id.leftImgBtnGame4B, R.id.centerImgBtnGame4B, R.id.rightImgBtnGame4B};
    private static final int[] OPTIONS_5 = {R.id.leftImgBtnGame5, R.id.centerImgBtnGame5, R.id.rightImgBtnGame5};

    /** The button among the given ones that shows the named picture. */
    private static View showing(Activity game, String name, int... buttons) {
        // Drawables loaded from the same resource share one ConstantState, so comparing those
        // finds the button whose background came from the named picture without comparing images.
        Resources res = game.getResources();
        Drawable picture = res.getDrawable(res.getIdentifier(name, "drawable", game.getPackageName()), null);
        for (int id : buttons) {
            View button = game.findViewById(id);
            if (button.getBackground().getConstantState() == picture.getConstantState()) {
                return button;
            }
        }
        // If no given button shows the picture the test fails here, so showing also serves as an
        // assertion by itself.
        throw new AssertionError(name + " is not shown");
    }

    private static Game4Activity chooser() {
        return play(click(enterNewProfile(), R.id.florestaBtn, ForestActivity.class), R.id.ratoBtn, Game4Activity.class);
    }

    private static Game5Activity crab() {
        return play(click(enterNewProfile(), R.id.praiaBtn, BeachActivity.class), R.id.caranguejoBtn, Game5Activity.class);
    }

    private static Message4AActivity rightA(Game4AActivity game) {
        // numPal picks the word out of part A's level-1 list. The main picture is checked first,
        // so a screen that disagrees with the state fails before any click.
        Word1Game4 word = current().getGame4().getPalavrasNivel1A().get(game.numPal);
        showing(game, word.getPrincipal(), R.id.mainImgGame4A);
        showing(game, word.getCerta(), OPTIONS_4A).performClick();
        return next(game, Message4AActivity.class);
    }

    @Test
    public void chooserOpensTheInitialAndTheFinalPart() {
        Game4Activity chooser = chooser();
        // Each part stores which part is being played on the game 4 state, 1 for the initial and 2
        // for the final.
        click(chooser, R.id.btn1Game4, Game4AActivity.class);
        assertEquals(1, current().getGame4().getJogo());
        click(chooser, R.id.btn2Game4, Game4BActivity.class);
        assertEquals(2, current().getGame4().getJogo());
    }

    @Test
    public void initialSyllableAtLevelOne() throws Exception {
        Game4AActivity game = click(chooser(), R.id.btn1Game4, Game4AActivity.class);
        Word1Game4 word = current().getGame4().getPalavrasNivel1A().get(game.numPal);
        // A long press on the main picture is handled, as the true return shows.
        assertTrue(game.findViewById(R.id.mainImgGame4A).performLongClick());

        // The wrong picture shows the retry toast and opens no screen.
        showing(game, word.getErrada(), OPTIONS_4A).performClick();
        assertEquals("Oops, tenta outra vez... ", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(game).getNextStartedActivity());

        Message4AActivity message = rightA(game);
        assertEquals("Boa, conseguiste!", text(message, R.id.messageTxtM4A));
        assertEquals("Nível 1", text(message, R.id.nivelMensagemM4A));
        assertEquals(word, current().getGame4().getPalavrasNivel1AJogadas().get(0));
        // Every saved value here is one digit and a newline, two characters, so offset 48 starts
        // the 25th value. That value and the 26th both read 1 after this word's one wrong and one
        // right pick.
        assertEquals("1\n1\n", file("user1.txt").substring(48, 52));
        click(message, R.id.sairMensagemM4A, ForestActivity.class);
        game = click(message, R.id.continuarMensagemM4A, Game4AActivity.class);

        // Help's continue closes it. The settings exit then leads back to the forest.
        Dialog help = popup(game, R.id.ajuda4ABtn);
        help.findViewById(R.id.continuarHelp4).performClick();
        popup(game, R.id.settingsBtnGame4A).findViewById(R.id.exitBtnStGame).performClick();
        next(game, ForestActivity.class);
    }

    @Test
    public void fourRightInARowRaiseTheInitialPartToLevelTwo() {
        Game4AActivity game = click(chooser(), R.id.btn1Game4, Game4AActivity.class);
        // Three right answers leave level 1, and the fourth raises part A to level 2, where the
        // next screen asks for two pictures.
        for (int i = 0; i < 3; i++) {
            game = click(rightA(game), R.id.continuarMensagemM4A, Game4AActivity.class);
        }
        assertEquals(1, current().getGame4().getNivel());

        Message4AActivity message = rightA(game);
        assertEquals("Parabéns, subiste para o nível 2! ", ShadowToast.getTextOfLatestToast());
        assertEquals("Nível 2", text(message, R.id.nivelMensagemM4A));
        game = click(message, R.id.continuarMensagemM4A, Game4AActivity.class);
        assertEquals("Quais as duas imagens que começam com o mesmo bocadinho ?", text(game, R.id.textViewGame4A));
    }

    @Test
    public void levelTwoNeedsBothRightPicturesAndAWrongPickRepeatsTheWord() throws Exception {
        Game4Activity chooser = chooser();
        // The level is set on the state before the part opens, so the screen starts at level 2.
        current().getGame4().setNivel(2);
        Game4AActivity game = click(chooser, R.id.btn1Game4, Game4AActivity.class);
        Word2Game4 word = current().getGame4().getPalavrasNivel2A().get(game.numPal);

        // The first right pick alone starts nothing, and a drawable is set on that button.
        View first = showing(game, word.getCerta1(), OPTIONS_4A);
        first.performClick();
        assertNotNull(((ImageButton) first).getDrawable());
        assertNull(shadowOf(game).getNextStartedActivity());
        // A wrong second pick shows the toast and reopens part A on the same word, whose main
        // picture is checked again on the new screen.
        showing(game, word.getErrada(), OPTIONS_4A).performClick();
        assertEquals("Oops, tenta outra vez... ", ShadowToast.getTextOfLatestToast());

        game = next(game, Game4AActivity.class);
        showing(game, word.getPrincipal(), R.id.mainImgGame4A);
        // The two right pictures count in either order.
        showing(game, word.getCerta2(), OPTIONS_4A).performClick();
        showing(game, word.getCerta1(), OPTIONS_4A).performClick();
        assertEquals("Nível 2", text(next(game, Message4AActivity.class), R.id.nivelMensagemM4A));
        assertEquals(word, current().getGame4().getPalavrasNivel2AJogadas().get(0));
        // The 27th and 28th saved values each read 1 after the one wrong and one right answer at
        // level 2.
        String[] saved = file("user1.txt").split("\n");
        assertEquals("1 1", saved[26] + " " + saved[27]);
    }

    @Test
    public void lastLevelTwoWordEndsGameFourAndKeepsItsTotals() {
        Game4Activity chooser = chooser();
        Game4 state = current().getGame4();
        // Sets level 2 and a known part-B wrong total, then trims part A's level-2 list to its
        // first word.
        state.setNivel(2);
        state.setTotalErradas1B(3);
        state.getPalavrasNivel2A().subList(1, state.getPalavrasNivel2A().size()).clear();

        Game4AActivity game = click(chooser, R.id.btn1Game4, Game4AActivity.class);
        Word2Game4 word = state.getPalavrasNivel2A().get(0);
        showing(game, word.getCerta1(), OPTIONS_4A).performClick();
        showing(game, word.getCerta2(), OPTIONS_4A).performClick();
        FinalMessageActivity end = next(game, FinalMessageActivity.class);

        assertEquals("Identificação Silábica - Inicial", text(end, R.id.temaTxt));
        // Finishing returns to level 1 and refills the list to 6 words, while the totals carry
        // over, including the 3 set above.
        assertEquals(1, current().getGame4().getNivel());
        assertEquals(6, current().getGame4().getPalavrasNivel2A().size());
        assertEquals(1, current().getGame4().getTotalCertas2A());
        assertEquals(3, current().getGame4().getTotalErradas1B());
        click(end, R.id.sairMensagemFinal, ForestActivity.class);
    }

    @Test
    public void finalSyllablePartSavesItsLevelTwoAnswerWhicheverPictureIsPickedLast() throws Exception {
        Game4Activity chooser = chooser();
        Game4BActivity game = click(chooser, R.id.btn2Game4, Game4BActivity.class);
        Word1Game4 first = current().getGame4().getPalavrasNivel1B().get(game.numPal);
        // A right answer at part B's level 1 comes first, before the level is raised.
        showing(game, first.getCerta(), OPTIONS_4B).performClick();
        assertEquals("Nível 1", text(next(game, Message4BActivity.class), R.id.nivelMensagemM4B));

        // Part B is set to level 2 and reopened from the chooser until leftIsCorrect reads 1, the
        // layout this test needs.
        current().getGame4().setNivelB(2);
        do {
            game = click(chooser, R.id.btn2Game4, Game4BActivity.class);
        } while (game.leftIsCorrect != 1);
        assertEquals("Quais as duas imagens que acabam com o mesmo bocadinho ?", text(game, R.id.textViewGame4B));
        Word2Game4 word = current().getGame4().getPalavrasNivel2B().get(game.numPal);
        // Clicks whichever right picture is not on the left, then the left button last. The test
        // expects that pair to count as a right answer.
        View left = game.findViewById(R.id.leftImgBtnGame4B);
        View certa1 = showing(game, word.getCerta1(), OPTIONS_4B);
        (certa1 == left ? showing(game, word.getCerta2(), OPTIONS_4B) : certa1).performClick();
        left.performClick();

        assertEquals("Nível 2", text(next(game, Message4BActivity.class), R.id.nivelMensagemM4B));
        String[] saved = file("user1.txt").split("\n");
        // The 29th to 32nd values read 1 0 1 0: one right answer and no wrong one at each level
        // played in part B, which shows each pair holds the right count first.
        assertEquals("1 0 1 0", saved[28] + " " + saved[29] + " " + saved[30] + " " + saved[31]);
    }

    @Test
    public void rhymesAtLevelOneAndBackToTheBeach() {
        Game5Activity game = crab();
        Word1Game4 word = current().getGame5().getPalavrasNivel1().get(game.numPal);
        showing(game, word.getPrincipal(), R.id.mainImgGame5);
        Dialog help = popup(game, R.id.ajuda5Btn);
        // The help popup's text view carries the game's instruction.
        assertEquals("Neste jogo pretende-se que a criança escolha a imagem correta", ((TextView) help.findViewById(R.id.textView50)).getText().toString());
        help.findViewById(R.id.continuarHelp4).performClick();

        // Choosing the right picture opens the game 5 message screen.
        showing(game, word.getCerta(), OPTIONS_5).performClick();
        Message5Activity message = next(game, Message5Activity.class);
        assertEquals("Boa, conseguiste!", text(message, R.id.message5Txt));
        assertEquals("Nível 1", text(message, R.id.nivelMensagem5));
        click(message, R.id.sairMensagem5, BeachActivity.class);
        game = click(message, R.id.continuarMensagem5, Game5Activity.class);
        // The settings exit in game 5 returns to the beach rather than the forest.
        popup(game, R.id.settingsBtnGame5).findViewById(R.id.exitBtnStGame).performClick();
        next(game, BeachActivity.class);
    }

    @Test
    public void rhymesAtLevelTwoScoreOnlyTheFirstRightPicture() throws Exception {
        BeachActivity beach = click(enterNewProfile(), R.id.praiaBtn, BeachActivity.class);
        current().getGame5().setNivel(2);
        Game5Activity game = play(beach, R.id.caranguejoBtn, Game5Activity.class);
        Word2Game4 word = current().getGame5().getPalavrasNivel2().get(game.numPal);

        // Picking the second right picture first counts as wrong: the toast appears and no screen
        // opens.
        showing(game, word.getCerta2(), OPTIONS_5).performClick();
        assertEquals("Oops, tenta outra vez... ", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(game).getNextStartedActivity());
        // Only the first right picture completes the level-2 answer.
        showing(game, word.getCerta1(), OPTIONS_5).performClick();

        assertEquals("Nível 2", text(next(game, Message5Activity.class), R.id.nivelMensagem5));
        String[] saved = file("user1.txt").split("\n");
        // The 33rd to 36th values: level 1 of game 5 untouched, level 2 one right and one wrong.
        assertEquals("0 0 1 1", saved[32] + " " + saved[33] + " " + saved[34] + " " + saved[35]);
    }

    @Test
    public void lastRhymeEndsGameFiveOnTheBeach() {
        BeachActivity beach = click(enterNewProfile(), R.id.praiaBtn, BeachActivity.class);
        Game5 state = current().getGame5();
        state.setNivel(2);
        // Level 2 with a one-word list makes this pick the game's last.
        state.getPalavrasNivel2().subList(1, state.getPalavrasNivel2().size()).clear();

        Game5Activity game = play(beach, R.id.caranguejoBtn, Game5Activity.class);
        showing(game, state.getPalavrasNivel2().get(0).getCerta1(), OPTIONS_5).performClick();
        FinalMessageActivity end = next(game, FinalMessageActivity.class);

        assertEquals("Identificação de Palavras Que Rimam", text(end, R.id.temaTxt));
        // Finishing resets game 5 to level 1 and keeps the new level-2 right answer.
        assertEquals(1, current().getGame5().getNivel());
        assertEquals(1, current().getGame5().getTotalCertas2());
        click(end, R.id.sairMensagemFinal, BeachActivity.class);
    }
}
