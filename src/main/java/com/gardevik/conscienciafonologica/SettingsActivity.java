/*
 * Shows two switches for music and sound, set from the two flags in the shared settings array of
 * MainActivity.appUsers, where 1 means on and 0 off. Each switch click flips its flag and rewrites
 * appsettings.txt, and the back button returns to MainActivity.
 */
package com.gardevik.conscienciafonologica;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Switch;

import androidx.appcompat.app.AppCompatActivity;

import java.io.FileWriter;
import java.io.PrintWriter;

public class SettingsActivity extends AppCompatActivity {
    public Switch musicSwitch;
    public Switch soundSwitch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        musicSwitch = findViewById(R.id.musicSwitch);
        soundSwitch = findViewById(R.id.soundSwitch);

        // Any value other than 1 shows the switch as off.
        if(MainActivity.appUsers.getSettings()[0] == 1)
        {
            musicSwitch.setChecked(true);
        }else {
            musicSwitch.setChecked(false);
        }

        if(MainActivity.appUsers.getSettings()[1] == 1)
        {
            soundSwitch.setChecked(true);
        }else {
            soundSwitch.setChecked(false);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_settings, menu);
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
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Bound to the layout's click handlers. The switch cases flip the stored flag rather than
     * reading the switch's checked state, so flag and switch stay in step only because onCreate
     * set each switch from its flag.
     */
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {

            case R.id.voltarSettingsBtn:
                intent = new Intent(this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;

            case R.id.musicSwitch:
                if(MainActivity.appUsers.getSettings()[0] == 1)
                {
                    MainActivity.appUsers.getSettings()[0] = 0;//0 = desativar, 1 = ativar
                }else {
                    MainActivity.appUsers.getSettings()[0] = 1;
                }
                saveSettings();
                break;

            case R.id.soundSwitch:
                if(MainActivity.appUsers.getSettings()[1] == 1)
                {
                    MainActivity.appUsers.getSettings()[1] = 0;//0 = desativar, 1 = ativar
                }else {
                    MainActivity.appUsers.getSettings()[1] = 1;
                }
                saveSettings();
                break;
        }
        return;
    }

    /**
     * Overwrites appsettings.txt with two lines, the music flag then the sound flag, e.g. 1 then 0
     * when music is on and sound is off. Write errors are ignored, which leaves the change in
     * memory only.
     */
    public void saveSettings()
    {
        try {

            FileWriter fw = new FileWriter(getApplicationInfo().dataDir + "/appsettings.txt",false);
            PrintWriter pw = new PrintWriter(fw);

            pw.println(MainActivity.appUsers.getSettings()[0]);
            pw.println(MainActivity.appUsers.getSettings()[1]);

            pw.close();
            fw.close();

        } catch (Exception e)
        {
        }
    }
}
