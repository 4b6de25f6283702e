/*
 * Runs one round of a picture-matching exercise for the current user profile, keeping its progress
 * in the game-4 state held by MainActivity.appUsers. onCreate reads the profile's level and word
 * lists, picks a word, and places its images on a main button and on two (level 1) or three (level
 * 2) choice buttons in random positions, recording which positions are correct in int flags.
 * onClickGame4A judges taps against those flags: level 1 ends on one correct pick, level 2 ends on
 * two distinct correct picks, and a wrong level-2 pick restarts this screen on the same word. Each
 * outcome updates the shared counters, moves a solved word from the unplayed list to the played
 * list, and rewrites the per-user statistics file with saveUserStatistics before opening the next
 * activity. Long presses play the raw sound named like each image, the settings dialog flips and
 * saves the two sound flags, and the lifecycle methods cancel stored toasts and release the two
 * feedback players.
 */
package com.gardevik.conscienciafonologica;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Random;

public class Game4AActivity extends AppCompatActivity {

    /**
     * Index of the current word in whichever list onCreate drew from: the level's unplayed list
     * while it has entries, otherwise the level's played list. The click handlers use it to fetch
     * and remove that same entry, and a wrong level-2 pick stores it with setNumPalavra so the
     * restarted screen draws the same index again.
     */
    int numPal;
    /**
     * leftIsCorrect, rightIsCorrect and centerIsCorrect are 1 where the image at left, right or
     * center is a correct answer, and 0 otherwise. centerIsCorrect is only set at level 2.
     */
    int leftIsCorrect;
    int rightIsCorrect;
    int centerIsCorrect;
    /**
     * leftTapped, centerTapped and rightTapped mark whether the left, center and right buttons
     * were already picked in the current level 2 round.
     */
    int leftTapped = 0;
    int centerTapped = 0;
    int rightTapped = 0;
    /**
     * Number of distinct correct picks so far in the current level-2 round. It starts at 0 with
     * every new instance, because the field has no initializer and each restart creates a new
     * activity, and it is not read at level 1.
     */
    int correctTaps;
    /**
     * True when the word came from the played list because the unplayed list for the level was
     * empty. On a win the entry is then left where it is; only when this is false is the entry at
     * numPal added to the played list and removed from the unplayed one, so a word is never moved
     * twice.
     */
    boolean jogada;
    /**
     * Feedback players for a right and a wrong pick, built once in onCreate and started only when
     * getSettings()[1] is 1. A won round waits on both and releases them before opening the next
     * screen, and onDestroy releases any that are not null.
     */
    MediaPlayer somCerto;
    MediaPlayer somErrado;
    /**
     * Set to true when a level-1 round is won; from then on the level-1 tap branches and every
     * long-press handler do nothing. At level 2 it is tested but never set in this class, and
     * turnsOff is what stops further input there.
     */
    boolean terminou = false;
    /**
     * Error toasts shown by the tap handlers, kept so destroyAllToasts can cancel them on pause,
     * stop, restart and destroy. The level-up toasts are not added to this list.
     */
    private ArrayList<Toast> msjsToast = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game4_a);
        // The tap flags are reset here as well as at their declaration, so each new instance,
        // including one recreated after a wrong level-2 pick, starts its round with no button
        // marked as already tapped.
        leftTapped = 0;
        centerTapped = 0;
        rightTapped = 0;
        // Both feedback players are created before any tap handler can start them, and
        // setLooping(false) makes each start play its clip once. Any exception while creating or
        // configuring them is swallowed by the empty catch.
        try {
            somCerto = MediaPlayer.create(this, R.raw.won);
            somErrado = MediaPlayer.create(this, R.raw.oops);
            somCerto.setLooping(false);
            somErrado.setLooping(false);
        } catch (Exception e) {

        }
        // One Random instance drives every choice on this screen: the word index when no repeat is
        // pending, the side or layout of the images, and the level-2 coin flip between the two
        // correct images.
        Random random = new Random();
        // FLAG_FULLSCREEN hides the status bar for as long as this window is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The chalkdust.ttf font is loaded once from the assets and set on the prompt and on the
        // three option labels, reusing the single TextView variable t for each lookup.
        Typeface cf = Typeface.createFromAsset(getAssets(), "chalkdust.ttf");
        TextView t = findViewById(R.id.textViewGame4A);
        t.setTypeface(cf);
        t = findViewById(R.id.aTxtGame4A);
        t.setTypeface(cf);
        t = findViewById(R.id.bTxtGame4A);
        t.setTypeface(cf);
        t = findViewById(R.id.cTxtGame4A);
        t.setTypeface(cf);
        // Every button starts enabled at the beginning of a round; turnsOff is the only other
        // method that changes their state, so anything disabled during play stays disabled until a
        // new instance runs this call.
        turnsOn();
        // At level 2 the prompt asks for two images; at level 1 the prompt text comes from the
        // layout unchanged.
        if (MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getNivel() == 2) {
            t = findViewById(R.id.textViewGame4A);
            t.setText("Quais as duas imagens que começam com o mesmo bocadinho ?");

        }

        ImageButton mainButton = findViewById(R.id.mainImgGame4A);
        ImageButton leftButton = findViewById(R.id.leftImgBtnGame4A);
        ImageButton centerButton = findViewById(R.id.centerImgBtnGame4A);
        ImageButton rightButton = findViewById(R.id.rightImgBtnGame4A);
        // setJogo(1) is stored on the current profile's game-4 state each time this screen is
        // created, before any word is chosen.
        MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().setJogo(1);
        // Each of these holds the resource name shown on one button, so the long-press handlers
        // below can look up a raw clip with the same name. centro keeps its empty default at level
        // 1, where no center long-press handler is registered.
        String principal;
        String certa;
        String errada;
        String centro = "";
        // Level 1 shows one correct and one wrong image. The word comes from the unplayed level-1
        // list while it has entries and from the played list once it is empty, so the game keeps
        // serving words after every level-1 word has been solved.
        if (MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getNivel() == 1) {
            if (MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel1A().size() > 0) {
                jogada = false;
                // With no pending repeat the index is drawn uniformly from 0 to size minus 1; with
                // isRepetir true it is the index stored earlier by setNumPalavra. Example: an
                // unplayed list of 5 words gives nextInt(5), one of 0 to 4.
                if (!MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().isRepetir()) {
                    numPal = random.nextInt(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel1A().size());
                } else {
                    numPal = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getNumPalavra();
                }

                // getIdentifier turns the stored name into a drawable id at run time, and the
                // long-press handlers look the same name up as a raw resource, so one name stands
                // for both the picture and its clip. A name with no matching drawable yields 0,
                // and setBackgroundResource(0) leaves the button with no background.
                mainButton.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel1A().get(numPal).getPrincipal(), "drawable", getPackageName()));
                principal = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel1A().get(numPal).getPrincipal();
                // nextInt(2) gives 0 or 1 with equal chance: 0 puts the correct image on the left,
                // 1 puts it on the right. The tap handler never compares names, so leftIsCorrect
                // and rightIsCorrect set in each branch are the only record of which side is the
                // answer.
                int imgOrder = random.nextInt(2);

                if (imgOrder == 0) //metade das imagens a certa está à esquerda e a segunda a direita
                {
                    leftButton.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel1A().get(numPal).getCerta(), "drawable", getPackageName()));
                    certa = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel1A().get(numPal).getCerta();
                    rightButton.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel1A().get(numPal).getErrada(), "drawable", getPackageName()));
                    errada = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel1A().get(numPal).getErrada();
                    leftIsCorrect = 1;
                    rightIsCorrect = 0;
                } else {
                    leftButton.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel1A().get(numPal).getErrada(), "drawable", getPackageName()));
                    // Here certa receives getErrada() because the wrong image sits on the left.
                    // Only leftIsCorrect = 0 and rightIsCorrect = 1 below mark the right button as the
                    // answer.
                    certa = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel1A().get(numPal).getErrada();
                    rightButton.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel1A().get(numPal).getCerta(), "drawable", getPackageName()));
                    errada = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel1A().get(numPal).getCerta();
                    leftIsCorrect = 0;
                    rightIsCorrect = 1;
                }
            } else {
                // This fallback mirrors the branch above but indexes getPalavrasNivel1AJogadas,
                // and jogada true keeps the tap handler from moving the entry again. With both
                // level-1 lists empty and no repeat pending, nextInt(0) throws
                // IllegalArgumentException.
                jogada = true;;
                if (!MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().isRepetir()) {
                    numPal = random.nextInt(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel1AJogadas().size());
                } else {
                    numPal = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getNumPalavra();
                }

                mainButton.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel1AJogadas().get(numPal).getPrincipal(), "drawable", getPackageName()));
                principal = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel1AJogadas().get(numPal).getPrincipal();
                int imgOrder = random.nextInt(2);
                if (imgOrder == 0) //metade das imagens a certa está à esquerda e a segunda a direita
                {
                    leftButton.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel1AJogadas().get(numPal).getCerta(), "drawable", getPackageName()));
                    certa = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel1AJogadas().get(numPal).getCerta();
                    rightButton.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel1AJogadas().get(numPal).getErrada(), "drawable", getPackageName()));
                    errada = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel1AJogadas().get(numPal).getErrada();
                    leftIsCorrect = 1;
                    rightIsCorrect = 0;
                } else {
                    leftButton.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel1AJogadas().get(numPal).getErrada(), "drawable", getPackageName()));
                    certa = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel1AJogadas().get(numPal).getErrada();
                    rightButton.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel1AJogadas().get(numPal).getCerta(), "drawable", getPackageName()));
                    errada = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel1AJogadas().get(numPal).getCerta();
                    leftIsCorrect = 0;
                    rightIsCorrect = 1;
                }
            }
            // At level 1 the center button shows the transparent drawable and gets no long-press
            // handler, and its tap case only acts at level 2. The center label is cleared and the
            // right-hand label is set to "b)", leaving two lettered options on screen.
            centerButton.setBackgroundResource(R.drawable.transparente);
            t = findViewById(R.id.bTxtGame4A);
            t.setText("");
            t = findViewById(R.id.cTxtGame4A);
            t.setText("b)");
        } else {
            if (MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2A().size() > 0) {
                jogada = false;;
                if (!MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().isRepetir()) {
                    numPal = random.nextInt(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2A().size());
                } else {
                    numPal = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getNumPalavra();
                }

                mainButton.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2A().get(numPal).getPrincipal(), "drawable", getPackageName()));
                principal = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2A().get(numPal).getPrincipal();
                // There are three layouts for the two correct images. 0 puts them left and center,
                // 1 left and right, 2 center and right. The inner coin flip then decides which of
                // certa1 and certa2 takes the first of those places. Example: imgOrder 1 with flip
                // 1 gives certa2 left, errada center, certa1 right, and leftIsCorrect = 1,
                // centerIsCorrect = 0, rightIsCorrect = 1.
                int imgOrder = random.nextInt(3);
                if (imgOrder == 0) //As duas certas ficam à esquerda e ao centro
                {
                    if (random.nextInt(2) == 0)
                    {
                        leftButton.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2A().get(numPal).getCerta1(), "drawable", getPackageName()));
                        // certa holds whatever is on the left, centro the center image and errada
                        // the right image, whatever their correctness. leftIsCorrect,
                        // centerIsCorrect and rightIsCorrect below record which positions are
                        // correct.
                        certa = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2A().get(numPal).getCerta1();
                        centerButton.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2A().get(numPal).getCerta2(), "drawable", getPackageName()));
                        centro = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2A().get(numPal).getCerta2();
                        rightButton.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2A().get(numPal).getErrada(), "drawable", getPackageName()));
                        errada = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2A().get(numPal).getErrada();
                    } else {
                        leftButton.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2A().get(numPal).getCerta2(), "drawable", getPackageName()));
                        certa = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2A().get(numPal).getCerta2();
                        centerButton.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2A().get(numPal).getCerta1(), "drawable", getPackageName()));
                        centro = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2A().get(numPal).getCerta1();
                        rightButton.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2A().get(numPal).getErrada(), "drawable", getPackageName()));
                        errada = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2A().get(numPal).getErrada();
                    }
                    // The flags are set after the inner coin flip because both outcomes of that
                    // flip fill the same two positions with correct images; the flip only swaps
                    // which of certa1 and certa2 sits where.
                    leftIsCorrect = 1;
                    centerIsCorrect = 1;
                    rightIsCorrect = 0;
                } else if (imgOrder == 1) {
                    if (random.nextInt(2) == 0) {
                        leftButton.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2A().get(numPal).getCerta1(), "drawable", getPackageName()));
                        certa = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2A().get(numPal).getCerta1();
                        centerButton.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2A().get(numPal).getErrada(), "drawable", getPackageName()));
                        centro = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2A().get(numPal).getErrada();
                        rightButton.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2A().get(numPal).getCerta2(), "drawable", getPackageName()));
                        errada = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2A().get(numPal).getCerta2();
                    } else {
                        leftButton.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2A().get(numPal).getCerta2(), "drawable", getPackageName()));
                        certa = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2A().get(numPal).getCerta2();
                        centerButton.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2A().get(numPal).getErrada(), "drawable", getPackageName()));
                        centro = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2A().get(numPal).getErrada();
                        rightButton.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2A().get(numPal).getCerta1(), "drawable", getPackageName()));
                        errada = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2A().get(numPal).getCerta1();
                    }
                    leftIsCorrect = 1;
                    centerIsCorrect = 0;
                    // With left and right both correct, the wrong image is in the center here, so
                    // centro holds the wrong image's name and errada holds one of the correct
                    // ones.
                    rightIsCorrect = 1;
                } else {
                    if (random.nextInt(2) == 0) //Nenhuma das certas fica à esquerda
                    {
                        leftButton.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2A().get(numPal).getErrada(), "drawable", getPackageName()));
                        certa = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2A().get(numPal).getErrada();
                        centerButton.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2A().get(numPal).getCerta1(), "drawable", getPackageName()));
                        centro = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2A().get(numPal).getCerta1();
                        rightButton.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2A().get(numPal).getCerta2(), "drawable", getPackageName()));
                        errada = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2A().get(numPal).getCerta2();
                    } else {
                        leftButton.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2A().get(numPal).getErrada(), "drawable", getPackageName()));
                        certa = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2A().get(numPal).getErrada();
                        centerButton.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2A().get(numPal).getCerta2(), "drawable", getPackageName()));
                        centro = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2A().get(numPal).getCerta2();
                        rightButton.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2A().get(numPal).getCerta1(), "drawable", getPackageName()));
                        errada = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2A().get(numPal).getCerta1();
                    }
                    leftIsCorrect = 0;
                    centerIsCorrect = 1;
                    rightIsCorrect = 1;
                }

            } else {
                // This fallback serves an empty unplayed level-2 list from
                // getPalavrasNivel2AJogadas with the same three layouts, and jogada true keeps a
                // solved word from being moved again.
                jogada = true;;
                if (!MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().isRepetir()) {
                    numPal = random.nextInt(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2AJogadas().size());
                } else {
                    numPal = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getNumPalavra();
                }

                mainButton.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2AJogadas().get(numPal).getPrincipal(), "drawable", getPackageName()));
                principal = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2AJogadas().get(numPal).getPrincipal();
                // The same three layouts and inner coin flip as the branch above, so each of the
                // six arrangements comes up with probability 1/6: three layouts times two orders
                // of certa1 and certa2.
                int imgOrder = random.nextInt(3);
                if (imgOrder == 0) //As duas certas ficam à esquerda e ao centro
                {
                    if (random.nextInt(2) == 0)
                    {
                        leftButton.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2AJogadas().get(numPal).getCerta1(), "drawable", getPackageName()));
                        certa = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2AJogadas().get(numPal).getCerta1();
                        centerButton.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2AJogadas().get(numPal).getCerta2(), "drawable", getPackageName()));
                        centro = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2AJogadas().get(numPal).getCerta2();
                        rightButton.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2AJogadas().get(numPal).getErrada(), "drawable", getPackageName()));
                        errada = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2AJogadas().get(numPal).getErrada();
                    } else {
                        leftButton.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2AJogadas().get(numPal).getCerta2(), "drawable", getPackageName()));
                        certa = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2AJogadas().get(numPal).getCerta2();
                        centerButton.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2AJogadas().get(numPal).getCerta1(), "drawable", getPackageName()));
                        centro = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2AJogadas().get(numPal).getCerta1();
                        rightButton.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2AJogadas().get(numPal).getErrada(), "drawable", getPackageName()));
                        errada = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2AJogadas().get(numPal).getErrada();
                    }
                    leftIsCorrect = 1;
                    centerIsCorrect = 1;
                    rightIsCorrect = 0;
                } else if (imgOrder == 1) {
                    if (random.nextInt(2) == 0) {
                        leftButton.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2AJogadas().get(numPal).getCerta1(), "drawable", getPackageName()));
                        certa = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2AJogadas().get(numPal).getCerta1();
                        centerButton.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2AJogadas().get(numPal).getErrada(), "drawable", getPackageName()));
                        centro = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2AJogadas().get(numPal).getErrada();
                        rightButton.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2AJogadas().get(numPal).getCerta2(), "drawable", getPackageName()));
                        errada = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2AJogadas().get(numPal).getCerta2();
                    } else {
                        leftButton.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2AJogadas().get(numPal).getCerta2(), "drawable", getPackageName()));
                        certa = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2AJogadas().get(numPal).getCerta2();
                        centerButton.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2AJogadas().get(numPal).getErrada(), "drawable", getPackageName()));
                        centro = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2AJogadas().get(numPal).getErrada();
                        rightButton.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2AJogadas().get(numPal).getCerta1(), "drawable", getPackageName()));
                        errada = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2AJogadas().get(numPal).getCerta1();
                    }
                    leftIsCorrect = 1;
                    centerIsCorrect = 0;
                    rightIsCorrect = 1;
                } else {
                    if (random.nextInt(2) == 0) //Nenhuma das certas fica à esquerda
                    {
                        leftButton.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2AJogadas().get(numPal).getErrada(), "drawable", getPackageName()));
                        certa = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2AJogadas().get(numPal).getErrada();
                        centerButton.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2AJogadas().get(numPal).getCerta1(), "drawable", getPackageName()));
                        centro = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2AJogadas().get(numPal).getCerta1();
                        rightButton.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2AJogadas().get(numPal).getCerta2(), "drawable", getPackageName()));
                        errada = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2AJogadas().get(numPal).getCerta2();
                    } else {
                        leftButton.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2AJogadas().get(numPal).getErrada(), "drawable", getPackageName()));
                        certa = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2AJogadas().get(numPal).getErrada();
                        centerButton.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2AJogadas().get(numPal).getCerta2(), "drawable", getPackageName()));
                        centro = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2AJogadas().get(numPal).getCerta2();
                        rightButton.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2AJogadas().get(numPal).getCerta1(), "drawable", getPackageName()));
                        errada = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2AJogadas().get(numPal).getCerta1();
                    }
                    leftIsCorrect = 0;
                    centerIsCorrect = 1;
                    rightIsCorrect = 1;
                }

            }
        }

        // Anonymous listener classes can only use locals that are effectively final, so each name
        // is copied into a final local before its listener is built. The compiler accepts
        // principal, certa and errada here because every path through the branches above assigns
        // all three.
        final String finalPrincipal = principal;

        // A long press on the main image plays the clip named like the main image, but only when
        // getSettings()[0] is 1 and terminou is still false. Returning true consumes the press, so
        // no click event follows it.
        mainButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                int resID;
                // The raw id is resolved on each press. MediaPlayer.create returns null for an id
                // it cannot open, so a name with no matching clip ends in the empty catch and
                // nothing is played.
                int idRecurso = getResources().getIdentifier(finalPrincipal, "raw", getApplicationInfo().packageName);
                if (MainActivity.appUsers.getSettings()[0] == 1) {
                    if (!terminou) {
                        try {
                            resID = idRecurso;
                            // A fresh player is created for every press: the loop polls isPlaying
                            // until the clip ends and then releases the player, so the handler
                            // returns only after playback has finished.
                            MediaPlayer mPlayer;
                            mPlayer = MediaPlayer.create(getApplicationContext(), resID);
                            mPlayer.setLooping(false);
                            boolean activo = true;
                            mPlayer.start();
                            while (activo) {
                                if (!mPlayer.isPlaying()) {
                                    mPlayer.release();
                                    activo = false;
                                }
                            }

                        } catch (Exception e) {

                        }
                    }
                }
                return true;
            }

        });

        final String finalCertaSom = certa;

        // The left button plays the clip named in certa, which in every branch of onCreate holds
        // the left image's name, whether that image is a correct one or the wrong one.
        leftButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                int resID;
                int idRecurso = getResources().getIdentifier(finalCertaSom, "raw", getApplicationInfo().packageName);
                if (MainActivity.appUsers.getSettings()[0] == 1) {
                    if (!terminou) {
                        try {
                            resID = idRecurso;
                            MediaPlayer mPlayer;
                            mPlayer = MediaPlayer.create(getApplicationContext(), resID);
                            mPlayer.setLooping(false);
                            boolean activo = true;
                            mPlayer.start();
                            while (activo) {
                                if (!mPlayer.isPlaying()) {
                                    mPlayer.release();
                                    activo = false;
                                }
                            }

                        } catch (Exception e) {

                        }
                    }
                }
                return true;
            }

        });

        final String finalErradaSom = errada;

        // The right button plays the clip named in errada, which in every branch holds the right
        // image's name; at level 1 with the correct image on the right, this is the answer's name.
        rightButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                int resID;
                int idRecurso = getResources().getIdentifier(finalErradaSom, "raw", getApplicationInfo().packageName);
                if (MainActivity.appUsers.getSettings()[0] == 1) {
                    if (!terminou) {
                        try {
                            resID = idRecurso;
                            MediaPlayer mPlayer;
                            mPlayer = MediaPlayer.create(getApplicationContext(), resID);
                            mPlayer.setLooping(false);
                            boolean activo = true;
                            mPlayer.start();
                            while (activo) {
                                if (!mPlayer.isPlaying()) {
                                    mPlayer.release();
                                    activo = false;
                                }
                            }

                        } catch (Exception e) {

                        }
                    }
                }
                return true;
            }

        });

        // The center handler is registered only at level 2, when centro holds the center image's
        // name; at level 1 the transparent center button has no long-press action.
        if (MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getNivel() == 2) {
            final String finalCenter = centro;

            centerButton.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    int resID;
                    int idRecurso = getResources().getIdentifier(finalCenter, "raw", getApplicationInfo().packageName);
                    if (MainActivity.appUsers.getSettings()[0] == 1) {
                        if (!terminou) {
                            try {
                                resID = idRecurso;
                                MediaPlayer mPlayer;
                                mPlayer = MediaPlayer.create(getApplicationContext(), resID);
                                mPlayer.setLooping(false);
                                // Like the other three handlers, this one waits for the clip to
                                // end and then releases the player.
                                mPlayer.start();
                                while (mPlayer.isPlaying()) ;
                                mPlayer.release();

                            } catch (Exception e) {

                            }
                        }
                    }
                    return true;
                }

            });
        }
    }

    //Clique nos botões
    public void onClickGame4A(View v) {
        // Dispatches on the tapped view's id: the three choice buttons judge the pick, the
        // settings and help buttons open dialogs, and an id with no case falls through and does
        // nothing.
        Intent intent;
        switch (v.getId()) {
            case R.id.leftImgBtnGame4A:
                // Level 1 on the left button: one correct tap wins the round, and wrong taps are
                // counted but leave the round open.
                if (MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getNivel() == 1) {
                    if (leftIsCorrect == 1) {
                        if (!terminou) {
                            // terminou is set before anything else, so a tap that arrives before
                            // the next activity takes over is ignored, and turnsOff then disables
                            // all six buttons.
                            terminou = true;
                            turnsOff();
                            if (MainActivity.appUsers.getSettings()[1] == 1) {
                                somCerto.start();
                            }
                            // Only a word drawn from the unplayed list is moved: it is appended to
                            // the played list and then removed from the unplayed list at position
                            // numPal. The append comes first because the entry w is fetched before
                            // removal.
                            if (!jogada) {
                                Word1Game4 w = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel1A().get(numPal);
                                MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel1AJogadas().add(w);
                                MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel1A().remove(numPal);
                            }
                            // The consecutive-correct counter, the level-1 correct total and the
                            // last-result flag are updated on the shared game-4 state, which the
                            // level check below and the saved file both read.
                            MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().incCertasSeguidasA();
                            MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().incTotalCertas1A();
                            MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().setAcertouA(true);
                            // The streak is checked right after its increment, so the fourth
                            // correct level-1 answer in a row raises the level to 2 and resets the
                            // streak to 0. Example: a streak of 3 before this tap becomes 4, the
                            // level becomes 2 and the streak becomes 0. Any wrong tap sets the
                            // streak back to 0 first.
                            if (MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getNivel() < 2) {
                                if (MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getCertasSeguidasA() == 4) {
                                    int nivel = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getNivel();
                                    nivel++;
                                    MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().setNivel(nivel);
                                    MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().setCertasSeguidasA(0);
                                    // The congratulation toast is shown getTime() times, and a
                                    // value of 0 or less shows none. These toasts are not stored
                                    // in msjsToast, so destroyAllToasts does not cancel them.
                                    for (int i = 0; i < MainActivity.appUsers.getTime(); i++) {
                                        Toast msjToast = Toast.makeText(getApplicationContext(), "Parabéns, subiste para o nível " + nivel + "! ", Toast.LENGTH_SHORT);
                                        msjToast.show();
                                    }
                                }
                            }
                            // Statistics are written after all counters have changed and before
                            // waiting on the sounds, so the file already holds this result when
                            // the next screen opens.
                            saveUserStatistics(MainActivity.appUsers.getNumProfile());
                            // Waits for the success sound: if it was started, the loop spins until
                            // it stops, then releases the player; if sound effects are off it was
                            // never started, isPlaying is false at once and the player is released
                            // immediately. A null player throws inside the try and is skipped.
                            boolean activo;
                            boolean activo1;
                            try {
                                MediaPlayer mPlayer = somCerto;
                                activo = true;
                                while (activo) {
                                    if (!mPlayer.isPlaying()) {
                                        mPlayer.release();
                                        activo = false;
                                    }
                                }
                            } catch (Exception e) {

                            }
                            // The error player is released the same way, waiting first if an
                            // earlier wrong tap's clip is still playing, so both feedback players
                            // have been released before the next activity starts.
                            try {
                                MediaPlayer mPlayer1 = somErrado;
                                activo1 = true;
                                while (activo1) {
                                    if (!mPlayer1.isPlaying()) {
                                        mPlayer1.release();
                                        activo1 = false;
                                    }
                                }
                            } catch (Exception e) {

                            }
                            // A won level-1 round always continues to Message4AActivity.
                            // FLAG_ACTIVITY_CLEAR_TOP makes an existing instance of that activity
                            // in the task come to the top, finishing the activities above it.
                            intent = new Intent(this, Message4AActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                    } else {
                        // A wrong level-1 tap adds one error, resets the streak and records a
                        // failed answer, but leaves terminou false and the buttons enabled, so the
                        // child can try again on the same screen. Each wrong tap counts on its
                        // own: tapping the wrong image twice adds 2 to the level-1 error total.
                        MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().incTotalErradas1A();
                        MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().setCertasSeguidasA(0);
                        MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().setAcertouA(false);
                        if (MainActivity.appUsers.getSettings()[1] == 1) {
                            somErrado.start();
                        }
                        // Each error toast is shown getTime() times and every copy is stored, so
                        // destroyAllToasts can cancel any still showing or queued when the screen
                        // goes away.
                        for (int i = 0; i < MainActivity.appUsers.getTime(); i++) {
                            Toast msjToast = Toast.makeText(getApplicationContext(), "Oops, tenta outra vez... ", Toast.LENGTH_SHORT);
                            msjToast.show();
                            msjsToast.add(msjToast);
                        }
                        saveUserStatistics(MainActivity.appUsers.getNumProfile());
                    }
                } else {
                    // Level 2 needs two correct picks. leftTapped, centerTapped and rightTapped let
                    // each of the left, center and right buttons count only once per round, so tapping the same correct image
                    // twice cannot bring correctTaps to 2.
                    if (!terminou) {
                        if (leftTapped == 0) {
                            leftTapped++;
                            // correctTaps counts correct picks in this round, and any wrong pick sets it
                            // back to 0. Example: left correct then right correct gives 1 then 2,
                            // and the round ends. Left correct then center wrong gives 1 then 0,
                            // and the round restarts.
                            if (leftIsCorrect == 1) {
                                correctTaps++;
                            } else {
                                correctTaps = 0;
                            }
                            // correctTaps reaches 2 only on the second distinct correct pick, because a
                            // wrong pick resets it and restarts the screen.
                            if (correctTaps == 2) {
                                turnsOff();
                                // The word is moved before the remaining unplayed count is checked
                                // below, so solving the last unplayed level-2 word brings that
                                // count to 0 and selects FinalMessageActivity.
                                if (!jogada) {
                                    Word2Game4 w = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2A().get(numPal);
                                    MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2AJogadas().add(w);
                                    MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2A().remove(numPal);
                                }
                                if (MainActivity.appUsers.getSettings()[1] == 1) {
                                    somCerto.start();
                                }
                                MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().incCertasSeguidasA();
                                MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().incTotalCertas2A();
                                MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().setAcertouA(true);
                                // A win clears any pending repeat, so the next level-2 screen
                                // draws a fresh random index instead of reusing numPal.
                                MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().setRepetir(false);
                                saveUserStatistics(MainActivity.appUsers.getNumProfile());
                                boolean activo;
                                boolean activo1;
                                try {
                                    MediaPlayer mPlayer = somCerto;
                                    activo = true;
                                    while (activo) {
                                        if (!mPlayer.isPlaying()) {
                                            mPlayer.release();
                                            activo = false;
                                        }
                                    }
                                } catch (Exception e) {

                                }
                                try {
                                    MediaPlayer mPlayer1 = somErrado;
                                    activo1 = true;
                                    while (activo1) {
                                        if (!mPlayer1.isPlaying()) {
                                            mPlayer1.release();
                                            activo1 = false;
                                        }
                                    }
                                } catch (Exception e) {

                                }

                                // After a level-2 win the game goes to Message4AActivity while
                                // unplayed level-2 words remain and to FinalMessageActivity when
                                // none do. Example: with one unplayed word left, solving it
                                // removes it, the size becomes 0 and the final screen opens; a
                                // word served from the played list also leads there, since that
                                // list is only used when the unplayed one is empty.
                                if (MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2A().size() > 0) {
                                    intent = new Intent(this, Message4AActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                } else {
                                    intent = new Intent(this, FinalMessageActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                }
                            } else {
                                if (correctTaps == 1) {

                                    // A first correct pick sets certoa as the button's foreground
                                    // image while the word picture stays as its background, and
                                    // the button stays enabled; a further tap on it is ignored
                                    // because leftTapped is already 1.
                                    ImageButton mainButton = findViewById(R.id.leftImgBtnGame4A);
                                    mainButton.setImageResource(R.drawable.certoa);
                                    if (MainActivity.appUsers.getSettings()[1] == 1) {
                                        somCerto.start();
                                    }
                                } else {
                                    // correctTaps is 0 here, so the pick was wrong.
                                    if (MainActivity.appUsers.getSettings()[1] == 1) {
                                        somErrado.start();
                                    }
                                    // A wrong pick ends this attempt: all buttons are disabled, a
                                    // level-2 error is counted, the streak and last-result flag
                                    // are reset, and setRepetir(true) with setNumPalavra(numPal)
                                    // makes the recreated screen draw this same index. The new
                                    // instance places the images with fresh random draws, so the
                                    // positions usually differ.
                                    turnsOff();
                                    MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().incTotalErradas2A();
                                    MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().setCertasSeguidasA(0);
                                    MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().setAcertouA(false);
                                    MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().setRepetir(true);
                                    MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().setNumPalavra(numPal);
                                    for (int i = 0; i < MainActivity.appUsers.getTime(); i++) {
                                        Toast msjToast = Toast.makeText(getApplicationContext(), "Oops, tenta outra vez... ", Toast.LENGTH_SHORT);
                                        msjToast.show();
                                        msjsToast.add(msjToast);
                                    }

                                    // Statistics are saved before the restart, so the error just
                                    // counted is in the file even if the new screen is left at
                                    // once.
                                    saveUserStatistics(MainActivity.appUsers.getNumProfile());

                                    // Restarts this screen for another try at the same word.
                                    // onCreate resets leftTapped, centerTapped and rightTapped.
                                    intent = new Intent(this, Game4AActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);

                                }
                            }
                        }
                    }
                }
                break;
            case R.id.centerImgBtnGame4A:
                // The center button is only judged at level 2; at level 1, where it shows the
                // transparent drawable, a tap on it does nothing.
                if (MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getNivel() == 2) {
                    if (!terminou) {
                        // Same rules as the left button, using centerTapped and centerIsCorrect.
                        if (centerTapped == 0) {
                            centerTapped++;
                            if (centerIsCorrect == 1) {
                                correctTaps++;
                            } else {
                                correctTaps = 0;
                            }
                            if (correctTaps == 2) {
                                if (MainActivity.appUsers.getSettings()[1] == 1) {
                                    somCerto.start();
                                }
                                turnsOff();
                                // As with the left button, the word is moved before the remaining
                                // unplayed count decides the next screen.
                                if (!jogada) {
                                    Word2Game4 w = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2A().get(numPal);
                                    MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2AJogadas().add(w);
                                    MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2A().remove(numPal);
                                }
                                MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().incCertasSeguidasA();
                                MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().incTotalCertas2A();
                                MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().setAcertouA(true);
                                MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().setRepetir(false);
                                saveUserStatistics(MainActivity.appUsers.getNumProfile());
                                boolean activo;
                                boolean activo1;
                                try {
                                    MediaPlayer mPlayer = somCerto;
                                    activo = true;
                                    while (activo) {
                                        if (!mPlayer.isPlaying()) {
                                            mPlayer.release();
                                            activo = false;
                                        }
                                    }
                                } catch (Exception e) {

                                }
                                try {
                                    MediaPlayer mPlayer1 = somErrado;
                                    activo1 = true;
                                    while (activo1) {
                                        if (!mPlayer1.isPlaying()) {
                                            mPlayer1.release();
                                            activo1 = false;
                                        }
                                    }
                                } catch (Exception e) {

                                }
                                if (MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2A().size() > 0) {
                                    intent = new Intent(this, Message4AActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                } else {
                                    intent = new Intent(this, FinalMessageActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                }
                            } else {
                                if (correctTaps == 1) {
                                    // Marks the center button with certoa in the same way the left
                                    // button is marked on a first correct pick.
                                    ImageButton mainButton = findViewById(R.id.centerImgBtnGame4A);
                                    mainButton.setImageResource(R.drawable.certoa);
                                    if (MainActivity.appUsers.getSettings()[1] == 1) {
                                        somCerto.start();
                                    }
                                } else {
                                    if (MainActivity.appUsers.getSettings()[1] == 1) {
                                        somErrado.start();
                                    }
                                    turnsOff();
                                    MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().incTotalErradas2A();
                                    MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().setCertasSeguidasA(0);
                                    MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().setAcertouA(false);
                                    MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().setRepetir(true);
                                    // The stored index is what the recreated screen reads back
                                    // through getNumPalavra while isRepetir is true.
                                    MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().setNumPalavra(numPal);
                                    for (int i = 0; i < MainActivity.appUsers.getTime(); i++) {
                                        Toast msjToast = Toast.makeText(getApplicationContext(), "Oops, tenta outra vez... ", Toast.LENGTH_SHORT);
                                        msjToast.show();
                                        msjsToast.add(msjToast);
                                    }

                                    saveUserStatistics(MainActivity.appUsers.getNumProfile());

                                    // Recreates this screen for the same word; the new instance
                                    // resets the tap flags and correctTaps and redraws the layout.
                                    intent = new Intent(this, Game4AActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                }
                            }
                        }
                    }
                }
                break;
            case R.id.rightImgBtnGame4A:
                // Same handling as the left button at level 1, with rightIsCorrect marking the right
                // button as the answer.
                if (MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getNivel() == 1) {
                    if (rightIsCorrect == 1) {
                        if (!terminou) {
                            terminou = true;
                            turnsOff();
                            // As on the left, only a word from the unplayed list is moved, and
                            // here the move happens before the success sound starts; the two steps
                            // do not depend on each other.
                            if (!jogada) {
                                Word1Game4 w = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel1A().get(numPal);
                                MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel1AJogadas().add(w);
                                MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel1A().remove(numPal);
                            }
                            if (MainActivity.appUsers.getSettings()[1] == 1) {
                                somCerto.start();
                            }
                            MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().incCertasSeguidasA();
                            MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().incTotalCertas1A();
                            MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().setAcertouA(true);
                            // Same level-up rule as the left button: the fourth consecutive
                            // correct level-1 answer raises the level to 2 and resets the streak.
                            if (MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getNivel() < 2) {
                                if (MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getCertasSeguidasA() == 4) {
                                    int nivel = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getNivel();
                                    nivel++;
                                    MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().setNivel(nivel);
                                    MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().setCertasSeguidasA(0);
                                    for (int i = 0; i < MainActivity.appUsers.getTime(); i++) {
                                        Toast msjToast = Toast.makeText(getApplicationContext(), "Parabéns, subiste para o nível " + nivel + "! ", Toast.LENGTH_SHORT);
                                        msjToast.show();
                                    }
                                }
                            }
                            saveUserStatistics(MainActivity.appUsers.getNumProfile());
                            boolean activo;
                            boolean activo1;
                            try {
                                MediaPlayer mPlayer = somCerto;
                                activo = true;
                                while (activo) {
                                    if (!mPlayer.isPlaying()) {
                                        mPlayer.release();
                                        activo = false;
                                    }
                                }
                            } catch (Exception e) {

                            }
                            // Releases the error player after waiting for any clip it is still
                            // playing, so neither feedback player is left running when
                            // Message4AActivity opens.
                            try {
                                MediaPlayer mPlayer1 = somErrado;
                                activo1 = true;
                                while (activo1) {
                                    if (!mPlayer1.isPlaying()) {
                                        mPlayer1.release();
                                        activo1 = false;
                                    }
                                }
                            } catch (Exception e) {

                            }

                            intent = new Intent(this, Message4AActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                    } else {
                        // A wrong right-hand tap at level 1 is handled like one on the left:
                        // counted as an error, streak reset, screen kept open for another try.
                        MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().incTotalErradas1A();
                        MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().setCertasSeguidasA(0);
                        MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().setAcertouA(false);
                        if (MainActivity.appUsers.getSettings()[1] == 1) {
                            somErrado.start();
                        }
                        for (int i = 0; i < MainActivity.appUsers.getTime(); i++) {
                            Toast msjToast = Toast.makeText(getApplicationContext(), "Oops, tenta outra vez... ", Toast.LENGTH_SHORT);
                            msjToast.show();
                            msjsToast.add(msjToast);
                        }

                        saveUserStatistics(MainActivity.appUsers.getNumProfile());

                    }
                } else {
                    if (!terminou) {
                        // Same rules as the left button, using rightTapped and rightIsCorrect.
                        if (rightTapped == 0) {
                            rightTapped++;
                            if (rightIsCorrect == 1) {
                                correctTaps++;
                            } else {
                                correctTaps = 0;
                            }
                            if (correctTaps == 2) {
                                if (MainActivity.appUsers.getSettings()[1] == 1) {
                                    somCerto.start();
                                }
                                turnsOff();
                                // At this button the counters are updated before the word is
                                // moved; all three buttons reach the same state on a level-2 win.
                                MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().incCertasSeguidasA();
                                MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().incTotalCertas2A();
                                MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().setAcertouA(true);
                                if (!jogada) {
                                    Word2Game4 w = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2A().get(numPal);
                                    MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2AJogadas().add(w);
                                    MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2A().remove(numPal);
                                }
                                MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().setRepetir(false);
                                saveUserStatistics(MainActivity.appUsers.getNumProfile());
                                boolean activo;
                                boolean activo1;
                                try {
                                    MediaPlayer mPlayer = somCerto;
                                    activo = true;
                                    while (activo) {
                                        if (!mPlayer.isPlaying()) {
                                            mPlayer.release();
                                            activo = false;
                                        }
                                    }
                                } catch (Exception e) {

                                }
                                try {
                                    MediaPlayer mPlayer1 = somErrado;
                                    activo1 = true;
                                    while (activo1) {
                                        if (!mPlayer1.isPlaying()) {
                                            mPlayer1.release();
                                            activo1 = false;
                                        }
                                    }
                                } catch (Exception e) {

                                }

                                // Same choice of next screen as the left and center buttons: more
                                // unplayed level-2 words lead to Message4AActivity, none left
                                // leads to FinalMessageActivity.
                                if (MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2A().size() > 0) {
                                    intent = new Intent(this, Message4AActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                } else {
                                    intent = new Intent(this, FinalMessageActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                }
                            } else {
                                if (correctTaps == 1) {
                                    // Marks the right button with certoa on a first correct pick,
                                    // like the other two buttons.
                                    ImageButton mainButton = findViewById(R.id.rightImgBtnGame4A);
                                    mainButton.setImageResource(R.drawable.certoa);
                                    if (MainActivity.appUsers.getSettings()[1] == 1) {
                                        somCerto.start();
                                    }
                                } else {
                                    // Here the error sound starts after the repeat flag and index
                                    // are stored rather than before turnsOff; the stored state and
                                    // the restart are the same as for the other two buttons.
                                    turnsOff();
                                    MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().incTotalErradas2A();
                                    MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().setCertasSeguidasA(0);
                                    MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().setAcertouA(false);
                                    MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().setRepetir(true);
                                    MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().setNumPalavra(numPal);
                                    if (MainActivity.appUsers.getSettings()[1] == 1) {
                                        somErrado.start();
                                    }
                                    for (int i = 0; i < MainActivity.appUsers.getTime(); i++) {
                                        Toast msjToast = Toast.makeText(getApplicationContext(), "Oops, tenta outra vez... ", Toast.LENGTH_SHORT);
                                        msjToast.show();
                                        msjsToast.add(msjToast);
                                    }

                                    saveUserStatistics(MainActivity.appUsers.getNumProfile());

                                    // Recreates this screen so the same word is asked again with
                                    // freshly drawn positions.
                                    intent = new Intent(this, Game4AActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                }
                            }
                        }
                    }
                }
                break;
            case R.id.settingsBtnGame4A:
                final Dialog popup;
                // On API 21 and above the dialog uses the Material light alert theme; below that
                // it uses the default dialog theme.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    popup = new Dialog(this, android.R.style.Theme_Material_Light_Dialog_Alert);
                } else {
                    popup = new Dialog(this);
                }
                popup.setContentView(R.layout.settings_popup);
                popup.setTitle("Definições");
                Button exitbtn = popup.findViewById(R.id.exitBtnStGame);
                exitbtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Leaving dismisses the dialog first, then turnsOff disables the game
                        // buttons so no tap reaches this screen while ForestActivity is being
                        // started with CLEAR_TOP.
                        popup.dismiss();
                        turnsOff();
                        Intent intent = new Intent(getBaseContext(), ForestActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });
                Button continuebtn = popup.findViewById(R.id.continueStBtn);
                continuebtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popup.dismiss();
                    }
                });
                // The switches are set to mirror the stored flags when the dialog opens: index 0
                // drives the music switch and gates the long-press clips, index 1 drives the sound
                // switch and gates the feedback sounds.
                Switch music = popup.findViewById(R.id.musicSwitchGame);
                Switch fx = popup.findViewById(R.id.soundSwitchGame);
                if (MainActivity.appUsers.getSettings()[0] == 1) {
                    music.setChecked(true);
                } else {
                    music.setChecked(false);
                }
                if (MainActivity.appUsers.getSettings()[1] == 1) {
                    fx.setChecked(true);
                } else {
                    fx.setChecked(false);
                }
                // Each click flips the stored flag rather than reading isChecked, then
                // saveSettings writes both flags. Every handler reads getSettings() at the moment
                // of the event, so a change affects the next long press or feedback sound without
                // restarting the screen.
                music.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (MainActivity.appUsers.getSettings()[0] == 1) {
                            MainActivity.appUsers.getSettings()[0] = 0;
                        } else {
                            MainActivity.appUsers.getSettings()[0] = 1;
                        }
                        saveSettings();
                    }
                });
                // Flipping index 1 only affects sounds started after this point; a feedback sound
                // already playing is not stopped.
                fx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (MainActivity.appUsers.getSettings()[1] == 1) {
                            MainActivity.appUsers.getSettings()[1] = 0;
                        } else {
                            MainActivity.appUsers.getSettings()[1] = 1;
                        }
                        saveSettings();
                    }
                });
                popup.show();
                break;
            case R.id.ajuda4ABtn:
                final Dialog popup1;
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    popup1 = new Dialog(this, android.R.style.Theme_Material_Light_Dialog_Alert);
                } else {
                    popup1 = new Dialog(this);
                }
                // The help dialog only has a button that dismisses it; it changes no game state.
                popup1.setContentView(R.layout.help4_popup);
                popup1.setTitle("Ajuda");
                Button exitbtn1 = popup1.findViewById(R.id.continuarHelp4);
                exitbtn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popup1.dismiss();
                    }
                });
                popup1.show();
        }
    }

    public void saveUserStatistics(int userRef)
    {
        // userRef is a position in getUsersProfiles(), while the file name uses that profile's
        // getId(), so the file stays tied to the profile even if the list order changes.
        int ref = MainActivity.appUsers.getUsersProfiles().get(userRef).getId();
        try {
            // The file is opened with append false and rewritten in full each time: one counter
            // per line, 10 for game 1 (correct then wrong for levels 1 to 5), 8 for game 2, 6 for
            // game 3 (A, B, C), 8 for game 4 (1A, 2A, 1B, 2B) and 4 for game 5, 36 lines in all. A
            // line's position is the only thing that says which counter it holds.
            FileWriter f = new FileWriter(getApplicationInfo().dataDir + "/user" + ref + ".txt", false);
            PrintWriter p = new PrintWriter(f);
            p.println(MainActivity.appUsers.getUsersProfiles().get(userRef).getGame1().getTotalCertas1());
            p.println(MainActivity.appUsers.getUsersProfiles().get(userRef).getGame1().getTotalErradas1());
            p.println(MainActivity.appUsers.getUsersProfiles().get(userRef).getGame1().getTotalCertas2());
            p.println(MainActivity.appUsers.getUsersProfiles().get(userRef).getGame1().getTotalErradas2());
            p.println(MainActivity.appUsers.getUsersProfiles().get(userRef).getGame1().getTotalCertas3());
            p.println(MainActivity.appUsers.getUsersProfiles().get(userRef).getGame1().getTotalErradas3());
            p.println(MainActivity.appUsers.getUsersProfiles().get(userRef).getGame1().getTotalCertas4());
            p.println(MainActivity.appUsers.getUsersProfiles().get(userRef).getGame1().getTotalErradas4());
            p.println(MainActivity.appUsers.getUsersProfiles().get(userRef).getGame1().getTotalCertas5());
            p.println(MainActivity.appUsers.getUsersProfiles().get(userRef).getGame1().getTotalErradas5());
            p.println(MainActivity.appUsers.getUsersProfiles().get(userRef).getGame2().getTotalCertas1());
            p.println(MainActivity.appUsers.getUsersProfiles().get(userRef).getGame2().getTotalErradas1());
            p.println(MainActivity.appUsers.getUsersProfiles().get(userRef).getGame2().getTotalCertas2());
            p.println(MainActivity.appUsers.getUsersProfiles().get(userRef).getGame2().getTotalErradas2());
            p.println(MainActivity.appUsers.getUsersProfiles().get(userRef).getGame2().getTotalCertas3());
            p.println(MainActivity.appUsers.getUsersProfiles().get(userRef).getGame2().getTotalErradas3());
            p.println(MainActivity.appUsers.getUsersProfiles().get(userRef).getGame2().getTotalCertas4());
            p.println(MainActivity.appUsers.getUsersProfiles().get(userRef).getGame2().getTotalErradas4());
            p.println(MainActivity.appUsers.getUsersProfiles().get(userRef).getGame3().getTotalCertasA());
            p.println(MainActivity.appUsers.getUsersProfiles().get(userRef).getGame3().getTotalErradasA());
            p.println(MainActivity.appUsers.getUsersProfiles().get(userRef).getGame3().getTotalCertasB());
            p.println(MainActivity.appUsers.getUsersProfiles().get(userRef).getGame3().getTotalErradasB());
            p.println(MainActivity.appUsers.getUsersProfiles().get(userRef).getGame3().getTotalCertasC());
            p.println(MainActivity.appUsers.getUsersProfiles().get(userRef).getGame3().getTotalErradasC());
            p.println(MainActivity.appUsers.getUsersProfiles().get(userRef).getGame4().getTotalCertas1A());
            p.println(MainActivity.appUsers.getUsersProfiles().get(userRef).getGame4().getTotalErradas1A());
            p.println(MainActivity.appUsers.getUsersProfiles().get(userRef).getGame4().getTotalCertas2A());
            p.println(MainActivity.appUsers.getUsersProfiles().get(userRef).getGame4().getTotalErradas2A());
            p.println(MainActivity.appUsers.getUsersProfiles().get(userRef).getGame4().getTotalCertas1B());
            p.println(MainActivity.appUsers.getUsersProfiles().get(userRef).getGame4().getTotalErradas1B());
            p.println(MainActivity.appUsers.getUsersProfiles().get(userRef).getGame4().getTotalCertas2B());
            p.println(MainActivity.appUsers.getUsersProfiles().get(userRef).getGame4().getTotalErradas2B());
            p.println(MainActivity.appUsers.getUsersProfiles().get(userRef).getGame5().getTotalCertas1());
            p.println(MainActivity.appUsers.getUsersProfiles().get(userRef).getGame5().getTotalErradas1());
            p.println(MainActivity.appUsers.getUsersProfiles().get(userRef).getGame5().getTotalCertas2());
            p.println(MainActivity.appUsers.getUsersProfiles().get(userRef).getGame5().getTotalErradas2());
            // Closing the PrintWriter flushes it and closes the FileWriter under it. Any exception
            // while writing is swallowed by the empty catch.
            p.close();

        } catch (Exception e) {
        }
    }

    /**
     * Makes the main, left, center, right, settings and help buttons both unclickable and
     * disabled. It runs on a won round, on a wrong level-2 pick before the restart, and when
     * leaving through the settings dialog.
     */
    public void turnsOff(){
        ImageButton mainButton = findViewById(R.id.mainImgGame4A);
        ImageButton leftButton = findViewById(R.id.leftImgBtnGame4A);
        ImageButton centerButton = findViewById(R.id.centerImgBtnGame4A);
        ImageButton rightButton = findViewById(R.id.rightImgBtnGame4A);
        ImageButton stButton = findViewById(R.id.settingsBtnGame4A);
        ImageButton helpButton = findViewById(R.id.ajuda4ABtn);
        mainButton.setClickable(false);
        mainButton.setEnabled(false);
        leftButton.setClickable(false);
        leftButton.setEnabled(false);
        centerButton.setClickable(false);
        centerButton.setEnabled(false);
        rightButton.setClickable(false);
        rightButton.setEnabled(false);
        stButton.setClickable(false);
        stButton.setEnabled(false);
        helpButton.setClickable(false);
        helpButton.setEnabled(false);
    }

    /**
     * Sets clickable and enabled back to true on the same six buttons; it is called only from
     * onCreate, at the start of every round.
     */
    public void turnsOn(){
        ImageButton mainButton = findViewById(R.id.mainImgGame4A);
        ImageButton leftButton = findViewById(R.id.leftImgBtnGame4A);
        ImageButton centerButton = findViewById(R.id.centerImgBtnGame4A);
        ImageButton rightButton = findViewById(R.id.rightImgBtnGame4A);
        ImageButton stButton = findViewById(R.id.settingsBtnGame4A);
        ImageButton helpButton = findViewById(R.id.ajuda4ABtn);
        mainButton.setClickable(true);
        mainButton.setEnabled(true);
        leftButton.setClickable(true);
        leftButton.setEnabled(true);
        centerButton.setClickable(true);
        centerButton.setEnabled(true);
        rightButton.setClickable(true);
        rightButton.setEnabled(true);
        stButton.setClickable(true);
        stButton.setEnabled(true);
        helpButton.setClickable(true);
        helpButton.setEnabled(true);
    }

    /**
     * Rewrites appsettings.txt in the app's data directory with two lines, the flag at index 0 and
     * then the flag at index 1, matching the two switches in the settings dialog. Any exception is
     * swallowed.
     */
    public void saveSettings()
    {
        try {
            FileWriter t = new FileWriter(getApplicationInfo().dataDir + "/appsettings.txt", false);
            PrintWriter p = new PrintWriter(t);
            p.println(MainActivity.appUsers.getSettings()[0]);
            p.println(MainActivity.appUsers.getSettings()[1]);
            p.close();
            t.close();
        } catch (Exception e) {
        }
    }

    /**
     * Error toasts are cancelled whenever the screen leaves the foreground, so messages queued by
     * getTime() repeats do not keep appearing over the next screen.
     */
    @Override
    protected void onPause(){
        super.onPause();
        destroyAllToasts();
    }

    @Override
    protected void onStop(){
        super.onStop();
        destroyAllToasts();
    }

    /**
     * onRestart also clears the list, so a screen brought back to the front starts with no stored
     * toasts.
     */
    @Override
    protected void onRestart(){
        super.onRestart();
        destroyAllToasts();
    }

    /**
     * Besides cancelling toasts, destruction releases the feedback players created in onCreate,
     * skipping a player that is null.
     */
    @Override
    protected void onDestroy(){
        super.onDestroy();
        destroyAllToasts();
        if (somCerto != null) somCerto.release();
        if (somErrado != null) somErrado.release();
    }

    /**
     * Cancels each stored toast, skipping nulls, and then empties the list, so the next call
     * starts empty and the list does not grow across pauses and restarts.
     */
    private void destroyAllToasts() {
        for (Toast deleteToasts : msjsToast){
            if (deleteToasts != null) {
                deleteToasts.cancel();
            }
        }
        msjsToast.clear();
    }
}
