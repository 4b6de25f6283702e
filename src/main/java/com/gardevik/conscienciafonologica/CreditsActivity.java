package com.gardevik.conscienciafonologica;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Credits screen. It returns to the main menu or opens the project's web pages.
 */
public class CreditsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credits);

        // remover a barra
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    // criar o menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_credits, menu);
        return true;
    }

    // menu das definiçoes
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

    // metodo para clicar
    public void onClickCredits(View v){
        switch (v.getId())
        {
            case R.id.menuCreditosBtn:
                Intent menu = new Intent(getBaseContext(), MainActivity.class);
                // CLEAR_TOP drops the activities above MainActivity in the task, so returning does
                // not stack another menu on top.
                menu.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(menu);
                break;
            case R.id.siteBtn:
                Uri linkSite = Uri.parse("https://site.example/");
                // ACTION_VIEW hands the address to whichever installed app handles web links, such
                // as a browser or the site's own app.
                startActivity(new Intent(Intent.ACTION_VIEW, linkSite));
                break;
            case R.id.facebookBtn:
                Uri linkFacebook = Uri.parse("https://www.facebook.com/example-page/");
                startActivity(new Intent(Intent.ACTION_VIEW, linkFacebook));
                break;
            case R.id.twitterBtn:
                Uri linkTwitter = Uri.parse("https://twitter.com/example_account");
                startActivity(new Intent(Intent.ACTION_VIEW, linkTwitter));
                break;
        }
    }
}
