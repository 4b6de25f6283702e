/*
 * Shows the feedback screen after a round of game 3B, using the current profile's game-3 state in
 * MainActivity.appUsers. On a correct answer (isAcertouB) it shows the word's picture and exactly
 * two syllable labels. Long presses on the labels play the matching syllable sounds when sound is
 * enabled. onClickM3B sends a finished game to FinalMessageActivity, otherwise to another round or
 * to the forest.
 */
package com.gardevik.conscienciafonologica;

import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class Message3BActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message3_b);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Typeface fonte = Typeface.createFromAsset(getAssets(), "chalkdust.ttf");
        TextView txt = findViewById(R.id.message3BTxt);
        txt.setTypeface(fonte);
        TextView s1 = findViewById(R.id.textView4M3B);
        TextView s2 = findViewById(R.id.textView3M3B);
        s1.setTypeface(fonte);
        s2.setTypeface(fonte);
        ImageView i1= findViewById(R.id.imageView2M3B);
        ImageView i2 = findViewById(R.id.imageView3M3B);
        // On a wrong answer only the message changes; picture, labels and backgrounds keep their
        // layout defaults.
        if (!MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame3().isAcertouB()) {
            txt.setText("Oops, tenta outra vez...");
        } else {
            txt.setText("Boa, conseguiste!");
            ImageView im = findViewById(R.id.imagemMensagem3B);
            // The drawable is found by the lowercased word's name, e.g. "Gato" selects "gato".
            im.setImageResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame3().getPal().getPal2().toLowerCase(), "drawable", getPackageName()));
            // Both labels are filled without a size check, so on success the syllable list must
            // hold at least two entries or get(1) throws.
            s1.setText(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame3().getPal().getSilabas2().get(0));
            s2.setText(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame3().getPal().getSilabas2().get(1));

        }
        // The first label plays raw resource word plus "1", e.g. "gato1", and is wired on both
        // outcomes.
        final String silaba1 = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame3().getPal().getPal2().toLowerCase() + "1";
        s1.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int idSom = getResources().getIdentifier(silaba1, "raw", getApplicationInfo().packageName);
                // Playback is gated on the first settings entry being 1.
                if (MainActivity.appUsers.getSettings()[0] == 1) {
                    try {
                        // A failure to create or start the player lands in the empty catch and the
                        // press plays nothing.
                        MediaPlayer m = MediaPlayer.create(getApplicationContext(), idSom);
                        m.setLooping(false);
                        m.start();
                        while (m.isPlaying()) ;
                        // Runs after the loop above sees playback stop, so the handler blocks
                        // until the sound ends and then frees the player.
                        m.release();
                    } catch (Exception e) {
                    }
                }
                return true;
            }
        });
        // Unlike game 3A, the second sound is always wired, here as word plus "2".
        final String silaba2 = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame3().getPal().getPal2().toLowerCase() + "2";
        s2.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int idSom = getResources().getIdentifier(silaba2, "raw", getApplicationInfo().packageName);
                if (MainActivity.appUsers.getSettings()[0] == 1) {
                    try {
                        MediaPlayer m = MediaPlayer.create(getApplicationContext(), idSom);
                        m.setLooping(false);
                        m.start();
                        while (m.isPlaying()) ;
                        m.release();
                    } catch (Exception e) {
                    }
                }
                return true;
            }
        });
    }

    /**
     * With game 3 finished, both buttons open FinalMessageActivity. Otherwise continue restarts
     * Game3BActivity and exit returns to ForestActivity; other ids are ignored.
     */
    public void onClickM3B(View v){
        switch (v.getId()){
            case R.id.continuarMensagem3B:
                if(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame3().isTerminou()) {
                    Intent f = new Intent(Message3BActivity.this , FinalMessageActivity.class);
                    // CLEAR_TOP closes activities above an existing instance of the target in the
                    // task.
                    f.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(f);
                }else{
                    Intent f = new Intent(getBaseContext(), Game3BActivity.class);
                    f.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(f);
                }
                break;
            case R.id.sairMensagem3B:
                if(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame3().isTerminou()) {
                    Intent f = new Intent(Message3BActivity.this , FinalMessageActivity.class);
                    f.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(f);
                }else{
                    Intent f = new Intent(getBaseContext(), ForestActivity.class);
                    f.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(f);
                }
                break;
        }
    }
}
