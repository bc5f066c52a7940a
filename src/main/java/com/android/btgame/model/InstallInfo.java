package com.android.btgame.model;

/**
 * The install report's answer; nothing of it is read.
 */
public class InstallInfo {
}
