package com.gardevik.conscienciafonologica;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.FileReader;

/**
 * Main menu and start of the app. It holds the app-wide state and opens the profiles, the settings
 * and the credits.
 */
public class MainActivity extends AppCompatActivity {

    public static SaveMemory appUsers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The state is made once per process. The back buttons of other screens recreate this
        // activity with CLEAR_TOP, and a second init of 1 would load the saved profiles twice.
        if(appUsers == null)
        {
            appUsers = new SaveMemory();
            appUsers.setInit(1);
            readLastId();
            readSettings();
        }
    }

    public void onClickMain(View v){
        Intent i = null;
        switch (v.getId()){
            case R.id.perfisBtn:
                i = new Intent(this, ProfileActivity.class);
                break;
            case R.id.definicoesBtn:
                i = new Intent(this, SettingsActivity.class);
                break;
            case R.id.creditosBtn:
                i = new Intent(this, CreditsActivity.class);
                break;
        }
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    /**
     * Reads the last profile id written by CustomizingProfile, so new profiles keep getting new
     * ids. A missing file keeps 0.
     */
    public void readLastId(){
        BufferedReader br = null;
        try {
            br = new BufferedReader(new FileReader(getApplicationInfo().dataDir + "/applastid.txt"));
            appUsers.setLastId(Integer.parseInt(br.readLine()));
        } catch (Exception e) {
        } finally {
            try { br.close(); } catch (Exception e) { }
        }
    }

    /**
     * Reads the music flag, then the sound flag, one per line. A missing file keeps both on.
     */
    public void readSettings(){
        BufferedReader br = null;
        try {
            br = new BufferedReader(new FileReader(getApplicationInfo().dataDir + "/appsettings.txt"));
            appUsers.getSettings()[0] = Integer.parseInt(br.readLine());
            appUsers.getSettings()[1] = Integer.parseInt(br.readLine());
        } catch (Exception e) {
        } finally {
            try { br.close(); } catch (Exception e) { }
        }
    }
}
