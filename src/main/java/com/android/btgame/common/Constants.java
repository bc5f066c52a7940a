package com.android.btgame.common;

import com.android.btgame.model.AppInfo;

public final class Constants {
    /**
     * The placeholder, unless the system property btgame.host names the server.
     */
    public static String URL_BASE_HOST = System.getProperty("btgame.host", "http://www.123.com");
    /**
     * Sent as gameid with every request.
     */
    public static final String GAME_ID = "32869";
    /**
     * Null until the apk config answer arrives. APP_INFO likewise stays null until the app info
     * answer arrives.
     */
    public static String APKDOWN;
    public static AppInfo APP_INFO;
}
