/*
 * Shows a fixed success message and the current level of game 4A after a round, using the current
 * profile in MainActivity.appUsers. Its two buttons start the next round or return to
 * ForestActivity.
 */
package com.gardevik.conscienciafonologica;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class Message4AActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message4_a);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Typeface fonte = Typeface.createFromAsset(getAssets(), "chalkdust.ttf");
        TextView txt = findViewById(R.id.messageTxtM4A);
        txt.setTypeface(fonte);
        TextView nivel = findViewById(R.id.nivelMensagemM4A);
        nivel.setTypeface(fonte);

        txt.setText("Boa, conseguiste!");
        // The level shown is getGame4().getNivel() of the profile at getNumProfile().
        nivel.setText("Nível "+MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getNivel());
    }


    /**
     * Continue reopens Game4AActivity and exit opens ForestActivity, both with CLEAR_TOP, so
     * activities above an existing instance are closed; other ids do nothing.
     */
    public void onClickM4A(View v){
        switch (v.getId()){
            case R.id.continuarMensagemM4A:
                Intent f = new Intent(getBaseContext(), Game4AActivity.class);
                f.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(f);
                break;
            case R.id.sairMensagemM4A:
                Intent j = new Intent(getBaseContext(),ForestActivity.class);
                j.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(j);
                break;
        }
    }
}
