/*
 * Runs one round of a syllable-counting game: it shows a picture and a word whose syllables are
 * joined together, and the player sets a counter from 0 to 9 and confirms it. onCreate picks a
 * random word for the current profile's Game1 level, taking it from the unplayed list while that
 * list has entries and from the played list otherwise. It records the word in aux and its index in
 * numPal. onClickGame1 compares the counter with the word's syllable count and updates the shared
 * profile in the static MainActivity.appUsers. On a correct answer it moves the word to the played
 * list, updates counters and level, saves statistics to a file and starts the next activity.
 * Settings index 0 gates the word audio on a long press of the picture, and index 1 gates the
 * right and wrong sound effects.
 */
package com.gardevik.conscienciafonologica;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Random;

/**
 * Each instance handles exactly one word. A correct answer ends the round by starting another
 * activity, and nothing in this class chooses a second word.
 */
public class Game1Activity extends AppCompatActivity {
    /**
     * Word-audio player created on each long press of the picture. It stays null until the first
     * long press, which is why the cleanup code guards or catches around it.
     */
    MediaPlayer player;
    /**
     * Right-answer and wrong-answer effects, both created in onCreate. A creation failure is
     * swallowed there, so either field can be left null or only partly set up.
     */
    MediaPlayer somCerto;
    MediaPlayer somErrado;
    /**
     * The chosen word. Its syllable list is both what is displayed and the answer the counter is
     * checked against.
     */
    Word aux;
    /**
     * Index of the chosen word inside the list it was drawn from. A correct answer removes the
     * entry at this same index, so that list must not change between onCreate and the confirm tap.
     */
    int numPal;
    /**
     * Becomes true once a correct answer has been handled. After that, further long presses play
     * no audio and repeated correct taps do nothing, while the activity waits to be replaced.
     */
    boolean jaCarregou = false;
    /**
     * True when the word was drawn from the already-played list because the unplayed list for the
     * level was empty. In that case a correct answer updates the counters but moves no word
     * between lists.
     */
    boolean jogada;
    /**
     * Only the wrong-answer toasts are collected here, so the lifecycle callbacks can cancel them.
     * The level-up toasts are not added to this list.
     */
    private ArrayList<Toast> msjsToast = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game1);

        // Hides the status bar for the whole round.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // ADICIONA OS SONS PARA ESSA ACTIVITY

        ImageButton imagem = findViewById(R.id.imagemGame1);
        // The two effect players are created once and reused for every answer. Looping is turned
        // off so that isPlaying() becomes false after one play, which the busy-wait before release
        // depends on.
        try{somCerto = MediaPlayer.create(this, R.raw.won);
            somErrado = MediaPlayer.create(this, R.raw.oops);
            somCerto.setLooping(false);
            somErrado.setLooping(false);}
        catch (Exception e){}

        //******************************* BOTÕES ***********************************//
        Resources res = getResources();
        // Tints the on-screen increment button blue and the decrement button orange.
        Button btn = findViewById(R.id.incrementadorGame1);
        // One color for the default state of our button
        int[][] states = new int[][]{
                new int[]{}
        };
        // A ColorStateList with a single empty state set matches every state, so this one colour
        // is used whether the button is pressed, enabled or disabled.
        int[] colors = new int[]{
                res.getColor(R.color.blue_inc)
        };
        ColorStateList colorList = new ColorStateList(states, colors);
        // Setting up color for our Button
        ((AppCompatButton) btn).setSupportBackgroundTintList(colorList);



        // Same single-colour tint technique, here using the orange colour for the decrement
        // button.
        Button btn2 = findViewById(R.id.menosGame1);
        // One color for the default state of our button
        int[][] states3 = new int[][]{
                new int[]{}
        };
        int[] colors3 = new int[]{
                res.getColor(R.color.orange_menos)
        };
        ColorStateList colorList3 = new ColorStateList(states3, colors3);
        // Setting up color for our Button
        ((AppCompatButton) btn2).setSupportBackgroundTintList(colorList3);



        //******************************* FIM BOTÕES ***********************************//
        Random r = new Random();

        // Loads the chalk-style font from the assets folder. It is applied to the counter label,
        // the counter itself and the displayed word.
        Typeface type = Typeface.createFromAsset(getAssets(),"chalkdust.ttf");

        TextView nummText = findViewById(R.id.textViewGame1);
        nummText.setTypeface(type);
        TextView display = findViewById(R.id.mostradorGame1);
        display.setTypeface(type);

        // Built below by joining the word's syllables with no separator; for example the syllables
        // "ca" and "sa" become "casa".
        String palavra = "";

        // Makes sure all five controls start enabled for a new round.
        turnsOn();

        // Levels 1 to 4 have their own branches, and any other level value falls through to the
        // level-5 lists. Every branch has the same shape. If the unplayed list has entries, it
        // draws from it and sets jogada to false; otherwise it draws from the played list and sets
        // jogada to true. Random.nextInt requires a positive bound, so at least one of the two
        // lists must have an entry, or this call throws.
        if(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getNivel() == 1) {
            if(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getPalavrasNivel1().size() > 0) {
                jogada = false;
                // A uniform index into the unplayed list; with 5 words, numPal is one of 0 to 4.
                numPal = r.nextInt(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getPalavrasNivel1().size());
                // Appends each syllable in order, so the text on screen is the whole word and does
                // not show where the syllables split.
                for (int j = 0; j < MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getPalavrasNivel1().get(numPal).getSilabas().size(); j++) {
                    palavra += MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getPalavrasNivel1().get(numPal).getSilabas().get(j);
                }
                aux = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getPalavrasNivel1().get(numPal);
                ImageButton img = findViewById(R.id.imagemGame1);
                // The picture is found by resource name, which is the word's getPal() in lower
                // case, looked up among the drawables. getIdentifier returns 0 when no drawable
                // has that name.
                img.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getPalavrasNivel1().get(numPal).getPal().toLowerCase(), "drawable", getPackageName())
                );
            }
            else{
                // The unplayed list is empty, so a word is replayed from the played list. Setting
                // jogada marks that a correct answer must not move it again.
                jogada = true;
                numPal = r.nextInt(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getPalavrasNivel1Jogadas().size());
                for (int j = 0; j < MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getPalavrasNivel1Jogadas().get(numPal).getSilabas().size(); j++) {
                    palavra += MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getPalavrasNivel1Jogadas().get(numPal).getSilabas().get(j);
                }
                aux = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getPalavrasNivel1Jogadas().get(numPal);
                ImageButton img = findViewById(R.id.imagemGame1);
                img.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getPalavrasNivel1Jogadas().get(numPal).getPal().toLowerCase(), "drawable", getPackageName())
                );
            }
            TextView pal = findViewById(R.id.palavraGame1);
            pal.setText(palavra);
            pal.setTypeface(type);

        }
        else if(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getNivel() == 2){
            if(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getPalavrasNivel2().size() > 0) {
                jogada = false;
                numPal = r.nextInt(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getPalavrasNivel2().size());
                for (int j = 0; j < MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getPalavrasNivel2().get(numPal).getSilabas().size(); j++) {
                    palavra += MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getPalavrasNivel2().get(numPal).getSilabas().get(j);
                }
                aux = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getPalavrasNivel2().get(numPal);
                ImageButton img = findViewById(R.id.imagemGame1);
                img.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getPalavrasNivel2().get(numPal).getPal().toLowerCase(), "drawable", getPackageName())
                );
            }
            else{
                jogada = true;
                numPal = r.nextInt(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getPalavrasNivel2Jogadas().size());
                for (int j = 0; j < MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getPalavrasNivel2Jogadas().get(numPal).getSilabas().size(); j++) {
                    palavra += MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getPalavrasNivel2Jogadas().get(numPal).getSilabas().get(j);
                }
                aux = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getPalavrasNivel2Jogadas().get(numPal);
                ImageButton img = findViewById(R.id.imagemGame1);
                img.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getPalavrasNivel2Jogadas().get(numPal).getPal().toLowerCase(), "drawable", getPackageName())
                );
            }
            TextView pal = findViewById(R.id.palavraGame1);
            pal.setText(palavra);
            pal.setTypeface(type);
        }
        else if(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getNivel() == 3){
            if(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getPalavrasNivel3().size() > 0) {
                jogada = false;
                numPal = r.nextInt(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getPalavrasNivel3().size());
                for (int j = 0; j < MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getPalavrasNivel3().get(numPal).getSilabas().size(); j++) {
                    palavra += MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getPalavrasNivel3().get(numPal).getSilabas().get(j);
                }
                aux = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getPalavrasNivel3().get(numPal);
                ImageButton img = findViewById(R.id.imagemGame1);
                img.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getPalavrasNivel3().get(numPal).getPal().toLowerCase(), "drawable", getPackageName())
                );
            }
            else{
                jogada = true;
                numPal = r.nextInt(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getPalavrasNivel3Jogadas().size());
                for (int j = 0; j < MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getPalavrasNivel3Jogadas().get(numPal).getSilabas().size(); j++) {
                    palavra += MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getPalavrasNivel3Jogadas().get(numPal).getSilabas().get(j);
                }
                aux = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getPalavrasNivel3Jogadas().get(numPal);
                ImageButton img = findViewById(R.id.imagemGame1);
                img.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getPalavrasNivel3Jogadas().get(numPal).getPal().toLowerCase(), "drawable", getPackageName())
                );
            }
            TextView pal = findViewById(R.id.palavraGame1);
            pal.setText(palavra);
            pal.setTypeface(type);
        }
        else if(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getNivel() == 4){
            if(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getPalavrasNivel4().size() > 0) {
                jogada = false;
                numPal = r.nextInt(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getPalavrasNivel4().size());
                for (int j = 0; j < MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getPalavrasNivel4().get(numPal).getSilabas().size(); j++) {
                    palavra += MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getPalavrasNivel4().get(numPal).getSilabas().get(j);
                }
                aux = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getPalavrasNivel4().get(numPal);
                ImageButton img = findViewById(R.id.imagemGame1);
                img.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getPalavrasNivel4().get(numPal).getPal().toLowerCase(), "drawable", getPackageName())
                );
            }
            else{
                jogada = true;
                numPal = r.nextInt(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getPalavrasNivel4Jogadas().size());
                for (int j = 0; j < MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getPalavrasNivel4Jogadas().get(numPal).getSilabas().size(); j++) {
                    palavra += MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getPalavrasNivel4Jogadas().get(numPal).getSilabas().get(j);
                }
                aux = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getPalavrasNivel4Jogadas().get(numPal);
                ImageButton img = findViewById(R.id.imagemGame1);
                img.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getPalavrasNivel4Jogadas().get(numPal).getPal().toLowerCase(), "drawable", getPackageName())
                );
            }
            TextView pal = findViewById(R.id.palavraGame1);
            pal.setText(palavra);
            pal.setTypeface(type);
        }
        else{
            if(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getPalavrasNivel5().size() > 0) {
                jogada = false;
                numPal = r.nextInt(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getPalavrasNivel5().size());
                for (int j = 0; j < MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getPalavrasNivel5().get(numPal).getSilabas().size(); j++) {
                    palavra += MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getPalavrasNivel5().get(numPal).getSilabas().get(j);
                }
                aux = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getPalavrasNivel5().get(numPal);
                ImageButton img = findViewById(R.id.imagemGame1);
                img.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getPalavrasNivel5().get(numPal).getPal().toLowerCase(), "drawable", getPackageName())
                );
            }
            else{
                jogada = true;
                numPal = r.nextInt(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getPalavrasNivel5Jogadas().size());
                for (int j = 0; j < MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getPalavrasNivel5Jogadas().get(numPal).getSilabas().size(); j++) {
                    palavra += MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getPalavrasNivel5Jogadas().get(numPal).getSilabas().get(j);
                }
                aux = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getPalavrasNivel5Jogadas().get(numPal);
                ImageButton img = findViewById(R.id.imagemGame1);
                img.setBackgroundResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getPalavrasNivel5Jogadas().get(numPal).getPal().toLowerCase(), "drawable", getPackageName())
                );
            }
            TextView pal = findViewById(R.id.palavraGame1);
            pal.setText(palavra);
            pal.setTypeface(type);
        }
        // The lower-cased word also names a raw audio resource. It is captured as a final local so
        // the anonymous listener below can use it.
        final String finalPalavra = aux.getPal().toLowerCase();
        imagem.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View view) {
                int resID = getResources().getIdentifier(finalPalavra , "raw", getApplicationInfo().packageName);
                // Audio is played only when settings index 0 is 1; this is the flag toggled by the
                // music switch in the settings popup.
                if(MainActivity.appUsers.getSettings()[0] == 1) {
                    if (!jaCarregou) {
                        try {
                            // A new MediaPlayer is created on every long press and stored in the
                            // same field, after the previous one is released, so the release code
                            // after a correct answer reaches the only live one. Any failure, such
                            // as a missing raw resource, is caught and ignored.
                            if (player != null) player.release();
                            player = MediaPlayer.create(getApplicationContext(), resID);
                            player.setLooping(false);
                            player.start();
                        } catch (Exception e) {
                        }
                    }
                }
                // Returning true reports the long press as consumed.
                return true;
            }
        });
    }



    /**
     * Inflates the menu resource for this screen; returning true lets the menu be shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_game1, menu);
        return true;
    }

    /**
     * The settings menu item is reported as handled but does nothing else; other items go to the
     * default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Single click handler that branches on the id of the tapped view: help, confirm, increment,
     * decrement and settings.
     */
    public void onClickGame1(View view){
        final TextView mostrador;

        // The counter display. The increment and decrement cases only ever write digits into it,
        // and the confirm case parses it as an integer.
        mostrador = findViewById(R.id.mostradorGame1);

        switch (view.getId()){
            // Opens a help dialog whose content layout contains its own copies of the increment
            // and decrement buttons, tinted the same way as the on-screen ones.
            case R.id.ajuda1Btn:

                final Dialog popup;

                // Uses the light Material alert theme on API 21 and above, and the default dialog
                // theme on older devices.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    popup = new Dialog(this, android.R.style.Theme_Material_Light_Dialog_Alert);
                } else {
                    popup = new Dialog(this);
                }


                popup.setContentView(R.layout.help1_popup);
                popup.setTitle("Ajuda");

                // The continue button only closes the dialog; the round continues unchanged.
                Button continuar = popup.findViewById(R.id.continuarHelp1);
                continuar.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        popup.dismiss();
                    }
                });

                // Gives the dialog's example buttons the same blue and orange tints as the real
                // ones, so they look alike.
                Resources res = getResources();
                Button btn = popup.findViewById(R.id.incrementa);
                // One color for the default state of our button
                int[][] states = new int[][]{
                        new int[]{}
                };
                int[] colors = new int[]{
                        res.getColor(R.color.blue_inc)
                };
                ColorStateList colorList = new ColorStateList(states, colors);
                // Setting up color for our Button
                ((AppCompatButton) btn).setSupportBackgroundTintList(colorList);


                Button btn2 = popup.findViewById(R.id.decrementa);
                // One color for the default state of our button
                int[][] states3 = new int[][]{
                        new int[]{}
                };
                int[] colors3 = new int[]{
                        res.getColor(R.color.orange_menos)
                };
                ColorStateList colorList3 = new ColorStateList(states3, colors3);
                // Setting up color for our Button
                ((AppCompatButton) btn2).setSupportBackgroundTintList(colorList3);


                popup.show();
                break;
            // Confirm: the answer is correct only when the counter equals the number of syllables.
            // For example, "casa" stored as the syllables "ca" and "sa" needs the counter to read
            // 2.
            case R.id.certoBtnGame1:
                if(aux.getSilabas().size() == Integer.parseInt(mostrador.getText().toString())) {
                    // Guards against handling a second correct answer in the same round.
                    if (!jaCarregou) {
                        // Disables the confirm, counter, settings and help buttons. From here on
                        // no further taps reach this handler.
                        turnsOff();
                        // The move is done only for words drawn from the unplayed list. numPal
                        // still points at the same entry because nothing has changed the list
                        // since onCreate.
                        if (!jogada) {
                            if (MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getNivel() == 1) {
                                // Re-reads the word at numPal, appends it to the played list of
                                // the same level, then removes it by index from the unplayed list.
                                // The word is added before it is removed, so it is never absent
                                // from both lists.
                                aux = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getPalavrasNivel1().get(numPal);
                                MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getPalavrasNivel1Jogadas().add(aux);
                                MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getPalavrasNivel1().remove(numPal);

                            } else if (MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getNivel() == 2) {
                                aux = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getPalavrasNivel2().get(numPal);
                                MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getPalavrasNivel2Jogadas().add(aux);
                                MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getPalavrasNivel2().remove(numPal);

                            } else if (MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getNivel() == 3) {
                                aux = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getPalavrasNivel3().get(numPal);
                                MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getPalavrasNivel3Jogadas().add(aux);
                                MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getPalavrasNivel3().remove(numPal);
                            } else if (MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getNivel() == 4) {
                                aux = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getPalavrasNivel4().get(numPal);
                                MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getPalavrasNivel4Jogadas().add(aux);
                                MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getPalavrasNivel4().remove(numPal);
                            } else {
                                aux = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getPalavrasNivel5().get(numPal);
                                MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getPalavrasNivel5Jogadas().add(aux);
                                MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getPalavrasNivel5().remove(numPal);
                            }
                        }
                        // Adds one to the run of consecutive correct answers; a wrong answer sets
                        // it back to zero.
                        MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().incCertasSeguidas();
                        // Settings index 1 controls the right and wrong effects.
                        if (MainActivity.appUsers.getSettings()[1] == 1) {
                            somCerto.start();
                        }

                        // Adds to the correct-answer total for the current level. A level outside
                        // 1 to 5 updates no total here, even though onCreate would have used the
                        // level-5 lists for it.
                        if (MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getNivel() == 1) {
                            MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().incTotalCertas1();
                        } else if (MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getNivel() == 2) {
                            MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().incTotalCertas2();
                        } else if (MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getNivel() == 3) {
                            MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().incTotalCertas3();
                        } else if (MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getNivel() == 4) {
                            MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().incTotalCertas4();
                        } else if (MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getNivel() == 5) {
                            MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().incTotalCertas5();
                        }

                        // Marks that the latest answer was correct. The navigation choice below
                        // reads this flag.
                        MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().setAcertou(true);

                        // Levelling up happens only below level 5 and exactly when the run reaches
                        // 4. For example, at level 2 with a run of 3, this answer makes the run 4,
                        // so the level becomes 3 and the run goes back to 0. At level 5 the run
                        // keeps growing with no effect here.
                        if (MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getNivel() < 5) {
                            if (MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getCertasSeguidas() == 4) {
                                int nivel = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getNivel() + 1;
                                MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().setNivel(nivel);
                                MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().setCertasSeguidas(0);

                                // The congratulation toast is shown getTime() times; with a value
                                // of 0 it is not shown at all.
                                for(int i = 0; i < MainActivity.appUsers.getTime(); i++) {
                                    Toast.makeText(getApplicationContext(), "Parabéns, subiste para o nível " + nivel + "! ", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                        // Saves after any level change, so the file reflects the new counters.
                        saveUserStatistics(MainActivity.appUsers.getNumProfile());

                        // Set before leaving so that a long press during the remaining steps plays
                        // nothing.
                        jaCarregou = true;
                        // Each loop spins until its player finishes before releasing it, so a
                        // sound that is playing is heard to the end before the next activity
                        // starts. A null player throws inside the try and is skipped.
                        try {
                            while (player.isPlaying()) ;
                            player.release();
                        } catch (Exception e) {
                        }
                        try {
                            while (somCerto.isPlaying()) ;
                            somCerto.release();
                        } catch (Exception e) {
                        }
                        try {
                            while (somErrado.isPlaying()) ;
                            somErrado.release();
                        } catch (Exception e) {
                        }

                        // While level-5 unplayed words remain, the player goes on to
                        // MessageActivity. Otherwise the second test decides. Since the acertou
                        // flag was set to true just above, that test leads to FinalMessageActivity
                        // whenever isAcertou returns that flag. CLEAR_TOP finishes any activities
                        // above the target if it is already in the task.
                        if (MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getNivel() <= 5 && MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getPalavrasNivel5().size() > 0) {
                            Intent i = new Intent(this, MessageActivity.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);
                        } else {
                            if (MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getNivel() <= 5 && MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getPalavrasNivel5().size() >= 0 && !MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().isAcertou()) {
                                Intent i = new Intent(this, MessageActivity.class);
                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(i);
                            } else {
                                Intent i = new Intent(this, FinalMessageActivity.class);
                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(i);
                            }
                        }
                    }
                }

                else{ //As palavras não correspondem, tem que errar
                    // Wrong answer: adds to the wrong-answer total for the current level. As with
                    // the correct totals, a level outside 1 to 5 updates nothing.
                    if(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getNivel() == 1) {
                        MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().incTotalErradas1();
                    }
                    else if(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getNivel() == 2) {
                        MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().incTotalErradas2();
                    }
                    else if(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getNivel() == 3) {
                        MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().incTotalErradas3();
                    }
                    else if(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getNivel() == 4) {
                        MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().incTotalErradas4();
                    }
                    else if(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getNivel() == 5) {
                        MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().incTotalErradas5();
                    }

                    // A wrong answer breaks the run, so the next level-up again needs 4 correct
                    // answers in a row.
                    MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().setCertasSeguidas(0);
                    // The word stays where it is, and the counter is left as set so the player can
                    // adjust it and try again.
                    MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().setAcertou(false);
                    if(MainActivity.appUsers.getSettings()[1] == 1) {
                        somErrado.start();
                    }
                   // Each wrong-answer toast is also stored in msjsToast, so that pausing,
                   // stopping, restarting or leaving the activity cancels any that are still
                   // queued.
                   for(int i = 0; i < MainActivity.appUsers.getTime(); i++) {
                       Toast toast = Toast.makeText(getApplicationContext(), "Oops, tenta outra vez... ", Toast.LENGTH_SHORT);
                       toast.show();
                       msjsToast.add(toast);
                   }
                }
                // Runs after both outcomes, so wrong answers are persisted as well. A correct
                // answer is therefore saved twice with the same values.
                saveUserStatistics(MainActivity.appUsers.getNumProfile());
                break;
            // Raises the counter by one, stopping at 9; pressing it at 9 leaves 9.
            case R.id.incrementadorGame1:
                int i = Integer.parseInt(mostrador.getText().toString());
                if(i < 9) {
                    i++;
                    mostrador.setText("" + i);
                }
                break;
            // The variable i declared in the previous case is reused, since every case shares the
            // switch's scope; it is assigned here before it is read. The counter stops at 0.
            case R.id.menosGame1:
                i = Integer.parseInt(mostrador.getText().toString());
                if(i > 0) {
                    i--;
                    mostrador.setText("" + i);
                }
                break;

            // Settings dialog with exit and continue buttons and two toggles bound to the shared
            // settings array.
            case R.id.settingsBtnGame1:
                final Dialog popup2;

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    popup2 = new Dialog(this, android.R.style.Theme_Material_Light_Dialog_Alert);
                } else {
                    popup2 = new Dialog(this);
                }
                popup2.setContentView(R.layout.settings_popup);
                popup2.setTitle("Definições");


                // Leaving the round disables the controls and returns to ForestActivity. No
                // statistics or word lists are changed by leaving.
                Button exit = popup2.findViewById(R.id.exitBtnStGame);
                exit.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        popup2.dismiss();
                        turnsOff();
                        Intent forest = new Intent(getBaseContext(), ForestActivity.class);
                        forest.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(forest);
                    }
                });

                Button cont = popup2.findViewById(R.id.continueStBtn);
                cont.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        popup2.dismiss();
                    }
                });

                Switch musicSwitch = popup2.findViewById(R.id.musicSwitchGame);
                Switch soundSwitch = popup2.findViewById(R.id.soundSwitchGame);

                // The switches start from the stored values, where 1 means on and any other value
                // means off.
                if(MainActivity.appUsers.getSettings()[0] == 1) {
                    musicSwitch.setChecked(true);
                }
                else{
                    musicSwitch.setChecked(false);
                }
                if(MainActivity.appUsers.getSettings()[1] == 1) {
                    soundSwitch.setChecked(true);
                }
                else{
                    soundSwitch.setChecked(false);
                }

                // Each tap flips index 0 between 1 and 0, with any value other than 1 becoming 1.
                // It writes into the array returned by getSettings() and then saves both settings
                // to disk straight away.
                musicSwitch.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        if(MainActivity.appUsers.getSettings()[0] == 1){
                            MainActivity.appUsers.getSettings()[0] = 0;
                        }
                        else {
                            MainActivity.appUsers.getSettings()[0] = 1;
                        }
                        saveSettings();
                    }
                });

                // Same toggling and saving for index 1, which controls the effect sounds.
                soundSwitch.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        if(MainActivity.appUsers.getSettings()[1] == 1){
                            MainActivity.appUsers.getSettings()[1] = 0;
                        }
                        else {
                            MainActivity.appUsers.getSettings()[1] = 1;
                        }
                        saveSettings();
                    }
                });

                popup2.show();
                break;

        }
    }

    /**
     * Writes every game's counters for one profile to "user<id>.txt" in the app's data directory,
     * replacing the previous file. The argument is the profile's position in the list, while the
     * file name uses that profile's getId(). There is one number per line in a fixed order: Game1
     * levels 1 to 5, Game2 levels 1 to 4, Game3 A to C, Game4 1A, 2A, 1B, 2B, and Game5 levels 1
     * to 2. Each level or group gives a correct then a wrong count, 36 lines in all. Any code that
     * reads the file must use the same order.
     */
    public void saveUserStatistics(int lastUserLogin) {
        int i = MainActivity.appUsers.getUsersProfiles().get(lastUserLogin).getId();
        try {
            // Passing false to FileWriter truncates the file, so each save is a complete snapshot
            // rather than an appended one.
            FileWriter f = new FileWriter(getApplicationInfo().dataDir + "/user" + i + ".txt", false);
            PrintWriter p = new PrintWriter(f);

            p.println(MainActivity.appUsers.getUsersProfiles().get(lastUserLogin).getGame1().getTotalCertas1());
            p.println(MainActivity.appUsers.getUsersProfiles().get(lastUserLogin).getGame1().getTotalErradas1());
            p.println(MainActivity.appUsers.getUsersProfiles().get(lastUserLogin).getGame1().getTotalCertas2());
            p.println(MainActivity.appUsers.getUsersProfiles().get(lastUserLogin).getGame1().getTotalErradas2());
            p.println(MainActivity.appUsers.getUsersProfiles().get(lastUserLogin).getGame1().getTotalCertas3());
            p.println(MainActivity.appUsers.getUsersProfiles().get(lastUserLogin).getGame1().getTotalErradas3());
            p.println(MainActivity.appUsers.getUsersProfiles().get(lastUserLogin).getGame1().getTotalCertas4());
            p.println(MainActivity.appUsers.getUsersProfiles().get(lastUserLogin).getGame1().getTotalErradas4());
            p.println(MainActivity.appUsers.getUsersProfiles().get(lastUserLogin).getGame1().getTotalCertas5());
            p.println(MainActivity.appUsers.getUsersProfiles().get(lastUserLogin).getGame1().getTotalErradas5());
            p.println(MainActivity.appUsers.getUsersProfiles().get(lastUserLogin).getGame2().getTotalCertas1());
            p.println(MainActivity.appUsers.getUsersProfiles().get(lastUserLogin).getGame2().getTotalErradas1());
            p.println(MainActivity.appUsers.getUsersProfiles().get(lastUserLogin).getGame2().getTotalCertas2());
            p.println(MainActivity.appUsers.getUsersProfiles().get(lastUserLogin).getGame2().getTotalErradas2());

            p.println(MainActivity.appUsers.getUsersProfiles().get(lastUserLogin).getGame2().getTotalCertas3());
            p.println(MainActivity.appUsers.getUsersProfiles().get(lastUserLogin).getGame2().getTotalErradas3());
            p.println(MainActivity.appUsers.getUsersProfiles().get(lastUserLogin).getGame2().getTotalCertas4());
            p.println(MainActivity.appUsers.getUsersProfiles().get(lastUserLogin).getGame2().getTotalErradas4());
            p.println(MainActivity.appUsers.getUsersProfiles().get(lastUserLogin).getGame3().getTotalCertasA());
            p.println(MainActivity.appUsers.getUsersProfiles().get(lastUserLogin).getGame3().getTotalErradasA());
            p.println(MainActivity.appUsers.getUsersProfiles().get(lastUserLogin).getGame3().getTotalCertasB());
            p.println(MainActivity.appUsers.getUsersProfiles().get(lastUserLogin).getGame3().getTotalErradasB());
            p.println(MainActivity.appUsers.getUsersProfiles().get(lastUserLogin).getGame3().getTotalCertasC());
            p.println(MainActivity.appUsers.getUsersProfiles().get(lastUserLogin).getGame3().getTotalErradasC());
            p.println(MainActivity.appUsers.getUsersProfiles().get(lastUserLogin).getGame4().getTotalCertas1A());
            p.println(MainActivity.appUsers.getUsersProfiles().get(lastUserLogin).getGame4().getTotalErradas1A());
            p.println(MainActivity.appUsers.getUsersProfiles().get(lastUserLogin).getGame4().getTotalCertas2A());
            p.println(MainActivity.appUsers.getUsersProfiles().get(lastUserLogin).getGame4().getTotalErradas2A());
            p.println(MainActivity.appUsers.getUsersProfiles().get(lastUserLogin).getGame4().getTotalCertas1B());
            p.println(MainActivity.appUsers.getUsersProfiles().get(lastUserLogin).getGame4().getTotalErradas1B());
            p.println(MainActivity.appUsers.getUsersProfiles().get(lastUserLogin).getGame4().getTotalCertas2B());
            p.println(MainActivity.appUsers.getUsersProfiles().get(lastUserLogin).getGame4().getTotalErradas2B());
            p.println(MainActivity.appUsers.getUsersProfiles().get(lastUserLogin).getGame5().getTotalCertas1());
            p.println(MainActivity.appUsers.getUsersProfiles().get(lastUserLogin).getGame5().getTotalErradas1());
            p.println(MainActivity.appUsers.getUsersProfiles().get(lastUserLogin).getGame5().getTotalCertas2());
            p.println(MainActivity.appUsers.getUsersProfiles().get(lastUserLogin).getGame5().getTotalErradas2());

            // Closing the PrintWriter also closes the FileWriter it wraps. Any failure while
            // opening or writing is caught and ignored, which leaves the file as it was or partly
            // written.
            p.close();

        } catch (Exception e) {
        }
    }

    /**
     * Disables all five interactive controls, setting both clickable and enabled. It is used once
     * an answer is accepted and when leaving through settings, to stop more taps during the
     * transition.
     */
    public void turnsOff() {
        ImageButton certoBtn = findViewById(R.id.certoBtnGame1);
        Button incrementadorBtn = findViewById(R.id.incrementadorGame1);
        Button menosBtn = findViewById(R.id.menosGame1);
        ImageButton settingsBtn = findViewById(R.id.settingsBtnGame1);
        ImageButton ajudaBtn = findViewById(R.id.ajuda1Btn);
        certoBtn.setClickable(false);
        certoBtn.setEnabled(false);
        incrementadorBtn.setClickable(false);
        incrementadorBtn.setEnabled(false);
        menosBtn.setClickable(false);
        menosBtn.setEnabled(false);
        settingsBtn.setClickable(false);
        settingsBtn.setEnabled(false);
        ajudaBtn.setClickable(false);
        ajudaBtn.setEnabled(false);
    }

    /**
     * Reverses turnsOff for the same five controls.
     */
    public void turnsOn() {
        ImageButton certoBtn = findViewById(R.id.certoBtnGame1);
        Button incrementadorBtn = findViewById(R.id.incrementadorGame1);
        Button menosBtn = findViewById(R.id.menosGame1);
        ImageButton settingsBtn = findViewById(R.id.settingsBtnGame1);
        ImageButton ajudaBtn = findViewById(R.id.ajuda1Btn);
        certoBtn.setClickable(true);
        certoBtn.setEnabled(true);
        incrementadorBtn.setClickable(true);
        incrementadorBtn.setEnabled(true);
        menosBtn.setClickable(true);
        menosBtn.setEnabled(true);
        settingsBtn.setClickable(true);
        settingsBtn.setEnabled(true);
        ajudaBtn.setClickable(true);
        ajudaBtn.setEnabled(true);
    }

    /**
     * Stores the two settings flags, index 0 and then index 1, one per line in "appsettings.txt",
     * replacing the file. Errors are ignored.
     */
    public void saveSettings() {
        try {
            FileWriter f = new FileWriter(getApplicationInfo().dataDir + "/appsettings.txt", false);
            PrintWriter p = new PrintWriter(f);

            p.println(MainActivity.appUsers.getSettings()[0]);
            p.println(MainActivity.appUsers.getSettings()[1]);
            p.close();
            f.close();

        } catch (Exception e) {

        }
    }

    /**
     * Cancels queued wrong-answer toasts whenever the activity leaves the foreground, so they do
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
    /**
     * Besides the toasts, releases all three players. Any of them may already have been released
     * after a correct answer or may be null.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyAllToasts();
        if (player != null) player.release();
        if (somCerto != null) somCerto.release();
        if (somErrado != null) somErrado.release();
    }

    /**
     * Cancels every stored toast and then empties the list, so toasts already cancelled are not
     * cancelled again on the next lifecycle callback.
     */
    private void destroyAllToasts(){
        for(Toast t : msjsToast){
            if(t != null){
                t.cancel(); //destruir todos os toasts da lista
            }
        }
        msjsToast.clear(); //esvaziar a lista
    }


}
