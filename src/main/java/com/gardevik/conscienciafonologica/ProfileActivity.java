/*
 * Shows the stored user profiles as a column of rows, each holding a colored name button and a
 * delete button, and lets the user pick, delete or add a profile. Profiles live in the shared list
 * of MainActivity.appUsers. On the first visit after init is set to 1, they are loaded from
 * appusernames.txt in three-line groups, and saveAllNameProfiles writes the same format back after
 * a delete. Each button's view id equals its profile's list index, which both click listeners use
 * to find the profile. Picking a profile records its index, loads its per-game counters from a
 * per-user file, then opens EnteringProfileActivity.
 */
package com.gardevik.conscienciafonologica;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.PrintWriter;

public class ProfileActivity extends AppCompatActivity {
    private Intent intent;
    /**
     * Numbering seed for the row layouts: each row gets id rowCount+1 and is placed below the view
     * whose id is rowCount before the increment, so the rows chain downward. Starting at 1, the
     * first row has id 2, the second has id 3 and sits below id 2, and so on.
     */
    private int rowCount = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Profiles are read from disk only when init is 1, and init then moves to 2, because
        // reading again would append the same profiles to the list a second time on every return
        // to this screen.
        if(MainActivity.appUsers.getInit() == 1)
        {
            readAllNameProfiles();
            MainActivity.appUsers.setInit(2);
        }

