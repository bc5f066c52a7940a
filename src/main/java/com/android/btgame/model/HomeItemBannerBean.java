/*
 * A banner item whose logo is the image URL to show.
 */
package com.android.btgame.model;

public class HomeItemBannerBean {
    private String logo;

    public String getLogo() {
        return logo;
    }
}
