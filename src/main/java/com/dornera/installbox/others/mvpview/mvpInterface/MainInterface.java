/*
 * Groups the result callbacks for wallpaper list, wallpaper type, category and new-app queries.
 * Each nested listener pairs a success method that takes a typed BaseBean with a failure method
 * that takes a message string.
 */
package com.dornera.installbox.others.mvpview.mvpInterface;

import com.dornera.installbox.bean.BaseBean;
import com.dornera.installbox.bean.NewAppBean;
import com.dornera.installbox.bean.WallPaperData;
import com.dornera.installbox.bean.WallPaperImageData;
import com.dornera.installbox.bean.WallPaperParallaxData;
import com.dornera.installbox.bean.WallPaperTypeImageWithSecondBean;
import com.dornera.installbox.bean.WallPaperTypeParallaxWithSecondBean;
import com.dornera.installbox.bean.category.CategoryImageBean;
import com.dornera.installbox.bean.category.CategoryVideoBean;
import com.dornera.installbox.bean.type.WallTypeWithBanner;

import java.util.List;

public interface MainInterface {
    /**
     * Success carries WallPaperData here; the Hd and Live variants below carry WallPaperImageData
     * and WallPaperParallaxData instead.
     */
    interface onQueryWallPagerFinishedListener {
        void queryWallPagerSuccess(BaseBean<WallPaperData> baseBean);
        void queryWallPagerFailed(String msg);
    }
    interface onQueryWallPagerHdFinishedListener {
        void queryWallPagerHdSuccess(BaseBean<WallPaperImageData> baseBean);
        void queryWallPagerHdFailed(String msg);
    }
    interface onQueryWallPagerLiveFinishedListener {
        void queryWallPagerLiveSuccess(BaseBean<WallPaperParallaxData> baseBean);
        void queryWallPagerLiveFailed(String msg);
    }
    /**
     * Plain type results come as WallTypeWithBanner, while the Hd and Live variants use their own
     * second-level beans.
     */
    interface onQueryWallPaperTypeFinishedListener {
        void queryWallPaperTypeSuccess(BaseBean<WallTypeWithBanner> baseBean);
        void queryWallPaperTypeFailed(String msg);
    }
    interface onQueryWallPaperTypeHdFinishedListener {
        void queryWallPaperTypeHdSuccess(BaseBean<WallPaperTypeImageWithSecondBean> baseBean);
        void queryWallPaperTypeHdFailed(String msg);
    }
    interface onQueryWallPaperTypeLiveFinishedListener {
        void queryWallPaperTypeLiveSuccess(BaseBean<WallPaperTypeParallaxWithSecondBean> baseBean);
        void queryWallPaperTypeLiveFailed(String msg);
    }
    /**
     * New-app results arrive wrapped as a BaseBean of NewAppBean.
     */
    interface onQueryNewAppFinishedListener {
        void queryNewAppSuccess(BaseBean<NewAppBean> baseBean);
        void queryNewAppFailed(String msg);
    }
    /**
     * Category results arrive as lists: video beans here and image beans in the Hd variant.
     */
    interface onQueryCategoryFinishedListener {
        void queryCategorySuccess(BaseBean<List<CategoryVideoBean>> baseBean);
        void queryCategoryFailed(String msg);
    }
    interface onQueryCategoryHdFinishedListener {
        void queryCategoryHdSuccess(BaseBean<List<CategoryImageBean>> baseBean);
        void queryCategoryHdFailed(String msg);
    }
    /**
     * Unlike the others, its success method passes no payload; only failure carries a message.
     */
    interface onClickToTopFinishedListener {
        void onClickToTopHdSuccess();
        void onClickToTopHdFailed(String msg);
    }
}
