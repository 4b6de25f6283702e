/*
 * Game 4's chooser screen: it shows a chalk-font title and, when one of its two buttons is tapped,
 * starts the matching part.
 */
package com.gardevik.conscienciafonologica;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Entry screen for game 4: picks the initial-syllable part (4A) or the final-syllable part (4B).
 * Each part sets its own jogo when it starts.
 */
public class Game4Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game4);

        // Hides the status bar so the game fills the whole display.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Typeface font = Typeface.createFromAsset(getAssets(), "chalkdust.ttf");

        TextView title = findViewById(R.id.textViewGame4);
        title.setTypeface(font);
    }

    public void onClickGame4Init(View v){
        Intent is;

        // btn1 leads to part A and btn2 to part B; a tap from any other view matches no case and
        // starts nothing.
        switch (v.getId()){
            case R.id.btn1Game4:
                is = new Intent(Game4Activity.this, Game4AActivity.class);
                // With CLEAR_TOP, if that part is already in the back stack, the screens above it
                // are closed rather than another copy being stacked on top.
                is.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(is);
                break;
            case R.id.btn2Game4:
                is = new Intent(Game4Activity.this, Game4BActivity.class);
                is.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(is);
                break;
        }
    }
}
