/*
 * Shows the entry screen for the profile selected in MainActivity.appUsers: onCreate labels a
 * button with that profile's name, and onClick routes taps by view id to the profile list, the
 * forest or beach areas, or the statistics screen. The selected profile is read from shared static
 * state, so it must be set before this screen opens.
 */
package com.gardevik.conscienciafonologica;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class EnteringProfileActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entering_profile);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //casting
        Button b=findViewById(R.id.nomeBtn);
        // The label comes from the profile at index getNumProfile() in the shared list. That index
        // must be within the list's bounds, or get throws IndexOutOfBoundsException and the screen
        // fails to open.
        b.setText((((Profile)MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile())).getName()));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_entering_profile, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is reported as handled without doing anything; every other item
            // falls through to the default handling.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public void onClick(View v){
        // Each branch starts its screen with FLAG_ACTIVITY_CLEAR_TOP. If that activity is already
        // in the task, the activities above it are closed instead of stacking a second copy. Ids
        // not listed here are ignored.
        switch (v.getId()) {
            case R.id.voltarEnteringProfileBtn:
                Intent returnProfiles = new Intent(this, ProfileActivity.class);
                returnProfiles.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(returnProfiles);
                break;
            case R.id.florestaBtn:
                Intent game = new Intent(this, ForestActivity.class);
                game.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(game);
                break;
            case R.id.praiaBtn:
                Intent beach = new Intent(this, BeachActivity.class);
                beach.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(beach);
                break;
            case R.id.nomeBtn:
                Intent tools = new Intent(this, StatisticsActivity.class);
                tools.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(tools);
                break;
        }
    }
}
