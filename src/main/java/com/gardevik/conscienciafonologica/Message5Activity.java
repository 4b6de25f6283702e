/*
 * Shows feedback and the current level of game 5 for the profile at getNumProfile() in
 * MainActivity.appUsers. Its buttons start another round of Game5Activity or return to
 * BeachActivity.
 */
package com.gardevik.conscienciafonologica;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class Message5Activity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message5);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Typeface fonte = Typeface.createFromAsset(getAssets(), "chalkdust.ttf");
        TextView txt = findViewById(R.id.message5Txt);
        txt.setTypeface(fonte);
        TextView nivel = findViewById(R.id.nivelMensagem5);
        nivel.setTypeface(fonte);

        txt.setText("Oops, tenta outra vez...");
        nivel.setText("Nível "+MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getNivel());
        // This overwrites the text set two lines above, so the screen always ends up showing the
        // success message with the game-5 level.
        txt.setText("Boa, conseguiste!");
        nivel.setText("Nível "+MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getNivel());
    }

    /**
     * Continue opens Game5Activity and exit opens BeachActivity. With CLEAR_TOP, activities above
     * an existing instance of either target are closed first; other ids do nothing.
     */
    public void onClick5(View v){
        switch (v.getId()){
            case R.id.continuarMensagem5:
                Intent f = new Intent(getBaseContext(), Game5Activity.class);
                f.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(f);
                break;
            case R.id.sairMensagem5:
                Intent j = new Intent(getBaseContext(),BeachActivity.class);
                j.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(j);
                break;
        }
    }
}
