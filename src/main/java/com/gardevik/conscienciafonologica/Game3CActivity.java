/*
 * Runs one round of a syllable-reversal word game for the current profile: it shows a word's image
 * and two syllables, and records whether the right or the wrong button was pressed. onCreate draws
 * the word at random from the profile's unplayed C list, or from the played list once that is
 * empty, and stores it on the shared game-3 state. Long-pressing a syllable plays its recording.
 * onClickGame3C routes the help, correct, wrong and settings buttons: a correct answer moves an
 * unplayed word to the played list, counts it, saves and opens Message3CActivity, while a wrong
 * one counts an error and shows repeated toasts. All state lives in the static
 * MainActivity.appUsers object, and saveUserStatistics and saveSettings rewrite plain-text files
 * in the app data directory after each change.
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

public class Game3CActivity extends AppCompatActivity {

    /**
     * Word shown this round, taken from one of the profile's two C lists; on a correct answer the
     * same object is also added to the played list.
     */
    WordGame3 word;
    int numSilabas;
    /**
     * Position of the word in whichever list it came from; the correct path removes by this
     * position.
     */
    int numPal;
    MediaPlayer correctSound, wrongSound;
    /**
     * Set only when an unplayed word is answered correctly; it then blocks syllable playback and
     * any further correct press.
     */
    boolean answered = false;
    /**
     * True when the unplayed list was empty at start, so the word came from the played list and
     * must not be moved again on a correct answer.
     */
    boolean fromJogadas;

    /**
     * Every toast shown for a wrong answer, kept so destroyAllToasts can cancel any still queued
     * when the screen pauses, stops, restarts or closes.
     */
    private ArrayList<Toast> toastMessages = new ArrayList<>();

    /**
     * Builds the round: loads the effect sounds, styles the views, enables the buttons, picks the
     * word and wires the syllable long-presses. At least one of the two C word lists must be
     * non-empty, since Random.nextInt(0) throws IllegalArgumentException.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game3_c);

        // Sets the app to FullScreen Mode -> No Status Bar
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // One generator serves both branches below, and the index it gives is kept in numPal for
        // the later removal.
        Random rand = new Random();

        // Loads the effect sounds
        try {
            // Any failure while creating or configuring the effect players is swallowed, so the
            // screen still opens; the players are created once per screen and reused for every
            // press.
            correctSound = MediaPlayer.create(this, R.raw.won);
            wrongSound = MediaPlayer.create(this, R.raw.oops);

            // Without looping, isPlaying turns false at the end of the clip, which the waiting
            // loops in the correct path depend on.
            correctSound.setLooping(false);
            wrongSound.setLooping(false);

        } catch (Exception e) {

        }

        ((ImageView) findViewById(R.id.imageView2C)).getBackground().setAlpha(255);

        ((ImageView) findViewById(R.id.imageView3C)).getBackground().setAlpha(255);

        ((ImageView) findViewById(R.id.imageView5C)).getBackground().setAlpha(255);

        ((ImageView) findViewById(R.id.imageView6C)).getBackground().setAlpha(255);

        //Create Text Views
        Typeface typeface = Typeface.createFromAsset(getAssets(), "chalkdust.ttf");
        TextView txtTitle = findViewById(R.id.textViewGame3C);
        txtTitle.setTypeface(typeface);

        // Enable all Buttons
        turnsOn();

        // The unplayed list is preferred; only when every C word has been moved to the played list
        // does the round replay a played word, and fromJogadas records which list numPal indexes.
        if (MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame3().getPalavrasC().size() > 0) {
            fromJogadas = false;

            // Gets the Next Word (from the list of words not played)
            numPal = rand.nextInt(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame3().getPalavrasC().size());

            // Gets and sets Words
            word = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame3().getPalavrasC().get(numPal);
        } else {
            fromJogadas = true;

            // Gets the Next Word (from the list of words already played)
            numPal = rand.nextInt(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame3().getPalavrasCJogadas().size());

            // Update and sets new Word
            word = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame3().getPalavrasCJogadas().get(numPal);
        }

        // Stores the chosen word and its getPal2 value on the profile's game-3 state before any
        // answer, so that state names this round's word even if the player never answers.
        MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame3().setImg(word.getPal2());
        MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame3().setPal(word);

        //Create Text Views
        TextView txtSil1 = findViewById(R.id.silaba1Pal1C);
        TextView txtSil2 = findViewById(R.id.silaba2Pal1C);
        txtSil1.setTypeface(typeface);
        txtSil2.setTypeface(typeface);

        ((ImageView)findViewById(R.id.imgGame3C)).setImageResource(getResources().getIdentifier(word.getPal1().toLowerCase(),"drawable", getPackageName()));
        // Syllables are shown in the order of getSilabas1; the word needs at least two entries, or
        // get(1) throws.
        txtSil1.setText(word.getSilabas1().get(0));
        txtSil2.setText(word.getSilabas1().get(1));

        // For Sounds of the Words
        final String wordOpt1 = word.getPal1().toLowerCase() + "1";
        // Raw sound names are the lowercase first form plus the syllable position; for example a
        // word whose getPal1 is "Sapo" gives "sapo1" for the first view and "sapo2" for the
        // second.
        final String wordOpt2 = word.getPal1().toLowerCase() + "2";

        //Text View's Listeners
        txtSil1.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The clip is looked up by name on each press; getIdentifier returns 0 when no raw
                // resource has that name, and the failure that follows is absorbed by the catch,
                // so nothing plays.
                int rawID = getResources().getIdentifier(wordOpt1,"raw", getApplicationInfo().packageName);
                // Plays only while settings slot 0, the value the music switch toggles, is 1 and
                // the round is still unanswered.
                if(MainActivity.appUsers.getSettings()[0] == 1 && answered == false){
                    try {
                        MediaPlayer sound = MediaPlayer.create(getApplicationContext(), rawID);
                        sound.setLooping(false);
                        sound.start();

                        // Spins until the clip ends so the player can be released at once; the
                        // handler therefore returns only after the whole syllable has been heard.
                        while(sound.isPlaying()){}
                        sound.release();
                    } catch (Exception e) {

                    }
                }
                // Returning true consumes the long-press, so no ordinary click is delivered after
                // it.
                return true;
            }
        });

        // Same playback rule as the first syllable, using the clip whose name ends in 2.
        txtSil2.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int rawID = getResources().getIdentifier(wordOpt2,"raw", getApplicationInfo().packageName);
                if(MainActivity.appUsers.getSettings()[0] == 1 && answered == false){
                    try {
                        MediaPlayer sound = MediaPlayer.create(getApplicationContext(), rawID);
                        sound.setLooping(false);
                        sound.start();

                        while(sound.isPlaying()){}
                        sound.release();
                    } catch (Exception e) {

                    }
                }
                return true;
            }
        });
    }

    //This method is activated when a View is clicked
    public void onClickGame3C(View view) {

        switch (view.getId()){
            case R.id.ajuda3CBtn:
                // Shows a popup window with instruction
                Dialog help;
                // The material alert theme exists from API 21, so older devices fall back to the
                // default dialog theme.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    help = new Dialog(this, android.R.style.Theme_Material_Light_Dialog_Alert);
                else
                    help = new Dialog(this);

                // The help layout is shared with other screens, so this game's instruction text is
                // set on it just below.
                help.setContentView(R.layout.help2_popup);
                help.setTitle("Ajuda");

                // Shows the game's instructions
                TextView hTxt = help.findViewById(R.id.textView46);
                hTxt.setText("Neste jogo pretende-se que a criança descubra a palavra ao inverter as sílabas");

                // A final copy lets the anonymous listener capture the dialog it has to dismiss.
                final Dialog helpPopup = help;
                Button confirmButton1 = help.findViewById(R.id.continuarHelp2);
                confirmButton1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        helpPopup.dismiss();
                    }
                });
                help.show();
                break;
            case R.id.certoBtn3C:
                // Guarded so only the first correct press acts; turnsOff then disables the buttons
                // at once.
                if (answered == false) {
                    // Disables all Buttons
                    turnsOff();

                    // Correct Effect Sound
                    if (MainActivity.appUsers.getSettings()[1] == 1)
                        correctSound.start();

                    // Only a word drawn from the unplayed list is moved; a replayed word is
                    // already in the played list, and adding it again would put it there twice.
                    if (fromJogadas == false) {
                        answered = true;

                        // Moves the word to the played list. remove(int) removes by position, so
                        // numPal must still point at this word. It does, because the list has not
                        // changed since onCreate.
                        MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame3().getPalavrasCJogadas().add(word);
                        MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame3().getPalavrasC().remove(numPal);
                    }

                    // The correct counter rises on every correct answer, replayed words included.
                    MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame3().incTotalCertasC();

                    // Sets if the User answered correctly or not
                    MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame3().setAcertouC(true);

                    // When the unplayed list is now empty the game is marked finished; this also
                    // happens in replay mode, where the list was already empty.
                    if (MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame3().getPalavrasC().size() == 0)
                        MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame3().setTerminou(true);

                    // Saves the Game's Statistics
                    saveUserStatistics(MainActivity.appUsers.getNumProfile());

                    // Waits for each effect clip to end before releasing it, so the sound is not
                    // cut off when the next screen opens.
                    try {
                        while(correctSound.isPlaying()) {
                            // Plays until the end of the audio
                        }
                        correctSound.release();
                    } catch(Exception e) {

                    }

                    // The wrong-answer clip may still be playing from an earlier wrong press, so
                    // it gets the same wait before release.
                    try {
                        while(wrongSound.isPlaying()) {
                            // Plays until the end of the audio
                        }
                        wrongSound.release();
                    } catch(Exception e) {

                    }

                    // With CLEAR_TOP, if Message3CActivity is already in the task, the activities
                    // above it are cleared rather than a new copy being stacked on top.
                    Intent go = new Intent(this, Message3CActivity.class);
                    go.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(go);
                }
                break;
            // A wrong press neither disables the buttons nor sets answered, so the player can keep
            // trying; each press adds one error and saves.
            case R.id.erradoBtn3C:
                // Counts how many times the User clicked the wrong answer
                MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame3().incTotalErradasC();

                // Sets if the User answered correctly or not
                MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame3().setAcertouC(false);

                if (MainActivity.appUsers.getSettings()[1] == 1)
                    wrongSound.start();

                // Shows getTime() short toasts in a row so the message stays up longer; with
                // getTime() of 3 the same text is queued three times, and with 0 none is shown.
                for (int i = 0; i < MainActivity.appUsers.getTime(); i++) {
                    Toast toast = Toast.makeText(getApplicationContext(),"Oops, tenta outra vez... ", Toast.LENGTH_SHORT);
                    toast.show();
                    // Add to list
                    toastMessages.add(toast);
                }

                // Saves the Game's Statistics
                saveUserStatistics(MainActivity.appUsers.getNumProfile());
                break;
            // Opens the settings popup, whose switches edit the same two flags that gate syllable
            // playback and the effect sounds.
            case R.id.settingsBtnGame3C:
                // Shows a popup window with options
                Dialog settings;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    settings = new Dialog(this, android.R.style.Theme_Material_Light_Dialog_Alert);
                else
                    settings = new Dialog(this);

                settings.setContentView(R.layout.settings_popup);
                settings.setTitle("Definições");

                final Dialog popup = settings;
                // Shows the Buttons and other Texts ...
                Button exitBtnSt = settings.findViewById(R.id.exitBtnStGame);
                // Leaving goes to ForestActivity without recording an answer; the buttons are
                // turned off first so no late tap reaches this screen during the switch.
                exitBtnSt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popup.dismiss();

                        // Disables all Buttons from the View
                        turnsOff();

                        Intent go = new Intent(getBaseContext(), ForestActivity.class);
                        go.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(go);
                    }
                });

                Button continueBtnSt = settings.findViewById(R.id.continueStBtn);
                continueBtnSt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popup.dismiss();
                    }
                });

                // Shows the Switch Buttons
                final Switch switchMusic = settings.findViewById(R.id.musicSwitchGame);
                final Switch switchSound = settings.findViewById(R.id.soundSwitchGame);

                // Updates their states depending on the database
                if (MainActivity.appUsers.getSettings()[0] == 1)
                    switchMusic.setChecked(true);
                else
                    switchMusic.setChecked(false);

                // Switches start from the stored flags: 1 shows the switch on, any other value
                // shows it off.
                if (MainActivity.appUsers.getSettings()[1] == 1)
                    switchSound.setChecked(true);
                else
                    switchSound.setChecked(false);

                // Toggling flips the stored flag between 0 and 1 rather than reading isChecked,
                // and writes the settings file right away.
                switchMusic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (MainActivity.appUsers.getSettings()[0] == 1)
                            MainActivity.appUsers.getSettings()[0] = 0; // Sets music OFF
                        else
                            MainActivity.appUsers.getSettings()[0] = 1; // Sets music ON

                        saveSettings();
                    }
                });

                switchSound.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (MainActivity.appUsers.getSettings()[1] == 1)
                            MainActivity.appUsers.getSettings()[1] = 0; // Sets sound OFF
                        else
                            MainActivity.appUsers.getSettings()[1] = 1; // Sets sound ON

                        saveSettings();
                    }
                });

                // Shows the popup with the defined settings
                settings.show();
                break;
        }
    }

    /**
     * Rewrites the profile's statistics file from scratch with one number per line: 10 lines for
     * game 1, 8 for game 2, 6 for game 3, 8 for game 4 and 4 for game 5, 36 in all. The line order
     * is the file's only layout, so adding or moving a line shifts every value after it. Any I/O
     * error is swallowed.
     */
    public void saveUserStatistics(int p) {
        // p is a position in the profile list, while the file name uses the profile's own id,
        // which need not equal p.
        int idU = MainActivity.appUsers.getUsersProfiles().get(p).getId();

        try {
            // Opening with append set to false truncates the old file, so each save writes the
            // full set of counters.
            FileWriter f = new FileWriter(getApplicationInfo().dataDir + "/user" + idU + ".txt",false);

            //Flush (apaga conteudos antigos)

            PrintWriter p1 = new PrintWriter(f);

            //Guardar a informação

            // Game 1
            p1.println(MainActivity.appUsers.getUsersProfiles().get(p).getGame1().getTotalCertas1());
            p1.println(MainActivity.appUsers.getUsersProfiles().get(p).getGame1().getTotalErradas1());
            p1.println(MainActivity.appUsers.getUsersProfiles().get(p).getGame1().getTotalCertas2());
            p1.println(MainActivity.appUsers.getUsersProfiles().get(p).getGame1().getTotalErradas2());
            p1.println(MainActivity.appUsers.getUsersProfiles().get(p).getGame1().getTotalCertas3());
            p1.println(MainActivity.appUsers.getUsersProfiles().get(p).getGame1().getTotalErradas3());
            p1.println(MainActivity.appUsers.getUsersProfiles().get(p).getGame1().getTotalCertas4());
            p1.println(MainActivity.appUsers.getUsersProfiles().get(p).getGame1().getTotalErradas4());
            p1.println(MainActivity.appUsers.getUsersProfiles().get(p).getGame1().getTotalCertas5());
            p1.println(MainActivity.appUsers.getUsersProfiles().get(p).getGame1().getTotalErradas5());

            // Game 2
            p1.println(MainActivity.appUsers.getUsersProfiles().get(p).getGame2().getTotalCertas1());
            p1.println(MainActivity.appUsers.getUsersProfiles().get(p).getGame2().getTotalErradas1());
            p1.println(MainActivity.appUsers.getUsersProfiles().get(p).getGame2().getTotalCertas2());
            p1.println(MainActivity.appUsers.getUsersProfiles().get(p).getGame2().getTotalErradas2());
            p1.println(MainActivity.appUsers.getUsersProfiles().get(p).getGame2().getTotalCertas3());
            p1.println(MainActivity.appUsers.getUsersProfiles().get(p).getGame2().getTotalErradas3());
            p1.println(MainActivity.appUsers.getUsersProfiles().get(p).getGame2().getTotalCertas4());
            p1.println(MainActivity.appUsers.getUsersProfiles().get(p).getGame2().getTotalErradas4());

            // Game 3
            p1.println(MainActivity.appUsers.getUsersProfiles().get(p).getGame3().getTotalCertasA());
            p1.println(MainActivity.appUsers.getUsersProfiles().get(p).getGame3().getTotalErradasA());
            p1.println(MainActivity.appUsers.getUsersProfiles().get(p).getGame3().getTotalCertasB());
            p1.println(MainActivity.appUsers.getUsersProfiles().get(p).getGame3().getTotalErradasB());
            p1.println(MainActivity.appUsers.getUsersProfiles().get(p).getGame3().getTotalCertasC());
            p1.println(MainActivity.appUsers.getUsersProfiles().get(p).getGame3().getTotalErradasC());

            // Game 4
            p1.println(MainActivity.appUsers.getUsersProfiles().get(p).getGame4().getTotalCertas1A());
            p1.println(MainActivity.appUsers.getUsersProfiles().get(p).getGame4().getTotalErradas1A());
            p1.println(MainActivity.appUsers.getUsersProfiles().get(p).getGame4().getTotalCertas2A());
            p1.println(MainActivity.appUsers.getUsersProfiles().get(p).getGame4().getTotalErradas2A());
            p1.println(MainActivity.appUsers.getUsersProfiles().get(p).getGame4().getTotalCertas1B());
            p1.println(MainActivity.appUsers.getUsersProfiles().get(p).getGame4().getTotalErradas1B());
            p1.println(MainActivity.appUsers.getUsersProfiles().get(p).getGame4().getTotalCertas2B());
            p1.println(MainActivity.appUsers.getUsersProfiles().get(p).getGame4().getTotalErradas2B());

            // Game 5
            p1.println(MainActivity.appUsers.getUsersProfiles().get(p).getGame5().getTotalCertas1());
            p1.println(MainActivity.appUsers.getUsersProfiles().get(p).getGame5().getTotalErradas1());
            p1.println(MainActivity.appUsers.getUsersProfiles().get(p).getGame5().getTotalCertas2());
            p1.println(MainActivity.appUsers.getUsersProfiles().get(p).getGame5().getTotalErradas2());

            //Fechar / Guardar

            p1.close();
        } catch (Exception e) {

        }
    }

    /**
     * Disables the same four buttons turnsOn enables, changing both clickable and enabled, so a
     * late tap cannot start a second handler while the screen is being left.
     */
    public void turnsOff() {
        ImageButton rightBtn = findViewById(R.id.certoBtn3C);
        ImageButton wrongBtn = findViewById(R.id.erradoBtn3C);
        ImageButton settingsBtn = findViewById(R.id.settingsBtnGame3C);
        ImageButton infoBtn = findViewById(R.id.ajuda3CBtn);

        // Disables all Buttons
        rightBtn.setClickable(false);
        rightBtn.setEnabled(false);
        wrongBtn.setClickable(false);
        wrongBtn.setEnabled(false);
        settingsBtn.setClickable(false);
        settingsBtn.setEnabled(false);
        infoBtn.setClickable(false);
        infoBtn.setEnabled(false);
    }

    /**
     * Called once in onCreate, before any dialog is shown or any answer is given.
     */
    public void turnsOn() {
        ImageButton rightBtn = findViewById(R.id.certoBtn3C);
        ImageButton wrongBtn = findViewById(R.id.erradoBtn3C);
        ImageButton settingsBtn = findViewById(R.id.settingsBtnGame3C);
        ImageButton infoBtn = findViewById(R.id.ajuda3CBtn);

        // Enables all Buttons
        rightBtn.setClickable(true);
        rightBtn.setEnabled(true);
        wrongBtn.setClickable(true);
        wrongBtn.setEnabled(true);
        settingsBtn.setClickable(true);
        settingsBtn.setEnabled(true);
        infoBtn.setClickable(true);
        infoBtn.setEnabled(true);
    }

    /**
     * Rewrites appsettings.txt with two lines, settings slot 0 then slot 1, each 0 or 1 as the
     * switch handlers leave them; errors are swallowed.
     */
    public void saveSettings() {
        try {
            FileWriter f = new FileWriter(getApplicationInfo().dataDir + "/appsettings.txt",false);

            //PrintWriter - classe que tem a capacidade de escrever linhas contrariamente a FileWriter

            PrintWriter p1 = new PrintWriter(f);

            //Guardar a informação

            p1.println(MainActivity.appUsers.getSettings()[0]);
            p1.println(MainActivity.appUsers.getSettings()[1]);

            //Fechar / Guardar

            p1.close();
            f.close();
        } catch (Exception e) {

        }
    }
    /**
     * Toasts are cancelled whenever the screen leaves the foreground, so queued wrong-answer
     * messages do not keep showing over other screens.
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

    /**
     * Besides the toasts, releases both effect players; the null checks cover players whose
     * creation failed in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyAllToasts();
        if (correctSound != null) correctSound.release();
        if (wrongSound != null) wrongSound.release();
    }

    /**
     * Cancels each kept toast and empties the list, so repeated calls from several lifecycle steps
     * in a row find nothing left to cancel.
     */
    private void destroyAllToasts() {
        for (Toast toast : toastMessages) {
            if (toast != null) {
                toast.cancel(); // Cancel the toast
            }
        }
        toastMessages.clear(); // Clear the list
    }
}
