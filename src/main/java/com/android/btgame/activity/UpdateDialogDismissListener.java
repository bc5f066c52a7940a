/*
 * Continues GuideActivity startup when the update dialog is dismissed, but only if the dialog is
 * still registered with DialogStateUtils. Unregistering first makes any repeated dismiss a no-op.
 */
package com.android.btgame.activity;

import android.content.DialogInterface;

import app.core.base.dialog.DialogStateUtils;

class UpdateDialogDismissListener implements DialogInterface.OnDismissListener {
    final UpdateCheckCallback updateCallback;

    UpdateDialogDismissListener(UpdateCheckCallback updateCallback) {
        this.updateCallback = updateCallback;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (DialogStateUtils.isRegistered(updateCallback.activity.updateDialog)) {
            DialogStateUtils.unregister(updateCallback.activity.updateDialog);
            updateCallback.activity.continueStartup();
        }
    }
}
