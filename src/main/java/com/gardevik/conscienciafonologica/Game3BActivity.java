/*
 * Runs one round of a syllable game for the active profile. It picks a word, shows its image and
 * syllables, plays syllable clips on long press, and records whether the child judged the word
 * right or wrong. Everything it reads or changes lives in the static MainActivity.appUsers: the
 * chosen profile index, the word lists, the per-game counters and the two settings flags. onCreate
 * must run first, since it fills aux and numPal, which the right-answer branch of onClickGame3B
 * later uses to move the word into the played list. Each answer is written straight to the
 * profile's text file, and settings changes go to a separate file.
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
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Random;

/**
 * Activity class to the third game (mini-game B).
 *
 */
public class Game3BActivity extends AppCompatActivity {

    /**
     * The word currently being played.
     */
    WordGame3 aux;
    /**
     * Whether the word was taken from the list of already played words
     */
    boolean jogada;
    /**
     * Index of the chosen word in its list
     */
    int numPal;
    /**
     * boolean variable set once the correct button has been pressed
     */
    boolean jaCarregou = false;

    /**
     * The mediaplayer that will contain the positive sound
     */
    MediaPlayer somCerto;
    /**
     * The mediaplayer that will contain the negative sound
     */
    MediaPlayer somErrado;
    /**
     * A List with active Toasts
     */
    private ArrayList<Toast> msjsToast=new ArrayList<>();


