/*
 * View callbacks for the splash flow: three navigation targets, animation end and its success or
 * failure, update progress, install, and an update dialog given apk name, size, deadline and url.
 */
package com.dornera.installbox.others.mvpview.mvpview.commonv;

import com.dornera.installbox.others.mvp.mvpbase.BaseMvpView;

public interface SplashMvpView extends BaseMvpView {

    void navigateOtherAct();

    void navigateLoginAct();

    void navigateToMainAct(String token, String userId);

    void setAnimEnd();

    void setProgress(int progress);

    void installNewApk();

    void showUpdateDialog(String apkName, String apkSize, Object deadLine, String apkUrl);

    void AnimationSuccess();

    void AnimationFailed();
}
