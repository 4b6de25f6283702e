/*
 * Creates a new player profile from a typed name and one of six tappable colours, then stores it.
 * onCreate reads the six colours from resources and tints each colour button with its own colour.
 * onClick keeps the chosen colour in selectedColor and shows it on a preview button. The finish
 * button checks that a name and a colour are both present, then adds a Profile to the list in
 * MainActivity.appUsers, which other screens share. It then writes that profile's statistics, the
 * list of profile names and the last id to files in the app's data directory before returning to
 * ProfileActivity.
 */
package com.gardevik.conscienciafonologica;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.PrintWriter;

public class CustomizingProfile extends AppCompatActivity {

    /**
     * Text field for the profile name, bound at the end of onCreate; onClick reads its length to
     * check that a name was typed.
     */
    private EditText username;
    /**
     * selectedColor starts at -1, meaning no colour chosen yet; onClick treats -1 as the only
     * unset value. The other six fields hold the colour ints read in onCreate and are copied into
     * selectedColor when their button is tapped.
     */
    private int selectedColor = -1,blueColor,greenColor,orangeColor,pinkColor,purpleColor,redColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customizing_profile);

        // remover a barra
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The colours are read once here so that onClick can compare and assign plain ints without
        // touching resources again.
        Resources resources = getResources();
        blueColor = resources.getColor(R.color.blue_button);
        greenColor = resources.getColor(R.color.green_button);
        orangeColor = resources.getColor(R.color.orange_button);
        pinkColor = resources.getColor(R.color.pink_button);
        purpleColor = resources.getColor(R.color.purple_button);
        redColor = resources.getColor(R.color.red_button);

        Button color1 = findViewById(R.id.blueBtn);
        // A ColorStateList with one empty state set and one colour matches every view state, so
        // the button keeps the same tint when pressed, focused or disabled. The same pattern
        // repeats for each of the six buttons below.
        final ColorStateList colorStateList = new ColorStateList(
                new int[][]{
                        new int[]{}
                },
                new int[] {
                        blueColor
                }
        );
        // The cast throws ClassCastException if the view with this id is not an AppCompatButton.
        // setSupportBackgroundTintList is used because it exists on AppCompatButton and is not
        // tied to a platform API level.
        AppCompatButton aux = (AppCompatButton) color1;
        aux.setSupportBackgroundTintList(colorStateList);

        Button color2 = findViewById(R.id.greenBtn);
        final ColorStateList colorStateList2 = new ColorStateList(
                new int[][]{
                        new int[]{}
                },
                new int[] {
                        greenColor
                }
        );
        AppCompatButton aux2 = (AppCompatButton) color2;
        aux2.setSupportBackgroundTintList(colorStateList2);

        Button color3 = findViewById(R.id.orangeBtn);
        final ColorStateList colorStateList3 = new ColorStateList(
                new int[][]{
                        new int[]{}
                },
                new int[] {
                        orangeColor
                }
        );
        AppCompatButton aux3 = (AppCompatButton) color3;
        aux3.setSupportBackgroundTintList(colorStateList3);

        Button color4 = findViewById(R.id.pinkBtn);
        final ColorStateList colorStateList4 = new ColorStateList(
                new int[][]{
                        new int[]{}
                },
                new int[] {
                        pinkColor
                }
        );
        AppCompatButton aux4 = (AppCompatButton) color4;
        aux4.setSupportBackgroundTintList(colorStateList4);

        Button color5 = findViewById(R.id.purpleBtn);
        final ColorStateList colorStateList5 = new ColorStateList(
                new int[][]{
                        new int[]{}
                },
                new int[] {
                        purpleColor
                }
        );
        AppCompatButton aux5 = (AppCompatButton) color5;
        aux5.setSupportBackgroundTintList(colorStateList5);

        Button color6 = findViewById(R.id.redBtn);
        final ColorStateList colorStateList6 = new ColorStateList(
                new int[][]{
                        new int[]{}
                },
                new int[] {
                        redColor
                }
        );
        AppCompatButton aux6 = (AppCompatButton) color6;
        aux6.setSupportBackgroundTintList(colorStateList6);

        // campo para pegar no nome do perfil
        username = findViewById(R.id.recebeNome);
    }

    // criar o menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_customizing_profile, menu);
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
    public void onClick(View v){
        // One handler serves the back button, the finish button and the six colour buttons. The
        // layout is expected to route their clicks here by id.
        switch (v.getId()) {
            case R.id.voltarBtn:
                // criar uma nova instancia da ProfileActivity
                Intent profile = new Intent(this, ProfileActivity.class);
                // CLEAR_TOP reuses an existing ProfileActivity in the task and removes the
                // activities above it, so repeated visits do not stack copies.
                profile.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(profile);
                break;
            case R.id.finishBtn:
                // A profile is created only when the name has at least one character and a colour
                // was tapped. A name made only of spaces passes, because length is checked without
                // trimming.
                if(username.getText().length() > 0 && selectedColor != -1){
                    // The new id is one more than the last stored id, so ids grow even if profiles
                    // are later removed from the list. For example, lastId 3 gives the new profile
                    // id 4.
                    int idProfile = MainActivity.appUsers.getLastId()+1;
                    MainActivity.appUsers.getUsersProfiles().add(new Profile(idProfile, username.getText().toString(),selectedColor,
                            new Game1(),
                            new Game2(),
                            new Game3(),
                            new Game4(),
                            new Game5()));

                    // The order matters. saveUserStatistics reads the last element of the list, so
                    // it must run after the add. setLastId must come before saveLastId so that the
                    // file gets the new id rather than the previous one.
                    saveUserStatistics();
                    MainActivity.appUsers.setLastId(idProfile);
                    // The whole names file is rewritten from the in-memory list, so it always
                    // matches the list, including the profile just added.
                    saveAllNameProfiles();
                    saveLastId();
                    // criar uma instancia do ProfileActivity
                    Intent finalizar = new Intent(this, ProfileActivity.class);
                    finalizar.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // ir para o ProfileActivity
                    startActivity(finalizar);
                }
                else if(username.getText().length() == 0 && selectedColor == -1) {
                    Toast warning = Toast.makeText(this, "Tem que escrever o nome do perfil e escolher uma cor...", Toast.LENGTH_SHORT);
                    warning.show();
                }
                else if(username.getText().length() == 0){
                    Toast warning = Toast.makeText(this, "Tem que escrever o nome do perfil...", Toast.LENGTH_SHORT);
                    warning.show();
                }
                else if(selectedColor == -1){
                    Toast warning = Toast.makeText(this, "Tem que escolher uma cor...", Toast.LENGTH_SHORT);
                    warning.show();
                }
                break;
            // A colour button only records the choice. The profile is not built until finish is
            // pressed, so a later tap replaces an earlier one.
            case R.id.blueBtn:
                selectedColor = blueColor;
                break;
            case R.id.greenBtn:
                selectedColor = greenColor;
                break;
            case R.id.orangeBtn:
                selectedColor = orangeColor;
                break;
            case R.id.pinkBtn:
                selectedColor = pinkColor;
                break;
            case R.id.purpleBtn:
                selectedColor = purpleColor;
                break;
            case R.id.redBtn:
                selectedColor = redColor;
                break;
        }
        // This check runs after every click, including back and finish. Once a colour has been
        // chosen, the preview button is retinted with it each time.
        if(selectedColor != -1) {
            Button color = findViewById(R.id.corEscolhidaBtn);
            final ColorStateList colorStateList = new ColorStateList(
                    new int[][]{
                            new int[]{}
                    },
                    new int[] {
                            selectedColor
                    }
            );
            AppCompatButton aux = (AppCompatButton) color;
            aux.setSupportBackgroundTintList(colorStateList);
        }
    }

    /**
     * Writes three lines per profile, in list order: id, name and colour int. For example, two
     * profiles give six lines. A name with a line break inside would shift every later record in
     * the file. append=false truncates the file first, so profiles no longer in the list disappear
     * from it.
     */
    public void saveAllNameProfiles(){
        try {
            // dataDir is the app's private data directory. The same base path is used by
            // saveLastId and saveUserStatistics.
            FileWriter out = new FileWriter(getApplicationInfo().dataDir + "/appusernames.txt", false);
            PrintWriter fileOut = new PrintWriter(out);
            for(int usersID = 0; usersID < MainActivity.appUsers.getUsersProfiles().size(); usersID++){
                fileOut.println(MainActivity.appUsers.getUsersProfiles().get(usersID).getId());
                fileOut.println(MainActivity.appUsers.getUsersProfiles().get(usersID).getName());
                fileOut.println(MainActivity.appUsers.getUsersProfiles().get(usersID).getColor());
            }
            fileOut.close();
            out.close();
        }catch (Exception e){}
    }

    /**
     * Writes the last id as bytes to applastid inside a text folder under getFilesDir. The write
     * happens only when mkdirs returns true, that is, only when it has just created the folder. If
     * the folder already exists, nothing is written.
     */
    public void saveLastId2(){
        File aux = getFilesDir();
        try{
            File file = new File(aux+"/text/", "applastid");
            if (file.getParentFile().mkdirs()){
                file.createNewFile();
                FileOutputStream fOut = new FileOutputStream(file);
                String dataLastID = MainActivity.appUsers.getLastId() + "";
                fOut.write(dataLastID.getBytes());
                fOut.flush();
                fOut.close();
            }
        }
        catch(Exception e){}
    }

    /**
     * Stores the last id as a single line in applastid.txt under dataDir, truncating the file
     * first. For example, lastId 4 leaves the file containing just 4 followed by a line separator.
     */
    public void saveLastId(){
        try{

            FileWriter output = new FileWriter(getApplicationInfo().dataDir + "/applastid.txt",false);
            PrintWriter fileOut = new PrintWriter(output);

            fileOut.println(MainActivity.appUsers.getLastId()+"");

            fileOut.close();
            output.close();
        }catch (Exception E){}
    }

    /**
     * Writes the counters of the newest profile's five game objects to user<id>.txt, one number
     * per line. The file has 36 lines: 10 from Game1, 8 from Game2, 6 from Game3, 8 from Game4 and
     * 4 from Game5, each as a pair of right then wrong counts. Any code that reads the file must
     * expect exactly this order.
     */
    public void saveUserStatistics(){
        // The id comes from the last profile in the list, not from getLastId, so this relies on
        // the add having just happened. With an empty list this line throws before the try block,
        // so that exception is not caught here.
        int idProfile = MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getUsersProfiles().size()-1).getId();
        try{
            // For example, a profile id of 4 gives the file user4.txt. append=false means an
            // existing file with the same id is overwritten.
            FileWriter output = new FileWriter(getApplicationInfo().dataDir + "/user"+idProfile+".txt",false);
            PrintWriter fileOut = new PrintWriter(output);
            fileOut.println(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getUsersProfiles().size()-1).getGame1().getTotalCertas1()+"");
            fileOut.println(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getUsersProfiles().size()-1).getGame1().getTotalErradas1()+"");
            fileOut.println(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getUsersProfiles().size()-1).getGame1().getTotalCertas2()+"");
            fileOut.println(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getUsersProfiles().size()-1).getGame1().getTotalErradas2()+"");
            fileOut.println(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getUsersProfiles().size()-1).getGame1().getTotalCertas3()+"");
            fileOut.println(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getUsersProfiles().size()-1).getGame1().getTotalErradas3()+"");
            fileOut.println(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getUsersProfiles().size()-1).getGame1().getTotalCertas4()+"");
            fileOut.println(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getUsersProfiles().size()-1).getGame1().getTotalErradas4()+"");
            fileOut.println(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getUsersProfiles().size()-1).getGame1().getTotalCertas5()+"");
            fileOut.println(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getUsersProfiles().size()-1).getGame1().getTotalErradas5()+"");
            fileOut.println(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getUsersProfiles().size()-1).getGame2().getTotalCertas1()+"");
            fileOut.println(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getUsersProfiles().size()-1).getGame2().getTotalErradas1()+"");
            fileOut.println(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getUsersProfiles().size()-1).getGame2().getTotalCertas2()+"");
            fileOut.println(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getUsersProfiles().size()-1).getGame2().getTotalErradas2()+"");
            fileOut.println(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getUsersProfiles().size()-1).getGame2().getTotalCertas3()+"");
            fileOut.println(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getUsersProfiles().size()-1).getGame2().getTotalErradas3()+"");
            fileOut.println(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getUsersProfiles().size()-1).getGame2().getTotalCertas4()+"");
            fileOut.println(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getUsersProfiles().size()-1).getGame2().getTotalErradas4()+"");
            fileOut.println(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getUsersProfiles().size()-1).getGame3().getTotalCertasA()+"");
            fileOut.println(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getUsersProfiles().size()-1).getGame3().getTotalErradasA()+"");
            fileOut.println(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getUsersProfiles().size()-1).getGame3().getTotalCertasB()+"");
            fileOut.println(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getUsersProfiles().size()-1).getGame3().getTotalErradasB()+"");
            fileOut.println(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getUsersProfiles().size()-1).getGame3().getTotalCertasC()+"");
            fileOut.println(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getUsersProfiles().size()-1).getGame3().getTotalErradasC()+"");
            fileOut.println(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getUsersProfiles().size()-1).getGame4().getTotalCertas1A()+"");
            fileOut.println(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getUsersProfiles().size()-1).getGame4().getTotalErradas1A()+"");
            fileOut.println(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getUsersProfiles().size()-1).getGame4().getTotalCertas2A()+"");
            fileOut.println(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getUsersProfiles().size()-1).getGame4().getTotalErradas2A()+"");
            fileOut.println(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getUsersProfiles().size()-1).getGame4().getTotalCertas1B()+"");
            fileOut.println(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getUsersProfiles().size()-1).getGame4().getTotalErradas1B()+"");
            fileOut.println(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getUsersProfiles().size()-1).getGame4().getTotalCertas2B()+"");
            fileOut.println(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getUsersProfiles().size()-1).getGame4().getTotalErradas2B()+"");
            fileOut.println(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getUsersProfiles().size()-1).getGame5().getTotalCertas1()+"");
            fileOut.println(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getUsersProfiles().size()-1).getGame5().getTotalErradas1()+"");
            fileOut.println(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getUsersProfiles().size()-1).getGame5().getTotalCertas2()+"");
            fileOut.println(MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getUsersProfiles().size()-1).getGame5().getTotalErradas2()+"");

            // Closing the PrintWriter flushes the buffered lines and closes the FileWriter beneath
            // it. Any exception from the writes or the close ends in the empty catch.
            fileOut.close();
        }catch (Exception e){}
    }
}