    /**
     * Builds the round: it loads the two feedback sounds, styles the views, enables the buttons,
     * picks the word and wires the syllable long-press listeners. If the profile still has
     * unplayed words, one is drawn from that list and jogada is false. Otherwise a word is
     * replayed from the played list, which must then hold at least one word because Random.nextInt
     * needs a positive bound.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game3_b);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Random r=new Random();

        // Failures while creating the MediaPlayers are swallowed here; onDestroy checks both
        // fields for null before releasing them.
        try{
            somCerto=MediaPlayer.create(this, R.raw.won);
            somErrado=MediaPlayer.create(this, R.raw.oops);

            somCerto.setLooping(false);
            somErrado.setLooping(false);
        }
        catch(Exception e){

        }

        ImageView iv1=findViewById(R.id.imageView2B);
        ImageView iv2=findViewById(R.id.imageView3B);
        ImageView iv3=findViewById(R.id.imageView4B);
        ImageView iv4=findViewById(R.id.imageView5B);
        ImageView iv5=findViewById(R.id.imageView7B);

        // Forces the five decorative backgrounds to full opacity, alpha 255 out of 255.
        iv1.getBackground().setAlpha(255);
        iv2.getBackground().setAlpha(255);
        iv3.getBackground().setAlpha(255);
        iv4.getBackground().setAlpha(255);
        iv5.getBackground().setAlpha(255);

        // The chalkdust font is loaded from assets once and applied to the title and all three
        // syllable views.
        Typeface myFont = Typeface.createFromAsset(this.getAssets(), "chalkdust.ttf");
        TextView title=findViewById(R.id.textViewGame3B);
        title.setTypeface(myFont);

        // Buttons start enabled; only turnsOff disables them again.
        turnsOn();

        //pick a random word not yet played
        if(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame3().getPalavrasB().size()>0){

            jogada=false;
            // Example: with four unplayed words, nextInt(4) may return 2, so aux is the word at
            // index 2. numPal=2 is kept so that exact slot can be removed when the answer is
            // right.
            numPal=r.nextInt(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame3().getPalavrasB().size());
            aux=MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame3().getPalavrasB().get(numPal);
        }
        //otherwise pick a random word already played
        else{
            jogada=true;
            numPal=r.nextInt(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame3().getPalavrasBJogadas().size());
            aux=MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame3().getPalavrasBJogadas().get(numPal);

        }

        // Stores the chosen word and its pal2 value on the profile's game state, alongside the
        // profile's other game data.
        MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame3().setImg(aux.getPal2());
        MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame3().setPal(aux);

        TextView txt1=findViewById(R.id.silaba1Pal1B);
        TextView txt2=findViewById(R.id.silaba2Pal1B);
        TextView txt3=findViewById(R.id.silaba3Pal1B);

        // set the font
        txt1.setTypeface(myFont);txt2.setTypeface(myFont);txt3.setTypeface(myFont);

        //get the imageview for the word
        ImageView iv=findViewById(R.id.imgGame3B);

        //inserts the image in the imageview
        iv.setImageResource(getResources().getIdentifier(aux.getPal1().toLowerCase(),"drawable", getPackageName()));
        //inserts the syllables of the word in the text views
        txt1.setText(aux.getSilabas1().get(0)); txt2.setText(aux.getSilabas1().get(1));txt3.setText(aux.getSilabas1().get(2));

        // Syllable clips are looked up by name: a word whose pal1 is "Abc" uses the raw resources
        // abc1, abc2 and, for three syllables, abc3.
        final String silaba1=aux.getPal1().toLowerCase()+"1";
        final String silaba2=aux.getPal1().toLowerCase()+"2";


        //these listeners play the sound corresponding to the syllable text when the syllable is long pressed, if music is on
        txt1.setOnLongClickListener(

                new View.OnLongClickListener() {

                    @Override
                    public boolean onLongClick(View arg0) {

                        // If no raw resource has that name, getIdentifier returns 0,
                        // MediaPlayer.create then fails, and the catch drops the error so the
                        // press does nothing.
                        int id= getResources().getIdentifier(silaba1, "raw", getApplicationInfo().packageName);
                        // settings[0] is the music flag. Once jaCarregou is set after a right
                        // answer, presses no longer play anything.
                        if(MainActivity.appUsers.getSettings()[0]==1 && jaCarregou==false){

                            try{
                                MediaPlayer player=MediaPlayer.create(getApplicationContext(), id);
                                player.setLooping(false);
                                player.start();
                                // Waits on the calling thread until the clip ends so the player
                                // can be released right away; the listener does not return in the
                                // meantime.
                                while(player.isPlaying()){}
                                player.release();
                            }
                            catch(Exception e){

                            }
                        }
                        return true;
                    }
                });

        txt2.setOnLongClickListener(

                new View.OnLongClickListener() {

                    @Override
                    public boolean onLongClick(View arg0) {

                        // Same lookup and playback as the first syllable, for the second clip.
                        int id= getResources().getIdentifier(silaba2, "raw", getApplicationInfo().packageName);
                        if(MainActivity.appUsers.getSettings()[0]==1 && jaCarregou==false){

                            try{
                                MediaPlayer player=MediaPlayer.create(getApplicationContext(), id);
                                player.setLooping(false);
                                player.start();

                                while (player.isPlaying()){}

                                player.release();
                            }
                            catch(Exception e){

                            }
                        }
                        return true;
                    }
                });

        // Only three-syllable words get a listener on the third text view, so no lookup of a third
        // clip happens for shorter words.
        if(aux.getSilabas1().size()==3){
            final String silaba3=aux.getPal1().toLowerCase()+"3";
            txt3.setOnLongClickListener(

                    new View.OnLongClickListener() {

                        @Override
                        public boolean onLongClick(View arg0) {

                            int id= getResources().getIdentifier(silaba3, "raw", getApplicationInfo().packageName);
                            if(MainActivity.appUsers.getSettings()[0]==1 && jaCarregou==false){

                                try{
                                    MediaPlayer player=MediaPlayer.create(getApplicationContext(), id);
                                    player.setLooping(false);
                                    player.start();

                                    while (player.isPlaying()){}

                                    player.release();
                                }
                                catch(Exception e){

                                }
                            }
                            return true;
                        }
                    });
        }

    }


    /**
     * Activity's onClick. Returns which widget(button) was pressed and generates an event.
     * @param v view that was clicked
     */
    public void onClickGame3B(View v){

        // Dispatches on the clicked view's id across the help, right, wrong and settings buttons;
        // any other id falls to the default case and does nothing.
        switch(v.getId()){
            case R.id.ajuda3BBtn:

                final Dialog popup;
                // On API 21 and newer the dialog uses the platform Material light alert theme;
                // older versions use the default dialog theme.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                    popup = new Dialog(Game3BActivity.this, android.R.style.Theme_Material_Light_Dialog_Alert);
                } else {
                    popup = new Dialog(Game3BActivity.this);
                }
                popup.setContentView(R.layout.help2_popup);
                popup.setTitle("Ajuda");

                //reference the textview on the xml
                TextView txt=popup.findViewById(R.id.textView46);
                // The help text is set in code, replacing the text of that view in the popup
                // layout.
                txt.setText("Neste jogo pretende-se que a criança descubra a palavra ao retirar a sílaba do meio");

                //set the button listeners
                Button continuarBtn=popup.findViewById(R.id.continuarHelp2);

                continuarBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        popup.dismiss();
                    }
                });

                popup.show();
                break;

            case R.id.certoBtn3B:

                // jaCarregou makes a second press do nothing, so the bookkeeping runs at most once
                // before the next activity appears.
                if(jaCarregou==false){

                    turnsOff();


                    //if word is new then add the word to played words list
                    if(jogada==false){

                        // Only a fresh word moves between lists. It is appended to the played
                        // list, then removed from the unplayed list by index numPal, so a replayed
                        // word changes neither list.
                        MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame3().getPalavrasBJogadas().add(aux);

                        MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame3().getPalavrasB().remove(numPal);
                    }

                    //if sounds are on plays the positive sound
                    if(MainActivity.appUsers.getSettings()[1]==1){
                        somCerto.start();
                    }

                    // Counters are updated on the in-memory profile; saveUserStatistics below
                    // persists them.
                    MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame3().incTotalCertasB();
                    MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame3().setAcertouB(true);

                    // When the last unplayed word has just been removed, the game is marked
                    // finished. For example, a list of 1 drops to 0 here.
                    if(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame3().getPalavrasB().size()==0){
                        MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame3().setTerminou(true);
                    }
                    saveUserStatistics(MainActivity.appUsers.getNumProfile());

                    try{
                        // Both players are drained and released before leaving, so the positive
                        // sound finishes before Message3BActivity starts.
                        while(somCerto.isPlaying()){}
                        somCerto.release();
                    }catch(Exception e){

                    }
                    try{
                        while(somErrado.isPlaying()){}
                        somErrado.release();
                    }catch(Exception e){

                    }

                    // Set only after all the bookkeeping. It also silences the syllable listeners
                    // for the rest of this activity's life.
                    jaCarregou=true;

                    Intent nt=new Intent(this, Message3BActivity.class);
                    // If Message3BActivity is already in the task, the activities above it are
                    // closed rather than a second copy being stacked.
                    nt.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(nt);
                }

                break;

            case R.id.erradoBtn3B:

                //plays negative sound if sounds are on
                if(MainActivity.appUsers.getSettings()[1]==1){
                    somErrado.start();
                }


                // A wrong answer disables nothing and leaves the lists unchanged, so the child can
                // keep answering the same word. Each attempt adds one to the wrong counter.
                MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame3().incTotalErradasB();
                MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame3().setAcertouB(false);

                //show the toast getTime() times in a row to lengthen how long it stays visible
                for(int i=0;i<MainActivity.appUsers.getTime();i++){
                    // Each toast is kept in msjsToast so the lifecycle callbacks can cancel any
                    // still queued. For example, with getTime() of 3, three short toasts are
                    // queued back to back.
                    Toast toast=Toast.makeText(getApplicationContext(), "Oops, tenta outra vez... ", Toast.LENGTH_SHORT);
                    toast.show();
                    msjsToast.add(toast);
                }

                // Saved on every wrong attempt, so the file reflects the counters after each
                // answer.
                saveUserStatistics(MainActivity.appUsers.getNumProfile());

                break;

            case R.id.settingsBtnGame3B:

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                    // popup is the final local declared in the help case. Switch cases share one
                    // block scope, so this path assigns it rather than declaring another, and it
                    // is assigned exactly once on either path.
                    popup = new Dialog(Game3BActivity.this, android.R.style.Theme_Material_Light_Dialog_Alert);
                } else {
                    popup = new Dialog(Game3BActivity.this);
                }
                popup.setContentView(R.layout.settings_popup);
                popup.setTitle("Definições");

                //reference buttons on the xml
                Button exit=popup.findViewById(R.id.exitBtnStGame);
                Button Continue=popup.findViewById(R.id.continueStBtn);

                //set button listeners
                exit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        popup.dismiss();

                        // Buttons are disabled before navigating, so no further taps reach this
                        // screen while ForestActivity opens.
                        turnsOff();

                        Intent nt=new Intent(getBaseContext(), ForestActivity.class);
                        nt.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(nt);
                    }});

                Continue.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        popup.dismiss();
                    }});

                //reference the two switches on the xml
                Switch music=popup.findViewById(R.id.musicSwitchGame);
                Switch sound=popup.findViewById(R.id.soundSwitchGame);
                //set their state ,according to the user saved settings
                if(MainActivity.appUsers.getSettings()[0]==1) music.setChecked(true); else music.setChecked(false);
                if(MainActivity.appUsers.getSettings()[1]==1) sound.setChecked(true); else sound.setChecked(false);

                //set the button listeners
                music.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Toggles by flipping the stored flag rather than reading the switch
                        // state, then rewrites the settings file. settings[0] is the flag the
                        // syllable clips check.
                        if(MainActivity.appUsers.getSettings()[0]==1)MainActivity.appUsers.getSettings()[0]=0; else MainActivity.appUsers.getSettings()[0]=1;
                        saveSettings();
                    }});

                sound.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same toggle for settings[1], which gates the right and wrong sounds.
                        if(MainActivity.appUsers.getSettings()[1]==1)MainActivity.appUsers.getSettings()[1]=0; else MainActivity.appUsers.getSettings()[1]=1;
                        saveSettings();
                    }});

                popup.show();
                break;

            default:
                break;
        }

    }



    /**
     * Save the user statistics.
     * @param pos user position in the ArrayList of users
     */
    public void saveUserStatistics(int pos){

        // The file name comes from the profile's id, not its list position: a profile with id 7
        // writes user7.txt in the app's data directory.
        int id=MainActivity.appUsers.getUsersProfiles().get(pos).getId();

        try{
            // append is false, so each call rewrites the whole file from scratch.
            FileWriter fr=new FileWriter(getApplicationInfo().dataDir + "/user"+id+".txt",false);
            PrintWriter pw=new PrintWriter(fr);

            // Writes 36 integers, one per line. Games 1 to 5 contribute 10, 8, 6, 8 and 4 values,
            // each pair a right count followed by a wrong count. The line order is the file's
            // layout, so changing it changes what any reader of the file gets.
            pw.println(MainActivity.appUsers.getUsersProfiles().get(pos).getGame1().getTotalCertas1());
            pw.println(MainActivity.appUsers.getUsersProfiles().get(pos).getGame1().getTotalErradas1());

            pw.println(MainActivity.appUsers.getUsersProfiles().get(pos).getGame1().getTotalCertas2());
            pw.println(MainActivity.appUsers.getUsersProfiles().get(pos).getGame1().getTotalErradas2());

            pw.println(MainActivity.appUsers.getUsersProfiles().get(pos).getGame1().getTotalCertas3());
            pw.println(MainActivity.appUsers.getUsersProfiles().get(pos).getGame1().getTotalErradas3());

            pw.println(MainActivity.appUsers.getUsersProfiles().get(pos).getGame1().getTotalCertas4());
            pw.println(MainActivity.appUsers.getUsersProfiles().get(pos).getGame1().getTotalErradas4());

            pw.println(MainActivity.appUsers.getUsersProfiles().get(pos).getGame1().getTotalCertas5());
            pw.println(MainActivity.appUsers.getUsersProfiles().get(pos).getGame1().getTotalErradas5());


            pw.println(MainActivity.appUsers.getUsersProfiles().get(pos).getGame2().getTotalCertas1());
            pw.println(MainActivity.appUsers.getUsersProfiles().get(pos).getGame2().getTotalErradas1());

            pw.println(MainActivity.appUsers.getUsersProfiles().get(pos).getGame2().getTotalCertas2());
            pw.println(MainActivity.appUsers.getUsersProfiles().get(pos).getGame2().getTotalErradas2());

            pw.println(MainActivity.appUsers.getUsersProfiles().get(pos).getGame2().getTotalCertas3());
            pw.println(MainActivity.appUsers.getUsersProfiles().get(pos).getGame2().getTotalErradas3());

            pw.println(MainActivity.appUsers.getUsersProfiles().get(pos).getGame2().getTotalCertas4());
            pw.println(MainActivity.appUsers.getUsersProfiles().get(pos).getGame2().getTotalErradas4());


            pw.println(MainActivity.appUsers.getUsersProfiles().get(pos).getGame3().getTotalCertasA());
            pw.println(MainActivity.appUsers.getUsersProfiles().get(pos).getGame3().getTotalErradasA());

            pw.println(MainActivity.appUsers.getUsersProfiles().get(pos).getGame3().getTotalCertasB());
            pw.println(MainActivity.appUsers.getUsersProfiles().get(pos).getGame3().getTotalErradasB());

            pw.println(MainActivity.appUsers.getUsersProfiles().get(pos).getGame3().getTotalCertasC());
            pw.println(MainActivity.appUsers.getUsersProfiles().get(pos).getGame3().getTotalErradasC());


            pw.println(MainActivity.appUsers.getUsersProfiles().get(pos).getGame4().getTotalCertas1A());
            pw.println(MainActivity.appUsers.getUsersProfiles().get(pos).getGame4().getTotalErradas1A());

            pw.println(MainActivity.appUsers.getUsersProfiles().get(pos).getGame4().getTotalCertas2A());
            pw.println(MainActivity.appUsers.getUsersProfiles().get(pos).getGame4().getTotalErradas2A());

            pw.println(MainActivity.appUsers.getUsersProfiles().get(pos).getGame4().getTotalCertas1B());
            pw.println(MainActivity.appUsers.getUsersProfiles().get(pos).getGame4().getTotalErradas1B());

            pw.println(MainActivity.appUsers.getUsersProfiles().get(pos).getGame4().getTotalCertas2B());
            pw.println(MainActivity.appUsers.getUsersProfiles().get(pos).getGame4().getTotalErradas2B());


            pw.println(MainActivity.appUsers.getUsersProfiles().get(pos).getGame5().getTotalCertas1());
            pw.println(MainActivity.appUsers.getUsersProfiles().get(pos).getGame5().getTotalErradas1());

            pw.println(MainActivity.appUsers.getUsersProfiles().get(pos).getGame5().getTotalCertas2());
            pw.println(MainActivity.appUsers.getUsersProfiles().get(pos).getGame5().getTotalErradas2());

            // Closing the PrintWriter flushes it and closes the underlying FileWriter; any
            // exception during the writes is swallowed.
            pw.close();
        }catch(Exception e){

        }
    }


    /**
     * Disables all the buttons of the activity.
     */
    public void turnsOff(){

        // Clears both setClickable and setEnabled so the buttons neither respond nor look active.
        // It is used after a right answer and before leaving through settings.
        ImageButton certo=findViewById(R.id.certoBtn3B);
        ImageButton errado=findViewById(R.id.erradoBtn3B);

        ImageButton settings=findViewById(R.id.settingsBtnGame3B);
        ImageButton help=findViewById(R.id.ajuda3BBtn);

        certo.setClickable(false);
        certo.setEnabled(false);

        errado.setClickable(false);
        errado.setEnabled(false);

        settings.setClickable(false);
        settings.setEnabled(false);

        help.setClickable(false);
        help.setEnabled(false);

    }

    /**
     * Enables all the buttons of the activity
     */
    public void turnsOn(){

        // Mirror of turnsOff; onCreate calls it so a new round starts with all four buttons
        // usable.
        ImageButton certo=findViewById(R.id.certoBtn3B);
        ImageButton errado=findViewById(R.id.erradoBtn3B);

        ImageButton settings=findViewById(R.id.settingsBtnGame3B);
        ImageButton help=findViewById(R.id.ajuda3BBtn);

        certo.setClickable(true);
        certo.setEnabled(true);

        errado.setClickable(true);
        errado.setEnabled(true);

        settings.setClickable(true);
        settings.setEnabled(true);

        help.setClickable(true);
        help.setEnabled(true);

    }

    /**
     * Save the application settings to the text file
     */
    public void saveSettings() {

        try{
            // Overwrites the settings file with two lines, settings[0] then settings[1]; errors
            // are swallowed and the in-memory flags stay as toggled.
            FileWriter fr=new FileWriter(getApplicationInfo().dataDir + "/appsettings.txt",false);
            PrintWriter pw=new PrintWriter(fr);

            pw.println(MainActivity.appUsers.getSettings()[0]);
            pw.println(MainActivity.appUsers.getSettings()[1]);

            pw.close();
            fr.close();

        }catch (Exception e){

        }
    }
    /**
     * Toasts are cancelled whenever the screen pauses, stops or restarts, so queued messages do
     * not keep appearing over other screens.
     */
    @Override
    protected void onPause() {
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
        // Besides clearing toasts, releases each of the two feedback players that is not null.
        super.onDestroy();
        destroyAllToasts();
        if (somCerto != null) somCerto.release();
        if (somErrado != null) somErrado.release();
    }
    /**
     * Cancels every stored toast, skipping null entries, then empties the list so later wrong
     * answers start a fresh queue.
     */
    private void destroyAllToasts(){
        for(Toast toast:msjsToast){
            if(toast!=null){
                toast.cancel();
            }
        }
        msjsToast.clear();
    }
}
