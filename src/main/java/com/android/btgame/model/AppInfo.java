package com.android.btgame.model;

/**
 * The emulator that runs the game: its package, its version code as text, its type and where its
 * apk is downloaded.
 */
public class AppInfo {
    /**
     * Gson fills these by name, so each field must match the answer's key.
     */
    private String moniqibaoming;
    /**
     * Kept as text; parseVersionCode turns unreadable text into 0.
     */
    private String moniqibanbenhao;
    private String moniqileixing;
    private String sourceurl;

    public String getMoniqibaoming() {
        return moniqibaoming;
    }

    public String getMoniqibanbenhao() {
        return moniqibanbenhao;
    }

    public String getMoniqileixing() {
        return moniqileixing;
    }

    public String getSourceurl() {
        return sourceurl;
    }
}
