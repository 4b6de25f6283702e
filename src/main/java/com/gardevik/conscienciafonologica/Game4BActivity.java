/*
 * Runs one screen of a picture-matching round for game 4 at level 1 or level 2, reading and
 * changing the current profile held in MainActivity.appUsers. onCreate draws a word entry,
 * preferring entries not yet solved, and places its pictures in random slots. It records which
 * slots are correct in int flags that onClickGame4B later reads to score taps. Each scored outcome
 * updates counters on the profile, writes them to a per-user text file and starts the next
 * activity. Level 1 needs one correct pick out of two; level 2 needs both correct pictures out of
 * three, and a wrong tap rebuilds the screen on the same entry.
 */
package com.gardevik.conscienciafonologica;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Build;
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

/**
 * Per-screen state lives in the fields below and is rebuilt by onCreate. Everything that must
 * outlive the screen is read from and written back to the game 4 object of the profile at
 * MainActivity.appUsers.getNumProfile(): levels, streaks, totals, the played and unplayed lists,
 * and the repeat flag. The profile is looked up again on every access rather than cached.
 */
public class Game4BActivity extends AppCompatActivity {

    /**
     * Feedback players created in onCreate. somCerto plays on correct taps and somErrado on wrong
     * ones, each only when settings[1] is 1. Both are released on the success paths before
     * leaving, and again in onDestroy.
     */
    MediaPlayer somCerto, somErrado;
    /**
     * True when the entry for this screen was drawn from the played list because the unplayed list
     * was empty. The click handlers move the entry from unplayed to played only when this is
     * false, so an entry is never moved twice.
     */
    boolean jogada;

