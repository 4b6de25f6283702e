/*
 * Shows the feedback screen after a round of game 3C, using the current profile's game-3 state in
 * MainActivity.appUsers. On a correct answer (isAcertouC) it shows the word's picture and two
 * syllable labels. Long presses on the labels play each syllable's sound when sound is enabled.
 * onClickM3C sends a finished game to FinalMessageActivity, otherwise back to Game3CActivity or to
 * the forest.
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

public class Message3CActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message3_c);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Typeface fonte = Typeface.createFromAsset(getAssets(), "chalkdust.ttf");
        TextView txt = findViewById(R.id.message3CTxt);
        txt.setTypeface(fonte);
        TextView s1 = findViewById(R.id.textView4M3C);
        TextView s2 = findViewById(R.id.textView3M3C);
        s1.setTypeface(fonte);
        s2.setTypeface(fonte);
        ImageView i1= findViewById(R.id.imageView2M3C);
        ImageView i2 = findViewById(R.id.imageView3M3C);
        // A wrong answer changes only the message text; the picture and labels stay as the layout
        // defines them.
        if (!MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame3().isAcertouC()) {
            txt.setText("Oops, tenta outra vez...");
        } else {
            txt.setText("Boa, conseguiste!");
            ImageView im = findViewById(R.id.imagemMensagem3C);
            // The drawable is resolved from the lowercased word, e.g. "Gato" selects "gato".
            im.setImageResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame3().getPal().getPal2().toLowerCase(), "drawable", getPackageName()));
            // No count check here: the syllable list needs at least two entries on success, or
            // get(1) throws.
            s1.setText(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame3().getPal().getSilabas2().get(0));
            s2.setText(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame3().getPal().getSilabas2().get(1));

        }
        // The first label's sound is the word plus "1", e.g. raw "gato1", attached on both
        // outcomes.
        final String silaba1 = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame3().getPal().getPal2().toLowerCase() + "1";
        s1.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int idSom = getResources().getIdentifier(silaba1, "raw", getApplicationInfo().packageName);
                // Sound plays only if the first settings entry equals 1.
                if (MainActivity.appUsers.getSettings()[0] == 1) {
                    try {
                        // Errors from creating or starting the player, such as a name with no raw
                        // resource, are swallowed by the catch below.
                        MediaPlayer m = MediaPlayer.create(getApplicationContext(), idSom);
                        m.setLooping(false);
                        m.start();
                        while (m.isPlaying()) ;
                        // Reached after the loop above sees playback end, so the long press
                        // returns only once the syllable has played; the player is then released.
                        m.release();
                    } catch (Exception e) {
                    }
                }
                return true;
            }
        });
        // The second label always gets its sound, named word plus "2".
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
     * When game 3 is finished, both buttons lead to FinalMessageActivity. Otherwise continue opens
     * Game3CActivity and exit opens ForestActivity; unmatched ids do nothing.
     */
    public void onClickM3C(View v){
        switch (v.getId()){
            case R.id.continuarMensagem3C:
                if(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame3().isTerminou()) {
                    Intent f = new Intent(Message3CActivity.this , FinalMessageActivity.class);
                    // CLEAR_TOP removes activities stacked above an existing instance of the
                    // target.
                    f.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(f);
                }else{
                    Intent f = new Intent(getBaseContext(), Game3CActivity.class);
                    f.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(f);
                }
                break;
            case R.id.sairMensagem3C:
                if(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame3().isTerminou()) {
                    Intent f = new Intent(Message3CActivity.this , FinalMessageActivity.class);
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
