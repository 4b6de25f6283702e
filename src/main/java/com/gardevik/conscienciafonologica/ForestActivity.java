/*
 * Shows the forest screen where the player picks one of four animal friends, each tied to one
 * syllable game. onCreate shows a batch of short toasts and keeps them, and each later lifecycle
 * step (pause, stop, restart, destroy) cancels and forgets them through destroyAllToasts. onClick
 * opens a yes/no dialog for the tapped animal. Confirming writes the friend name and game number
 * into the current profile in the static MainActivity.appUsers, then starts the matching game
 * activity. The back button returns to EnteringProfileActivity without touching the profile.
 */
package com.gardevik.conscienciafonologica;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class ForestActivity extends AppCompatActivity  {

    /**
     * Every toast shown in onCreate is kept here so that destroyAllToasts can cancel any that are
     * still queued or on screen when the activity leaves the foreground.
     */
    private ArrayList<Toast> msjsToast;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forest);
        // Hides the status bar for this window only, so the forest layout fills the whole screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        msjsToast= new ArrayList<>();
        // Shows the same prompt getTime() times. For example, a value of 3 queues three identical
        // short toasts one after another, while 0 or less shows none and leaves the list empty.
        for(Integer i=0;i< MainActivity.appUsers.getTime();i++) {
            Toast a = Toast.makeText(getApplicationContext(), "Escolhe um dos amigos ", Toast.LENGTH_SHORT);
            a.show();
            msjsToast.add(a);
        }
    }

    /**
     * Returning true tells the framework to display the inflated menu_forest items.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_forest, menu);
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
            // The settings item is consumed here with no further action, and every other item
            // falls through to the superclass.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Dispatches on the id of the clicked view. The four animal buttons build the same
     * confirmation dialog with their own title and question. Only the yes handler differs: it
     * stores the friend name and game number (coruja 3, esquilo 1, macaco 2, rato 4) and opens
     * Game3Activity, Game1Activity, Game2Activity or Game4Activity respectively. Any other id is
     * ignored.
     */
    public void onClick(View v) {
        Dialog popup;
        Button naoBtn,simBtn;
        Intent i;
        TextView mensagem;
        switch (v.getId()) {
            case R.id.corujaBtn:
                // On API 21 and above the dialog uses the platform Material light alert theme.
                // Older devices, where that theme constant does not exist, fall back to the
                // default dialog theme.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    popup = new Dialog(this, android.R.style.Theme_Material_Light_Dialog_Alert);
                } else {
                    popup = new Dialog(this);
                }
                popup.setContentView(R.layout.popup);
                popup.setTitle("Manipulação Silábica");
                mensagem = popup.findViewById(R.id.mensagemPopup);
                mensagem.setText("De certeza que queres jogar com a coruja Dina?");

                // popup is assigned in several switch branches, so it is not effectively final and
                // the anonymous listeners cannot capture it. They close over this final copy
                // instead, and the same pattern repeats as finalPopup1 to finalPopup3.
                final Dialog finalPopup = popup;
                naoBtn = popup.findViewById(R.id.naoBtn);
                naoBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // No only closes the dialog and leaves the profile unchanged.
                        finalPopup.dismiss();
                    }
                });
                simBtn = popup.findViewById(R.id.simBtn);
                simBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is dismissed first so that it does not stay showing over this
                        // activity once the game starts.
                        finalPopup.dismiss();
                        // The friend name and game number are written to the profile that
                        // getUsersProfiles() returns for getNumProfile(). Both writes happen
                        // before startActivity, so the profile already holds the choice when the
                        // game screen is created.
                        MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).setFriend("coruja");
                        MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).setNumGame(3);
                        Intent i = new Intent(getBaseContext(), Game3Activity.class);
                        // CLEAR_TOP removes any activities above an existing Game3Activity
                        // instance in the task instead of stacking a second copy on top.
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                    }
                });
                popup.show();
                break;

            case R.id.esquiloBtn:
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    popup = new Dialog(this, android.R.style.Theme_Material_Light_Dialog_Alert);
                } else {
                    popup = new Dialog(this);
                }
                popup.setContentView(R.layout.popup);
                popup.setTitle("Segmentação Silábica");
                mensagem = popup.findViewById(R.id.mensagemPopup);
                mensagem.setText("De certeza que queres jogar com o esquilo Bolotas?");

                final Dialog finalPopup1 = popup;
                naoBtn = popup.findViewById(R.id.naoBtn);
                naoBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finalPopup1.dismiss();
                    }
                });
                simBtn = popup.findViewById(R.id.simBtn);
                simBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finalPopup1.dismiss();
                        MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).setFriend("esquilo");
                        MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).setNumGame(1);
                        Intent i = new Intent(getBaseContext(), Game1Activity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                    }
                });
                popup.show();
                break;

            case R.id.macacoBtn:
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    popup = new Dialog(this, android.R.style.Theme_Material_Light_Dialog_Alert);
                } else {
                    popup = new Dialog(this);
                }
                popup.setContentView(R.layout.popup);
                popup.setTitle("Síntese Silábica");
                mensagem = popup.findViewById(R.id.mensagemPopup);
                mensagem.setText("De certeza que queres jogar com o macaco Tobias?");

                final Dialog finalPopup2 = popup;
                naoBtn = popup.findViewById(R.id.naoBtn);
                naoBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finalPopup2.dismiss();
                    }
                });
                simBtn = popup.findViewById(R.id.simBtn);
                simBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finalPopup2.dismiss();
                        MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).setFriend("macaco");
                        MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).setNumGame(2);
                        Intent i = new Intent(getBaseContext(), Game2Activity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                    }
                });
                popup.show();
                break;

            case R.id.ratoBtn:
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    popup = new Dialog(this, android.R.style.Theme_Material_Light_Dialog_Alert);
                } else {
                    popup = new Dialog(this);
                }
                popup.setContentView(R.layout.popup);
                popup.setTitle("Identificação Silábica");
                mensagem = popup.findViewById(R.id.mensagemPopup);
                mensagem.setText("De certeza que queres jogar com o rato Rubi?");

                final Dialog finalPopup3 = popup;
                naoBtn = popup.findViewById(R.id.naoBtn);
                naoBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finalPopup3.dismiss();
                    }
                });
                simBtn = popup.findViewById(R.id.simBtn);
                simBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finalPopup3.dismiss();
                        MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).setFriend("rato");
                        MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).setNumGame(4);
                        Intent i = new Intent(getBaseContext(), Game4Activity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                    }
                });
                popup.show();
                break;

            case R.id.voltarFlorestaBtn:
                // Going back leaves the profile unchanged. CLEAR_TOP drops this screen and any
                // others above an existing EnteringProfileActivity instance.
                i = new Intent(this, EnteringProfileActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                break;
            default:
                break;
        }
    }
    /**
     * Toasts are cancelled as soon as the activity is partly hidden, so the prompts do not keep
     * appearing over a game or another app.
     */
    @Override
    protected void onPause() {
        super.onPause();
        destroyAllToasts();
    }

    /**
     * Repeats the cancel in later lifecycle steps. After the first call the list is already empty,
     * so these passes only walk an empty list.
     */
    @Override
    protected void onStop() {
        super.onStop();
        destroyAllToasts();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        destroyAllToasts();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyAllToasts();
    }
    /**
     * Cancels each stored toast, skipping null entries, then empties the list. Toasts are only
     * added in onCreate, so any further call before a new onCreate has nothing to cancel.
     */
    private void destroyAllToasts(){
        for (Toast t: msjsToast){
            if(t!=null)
                t.cancel();
        }
        msjsToast.clear();
    }
}
