/*
 * Shows the feedback screen after a round of game 3A, using the current profile's game-3 state in
 * the shared static MainActivity.appUsers. onCreate picks the success or retry message from
 * isAcertouA and, on success, shows the word's picture and its one or two syllables. Long-press
 * handlers play each syllable's sound. onClickM3A routes on isTerminou: a finished game goes to
 * FinalMessageActivity, otherwise to another round or back to the forest.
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

public class Message3AActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message3_a);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Typeface fonte = Typeface.createFromAsset(getAssets(), "chalkdust.ttf");
        TextView txt = findViewById(R.id.message3ATxt);
        txt.setTypeface(fonte);
        TextView s1 = findViewById(R.id.textView4M3A);
        TextView s2 = findViewById(R.id.textView3M3A);

        s1.setTypeface(fonte);
        s2.setTypeface(fonte);
        ImageView i1= findViewById(R.id.imageView2M3A);
        ImageView i2 = findViewById(R.id.imageView3M3A);
        // Both syllable backgrounds start fully opaque, so only the branches below decide which
        // ones end up hidden at alpha 0.
        i1.getBackground().setAlpha(255);
        i2.getBackground().setAlpha(255);

        // The current profile is the entry at getNumProfile() in getUsersProfiles(). A wrong
        // answer hides both syllable backgrounds and leaves the picture and labels as the layout
        // defines them.
        if (!MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame3().isAcertouA()) {
            txt.setText("Oops, tenta outra vez...");
            i1.getBackground().setAlpha(0);
            i2.getBackground().setAlpha(0);
        } else {
            txt.setText("Boa, conseguiste!");
            ImageView im = findViewById(R.id.imagemMensagem3A);
            // The picture is looked up by name at runtime: a getPal2() of "Gato" selects drawable
            // "gato".
            im.setImageResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame3().getPal().getPal2().toLowerCase(), "drawable", getPackageName()));
            // Two syllables fill both labels. Any other count shows only the first and hides the
            // second background, so the list must hold at least one entry.
            if(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame3().getPal().getSilabas2().size()==2) {
                s1.setText(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame3().getPal().getSilabas2().get(0));
                s2.setText(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame3().getPal().getSilabas2().get(1));
            }else{
                i2.getBackground().setAlpha(0);
                s1.setText(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame3().getPal().getSilabas2().get(0));
            }
        }
        // Sound names are the lowercased word plus an index, so "Gato" gives raw "gato1" and
        // "gato2". This runs whether or not the answer was right, so the first label's long press
        // works on both outcomes.
        final String silaba1 = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame3().getPal().getPal2().toLowerCase() + "1";
        s1.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int idSom = getResources().getIdentifier(silaba1, "raw", getApplicationInfo().packageName);
                // Sound plays only when the first settings entry is exactly 1.
                if (MainActivity.appUsers.getSettings()[0] == 1) {
                    try {
                        // Any exception from creating or starting the player, such as no raw
                        // resource matching the name, is caught below and ignored, so nothing
                        // plays.
                        MediaPlayer m = MediaPlayer.create(getApplicationContext(), idSom);
                        m.setLooping(false);
                        m.start();
                        while (m.isPlaying()) ;
                        // Reached once the loop above sees playback end, so the handler returns
                        // only after the syllable has finished, and then the player is freed.
                        m.release();
                    } catch (Exception e) {
                    }
                }
                return true;
            }
        });
        // The second sound is wired only for two-syllable words, matching the second label filled
        // above.
        if(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame3().getPal().getSilabas2().size()==2) {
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
    }

    /**
     * Both buttons check isTerminou first; once game 3 is finished, either one opens
     * FinalMessageActivity. Otherwise continue opens Game3AActivity and exit opens ForestActivity,
     * and any other id does nothing.
     */
    public void onClickM3A(View v){
        switch (v.getId()){
            case R.id.continuarMensagem3A:
                if(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame3().isTerminou()) {
                    Intent f = new Intent(Message3AActivity.this , FinalMessageActivity.class);
                    // If the target is already in the task, CLEAR_TOP closes the activities above
                    // it.
                    f.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(f);
                }else{
                    Intent f = new Intent(getBaseContext(), Game3AActivity.class);
                    f.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(f);
                }
                break;
            case R.id.sairMensagem3A:
                if(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame3().isTerminou()) {
                    Intent f = new Intent(Message3AActivity.this , FinalMessageActivity.class);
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
