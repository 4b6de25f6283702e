package com.gardevik.conscienciafonologica;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Success screen for game 2: the level and the picture of the word just put together, read from
 * the active profile's game 2 state.
 */
public class Message2Activity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message2);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Typeface fonte = Typeface.createFromAsset(getAssets(), "chalkdust.ttf");
        TextView txt = findViewById(R.id.message2Txt);
        txt.setTypeface(fonte);
        TextView nivel = findViewById(R.id.nivelMensagem2);
        nivel.setTypeface(fonte);

        txt.setText("Boa, conseguiste!");
        nivel.setText("Nível "+MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().getNivel());
        // Game2Activity stores the word's name, e.g. "Aviao", and the drawable has it lowercased.
        ImageView im = findViewById(R.id.imagemMensagem2);
        im.setImageResource(getResources().getIdentifier(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().getImg().toLowerCase(), "drawable", getPackageName()));
    }

    /**
     * Once game 2 is finished (isTerminou), both buttons go to the final message. Otherwise
     * continue reopens Game2 and exit returns to the forest.
     */
    public void onClickM2(View v){
        Intent f;
        if(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().isTerminou()) {
            f = new Intent(Message2Activity.this, FinalMessageActivity.class);
        }else if(v.getId() == R.id.continuarMensagem2){
            f = new Intent(getBaseContext(), Game2Activity.class);
        }else{
            f = new Intent(getBaseContext(), ForestActivity.class);
        }
        f.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(f);
    }
}
