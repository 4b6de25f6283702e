/*
 * Shows a fixed success message and the current game-1 level after a round, reading the current
 * profile from MainActivity.appUsers. It also supplies an options menu from menu_message, and its
 * buttons lead to another round of Game1Activity or back to ForestActivity.
 */
package com.gardevik.conscienciafonologica;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class MessageActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Typeface fonte = Typeface.createFromAsset(getAssets(), "chalkdust.ttf");
        TextView txt = findViewById(R.id.messageTxt);
        txt.setTypeface(fonte);
        TextView nivel = findViewById(R.id.nivelMensagem);
        nivel.setTypeface(fonte);

        txt.setText("Boa, conseguiste!");
        // The level is getGame1().getNivel() of the profile at getNumProfile().
        nivel.setText("Nível "+MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getNivel());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_message, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is consumed here with no further action; every other item goes to
            // the superclass.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Continue starts Game1Activity and exit starts ForestActivity, both with CLEAR_TOP so
     * activities above an existing instance are closed; clicks from other ids are ignored.
     */
    public void onClick(View v){
        switch (v.getId()){
            case R.id.continuarMensagem:
                Intent f = new Intent(getBaseContext(), Game1Activity.class);
                f.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(f);
                break;
            case R.id.sairMensagem:
                Intent j = new Intent(getBaseContext(),ForestActivity.class);
                j.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(j);
                break;
        }
    }
}
