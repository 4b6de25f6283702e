/*
 * Test base that resets the app's static state before each test and drives the real activities
 * through Robolectric. Each helper taps a view and then builds the screen that tap started, so the
 * helpers chain along the path a user takes: launch opens the menu, createProfile and pick reach a
 * profile, and play enters a friend's game.
 */
package com.gardevik.conscienciafonologica;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Plays the device's part for every test: a fresh install (an empty data folder and a new
 * process), playable clips, and the user's way from the launcher through the screens.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * The app's data folder with a trailing slash, set again before each test; file and write
     * append a file name to it.
     */
    static String DATA;

    @Before
    public void freshInstall() {
        DATA = RuntimeEnvironment.getApplication().getApplicationInfo().dataDir + "/";
        // MainActivity builds its SaveMemory only while this is null, so clearing it makes the
        // next launch load everything again, as a new process would.
        MainActivity.appUsers = null;
        // Gives every clip media info of 300 ms length and no preparation delay, so the app's
        // players can load any source.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
    }

    static MainActivity launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.gardevik.conscienciafonologica");
        // setup() takes the activity through create, start and resume, so MainActivity's reads
        // from the data folder are done when this returns.
        return Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
    }

    /** Creates the screen that the activity started last, checking that it is the expected one. */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        // getNextStartedActivity removes the intent it returns, so repeated calls on one screen
        // yield its started screens in order; if nothing was started it returns null and the next
        // line throws.
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(expected, started).setup().get();
    }

    static <T extends Activity> T click(Activity on, int id, Class<T> expected) {
        on.findViewById(id).performClick();
        return next(on, expected);
    }

    static ProfileActivity createProfile(ProfileActivity profiles, String name) {
        CustomizingProfile form = click(profiles, R.id.plusButton, CustomizingProfile.class);
        ((EditText) form.findViewById(R.id.recebeNome)).setText(name);
        form.findViewById(R.id.blueBtn).performClick();
        return click(form, R.id.finishBtn, ProfileActivity.class);
    }

    /** Launches the app and enters a new profile called Ana. */
    static EnteringProfileActivity enterNewProfile() {
        ProfileActivity profiles = createProfile(click(launch(), R.id.perfisBtn, ProfileActivity.class), "Ana");
        return pick(profiles, 0);
    }

    static EnteringProfileActivity pick(ProfileActivity profiles, int index) {
        // Looks up the profile's view by an id equal to its index inside rLayout; Ana, created on
        // a fresh install, is expected at 0.
        profiles.findViewById(R.id.rLayout).findViewById(index).performClick();
        return next(profiles, EnteringProfileActivity.class);
    }

    /** Taps a friend and answers "Sim" in its popup. */
    static <T extends Activity> T play(Activity place, int friend, Class<T> game) {
        place.findViewById(friend).performClick();
        // Answers the most recent dialog, which has to be the popup this friend's tap opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.simBtn).performClick();
        return next(place, game);
    }

    static Dialog popup(Activity on, int button) {
        on.findViewById(button).performClick();
        // Returns whichever dialog opened last, so a button that opens none yields an older
        // dialog, or null if no dialog was ever opened.
        return ShadowDialog.getLatestDialog();
    }

    static String text(Activity on, int id) {
        return ((TextView) on.findViewById(id)).getText().toString();
    }

    static String file(String name) throws Exception {
        return new String(Files.readAllBytes(new File(DATA + name).toPath()), StandardCharsets.UTF_8);
    }

    static void write(String name, String content) throws Exception {
        Files.write(new File(DATA + name).toPath(), content.getBytes(StandardCharsets.UTF_8));
    }

    static Profile current() {
        return MainActivity.appUsers.getUsersProfiles().get(MainActivity.appUsers.getNumProfile());
    }
}
