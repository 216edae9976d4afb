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

/**
 * Groups the result listeners for the main screen queries; each pairs a success callback carrying
 * the parsed bean with a failure callback carrying a message.
 */
public interface MainInterface {
    interface onQueryWallPagerFinishedListener {
        void QueryWallPagerSuccess(BaseBean<WallPaperData> baseBean);
        void QueryWallPagerFailed(String msg);
    }
    interface onQueryWallPagerHdFinishedListener {
        void QueryWallPagerHdSuccess(BaseBean<WallPaperImageData> baseBean);
        void QueryWallPagerHdFailed(String msg);
    }
    interface onQueryWallPagerLiveFinishedListener {
        void QueryWallPagerLiveSuccess(BaseBean<WallPaperParallaxData> baseBean);
        void QueryWallPagerLiveFailed(String msg);
    }
    interface onQueryWallPaperTypeFinishedListener {
        void QueryWallPaperTypeSuccess(BaseBean<WallTypeWithBanner> baseBean);
        void QueryWallPaperTypeFailed(String msg);
    }
    interface onQueryWallPaperTypeHdFinishedListener {
        void QueryWallPaperTypeHdSuccess(BaseBean<WallPaperTypeImageWithSecondBean> baseBean);
        void QueryWallPaperTypeHdFailed(String msg);
    }
    interface onQueryWallPaperTypeLiveFinishedListener {
        void QueryWallPaperTypeLiveSuccess(BaseBean<WallPaperTypeParallaxWithSecondBean> baseBean);
        void QueryWallPaperTypeLiveFailed(String msg);
    }
    interface onQueryNewAppFinishedListener {
        void queryNewAppSuccess(BaseBean<NewAppBean> baseBean);
        void queryNewAppFailed(String msg);
    }
    /**
     * Category results come back as a list inside the bean, unlike the single-object queries
     * above.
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
     * This listener carries no payload on success, only the failure message.
     */
    interface onClickToTopFinishedListener {
        void onClickToTopHdSuccess();
        void onClickToTopHdFailed(String msg);
    }
}
