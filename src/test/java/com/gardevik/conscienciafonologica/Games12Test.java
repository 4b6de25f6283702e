/*
 * Drives the forest and beach screens and the first two games with Robolectric clicks. It checks
 * the toasts, the text shown, the activity each step opens and the totals kept on the current
 * profile's game objects. Game 1 is answered through a syllable counter that the count and right
 * helpers set, and game 2 through a right or a wrong button. Some tests shorten a level's word
 * list on the profile's state before opening a game, so one answer reaches the last word. The last
 * test checks that every word the five games list has its picture and sound resources.
 */
package com.gardevik.conscienciafonologica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The forest, the beach, games 1 and 2 and their messages. */
public class Games12Test extends AppTestBase {

    /**
     * Starts from the home screen that enterNewProfile returns, so every test calling this begins
     * with a freshly made profile before entering the forest.
     */
    private static ForestActivity forest() {
        return click(enterNewProfile(), R.id.florestaBtn, ForestActivity.class);
    }

    /** Sets the counter to the given number of syllables and confirms it. */
    private static void count(Game1Activity game, int syllables) {
        // Nine presses of minus come first to bring the counter back to its lowest reading before
        // counting up. The helper relies on the counter not going below that floor, because
        // gameOneCountsSyllablesAndShowsTheLevel calls it a second time on a counter already above
        // zero and still expects an exact count.
        for (int i = 0; i < 9; i++) {
            game.findViewById(R.id.menosGame1).performClick();
        }
        // From the floor of 0 each plus press adds one. Passing the word's syllable count
        // therefore sets a right answer, and one more sets a wrong one.
        for (int i = 0; i < syllables; i++) {
            game.findViewById(R.id.incrementadorGame1).performClick();
        }
        // Only the confirm button submits the reading; the presses above just change the display.
        game.findViewById(R.id.certoBtnGame1).performClick();
    }

    /** Answers the word right and goes on from the message to the next word. */
    private static Game1Activity right(Game1Activity game) {
        // The word's own syllable list supplies the right count, so the answer matches whichever
        // word the screen is showing.
        count(game, game.aux.getSilabas().size());
        // A right answer opens the message screen, and its continue button opens the next game 1
        // screen. That new screen is returned so callers can chain answers.
        return click(next(game, MessageActivity.class), R.id.continuarMensagem, Game1Activity.class);
    }

    @Test
    public void forestFriendsOpenTheirGamesAfterSim() {
        ForestActivity forest = forest();
        assertEquals("Escolhe um dos amigos ", ShadowToast.getTextOfLatestToast());

        // Choosing a friend first asks for confirmation in a popup. No closes the popup and starts
        // no activity.
        Dialog popup = popup(forest, R.id.ratoBtn);
        assertEquals("De certeza que queres jogar com o rato Rubi?", ((TextView) popup.findViewById(R.id.mensagemPopup)).getText());
        popup.findViewById(R.id.naoBtn).performClick();
        assertFalse(popup.isShowing());
        assertNull(shadowOf(forest).getNextStartedActivity());

        // Each confirmed friend opens its own game. After the rat, the last one chosen, the
        // profile's friend reads rato.
        play(forest, R.id.esquiloBtn, Game1Activity.class);
        play(forest, R.id.macacoBtn, Game2Activity.class);
        play(forest, R.id.corujaBtn, Game3Activity.class);
        play(forest, R.id.ratoBtn, Game4Activity.class);
        assertEquals("rato", current().getFriend());
        // The back button leads to the profile's home screen.
        click(forest, R.id.voltarFlorestaBtn, EnteringProfileActivity.class);
    }

    @Test
    public void beachCrabOpensGameFive() {
        BeachActivity beach = click(enterNewProfile(), R.id.praiaBtn, BeachActivity.class);
        assertEquals("Escolhe o amigo ", ShadowToast.getTextOfLatestToast());

        // The crab is the beach's only friend here, and choosing it opens game 5; the profile's
        // friend becomes caranguejo.
        play(beach, R.id.caranguejoBtn, Game5Activity.class);
        assertEquals("caranguejo", current().getFriend());
        click(beach, R.id.voltarPraiaBtn, EnteringProfileActivity.class);
    }

