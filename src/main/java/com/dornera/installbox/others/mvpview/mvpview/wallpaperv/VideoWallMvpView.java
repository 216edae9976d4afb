/*
 * Wallpaper type query callbacks; success receives a BaseBean of WallTypeWithBanner, while failure
 * receives no message at all.
 */
package com.dornera.installbox.others.mvpview.mvpview.wallpaperv;

import com.dornera.installbox.bean.BaseBean;
import com.dornera.installbox.bean.type.WallTypeWithBanner;
import com.dornera.installbox.others.mvp.mvpbase.BaseMvpView;

public interface VideoWallMvpView extends BaseMvpView {

    void queryWallpaperTypeSuccess(BaseBean<WallTypeWithBanner> body);

    void queryWallpaperTypeFailed();
}
