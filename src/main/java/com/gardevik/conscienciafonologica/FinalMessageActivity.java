/*
 * Shows the end-of-game message for the current profile and takes the player back to the scene
 * they came from. In onCreate, the friend string of the profile held in MainActivity.appUsers
 * selects one of five branches. Each branch builds a new game record of the matching type, copies
 * only the right and wrong totals from the stored record, and stores the new record back on the
 * profile. The same branch sets the theme title and fundo, which onClickMF later reads to choose
 * between the forest and the beach.
 */
package com.gardevik.conscienciafonologica;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class FinalMessageActivity extends AppCompatActivity {
    /**
     * Holds the scene to return to. It stays "floresta" unless onCreate reaches the caranguejo
     * branch, which sets it to "praia". onClickMF compares it ignoring case.
     */
    String fundo="floresta";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_final_message);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // createFromAsset needs chalkdust.ttf in the app's assets. If the font cannot be loaded it
        // throws, and the screen does not open.
        Typeface fonte = Typeface.createFromAsset(getAssets(), "chalkdust.ttf");

        // tvPara is reused for the two message views. Only tvTema is kept in its own variable,
        // because the branches below set its text.
        TextView tvPara = findViewById(R.id.messageFinalTxt);
        tvPara.setTypeface(fonte);
        tvPara = findViewById(R.id.acabastetxt);
        tvPara.setTypeface(fonte);
        TextView tvTema = findViewById(R.id.temaTxt);
        tvTema.setTypeface(fonte);

        // Every branch looks the profile up again through getUsersProfiles().get(getNumProfile()),
        // so the index must stay valid throughout. getFriend() must not be null, because
        // equalsIgnoreCase is called on it. Since case is ignored, "Esquilo" and "esquilo" take
        // the same branch. A friend that matches none of the five leaves the stored games
        // untouched, leaves tvTema with whatever text the layout gave it, and leaves fundo at
        // "floresta".
        if(((Profile)MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile())).getFriend().equalsIgnoreCase("esquilo")) {
            // Only the five right and five wrong totals are carried into the new Game1. Any other
            // field keeps whatever its constructor gives it, so replacing the record with setGame1
            // resets everything except these totals.
            Game1 g1 = new Game1();
            g1.setTotalCertas1(((Profile)MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile())).getGame1().getTotalCertas1());
            g1.setTotalCertas2(((Profile)MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile())).getGame1().getTotalCertas2());
            g1.setTotalCertas3(((Profile)MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile())).getGame1().getTotalCertas3());
            g1.setTotalCertas4(((Profile)MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile())).getGame1().getTotalCertas4());
            g1.setTotalCertas5(((Profile)MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile())).getGame1().getTotalCertas5());
            g1.setTotalErradas1(((Profile)MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile())).getGame1().getTotalErradas1());
            g1.setTotalErradas2(((Profile)MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile())).getGame1().getTotalErradas2());
            g1.setTotalErradas3(((Profile)MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile())).getGame1().getTotalErradas3());
            g1.setTotalErradas4(((Profile)MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile())).getGame1().getTotalErradas4());
            g1.setTotalErradas5(((Profile)MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile())).getGame1().getTotalErradas5());
            ((Profile)MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile())).setGame1(g1);

            tvTema.setText("Segmentação Silábica");
        }

        else if(((Profile)MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile())).getFriend().equalsIgnoreCase("macaco")) {
            // Game2 carries four right and four wrong totals, one pair fewer than Game1, and
            // follows the same copy-then-replace pattern.
            Game2 g2 = new Game2();
            g2.setTotalCertas1(((Profile)MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile())).getGame2().getTotalCertas1());
            g2.setTotalCertas2(((Profile)MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile())).getGame2().getTotalCertas2());
            g2.setTotalCertas3(((Profile)MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile())).getGame2().getTotalCertas3());
            g2.setTotalCertas4(((Profile)MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile())).getGame2().getTotalCertas4());
            g2.setTotalErradas1(((Profile)MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile())).getGame2().getTotalErradas1());
            g2.setTotalErradas2(((Profile)MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile())).getGame2().getTotalErradas2());
            g2.setTotalErradas3(((Profile)MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile())).getGame2().getTotalErradas3());
            g2.setTotalErradas4(((Profile)MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile())).getGame2().getTotalErradas4());
            ((Profile)MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile())).setGame2(g2);
            // This title does not depend on Game2's state, so it can safely be set after the
            // replacement.
            tvTema.setText("Síntese Silábica");
        }
        else if(((Profile)MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile())).getFriend().equalsIgnoreCase("coruja")) {
            // getJogo() is read from the stored Game3 before setGame3 replaces it. The new g3
            // copies no jogo value, so the title must be chosen first; a later read would see the
            // new object's value. For example, jogo 1 gives the final-syllable omission title, 2
            // gives the medial one, and any other value, such as 3 or 0, falls through to
            // inversion.
            if(((Profile)MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile())).getGame3().getJogo()==1) {
                tvTema.setText("Manipulação Silábica - Omissão de Sílaba Final");
                // The A, B and C totals are copied the same way in all three sub-branches; only
                // the title differs.
                Game3 g3 = new Game3();
                g3.setTotalCertasA(((Profile)MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile())).getGame3().getTotalCertasA());
                g3.setTotalCertasB(((Profile)MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile())).getGame3().getTotalCertasB());
                g3.setTotalCertasC(((Profile)MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile())).getGame3().getTotalCertasC());
                g3.setTotalErradasA(((Profile)MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile())).getGame3().getTotalErradasA());
                g3.setTotalErradasB(((Profile)MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile())).getGame3().getTotalErradasB());
                g3.setTotalErradasC(((Profile)MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile())).getGame3().getTotalErradasC());
                ((Profile)MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile())).setGame3(g3);
            }
            else if(((Profile)MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile())).getGame3().getJogo()==2) {
                tvTema.setText("Manipulação Silábica - Omissão de Sílaba Medial");
                Game3 g3 = new Game3();
                g3.setTotalCertasA(((Profile)MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile())).getGame3().getTotalCertasA());
                g3.setTotalCertasB(((Profile)MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile())).getGame3().getTotalCertasB());
                g3.setTotalCertasC(((Profile)MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile())).getGame3().getTotalCertasC());
                g3.setTotalErradasA(((Profile)MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile())).getGame3().getTotalErradasA());
                g3.setTotalErradasB(((Profile)MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile())).getGame3().getTotalErradasB());
                g3.setTotalErradasC(((Profile)MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile())).getGame3().getTotalErradasC());
                ((Profile)MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile())).setGame3(g3);
            }
            else {
                tvTema.setText("Manipulação Silábica - Inversão Silábica");
                Game3 g3 = new Game3();
                g3.setTotalCertasA(((Profile)MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile())).getGame3().getTotalCertasA());
                g3.setTotalCertasB(((Profile)MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile())).getGame3().getTotalCertasB());
                g3.setTotalCertasC(((Profile)MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile())).getGame3().getTotalCertasC());
                g3.setTotalErradasA(((Profile)MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile())).getGame3().getTotalErradasA());
                g3.setTotalErradasB(((Profile)MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile())).getGame3().getTotalErradasB());
                g3.setTotalErradasC(((Profile)MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile())).getGame3().getTotalErradasC());
                ((Profile)MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile())).setGame3(g3);
            }
        }
        else if(((Profile)MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile())).getFriend().equalsIgnoreCase("rato")) {
            // As with Game3, the title comes from the stored Game4's jogo before setGame4 replaces
            // it. A value of 1 means initial syllable, and every other value means final.
            if(((Profile)MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile())).getGame4().getJogo()==1) {
                tvTema.setText("Identificação Silábica - Inicial");
                Game4 g4 = new Game4();
                // The eight totals pair a number with a letter (1A, 2A, 1B, 2B). All eight must be
                // copied here, or any that are skipped are lost when the record is replaced.
                g4.setTotalCertas1A(((Profile)MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile())).getGame4().getTotalCertas1A());
                g4.setTotalCertas2A(((Profile)MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile())).getGame4().getTotalCertas2A());
                g4.setTotalCertas1B(((Profile)MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile())).getGame4().getTotalCertas1B());
                g4.setTotalCertas2B(((Profile)MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile())).getGame4().getTotalCertas2B());
                g4.setTotalErradas1A(((Profile)MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile())).getGame4().getTotalErradas1A());
                g4.setTotalErradas2A(((Profile)MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile())).getGame4().getTotalErradas2A());
                g4.setTotalErradas1B(((Profile)MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile())).getGame4().getTotalErradas1B());
                g4.setTotalErradas2B(((Profile)MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile())).getGame4().getTotalErradas2B());
                ((Profile)MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile())).setGame4(g4);
            }
            else {
                tvTema.setText("Identificação Silábica - Final");
                Game4 g4 = new Game4();
                g4.setTotalCertas1A(((Profile)MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile())).getGame4().getTotalCertas1A());
                g4.setTotalCertas2A(((Profile)MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile())).getGame4().getTotalCertas2A());
                g4.setTotalCertas1B(((Profile)MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile())).getGame4().getTotalCertas1B());
                g4.setTotalCertas2B(((Profile)MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile())).getGame4().getTotalCertas2B());
                g4.setTotalErradas1A(((Profile)MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile())).getGame4().getTotalErradas1A());
                g4.setTotalErradas2A(((Profile)MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile())).getGame4().getTotalErradas2A());
                g4.setTotalErradas1B(((Profile)MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile())).getGame4().getTotalErradas1B());
                g4.setTotalErradas2B(((Profile)MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile())).getGame4().getTotalErradas2B());
                ((Profile)MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile())).setGame4(g4);
            }
        }
        else if(((Profile)MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile())).getFriend().equalsIgnoreCase("caranguejo")) {
            tvTema.setText("Identificação de Palavras Que Rimam");
            // This is the only branch that switches fundo, so only a caranguejo profile returns to
            // BeachActivity when leaving.
            fundo="praia";
            // Game5 carries two right and two wrong totals into the new record before that record
            // replaces the stored one.
            Game5 g5 = new Game5();
            g5.setTotalCertas1(((Profile)MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile())).getGame5().getTotalCertas1());
            g5.setTotalCertas2(((Profile)MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile())).getGame5().getTotalCertas2());
            g5.setTotalErradas1(((Profile)MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile())).getGame5().getTotalErradas1());
            g5.setTotalErradas2(((Profile)MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile())).getGame5().getTotalErradas2());
            ((Profile)MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile())).setGame5(g5);
        }
    }

    /**
     * Handles taps on the leaving control by reading fundo as set in onCreate: "floresta" opens
     * ForestActivity, and any other value opens BeachActivity. Ids other than sairMensagemFinal do
     * nothing.
     */
    public void onClickMF(View v) {
        switch (v.getId()) {
            case R.id.sairMensagemFinal:
                if(fundo.equalsIgnoreCase("floresta")) {
                    Intent forest = new Intent(getBaseContext(), ForestActivity.class);
                    // With FLAG_ACTIVITY_CLEAR_TOP, an existing ForestActivity in the task is
                    // brought forward and the activities above it, this one among them, are closed
                    // instead of a new copy being stacked.
                    forest.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(forest);
                }
                else{
                    Intent beach = new Intent(getBaseContext(), BeachActivity.class);
                    // The beach path uses the same flag, so an existing BeachActivity is reused in
                    // the same way.
                    beach.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(beach);
                }
                break;
        }
    }
}
