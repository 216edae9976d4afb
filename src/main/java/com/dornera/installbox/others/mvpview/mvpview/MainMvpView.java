/*
 * View callbacks for a wallpaper type query; neither the success nor the failure callback carries
 * any result data.
 */
package com.dornera.installbox.others.mvpview.mvpview;

import com.dornera.installbox.others.mvp.mvpbase.BaseMvpView;

public interface MainMvpView extends BaseMvpView {

    void queryWallpaperTypeSuccess();

    void queryWallpaperTypeFailed();
}
