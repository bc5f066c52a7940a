/*
 * The apkconfig answer; the test expects data in Constants.APKDOWN.
 */
package com.android.btgame.model;

public class PublicBean {
    private String data;

    public String getData() {
        return data;
    }
}
