package com.gardevik.conscienciafonologica;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Random;

/**
 * One round of game 3, mode A for the current profile. It picks a random word from the profile's
 * unplayed list, or from its played list once none remain. It shows the word's picture and its 2
 * or 3 syllables. A correct answer moves a new word to the played list and opens
 * Message3AActivity.
 */
public class Game3AActivity extends AppCompatActivity {

    /**
     * Becomes true only after a correct answer has been fully handled. From then on, further taps
     * on the correct button and all syllable long-press audio are ignored.
     */
    boolean jaCarregou = false;

    //Variavel que vai indicar se é uma palavra já jogada
    boolean jogada;

    /**
     * Every toast shown for a wrong answer is kept here, so destroyAllToasts can cancel any still
     * queued when the activity pauses, stops, restarts or is destroyed.
     */
    private ArrayList<Toast> msjsToast = new ArrayList<>();

    //VAriavel que guarda o núemro de uma palavra
    int numPal;

    //Variavel que guarda o número de sílabas
    int numSilabas;

    //Variável que guarda o objecto WordGame3
    WordGame3 aux;

    //Variável que guarda o som certo
    MediaPlayer somCerto;

    //Variável que guarda o som errado
    MediaPlayer somErrado;

    /**
     * Precondition: the current profile's getPalavrasA() or getPalavrasAJogadas() holds at least
     * one word. Each word's getSilabas1() must hold 2 or 3 entries.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game3_a);

        //Esconder a statusBar (lá em cima)
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


        //Número aleatório
        Random gerador = new Random();



        //Para conseguir ouvir sons (funcionar)
        try {
            // Any failure creating or configuring the players lands in the empty catch, so either
            // field may be left without a usable player.
            somCerto = MediaPlayer.create(Game3AActivity.this, R.raw.won);
            somErrado = MediaPlayer.create(Game3AActivity.this, R.raw.oops);

            somCerto.setLooping(false);
            somErrado.setLooping(false);

        } catch (Exception e) {

        }


        //Atribuir font ao titulo da activity
        Typeface font = Typeface.createFromAsset(getAssets(), "chalkdust.ttf");
        TextView title = findViewById(R.id.textViewGame3A);
        title.setTypeface(font);




        //Ativar os botões do jogo
        turnsOn();


        // Se ainda existirem palavrasA por jogar, escolho uma delas
        if (MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame3().getPalavrasA().size() > 0) {

            // numPal stays the word's index in getPalavrasA(). The correct-answer branch removes
            // the word by this index, so that list must not change between here and the answer.
            // With 5 words, nextInt(5) gives 0 to 4.
            jogada = false;//não é uma palavra já jogada porque ainda faltam palavras para terminar

            //Meto o number de uma palavra nova
            numPal = gerador.nextInt(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame3().getPalavrasA().size());//numero entre 0 e o tamanho da lista (excluindo o proprio tamanho)


            //aux passa a ser a Palavra onde está o nrAleatorio
            aux = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame3().getPalavrasA().get(numPal);

            //numSilabas é igual ao número de sílabas
            numSilabas = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame3().getPalavrasA().get(numPal).getSilabas1().size();

        } else {
            // Replay of an already solved word. Here nextInt receives the played-list size, and
            // Random.nextInt throws IllegalArgumentException if that size is 0.
            jogada = true;//já é uma palavra jogada

            //Meto o number de uma palavra antiga
            numPal = gerador.nextInt(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame3().getPalavrasAJogadas().size());//numero entre 0 e o tamanho da lista (excluindo o proprio tamanho)


            //aux passa a ser a Palavra onde está o nrAleatorio
            aux = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame3().getPalavrasAJogadas().get(numPal);

            //numSilabas é igual ao número de sílabas
            numSilabas = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame3().getPalavrasAJogadas().get(numPal).getSilabas1().size();

        }
        //Colocar o nome da img que que está associado à palavra (que vais ser o nome da imagem da altura)
        MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame3().setImg(aux.getPal2());

        //aux é a palavra indicada pelo num aleatorio
        MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame3().setPal(aux);


        //Declarar objectos
        TextView silaba1 = findViewById(R.id.silaba1Pal1A);
        TextView silaba2 = findViewById(R.id.silaba2Pal1A);
        TextView silaba3 = findViewById(R.id.silaba3Pal1A);


        //Atribuir font aos textViews
        silaba1.setTypeface(font);
        silaba2.setTypeface(font);
        silaba3.setTypeface(font);

        /*DECLARAÇÕES DE IMAGEVIEWS*/
        ImageView getOut = findViewById(R.id.imageViewGetOutA);
        // All of these images start fully opaque (alpha 255). The two-syllable case below hides
        // two of them again with alpha 0.
        getOut.getBackground().setAlpha(255);//Mostrar botão get out