        // Builds one row per profile in list order; the loop index becomes both button ids, so row
        // order and list index must match.
        for(int i =0;i< MainActivity.appUsers.getUsersProfiles().size();i++)
        {
            AppCompatButton button = new AppCompatButton(this);
            button.setText(MainActivity.appUsers.getUsersProfiles().get(i).getName());

            AppCompatButton deleteButton = new AppCompatButton(this);
            deleteButton.setText("X");

            RelativeLayout mRelativeLayout = findViewById(R.id.rLayout);
            LinearLayout ll = new LinearLayout(this);
            ll.setId(rowCount+1);
            RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            p.addRule(RelativeLayout.CENTER_HORIZONTAL);
            if (rowCount > 0) {
                p.addRule(RelativeLayout.BELOW, rowCount);
            }

            mRelativeLayout.addView(ll, p);
            rowCount=rowCount+1;

            // get device screen dimensions
            DisplayMetrics displayMetrics = new DisplayMetrics();
            WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            int deviceWidth = displayMetrics.widthPixels;

            // Each name button is half the screen width in pixels, e.g. 540 on a 1080-pixel-wide
            // display, while the delete button only wraps its text.
            button.setLayoutParams(new RelativeLayout.LayoutParams((int) (deviceWidth/2.0f),RelativeLayout.LayoutParams.MATCH_PARENT));
            button.setTypeface(Typeface.MONOSPACE, Typeface.BOLD);
            // A ColorStateList with one empty state set matches every state, so the button keeps
            // the profile's stored color whether pressed, focused or idle.
            button.setSupportBackgroundTintList(new ColorStateList(new int[][]{new int[0]},new int[]{MainActivity.appUsers.getUsersProfiles().get(i).getColor()}));
            button.setTextColor(Color.WHITE);
            // The id is the profile's index in the shared list; handlingProfileButtons reads it
            // back to select this profile.
            button.setId(i);//id is important
            button.setOnClickListener(handlingProfileButtons);// with listner
            ll.addView(button);

            Resources r = getResources();

            deleteButton.setSupportBackgroundTintList(new ColorStateList(new int[][]{new int[0]},new int[]{r.getColor(R.color.white)}));
            deleteButton.setLayoutParams(new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
            deleteButton.setTextColor(Color.RED);
            deleteButton.setTypeface(null,Typeface.BOLD);
            deleteButton.setOnClickListener(handlingDeleteButtons);// with listner
            // Same index as the name button, so handlingDeleteButtons removes the profile shown in
            // this row.
            deleteButton.setId(i);//id is important

            ll.addView(deleteButton);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_profile, menu);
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
     * Handles the layout's buttons. The menu button returns to MainActivity. The plus button opens
     * CustomizingProfile unless the list already holds 10 profiles, in which case a toast says the
     * limit is reached. FLAG_ACTIVITY_CLEAR_TOP brings an already running instance of the target
     * to the top and closes the activities above it, instead of stacking a new copy.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.menuButton:
                intent = new Intent(this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;

            case R.id.plusButton:
                if(MainActivity.appUsers.getUsersProfiles().size() < 10) {
                    intent = new Intent(this, CustomizingProfile.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }else
                {
                    Toast.makeText(this, "Não pode criar mais perfis, o limite foi atingido...", Toast.LENGTH_SHORT).show();
                }
                break;

        }
        return;
    }

    /**
     * Parses appusernames.txt in the app data directory as repeating groups of three lines:
     * numeric id, name, numeric color. Each complete group appends a Profile with fresh Game1 to
     * Game5 objects, whose counters readUserStatistics fills later. A trailing group missing its
     * name or color is dropped; e.g. seven lines give two profiles and the seventh is ignored. A
     * missing file or a non-numeric id or color ends the read silently and keeps the profiles
     * added before that point.
     */
    public void readAllNameProfiles()
    {
        FileReader fr = null;
        try {

            fr = new FileReader(getApplicationInfo().dataDir + "/appusernames.txt");
            BufferedReader br = new BufferedReader(fr);

            String aux = null;
            String name = null;
            String color = null;

            while((aux = br.readLine())!=null)
            {
                if((name = br.readLine())!=null)//se não chegou ao fim ainda
                {
                    if((color = br.readLine())!=null)//se não chegou ao fim ainda
                    {
                        MainActivity.appUsers.getUsersProfiles().add(new Profile(Integer.parseInt(aux),name,Integer.parseInt(color),new Game1(),new Game2(),new Game3(),new Game4(),new Game5()));
                    }
                }
            }

            fr.close();

        } catch (Exception ex) {

        } finally {
            try { fr.close(); } catch (Exception ex) { }
        }
    }

    /**
     * Fills the counters of the profile at list position index from user<id>.txt, where id is the
     * profile's own id rather than its position, so the file stays tied to the profile when
     * earlier profiles are deleted. The file holds 36 integer lines in a fixed order: ten for
     * Game1, eight for Game2, six for Game3, eight for Game4, four for Game5. Reordering these
     * calls changes which counter each line lands in. An absent, short or non-integer line stops
     * reading silently; counters set before it keep their new values.
     */
    public void readUserStatistics(int index)
    {
        int userGlobalId = MainActivity.appUsers.getUsersProfiles().get(index).getId();

        FileReader fr = null;
        try {

            fr = new FileReader(getApplicationInfo().dataDir + "/user"+userGlobalId+".txt");
            BufferedReader br = new BufferedReader(fr);

            MainActivity.appUsers.getUsersProfiles().get(index).getGame1().setTotalCertas1(Integer.parseInt(br.readLine()));
            MainActivity.appUsers.getUsersProfiles().get(index).getGame1().setTotalErradas1(Integer.parseInt(br.readLine()));
            MainActivity.appUsers.getUsersProfiles().get(index).getGame1().setTotalCertas2(Integer.parseInt(br.readLine()));
            MainActivity.appUsers.getUsersProfiles().get(index).getGame1().setTotalErradas2(Integer.parseInt(br.readLine()));
            MainActivity.appUsers.getUsersProfiles().get(index).getGame1().setTotalCertas3(Integer.parseInt(br.readLine()));
            MainActivity.appUsers.getUsersProfiles().get(index).getGame1().setTotalErradas3(Integer.parseInt(br.readLine()));
            MainActivity.appUsers.getUsersProfiles().get(index).getGame1().setTotalCertas4(Integer.parseInt(br.readLine()));
            MainActivity.appUsers.getUsersProfiles().get(index).getGame1().setTotalErradas4(Integer.parseInt(br.readLine()));
            MainActivity.appUsers.getUsersProfiles().get(index).getGame1().setTotalCertas5(Integer.parseInt(br.readLine()));
            MainActivity.appUsers.getUsersProfiles().get(index).getGame1().setTotalErradas5(Integer.parseInt(br.readLine()));

            MainActivity.appUsers.getUsersProfiles().get(index).getGame2().setTotalCertas1(Integer.parseInt(br.readLine()));
            MainActivity.appUsers.getUsersProfiles().get(index).getGame2().setTotalErradas1(Integer.parseInt(br.readLine()));
            MainActivity.appUsers.getUsersProfiles().get(index).getGame2().setTotalCertas2(Integer.parseInt(br.readLine()));
            MainActivity.appUsers.getUsersProfiles().get(index).getGame2().setTotalErradas2(Integer.parseInt(br.readLine()));
            MainActivity.appUsers.getUsersProfiles().get(index).getGame2().setTotalCertas3(Integer.parseInt(br.readLine()));
            MainActivity.appUsers.getUsersProfiles().get(index).getGame2().setTotalErradas3(Integer.parseInt(br.readLine()));
            MainActivity.appUsers.getUsersProfiles().get(index).getGame2().setTotalCertas4(Integer.parseInt(br.readLine()));
            MainActivity.appUsers.getUsersProfiles().get(index).getGame2().setTotalErradas4(Integer.parseInt(br.readLine()));

            MainActivity.appUsers.getUsersProfiles().get(index).getGame3().setTotalCertasA(Integer.parseInt(br.readLine()));
            MainActivity.appUsers.getUsersProfiles().get(index).getGame3().setTotalErradasA(Integer.parseInt(br.readLine()));
            MainActivity.appUsers.getUsersProfiles().get(index).getGame3().setTotalCertasB(Integer.parseInt(br.readLine()));
            MainActivity.appUsers.getUsersProfiles().get(index).getGame3().setTotalErradasB(Integer.parseInt(br.readLine()));
            MainActivity.appUsers.getUsersProfiles().get(index).getGame3().setTotalCertasC(Integer.parseInt(br.readLine()));
            MainActivity.appUsers.getUsersProfiles().get(index).getGame3().setTotalErradasC(Integer.parseInt(br.readLine()));

            MainActivity.appUsers.getUsersProfiles().get(index).getGame4().setTotalCertas1A(Integer.parseInt(br.readLine()));
            MainActivity.appUsers.getUsersProfiles().get(index).getGame4().setTotalErradas1A(Integer.parseInt(br.readLine()));
            MainActivity.appUsers.getUsersProfiles().get(index).getGame4().setTotalCertas2A(Integer.parseInt(br.readLine()));
            MainActivity.appUsers.getUsersProfiles().get(index).getGame4().setTotalErradas2A(Integer.parseInt(br.readLine()));
            MainActivity.appUsers.getUsersProfiles().get(index).getGame4().setTotalCertas1B(Integer.parseInt(br.readLine()));
            MainActivity.appUsers.getUsersProfiles().get(index).getGame4().setTotalErradas1B(Integer.parseInt(br.readLine()));
            MainActivity.appUsers.getUsersProfiles().get(index).getGame4().setTotalCertas2B(Integer.parseInt(br.readLine()));
            MainActivity.appUsers.getUsersProfiles().get(index).getGame4().setTotalErradas2B(Integer.parseInt(br.readLine()));

            MainActivity.appUsers.getUsersProfiles().get(index).getGame5().setTotalCertas1(Integer.parseInt(br.readLine()));
            MainActivity.appUsers.getUsersProfiles().get(index).getGame5().setTotalErradas1(Integer.parseInt(br.readLine()));
            MainActivity.appUsers.getUsersProfiles().get(index).getGame5().setTotalCertas2(Integer.parseInt(br.readLine()));
            MainActivity.appUsers.getUsersProfiles().get(index).getGame5().setTotalErradas2(Integer.parseInt(br.readLine()));

            br.close();
            fr.close();

        } catch (Exception ex) {

        } finally {
            try { fr.close(); } catch (Exception ex) { }
        }
    }

    /**
     * Overwrites appusernames.txt (append is false) with every profile in list order, three lines
     * each, in the id, name, color layout that readAllNameProfiles parses. Write errors are
     * ignored, so the in-memory list can then differ from the file.
     */
    public void saveAllNameProfiles() {
        try {

            FileWriter fw = new FileWriter(getApplicationInfo().dataDir + "/appusernames.txt", false);
            PrintWriter pw = new PrintWriter(fw);

            for (int i = 0; i < MainActivity.appUsers.getUsersProfiles().size(); i++) {
                pw.println(MainActivity.appUsers.getUsersProfiles().get(i).getId());
                pw.println(MainActivity.appUsers.getUsersProfiles().get(i).getName());
                pw.println(MainActivity.appUsers.getUsersProfiles().get(i).getColor());
            }

            pw.close();
            fw.close();

        } catch (Exception e)
        {
        }
    }

    /**
     * Asks for confirmation before deleting the row's profile. On Sim it deletes that profile's
     * statistics file, removes the profile from the shared list by the view id, rewrites the names
     * file and restarts this activity.
     */
    View.OnClickListener handlingDeleteButtons = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {

            new AlertDialog.Builder(ProfileActivity.this)
                    .setTitle("Eliminar Perfil")
                    .setMessage("Tem a certeza que quer eliminar este perfil?")
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setPositiveButton("Sim", new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int whichButton) {
                            Toast.makeText(ProfileActivity.this, "Perfil eliminado com sucesso...", Toast.LENGTH_SHORT).show();

                            // The file name is built before the remove call, while the index still
                            // points at the profile being deleted.
                            File file = new File(getApplicationInfo().dataDir + "/user" + MainActivity.appUsers.getUsersProfiles().get(v.getId()).getId() + ".txt");
                            file.delete();

                            MainActivity.appUsers.getUsersProfiles().remove(v.getId());
                            saveAllNameProfiles();
                            // Restarting rebuilds the rows from the in-memory list; init is
                            // already 2, so nothing is re-read from disk. This is needed because
                            // every later profile shifts down one index, and the old button ids
                            // would point at the wrong entries.
                            finish();
                            startActivity(getIntent());
                        }}).setNegativeButton("Não", null).show();
            }
        };

    /**
     * Selects the clicked profile: shows its name in a toast, stores its list index as numProfile
     * in the shared state and loads its counters from disk. Only then does it open
     * EnteringProfileActivity, so the counters are in place when that screen starts.
     */
    View.OnClickListener handlingProfileButtons = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Toast.makeText(ProfileActivity.this, "Perfil de " + MainActivity.appUsers.getUsersProfiles().get(v.getId()).getName(), Toast.LENGTH_SHORT).show();
            MainActivity.appUsers.setNumProfile(v.getId());
            readUserStatistics(MainActivity.appUsers.getNumProfile());
            Intent intent = new Intent(getBaseContext(), EnteringProfileActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            v.getContext().startActivity(intent);
        }
    };
}
