/*
 * Holds app-wide static settings with built-in defaults. Splash overwrites every field except
 * REMOTE_ON and URL_DATA from downloaded JSON, and any field not reached keeps its current value.
 */
package com.velrelor.superbassbooster.volumebooster.Activity;

public class Setting {

    /**
     * Read once in Splash.onCreate; false skips the download, so every default stays in use.
     */
    public static Boolean REMOTE_ON = true;
    public static String URL_DATA = "https://drive.google.com/uc?export=download&id=YOUR_FILE_ID";
    public static Boolean IKLAN_AKTIF = true;
    public static String ADMOB_INTER = "YOUR_ADMOB_INTERSTITIAL_ID";
    public static String ADMOB_BANNER = "YOUR_ADMOB_BANNER_ID";
    public static String MAX_INTER = "YOUR_MAX_INTERSTITIAL_ID";
    public static Integer INTERVAL = 5;
    public static Integer COUNTER = 0;
    public static Boolean ADMOB_ADS_MUTE = true;
    public static Boolean MAX_ADS_MUTE = true;
    public static Boolean APP_IS_LIVE = true;
    public static String LINK_REDIRECT = "https://google.com";

}
