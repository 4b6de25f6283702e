/*
 * Holds the app's shared in-memory state, reached through MainActivity.appUsers: the profile list,
 * the music and sound flags, the selected profile index, and the time, init and lastId values.
 */
package com.gardevik.conscienciafonologica;

import java.util.ArrayList;

public class SaveMemory {

    private ArrayList<Profile> usersProfiles;
    private int[] settings;
    private int numProfile;
    private int time;
    private int init;
    private int lastId;

    /**
     * Defaults: both settings flags are 1 (on, as SettingsActivity reads them), numProfile is -1
     * until a profile button stores an index, time is 4, and init and lastId are 0.
     */
    public SaveMemory()
    {
        this.usersProfiles = new ArrayList<>();
        this.settings = new int[]{1,1};
        this.numProfile = -1;
        this.time = 4;
        this.init = 0;
        this.lastId = 0;
    }

    /**
     * Returns the live list, so callers add and remove profiles directly in it.
     */
    public ArrayList<Profile> getUsersProfiles() {
        return usersProfiles;
    }

    public void setUsersProfiles(ArrayList<Profile> usersProfiles) {
        this.usersProfiles = usersProfiles;
    }

    /**
     * Returns the live array; SettingsActivity flips its entries in place.
     */
    public int[] getSettings() {
        return settings;
    }

    public void setSettings(int[] settings) {
        this.settings = settings;
    }

    public int getNumProfile() {
        return numProfile;
    }

    public void setNumProfile(int numProfile) {
        this.numProfile = numProfile;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getInit() {
        return init;
    }

    public void setInit(int init) {
        this.init = init;
    }

    public int getLastId() {
        return lastId;
    }

    public void setLastId(int lastId) {
        this.lastId = lastId;
    }
}
