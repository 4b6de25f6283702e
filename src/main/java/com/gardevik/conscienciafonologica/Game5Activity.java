/*
 * Runs one round of a picture-choice game for the current profile. onCreate picks a word for the
 * profile's level from the unplayed list, or from the played list once the unplayed one is empty.
 * It shows the word's main picture and places two answer pictures (level 1) or three (level 2) in
 * random slots, recording in leftCorrect, centerCorrect and rightCorrect which slot is right.
 * Long-pressing a picture plays the raw sound with the same resource name, and onClickGame5 scores
 * each tap against those flags. A wrong tap updates the error count and streak while the round
 * stays open; a correct tap sets terminou, disables the buttons, updates the word lists and
 * counters, may promote level 1 to level 2, and opens the next screen. Each score change is
 * written at once by saveUserStatistics, and settings toggles are written by saveSettings.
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
 * Keeps one round's state in instance fields that onCreate fills and onClickGame5 reads. All
 * profile data lives in the static MainActivity.appUsers and is reached anew each time through
 * getNumProfile(), so the index chosen there decides whose lists and counters every branch below
 * changes.
 */
public class Game5Activity extends AppCompatActivity {
    /**
     * Becomes true on the first correct tap. It stops a second correct tap from scoring again and
     * silences the long-press sounds. Wrong taps leave it false, so the child can keep trying on
     * the same round.
     */
    boolean terminou= false;
    /**
     * Index of the chosen word in whichever list onCreate drew from. The click handlers use it to
     * move that word, so that list must not change between onCreate and the correct tap.
     */
    int numPal;
    /**
     * True when the word was drawn from the played list because the unplayed list was empty. A
     * correct tap then skips the move between lists, because the word is already in the played
     * list.
     */
    boolean jogada;
    /**
     * The three slot flags hold 1 for the correct slot and 0 otherwise, and exactly one active
     * slot is 1 per round. At level 1 centerCorrect is never assigned and keeps its default 0, and
     * the center tap is ignored at that level anyway.
     */
    int leftCorrect;
    int rightCorrect;
    int centerCorrect;
    /**
     * Shared feedback players. They are created once in onCreate, started on right or wrong taps
     * when the sound flag is on, and released before leaving after a correct answer and again in
     * onDestroy behind null checks.
     */
    MediaPlayer somCerto, somErrado;
    /**
     * Only wrong-answer toasts are added here, so destroyAllToasts can cancel them when the
     * activity pauses, stops, restarts or is destroyed. The level-up toasts are not stored.
     */
    private ArrayList<Toast> msjsToast = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game5);
        Random rand = new Random();
        // The fullscreen window flag hides the status bar while this screen is shown. It is set
        // right after the layout is inflated.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Player creation is wrapped in a try block so that a failure here does not stop the rest
        // of the screen from being built. Whatever was assigned before the failure stays in the
        // fields.
        try{
            somCerto = MediaPlayer.create(Game5Activity.this, R.raw.won);
            somErrado = MediaPlayer.create(Game5Activity.this, R.raw.oops);
            // Looping is turned off, so each start() plays the clip once. The busy-wait loops
            // after a correct tap rely on isPlaying() turning false again.
            somCerto.setLooping(false);
            somErrado.setLooping(false);
        }catch (Exception e){}

        // The font is loaded from the app's assets by file name and applied to the title and the
        // three slot labels, so all four text views share one Typeface object.
        Typeface myFont = Typeface.createFromAsset(getAssets(),"chalkdust.ttf");
        TextView title = findViewById(R.id.textViewGame5);
        title.setTypeface(myFont);
        TextView aTxt = findViewById(R.id.aTxtGame5);
        aTxt.setTypeface(myFont);
        TextView bTxt = findViewById(R.id.bTxtGame5);
        bTxt.setTypeface(myFont);
        TextView cTxt = findViewById(R.id.cTxtGame5);
        cTxt.setTypeface(myFont);

        // The main picture and the three answer slots. Their backgrounds are set below from
        // resource names stored in the profile's word objects.
        final ImageButton mainImg= findViewById(R.id.mainImgGame5);
        ImageButton leftImg= findViewById(R.id.leftImgBtnGame5);
        ImageButton centerImg= findViewById(R.id.centerImgBtnGame5);
        ImageButton rightImg= findViewById(R.id.rightImgBtnGame5);

        // Resource names chosen for each slot. They start empty and are captured by the long-click
        // listeners below; at level 1 elementCenter stays empty, and no center listener is
        // registered.
        String elementLeft="";
        String elementCenter="";
        String elementRight="";
        // Enables every button before the round is set up. It is the counterpart of turnsOff,
        // which runs when a round ends or the player exits.
        turnsOn();
        String princElement="";
        // Level 1 branch with two answer slots. Each long chain below reads the same game object,
        // MainActivity.appUsers.getUsersProfiles().get(getNumProfile()).getGame5(), afresh.
        if(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getNivel()==1){//nível 1
            // Unplayed words are preferred. Only when none remain does the else branch fall back
            // to the played list, so every word is seen once before any repeats.
            if(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel1().size()>0){
                jogada=false;
                // Uniform index into the unplayed list. For example, with 5 words left it lies in
                // 0..4, and that word's names feed every slot below.
                numPal=rand.nextInt(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel1().size());
                // getIdentifier finds a drawable by its name in this package, so each stored name
                // must match a drawable. A name with no match yields 0, and
                // setBackgroundResource(0) removes the background.
                mainImg.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel1().get(numPal).getPrincipal(), "drawable", getPackageName()));
                // The main picture's name is also kept for the long press, which looks up a raw
                // resource of the same name.
                princElement=MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel1().get(numPal).getPrincipal();
                // Coin flip for placement: 0 puts the right picture on the left and the wrong one
                // on the right, and 1 swaps them. The flags set at the end of each arm follow the
                // placement.
                if(rand.nextInt(2)==0){
                    leftImg.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel1().get(numPal).getCerta(), "drawable", getPackageName()));
                    elementLeft=MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel1().get(numPal).getCerta();
                    rightImg.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel1().get(numPal).getErrada(), "drawable", getPackageName()));
                    elementRight=MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel1().get(numPal).getErrada();
                    // The left slot holds getCerta(), so only a tap on the left scores in this
                    // arm.
                    leftCorrect=1;
                    rightCorrect=0;
                }
                else{
                    // Mirror arm: getErrada() goes to the left slot and getCerta() to the right
                    // slot, so rightCorrect becomes 1.
                    leftImg.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel1().get(numPal).getErrada(), "drawable", getPackageName()));
                    elementLeft=MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel1().get(numPal).getErrada();
                    rightImg.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel1().get(numPal).getCerta(), "drawable", getPackageName()));
                    elementRight=MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel1().get(numPal).getCerta();
                    leftCorrect=0;
                    rightCorrect=1;
                }
            }
            else{
                // Fallback when every level-1 word has been played; jogada=true marks the word as
                // a replay. The played list must be non-empty here, because Random.nextInt throws
                // IllegalArgumentException for a bound of 0.
                jogada=true;
                // The index points into the played list. A correct tap therefore must not use it
                // against the unplayed list, which the jogada check in onClickGame5 prevents.
                numPal=rand.nextInt(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel1Jogadas().size());
                mainImg.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel1Jogadas().get(numPal).getPrincipal(), "drawable", getPackageName()));
                princElement=MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel1Jogadas().get(numPal).getPrincipal();
                // Same two-way placement as above, read from the played list.
                if(rand.nextInt(2)==0){
                    leftImg.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel1Jogadas().get(numPal).getCerta(), "drawable", getPackageName()));
                    elementLeft=MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel1Jogadas().get(numPal).getCerta();
                    rightImg.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel1Jogadas().get(numPal).getErrada(), "drawable", getPackageName()));
                    elementRight=MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel1Jogadas().get(numPal).getErrada();
                    leftCorrect=1;
                    rightCorrect=0;
                }
                else{
                    leftImg.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel1Jogadas().get(numPal).getErrada(), "drawable", getPackageName()));
                    elementLeft=MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel1Jogadas().get(numPal).getErrada();
                    rightImg.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel1Jogadas().get(numPal).getCerta(), "drawable", getPackageName()));
                    elementRight=MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel1Jogadas().get(numPal).getCerta();
                    leftCorrect=0;
                    rightCorrect=1;
                }
            }
            // Level 1 uses only the left and right slots. The center slot gets a transparent
            // drawable and its label is cleared, and the right-hand label is set to b).
            centerImg.setBackgroundResource(R.drawable.transparente);
            bTxt.setText("");
            cTxt.setText("b)");
        }
        else{//nível 2
            // Same preference as level 1: unplayed level-2 words first, and the played list only
            // when none remain.
            if(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel2().size()>0){
                jogada=false;
                // Index into the unplayed level-2 list. The same index is used later by get and
                // remove when the word is moved on a correct tap.
                numPal=rand.nextInt(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel2().size());
                mainImg.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel2().get(numPal).getPrincipal(), "drawable", getPackageName()));
                princElement=MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel2().get(numPal).getPrincipal();
                // pos picks the correct slot (0 left, 1 center, 2 right), and the inner coin flip
                // only orders the other two pictures. Example: pos=1 with flip 0 gives left
                // getErrada(), center getCerta1(), right getCerta2(), and centerCorrect=1.
                int pos = rand.nextInt(3);
                if(pos==0) {
                    // pos 0: getCerta1() always goes left. The flip decides whether getCerta2()
                    // sits in the center (flip 0) or on the right (flip 1), with getErrada()
                    // taking the remaining slot.
                    if(rand.nextInt(2)==0){
                        leftImg.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel2().get(numPal).getCerta1(), "drawable", getPackageName()));
                        elementLeft=MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel2().get(numPal).getCerta1();
                        centerImg.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel2().get(numPal).getCerta2(), "drawable", getPackageName()));
                        elementCenter=MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel2().get(numPal).getCerta2();
                        rightImg.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel2().get(numPal).getErrada(), "drawable", getPackageName()));
                        elementRight=MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel2().get(numPal).getErrada();
                    }
                    else{
                        leftImg.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel2().get(numPal).getCerta1(), "drawable", getPackageName()));
                        elementLeft=MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel2().get(numPal).getCerta1();
                        centerImg.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel2().get(numPal).getErrada(), "drawable", getPackageName()));
                        elementCenter=MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel2().get(numPal).getErrada();
                        rightImg.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel2().get(numPal).getCerta2(), "drawable", getPackageName()));
                        elementRight=MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel2().get(numPal).getCerta2();
                    }
                    // The flags are set after the inner flip because they depend only on pos, not
                    // on how the other two pictures were ordered.
                    leftCorrect=1;
                    centerCorrect=0;
                    rightCorrect=0;
                }
                else if(pos==1){
                    // pos 1: getCerta1() always goes to the center. Flip 0 puts getErrada() left
                    // and getCerta2() right, and flip 1 reverses those two.
                    if(rand.nextInt(2)==0){
                        leftImg.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel2().get(numPal).getErrada(), "drawable", getPackageName()));
                        elementLeft=MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel2().get(numPal).getErrada();
                        centerImg.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel2().get(numPal).getCerta1(), "drawable", getPackageName()));
                        elementCenter=MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel2().get(numPal).getCerta1();
                        rightImg.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel2().get(numPal).getCerta2(), "drawable", getPackageName()));
                        elementRight=MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel2().get(numPal).getCerta2();
                    }
                    else{
                        leftImg.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel2().get(numPal).getCerta2(), "drawable", getPackageName()));
                        elementLeft=MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel2().get(numPal).getCerta2();
                        centerImg.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel2().get(numPal).getCerta1(), "drawable", getPackageName()));
                        elementCenter=MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel2().get(numPal).getCerta1();
                        rightImg.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel2().get(numPal).getErrada(), "drawable", getPackageName()));
                        elementRight=MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel2().get(numPal).getErrada();
                    }
                    // The center is the scoring slot for pos 1, so a tap on either side counts as
                    // wrong.
                    leftCorrect=0;
                    centerCorrect=1;
                    rightCorrect=0;
                }
                else{
                    // pos 2: getCerta1() always goes right. Flip 0 puts getErrada() left and
                    // getCerta2() in the center, and flip 1 reverses those two.
                    if(rand.nextInt(2)==0){
                        leftImg.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel2().get(numPal).getErrada(), "drawable", getPackageName()));
                        elementLeft=MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel2().get(numPal).getErrada();
                        centerImg.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel2().get(numPal).getCerta2(), "drawable", getPackageName()));
                        elementCenter=MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel2().get(numPal).getCerta2();
                        rightImg.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel2().get(numPal).getCerta1(), "drawable", getPackageName()));
                        elementRight=MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel2().get(numPal).getCerta1();
                    }
                    else{
                        leftImg.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel2().get(numPal).getCerta2(), "drawable", getPackageName()));
                        elementLeft=MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel2().get(numPal).getCerta2();
                        centerImg.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel2().get(numPal).getErrada(), "drawable", getPackageName()));
                        elementCenter=MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel2().get(numPal).getErrada();
                        rightImg.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel2().get(numPal).getCerta1(), "drawable", getPackageName()));
                        elementRight=MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel2().get(numPal).getCerta1();
                    }
                    // Only the right slot scores for pos 2.
                    leftCorrect=0;
                    centerCorrect=0;
                    rightCorrect=1;
                }
            }
            else{
                // Same placement logic, drawn from the played level-2 list when the unplayed one
                // is empty. This list must also be non-empty, or nextInt(0) throws.
                jogada=true;
                numPal=rand.nextInt(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel2Jogadas().size());
                mainImg.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel2Jogadas().get(numPal).getPrincipal(), "drawable", getPackageName()));
                princElement=MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel2Jogadas().get(numPal).getPrincipal();
                // Each of the three positions has equal probability, so over many rounds the
                // correct picture lands in each slot about a third of the time.
                int pos = rand.nextInt(3);
                if(pos==0) {
                    if(rand.nextInt(2)==0){
                        leftImg.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel2Jogadas().get(numPal).getCerta1(), "drawable", getPackageName()));
                        elementLeft=MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel2Jogadas().get(numPal).getCerta1();
                        centerImg.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel2Jogadas().get(numPal).getCerta2(), "drawable", getPackageName()));
                        elementCenter=MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel2Jogadas().get(numPal).getCerta2();
                        rightImg.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel2Jogadas().get(numPal).getErrada(), "drawable", getPackageName()));
                        elementRight=MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel2Jogadas().get(numPal).getErrada();
                    }
                    else{
                        leftImg.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel2Jogadas().get(numPal).getCerta1(), "drawable", getPackageName()));
                        elementLeft=MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel2Jogadas().get(numPal).getCerta1();
                        centerImg.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel2Jogadas().get(numPal).getErrada(), "drawable", getPackageName()));
                        elementCenter=MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel2Jogadas().get(numPal).getErrada();
                        rightImg.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel2Jogadas().get(numPal).getCerta2(), "drawable", getPackageName()));
                        elementRight=MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel2Jogadas().get(numPal).getCerta2();
                    }
                    // Flags for pos 0 of the replay path: left holds getCerta1().
                    leftCorrect=1;
                    centerCorrect=0;
                    rightCorrect=0;
                }
                else if(pos==1){
                    // In this replay pos-1 arm, both flips put getCerta1() in the center and
                    // getErrada() on the left, and differ only in their method calls. The flags
                    // below do not depend on the flip.
                    if(rand.nextInt(2)==0){
                        leftImg.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel2Jogadas().get(numPal).getErrada(), "drawable", getPackageName()));
                        elementLeft=MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel2Jogadas().get(numPal).getErrada();
                        centerImg.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel2Jogadas().get(numPal).getCerta1(), "drawable", getPackageName()));
                        elementCenter=MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel2Jogadas().get(numPal).getCerta1();
                        rightImg.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel2Jogadas().get(numPal).getCerta2(), "drawable", getPackageName()));
                        elementRight=MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel2Jogadas().get(numPal).getCerta2();
                    }
                    else{
                        leftImg.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel2Jogadas().get(numPal).getErrada(), "drawable", getPackageName()));
                        elementLeft=MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel2Jogadas().get(numPal).getErrada();
                        centerImg.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel2Jogadas().get(numPal).getCerta1(), "drawable", getPackageName()));
                        elementCenter=MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel2Jogadas().get(numPal).getCerta1();
                        rightImg.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel2Jogadas().get(numPal).getCerta2(), "drawable", getPackageName()));
                        elementRight=MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel2Jogadas().get(numPal).getCerta2();
                    }
                    // Center holds getCerta1() in both arms above, so centerCorrect is 1.
                    leftCorrect=0;
                    centerCorrect=1;
                    rightCorrect=0;
                }
                else{
                    // pos 2 on the replay path: the right slot always receives getCerta1(), and
                    // the other two are ordered by the flip.
                    if(rand.nextInt(2)==0){
                        leftImg.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel2Jogadas().get(numPal).getErrada(), "drawable", getPackageName()));
                        elementLeft=MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel2Jogadas().get(numPal).getErrada();
                        centerImg.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel2Jogadas().get(numPal).getCerta2(), "drawable", getPackageName()));
                        elementCenter=MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel2Jogadas().get(numPal).getCerta2();
                        rightImg.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel2Jogadas().get(numPal).getCerta1(), "drawable", getPackageName()));
                        elementRight=MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel2Jogadas().get(numPal).getCerta1();
                    }
                    else{
                        leftImg.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel2Jogadas().get(numPal).getCerta2(), "drawable", getPackageName()));
                        elementLeft=MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel2Jogadas().get(numPal).getCerta2();
                        centerImg.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel2Jogadas().get(numPal).getErrada(), "drawable", getPackageName()));
                        elementCenter=MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel2Jogadas().get(numPal).getErrada();
                        rightImg.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel2Jogadas().get(numPal).getCerta1(), "drawable", getPackageName()));
                        elementRight=MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel2Jogadas().get(numPal).getCerta1();
                    }
                    // Right slot is the scoring one for pos 2.
                    leftCorrect=0;
                    centerCorrect=0;
                    rightCorrect=1;
                }
            }
        }

        // A final copy for the listener, because an anonymous class can only use effectively final
        // locals and princElement is reassigned above.
        final String finalPrincElement = princElement;
        // A long press on the main picture plays the raw resource named like its drawable. It
        // sounds only while getSettings()[0] is 1, the flag the music switch toggles, and while
        // the round is not finished.
        mainImg.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The raw resource is looked up by name on each press. A name with no match gives
                // 0, and any failure while creating or playing is caught by the empty catch.
                int resID = getResources().getIdentifier(finalPrincElement, "raw", getApplicationInfo().packageName);
                // terminou is read at press time, not captured, so presses after a correct answer
                // are silent.
                if(MainActivity.appUsers.getSettings()[0]==1 && terminou==false){
                    try{
                        // A new player is created for each press and released after playback,
                        // separate from the two shared feedback players.
                        MediaPlayer mp= MediaPlayer.create(getApplicationContext(), resID);
                        mp.setLooping(false);
                        mp.start();
                        // Spins on the calling thread until playback ends, so the player can be
                        // released right after. The press handler returns only once the sound is
                        // over.
                        while(mp.isPlaying()){
                        }
                        mp.release();
                    }catch (Exception e){
                    }
                }
                // Returning true consumes the long press, so it is not also delivered as a tap.
                return true;
            }
        });
        // Same pattern for the left slot. Its name was fixed by the placement above, so the sound
        // always matches the picture shown there.
        final String finalLeftElement = elementLeft;
        leftImg.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int resID = getResources().getIdentifier(finalLeftElement, "raw", getApplicationInfo().packageName);
                if(MainActivity.appUsers.getSettings()[0]==1 && terminou==false){
                    try{
                        MediaPlayer mp= MediaPlayer.create(getApplicationContext(), resID);
                        mp.setLooping(false);
                        mp.start();
                        while(mp.isPlaying()){
                        }
                        mp.release();
                    }catch (Exception e){
                    }
                }
                return true;
            }
        });
        // Right-slot sound. The captured name is whichever picture the placement put on the right,
        // correct or not.
        final String finalRightElement = elementRight;
        rightImg.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int resID = getResources().getIdentifier(finalRightElement, "raw", getApplicationInfo().packageName);
                if(MainActivity.appUsers.getSettings()[0]==1 && terminou==false){
                    try{
                        MediaPlayer mp= MediaPlayer.create(getApplicationContext(), resID);
                        mp.setLooping(false);
                        mp.start();
                        while(mp.isPlaying()){
                        }
                        mp.release();
                    }catch (Exception e){
                    }
                }
                return true;
            }
        });

        // The center listener exists only at level 2, where the center slot holds a picture. At
        // level 1 elementCenter is empty and the slot is transparent.
        if(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getNivel()==2){
            final String finalCenterElement = elementCenter;
            centerImg.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Same by-name lookup as the other slots, using the center picture chosen by
                    // pos and the coin flip.
                    int resID = getResources().getIdentifier(finalCenterElement, "raw", getApplicationInfo().packageName);
                    if(MainActivity.appUsers.getSettings()[0]==1 && terminou==false){
                        try{
                            MediaPlayer mp= MediaPlayer.create(getApplicationContext(), resID);
                            mp.setLooping(false);
                            mp.start();
                            while(mp.isPlaying()){
                            }
                            mp.release();
                        }catch (Exception e){
                        }
                    }
                    return true;
                }
            });
        }
    }

    /********************************************************************************************************************/
    public void onClickGame5(View v){
        // Dispatches on the tapped view's id. The three slot cases repeat one scoring pattern per
        // level; they differ in which flag they test and, at level 2, in the order of saving,
        // counting and sound.
        switch (v.getId()) {
            case R.id.ajuda5Btn://Ajuda
                final Dialog popup;
                // API 21 and later get the Material light alert theme, which needs that API level.
                // Older versions use the default dialog theme.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    popup = new Dialog(Game5Activity.this, android.R.style.Theme_Material_Light_Dialog_Alert);
                }
                else{
                    popup = new Dialog(this);
                    }
                    // Reuses the help4_popup layout and overwrites its text view with this game's
                    // instruction text.
                    popup.setContentView(R.layout.help4_popup);
                    popup.setTitle("Ajuda");
                    final TextView txtV = popup.findViewById(R.id.textView50);
                    txtV.setText("Neste jogo pretende-se que a criança escolha a imagem correta");
                    Button btnContinuar = popup.findViewById(R.id.continuarHelp4);
                    // The continue button only closes the dialog; game state is left untouched.
                    btnContinuar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            popup.dismiss();
                        }
                    });
                    popup.show();
                break;

            // Left slot: the level is read at tap time and must match the level onCreate used,
            // since numPal and the flags refer to that level's lists.
            case R.id.leftImgBtnGame5:
                if(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getNivel()==1){
                    if(leftCorrect==1){
                        // Guards against repeated correct taps. Only the first one scores, ends
                        // the round and navigates.
                        if(terminou==false) {
                            terminou = true;
                            // Disables every button, including settings and help, so nothing else
                            // can be pressed while the success sound plays and the next screen
                            // starts.
                            turnsOff();
                            // A fresh word moves from the unplayed list to the played list. get
                            // comes before remove because remove(numPal) shifts later items; a
                            // replayed word (jogada true) is already in the played list and is
                            // left alone.
                            if(!jogada){
                                Word1Game4 w = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel1().get(numPal);
                                MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel1Jogadas().add(w);
                                MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel1().remove(numPal);
                            }
                            // Streak, level-1 correct total and last-result flag are updated
                            // before the promotion test, which reads the streak.
                            MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().incCertasSeguidas();
                            MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().incTotalCertas1();
                            MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().setAcertou(true);
                            // getSettings()[1] is the flag the sound switch toggles. When it is
                            // off the success sound is skipped, and the wait loop below ends at
                            // once.
                            if(MainActivity.appUsers.getSettings()[1]==1){
                                somCerto.start();
                            }
                            // Promotion from level 1 to level 2 happens when getCertasSeguidas()
                            // reads 4 after this tap. For example, a reading of 4 gives nivel
                            // 1+1=2; setNivel(2) is called and the streak is reset to 0. A wrong
                            // tap at any point sets the streak to 0 first.
                            if(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getNivel()<2 && MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getCertasSeguidas()==4){
                                int nivel = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getNivel()+1;
                                MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().setNivel(nivel);
                                // Resetting the streak means level 2 starts its own count from 0.
                                MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().setCertasSeguidas(0);
                                // The level-up toast is shown getTime() times; with getTime() at 0
                                // none appears. These toasts are not kept in msjsToast, so the
                                // lifecycle callbacks do not cancel them.
                                for(int i=0; i<MainActivity.appUsers.getTime();i++){
                                    Toast msj = Toast.makeText(getApplicationContext(), "Parabéns, subiste para o nível "+nivel+"! ", Toast.LENGTH_SHORT);
                                    msj.show();
                                }
                            }
                            // Statistics are written after the promotion. The written values are
                            // totals only, so the new level itself is not part of this file.
                            saveUserStatistics(MainActivity.appUsers.getNumProfile());
                            // Waits for the success sound to finish before releasing both shared
                            // players, so it is heard in full before the next screen starts. Any
                            // exception is caught and the release is skipped.
                            try{
                                while(somCerto.isPlaying()){
                                }
                                somCerto.release();
                            }catch (Exception e){
                            }
                            try{
                                while(somErrado.isPlaying()){
                                }
                                somErrado.release();
                            }catch (Exception e){
                            }
                            // Level 1 always continues to Message5Activity. CLEAR_TOP closes any
                            // activities above an existing instance of the target in the task.
                            Intent intent = new Intent(Game5Activity.this, Message5Activity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                    }
                    else{
                        // Wrong tap at level 1: the error total rises and the streak resets, but
                        // terminou stays false and the buttons stay enabled, so the child can try
                        // again on the same pictures.
                        MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().incTotalErradas1();
                        MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().setCertasSeguidas(0);
                        MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().setAcertou(false);
                        if(MainActivity.appUsers.getSettings()[1]==1){
                            // The error sound restarts on each wrong tap while the sound flag is
                            // on.
                            somErrado.start();
                        }
                        // Each wrong-answer toast is stored so the lifecycle callbacks can cancel
                        // it. Repeated wrong taps add getTime() entries per tap.
                        for(int i=0; i<MainActivity.appUsers.getTime();i++){
                            Toast msj = Toast.makeText(getApplicationContext(), "Oops, tenta outra vez... ", Toast.LENGTH_SHORT);
                            msj.show();
                            msjsToast.add(msj);
                        }
                        // Saved immediately so the error count survives even if the child leaves
                        // mid-round.
                        saveUserStatistics(MainActivity.appUsers.getNumProfile());
                    }
                }
                else{
                    // Level 2 left slot: scores only when pos was 0, using the level-2 lists and
                    // the level-2 counters.
                    if(leftCorrect==1){
                        if(terminou==false) {
                            terminou = true;
                            turnsOff();
                            if(!jogada){
                                // The level-2 word is moved with the same get-add-remove order as
                                // at level 1, and only when it was not a replay.
                                Word2Game4 w = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel2().get(numPal);
                                MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel2Jogadas().add(w);
                                MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel2().remove(numPal);
                            }
                            MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().incCertasSeguidas();
                            // No promotion test at level 2; the streak still rises and is reset by
                            // wrong taps.
                            MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().incTotalCertas2();
                            MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().setAcertou(true);
                            // At level 2 the file is saved before the sound starts, unlike level
                            // 1; the written values are the same either way.
                            saveUserStatistics(MainActivity.appUsers.getNumProfile());
                            if(MainActivity.appUsers.getSettings()[1]==1){
                                somCerto.start();
                            }
                            // Same wait-then-release of both players as at level 1, so the success
                            // sound finishes before the navigation below.
                            try{
                                while(somCerto.isPlaying()){
                                }
                                somCerto.release();
                            }catch (Exception e){
                            }
                            try{
                                while(somErrado.isPlaying()){
                                }
                                somErrado.release();
                            }catch (Exception e){
                            }
                            // After the move, an empty unplayed level-2 list means every level-2
                            // word has been answered, so the final screen opens instead. A
                            // replayed word (jogada true) always leads to FinalMessageActivity,
                            // since it was drawn only because that list was empty.
                            if(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel2().size()>0){
                                Intent i = new Intent(Game5Activity.this, Message5Activity.class);
                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(i);
                            }
                            else{
                                Intent intent = new Intent(Game5Activity.this, FinalMessageActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                            }
                        }

                    }
                    else{
                        // Wrong tap at level 2 updates the level-2 error total; the round stays
                        // open as at level 1.
                        MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().incTotalErradas2();
                        MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().setCertasSeguidas(0);
                        MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().setAcertou(false);
                        if(MainActivity.appUsers.getSettings()[1]==1){
                            somErrado.start();
                        }
                        // Same stored toasts as the level-1 wrong path, so the lifecycle callbacks
                        // clear them.
                        for(int i=0; i<MainActivity.appUsers.getTime();i++){
                            Toast msj = Toast.makeText(getApplicationContext(), "Oops, tenta outra vez... ", Toast.LENGTH_SHORT);
                            msj.show();
                            msjsToast.add(msj);
                        }
                        saveUserStatistics(MainActivity.appUsers.getNumProfile());
                    }
                }
                break;
            // Right slot: same pattern as the left slot, testing rightCorrect.
            case R.id.rightImgBtnGame5:
                if(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getNivel()==1){
                    if(rightCorrect==1){
                        if(terminou==false) {
                            terminou = true;
                            turnsOff();
                            // Level 1 right-slot success moves the word only when it was fresh,
                            // using the numPal chosen in onCreate.
                            if(!jogada){
                                Word1Game4 w = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel1().get(numPal);
                                MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel1Jogadas().add(w);
                                MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel1().remove(numPal);
                            }
                            MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().incCertasSeguidas();
                            MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().incTotalCertas1();
                            MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().setAcertou(true);
                            if(MainActivity.appUsers.getSettings()[1]==1){
                                somCerto.start();
                            }
                            // Same promotion rule as the left slot. The level is read again here
                            // but is still 1 at this point in the branch.
                            if(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getNivel()<2 && MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getCertasSeguidas()==4){
                                int nivel = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getNivel()+1;
                                MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().setNivel(nivel);
                                MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().setCertasSeguidas(0);
                                for(int i=0; i<MainActivity.appUsers.getTime();i++){
                                    Toast msj = Toast.makeText(getApplicationContext(), "Parabéns, subiste para o nível "+nivel+"! ", Toast.LENGTH_SHORT);
                                    msj.show();
                                }
                            }
                            saveUserStatistics(MainActivity.appUsers.getNumProfile());
                            try{
                                while(somCerto.isPlaying()){
                                }
                                somCerto.release();
                            }catch (Exception e){
                            }
                            try{
                                while(somErrado.isPlaying()){
                                }
                                somErrado.release();
                            }catch (Exception e){
                            }
                            // Level 1 success leads to Message5Activity whether or not level-1
                            // words remain.
                            Intent intent = new Intent(Game5Activity.this, Message5Activity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }

                    }
                    else{
                        // Wrong right-slot tap at level 1 updates the level-1 error count.
                        MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().incTotalErradas1();
                        MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().setCertasSeguidas(0);
                        MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().setAcertou(false);
                        if(MainActivity.appUsers.getSettings()[1]==1){
                            somErrado.start();
                        }
                        for(int i=0; i<MainActivity.appUsers.getTime();i++){
                            Toast msj = Toast.makeText(getApplicationContext(), "Oops, tenta outra vez... ", Toast.LENGTH_SHORT);
                            msj.show();
                            msjsToast.add(msj);
                        }
                        saveUserStatistics(MainActivity.appUsers.getNumProfile());
                    }
                }
                else{
                    // Level 2 right slot: scores only when pos was 2.
                    if(rightCorrect==1){
                        if(terminou==false) {
                            terminou = true;
                            turnsOff();
                            // Here the counters are updated before the list move. The order has no
                            // effect, because neither step reads the other's result.
                            MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().incCertasSeguidas();
                            MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().incTotalCertas2();
                            MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().setAcertou(true);
                            if(!jogada){
                                Word2Game4 w = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel2().get(numPal);
                                MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel2Jogadas().add(w);
                                MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel2().remove(numPal);
                            }
                            saveUserStatistics(MainActivity.appUsers.getNumProfile());
                            if(MainActivity.appUsers.getSettings()[1]==1){
                                somCerto.start();
                            }
                            try{
                                while(somCerto.isPlaying()){
                                }
                                somCerto.release();
                            }catch (Exception e){
                            }
                            try{
                                while(somErrado.isPlaying()){
                                }
                                somErrado.release();
                            }catch (Exception e){
                            }
                            // Same end-of-level test as the left slot, read after the move above.
                            if(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel2().size()>0){
                                Intent i = new Intent(Game5Activity.this, Message5Activity.class);
                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(i);
                            }
                            else{
                                Intent intent = new Intent(Game5Activity.this, FinalMessageActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                            }
                        }

                    }
                    else{
                        // Wrong right-slot tap at level 2 updates the level-2 error count.
                        MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().incTotalErradas2();
                        MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().setCertasSeguidas(0);
                        MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().setAcertou(false);
                        if(MainActivity.appUsers.getSettings()[1]==1){
                            somErrado.start();
                        }
                        for(int i=0; i<MainActivity.appUsers.getTime();i++){
                            Toast msj = Toast.makeText(getApplicationContext(), "Oops, tenta outra vez... ", Toast.LENGTH_SHORT);
                            msj.show();
                            msjsToast.add(msj);
                        }
                        saveUserStatistics(MainActivity.appUsers.getNumProfile());
                    }
                }
                break;
            // The center slot scores only at level 2; at level 1 a tap falls through with no
            // effect, matching the transparent picture.
            case R.id.centerImgBtnGame5:
                if(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getNivel()==2){
                    // centerCorrect is 1 only when pos was 1 at level 2.
                    if(centerCorrect==1){
                        if(terminou==false) {
                            terminou = true;
                            turnsOff();
                            if(!jogada){
                                Word2Game4 w = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel2().get(numPal);
                                MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel2Jogadas().add(w);
                                MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel2().remove(numPal);
                            }
                            // Same level-2 success sequence as the left slot: counters, save,
                            // sound, wait, release, then navigate.
                            MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().incCertasSeguidas();
                            MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().incTotalCertas2();
                            MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().setAcertou(true);
                            saveUserStatistics(MainActivity.appUsers.getNumProfile());
                            if(MainActivity.appUsers.getSettings()[1]==1){
                                somCerto.start();
                            }
                            try{
                                while(somCerto.isPlaying()){
                                }
                                somCerto.release();
                            }catch (Exception e){
                            }
                            try{
                                while(somErrado.isPlaying()){
                                }
                                somErrado.release();
                            }catch (Exception e){
                            }
                            // An empty unplayed level-2 list after this move sends the player to
                            // FinalMessageActivity.
                            if(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getPalavrasNivel2().size()>0){
                                Intent i = new Intent(Game5Activity.this, Message5Activity.class);
                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(i);
                            }
                            else{
                                Intent intent = new Intent(Game5Activity.this, FinalMessageActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                            }
                        }

                    }
                    else{
                        // Wrong center tap updates the level-2 error count and resets the streak.
                        MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().incTotalErradas2();
                        MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().setCertasSeguidas(0);
                        MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().setAcertou(false);
                        if(MainActivity.appUsers.getSettings()[1]==1){
                            somErrado.start();
                        }
                        for(int i=0; i<MainActivity.appUsers.getTime();i++){
                            Toast msj = Toast.makeText(getApplicationContext(), "Oops, tenta outra vez... ", Toast.LENGTH_SHORT);
                            msj.show();
                            msjsToast.add(msj);
                        }
                        saveUserStatistics(MainActivity.appUsers.getNumProfile());
                    }
                }
                break;
            // Settings dialog with exit, continue, and two switches whose state comes from
            // getSettings().
            case R.id.settingsBtnGame5:
                final Dialog popup1;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    popup1 = new Dialog(Game5Activity.this, android.R.style.Theme_Material_Light_Dialog_Alert);
                }
                else{
                    popup1 = new Dialog(this);
                }
                popup1.setContentView(R.layout.settings_popup);
                popup1.setTitle("Definições");
                // Exit ends the game screen: buttons are disabled and BeachActivity is started
                // with CLEAR_TOP. No statistics are written here, since each earlier tap already
                // saved them.
                Button exit = popup1.findViewById(R.id.exitBtnStGame);
                exit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popup1.dismiss();
                        turnsOff();
                        Intent i = new Intent(getBaseContext(), BeachActivity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                    }
                });
                // Continue only closes the dialog and returns to the open round.
                Button continuar = popup1.findViewById(R.id.continueStBtn);
                continuar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popup1.dismiss();
                    }
                });
                Switch music = popup1.findViewById(R.id.musicSwitchGame);
                Switch sound = popup1.findViewById(R.id.soundSwitchGame);
                // Switch positions are set from the stored flags. OnClickListener fires on user
                // taps only, so these setChecked calls do not flip the stored values.
                if (MainActivity.appUsers.getSettings()[0] == 1) {
                    music.setChecked(true);
                } else {
                    music.setChecked(false);
                }
                if (MainActivity.appUsers.getSettings()[1] == 1) {
                    sound.setChecked(true);
                } else {
                    sound.setChecked(false);
                }
                music.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Toggles between 1 and 0, and any value other than 1 becomes 1. The
                        // change is saved immediately and takes effect on the next long press,
                        // which reads the flag each time.
                        if (MainActivity.appUsers.getSettings()[0] == 1) {
                            MainActivity.appUsers.getSettings()[0] = 0;
                        } else {
                            MainActivity.appUsers.getSettings()[0] = 1;
                        }
                        saveSettings();
                    }
                });
                sound.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The sound flag is toggled the same way; it gates somCerto and somErrado
                        // on the next tap.
                        if (MainActivity.appUsers.getSettings()[1] == 1) {
                            MainActivity.appUsers.getSettings()[1] = 0;
                        } else {
                            MainActivity.appUsers.getSettings()[1] = 1;
                        }
                        saveSettings();
                    }
                });
                // The dialog is shown only after both switches and both buttons are wired.
                popup1.show();
                break;
        }
    }
    /********************************************************************************************************************/
    public void saveUserStatistics(int pos){
        // Writes the full score sheet of the profile at list index pos, across all five games, to
        // user<id>.txt in the app's data directory. The file is named by the profile's id, not its
        // index; for example, a profile with id 3 goes to dataDir/user3.txt.
        int idUser = MainActivity.appUsers.getUsersProfiles().get(pos).getId();
        try{
            // false opens the file for overwrite, so each call replaces the whole sheet instead of
            // appending to it.
            FileWriter fw = new FileWriter(getApplicationInfo().dataDir + "/user"+idUser+".txt", false);
            PrintWriter pw = new PrintWriter(fw);
            // One integer per line in a fixed order: game 1 has 10 values, game 2 has 8, game 3
            // has 6, game 4 has 8 and game 5 has 4, 36 lines in all. The line order is the file's
            // layout, so adding or moving a value changes what every reader of this file sees.
            pw.println(MainActivity.appUsers.getUsersProfiles().get(pos).getGame1().getTotalCertas1());//game1
            pw.println(MainActivity.appUsers.getUsersProfiles().get(pos).getGame1().getTotalErradas1());
            pw.println(MainActivity.appUsers.getUsersProfiles().get(pos).getGame1().getTotalCertas2());
            pw.println(MainActivity.appUsers.getUsersProfiles().get(pos).getGame1().getTotalErradas2());
            pw.println(MainActivity.appUsers.getUsersProfiles().get(pos).getGame1().getTotalCertas3());
            pw.println(MainActivity.appUsers.getUsersProfiles().get(pos).getGame1().getTotalErradas3());
            pw.println(MainActivity.appUsers.getUsersProfiles().get(pos).getGame1().getTotalCertas4());
            pw.println(MainActivity.appUsers.getUsersProfiles().get(pos).getGame1().getTotalErradas4());
            pw.println(MainActivity.appUsers.getUsersProfiles().get(pos).getGame1().getTotalCertas5());
            pw.println(MainActivity.appUsers.getUsersProfiles().get(pos).getGame1().getTotalErradas5());
            pw.println(MainActivity.appUsers.getUsersProfiles().get(pos).getGame2().getTotalCertas1());//game2
            pw.println(MainActivity.appUsers.getUsersProfiles().get(pos).getGame2().getTotalErradas1());
            pw.println(MainActivity.appUsers.getUsersProfiles().get(pos).getGame2().getTotalCertas2());
            pw.println(MainActivity.appUsers.getUsersProfiles().get(pos).getGame2().getTotalErradas2());
            pw.println(MainActivity.appUsers.getUsersProfiles().get(pos).getGame2().getTotalCertas3());
            pw.println(MainActivity.appUsers.getUsersProfiles().get(pos).getGame2().getTotalErradas3());
            pw.println(MainActivity.appUsers.getUsersProfiles().get(pos).getGame2().getTotalCertas4());
            pw.println(MainActivity.appUsers.getUsersProfiles().get(pos).getGame2().getTotalErradas4());
            // Game 3 uses three A, B, C pairs of correct and wrong totals instead of numbered
            // levels.
            pw.println(MainActivity.appUsers.getUsersProfiles().get(pos).getGame3().getTotalCertasA());//game3
            pw.println(MainActivity.appUsers.getUsersProfiles().get(pos).getGame3().getTotalErradasA());
            pw.println(MainActivity.appUsers.getUsersProfiles().get(pos).getGame3().getTotalCertasB());
            pw.println(MainActivity.appUsers.getUsersProfiles().get(pos).getGame3().getTotalErradasB());
            pw.println(MainActivity.appUsers.getUsersProfiles().get(pos).getGame3().getTotalCertasC());
            pw.println(MainActivity.appUsers.getUsersProfiles().get(pos).getGame3().getTotalErradasC());
            // Game 4 writes its pairs in the order 1A, 2A, 1B, 2B.
            pw.println(MainActivity.appUsers.getUsersProfiles().get(pos).getGame4().getTotalCertas1A());//game4
            pw.println(MainActivity.appUsers.getUsersProfiles().get(pos).getGame4().getTotalErradas1A());
            pw.println(MainActivity.appUsers.getUsersProfiles().get(pos).getGame4().getTotalCertas2A());
            pw.println(MainActivity.appUsers.getUsersProfiles().get(pos).getGame4().getTotalErradas2A());
            pw.println(MainActivity.appUsers.getUsersProfiles().get(pos).getGame4().getTotalCertas1B());
            pw.println(MainActivity.appUsers.getUsersProfiles().get(pos).getGame4().getTotalErradas1B());
            pw.println(MainActivity.appUsers.getUsersProfiles().get(pos).getGame4().getTotalCertas2B());
            pw.println(MainActivity.appUsers.getUsersProfiles().get(pos).getGame4().getTotalErradas2B());
            // Game 5's four totals are the only values this activity changes: correct and wrong
            // counts for levels 1 and 2.
            pw.println(MainActivity.appUsers.getUsersProfiles().get(pos).getGame5().getTotalCertas1());//game5
            pw.println(MainActivity.appUsers.getUsersProfiles().get(pos).getGame5().getTotalErradas1());
            pw.println(MainActivity.appUsers.getUsersProfiles().get(pos).getGame5().getTotalCertas2());
            pw.println(MainActivity.appUsers.getUsersProfiles().get(pos).getGame5().getTotalErradas2());
            // Closing the PrintWriter also flushes and closes the FileWriter beneath it. Any I/O
            // error is caught and the save is skipped without notice.
            pw.close();
        }catch (Exception e){
        }
    }
    /********************************************************************************************************************/
    public void turnsOff(){
        // Disables the main picture, the three slots, settings and help together. Clickable and
        // enabled are both set, so the taps and long presses handled above stop reaching them.
        final ImageButton mainImg= findViewById(R.id.mainImgGame5);
        ImageButton leftImg= findViewById(R.id.leftImgBtnGame5);
        ImageButton centerImg= findViewById(R.id.centerImgBtnGame5);
        ImageButton rightImg= findViewById(R.id.rightImgBtnGame5);
        ImageButton set= findViewById(R.id.settingsBtnGame5);
        ImageButton ajuda= findViewById(R.id.ajuda5Btn);
        mainImg.setClickable(false);mainImg.setEnabled(false);
        leftImg.setClickable(false);leftImg.setEnabled(false);
        centerImg.setClickable(false);centerImg.setEnabled(false);
        rightImg.setClickable(false);rightImg.setEnabled(false);
        set.setClickable(false);set.setEnabled(false);
        ajuda.setClickable(false);ajuda.setEnabled(false);
     }
     public void turnsOn(){
        // Reverses turnsOff for the same six buttons. onCreate calls it before building the round.
        final ImageButton mainImg= findViewById(R.id.mainImgGame5);
        ImageButton leftImg= findViewById(R.id.leftImgBtnGame5);
        ImageButton centerImg= findViewById(R.id.centerImgBtnGame5);
        ImageButton rightImg= findViewById(R.id.rightImgBtnGame5);
        ImageButton set= findViewById(R.id.settingsBtnGame5);
        ImageButton ajuda= findViewById(R.id.ajuda5Btn);
        mainImg.setClickable(true);mainImg.setEnabled(true);
        leftImg.setClickable(true); leftImg.setEnabled(true);
        centerImg.setClickable(true);centerImg.setEnabled(true);
        rightImg.setClickable(true);rightImg.setEnabled(true);
        set.setClickable(true);set.setEnabled(true);
        ajuda.setClickable(true);ajuda.setEnabled(true);
    }
    /********************************************************************************************************************/
    public void saveSettings(){
        try{
            // Overwrites appsettings.txt with the two flags, one per line: index 0 (music switch)
            // first, then index 1 (sound switch). A reader must use that order.
            FileWriter fw = new FileWriter(getApplicationInfo().dataDir + "/appsettings.txt", false);
            PrintWriter pw = new PrintWriter(fw);
            pw.println(MainActivity.appUsers.getSettings()[0]);
            pw.println(MainActivity.appUsers.getSettings()[1]);
            pw.close();
            fw.close();
        }catch (Exception e){
        }
    }
    /********************************************************************************************************************/
    @Override
    protected void onPause()  {
        // Cancels the stored wrong-answer toasts when the screen loses focus, so they do not keep
        // showing over the next activity.
        super.onPause();
        destroyAllToasts();
    }
    @Override
    protected void onStop() {
        super.onStop();
        // Repeats the cleanup when the activity is no longer visible, for example after
        // startActivity opens the next screen.
        destroyAllToasts();
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs on return to this screen, clearing any stored toasts before play resumes.
        destroyAllToasts();
    }
    @Override
    protected void onDestroy() {
        // Final cleanup: cancels the toasts and releases the feedback players when they exist. The
        // null checks cover a create that failed in onCreate.
        super.onDestroy();
        destroyAllToasts();
        if (somCerto != null) somCerto.release();
        if (somErrado != null) somErrado.release();
    }
    /********************************************************************************************************************/
    private void destroyAllToasts() {
        // Cancels each stored toast, skipping nulls, then empties the list. The list therefore
        // does not keep growing across pauses, and toasts are not cancelled twice.
        for (Toast t : msjsToast){
            if (t!=null)
                t.cancel();
        }
        msjsToast.clear();
    }
}
