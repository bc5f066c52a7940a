/*
 * The brief request's answer: list carries the description text.
 */
package com.android.btgame.model;

public class AppBrief {
    public String list;
}