        ImageView out = findViewById(R.id.imageViewOutA);
        out.getBackground().setAlpha(255);//Mostrar imagem out

        ImageView bolaLaranja = findViewById(R.id.bolaLaranjaA);
        bolaLaranja.getBackground().setAlpha(255);//Mostrar bola laranja

        ImageView button = findViewById(R.id.imageButton2A);//Mostrar seta a apontar para set
        button.getBackground().setAlpha(255);


        ImageView img = findViewById(R.id.imageView5A);
        img.getBackground().setAlpha(255);


        ImageView setImagem = findViewById(R.id.imgGame3A);
        // The drawable is looked up by the lower-cased getPal1() name. getIdentifier returns 0
        // when no drawable has that name.
        int id = getResources().getIdentifier(aux.getPal1().toLowerCase(), "drawable", getPackageName());
        setImagem.setImageResource(id);



        //Preencher as sílabas conforme o número de sílabas
        if (aux.getSilabas1().size() == 2) {
            // Two-syllable word: the third TextView keeps its layout text and never gets a
            // long-press listener.
            silaba1.setText(aux.getSilabas1().get(0));
            silaba2.setText(aux.getSilabas1().get(1));

            // Both "out" images are hidden only for two-syllable words.
            getOut.getBackground().setAlpha(0);
            out.getBackground().setAlpha(0);
        } else {
            // Any size other than 2 ends up here and reads index 2, so the list needs at least 3
            // entries.
            silaba1.setText(aux.getSilabas1().get(0));
            silaba2.setText(aux.getSilabas1().get(1));
            silaba3.setText(aux.getSilabas1().get(2));
        }



        //SILABA 1
        final String silaba1Name = aux.getPal1().toLowerCase() + "1";
        // Long press plays the raw resource named after the lower-cased word plus the syllable
        // position, e.g. "Gato" gives "gato1". It plays only while settings[0] is 1 and no correct
        // answer has been handled.
        silaba1.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int idReproduzir = getResources().getIdentifier(silaba1Name, "raw", getApplicationInfo().packageName);

                //Reproduzir som
                if (MainActivity.appUsers.getSettings()[0] == 1 && !jaCarregou) {
                    try {
                        // If no raw resource matches the name, the failure is swallowed by the
                        // catch below and nothing plays.
                        MediaPlayer audio = MediaPlayer.create(getApplicationContext(), idReproduzir);
                        audio.setLooping(false);
                        audio.start();//Começa a reproduzir o audio

                        //Enquanto estiver a reproduzir som, não fazer nada
                        while(audio.isPlaying()){

                        }

                        // This release runs only after the loop above sees playback end, so the
                        // clip is not cut short.
                        audio.release();
                    } catch (Exception e) {

                    }
                }

