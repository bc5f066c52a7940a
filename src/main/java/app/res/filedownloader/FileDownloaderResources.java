/*
 * Exposes the file downloader's notification title and content string ids, copied from R into a
 * nested holder that cannot be instantiated.
 */
package app.res.filedownloader;

import com.oem.a_mslugx_32869_game.R;

/**
 * File downloader resource IDs.
 */
public final class FileDownloaderResources {
    private FileDownloaderResources() {
    }

    public static final class NotificationIds {
        public static final int default_filedownloader_notification_content = R.string.default_filedownloader_notification_content;
        public static final int default_filedownloader_notification_title = R.string.default_filedownloader_notification_title;

        private NotificationIds() {
        }
    }
}
