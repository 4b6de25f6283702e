/*
 * Covers start-up and profile handling by writing the data files the app reads, launching the
 * menu, and checking the static appUsers store, the on-screen profile list and the files written
 * back. The names file keeps three lines per profile, the last id has a file of its own, settings
 * take two lines, and each profile's answer totals take 36 lines in a numbered user file. Tests
 * set MainActivity.appUsers to null before a launch to act as a restart, then check that what was
 * saved comes back.
 */
package com.gardevik.conscienciafonologica;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Start-up, the main menu, profiles, statistics, settings and credits. */
public class ProfilesTest extends AppTestBase {

    /**
     * Each row is a layout whose first child is the profile's button. Names come out in row order,
     * each followed by a semicolon, so an empty list gives an empty string.
     */
    private static String names(ProfileActivity profiles) {
        RelativeLayout rows = profiles.findViewById(R.id.rLayout);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < rows.getChildCount(); i++) {
            names.append(((Button) ((LinearLayout) rows.getChildAt(i)).getChildAt(0)).getText()).append(';');
        }
        return names.toString();
    }

    @Test
    public void startRestoresSavedStateOnceAndOpensTheMenuScreens() throws Exception {
        // The files are written before launching so the menu finds them at start-up.
        write("appusernames.txt", "3\nRui\n-65536\n");
        write("applastid.txt", "3\n");
        write("appsettings.txt", "0\n1\n");

        MainActivity menu = launch();
        // The last id and both settings switches come from the files.
        assertEquals(3, MainActivity.appUsers.getLastId());
        assertArrayEquals(new int[]{0, 1}, MainActivity.appUsers.getSettings());
        ProfileActivity profiles = click(menu, R.id.perfisBtn, ProfileActivity.class);
        assertEquals("Rui;", names(profiles));

        // Back to the menu recreates it; the saved profiles must not load a second time.
        menu = click(profiles, R.id.menuButton, MainActivity.class);
        assertEquals("Rui;", names(click(menu, R.id.perfisBtn, ProfileActivity.class)));
        // The settings and credits buttons each open their own screen.
        click(menu, R.id.definicoesBtn, SettingsActivity.class);
        click(menu, R.id.creditosBtn, CreditsActivity.class);
    }

    @Test
    public void createdProfileIsListedAndSavedAndIdsGoOnAfterARestart() throws Exception {
        ProfileActivity profiles = createProfile(click(launch(), R.id.perfisBtn, ProfileActivity.class), "Ana");

        assertEquals("Ana;", names(profiles));
        int blue = profiles.getResources().getColor(R.color.blue_button);
        // Each profile takes three lines: id, name and the colour value stored for the blue button
        // colour.
        assertEquals("1\nAna\n" + blue + "\n", file("appusernames.txt"));
        assertEquals("1\n", file("applastid.txt"));
        // A new profile's user file starts with 36 lines of 0.
        assertEquals("0\n".repeat(36), file("user1.txt"));

        // After the restart the second profile gets id 2 and is appended, while the first user
        // file stays.
        MainActivity.appUsers = null;
        createProfile(click(launch(), R.id.perfisBtn, ProfileActivity.class), "Rui");
        assertEquals("1\nAna\n" + blue + "\n2\nRui\n" + blue + "\n", file("appusernames.txt"));
        assertTrue(new File(DATA + "user1.txt").exists());
        assertEquals("0\n".repeat(36), file("user2.txt"));
    }

    @Test
    public void profileFormToastsNameWhatIsMissing() {
        CustomizingProfile form = click(click(launch(), R.id.perfisBtn, ProfileActivity.class), R.id.plusButton, CustomizingProfile.class);

        // With neither name nor colour, the toast asks for both.
        form.findViewById(R.id.finishBtn).performClick();
        assertEquals("Tem que escrever o nome do perfil e escolher uma cor...", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.recebeNome)).setText("Ana");
        // A name alone still needs a colour.
        form.findViewById(R.id.finishBtn).performClick();
        assertEquals("Tem que escolher uma cor...", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.recebeNome)).setText("");
        // A colour alone still needs a name.
        form.findViewById(R.id.redBtn).performClick();
        form.findViewById(R.id.finishBtn).performClick();
        assertEquals("Tem que escrever o nome do perfil...", ShadowToast.getTextOfLatestToast());

        // None of the three attempts opens a screen or adds a profile.
        assertNull(shadowOf(form).getNextStartedActivity());
        assertTrue(MainActivity.appUsers.getUsersProfiles().isEmpty());
    }

    @Test
    public void pickedProfileLoadsItsStatisticsAndShowsItsName() throws Exception {
        ProfileActivity profiles = createProfile(click(launch(), R.id.perfisBtn, ProfileActivity.class), "Ana");
        // Overwrites the first saved total after creation; the 5 appears after picking, so the
        // totals are read from the file when the profile is entered.
        write("user1.txt", "5\n" + "0\n".repeat(35));

        EnteringProfileActivity home = pick(profiles, 0);
        assertEquals("Perfil de Ana", ShadowToast.getTextOfLatestToast());
        assertEquals("Ana", text(home, R.id.nomeBtn));
        assertEquals(5, current().getGame1().getTotalCertas1());
    }

    @Test
    public void namesFileIsReadInGroupsOfThreeAndATrailingPartOfAGroupIsDropped() throws Exception {
        // Five lines hold one complete profile and two lines of a second. Only the complete group
        // becomes a profile, and it keeps its colour value.
        write("appusernames.txt", "1\nAna\n-16776961\n2\nRui\n");
        ProfileActivity profiles = click(launch(), R.id.perfisBtn, ProfileActivity.class);

        assertEquals("Ana;", names(profiles));
        assertEquals(-16776961, MainActivity.appUsers.getUsersProfiles().get(0).getColor());
    }

    @Test
    public void noEleventhProfile() throws Exception {
        // Ten complete profiles are written, each with its id, name and colour.
        StringBuilder ten = new StringBuilder();
        for (int id = 1; id <= 10; id++) {
            ten.append(id).append("\nP").append(id).append("\n-65536\n");
        }
        write("appusernames.txt", ten.toString());
        ProfileActivity profiles = click(launch(), R.id.perfisBtn, ProfileActivity.class);

        // With ten profiles the plus button only shows the limit toast.
        profiles.findViewById(R.id.plusButton).performClick();
        assertEquals("Não pode criar mais perfis, o limite foi atingido...", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(profiles).getNextStartedActivity());
    }

    @Test
    public void deletedProfileIsGoneFromTheListAndTheFiles() throws Exception {
        ProfileActivity profiles = click(launch(), R.id.perfisBtn, ProfileActivity.class);
        profiles = createProfile(createProfile(profiles, "Ana"), "Rui");

        RelativeLayout rows = profiles.findViewById(R.id.rLayout);
        ((LinearLayout) rows.getChildAt(0)).getChildAt(1).performClick();
        // The second child of Ana's row opens a confirm dialog, whose positive button deletes her.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work posted to it before the checks.
        ShadowLooper.idleMainLooper();

        assertEquals("Perfil eliminado com sucesso...", ShadowToast.getTextOfLatestToast());
        // The list is rebuilt on a new profile screen. Ana's user file is gone, and the names file
        // keeps only Rui's three lines.
        assertEquals("Rui;", names(next(profiles, ProfileActivity.class)));
        assertFalse(new File(DATA + "user1.txt").exists());
        assertTrue(file("appusernames.txt").startsWith("2\nRui\n"));
        assertEquals(3, file("appusernames.txt").split("\n").length);
    }

    @Test
    public void profileHomeOpensForestBeachStatisticsAndGoesBack() {
        EnteringProfileActivity home = enterNewProfile();

        // The home screen's four buttons open the forest, the beach, statistics and the profile
        // list.
        click(home, R.id.florestaBtn, ForestActivity.class);
        click(home, R.id.praiaBtn, BeachActivity.class);
        click(home, R.id.nomeBtn, StatisticsActivity.class);
        click(home, R.id.voltarEnteringProfileBtn, ProfileActivity.class);
    }

    @Test
    public void statisticsShowTheThirtySixSavedLinesInTheirOrder() throws Exception {
        ProfileActivity profiles = createProfile(click(launch(), R.id.perfisBtn, ProfileActivity.class), "Ana");
        StringBuilder lines = new StringBuilder();
        // Writes 1 to 36, so each value equals its own position.
        for (int i = 1; i <= 36; i++) {
            lines.append(i).append('\n');
        }
        write("user1.txt", lines.toString());

        StatisticsActivity stats = click(pick(profiles, 0), R.id.nomeBtn, StatisticsActivity.class);
        // The 18 views pair the values in order: view i shows value 2i+1 as right answers over its
        // sum with value 2i+2. So i = 0 reads 1/3 and i = 17 reads 35/71. Three views carry no
        // level prefix.
        int[] views = {R.id.textView9, R.id.textView11, R.id.textView12, R.id.textView13, R.id.textView14,
                R.id.textView17, R.id.textView18, R.id.textView19, R.id.textView20,
                R.id.textView23, R.id.textView26, R.id.textView29,
                R.id.textView32, R.id.textView33, R.id.textView36, R.id.textView37, R.id.textView40, R.id.textView41};
        String[] levels = {"1", "2", "3", "4", "5", "1", "2", "3", "4", null, null, null, "1", "2", "1", "2", "1", "2"};
        for (int i = 0; i < views.length; i++) {
            int right = 2 * i + 1;
            String score = right + "/" + (2 * right + 1);
            assertEquals(levels[i] == null ? score : "Nível " + levels[i] + " -> " + score, text(stats, views[i]));
        }
        click(stats, R.id.voltarEstatisticasBtn, EnteringProfileActivity.class);
    }

    @Test
    public void settingsSwitchesAreSavedAndRestoredAtTheNextStart() throws Exception {
        SettingsActivity settings = click(launch(), R.id.definicoesBtn, SettingsActivity.class);
        assertTrue(((Switch) settings.findViewById(R.id.musicSwitch)).isChecked());

        // Switching music off writes 0 for music and 1 for sound.
        settings.findViewById(R.id.musicSwitch).performClick();
        assertEquals("0\n1\n", file("appsettings.txt"));
        click(settings, R.id.voltarSettingsBtn, MainActivity.class);

        // After the restart music stays off and sound stays on.
        MainActivity.appUsers = null;
        settings = click(launch(), R.id.definicoesBtn, SettingsActivity.class);
        assertFalse(((Switch) settings.findViewById(R.id.musicSwitch)).isChecked());
        assertTrue(((Switch) settings.findViewById(R.id.soundSwitch)).isChecked());
    }

    @Test
    public void creditsOpenTheLinksAndGoBackToTheMenu() {
        CreditsActivity credits = click(launch(), R.id.creditosBtn, CreditsActivity.class);

        int[] buttons = {R.id.siteBtn, R.id.facebookBtn, R.id.twitterBtn};
        String[] links = {"https://site.example/", "https://www.facebook.com/example-page/", "https://twitter.com/example_account"};
        for (int i = 0; i < buttons.length; i++) {
            // Each button starts a view intent whose data string is the matching entry of links.
            credits.findViewById(buttons[i]).performClick();
            Intent view = shadowOf(credits).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(links[i], view.getDataString());
        }
        click(credits, R.id.menuCreditosBtn, MainActivity.class);
    }

    @Test
    public void totalsOfAnAnswerAreBackAfterARestart() throws Exception {
        Game2Activity game = play(click(enterNewProfile(), R.id.florestaBtn, ForestActivity.class), R.id.macacoBtn, Game2Activity.class);
        // One right answer at game 2's first level is saved before the restart.
        game.findViewById(R.id.certoBtnGame2).performClick();

        MainActivity.appUsers = null;
        EnteringProfileActivity home = pick(click(launch(), R.id.perfisBtn, ProfileActivity.class), 0);
        // textView17 is the sixth view in the statistics test, built from the 11th and 12th
        // values. One right answer and none wrong reads 1/1.
        assertEquals("Nível 1 -> 1/1", text(click(home, R.id.nomeBtn, StatisticsActivity.class), R.id.textView17));
    }
}
