package com.gardevik.conscienciafonologica;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * Beach screen where the child picks a friend. The crab button asks for confirmation and then
 * opens Game5Activity.
 */
public class BeachActivity extends AppCompatActivity {

    /**
     * Every prompt toast is kept here so it can be cancelled when the screen leaves the
     * foreground.
     */
    private ArrayList<Toast>msjsToast = new ArrayList<Toast>();
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beach);

        // remover a barra
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The prompt is shown getTime() times in a row, e.g. 3 gives three toasts one after
        // another. A value of zero or less shows none.
        for(int i = 0; i < MainActivity.appUsers.getTime(); i++) {
            Toast msgEscolher = Toast.makeText(getApplicationContext(), "Escolhe o amigo ", Toast.LENGTH_SHORT);
            msgEscolher.show();
            msjsToast.add(msgEscolher);
        }
    }

    // criar o menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_beach, menu);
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

    // metodo para clicar nos botoes dos caranguejos
    public void onClick(View v){
        switch (v.getId()) {
            case R.id.voltarPraiaBtn:
                // CLEAR_TOP removes any activities above an existing EnteringProfileActivity in
                // the task, so going back does not pile up screens.
                Intent menu = new Intent(this, EnteringProfileActivity.class);
                menu.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(menu);
                break;
            case R.id.caranguejoBtn:
                // criar a janela de aviso
                final Dialog popup;
                // The Material alert theme exists only from API 21. Older devices use the default
                // dialog theme.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    popup = new Dialog(this, android.R.style.Theme_Material_Light_Dialog_Alert);
                else
                    popup = new Dialog(this);
                popup.setContentView(R.layout.popup);
                popup.setTitle("Consciência Intrassilábica");

                // mudar a mensagem do pop up
                TextView mensagem = popup.findViewById(R.id.mensagemPopup);
                mensagem.setText("De certeza que queres jogar com o caranguejo Pinças?");

                // clicar no nao
                popup.findViewById(R.id.naoBtn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // fechar o pop up
                        popup.dismiss();
                    }
                });

                // clicar no sim
                popup.findViewById(R.id.simBtn).setOnClickListener(new View.OnClickListener() {
                    // Confirming stores "caranguejo" as the friend and 5 as the game on the
                    // profile at getNumProfile(), before Game5Activity opens.
                    @Override
                    public void onClick(View v) {
                        // fechar o pop up
                        popup.dismiss();
                        // guardar qual o amigo selecionado
                        MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).setFriend("caranguejo");
                        // guardar qual que o Jogo a ser jogado
                        MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).setNumGame(5);
                        // criar uma nova instacia do Game5Activity
                        Intent game5 = new Intent(getBaseContext(), Game5Activity.class);
                        game5.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // ir para o Game5Activity
                        startActivity(game5);
                    }
                });
                popup.show();

                break;
        }
    }

    /**
     * Toasts are cancelled on pause, stop, restart and destroy, so queued prompts do not keep
     * appearing over another screen.
     */
    @Override
    protected void onPause() {
        super.onPause();
        destroyAllToasts();
    }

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
     * Cancels every stored toast and empties the list. Calling it again does nothing, so the
     * repeated lifecycle calls are harmless.
     */
    private void destroyAllToasts(){
        for(Toast t : msjsToast)
            if (t != null)
                t.cancel();
        msjsToast.clear();
    }
}
