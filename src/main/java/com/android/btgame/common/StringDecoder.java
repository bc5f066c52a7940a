package com.android.btgame.common;

/**
 * Stand-in for the app's string decoder: it decodes nothing and returns its text.
 */
public class StringDecoder {
    public String decode(String text) {
        // Any text, null included, comes back exactly as given.
        return text;
    }
}
