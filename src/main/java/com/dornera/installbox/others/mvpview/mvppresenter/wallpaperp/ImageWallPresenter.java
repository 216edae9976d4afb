/*
 * Fetches HD image wallpaper data through one ImageWallModel in two styles. The type query reports
 * to the attached ImageWallMvpView and shows failures as a prompt dialog. The page and category
 * queries hand results straight to a listener supplied by the caller, whether or not a view is
 * attached. The two-argument queryWallPaperHd overload and queryCategoryHd make the same model
 * call and forward to the same listener type.
 */
package com.dornera.installbox.others.mvpview.mvppresenter.wallpaperp;

import android.content.Context;

import com.dornera.installbox.bean.BaseBean;
import com.dornera.installbox.bean.WallPaperImageData;
import com.dornera.installbox.bean.WallPaperTypeImageWithSecondBean;
import com.dornera.installbox.bean.category.CategoryImageBean;
import com.dornera.installbox.others.mvp.mvpbase.BasePresenter;
import com.dornera.installbox.others.mvpview.mvpInterface.wallpaperi.ImageWallInterface;
import com.dornera.installbox.others.mvpview.mvpModel.wallpaperModel.ImageWallModel;
import com.dornera.installbox.others.mvpview.mvpview.wallpaperv.ImageWallMvpView;

import java.util.List;

public class ImageWallPresenter extends BasePresenter<ImageWallMvpView> {
    private ImageWallModel imageWallModel = new ImageWallModel();

    /**
     * The type result goes to the view, and failure text is shown through showPromptDialog. Both
     * are skipped when getBaseView() returns null.
     */
    public void queryWallPaperTypeHd(Context context) {
        imageWallModel.queryWallPaperTypeHd(context, new ImageWallInterface.onQueryWallPaperTypeHdFinishedListener() {
            @Override
            public void queryWallPaperTypeHdSuccess(BaseBean<WallPaperTypeImageWithSecondBean> typeBaseBean) {
                if (getBaseView() != null) {
                    getBaseView().queryWallPaperTypeHdSuccess(typeBaseBean);
                }
            }

            @Override
            public void queryWallPaperTypeHdFailed(String msg) {
                if (getBaseView() != null) {
                    getBaseView().showPromptDialog(msg);
                }
            }
        });
    }

    /**
     * Paging and filter arguments reach the model unchanged, and each answer is passed on to the
     * caller's listener. That listener is not checked for null, so a null listener throws
     * NullPointerException only at the moment the model answers.
     */
    public void queryWallPaperHd(Context context, int type, int page, int pageSize, int age, int sex, ImageWallInterface.onQueryWallPagerHdFinishedListener onQueryWallPagerFinishedListener) {
        imageWallModel.queryWallPaperHd(context, type, page, pageSize, age, sex, new ImageWallInterface.onQueryWallPagerHdFinishedListener() {
            @Override
            public void queryWallPagerHdSuccess(BaseBean<WallPaperImageData> wallPaperData) {
                onQueryWallPagerFinishedListener.queryWallPagerHdSuccess(wallPaperData);
            }

            @Override
            public void queryWallPagerHdFailed(String msg) {
                onQueryWallPagerFinishedListener.queryWallPagerHdFailed(msg);
            }
        });
    }

    /**
     * 查询分类
     *
     * @param context
     * @param mOneKeyLoginFinishedListener
     */
    public void queryWallPaperHd(Context context, ImageWallInterface.onQueryCategoryHdFinishedListener queryCategoryHdFinishedListener) {
        // This overload resolves to the model's category query, so results arrive as a BaseBean
        // holding a list of CategoryImageBean, not as a wallpaper page.
        imageWallModel.queryCategoryHd(context, new ImageWallInterface.onQueryCategoryHdFinishedListener() {
            @Override
            public void queryCategoryHdSuccess(BaseBean<List<CategoryImageBean>> baseBean) {
                queryCategoryHdFinishedListener.queryCategoryHdSuccess(baseBean);
            }

            @Override
            public void queryCategoryHdFailed(String msg) {
                queryCategoryHdFinishedListener.queryCategoryHdFailed(msg);
            }
        });
    }

    /**
     * 查询分类
     *
     * @param context
     * @param queryCategoryHdFinishedListener
     */
    public void queryCategoryHd(Context context, ImageWallInterface.onQueryCategoryHdFinishedListener queryCategoryHdFinishedListener) {
        // Each answer is relayed unchanged to the caller's listener, and the view is not involved.
        imageWallModel.queryCategoryHd(context, new ImageWallInterface.onQueryCategoryHdFinishedListener() {
            @Override
            public void queryCategoryHdSuccess(BaseBean<List<CategoryImageBean>> baseBean) {
                queryCategoryHdFinishedListener.queryCategoryHdSuccess(baseBean);
            }

            @Override
            public void queryCategoryHdFailed(String msg) {
                queryCategoryHdFinishedListener.queryCategoryHdFailed(msg);
            }
        });
    }
}
