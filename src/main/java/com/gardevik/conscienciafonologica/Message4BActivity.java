/*
 * Shows a fixed success message and the current level of game 4B after a round, using the current
 * profile in MainActivity.appUsers. Its buttons start another round or return to ForestActivity.
 */
package com.gardevik.conscienciafonologica;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class Message4BActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message4_b);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Typeface fonte = Typeface.createFromAsset(getAssets(), "chalkdust.ttf");
        TextView txt = findViewById(R.id.messageTxtM4B);
        txt.setTypeface(fonte);
        TextView nivel = findViewById(R.id.nivelMensagemM4B);
        nivel.setTypeface(fonte);

        txt.setText("Boa, conseguiste!");
        // Reads getNivelB() rather than getNivel(), the level value kept for the 4B variant in the
        // shared game-4 object.
        nivel.setText("Nível "+MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getNivelB());
    }


    /**
     * Continue reopens Game4BActivity and exit opens ForestActivity; CLEAR_TOP closes anything
     * above an existing instance of the target, and other ids are ignored.
     */
    public void onClickM4B(View v){
        switch (v.getId()){
            case R.id.continuarMensagemM4B:
                Intent f = new Intent(getBaseContext(), Game4BActivity.class);
                f.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(f);
                break;
            case R.id.sairMensagemM4B:
                Intent j = new Intent(getBaseContext(),ForestActivity.class);
                j.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(j);
                break;
        }
    }
}
