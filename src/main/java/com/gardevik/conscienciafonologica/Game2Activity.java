/*
 * Runs one round of a syllable game for the profile selected in the shared MainActivity.appUsers
 * state. onCreate draws a random word from the current level's lists, lays its syllables out on up
 * to five text views over circle backgrounds, and arms long presses that play one raw sound per
 * syllable. onClickGame2 then handles the buttons: the right-answer button moves the word into the
 * level's played list, updates counters and level, saves statistics and opens Message2Activity;
 * the wrong-answer button records a miss and shows toasts; the other two open help and settings
 * dialogs. The fields numPal, jogada and aux carry the choice made in onCreate over to the answer
 * handler. Statistics and the two settings flags are written as plain text lines under the app's
 * data directory.
 */
package com.gardevik.conscienciafonologica;

import android.app.Dialog;
import android.content.Intent;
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
 * Every game counter and list lives in the profile object reached through MainActivity.appUsers,
 * so each change made here is seen by the rest of the app without being passed around.
 */
public class Game2Activity extends AppCompatActivity {

    /**
     * numPal is the index of the chosen word inside whichever list onCreate drew it from. The
     * right-answer handler reads and removes that same index, so the list must not change between
     * the draw and the answer. numSilabas holds that word's syllable count.
     */
    int numPal, numSilabas;
    /**
     * True when the level's pending list was empty and the word was taken from its ...Jogadas list
     * instead. In that case a right answer moves nothing between lists.
     */
    boolean jogada;

    /**
     * The Word chosen in onCreate. Its getPal() value names the syllable sounds and is stored
     * through setImg, and getSilabas() supplies the text of each slot.
     */
    Word aux;

    /**
     * Feedback players created in onCreate. Both are released once a right answer is handled, and
     * released again in onDestroy if they were ever created.
     */
    MediaPlayer somCerto, somErrado;

    /**
     * Stays false until a right answer has been handled. After that it makes a second tap on that
     * button do nothing and silences every syllable long press.
     */
    boolean jaCarregou = false;