    /**
     * Per-slot tap guards for level 2. 0 means the slot has not been tapped yet on this screen.
     */
    int leftTapped = 0;
    int centerTapped = 0;
    int rightTapped = 0;
    /**
     * numPal is the index of the drawn entry in whichever list jogada names. The three IsCorrect
     * fields are 1 for a slot showing a matching picture and 0 otherwise. correctTaps counts
     * correct level-2 taps since the last wrong one.
     */
    int numPal, leftIsCorrect, centerIsCorrect, rightIsCorrect, correctTaps;
    /**
     * Set only on the level-1 success paths, before scoring, so a repeated tap cannot score the
     * same screen twice. Once it is set, the long-press handlers stop playing sounds. Level 2
     * never sets it and relies on turnsOff instead.
     */
    boolean terminou = false;
    /**
     * Every "Oops" toast is stored here so destroyAllToasts can cancel the whole batch when the
     * screen pauses, stops, restarts or is destroyed.
     */
    private ArrayList<Toast> msjsToast =  new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game4_b);

        // These resets make every build of the screen start with all three slots untapped. This
        // matters because the level-2 failure path starts this same activity again.
        leftTapped = 0;
        centerTapped = 0;
        rightTapped = 0;

        // The two feedback players are released after a correct answer and when the screen is
        // destroyed. A failure here is swallowed so that the screen still opens.
        try {
            // Both players are created once per screen and reused for every tap on it. If creation
            // fails, a null player makes setLooping throw, and the catch below swallows it.
            somCerto = MediaPlayer.create(this, R.raw.won);
            somErrado = MediaPlayer.create(this, R.raw.oops);
            somCerto.setLooping(false);
            somErrado.setLooping(false);
        } catch (Exception e) {
        }

        // One generator serves the word pick, the level-1 coin flip, and the level-2 choice of
        // wrong slot and order of correct pictures.
        Random r = new Random();

        //Remove notification bar
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The chalkdust.ttf asset font is applied to the title and to the three slot labels.
        Typeface chalk = Typeface.createFromAsset(getAssets(), "chalkdust.ttf");

        TextView tv = findViewById(R.id.textViewGame4B);
        tv.setTypeface(chalk);
        tv = findViewById(R.id.aTxtGame4B);
        tv.setTypeface(chalk);
        tv = findViewById(R.id.bTxtGame4B);
        tv.setTypeface(chalk);
        tv = findViewById(R.id.cTxtGame4B);
        tv.setTypeface(chalk);

        // Re-enables every button, since turnsOff may have disabled them on an earlier pass
        // through this layout.
        turnsOn();

        int resID;

        // Level 2 swaps the title for the two-picture question. Level 1 keeps the layout's own
        // title.
        if(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getNivelB() == 2){
            TextView title = findViewById(R.id.textViewGame4B);
            title.setText("Quais as duas imagens que acabam com o mesmo bocadinho ?");
        }

        ImageButton mainImgBtn = findViewById(R.id.mainImgGame4B);
        ImageButton leftImgBtn = findViewById(R.id.leftImgBtnGame4B);
        ImageButton centerImgBtn = findViewById(R.id.centerImgBtnGame4B);
        ImageButton rightImgBtn = findViewById(R.id.rightImgBtnGame4B);

        // Writes 2 as the current jogo on the profile's game 4 state before any entry is drawn.
        MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().setJogo(2);

        // Sound names of the main, left, center and right images
        String main = "", certo1 = "", certo2 = "", errado = "";

        if(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getNivelB() == 1){
            // When the unplayed list is empty, entries are drawn from the played list instead, so
            // the level keeps offering rounds after every entry has been solved. jogada records
            // which list numPal indexes.
            if(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel1B().size() > 0){
                jogada = false;
                // With isRepetir set, the index stored by setNumPalavra on the level-2 failure
                // path is reused instead of a random pick. r.nextInt(size) returns 0 to size-1,
                // and the size check above keeps it from receiving 0 on this branch.
                if(!MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().isRepetir())
                    numPal = r.nextInt(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel1B().size());
                else
                    numPal = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getNumPalavra();
                resID=getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel1B().get(numPal).getPrincipal() , "drawable",getPackageName());
                mainImgBtn.setBackgroundResource(resID);
                main = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel1B().get(numPal).getPrincipal();
                // A coin flip decides which side shows the matching picture. certo1 and errado
                // hold the sound names of the left and right slots by position, so in the else
                // branch certo1 holds the wrong picture's name. Correctness is carried only by
                // leftIsCorrect and rightIsCorrect.
                if(0 == r.nextInt(2)){
                    resID=getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel1B().get(numPal).getCerta() , "drawable",getPackageName());
                    leftImgBtn.setBackgroundResource(resID);
                    certo1 = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel1B().get(numPal).getCerta();
                    resID=getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel1B().get(numPal).getErrada() , "drawable",getPackageName());
                    rightImgBtn.setBackgroundResource(resID);
                    errado = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel1B().get(numPal).getErrada();
                    leftIsCorrect = 1;
                    rightIsCorrect = 0;
                }else{
                    resID=getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel1B().get(numPal).getErrada() , "drawable",getPackageName());
                    leftImgBtn.setBackgroundResource(resID);
                    certo1 = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel1B().get(numPal).getErrada();
                    resID=getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel1B().get(numPal).getCerta() , "drawable",getPackageName());
                    rightImgBtn.setBackgroundResource(resID);
                    errado = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel1B().get(numPal).getCerta();
                    leftIsCorrect = 0;
                    rightIsCorrect = 1;
                }
            }else{
                // Played-list branch, identical to the unplayed one except for the source list.
                // jogada = true keeps the click handlers from adding this entry to the played list
                // a second time.
                jogada = true;
                if(!MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().isRepetir())
                    numPal = r.nextInt(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel1BJogadas().size());
                else
                    numPal = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getNumPalavra();
                resID=getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel1BJogadas().get(numPal).getPrincipal() , "drawable",getPackageName());
                mainImgBtn.setBackgroundResource(resID);
                main = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel1BJogadas().get(numPal).getPrincipal();
                if(0 == r.nextInt(2)){
                    resID=getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel1BJogadas().get(numPal).getCerta() , "drawable",getPackageName());
                    leftImgBtn.setBackgroundResource(resID);
                    certo1 = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel1BJogadas().get(numPal).getCerta();
                    resID=getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel1BJogadas().get(numPal).getErrada() , "drawable",getPackageName());
                    rightImgBtn.setBackgroundResource(resID);
                    errado = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel1BJogadas().get(numPal).getErrada();
                    leftIsCorrect = 1;
                    rightIsCorrect = 0;
                }else{
                    resID=getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel1BJogadas().get(numPal).getErrada() , "drawable",getPackageName());
                    leftImgBtn.setBackgroundResource(resID);
                    certo1 = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel1BJogadas().get(numPal).getErrada();
                    resID=getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel1BJogadas().get(numPal).getCerta() , "drawable",getPackageName());
                    rightImgBtn.setBackgroundResource(resID);
                    errado = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel1BJogadas().get(numPal).getCerta();
                    leftIsCorrect = 0;
                    rightIsCorrect = 1;
                }
            }
            // Level 1 uses only the left and right slots. The center shows the transparente
            // drawable, its label is blanked, and the right slot's label becomes b).
            // centerIsCorrect keeps its default 0, and the center click case acts only at level 2.
            centerImgBtn.setBackgroundResource(R.drawable.transparente);

            tv = findViewById(R.id.bTxtGame4B);
            tv.setText("");
            tv = findViewById(R.id.cTxtGame4B);
            tv.setText("b)");
        }else {
            // Level 2 draws from the level-2 lists with the same unplayed-first, repeat-aware rule
            // as level 1.
            if(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2B().size() > 0) {
                jogada = false;
                if(!MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().isRepetir())
                    numPal = r.nextInt(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2B().size());
                else
                    numPal = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getNumPalavra();

                resID = getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2B().get(numPal).getPrincipal(), "drawable", getPackageName());
                mainImgBtn.setBackgroundResource(resID);
                main = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2B().get(numPal).getPrincipal();

                // op chooses which slot holds the wrong picture: 0 puts it on the right, 1 in the
                // center, 2 on the left. For example, op == 1 with a flip of 0 gives certa1 left,
                // errada center and certa2 right, so the flags become 1, 0, 1. As in level 1,
                // certo1, certo2 and errado name the left, center and right sounds by position.
                int op = r.nextInt(3);

                if (op == 0) {
                    // The inner flip only swaps the two correct pictures between their slots. The
                    // correctness flags set after each pair of branches are therefore the same
                    // whichever way it lands.
                    if (0 == r.nextInt(2)) {
                        resID = getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2B().get(numPal).getCerta1(), "drawable", getPackageName());
                        leftImgBtn.setBackgroundResource(resID);
                        certo1 = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2B().get(numPal).getCerta1();
                        resID = getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2B().get(numPal).getCerta2(), "drawable", getPackageName());
                        centerImgBtn.setBackgroundResource(resID);
                        certo2 = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2B().get(numPal).getCerta2();
                        resID = getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2B().get(numPal).getErrada(), "drawable", getPackageName());
                        rightImgBtn.setBackgroundResource(resID);
                        errado = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2B().get(numPal).getErrada();
                    } else {
                        resID = getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2B().get(numPal).getCerta2(), "drawable", getPackageName());
                        leftImgBtn.setBackgroundResource(resID);
                        certo1 = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2B().get(numPal).getCerta2();
                        resID = getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2B().get(numPal).getCerta1(), "drawable", getPackageName());
                        centerImgBtn.setBackgroundResource(resID);
                        certo2 = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2B().get(numPal).getCerta1();
                        resID = getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2B().get(numPal).getErrada(), "drawable", getPackageName());
                        rightImgBtn.setBackgroundResource(resID);
                        errado = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2B().get(numPal).getErrada();
                    }
                    leftIsCorrect = 1;
                    centerIsCorrect = 1;
                    rightIsCorrect = 0;

                } else if (op == 1) {
                    if (0 == r.nextInt(2)) {
                        resID = getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2B().get(numPal).getCerta1(), "drawable", getPackageName());
                        leftImgBtn.setBackgroundResource(resID);
                        certo1 = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2B().get(numPal).getCerta1();
                        resID = getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2B().get(numPal).getErrada(), "drawable", getPackageName());
                        centerImgBtn.setBackgroundResource(resID);
                        certo2 = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2B().get(numPal).getErrada();
                        resID = getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2B().get(numPal).getCerta2(), "drawable", getPackageName());
                        rightImgBtn.setBackgroundResource(resID);
                        errado = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2B().get(numPal).getCerta2();
                    } else {
                        resID = getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2B().get(numPal).getCerta2(), "drawable", getPackageName());
                        leftImgBtn.setBackgroundResource(resID);
                        certo1 = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2B().get(numPal).getCerta2();
                        resID = getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2B().get(numPal).getErrada(), "drawable", getPackageName());
                        centerImgBtn.setBackgroundResource(resID);
                        certo2 = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2B().get(numPal).getErrada();
                        resID = getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2B().get(numPal).getCerta1(), "drawable", getPackageName());
                        rightImgBtn.setBackgroundResource(resID);
                        errado = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2B().get(numPal).getCerta1();
                    }
                    leftIsCorrect = 1;
                    centerIsCorrect = 0;
                    rightIsCorrect = 1;
                } else {
                    if (0 == r.nextInt(2)) {
                        resID = getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2B().get(numPal).getErrada(), "drawable", getPackageName());
                        leftImgBtn.setBackgroundResource(resID);
                        certo1 = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2B().get(numPal).getErrada();
                        resID = getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2B().get(numPal).getCerta1(), "drawable", getPackageName());
                        centerImgBtn.setBackgroundResource(resID);
                        certo2 = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2B().get(numPal).getCerta1();
                        resID = getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2B().get(numPal).getCerta2(), "drawable", getPackageName());
                        rightImgBtn.setBackgroundResource(resID);
                        errado = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2B().get(numPal).getCerta2();
                    } else {
                        resID = getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2B().get(numPal).getErrada(), "drawable", getPackageName());
                        leftImgBtn.setBackgroundResource(resID);
                        certo1 = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2B().get(numPal).getErrada();
                        resID = getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2B().get(numPal).getCerta2(), "drawable", getPackageName());
                        centerImgBtn.setBackgroundResource(resID);
                        certo2 = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2B().get(numPal).getCerta2();
                        resID = getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2B().get(numPal).getCerta1(), "drawable", getPackageName());
                        rightImgBtn.setBackgroundResource(resID);
                        errado = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2B().get(numPal).getCerta1();
                    }
                    leftIsCorrect = 0;
                    centerIsCorrect = 1;
                    rightIsCorrect = 1;
                }
            }else{
                jogada = true;
                if(!MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().isRepetir())
                    numPal = r.nextInt(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2BJogadas().size());
                else
                    numPal = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getNumPalavra();

                resID = getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2BJogadas().get(numPal).getPrincipal(), "drawable", getPackageName());
                mainImgBtn.setBackgroundResource(resID);
                main = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2BJogadas().get(numPal).getPrincipal();

                // Same slot layout rule as the unplayed branch above, applied to the played list.
                int op = r.nextInt(3);

                if (op == 0) {
                    if (0 == r.nextInt(2)) {
                        resID = getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2BJogadas().get(numPal).getCerta1(), "drawable", getPackageName());
                        leftImgBtn.setBackgroundResource(resID);
                        certo1 = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2BJogadas().get(numPal).getCerta1();
                        resID = getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2BJogadas().get(numPal).getCerta2(), "drawable", getPackageName());
                        centerImgBtn.setBackgroundResource(resID);
                        certo2 = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2BJogadas().get(numPal).getCerta2();
                        resID = getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2BJogadas().get(numPal).getErrada(), "drawable", getPackageName());
                        rightImgBtn.setBackgroundResource(resID);
                        errado = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2BJogadas().get(numPal).getErrada();
                    } else {
                        resID = getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2BJogadas().get(numPal).getCerta2(), "drawable", getPackageName());
                        leftImgBtn.setBackgroundResource(resID);
                        certo1 = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2BJogadas().get(numPal).getCerta2();
                        resID = getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2BJogadas().get(numPal).getCerta1(), "drawable", getPackageName());
                        centerImgBtn.setBackgroundResource(resID);
                        certo2 = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2BJogadas().get(numPal).getCerta1();
                        resID = getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2BJogadas().get(numPal).getErrada(), "drawable", getPackageName());
                        rightImgBtn.setBackgroundResource(resID);
                        errado = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2BJogadas().get(numPal).getErrada();
                    }
                    leftIsCorrect = 1;
                    centerIsCorrect = 1;
                    rightIsCorrect = 0;

                } else if (op == 1) {
                    if (0 == r.nextInt(2)) {
                        resID = getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2BJogadas().get(numPal).getCerta1(), "drawable", getPackageName());
                        leftImgBtn.setBackgroundResource(resID);
                        certo1 = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2BJogadas().get(numPal).getCerta1();
                        resID = getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2BJogadas().get(numPal).getErrada(), "drawable", getPackageName());
                        centerImgBtn.setBackgroundResource(resID);
                        certo2 = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2BJogadas().get(numPal).getErrada();
                        resID = getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2BJogadas().get(numPal).getCerta2(), "drawable", getPackageName());
                        rightImgBtn.setBackgroundResource(resID);
                        errado = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2BJogadas().get(numPal).getCerta2();
                    } else {
                        resID = getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2BJogadas().get(numPal).getCerta2(), "drawable", getPackageName());
                        leftImgBtn.setBackgroundResource(resID);
                        certo1 = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2BJogadas().get(numPal).getCerta2();
                        resID = getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2BJogadas().get(numPal).getErrada(), "drawable", getPackageName());
                        centerImgBtn.setBackgroundResource(resID);
                        certo2 = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2BJogadas().get(numPal).getErrada();
                        resID = getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2BJogadas().get(numPal).getCerta1(), "drawable", getPackageName());
                        rightImgBtn.setBackgroundResource(resID);
                        errado = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2BJogadas().get(numPal).getCerta1();
                    }
                    leftIsCorrect = 1;
                    centerIsCorrect = 0;
                    rightIsCorrect = 1;
                } else {
                    if (0 == r.nextInt(2)) {
                        resID = getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2BJogadas().get(numPal).getErrada(), "drawable", getPackageName());
                        leftImgBtn.setBackgroundResource(resID);
                        certo1 = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2BJogadas().get(numPal).getErrada();
                        resID = getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2BJogadas().get(numPal).getCerta1(), "drawable", getPackageName());
                        centerImgBtn.setBackgroundResource(resID);
                        certo2 = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2BJogadas().get(numPal).getCerta1();
                        resID = getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2BJogadas().get(numPal).getCerta2(), "drawable", getPackageName());
                        rightImgBtn.setBackgroundResource(resID);
                        errado = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2BJogadas().get(numPal).getCerta2();
                    } else {
                        resID = getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2BJogadas().get(numPal).getErrada(), "drawable", getPackageName());
                        leftImgBtn.setBackgroundResource(resID);
                        certo1 = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2BJogadas().get(numPal).getErrada();
                        resID = getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2BJogadas().get(numPal).getCerta2(), "drawable", getPackageName());
                        centerImgBtn.setBackgroundResource(resID);
                        certo2 = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2BJogadas().get(numPal).getCerta2();
                        resID = getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2BJogadas().get(numPal).getCerta1(), "drawable", getPackageName());
                        rightImgBtn.setBackgroundResource(resID);
                        errado = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2BJogadas().get(numPal).getCerta1();
                    }
                    leftIsCorrect = 0;
                    centerIsCorrect = 1;
                    rightIsCorrect = 1;
                }
            }
        }

        // Each long-press handler captures a final copy of its slot's sound name, because an
        // anonymous class can only read effectively final locals and main, certo1, certo2 and
        // errado were reassigned above.
        final String mainFinal = main;
        mainImgBtn.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // The sound is found as a raw resource with the same name as the drawable shown.
                // It plays only when settings[0] is 1 and the level-1 round has not ended. Any
                // failure inside the try, such as an unknown name giving id 0, is swallowed, so
                // the press plays nothing.
                int resId = getResources().getIdentifier(mainFinal, "raw", getApplicationInfo().packageName);
                if (MainActivity.appUsers.getSettings()[0] == 1) {
                    if (!terminou) {
                        try {
                            MediaPlayer m = MediaPlayer.create(getApplicationContext(), resId);
                            m.setLooping(false);
                            m.start();
                            // The empty loop keeps the handler from returning until playback ends,
                            // so release never cuts the sound short. Returning true marks the long
                            // press as consumed.
                            while (m.isPlaying()) {
                            }
                            m.release();
                        } catch (Exception e) {
                        }
                    }
                }
                return true;
            }
        });

        final String certo1Final = certo1;
        // Plays whatever the left slot shows, which at level 1 may be the wrong picture, because
        // certo1 follows position and not correctness.
        leftImgBtn.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                int resId = getResources().getIdentifier(certo1Final, "raw", getApplicationInfo().packageName);
                if (MainActivity.appUsers.getSettings()[0] == 1) {
                    if (!terminou) {
                        try {
                            MediaPlayer m = MediaPlayer.create(getApplicationContext(), resId);
                            m.setLooping(false);
                            m.start();
                            while (m.isPlaying()) {
                            }
                            m.release();
                        } catch (Exception e) {
                        }
                    }
                }
                return true;
            }
        });

        final String errFinal = errado;
        // Plays the right slot's sound, named by errado, which by position may be a correct
        // picture.
        rightImgBtn.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                int resId = getResources().getIdentifier(errFinal, "raw", getApplicationInfo().packageName);
                if (MainActivity.appUsers.getSettings()[0] == 1) {
                    if (!terminou) {
                        try {
                            MediaPlayer m = MediaPlayer.create(getApplicationContext(), resId);
                            m.setLooping(false);
                            m.start();
                            while (m.isPlaying()) {
                            }
                            m.release();
                        } catch (Exception e) {
                        }
                    }
                }
                return true;
            }
        });

        // The center long-press handler is registered only at level 2, since at level 1 the center
        // slot shows a transparent image and has no sound name.
        if(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getNivelB() == 2){
            final String certo2Final = certo2;
            centerImgBtn.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    int resId = getResources().getIdentifier(certo2Final, "raw", getApplicationInfo().packageName);
                    if (MainActivity.appUsers.getSettings()[0] == 1) {
                        if (!terminou) {
                            try {
                                MediaPlayer m = MediaPlayer.create(getApplicationContext(), resId);
                                m.setLooping(false);
                                m.start();
                                while (m.isPlaying()) {
                                }
                                m.release();
                            } catch (Exception e) {
                            }
                        }
                    }
                    return true;
                }
            });
        }
    }

    /**
     * Handles clicks from the help button, the three picture slots and the settings button,
     * switching on the view id; any other id does nothing. Every scored outcome changes counters
     * on the current profile's game 4 state and saves them with saveUserStatistics before any
     * navigation.
     */
    public void onClickGame4B(View w){

        switch (w.getId()){
            case R.id.ajuda4BBtn:
                final Dialog helpDialog;
                // Material dialog themes exist only from Lollipop on, so older devices get a
                // default Dialog.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    helpDialog = new Dialog(Game4BActivity.this, android.R.style.Theme_Material_Light_Dialog_Alert);
                }
                else {
                    helpDialog = new Dialog(Game4BActivity.this);
                }
                helpDialog.setContentView(R.layout.help4_popup);
                helpDialog.setTitle("Ajuda");

                Button cont = helpDialog.findViewById(R.id.continuarHelp4);

                cont.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        helpDialog.dismiss();
                    }
                });

                helpDialog.show();
                break;
            case R.id.leftImgBtnGame4B:
                // At level 1 a single tap on the left slot decides the result from leftIsCorrect.
                if(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getNivelB() == 1) {
                    if (leftIsCorrect == 1) {
                        // terminou is set before anything else. A second tap on the correct slot
                        // that arrives before the next screen appears then skips this block,
                        // instead of scoring again and removing another entry at numPal.
                        if(!terminou){
                            terminou = true;
                            turnsOff();
                            if (MainActivity.appUsers.getSettings()[1] == 1) {
                                somCerto.start();
                            }

                            // Because numPal is an int, remove drops the entry at that index. The
                            // entry is fetched and added to the played list first, since after
                            // removal the index would point at a different entry or past the end.
                            if (!jogada) {
                                Word1Game4 aux = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel1B().get(numPal);
                                MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel1BJogadas().add(aux);
                                MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel1B().remove(numPal);
                            }

                            // Raises the consecutive-correct streak and the level-1 correct total,
                            // and marks the last answer as correct.
                            MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().incCertasSeguidasB();
                            MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().incTotalCertas1B();
                            MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().setAcertouB(true);
                            // Promotion happens only from level 1, on the fourth correct answer in
                            // a row. For example, with certasSeguidasB at 3 before this tap, the
                            // increment above makes it 4, so nivelB becomes 2 and the streak
                            // restarts at 0. Later builds of this screen then take the level-2
                            // branch.
                            if (MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getNivelB() < 2) {
                                if (MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getCertasSeguidasB() == 4) {
                                    int nivel = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getNivelB() + 1;
                                    MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().setNivelB(nivel);
                                    MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().setCertasSeguidasB(0);
                                    // The congratulation toast is shown getTime() times in a row.
                                    // These copies are not added to msjsToast, so destroyAllToasts
                                    // does not cancel them.
                                    for (int count = 0; count < MainActivity.appUsers.getTime(); count++) {
                                        Toast.makeText(getApplicationContext(), "Parabéns, subiste para o nível " + nivel + "! ", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }

                            // Statistics are written before any navigation, so the updated
                            // counters are on disk when the next activity starts.
                            saveUserStatistics(MainActivity.appUsers.getNumProfile());

                            // Waiting until each player stops before releasing lets the feedback
                            // sound finish, since release would stop it mid-play. Each release has
                            // its own try, so a failure with one player does not skip the other.
                            try {
                                while (somCerto.isPlaying()) {
                                }
                                somCerto.release();
                            } catch (Exception e) {
                            }

                            try {
                                while (somErrado.isPlaying()) {
                                }
                                somErrado.release();
                            } catch (Exception e) {
                            }

                            // FLAG_ACTIVITY_CLEAR_TOP clears any activities above an existing
                            // Message4BActivity in the task instead of stacking another copy.
                            Intent i = new Intent(this, Message4BActivity.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);
                        }
                    } else {
                        // A wrong level-1 pick resets the streak and counts an error, but the
                        // screen stays as it is. It sets no repeat flag and does not set terminou,
                        // so the child can tap again on the same pictures.
                        MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().incTotalErradas1B();
                        MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().setCertasSeguidasB(0);
                        MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().setAcertouB(false);

                        if (MainActivity.appUsers.getSettings()[1] == 1) {
                            somErrado.start();
                        }

                        // Each copy is kept in msjsToast so that leaving the screen cancels the
                        // ones still waiting to show.
                        for (int count = 0; count < MainActivity.appUsers.getTime(); count++) {
                            Toast toast = Toast.makeText(getApplicationContext(), "Oops, tenta outra vez... ", Toast.LENGTH_SHORT);
                            toast.show();
                            msjsToast.add(toast);
                        }
                        saveUserStatistics(MainActivity.appUsers.getNumProfile());
                    }
                }else {
                    // terminou is never set on level-2 paths, so this check passes on every tap.
                    // After a level-2 decision, turnsOff is what stops further taps.
                    if(!terminou){
                        // leftTapped, centerTapped and rightTapped let each of the three slots count at most
                        // once per screen. Without them, tapping the same correct image twice would reach
                        // correctTaps == 2 and finish the round with only one match found.
                        if(leftTapped == 0) {
                            leftTapped++;
                            // Exactly two slots are correct, and each slot counts at most once, so
                            // only tapping both correct slots reaches 2. For example, with op == 2
                            // the left slot is wrong: tapping center gives 1 and a checkmark, then
                            // right gives 2 and success. Tapping left at any point sets 0 and
                            // leads to the failure branch below.
                            if (leftIsCorrect == 1) {
                                correctTaps++;
                            } else {
                                correctTaps = 0;
                            }
                            if (correctTaps == 2) {
                                turnsOff();
                                if (!jogada) {
                                    Word2Game4 aux = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2B().get(numPal);
                                    MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2BJogadas().add(aux);
                                    MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2B().remove(numPal);
                                }
                                if (MainActivity.appUsers.getSettings()[1] == 1) {
                                    somCerto.start();
                                }
                                MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().incCertasSeguidasB();
                                MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().incTotalCertas2B();
                                MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().setAcertouB(true);
                                // Clearing the repeat flag makes the next build draw a random
                                // entry instead of the index stored after an earlier failure.
                                MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().setRepetir(false);
                                saveUserStatistics(MainActivity.appUsers.getNumProfile());

                                try {
                                    while (somCerto.isPlaying()) {
                                    }
                                    somCerto.release();
                                } catch (Exception e) {
                                }

                                try {
                                    while (somErrado.isPlaying()) {
                                    }
                                    somErrado.release();
                                } catch (Exception e) {
                                }

                                // The size is checked after the removal above. Solving the last
                                // unplayed level-2 entry, with the size going from 1 to 0,
                                // therefore leads to FinalMessageActivity. An entry drawn from the
                                // played list means the unplayed list was already empty when the
                                // screen was built.
                                if (MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2B().size() > 0) {
                                    Intent i = new Intent(this, Message4BActivity.class);
                                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(i);
                                } else {
                                    Intent i = new Intent(this, FinalMessageActivity.class);
                                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(i);
                                }
                            } else if (correctTaps == 1) {
                                // setImageResource sets the foreground image while the picture
                                // stays in the background. The certoa mark therefore shows over
                                // the picture and the first correct choice stays visible while the
                                // child looks for the second.
                                ImageButton ib = findViewById(R.id.leftImgBtnGame4B);
                                ib.setImageResource(R.drawable.certoa);
                                if (MainActivity.appUsers.getSettings()[1] == 1) {
                                    somCerto.start();
                                }
                            } else {
                                // Reached only by tapping a wrong slot, which sets correctTaps to
                                // 0. One wrong tap ends the attempt even after one correct tap.
                                if (MainActivity.appUsers.getSettings()[1] == 1) {
                                    somErrado.start();
                                }
                                turnsOff();
                                MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().incTotalErradas2B();
                                MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().setCertasSeguidasB(0);
                                MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().setAcertouB(false);
                                // Storing the repeat flag and numPal makes the rebuilt screen show
                                // the same entry again. op and the coin flips are drawn afresh, so
                                // the pictures may land in different slots.
                                MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().setRepetir(true);
                                MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().setNumPalavra(numPal);
                                for (int count = 0; count < MainActivity.appUsers.getTime(); count++) {
                                    Toast toast = Toast.makeText(getApplicationContext(), "Oops, tenta outra vez... ", Toast.LENGTH_SHORT);
                                    toast.show();
                                    msjsToast.add(toast);
                                }
                                saveUserStatistics(MainActivity.appUsers.getNumProfile());
                                // Starting this same activity with FLAG_ACTIVITY_CLEAR_TOP
                                // rebuilds the screen through onCreate, which resets the tap
                                // guards and reads the repeat flag set above.
                                Intent i = new Intent(this, Game4BActivity.class);
                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(i);
                            }
                        }
                    }
                }
                break;
            case R.id.centerImgBtnGame4B:
                // Only level 2 reacts to the center slot; at level 1 a center tap does nothing.
                // This branch matches the left slot's, except that the correct sound starts before
                // turnsOff on success.
                if(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getNivelB() == 2) {
                    if(!terminou) {
                        // Same two-step rule as the left slot, guarded by centerTapped.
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
                                if (!jogada) {
                                    Word2Game4 aux = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2B().get(numPal);
                                    MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2BJogadas().add(aux);
                                    MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2B().remove(numPal);
                                }
                                MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().incCertasSeguidasB();
                                MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().incTotalCertas2B();
                                MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().setAcertouB(true);
                                MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().setRepetir(false);
                                saveUserStatistics(MainActivity.appUsers.getNumProfile());
                                try {
                                    while (somCerto.isPlaying()) {
                                    }
                                    somCerto.release();
                                } catch (Exception e) {
                                }

                                try {
                                    while (somErrado.isPlaying()) {
                                    }
                                    somErrado.release();
                                } catch (Exception e) {
                                }
                                if (MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2B().size() > 0) {
                                    Intent i = new Intent(this, Message4BActivity.class);
                                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(i);
                                } else {
                                    Intent i = new Intent(this, FinalMessageActivity.class);
                                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(i);
                                }
                            } else if (correctTaps == 1) {
                                ImageButton ib = findViewById(R.id.centerImgBtnGame4B);
                                ib.setImageResource(R.drawable.certoa);
                                if (MainActivity.appUsers.getSettings()[1] == 1) {
                                    somCerto.start();
                                }
                            } else {
                                if (MainActivity.appUsers.getSettings()[1] == 1) {
                                    somErrado.start();
                                }
                                turnsOff();
                                MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().incTotalErradas2B();
                                MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().setCertasSeguidasB(0);
                                MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().setAcertouB(false);
                                MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().setRepetir(true);
                                MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().setNumPalavra(numPal);
                                for (int count = 0; count < MainActivity.appUsers.getTime(); count++) {
                                    Toast toast = Toast.makeText(getApplicationContext(), "Oops, tenta outra vez... ", Toast.LENGTH_SHORT);
                                    toast.show();
                                    msjsToast.add(toast);
                                }
                                saveUserStatistics(MainActivity.appUsers.getNumProfile());
                                Intent i = new Intent(this, Game4BActivity.class);
                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(i);
                            }
                        }
                    }
                }
                break;
            case R.id.rightImgBtnGame4B:
                if(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getNivelB() == 1) {
                    // Level-1 right-slot branch, matching the left one but reading rightIsCorrect.
                    // Here the entry moves to the played list before the correct sound starts.
                    if (rightIsCorrect == 1) {
                        if(!terminou) {
                            terminou = true;
                            turnsOff();

                            if (!jogada) {
                                Word1Game4 aux = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel1B().get(numPal);
                                MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel1BJogadas().add(aux);
                                MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel1B().remove(numPal);
                            }
                            if (MainActivity.appUsers.getSettings()[1] == 1) {
                                somCerto.start();
                            }

                            MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().incCertasSeguidasB();
                            MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().incTotalCertas1B();
                            MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().setAcertouB(true);
                            if (MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getNivelB() < 2) {
                                if (MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getCertasSeguidasB() == 4) {
                                    int nivel = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getNivelB() + 1;
                                    MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().setNivelB(nivel);
                                    MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().setCertasSeguidasB(0);
                                    for (int count = 0; count < MainActivity.appUsers.getTime(); count++) {
                                        Toast.makeText(getApplicationContext(), "Parabéns, subiste para o nível " + nivel + "! ", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                            saveUserStatistics(MainActivity.appUsers.getNumProfile());

                            try {
                                while (somCerto.isPlaying()) {
                                }
                                somCerto.release();
                            } catch (Exception e) {
                            }

                            try {
                                while (somErrado.isPlaying()) {
                                }
                                somErrado.release();
                            } catch (Exception e) {
                            }
                            Intent i = new Intent(this, Message4BActivity.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);
                        }
                    } else {
                        MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().incTotalErradas1B();
                        MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().setCertasSeguidasB(0);
                        MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().setAcertouB(false);

                        if (MainActivity.appUsers.getSettings()[1] == 1) {
                            somErrado.start();
                        }

                        for (int count = 0; count < MainActivity.appUsers.getTime(); count++) {
                            Toast toast = Toast.makeText(getApplicationContext(), "Oops, tenta outra vez... ", Toast.LENGTH_SHORT);
                            toast.show();
                            msjsToast.add(toast);
                        }
                        saveUserStatistics(MainActivity.appUsers.getNumProfile());
                    }
                }else {
                    if(!terminou) {
                        // Same two-step rule as the left slot, guarded by rightTapped.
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
                                // On this success path the counters change before the entry is
                                // moved between lists. The two steps touch separate state, so
                                // their order does not change the result.
                                MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().incCertasSeguidasB();
                                MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().incTotalCertas2B();
                                MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().setAcertouB(true);
                                if (!jogada) {
                                    Word2Game4 aux = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2B().get(numPal);
                                    MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2BJogadas().add(aux);
                                    MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2B().remove(numPal);
                                }
                                MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().setRepetir(false);
                                saveUserStatistics(MainActivity.appUsers.getNumProfile());
                                try {
                                    while (somCerto.isPlaying()) {
                                    }
                                    somCerto.release();
                                } catch (Exception e) {
                                }

                                try {
                                    while (somErrado.isPlaying()) {
                                    }
                                    somErrado.release();
                                } catch (Exception e) {
                                }
                                if (MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getPalavrasNivel2B().size() > 0) {
                                    Intent i = new Intent(this, Message4BActivity.class);
                                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(i);
                                } else {
                                    Intent i = new Intent(this, FinalMessageActivity.class);
                                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(i);
                                }
                            } else if (correctTaps == 1) {
                                ImageButton ib = findViewById(R.id.rightImgBtnGame4B);
                                ib.setImageResource(R.drawable.certoa);
                                if (MainActivity.appUsers.getSettings()[1] == 1) {
                                    somCerto.start();
                                }
                            } else {
                                // Right-slot failure path, the same as the left one except that
                                // somErrado starts after the profile updates.
                                turnsOff();
                                MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().incTotalErradas2B();
                                MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().setCertasSeguidasB(0);
                                MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().setAcertouB(false);
                                MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().setRepetir(true);
                                MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().setNumPalavra(numPal);
                                if (MainActivity.appUsers.getSettings()[1] == 1) {
                                    somErrado.start();
                                }
                                for (int count = 0; count < MainActivity.appUsers.getTime(); count++) {
                                    Toast toast = Toast.makeText(getApplicationContext(), "Oops, tenta outra vez... ", Toast.LENGTH_SHORT);
                                    toast.show();
                                    msjsToast.add(toast);
                                }
                                saveUserStatistics(MainActivity.appUsers.getNumProfile());
                                Intent i = new Intent(this, Game4BActivity.class);
                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(i);
                            }
                        }
                    }
                }
                break;
            // The settings popup shows the two sound switches, a continue button that only closes
            // it, and an exit button that leaves the game.
            case R.id.settingsBtnGame4B:
                final Dialog popup;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    popup = new Dialog(Game4BActivity.this, android.R.style.Theme_Material_Light_Dialog_Alert);
                }
                else {
                    popup = new Dialog(Game4BActivity.this);
                }
                popup.setContentView(R.layout.settings_popup);
                popup.setTitle("Definições");

                Button exitBtn = popup.findViewById(R.id.exitBtnStGame);

                exitBtn.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v){
                        popup.dismiss();
                        // Exiting disables the screen's buttons and goes to ForestActivity without
                        // changing any counter, so the current entry counts neither as right nor
                        // wrong.
                        turnsOff();
                        Intent i = new Intent(getBaseContext(), ForestActivity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                    }
                });

                Button continueBtn = popup.findViewById(R.id.continueStBtn);

                continueBtn.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v){
                        popup.dismiss();
                    }
                });

                final Switch switch1 = popup.findViewById(R.id.musicSwitchGame);
                final Switch switch2 = popup.findViewById(R.id.soundSwitchGame);

                // switch1 mirrors settings[0], which gates the long-press picture sounds. switch2
                // mirrors settings[1], which gates the correct and wrong feedback sounds.
                if (MainActivity.appUsers.getSettings()[0] == 1) {
                    switch1.setChecked(true);
                } else {
                    switch1.setChecked(false);
                }

                if (MainActivity.appUsers.getSettings()[1] == 1) {
                    switch2.setChecked(true);
                } else {
                    switch2.setChecked(false);
                }

                switch1.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The handler flips the stored value instead of reading the switch's
                        // checked state, so the value and the switch stay in step only while each
                        // click toggles both. Every change is written to disk at once by
                        // saveSettings.
                        if (MainActivity.appUsers.getSettings()[0] == 1) {
                            MainActivity.appUsers.getSettings()[0] = 0;
                        } else {
                            MainActivity.appUsers.getSettings()[0] = 1;
                        }
                        saveSettings();
                    }
                });


                switch2.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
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
            default:
                break;
        }
    }

    /**
     * Writes every counter of the profile at index numProfile, across games 1 to 5, to a text file
     * named after the profile's id, not its list index. Any exception is swallowed, so a failed
     * write leaves the screen running and the counters only in memory.
     */
    public void saveUserStatistics(int numProfile) {

        int id = MainActivity.appUsers.getUsersProfiles().get(numProfile).getId();

        try {
            // Opening with append set to false replaces the whole file on every save, so it always
            // holds one full snapshot.
            FileWriter fw = new FileWriter(getApplicationInfo().dataDir + "/user" + id + ".txt", false);
            PrintWriter saveUser = new PrintWriter(fw);

            // One value per line, with no labels: ten for game 1, eight for game 2, six for game
            // 3, four each for the two halves of game 4 and four for game 5, 36 lines in all.
            // Inserting or reordering a line shifts every value after it.
            saveUser.println(MainActivity.appUsers.getUsersProfiles().get(numProfile).getGame1().getTotalCertas1());
            saveUser.println(MainActivity.appUsers.getUsersProfiles().get(numProfile).getGame1().getTotalErradas1());
            saveUser.println(MainActivity.appUsers.getUsersProfiles().get(numProfile).getGame1().getTotalCertas2());
            saveUser.println(MainActivity.appUsers.getUsersProfiles().get(numProfile).getGame1().getTotalErradas2());
            saveUser.println(MainActivity.appUsers.getUsersProfiles().get(numProfile).getGame1().getTotalCertas3());
            saveUser.println(MainActivity.appUsers.getUsersProfiles().get(numProfile).getGame1().getTotalErradas3());
            saveUser.println(MainActivity.appUsers.getUsersProfiles().get(numProfile).getGame1().getTotalCertas4());
            saveUser.println(MainActivity.appUsers.getUsersProfiles().get(numProfile).getGame1().getTotalErradas4());
            saveUser.println(MainActivity.appUsers.getUsersProfiles().get(numProfile).getGame1().getTotalCertas5());
            saveUser.println(MainActivity.appUsers.getUsersProfiles().get(numProfile).getGame1().getTotalErradas5());

            saveUser.println(MainActivity.appUsers.getUsersProfiles().get(numProfile).getGame2().getTotalCertas1());
            saveUser.println(MainActivity.appUsers.getUsersProfiles().get(numProfile).getGame2().getTotalErradas1());
            saveUser.println(MainActivity.appUsers.getUsersProfiles().get(numProfile).getGame2().getTotalCertas2());
            saveUser.println(MainActivity.appUsers.getUsersProfiles().get(numProfile).getGame2().getTotalErradas2());
            saveUser.println(MainActivity.appUsers.getUsersProfiles().get(numProfile).getGame2().getTotalCertas3());
            saveUser.println(MainActivity.appUsers.getUsersProfiles().get(numProfile).getGame2().getTotalErradas3());
            saveUser.println(MainActivity.appUsers.getUsersProfiles().get(numProfile).getGame2().getTotalCertas4());
            saveUser.println(MainActivity.appUsers.getUsersProfiles().get(numProfile).getGame2().getTotalErradas4());

            saveUser.println(MainActivity.appUsers.getUsersProfiles().get(numProfile).getGame3().getTotalCertasA());
            saveUser.println(MainActivity.appUsers.getUsersProfiles().get(numProfile).getGame3().getTotalErradasA());
            saveUser.println(MainActivity.appUsers.getUsersProfiles().get(numProfile).getGame3().getTotalCertasB());
            saveUser.println(MainActivity.appUsers.getUsersProfiles().get(numProfile).getGame3().getTotalErradasB());
            saveUser.println(MainActivity.appUsers.getUsersProfiles().get(numProfile).getGame3().getTotalCertasC());
            saveUser.println(MainActivity.appUsers.getUsersProfiles().get(numProfile).getGame3().getTotalErradasC());

            saveUser.println(MainActivity.appUsers.getUsersProfiles().get(numProfile).getGame4().getTotalCertas1A());
            saveUser.println(MainActivity.appUsers.getUsersProfiles().get(numProfile).getGame4().getTotalErradas1A());
            saveUser.println(MainActivity.appUsers.getUsersProfiles().get(numProfile).getGame4().getTotalCertas2A());
            saveUser.println(MainActivity.appUsers.getUsersProfiles().get(numProfile).getGame4().getTotalErradas2A());

            // These four lines are the game 4 counters this screen changes: level-1 and level-2
            // correct and wrong totals.
            saveUser.println(MainActivity.appUsers.getUsersProfiles().get(numProfile).getGame4().getTotalCertas1B());
            saveUser.println(MainActivity.appUsers.getUsersProfiles().get(numProfile).getGame4().getTotalErradas1B());
            saveUser.println(MainActivity.appUsers.getUsersProfiles().get(numProfile).getGame4().getTotalCertas2B());
            saveUser.println(MainActivity.appUsers.getUsersProfiles().get(numProfile).getGame4().getTotalErradas2B());

            saveUser.println(MainActivity.appUsers.getUsersProfiles().get(numProfile).getGame5().getTotalCertas1());
            saveUser.println(MainActivity.appUsers.getUsersProfiles().get(numProfile).getGame5().getTotalErradas1());
            saveUser.println(MainActivity.appUsers.getUsersProfiles().get(numProfile).getGame5().getTotalCertas2());
            saveUser.println(MainActivity.appUsers.getUsersProfiles().get(numProfile).getGame5().getTotalErradas2());

            // Closing the PrintWriter flushes the buffered lines and closes the FileWriter beneath
            // it.
            saveUser.close();

        }catch(Exception e){
        }
    }

    /**
     * Disables the three picture slots, the main picture, settings and help. It runs when a round
     * is decided or left, so no tap can reach onClickGame4B while the next activity starts.
     */
    public void turnsOff() {

        ImageButton mainImgBtn = findViewById(R.id.mainImgGame4B);
        ImageButton leftImgBtn = findViewById(R.id.leftImgBtnGame4B);
        ImageButton centerImgBtn = findViewById(R.id.centerImgBtnGame4B);
        ImageButton rightImgBtn = findViewById(R.id.rightImgBtnGame4B);
        ImageButton setts = findViewById(R.id.settingsBtnGame4B);

        ImageButton help = findViewById(R.id.ajuda4BBtn);

        // Both flags are cleared for each button: setClickable governs click handling and
        // setEnabled also changes the enabled state the view reports.
        mainImgBtn.setClickable(false);
        mainImgBtn.setEnabled(false);
        leftImgBtn.setClickable(false);
        leftImgBtn.setEnabled(false);
        centerImgBtn.setClickable(false);
        centerImgBtn.setEnabled(false);
        rightImgBtn.setClickable(false);
        rightImgBtn.setEnabled(false);
        setts.setClickable(false);
        setts.setEnabled(false);
        help.setClickable(false);
        help.setEnabled(false);
    }

    /**
     * Reverses turnsOff on the same six buttons. onCreate calls it before the pictures are placed.
     */
    public void turnsOn() {

        ImageButton mainImgBtn = findViewById(R.id.mainImgGame4B);
        ImageButton leftImgBtn = findViewById(R.id.leftImgBtnGame4B);
        ImageButton centerImgBtn = findViewById(R.id.centerImgBtnGame4B);
        ImageButton rightImgBtn = findViewById(R.id.rightImgBtnGame4B);
        ImageButton setts = findViewById(R.id.settingsBtnGame4B);

        ImageButton help = findViewById(R.id.ajuda4BBtn);

        mainImgBtn.setClickable(true);
        mainImgBtn.setEnabled(true);
        leftImgBtn.setClickable(true);
        leftImgBtn.setEnabled(true);
        centerImgBtn.setClickable(true);
        centerImgBtn.setEnabled(true);
        rightImgBtn.setClickable(true);
        rightImgBtn.setEnabled(true);
        setts.setClickable(true);
        setts.setEnabled(true);
        help.setClickable(true);
        help.setEnabled(true);
    }

    /**
     * Overwrites appsettings.txt in the app's data directory with two lines, settings[0] then
     * settings[1]. Failures are swallowed, so a toggle may hold only in memory.
     */
    public void saveSettings(){

        try {
            FileWriter fw = new FileWriter(getApplicationInfo().dataDir + "/appsettings.txt",false);
            PrintWriter saveSet = new PrintWriter(fw);
            saveSet.println(MainActivity.appUsers.getSettings()[0]);
            saveSet.println(MainActivity.appUsers.getSettings()[1]);
            saveSet.close();
            fw.close();
        }catch(Exception e){
        }
    }

    @Override
    protected void onPause() {
        // Cancelling the tracked toasts whenever the screen loses focus keeps queued "Oops" copies
        // from showing over the next activity. onStop and onRestart repeat it, and a second call
        // only finds an empty list.
        super.onPause();
        destroyAllToasts();
    }

    @Override
    protected void onStop() {
        super.onStop();
        destroyAllToasts();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        destroyAllToasts();
    }

    @Override
    protected void onDestroy() {
        // Releases both feedback players when the screen goes away. This covers paths that never
        // released them, such as the failure restart or leaving through settings.
        super.onDestroy();
        destroyAllToasts();
        if (somCerto != null) somCerto.release();
        if (somErrado != null) somErrado.release();
    }

    /**
     * Cancels every stored toast, skipping null entries, then empties the list so it does not grow
     * across repeated wrong taps.
     */
    private void destroyAllToasts() {
        for (Toast toast : msjsToast) {
            if (toast != null) {
                toast.cancel();
            }
        }
        msjsToast.clear();
    }

}
