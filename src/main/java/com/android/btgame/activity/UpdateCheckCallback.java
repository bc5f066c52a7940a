/*
 * Reacts to the update check result for GuideActivity. When the server reports code 1 and
 * is_update 1, it saves the response JSON and shows an UpdateProgressDialog, which can be
 * dismissed only for non-forced updates. In that case the dialog's dismiss listener continues
 * startup. Other responses call onNoUpdate or continueStartup, and a failed request continues
 * startup directly.
 */
package com.android.btgame.activity;

import com.android.btgame.common.AppCommonUtils;
import com.android.btgame.common.Constants;
import com.android.btgame.common.JsonUtils;
import com.android.btgame.model.UpdateInfo;
import com.android.btgame.net.ApiCallback;
import com.android.btgame.view.UpdateProgressDialog;

import app.core.base.dialog.DialogStateUtils;

class UpdateCheckCallback extends ApiCallback<UpdateInfo> {
    final GuideActivity activity;

    UpdateCheckCallback(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(UpdateInfo bean) {
        if (bean != null && bean.getCode() == 1 && bean.getData() != null) {
            UpdateInfo.DataBean updateInfoDataBean = bean.getData();
            if (updateInfoDataBean.getIs_update() == 1) {
                AppCommonUtils.saveUpdateInfo(activity.getApplication(), JsonUtils.toJson(bean));
                // For example, is_force 1 gives cancelable false, while any other value gives
                // true.
                boolean cancelable = updateInfoDataBean.getIs_force() != 1;
                activity.updateDialog = new UpdateProgressDialog(activity);
                activity.updateDialog.setCancelable(cancelable);
                activity.updateDialog.setCanceledOnTouchOutside(cancelable);
                // If the activity is finishing, the dialog is built but never shown, and startup
                // does not continue from this branch.
                if (activity.isFinishing()) {
                    return;
                }
                activity.updateDialog.show();
                // Registering marks the dialog as live. The dismiss listener acts only while the
                // dialog is registered, so startup continues once per dialog.
                DialogStateUtils.register(activity.updateDialog);
                activity.updateDialog.setUpdateInfo("更新内容:\n" + updateInfoDataBean.getUpdate_log(), updateInfoDataBean.getDownlurl(), updateInfoDataBean.getVersioncode(), updateInfoDataBean.getBackupurl());
                activity.updateDialog.setCanCancel(cancelable);
                activity.updateDialog.setOnDismissListener(new UpdateDialogDismissListener(this));
            } else {
                activity.onNoUpdate();
            }
        } else if (Constants.GAME_ID.length() != 0) {
            activity.continueStartup();
        }
        // This check runs after the branches above. So for a null bean or code 0 with a non-empty
        // GAME_ID, both continueStartup and onNoUpdate run.
        if (bean == null || bean.getCode() == 0) {
            activity.onNoUpdate();
        }
    }

    @Override
    public void onFailure(String msg) {
        activity.continueStartup();
    }
}
