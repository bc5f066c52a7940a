/*
 * The update check's answer, filled by Gson into private fields. The test sets is_update and
 * is_force to 0 or 1. versioncode and downlurl name the download file that
 * GameInstallUtils.getDownloadFile builds: for example, 2 and .../new.apk give apk/2_new.apk.
 */
package com.android.btgame.model;

public class UpdateInfo {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int is_update;
        private int is_force;
        private String update_log;
        private String downlurl;
        private int versioncode;
        private String backupurl;

        public int getIs_update() {
            return is_update;
        }

        public int getIs_force() {
            return is_force;
        }

        public String getUpdate_log() {
            return update_log;
        }

        public String getDownlurl() {
            return downlurl;
        }

        public int getVersioncode() {
            return versioncode;
        }

        public String getBackupurl() {
            return backupurl;
        }
    }
}