    @Test
    public void gameOneCountsSyllablesAndShowsTheLevel() {
        Game1Activity game = play(forest(), R.id.esquiloBtn, Game1Activity.class);
        assertNotNull(game.findViewById(R.id.imagemGame1).getBackground());
        // The word on screen is its syllables joined with nothing between them.
        String word = String.join("", game.aux.getSilabas());
        assertEquals(word, text(game, R.id.palavraGame1));

        // Two plus presses and one minus leave the display at 1, which shows the counter starts at
        // 0.
        game.findViewById(R.id.incrementadorGame1).performClick();
        game.findViewById(R.id.incrementadorGame1).performClick();
        game.findViewById(R.id.menosGame1).performClick();
        assertEquals("1", text(game, R.id.mostradorGame1));
        // One syllable too many is wrong: the toast appears, the level-1 wrong total becomes 1 and
        // no new screen opens.
        count(game, game.aux.getSilabas().size() + 1);
        assertEquals("Oops, tenta outra vez... ", ShadowToast.getTextOfLatestToast());
        assertEquals(1, current().getGame1().getTotalErradas1());
        assertNull(shadowOf(game).getNextStartedActivity());

        // The right count opens the message screen, which shows level 1, and it raises the level-1
        // right total to 1.
        count(game, game.aux.getSilabas().size());
        MessageActivity message = next(game, MessageActivity.class);
        assertEquals("Boa, conseguiste!", text(message, R.id.messageTxt));
        assertEquals("Nível 1", text(message, R.id.nivelMensagem));
        assertEquals(1, current().getGame1().getTotalCertas1());
        click(message, R.id.sairMensagem, ForestActivity.class);
    }

    @Test
    public void fourRightInARowMoveUpAndAWrongAnswerStartsTheRunAgain() {
        Game1Activity game = play(forest(), R.id.esquiloBtn, Game1Activity.class);
        // Three right answers, then a wrong one, reset the run of answers in a row to 0. Three
        // more right answers still leave level 1, since the run needs four in a row.
        for (int i = 0; i < 3; i++) {
            game = right(game);
        }
        count(game, game.aux.getSilabas().size() + 1);
        assertEquals(0, current().getGame1().getCertasSeguidas());
        for (int i = 0; i < 3; i++) {
            game = right(game);
        }
        assertEquals(1, current().getGame1().getNivel());

        // The fourth right answer of the new run raises the level, shows the toast and puts Nível
        // 2 on the message. The played list holds 7 words: the six earlier right answers plus this
        // one, with the wrong answer adding none.
        count(game, game.aux.getSilabas().size());
        assertEquals("Parabéns, subiste para o nível 2! ", ShadowToast.getTextOfLatestToast());
        assertEquals("Nível 2", text(next(game, MessageActivity.class), R.id.nivelMensagem));
        assertEquals(7, current().getGame1().getPalavrasNivel1Jogadas().size());
    }

    @Test
    public void lastLevelFiveWordEndsGameOneAndKeepsItsTotals() {
        ForestActivity forest = forest();
        Game1 state = current().getGame1();
        // Puts the state at level 5 with a known level-2 wrong total and trims the level-5 list to
        // its first word, so one right answer finishes the game.
        state.setNivel(5);
        state.setTotalErradas2(7);
        state.getPalavrasNivel5().subList(1, state.getPalavrasNivel5().size()).clear();

        Game1Activity game = play(forest, R.id.esquiloBtn, Game1Activity.class);
        count(game, game.aux.getSilabas().size());
        FinalMessageActivity end = next(game, FinalMessageActivity.class);
        assertEquals("Segmentação Silábica", text(end, R.id.temaTxt));
        // After the last word the profile holds a different game 1 object. It is back at level 1
        // with a full level-5 list of 9 words, while the totals carry over, including the 7 set
        // above and this one right answer.
        assertNotEquals(state, current().getGame1());
        assertEquals(1, current().getGame1().getNivel());
        assertEquals(9, current().getGame1().getPalavrasNivel5().size());
        assertEquals(7, current().getGame1().getTotalErradas2());
        assertEquals(1, current().getGame1().getTotalCertas5());
        click(end, R.id.sairMensagemFinal, ForestActivity.class);
    }

