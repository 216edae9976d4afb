/*
 * View callbacks for a live wallpaper type query, returning a BaseBean of
 * WallPaperTypeParallaxWithSecondBean on success or a message string on failure.
 */
package com.dornera.installbox.others.mvpview.mvpview.wallpaperv;

import com.dornera.installbox.bean.BaseBean;
import com.dornera.installbox.bean.WallPaperTypeParallaxWithSecondBean;
import com.dornera.installbox.others.mvp.mvpbase.BaseMvpView;

public interface ParallaxWallMvpView extends BaseMvpView {

    void queryWallPaperTypeLiveSuccess(BaseBean<WallPaperTypeParallaxWithSecondBean> body);

    void queryWallPaperTypeLiveFailed(String message);
}