                // Returning true consumes the long press, so no ordinary click follows it.
                return true;
            }
        });

        //SILABA 2
        final String silaba2Name = aux.getPal1().toLowerCase() + "2";
        // Same as syllable 1, with resource suffix "2".
        silaba2.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int idReproduzir = getResources().getIdentifier(silaba2Name, "raw", getApplicationInfo().packageName);
                //Reproduzir som
                if (MainActivity.appUsers.getSettings()[0] == 1 && !jaCarregou) {
                    try {
                        MediaPlayer audio = MediaPlayer.create(getApplicationContext(), idReproduzir);
                        audio.setLooping(false);
                        audio.start();//Começa a reproduzir o audio


                        //Enquanto estiver a reproduzir som, não fazer nada
                        while(audio.isPlaying()){

                        }


                        audio.release();
                    } catch (Exception e) {

                    }
                }

                return true;
            }
        });

        if (aux.getSilabas1().size() == 3) {
            //SILABA 3
            final String silaba3Name = aux.getPal1().toLowerCase() + "3";
            // The third listener is attached only for three-syllable words, with resource suffix
            // "3".
            silaba3.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int idReproduzir = getResources().getIdentifier(silaba3Name, "raw", getApplicationInfo().packageName);
                    //Reproduzir som
                    if (MainActivity.appUsers.getSettings()[0] == 1 && !jaCarregou) {
                        try {
                            MediaPlayer audio = MediaPlayer.create(getApplicationContext(), idReproduzir);
                            audio.setLooping(false);
                            audio.start();//Começa a reproduzir o audio


                            //Enquanto estiver a reproduzir som, não fazer nada
                            while(audio.isPlaying()){

                            }


                            audio.release();
                        } catch (Exception e) {

                        }
                    }

                    return true;
                }
            });
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_game3_a, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        // The settings menu item is consumed without any action.
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /*Função chamada na onClickGame3AActivity, quando carregamos nos botões*/
    public void onClickGame3A(View v) {
        // Handles the correct, wrong, help and settings buttons of this screen, dispatched by view
        // id.
        switch (v.getId()) {
            case R.id.certoBtn3A:
                // Order matters. Buttons are disabled first so no second tap starts. The word is
                // added to the played list before being removed by index from the unplayed list.
                // The counters are then updated and saved. Replays (jogada true) still count as
                // correct but leave both lists unchanged.
                if (!jaCarregou) {
                    //Apagar botões e img
                    turnsOff();
                    //Esta parte só é executada se a palavra nao tiver acabado de ser jogada
                    if (!jogada) {
                        //INSERE ESSA PALAVRA NA lista DE JOGADAS
                        //aux  é a palavra a inserir e depois eliminada de palavrasA
                        MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame3().getPalavrasAJogadas().add(aux);

                        //elimina-se a palavra jogada respondida certa
                        MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame3().getPalavrasA().remove(numPal);

                    }
                    //Incrementar a variavel totalCertasA
                    MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame3().incTotalCertasA();

                    //Indicar que acertou a palavra em questao
                    MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame3().setAcertouA(true);

                    //Reproduzir som
                    if (MainActivity.appUsers.getSettings()[1] == 1) {
                        // Success sound plays only while settings[1] is 1.
                        somCerto.start();//Começa a reproduzir o audio


                    }

                    /*Verificar se não existem mais palavras*/
                    if(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame3().getPalavrasA().size() == 0){
                        // Terminou is set only by the answer that empties the unplayed list. Later
                        // replays never reset it here.
                        MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame3().setTerminou(true);
                    }

                    //Gravar alterações no ficheiro
                    saveUserStatistics(MainActivity.appUsers.getNumProfile());

                    //Enquanto estiver a reproduzir som, não fazer nada
                    try {
                        // Waits for the success sound to finish before releasing it.
                        while (somCerto.isPlaying()) {

                        }

                        somCerto.release();
                    }catch (Exception e){

                    }
                    try {
                        // The error sound may still be playing from an earlier wrong tap, so it is
                        // also waited on and released. Both players are released here, and the
                        // disabled buttons keep them from being started again.
                        while (somErrado.isPlaying()) {

                        }

                        somErrado.release();
                    }catch (Exception e){

                    }


                    // Set after the sounds are released, so later long presses do not play
                    // syllable audio.
                    jaCarregou = true;

                    //Abrir activity message
                    Intent gameActivity = new Intent(Game3AActivity.this, Message3AActivity.class);
                    // CLEAR_TOP clears activities above Message3AActivity if it is already in the
                    // back stack.
                    gameActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(gameActivity);
                }
                break;
            // A wrong answer keeps the word in place and leaves the buttons enabled, so the child
            // can retry the same word. Only the error counter and acertouA change.
            case R.id.erradoBtn3A:
                //Incrementar a variavel totalErradasA
                MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame3().incTotalErradasA();

                //Indicar que errou a palavra em questao
                MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile()).getGame3().setAcertouA(false);

                //Reproduzir som
                if (MainActivity.appUsers.getSettings()[1] == 1) {
                    somErrado.start();//Começa a reproduzir o audio
                }

                // One toast per unit of getTime(); a value of 0 or less shows none. Each toast is
                // kept so it can be cancelled later.
                for (int i = 0; i < MainActivity.appUsers.getTime(); i++) {
                    Toast toastErrado = Toast.makeText(this.getApplicationContext(), "Oops, tenta outra vez... ", Toast.LENGTH_SHORT);
                    toastErrado.show();
                    msjsToast.add(toastErrado);
                }


                // The error counter is saved right away, so it survives even if the round is left
                // unanswered.
                saveUserStatistics(MainActivity.appUsers.getNumProfile());

                break;
            case R.id.ajuda3ABtn:

                Dialog helpPopup;
                // The Material alert theme exists only from API 21 (Lollipop). Older devices get
                // the default dialog.
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    helpPopup = new Dialog(this, android.R.style.Theme_Material_Light_Dialog_Alert);
                } else {
                    helpPopup = new Dialog(this);
                }

                helpPopup.setContentView(R.layout.help2_popup);
                helpPopup.setTitle("Ajuda");
                TextView text = helpPopup.findViewById(R.id.textView46);
                text.setText("Neste jogo pretende-se que a criança descubra a palavra ao retirar a última sílaba");


                final Dialog finalHelpPopup = helpPopup;
                Button continuarHelp = helpPopup.findViewById(R.id.continuarHelp2);
                continuarHelp.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        finalHelpPopup.dismiss();
                    }
                });

                helpPopup.show();

                break;
            case R.id.settingsBtnGame3A:
                Dialog settingsPopup;
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    settingsPopup = new Dialog(this, android.R.style.Theme_Material_Light_Dialog_Alert);
                } else {
                    settingsPopup = new Dialog(this);
                }

                settingsPopup.setContentView(R.layout.settings_popup);
                settingsPopup.setTitle("Definições");


                final Dialog finalSettingsPopup = settingsPopup;
                Button exit = settingsPopup.findViewById(R.id.exitBtnStGame);
                exit.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        //Vai para fora na altura em que o criança tá a brincar
                        finalSettingsPopup.dismiss();

                        // Leaving through settings changes no counter and no word list, so the
                        // current word stays unplayed.
                        turnsOff();

                        Intent gameActivity = new Intent(getBaseContext(), ForestActivity.class);
                        gameActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(gameActivity);

                    }
                });

                Button continuar = settingsPopup.findViewById(R.id.continueStBtn);
                continuar.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        finalSettingsPopup.dismiss();
                    }
                });


                final Switch musicSwitch = settingsPopup.findViewById(R.id.musicSwitchGame);
                final Switch soundSwitch = settingsPopup.findViewById(R.id.soundSwitchGame);


                // The switches start from the stored settings: index 0 is music, index 1 is sound.
                if (MainActivity.appUsers.getSettings()[0] == 1) {
                    musicSwitch.setChecked(true);
                } else {
                    musicSwitch.setChecked(false);
                }

                if (MainActivity.appUsers.getSettings()[1] == 1) {
                    soundSwitch.setChecked(true);
                } else {
                    soundSwitch.setChecked(false);
                }


                //Sempre que se carrega, alterno o indice[0] entre 0 e 1
                musicSwitch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (MainActivity.appUsers.getSettings()[0] == 1) {
                            MainActivity.appUsers.getSettings()[0] = 0;
                        } else {
                            MainActivity.appUsers.getSettings()[0] = 1;
                        }

                        // Each toggle is written to disk at once, so the file always matches the
                        // in-memory settings.
                        saveSettings();

                    }
                });

                //Sempre que se carrega, alterno o indice[1] entre 0 e 1
                soundSwitch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (MainActivity.appUsers.getSettings()[1] == 1) {
                            MainActivity.appUsers.getSettings()[1] = 0;
                        } else {
                            MainActivity.appUsers.getSettings()[1] = 1;
                        }

                        // Same immediate save for the sound flag.
                        saveSettings();

                    }
                });


                settingsPopup.show();


                break;
        }
    }

    /*Função que guarda as estatisticas de um utilizador*/
    public void saveUserStatistics(int nrProEntrar) {
        // The file is named after the profile's getId(), not its list index nrProEntrar; e.g. id 7
        // writes user7.txt. Every call rewrites all games' statistics, not only game 3. Any I/O
        // error is swallowed, leaving the saved file as it was or partly written.
        int idEntrar = MainActivity.appUsers.getUsersProfiles().get(nrProEntrar).getId();
        try {
            //Cria o ficheiro de estatísticas do utilizador (substitui o anterior)
            FileWriter userStatisticsTxt = new FileWriter(getApplicationInfo().dataDir + "/user" + idEntrar + ".txt", false);

            // 36 values are written one per line: Game1 10, Game2 8, Game3 6, Game4 8, Game5 4.
            // Any reader must expect this exact order.
            PrintWriter userStatisticsTxtPW = new PrintWriter(userStatisticsTxt);

            //Guardar as estatisticas do Game1
            userStatisticsTxtPW.println(MainActivity.appUsers.getUsersProfiles().get(nrProEntrar).getGame1().getTotalCertas1());
            userStatisticsTxtPW.println(MainActivity.appUsers.getUsersProfiles().get(nrProEntrar).getGame1().getTotalErradas1());
            userStatisticsTxtPW.println(MainActivity.appUsers.getUsersProfiles().get(nrProEntrar).getGame1().getTotalCertas2());
            userStatisticsTxtPW.println(MainActivity.appUsers.getUsersProfiles().get(nrProEntrar).getGame1().getTotalErradas2());
            userStatisticsTxtPW.println(MainActivity.appUsers.getUsersProfiles().get(nrProEntrar).getGame1().getTotalCertas3());
            userStatisticsTxtPW.println(MainActivity.appUsers.getUsersProfiles().get(nrProEntrar).getGame1().getTotalErradas3());
            userStatisticsTxtPW.println(MainActivity.appUsers.getUsersProfiles().get(nrProEntrar).getGame1().getTotalCertas4());
            userStatisticsTxtPW.println(MainActivity.appUsers.getUsersProfiles().get(nrProEntrar).getGame1().getTotalErradas4());
            userStatisticsTxtPW.println(MainActivity.appUsers.getUsersProfiles().get(nrProEntrar).getGame1().getTotalCertas5());
            userStatisticsTxtPW.println(MainActivity.appUsers.getUsersProfiles().get(nrProEntrar).getGame1().getTotalErradas5());

            //Guardar as estatisticas do Game2
            userStatisticsTxtPW.println(MainActivity.appUsers.getUsersProfiles().get(nrProEntrar).getGame2().getTotalCertas1());
            userStatisticsTxtPW.println(MainActivity.appUsers.getUsersProfiles().get(nrProEntrar).getGame2().getTotalErradas1());
            userStatisticsTxtPW.println(MainActivity.appUsers.getUsersProfiles().get(nrProEntrar).getGame2().getTotalCertas2());
            userStatisticsTxtPW.println(MainActivity.appUsers.getUsersProfiles().get(nrProEntrar).getGame2().getTotalErradas2());
            userStatisticsTxtPW.println(MainActivity.appUsers.getUsersProfiles().get(nrProEntrar).getGame2().getTotalCertas3());
            userStatisticsTxtPW.println(MainActivity.appUsers.getUsersProfiles().get(nrProEntrar).getGame2().getTotalErradas3());
            userStatisticsTxtPW.println(MainActivity.appUsers.getUsersProfiles().get(nrProEntrar).getGame2().getTotalCertas4());
            userStatisticsTxtPW.println(MainActivity.appUsers.getUsersProfiles().get(nrProEntrar).getGame2().getTotalErradas4());

            //Guardar as estatisticas do Game3
            userStatisticsTxtPW.println(MainActivity.appUsers.getUsersProfiles().get(nrProEntrar).getGame3().getTotalCertasA());
            userStatisticsTxtPW.println(MainActivity.appUsers.getUsersProfiles().get(nrProEntrar).getGame3().getTotalErradasA());
            userStatisticsTxtPW.println(MainActivity.appUsers.getUsersProfiles().get(nrProEntrar).getGame3().getTotalCertasB());
            userStatisticsTxtPW.println(MainActivity.appUsers.getUsersProfiles().get(nrProEntrar).getGame3().getTotalErradasB());
            userStatisticsTxtPW.println(MainActivity.appUsers.getUsersProfiles().get(nrProEntrar).getGame3().getTotalCertasC());
            userStatisticsTxtPW.println(MainActivity.appUsers.getUsersProfiles().get(nrProEntrar).getGame3().getTotalErradasC());

            //Guardar as estatisticas do Game4
            userStatisticsTxtPW.println(MainActivity.appUsers.getUsersProfiles().get(nrProEntrar).getGame4().getTotalCertas1A());
            userStatisticsTxtPW.println(MainActivity.appUsers.getUsersProfiles().get(nrProEntrar).getGame4().getTotalErradas1A());
            userStatisticsTxtPW.println(MainActivity.appUsers.getUsersProfiles().get(nrProEntrar).getGame4().getTotalCertas2A());
            userStatisticsTxtPW.println(MainActivity.appUsers.getUsersProfiles().get(nrProEntrar).getGame4().getTotalErradas2A());
            userStatisticsTxtPW.println(MainActivity.appUsers.getUsersProfiles().get(nrProEntrar).getGame4().getTotalCertas1B());
            userStatisticsTxtPW.println(MainActivity.appUsers.getUsersProfiles().get(nrProEntrar).getGame4().getTotalErradas1B());
            userStatisticsTxtPW.println(MainActivity.appUsers.getUsersProfiles().get(nrProEntrar).getGame4().getTotalCertas2B());
            userStatisticsTxtPW.println(MainActivity.appUsers.getUsersProfiles().get(nrProEntrar).getGame4().getTotalErradas2B());

            //Guardar as estatisticas do Game5
            userStatisticsTxtPW.println(MainActivity.appUsers.getUsersProfiles().get(nrProEntrar).getGame5().getTotalCertas1());
            userStatisticsTxtPW.println(MainActivity.appUsers.getUsersProfiles().get(nrProEntrar).getGame5().getTotalErradas1());
            userStatisticsTxtPW.println(MainActivity.appUsers.getUsersProfiles().get(nrProEntrar).getGame5().getTotalCertas2());
            userStatisticsTxtPW.println(MainActivity.appUsers.getUsersProfiles().get(nrProEntrar).getGame5().getTotalErradas2());

            //Fechar o ficheiro txt
            userStatisticsTxtPW.close();


        } catch (Exception ex) {

        }
    }

    /*Função que desativa os botões utilizados pelo jogo*/
    public void turnsOff() {
        // Both clickable and enabled are cleared, so neither taps nor the enabled state let the
        // buttons act.
        ImageButton btnCerto3A = findViewById(R.id.certoBtn3A);
        ImageButton btnErrado3A = findViewById(R.id.erradoBtn3A);
        ImageButton settings3AButton = findViewById(R.id.settingsBtnGame3A);
        ImageButton ajuda3AButton = findViewById(R.id.ajuda3ABtn);


        btnCerto3A.setClickable(false);
        btnCerto3A.setEnabled(false);
        btnErrado3A.setClickable(false);
        btnErrado3A.setEnabled(false);
        settings3AButton.setClickable(false);
        settings3AButton.setEnabled(false);
        ajuda3AButton.setClickable(false);
        ajuda3AButton.setEnabled(false);

    }

    /*Função que ativa os botões utilizados pelo jogo*/
    public void turnsOn() {
        // Called only from onCreate. Nothing else in this class re-enables the buttons once
        // turnsOff has run.
        ImageButton btnCerto3A = findViewById(R.id.certoBtn3A);
        ImageButton btnErrado3A = findViewById(R.id.erradoBtn3A);
        ImageButton settings3AButton = findViewById(R.id.settingsBtnGame3A);
        ImageButton ajuda3AButton = findViewById(R.id.ajuda3ABtn);


        btnCerto3A.setClickable(true);
        btnCerto3A.setEnabled(true);
        btnErrado3A.setClickable(true);
        btnErrado3A.setEnabled(true);
        settings3AButton.setClickable(true);
        settings3AButton.setEnabled(true);
        ajuda3AButton.setClickable(true);
        ajuda3AButton.setEnabled(true);
    }


    /*Função que guarda as definições*/
    public void saveSettings() {
        try {
            // Overwrites the file with two lines: settings[0] (music) then settings[1] (sound).
            // Errors are swallowed.
            FileWriter ASTxt = new FileWriter(getApplicationInfo().dataDir + "/appsettings.txt", false);

            PrintWriter ASTxtPW = new PrintWriter(ASTxt);


            ASTxtPW.println(MainActivity.appUsers.getSettings()[0]);
            ASTxtPW.println(MainActivity.appUsers.getSettings()[1]);


            ASTxtPW.close();
            ASTxt.close();

        } catch (Exception ex) {

        }
    }

    @Override
    protected void onPause() {
        super.onPause();

       // Queued wrong-answer toasts are cancelled so they stop once the screen loses focus.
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
        if (somCerto != null) somCerto.release();
        if (somErrado != null) somErrado.release();

    }


    /**
     * Cancels every stored toast, skipping null entries.
     */
    private void destroyAllToasts() {
        for (Toast toast : msjsToast) {
            if (toast != null)
                toast.cancel();
        }

        // Clearing keeps the list from growing across lifecycle calls, so already cancelled toasts
        // are not cancelled again.
        msjsToast.clear();
    }
}