    @Test
    public void gameOneHelpSettingsAndTheWordsClip() throws Exception {
        Game1Activity game = play(forest(), R.id.esquiloBtn, Game1Activity.class);

        // A long press on the picture sets up the game's player for the word's clip.
        game.findViewById(R.id.imagemGame1).performLongClick();
        MediaPlayer clip = game.player;
        assertNotNull(clip);

        Dialog help = popup(game, R.id.ajuda1Btn);
        assertTrue(help.isShowing());
        help.findViewById(R.id.continuarHelp1).performClick();
        assertFalse(help.isShowing());

        Dialog settings = popup(game, R.id.settingsBtnGame1);
        assertTrue(((Switch) settings.findViewById(R.id.musicSwitchGame)).isChecked());
        // Turning music off writes the settings file as 0 on the first line and 1 on the second.
        settings.findViewById(R.id.musicSwitchGame).performClick();
        assertEquals("0\n1\n", file("appsettings.txt"));
        settings.findViewById(R.id.continueStBtn).performClick();
        assertFalse(settings.isShowing());
        // With music off, a second long press keeps the same player object rather than making a
        // new one.
        game.findViewById(R.id.imagemGame1).performLongClick();
        assertSame(clip, game.player);

        settings = popup(game, R.id.settingsBtnGame1);
        assertFalse(((Switch) settings.findViewById(R.id.musicSwitchGame)).isChecked());
        // The settings popup's exit button leaves the game for the forest.
        settings.findViewById(R.id.exitBtnStGame).performClick();
        next(game, ForestActivity.class);
    }

    @Test
    public void gameTwoShowsTheSyllablesInTheirCirclesAndEndsInTheFinalMessage() {
        Game2Activity game = play(forest(), R.id.macacoBtn, Game2Activity.class);
        // The first two syllables sit in the second and fourth text views. The first circle's
        // background is fully transparent and the second is fully opaque.
        ArrayList<String> syllables = game.aux.getSilabas();
        assertEquals(syllables.get(0), text(game, R.id.silaba2));
        assertEquals(syllables.get(1), text(game, R.id.silaba4));
        assertEquals(0, ((ImageView) game.findViewById(R.id.circ1)).getBackground().getAlpha());
        assertEquals(255, ((ImageView) game.findViewById(R.id.circ2)).getBackground().getAlpha());
        // A long press on a syllable is handled by the view, which the true return shows.
        assertTrue(game.findViewById(R.id.silaba2).performLongClick());

        // The wrong button counts an error and shows the same retry toast as game 1.
        game.findViewById(R.id.erradoBtnGame2).performClick();
        assertEquals("Oops, tenta outra vez... ", ShadowToast.getTextOfLatestToast());
        assertEquals(1, current().getGame2().getTotalErradas1());

        // The right button opens the game 2 message screen, which carries the word's picture.
        game.findViewById(R.id.certoBtnGame2).performClick();
        Message2Activity message = next(game, Message2Activity.class);
        assertEquals("Boa, conseguiste!", text(message, R.id.message2Txt));
        assertEquals("Nível 1", text(message, R.id.nivelMensagem2));
        assertNotNull(((ImageView) message.findViewById(R.id.imagemMensagem2)).getDrawable());
        // From the same message screen, exit returns to the forest and continue opens another game
        // 2 screen.
        click(message, R.id.sairMensagem2, ForestActivity.class);
        click(message, R.id.continuarMensagem2, Game2Activity.class);
    }