    /**
     * Collects every wrong-answer toast so destroyAllToasts can cancel any that are still queued
     * when the activity pauses, stops, restarts or is destroyed.
     */
    private ArrayList<Toast> msjsToast = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game2);


        // Hides the status bar for this window, so the syllable row gets the whole screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Random r = new Random();

        // If MediaPlayer.create fails and returns null, the setLooping call throws and the empty
        // catch swallows the error. The field then stays null, and onDestroy checks for null
        // before releasing.
        try
        {
            somCerto = MediaPlayer.create(this, R.raw.won);
            somErrado = MediaPlayer.create(this, R.raw.oops);

            somCerto.setLooping(false);
            somErrado.setLooping(false);

        }
        catch(Exception ignored){}

        // The same asset font is applied to the title and to every syllable view that gets text,
        // so all of them share one typeface.
        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "chalkdust.ttf");

        ((TextView)findViewById(R.id.textViewGame2)).setTypeface(myTypeface);

        // Built up in every branch below except the level 1 pending branch, by appending each
        // syllable of the chosen word in order.
        String silabas = "";

        ImageView circ1 = findViewById(R.id.circ1);
        ImageView circ2 = findViewById(R.id.circ2);
        ImageView circ3 = findViewById(R.id.circ3);
        ImageView circ4 = findViewById(R.id.circ4);
        ImageView circ5 = findViewById(R.id.circ5);

        // All five circles start fully opaque. The layout step further down sets the circles it
        // does not use to alpha 0, so every round begins from the same state.
        circ1.getBackground().setAlpha(255);
        circ2.getBackground().setAlpha(255);
        circ3.getBackground().setAlpha(255);
        circ4.getBackground().setAlpha(255);
        circ5.getBackground().setAlpha(255);

        // Re-enables the four buttons at the start of each round, undoing any earlier turnsOff
        // call.
        turnsOn();

        // Levels 1, 2 and 3 are matched explicitly, and any other value falls to the level 4
        // lists. For each level a word is drawn from the pending list while it has entries, and
        // from the played list once it is empty. If both lists are empty, r.nextInt(0) throws
        // IllegalArgumentException, so at least one of them must hold a word.
        if(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().getNivel() == 1)
        {
            if(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().getPalavrasNivel1().size() > 0)
            {
                // jogada false tells the right-answer handler that numPal indexes the pending list
                // and the word must be moved.
                jogada = false;
                // nextInt(size) returns a value from 0 to size-1. With 5 pending words, numPal is
                // anywhere from 0 to 4.
                numPal = r.nextInt(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().getPalavrasNivel1().size());

                aux = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().getPalavrasNivel1().get(numPal);
                numSilabas = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().getPalavrasNivel1().get(numPal).getSilabas().size();
            }
            else
            {
                // The pending list is exhausted, so a played word is replayed. jogada true makes
                // the right-answer handler leave both lists unchanged.
                jogada = true;
                numPal = r.nextInt(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().getPalavrasNivel1Jogadas().size());

                // Joins the syllables in order. For example, two syllables "ma" and "la" give
                // "mala".
                for(int i = 0; i < MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().getPalavrasNivel1Jogadas().get(numPal).getSilabas().size(); i++)
                    silabas += MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().getPalavrasNivel1Jogadas().get(numPal).getSilabas().get(i);

                aux = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().getPalavrasNivel1Jogadas().get(numPal);
                numSilabas = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().getPalavrasNivel1Jogadas().get(numPal).getSilabas().size();
            }

        }
        else if(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().getNivel() == 2)
        {
            // Same draw rule as level 1, applied to the level 2 lists.
            if(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().getPalavrasNivel2().size() > 0)
            {
                jogada = false;
                numPal = r.nextInt(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().getPalavrasNivel2().size());

                for(int i = 0; i < MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().getPalavrasNivel2().get(numPal).getSilabas().size(); i++)
                    silabas += MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().getPalavrasNivel2().get(numPal).getSilabas().get(i);

                aux = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().getPalavrasNivel2().get(numPal);
                numSilabas = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().getPalavrasNivel2().get(numPal).getSilabas().size();
            }
            else
            {
                jogada = true;
                numPal = r.nextInt(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().getPalavrasNivel2Jogadas().size());

                for(int i = 0; i < MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().getPalavrasNivel2Jogadas().get(numPal).getSilabas().size(); i++)
                    silabas += MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().getPalavrasNivel2Jogadas().get(numPal).getSilabas().get(i);

                aux = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().getPalavrasNivel2Jogadas().get(numPal);
                numSilabas = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().getPalavrasNivel2Jogadas().get(numPal).getSilabas().size();
            }
        }
        else if(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().getNivel() == 3)
        {
            // Same draw rule applied to the level 3 lists.
            if(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().getPalavrasNivel3().size() > 0)
            {
                jogada = false;
                numPal = r.nextInt(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().getPalavrasNivel3().size());

                for(int i = 0; i < MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().getPalavrasNivel3().get(numPal).getSilabas().size(); i++)
                    silabas += MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().getPalavrasNivel3().get(numPal).getSilabas().get(i);

                aux = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().getPalavrasNivel3().get(numPal);
                numSilabas = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().getPalavrasNivel3().get(numPal).getSilabas().size();
            }
            else
            {
                jogada = true;
                numPal = r.nextInt(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().getPalavrasNivel3Jogadas().size());

                for(int i = 0; i < MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().getPalavrasNivel3Jogadas().get(numPal).getSilabas().size(); i++)
                    silabas += MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().getPalavrasNivel3Jogadas().get(numPal).getSilabas().get(i);

                aux = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().getPalavrasNivel3Jogadas().get(numPal);
                numSilabas = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().getPalavrasNivel3Jogadas().get(numPal).getSilabas().size();
            }
        }
        else
            {
        // Reached for level 4 and for any level value other than 1, 2 or 3, so those values also
        // draw from the level 4 lists.
        if(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().getPalavrasNivel4().size() > 0)
        {
            jogada = false;
            numPal = r.nextInt(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().getPalavrasNivel4().size());

            for(int i = 0; i < MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().getPalavrasNivel4().get(numPal).getSilabas().size(); i++)
                silabas += MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().getPalavrasNivel4().get(numPal).getSilabas().get(i);

            aux = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().getPalavrasNivel4().get(numPal);
            numSilabas = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().getPalavrasNivel4().get(numPal).getSilabas().size();
        }
        else
            {
                jogada = true;
                numPal = r.nextInt(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().getPalavrasNivel4Jogadas().size());

                for(int i = 0; i < MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().getPalavrasNivel4Jogadas().get(numPal).getSilabas().size(); i++)
                    silabas += MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().getPalavrasNivel4Jogadas().get(numPal).getSilabas().get(i);

                aux = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().getPalavrasNivel4Jogadas().get(numPal);
                numSilabas = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().getPalavrasNivel4Jogadas().get(numPal).getSilabas().size();
            }
        }

        // Stores the chosen word's getPal() value on the profile's game2 state as soon as the word
        // is fixed, before anything is shown.
        MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().setImg(aux.getPal());

        // Slots tv1 to tv5 sit over circ1 to circ5. Which slots get text depends on the syllable
        // count, chosen below.
        TextView tv1 = findViewById(R.id.silaba1);
        TextView tv2 = findViewById(R.id.silaba2);
        TextView tv3 = findViewById(R.id.silaba3);
        TextView tv4 = findViewById(R.id.silaba4);
        TextView tv5 = findViewById(R.id.silaba5);

        // Sound resource names are the lowercased word plus the syllable's position. A getPal()
        // value of "Mala" gives "mala1" to "mala5". They are resolved by name only at the moment
        // of a long press.
        final String som1 = aux.getPal().toLowerCase() + "1";
        final String som2 = aux.getPal().toLowerCase() + "2";
        final String som3 = aux.getPal().toLowerCase() + "3";
        final String som4 = aux.getPal().toLowerCase() + "4";
        final String som5 = aux.getPal().toLowerCase() + "5";

        // Slot layout by syllable count: 1 uses tv3; 2 uses tv2 and tv4 with tv3 blank; 3 uses tv2
        // to tv4; 4 uses tv1 to tv4; and the final else uses all five. The final else also catches
        // a count of 0 or more than 5. It reads indices 0 to 4, so there the word needs at least
        // five syllables, and any beyond the fifth are not shown.
        if(aux.getSilabas().size() == 1)
        {
            // A single syllable sits in the middle slot, so only circ3 stays visible.
            circ1.getBackground().setAlpha(0);
            circ2.getBackground().setAlpha(0);
            circ4.getBackground().setAlpha(0);
            circ5.getBackground().setAlpha(0);

            tv3.setText(aux.getSilabas().get(0));
            tv3.setTypeface(myTypeface);

            // Each long-press listener below follows the same steps. It looks up the raw id by
            // name, plays only when settings flag 0 is 1 and no right answer has been handled, and
            // loops until isPlaying turns false before calling release, so the screen does not
            // react until the sound ends. A name with no matching resource, or any other failure,
            // ends in the empty catch, and the press plays nothing.
            tv3.setOnLongClickListener(new View.OnLongClickListener()
            {

                @Override
                public boolean onLongClick(View v)
                {
                    // getIdentifier returns 0 when no raw resource has that name. The create call
                    // then fails, and the catch below absorbs the failure.
                    int id = getResources().getIdentifier(som1, "raw", getApplicationInfo().packageName);

                    if (MainActivity.appUsers.getSettings()[0] == 1)
                    {
                        if (!jaCarregou)
                        {
                            try
                            {
                                MediaPlayer pl = MediaPlayer.create(getApplicationContext(), id);
                                pl.setLooping(false);

                                pl.start();

                                while (pl.isPlaying())
                                    ;

                                pl.release();
                            } catch (Exception ignored)
                            {
                            }
                        }
                    }

                    // Returning true consumes the long press, so no ordinary click is delivered to
                    // the view afterwards.
                    return true;
                }
            });

        }
        else if(aux.getSilabas().size() == 2)
        {
            // Two syllables use the slots on either side of the middle, so circles 2 and 4 stay
            // visible and circles 1, 3 and 5 are hidden.
            circ1.getBackground().setAlpha(0);
            circ3.getBackground().setAlpha(0);
            circ5.getBackground().setAlpha(0);

            tv2.setText(aux.getSilabas().get(0));
            tv2.setTypeface(myTypeface);

            // The middle slot is set to two spaces so it stays blank between the two syllables
            // while its circle is hidden.
            tv3.setText("  ");

            tv4.setText(aux.getSilabas().get(1));
            tv4.setTypeface(myTypeface);

            // tv2 holds the first syllable here, so it plays the sound with suffix 1.
            tv2.setOnLongClickListener(new View.OnLongClickListener()
            {

                @Override
                public boolean onLongClick(View v)
                {
                    int id = getResources().getIdentifier(som1, "raw", getApplicationInfo().packageName);

                    if (MainActivity.appUsers.getSettings()[0] == 1)
                    {
                        if (!jaCarregou)
                        {
                            try
                            {
                                MediaPlayer pl = MediaPlayer.create(getApplicationContext(), id);
                                pl.setLooping(false);

                                pl.start();

                                while (pl.isPlaying())
                                    ;

                                pl.release();
                            } catch (Exception ignored)
                            {
                            }
                        }
                    }

                    return true;
                }
            });

            // tv4 holds the second syllable in this layout, so it plays som2, not som4. A word
            // "mala" would play "mala2" from the right-hand slot.
            tv4.setOnLongClickListener(new View.OnLongClickListener()
            {

                @Override
                public boolean onLongClick(View v)
                {
                    int id = getResources().getIdentifier(som2, "raw", getApplicationInfo().packageName);

                    if (MainActivity.appUsers.getSettings()[0] == 1)
                    {
                        if (!jaCarregou)
                        {
                            try
                            {
                                MediaPlayer pl = MediaPlayer.create(getApplicationContext(), id);
                                pl.setLooping(false);

                                pl.start();

                                while (pl.isPlaying())
                                    ;

                                pl.release();
                            } catch (Exception ignored)
                            {
                            }
                        }
                    }

                    return true;
                }
            });

        }
        else if(aux.getSilabas().size() == 3)
        {
            // Three syllables fill the middle three slots, so only the outer circles 1 and 5 are
            // hidden.
            circ1.getBackground().setAlpha(0);
            circ5.getBackground().setAlpha(0);

            tv2.setText(aux.getSilabas().get(0));
            tv2.setTypeface(myTypeface);

            tv3.setText(aux.getSilabas().get(1));
            tv3.setTypeface(myTypeface);

            tv4.setText(aux.getSilabas().get(2));
            tv4.setTypeface(myTypeface);

            // In the three-syllable layout the sound number is one less than the slot number: tv2
            // plays som1.
            tv2.setOnLongClickListener(new View.OnLongClickListener()
            {

                @Override
                public boolean onLongClick(View v)
                {
                    int id = getResources().getIdentifier(som1, "raw", getApplicationInfo().packageName);

                    if (MainActivity.appUsers.getSettings()[0] == 1)
                    {
                        if (!jaCarregou)
                        {
                            try
                            {
                                MediaPlayer pl = MediaPlayer.create(getApplicationContext(), id);
                                pl.setLooping(false);

                                pl.start();

                                while (pl.isPlaying())
                                    ;

                                pl.release();
                            } catch (Exception ignored)
                            {
                            }
                        }
                    }

                    return true;
                }
            });

            // tv3 carries the second syllable here, so it plays som2.
            tv3.setOnLongClickListener(new View.OnLongClickListener()
            {

                @Override
                public boolean onLongClick(View v)
                {
                    int id = getResources().getIdentifier(som2, "raw", getApplicationInfo().packageName);

                    if (MainActivity.appUsers.getSettings()[0] == 1)
                    {
                        if (!jaCarregou)
                        {
                            try
                            {
                                MediaPlayer pl = MediaPlayer.create(getApplicationContext(), id);
                                pl.setLooping(false);

                                pl.start();

                                while (pl.isPlaying())
                                    ;

                                pl.release();
                            } catch (Exception ignored)
                            {
                            }
                        }
                    }

                    return true;
                }
            });

            // tv4 carries the third syllable, so it plays som3.
            tv4.setOnLongClickListener(new View.OnLongClickListener()
            {

                @Override
                public boolean onLongClick(View v)
                {
                    int id = getResources().getIdentifier(som3, "raw", getApplicationInfo().packageName);

                    if (MainActivity.appUsers.getSettings()[0] == 1)
                    {
                        if (!jaCarregou)
                        {
                            try
                            {
                                MediaPlayer pl = MediaPlayer.create(getApplicationContext(), id);
                                pl.setLooping(false);

                                pl.start();

                                while (pl.isPlaying())
                                    ;

                                pl.release();
                            } catch (Exception ignored)
                            {
                            }
                        }
                    }

                    return true;
                }
            });

        }
        else if(aux.getSilabas().size() == 4)
        {
            // Four syllables start at the left in slots 1 to 4, so only circ5 is hidden.
            circ5.getBackground().setAlpha(0);

            tv1.setText(aux.getSilabas().get(0));
            tv1.setTypeface(myTypeface);

            tv2.setText(aux.getSilabas().get(1));
            tv2.setTypeface(myTypeface);

            tv3.setText(aux.getSilabas().get(2));
            tv3.setTypeface(myTypeface);

            tv4.setText(aux.getSilabas().get(3));
            tv4.setTypeface(myTypeface);

            // From four syllables upward, each slot number equals its syllable position, so tv1
            // plays som1 and so on.
            tv1.setOnLongClickListener(new View.OnLongClickListener()
            {

                @Override
                public boolean onLongClick(View v)
                {
                    int id = getResources().getIdentifier(som1, "raw", getApplicationInfo().packageName);

                    if (MainActivity.appUsers.getSettings()[0] == 1)
                    {
                        if (!jaCarregou)
                        {
                            try
                            {
                                MediaPlayer pl = MediaPlayer.create(getApplicationContext(), id);
                                pl.setLooping(false);

                                pl.start();

                                while (pl.isPlaying())
                                    ;

                                pl.release();
                            } catch (Exception ignored)
                            {
                            }
                        }
                    }

                    return true;
                }
            });

            // tv2 plays the second syllable's sound, som2.
            tv2.setOnLongClickListener(new View.OnLongClickListener()
            {

                @Override
                public boolean onLongClick(View v)
                {
                    int id = getResources().getIdentifier(som2, "raw", getApplicationInfo().packageName);

                    if (MainActivity.appUsers.getSettings()[0] == 1)
                    {
                        if (!jaCarregou)
                        {
                            try
                            {
                                MediaPlayer pl = MediaPlayer.create(getApplicationContext(), id);
                                pl.setLooping(false);

                                pl.start();

                                while (pl.isPlaying())
                                    ;

                                pl.release();
                            } catch (Exception ignored)
                            {
                            }
                        }
                    }

                    return true;
                }
            });

            // tv3 plays som3.
            tv3.setOnLongClickListener(new View.OnLongClickListener()
            {

                @Override
                public boolean onLongClick(View v)
                {
                    int id = getResources().getIdentifier(som3, "raw", getApplicationInfo().packageName);

                    if (MainActivity.appUsers.getSettings()[0] == 1)
                    {
                        if (!jaCarregou)
                        {
                            try
                            {
                                MediaPlayer pl = MediaPlayer.create(getApplicationContext(), id);
                                pl.setLooping(false);

                                pl.start();

                                while (pl.isPlaying())
                                    ;

                                pl.release();
                            } catch (Exception ignored)
                            {
                            }
                        }
                    }

                    return true;
                }
            });

            // tv4 plays som4, the last syllable in this layout.
            tv4.setOnLongClickListener(new View.OnLongClickListener()
            {

                @Override
                public boolean onLongClick(View v)
                {
                    int id = getResources().getIdentifier(som4, "raw", getApplicationInfo().packageName);

                    if (MainActivity.appUsers.getSettings()[0] == 1)
                    {
                        if (!jaCarregou)
                        {
                            try
                            {
                                MediaPlayer pl = MediaPlayer.create(getApplicationContext(), id);
                                pl.setLooping(false);

                                pl.start();

                                while (pl.isPlaying())
                                    ;

                                pl.release();
                            } catch (Exception ignored)
                            {
                            }
                        }
                    }

                    return true;
                }
            });

        }
        else
            {

            // No circle is hidden here. All five stay opaque from the reset at the start of
            // onCreate.
            tv1.setText(aux.getSilabas().get(0));
            tv1.setTypeface(myTypeface);

            tv2.setText(aux.getSilabas().get(1));
            tv2.setTypeface(myTypeface);

            tv3.setText(aux.getSilabas().get(2));
            tv3.setTypeface(myTypeface);

            tv4.setText(aux.getSilabas().get(3));
            tv4.setTypeface(myTypeface);

            tv5.setText(aux.getSilabas().get(4));
            tv5.setTypeface(myTypeface);

            // Five listeners follow, and tv1 to tv5 play som1 to som5 in the same order as the
            // syllables.
            tv1.setOnLongClickListener(new View.OnLongClickListener()
            {

                @Override
                public boolean onLongClick(View v)
                {
                    int id = getResources().getIdentifier(som1, "raw", getApplicationInfo().packageName);

                    if (MainActivity.appUsers.getSettings()[0] == 1)
                    {
                        if (!jaCarregou)
                        {
                            try
                            {
                                MediaPlayer pl = MediaPlayer.create(getApplicationContext(), id);
                                pl.setLooping(false);

                                pl.start();

                                while (pl.isPlaying())
                                    ;

                                pl.release();
                            } catch (Exception ignored)
                            {
                            }
                        }
                    }

                    return true;
                }
            });

            tv2.setOnLongClickListener(new View.OnLongClickListener()
            {

                @Override
                public boolean onLongClick(View v)
                {
                    int id = getResources().getIdentifier(som2, "raw", getApplicationInfo().packageName);

                    if (MainActivity.appUsers.getSettings()[0] == 1)
                    {
                        if (!jaCarregou)
                        {
                            try
                            {
                                MediaPlayer pl = MediaPlayer.create(getApplicationContext(), id);
                                pl.setLooping(false);

                                pl.start();

                                while (pl.isPlaying())
                                    ;

                                pl.release();
                            } catch (Exception ignored)
                            {
                            }
                        }
                    }

                    return true;
                }
            });

            tv3.setOnLongClickListener(new View.OnLongClickListener()
            {

                @Override
                public boolean onLongClick(View v)
                {
                    int id = getResources().getIdentifier(som3, "raw", getApplicationInfo().packageName);

                    if (MainActivity.appUsers.getSettings()[0] == 1)
                    {
                        if (!jaCarregou)
                        {
                            try
                            {
                                MediaPlayer pl = MediaPlayer.create(getApplicationContext(), id);
                                pl.setLooping(false);

                                pl.start();

                                while (pl.isPlaying())
                                    ;

                                pl.release();
                            } catch (Exception ignored)
                            {
                            }
                        }
                    }

                    return true;
                }
            });

            tv4.setOnLongClickListener(new View.OnLongClickListener()
            {

                @Override
                public boolean onLongClick(View v)
                {
                    int id = getResources().getIdentifier(som4, "raw", getApplicationInfo().packageName);

                    if (MainActivity.appUsers.getSettings()[0] == 1)
                    {
                        if (!jaCarregou)
                        {
                            try
                            {
                                MediaPlayer pl = MediaPlayer.create(getApplicationContext(), id);
                                pl.setLooping(false);

                                pl.start();

                                while (pl.isPlaying())
                                    ;

                                pl.release();
                            } catch (Exception ignored)
                            {
                            }
                        }
                    }

                    return true;
                }
            });

            // The fifth slot is armed only in this branch, so for shorter words a long press on
            // tv5 plays nothing.
            tv5.setOnLongClickListener(new View.OnLongClickListener()
            {

                @Override
                public boolean onLongClick(View v)
                {
                    int id = getResources().getIdentifier(som5, "raw", getApplicationInfo().packageName);

                    if (MainActivity.appUsers.getSettings()[0] == 1)
                    {
                        if (!jaCarregou)
                        {
                            try
                            {
                                MediaPlayer pl = MediaPlayer.create(getApplicationContext(), id);
                                pl.setLooping(false);

                                pl.start();

                                while (pl.isPlaying())
                                    ;

                                pl.release();
                            } catch (Exception ignored)
                            {
                            }
                        }
                    }

                    return true;
                }
            });
        }
    }


    /**
     * Returning true makes the inflated menu_game2 items appear.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_game2, menu);
        return true;
    }

    /**
     * action_settings is reported as handled but performs no action. Any other item is passed to
     * the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Dispatches on the id of the clicked view. Only the four ids matched below have an effect,
     * and any other id falls through the switch untouched.
     */
    public void onClickGame2(View v) {

        switch (v.getId())
        {
            case R.id.ajuda2Btn:

                final Dialog popup;


                // On API 21 and later the help dialog uses the platform's light material alert
                // theme. Older versions get the default dialog theme.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    popup =  new Dialog(this, android.R.style.Theme_Material_Light_Dialog_Alert);

                }
                else
                { popup =  new Dialog(this);
                }


                // The layout must be set before findViewById on the dialog, or the continue button
                // lookup finds nothing.
                popup.setContentView(R.layout.help2_popup);
                popup.setTitle("Ajuda");

                Button backButtonGame2 = popup.findViewById(R.id.continuarHelp2);

                // The continue button only closes the dialog, and the game state is left as it
                // was.
                backButtonGame2.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v)
                    {
                        popup.dismiss();
                    }
                });

                popup.show();

                break;

            case R.id.certoBtnGame2:

                // The guard plus the turnsOff call right after it make this branch run at most
                // once per activity instance. The players are released further down, so a second
                // run would have nothing left to play.
                if(!jaCarregou)
                {
                    turnsOff();


                    // Only a word drawn from a pending list is moved. For example, at level 2 with
                    // three pending words and numPal 1, the word at index 1 is appended to the
                    // level 2 played list and removed from the pending list, leaving two. aux is
                    // re-read at the same index, which matches the onCreate pick only while the
                    // list is unchanged.
                    if(!jogada)
                    {
                        if (MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().getNivel() == 1)
                        {
                            aux = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().getPalavrasNivel1().get(numPal);
                            MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().getPalavrasNivel1Jogadas().add(aux);
                            MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().getPalavrasNivel1().remove(numPal);
                        } else if (MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().getNivel() == 2)
                        {
                            aux = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().getPalavrasNivel2().get(numPal);
                            MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().getPalavrasNivel2Jogadas().add(aux);
                            MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().getPalavrasNivel2().remove(numPal);
                        } else if (MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().getNivel() == 3)
                        {
                            aux = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().getPalavrasNivel3().get(numPal);
                            MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().getPalavrasNivel3Jogadas().add(aux);
                            MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().getPalavrasNivel3().remove(numPal);
                        } else
                            {
                        aux = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().getPalavrasNivel4().get(numPal);
                        MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().getPalavrasNivel4Jogadas().add(aux);
                        MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().getPalavrasNivel4().remove(numPal);
                    }
                    }

                    // Checked after every right answer, whatever the current level. The finished
                    // flag is set once the level 4 pending list is empty.
                    if(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().getPalavrasNivel4().size() == 0)
                    {
                        MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().setTerminou(true);
                    }

                    // The streak is increased before the level-up test below, so the answer just
                    // given counts toward the required four.
                    MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().incCertasSeguidas();

                    // Settings flag 1 is the one the sound switch toggles. It gates the right and
                    // wrong feedback sounds, while flag 0 gates the syllable sounds.
                    if (MainActivity.appUsers.getSettings()[1] == 1)
                    {
                        somCerto.start();
                    }

                    // Increments the right-answer total for the current level. A level value
                    // outside 1 to 4 increments no total here, although onCreate served such a
                    // value from the level 4 lists.
                    if(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().getNivel() == 1)
                        MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().incTotalCertas1();
                    else
                    {
                        if (MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().getNivel() == 2)
                            MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().incTotalCertas2();
                        else
                        {
                            if (MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().getNivel() == 3)
                                MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().incTotalCertas3();
                            else
                            {
                                if (MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().getNivel() == 4)
                                    MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().incTotalCertas4();
                            }

                        }

                    }
                    MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().setAcertou(true);

                    // The level rises only below level 4, and only when the streak equals exactly
                    // 4. For example, at level 2 with a streak of 3 this answer makes it 4, so the
                    // level becomes 3 and the streak resets to 0. At level 4 the streak keeps
                    // growing without a reset.
                    if(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().getNivel() < 4)
                        if (MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().getCertasSeguidas() == 4) {
                            int nivel = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().getNivel();
                            MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().setNivel(nivel + 1);
                            MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().setCertasSeguidas(0);
                            // The same toast is shown getTime() times, and the copies play one
                            // after another. These toasts are not added to msjsToast, so
                            // destroyAllToasts does not cancel them.
                            for (int i = 0; i < MainActivity.appUsers.getTime(); i++)
                                Toast.makeText(getApplicationContext(), "Parabéns, subiste para o nível " + (nivel + 1) + "! ", Toast.LENGTH_SHORT).show();
                        }

                    // Saved after the counters, streak and level have all changed, so the file
                    // holds this answer's result.
                    saveUserStatistics(MainActivity.appUsers.getNumProfile());

                    // Waits for the feedback sound to finish before release, so the sound is not
                    // cut short. Any error, for example from a player that was never created, is
                    // swallowed.
                    try
                    {
                        while(somCerto.isPlaying());
                        somCerto.release();
                    }
                    catch(Exception ignored){}

                    try
                    {
                        while(somErrado.isPlaying());
                        somErrado.release();
                    }
                    catch(Exception ignored){}

                    // Set only after everything above has run. From here on, further taps on this
                    // button and every syllable long press are ignored.
                    jaCarregou = true;

                    Intent intent3 = new Intent(this, Message2Activity.class);
                    // With CLEAR_TOP, an existing Message2Activity in the task is brought forward
                    // and the activities above it are finished. If none exists, a new instance is
                    // started.
                    intent3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent3);
                }

                break;

            case R.id.erradoBtnGame2:

                // A wrong answer leaves the word lists alone, so the same word stays on screen for
                // another try. The miss is counted for the current level only, and a level outside
                // 1 to 4 counts nothing.
                if(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().getNivel() == 1)
                    MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().incTotalErradas1();
                else
                {
                    if (MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().getNivel() == 2)
                        MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().incTotalErradas2();
                    else {
                        if (MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().getNivel() == 3)
                            MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().incTotalErradas3();
                        else
                        {
                            if (MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().getNivel() == 4)
                                MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().incTotalErradas4();

                        }

                    }

                }

                // Any miss breaks the streak, so four right answers in a row are needed again
                // before the next level.
                MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().setCertasSeguidas(0);

                MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().setAcertou(false);


                if (MainActivity.appUsers.getSettings()[1] == 1)
                {
                    somErrado.start();
                }

                // Each copy is recorded so that leaving the screen cancels the copies still
                // waiting in the queue.
                for (int i = 0; i < MainActivity.appUsers.getTime(); i++)
                {
                    Toast message = Toast.makeText(getApplicationContext(), "Oops, tenta outra vez... ", Toast.LENGTH_LONG);
                    message.show();
                    msjsToast.add(message);
                }

                // Saved so the miss is kept even if the player leaves before answering correctly.
                saveUserStatistics(MainActivity.appUsers.getNumProfile());


                break;

            // Opens the settings dialog. It shares the dialog theme choice used for the help
            // dialog.
            case R.id.settingsBtnGame3A:

                final Dialog popup2;

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    popup2 =  new Dialog(this, android.R.style.Theme_Material_Light_Dialog_Alert);

                }
                else
                { popup2 =  new Dialog(this);
                }

                popup2.setContentView(R.layout.settings_popup);
                popup2.setTitle("Definições");

                Button exitButton = popup2.findViewById(R.id.exitBtnStGame);

                // Leaving disables the buttons before starting ForestActivity. With CLEAR_TOP, any
                // existing ForestActivity in the task is brought forward and the activities above
                // it are finished.
                exitButton.setOnClickListener(new View.OnClickListener()
                {

                    @Override
                    public void onClick(View v)
                    {

                        popup2.dismiss();

                        turnsOff();

                        Intent intent = new Intent(getBaseContext(), ForestActivity.class);

                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                        startActivity(intent);

                    }
                });

                Button continueStBtn = popup2.findViewById(R.id.continueStBtn);

                continueStBtn.setOnClickListener(new View.OnClickListener()
                {

                    @Override
                    public void onClick(View v)
                    {
                        popup2.dismiss();
                    }
                });

                Switch musicSwitch = popup2.findViewById(R.id.musicSwitchGame);
                Switch soundSwitch = popup2.findViewById(R.id.soundSwitchGame);

                // The switches start from the stored flags. The click handlers flip the stored
                // values rather than reading the switch, so the two stay in step only because they
                // start matched here.
                if(MainActivity.appUsers.getSettings()[0] == 1)
                    musicSwitch.setChecked(true);
                else
                    musicSwitch.setChecked(false);

                if(MainActivity.appUsers.getSettings()[1] == 1)
                    soundSwitch.setChecked(true);
                else
                    soundSwitch.setChecked(false);

                // Each click flips settings flag 0 between 1 and 0 and writes both flags to disk
                // at once. The long-press handlers check this flag on every press, so the change
                // takes effect right away.
                musicSwitch.setOnClickListener(new View.OnClickListener()
                {

                    @Override
                    public void onClick(View v)
                    {

                        if(MainActivity.appUsers.getSettings()[0] == 1)
                            MainActivity.appUsers.getSettings()[0] = 0;
                        else
                            MainActivity.appUsers.getSettings()[0] = 1;

                        saveSettings();

                    }
                });

                // Flips settings flag 1, which the answer buttons check before playing their
                // feedback sounds.
                soundSwitch.setOnClickListener(new View.OnClickListener()
                {

                    @Override
                    public void onClick(View v)
                    {

                        if(MainActivity.appUsers.getSettings()[1] == 1)
                            MainActivity.appUsers.getSettings()[1] = 0;
                        else
                            MainActivity.appUsers.getSettings()[1] = 1;

                        saveSettings();

                    }
                });

                popup2.show();

                break;
        }

    }

    /**
     * Overwrites the file named from the profile's getId(), which can differ from the list index
     * passed in. Profile id 7, for example, writes dataDir + "/user7.txt". The file holds 36
     * lines: 10 for game 1, 8 for game 2, 6 for game 3, 8 for game 4 and 4 for game 5. Any reader
     * of this file must expect exactly this order.
     */
    public void saveUserStatistics(int userProfile)
    {
        int id = MainActivity.appUsers.getUsersProfiles().get(userProfile).getId();

        try
        {

            // The false flag truncates the file, so each save replaces the previous contents
            // instead of appending to them.
            FileWriter fileWriter = new FileWriter(getApplicationInfo().dataDir + "/user" + id + ".txt", false);

            PrintWriter printWriter = new PrintWriter(fileWriter);

            // Game 1 rows alternate right and wrong totals for its five levels.
            printWriter.println(MainActivity.appUsers.getUsersProfiles().get(userProfile).getGame1().getTotalCertas1());
            printWriter.println(MainActivity.appUsers.getUsersProfiles().get(userProfile).getGame1().getTotalErradas1());
            printWriter.println(MainActivity.appUsers.getUsersProfiles().get(userProfile).getGame1().getTotalCertas2());
            printWriter.println(MainActivity.appUsers.getUsersProfiles().get(userProfile).getGame1().getTotalErradas2());
            printWriter.println(MainActivity.appUsers.getUsersProfiles().get(userProfile).getGame1().getTotalCertas3());
            printWriter.println(MainActivity.appUsers.getUsersProfiles().get(userProfile).getGame1().getTotalErradas3());
            printWriter.println(MainActivity.appUsers.getUsersProfiles().get(userProfile).getGame1().getTotalCertas4());
            printWriter.println(MainActivity.appUsers.getUsersProfiles().get(userProfile).getGame1().getTotalErradas4());
            printWriter.println(MainActivity.appUsers.getUsersProfiles().get(userProfile).getGame1().getTotalCertas5());
            printWriter.println(MainActivity.appUsers.getUsersProfiles().get(userProfile).getGame1().getTotalErradas5());

            // Game 2 rows follow the same right-then-wrong pattern for levels 1 to 4, which are
            // the totals this activity changes.
            printWriter.println(MainActivity.appUsers.getUsersProfiles().get(userProfile).getGame2().getTotalCertas1());
            printWriter.println(MainActivity.appUsers.getUsersProfiles().get(userProfile).getGame2().getTotalErradas1());
            printWriter.println(MainActivity.appUsers.getUsersProfiles().get(userProfile).getGame2().getTotalCertas2());
            printWriter.println(MainActivity.appUsers.getUsersProfiles().get(userProfile).getGame2().getTotalErradas2());
            printWriter.println(MainActivity.appUsers.getUsersProfiles().get(userProfile).getGame2().getTotalCertas3());
            printWriter.println(MainActivity.appUsers.getUsersProfiles().get(userProfile).getGame2().getTotalErradas3());
            printWriter.println(MainActivity.appUsers.getUsersProfiles().get(userProfile).getGame2().getTotalCertas4());
            printWriter.println(MainActivity.appUsers.getUsersProfiles().get(userProfile).getGame2().getTotalErradas4());

            printWriter.println(MainActivity.appUsers.getUsersProfiles().get(userProfile).getGame3().getTotalCertasA());
            printWriter.println(MainActivity.appUsers.getUsersProfiles().get(userProfile).getGame3().getTotalErradasA());
            printWriter.println(MainActivity.appUsers.getUsersProfiles().get(userProfile).getGame3().getTotalCertasB());
            printWriter.println(MainActivity.appUsers.getUsersProfiles().get(userProfile).getGame3().getTotalErradasB());
            printWriter.println(MainActivity.appUsers.getUsersProfiles().get(userProfile).getGame3().getTotalCertasC());
            printWriter.println(MainActivity.appUsers.getUsersProfiles().get(userProfile).getGame3().getTotalErradasC());

            printWriter.println(MainActivity.appUsers.getUsersProfiles().get(userProfile).getGame4().getTotalCertas1A());
            printWriter.println(MainActivity.appUsers.getUsersProfiles().get(userProfile).getGame4().getTotalErradas1A());
            printWriter.println(MainActivity.appUsers.getUsersProfiles().get(userProfile).getGame4().getTotalCertas2A());
            printWriter.println(MainActivity.appUsers.getUsersProfiles().get(userProfile).getGame4().getTotalErradas2A());
            printWriter.println(MainActivity.appUsers.getUsersProfiles().get(userProfile).getGame4().getTotalCertas1B());
            printWriter.println(MainActivity.appUsers.getUsersProfiles().get(userProfile).getGame4().getTotalErradas1B());
            printWriter.println(MainActivity.appUsers.getUsersProfiles().get(userProfile).getGame4().getTotalCertas2B());
            printWriter.println(MainActivity.appUsers.getUsersProfiles().get(userProfile).getGame4().getTotalErradas2B());

            printWriter.println(MainActivity.appUsers.getUsersProfiles().get(userProfile).getGame5().getTotalCertas1());
            printWriter.println(MainActivity.appUsers.getUsersProfiles().get(userProfile).getGame5().getTotalErradas1());
            printWriter.println(MainActivity.appUsers.getUsersProfiles().get(userProfile).getGame5().getTotalCertas2());
            printWriter.println(MainActivity.appUsers.getUsersProfiles().get(userProfile).getGame5().getTotalErradas2());

            // Closing the PrintWriter flushes the lines and also closes the FileWriter beneath it.
            // Any exception before this point is swallowed, and the save is simply skipped.
            printWriter.close();

        }
        catch(Exception ignored){}

    }

    /**
     * Disables the answer, settings and help buttons. Both flags are cleared so the buttons
     * neither react to taps nor look active.
     */
    public void turnsOff()
    {

        ImageButton certoBtnGame2 = findViewById(R.id.certoBtnGame2);
        ImageButton erradoBtnGame2 = findViewById(R.id.erradoBtnGame2);

        ImageButton settingsBtnGame3A = findViewById(R.id.settingsBtnGame3A);

        ImageButton ajuda2Btn = findViewById(R.id.ajuda2Btn);

        certoBtnGame2.setClickable(false);
        certoBtnGame2.setEnabled(false);

        erradoBtnGame2.setClickable(false);
        erradoBtnGame2.setEnabled(false);

        settingsBtnGame3A.setClickable(false);
        settingsBtnGame3A.setEnabled(false);

        ajuda2Btn.setClickable(false);
        ajuda2Btn.setEnabled(false);
    }

    /**
     * Reverses turnsOff for the same four buttons. onCreate calls it at the start of every round.
     */
    public void turnsOn()
    {

        ImageButton certoBtnGame2 = findViewById(R.id.certoBtnGame2);
        ImageButton erradoBtnGame2 = findViewById(R.id.erradoBtnGame2);

        ImageButton settingsBtnGame3A = findViewById(R.id.settingsBtnGame3A);

        ImageButton ajuda2Btn = findViewById(R.id.ajuda2Btn);

        certoBtnGame2.setClickable(true);
        certoBtnGame2.setEnabled(true);

        erradoBtnGame2.setClickable(true);
        erradoBtnGame2.setEnabled(true);

        settingsBtnGame3A.setClickable(true);
        settingsBtnGame3A.setEnabled(true);

        ajuda2Btn.setClickable(true);
        ajuda2Btn.setEnabled(true);
    }

    /**
     * Overwrites appsettings.txt with two lines: settings flag 0, then flag 1. Any reader of this
     * file must expect that order.
     */
    public void saveSettings()
    {
        try{

            FileWriter fileWriter = new FileWriter(getApplicationInfo().dataDir + "/appsettings.txt", false);

            PrintWriter printWriter = new PrintWriter(fileWriter);

            printWriter.println(MainActivity.appUsers.getSettings()[0]);
            printWriter.println(MainActivity.appUsers.getSettings()[1]);

            printWriter.close();

            // The FileWriter was already closed through the PrintWriter. Closing an already closed
            // Writer has no effect.
            fileWriter.close();


        }
        catch(Exception ignored){}
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // Clears pending wrong-answer toasts as soon as the activity loses the foreground, so they
        // do not keep showing over other screens.
        destroyAllToasts();
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        // Repeats the cleanup for the case where the activity becomes fully hidden.
        destroyAllToasts();
    }

    @Override
    protected void onRestart()
    {
        super.onRestart();
        // Cancels any toasts still recorded when the activity comes back from being stopped.
        destroyAllToasts();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        destroyAllToasts();
        // The players exist only if creation in onCreate succeeded, hence the null checks.
        if (somCerto != null) somCerto.release();
        if (somErrado != null) somErrado.release();
    }

    private void destroyAllToasts()
    {
        // Percorrer arraylist das toasts lançadas e irá destruí-las
        for (Toast temporaryToast : msjsToast)
        {
            // Null entries are skipped. clear() afterwards drops the cancelled toasts, so each
            // toast is cancelled at most once.
            if(temporaryToast!=null)
                temporaryToast.cancel();
        }

        msjsToast.clear();
    }

}
