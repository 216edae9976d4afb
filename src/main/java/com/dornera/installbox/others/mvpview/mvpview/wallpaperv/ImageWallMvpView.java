/*
 * View callbacks for an hd wallpaper type query, returning a BaseBean of
 * WallPaperTypeImageWithSecondBean on success or a message on failure.
 */
package com.dornera.installbox.others.mvpview.mvpview.wallpaperv;

import com.dornera.installbox.bean.BaseBean;
import com.dornera.installbox.bean.WallPaperTypeImageWithSecondBean;
import com.dornera.installbox.others.mvp.mvpbase.BaseMvpView;

public interface ImageWallMvpView extends BaseMvpView {

    void queryWallPaperTypeHdSuccess(BaseBean<WallPaperTypeImageWithSecondBean> body);

    void queryWallPaperTypeHdFailed(String message);
}