    @Test
    public void lastLevelFourWordLeadsGameTwoToTheFinalMessage() {
        ForestActivity forest = forest();
        Game2 state = current().getGame2();
        // Level 4 is set and its list trimmed to one word, so the first right answer is the game's
        // last.
        state.setNivel(4);
        state.getPalavrasNivel4().subList(1, state.getPalavrasNivel4().size()).clear();

        Game2Activity game = play(forest, R.id.macacoBtn, Game2Activity.class);
        game.findViewById(R.id.certoBtnGame2).performClick();
        Message2Activity message = next(game, Message2Activity.class);
        assertEquals("Nível 4", text(message, R.id.nivelMensagem2));
        // At the last word even the message's exit button opens the final message instead of the
        // forest, and so does continue.
        message.findViewById(R.id.sairMensagem2).performClick();
        assertEquals(FinalMessageActivity.class.getName(), shadowOf(message).getNextStartedActivity().getComponent().getClassName());
        FinalMessageActivity end = click(message, R.id.continuarMensagem2, FinalMessageActivity.class);
        assertEquals("Síntese Silábica", text(end, R.id.temaTxt));
        // Finishing puts the game back at level 1 and keeps the new level-4 right answer.
        assertEquals(1, current().getGame2().getNivel());
        assertEquals(1, current().getGame2().getTotalCertas4());
        click(end, R.id.sairMensagemFinal, ForestActivity.class);
    }

    /**
     * getIdentifier returns 0 when the app's package has no resource with that name and type. The
     * failure message names the type and the resource.
     */
    private static void has(Resources res, String name, String type) {
        assertNotEquals(type + " " + name, 0, res.getIdentifier(name, type, "com.gardevik.conscienciafonologica"));
    }

    /**
     * Checks the lowercase word's picture and one raw clip per syllable, named as the word
     * followed by 1, 2 and so on. With 0 syllables only the picture is checked.
     */
    private static void hasWord(Resources res, String pal, int syllables) {
        has(res, pal.toLowerCase(), "drawable");
        for (int i = 1; i <= syllables; i++) {
            has(res, pal.toLowerCase() + i, "raw");
        }
    }

    @Test
    public void everyWordOfTheFiveGamesHasItsPictureAndClips() {
        Resources res = launch().getResources();
        Game1 g1 = new Game1();
        for (ArrayList<Word> level : List.of(g1.getPalavrasNivel1(), g1.getPalavrasNivel2(), g1.getPalavrasNivel3(), g1.getPalavrasNivel4(), g1.getPalavrasNivel5())) {
            for (Word w : level) {
                // Game 1 words need a clip of the whole word rather than one clip per syllable.
                hasWord(res, w.getPal(), 0);
                has(res, w.getPal().toLowerCase(), "raw");
            }
        }
        Game2 g2 = new Game2();
        for (ArrayList<Word> level : List.of(g2.getPalavrasNivel1(), g2.getPalavrasNivel2(), g2.getPalavrasNivel3(), g2.getPalavrasNivel4())) {
            for (Word w : level) {
                // Game 2 words need one clip per syllable, following their syllable lists.
                hasWord(res, w.getPal(), w.getSilabas().size());
            }
        }
        Game3 g3 = new Game3();
        for (ArrayList<WordGame3> pool : List.of(g3.getPalavrasA(), g3.getPalavrasB(), g3.getPalavrasC())) {
            for (WordGame3 w : pool) {
                // Each game 3 entry holds two words, and both are checked with their own syllable
                // counts.
                hasWord(res, w.getPal1(), w.getSilabas1().size());
                hasWord(res, w.getPal2(), w.getSilabas2().size());
            }
        }
        Game4 g4 = new Game4();
        Game5 g5 = new Game5();
        ArrayList<String> pictures = new ArrayList<>();
        // Game 4 and 5 entries name their pictures directly. Level-1 entries add three names each
        // and level-2 entries add four, none of them lowercased.
        for (ArrayList<Word1Game4> level : List.of(g4.getPalavrasNivel1A(), g4.getPalavrasNivel1B(), g5.getPalavrasNivel1())) {
            for (Word1Game4 w : level) {
                pictures.addAll(List.of(w.getPrincipal(), w.getCerta(), w.getErrada()));
            }
        }
        for (ArrayList<Word2Game4> level : List.of(g4.getPalavrasNivel2A(), g4.getPalavrasNivel2B(), g5.getPalavrasNivel2())) {
            for (Word2Game4 w : level) {
                pictures.addAll(List.of(w.getPrincipal(), w.getCerta1(), w.getCerta2(), w.getErrada()));
            }
        }
        for (String name : pictures) {
            // Each collected name must exist both as a drawable and as a raw clip.
            has(res, name, "drawable");
            has(res, name, "raw");
        }
    }
}
