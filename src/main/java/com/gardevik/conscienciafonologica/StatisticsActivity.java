/*
 * Shows per-game results for the currently selected profile: onCreate reads the static
 * MainActivity.appUsers, takes the profile at index getNumProfile(), and writes a
 * "correct/attempted" text into fixed TextViews for each level or variant of games 1 to 5. Every
 * label repeats the same lookup chain, so appUsers must be populated and the profile index must be
 * within getUsersProfiles() before this activity is created. The options menu is inflated from
 * menu_statistics, and the back button reopens EnteringProfileActivity with
 * FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.gardevik.conscienciafonologica;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Read-only screen: it only displays counters and never changes the profile data it reads.
 */
public class StatisticsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first, as AppCompatActivity requires, before any window or
        // view setup.
        super.onCreate(savedInstanceState);
        // The layout has to be set before the findViewById calls below; otherwise they find no
        // views and the setText calls fail.
        setContentView(R.layout.activity_statistics);

        // Fullscreen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //Preencher campos de estatisticas
        TextView stat=findViewById(R.id.textView9);
        // The denominator is correct plus wrong, i.e. total attempts: with 7 correct and 3 wrong
        // the label reads "Nível 1 -> 7/10", and with both counters at 0 it reads "0/0". The
        // parentheses around the sum matter, because without them string concatenation would join
        // the digits and show "7/73".
        stat.setText("Nível 1" + " -> "+ MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getTotalCertas1()+"/"+(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getTotalCertas1() + MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getTotalErradas1()));

        // The same TextView variable is reused for each label, since each one is written once and
        // not touched again.
        stat=findViewById(R.id.textView11);
        // Game1 levels 2 to 5 follow the level 1 pattern, each using its own numbered pair of
        // correct and wrong getters.
        stat.setText("Nível 2" + " -> "+ MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getTotalCertas2()+"/"+(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getTotalCertas2() + MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getTotalErradas2()));

        stat=findViewById(R.id.textView12);
        stat.setText("Nível 3" + " -> "+ MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getTotalCertas3()+"/"+(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getTotalCertas3() + MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getTotalErradas3()));

        stat=findViewById(R.id.textView13);
        stat.setText("Nível 4" + " -> "+ MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getTotalCertas4()+"/"+(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getTotalCertas4() + MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getTotalErradas4()));

        stat=findViewById(R.id.textView14);
        stat.setText("Nível 5" + " -> "+ MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getTotalCertas5()+"/"+(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getTotalCertas5() + MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame1().getTotalErradas5()));

        stat=findViewById(R.id.textView17);
        // Game2 is shown with four levels on this screen, in textView17 to textView20, using the
        // same correct/total format as Game1.
        stat.setText("Nível 1" + " -> "+ MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().getTotalCertas1()+"/"+(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().getTotalCertas1() + MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().getTotalErradas1()));

        stat=findViewById(R.id.textView18);
        stat.setText("Nível 2" + " -> "+ MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().getTotalCertas2()+"/"+(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().getTotalCertas2() + MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().getTotalErradas2()));

        stat=findViewById(R.id.textView19);
        stat.setText("Nível 3" + " -> "+ MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().getTotalCertas3()+"/"+(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().getTotalCertas3() + MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().getTotalErradas3()));

        stat=findViewById(R.id.textView20);
        stat.setText("Nível 4" + " -> "+ MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().getTotalCertas4()+"/"+(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().getTotalCertas4() + MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame2().getTotalErradas4()));

        stat=findViewById(R.id.textView23);
        // Game3 counters are grouped by the A, B and C variants rather than by level, so these
        // labels carry no "Nível" prefix and show only the bare fraction, e.g. "4/6".
        stat.setText(""+ MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame3().getTotalCertasA()+"/"+(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame3().getTotalCertasA() + MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame3().getTotalErradasA()));

        stat=findViewById(R.id.textView26);
        stat.setText(""+ MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame3().getTotalCertasB()+"/"+(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame3().getTotalCertasB() + MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame3().getTotalErradasB()));

        stat=findViewById(R.id.textView29);
        stat.setText(""+ MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame3().getTotalCertasC()+"/"+(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame3().getTotalCertasC() + MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame3().getTotalErradasC()));

        stat=findViewById(R.id.textView32);
        // Game4 keeps two groups, A and B, each with two levels: textView32 and textView33 show
        // group A, and textView36 and textView37 show group B.
        stat.setText("Nível 1" + " -> "+ MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getTotalCertas1A()+"/"+(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getTotalCertas1A() + MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getTotalErradas1A()));

        stat=findViewById(R.id.textView33);
        stat.setText("Nível 2" + " -> "+ MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getTotalCertas2A()+"/"+(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getTotalCertas2A() + MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getTotalErradas2A()));

        stat=findViewById(R.id.textView36);
        // Group B restarts its numbering at "Nível 1", so the two groups on screen are told apart
        // by their TextViews, not by this text.
        stat.setText("Nível 1" + " -> "+ MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getTotalCertas1B()+"/"+(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getTotalCertas1B() + MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getTotalErradas1B()));

        stat=findViewById(R.id.textView37);
        stat.setText("Nível 2" + " -> "+ MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getTotalCertas2B()+"/"+(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getTotalCertas2B() + MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame4().getTotalErradas2B()));

        stat=findViewById(R.id.textView40);
        // Game5 has two levels here, read with the plain numbered getters like Game1 and Game2.
        stat.setText("Nível 1" + " -> "+ MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getTotalCertas1()+"/"+(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getTotalCertas1() + MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getTotalErradas1()));

        stat=findViewById(R.id.textView41);
        stat.setText("Nível 2" + " -> "+ MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getTotalCertas2()+"/"+(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getTotalCertas2() + MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame5().getTotalErradas2()));





    }

    /**
     * Returning true makes the inflated menu_statistics items show in the action bar.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_statistics, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is consumed here with no action, so the superclass does not see
            // it.
            return true;
        }

        // Any other item, including the home/up button, goes to the default AppCompatActivity
        // handling.
        return super.onOptionsItemSelected(item);
    }


    //Wait for click - onClick
    public void onClick(View view) {
        // Responds to click events
        if(view.getId()==R.id.voltarEstatisticasBtn){
            //Return previous activity, but finish this one before
            Intent intent = new Intent(this, EnteringProfileActivity.class);
            // With CLEAR_TOP, an EnteringProfileActivity already in the task is brought back and
            // every activity above it, this one included, is finished, so repeated back presses do
            // not stack copies of these screens.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Non-matching view ids fall through and do nothing, so other buttons in the layout
            // wired to onClick are ignored.
            startActivity(intent);
        }
    }

}
