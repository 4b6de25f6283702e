/*
 * Runs the menu screen for game 3: it goes full screen, styles the title with a chalk font and
 * waits for button clicks. The three game buttons store the chosen sub-game number (1, 2 or 3) on
 * the current profile's Game3 object, then open the matching screen. The settings button opens a
 * dialog whose music and sound switches read and flip the shared appUsers.getSettings() array,
 * where index 0 is music and index 1 is sound, and a value of 1 means on. Each flip is written to
 * appsettings.txt in the app's data directory through saveSettings().
 */
package com.gardevik.conscienciafonologica;

import static com.gardevik.conscienciafonologica.MainActivity.appUsers;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.FileWriter;
import java.io.PrintWriter;

/**
 * Keeps no fields of its own; all state it reads or changes lives in the static appUsers object
 * imported from MainActivity.
 */
public class Game3Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game3);

        // The full-screen flag is set on the window after the layout, so the status bar is hidden
        // for this screen only.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Typeface font = Typeface.createFromAsset(getAssets(), "chalkdust.ttf");

        TextView title = findViewById(R.id.textViewGame3);
        title.setTypeface(font);

        getResources();

    }

    //Criar menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_game3, menu);
        return true;
    }

    //Opções de Click do menu
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Chooses what to do from the clicked view's id; ids not listed here do nothing.
     */
    public void onClickGame3Init(View v){
        Intent is;

        switch (v.getId()){
            case R.id.btn1Game3:
                // The current profile is found by index, appUsers.getNumProfile(), in the profile
                // list; the sub-game number is set before the next screen starts.
                appUsers.getUsersProfiles().get(appUsers.getNumProfile()).getGame3().setJogo(1);
                is = new Intent(Game3Activity.this, Game3AActivity.class);
                // CLEAR_TOP means that if this screen is already in the back stack, the screens
                // above it are closed instead of a second copy being stacked.
                is.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(is);
                break;
            case R.id.btn2Game3:
                appUsers.getUsersProfiles().get(appUsers.getNumProfile()).getGame3().setJogo(2);
                is = new Intent(Game3Activity.this, Game3BActivity.class);
                is.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(is);
                break;
            case R.id.btn3Game3:
                appUsers.getUsersProfiles().get(appUsers.getNumProfile()).getGame3().setJogo(3);
                is = new Intent(Game3Activity.this, Game3CActivity.class);
                is.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(is);
                break;
            case R.id.settingsBtnGame3Init:
                final Dialog popup = new Dialog(Game3Activity.this);
                popup.setContentView(R.layout.settings_popup);
                popup.setTitle("Definições");

                Button exitBtn = popup.findViewById(R.id.exitBtnStGame);
                Button continueBtn = popup.findViewById(R.id.continueStBtn);

                exitBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is closed before leaving, so it is not left attached to this
                        // activity while the forest screen opens.
                        popup.dismiss();
                        Intent is = new Intent(getBaseContext(), ForestActivity.class);
                        is.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(is);
                    }
                });

                continueBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popup.dismiss();
                    }
                });

                Switch musicSwitch = popup .findViewById(R.id.musicSwitchGame);
                Switch sounSwitch = popup.findViewById(R.id.soundSwitchGame);

                // Any value other than 1 shows the switch as off, so only an exact 1 counts as on.
                if(appUsers.getSettings()[0] == 1)
                    musicSwitch.setChecked(true);
                else
                    musicSwitch.setChecked(false);

                if(appUsers.getSettings()[1] == 1)
                    sounSwitch.setChecked(true);
                else
                    sounSwitch.setChecked(false);


                // The listener flips the stored value rather than reading isChecked(), so it
                // relies on the switch having been set from the array just above. Example:
                // settings {1, 0}; a click on music makes {0, 0} and the file is rewritten.
                musicSwitch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if(appUsers.getSettings()[0] == 1)
                            appUsers.getSettings()[0] = 0;
                        else
                            appUsers.getSettings()[0] = 1;

                        saveSettings();
                    }
                });

                sounSwitch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Like the music switch, any value other than 1 becomes 1, and a 1 becomes
                        // 0.
                        if(appUsers.getSettings()[1] == 1)
                            appUsers.getSettings()[1] = 0;
                        else
                            appUsers.getSettings()[1] = 1;

                        saveSettings();
                    }
                });

                popup.show();
                break;
        }
    }


    /**
     * Rewrites the whole file each time, because append is false: line one holds the music value
     * and line two holds the sound value, e.g. "0" then "1".
     */
    public void saveSettings(){
        FileWriter fw;
        PrintWriter pw;
        try {
            fw = new FileWriter(getApplicationInfo().dataDir + "/appsettings.txt", false);
            pw = new PrintWriter(fw);

            pw.println(appUsers.getSettings()[0]);
            pw.println(appUsers.getSettings()[1]);

            // The PrintWriter is closed before the FileWriter it wraps, which flushes the two
            // lines to disk.
            pw.close();
            fw.close();
        }catch (Exception e) {

        }
    }

}
