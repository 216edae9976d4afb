/*
 * Relays the main screen's data requests to a MainModel and hands each result back to a listener
 * supplied by the caller. Every public method follows one pattern. It passes its arguments to the
 * matching MainModel method together with a new anonymous listener. That listener forwards the
 * success payload or failure message, unchanged, to the caller's listener. None of these methods
 * touch the view bound through BasePresenter, so results are delivered whether or not a view is
 * attached, and the caller decides what to do with them. The presenter keeps no per-request state;
 * its only field is the model shared by all calls.
 */
package com.dornera.installbox.others.mvpview.mvppresenter;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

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
import com.dornera.installbox.others.mvp.mvpbase.BasePresenter;
import com.dornera.installbox.others.mvpview.mvpInterface.MainInterface;
import com.dornera.installbox.others.mvpview.mvpModel.MainModel;
import com.dornera.installbox.others.mvpview.mvpview.MainMvpView;

import java.util.List;

/**
 * Results travel only through the listeners passed to each method, not through the MainMvpView
 * that BasePresenter binds.
 */
public class MainPresenter extends BasePresenter<MainMvpView> {
    /**
     * One model instance is created with the presenter and shared by every request it makes.
     */
    private MainModel mainModel=new MainModel();

    /**
     * Parameters pass to the model unchanged and in the same order. Note that the model call puts
     * age before sex, matching this signature.
     */
    public void queryWallPaper(final Context mcontext, int wallType, int page, int pageSize, int age, int sex, final MainInterface.onQueryWallPagerFinishedListener onQueryWallPagerFinishedListener) {
        // Logs the current epoch time in milliseconds at error level under the tag query3, marking
        // when a wallpaper query starts.
        Log.e("query3",System.currentTimeMillis()+"");
        // A fresh wrapper listener is made per call, so overlapping queries each report to their
        // own caller listener. A null caller listener throws NullPointerException at the point the
        // model reports back.
        mainModel.queryWallPaper(mcontext, wallType, page, pageSize, age,sex, new MainInterface.onQueryWallPagerFinishedListener() {
            @Override
            public void queryWallPagerSuccess(BaseBean<WallPaperData> wallpager) {
                // The BaseBean is passed on exactly as received, with no status or null check
                // here, so whatever the model returns reaches the caller.
                onQueryWallPagerFinishedListener.queryWallPagerSuccess(wallpager);
            }

            @Override
            public void queryWallPagerFailed(String msg) {
                // Failure text goes through untouched; showing or logging it is up to the caller's
                // listener.
                onQueryWallPagerFinishedListener.queryWallPagerFailed(msg);
            }
        });
    }
    /**
     * Takes only a Context and a listener, so the model alone decides what comes back inside the
     * BaseBean<WallTypeWithBanner>.
     */
    public void queryWallPaperType(Context mcontext,  final MainInterface.onQueryWallPaperTypeFinishedListener listener) {
        mainModel.queryWallPaperType(mcontext, new MainInterface.onQueryWallPaperTypeFinishedListener() {
            @Override
            public void queryWallPaperTypeSuccess(BaseBean<WallTypeWithBanner> wallpagerType) {
                listener.queryWallPaperTypeSuccess(wallpagerType);
            }

            @Override
            public void queryWallPaperTypeFailed(String msg) {
                listener.queryWallPaperTypeFailed(msg);
            }
        });
    }
    /**
     * Same relay pattern with no query parameters; the NewAppBean payload is forwarded in its
     * BaseBean wrapper.
     */
    public void queryNewApp(Context mcontext, final MainInterface.onQueryNewAppFinishedListener listener) {
        mainModel.queryNewApp(mcontext, new MainInterface.onQueryNewAppFinishedListener() {
            @Override
            public void queryNewAppSuccess(BaseBean<NewAppBean> NewApp) {
                listener.queryNewAppSuccess(NewApp);
            }

            @Override
            public void queryNewAppFailed(String msg) {
                listener.queryNewAppFailed(msg);
            }
        });
    }

    /**
     * The payload is a list of CategoryVideoBean inside BaseBean, and an empty list is forwarded
     * like any other result.
     */
    public void queryCategory(Context mcontext, final MainInterface.onQueryCategoryFinishedListener listener) {
        mainModel.queryCategory(mcontext, new MainInterface.onQueryCategoryFinishedListener() {
            @Override
            public void queryCategorySuccess(BaseBean<List<CategoryVideoBean>> CategoryData) {
                listener.queryCategorySuccess(CategoryData);
            }

            @Override
            public void queryCategoryFailed(String msg) {
                listener.queryCategoryFailed(msg);
            }
        });
    }

    /**
     * HD counterpart of queryWallPaperType, with the result typed as
     * WallPaperTypeImageWithSecondBean.
     */
    public void queryWallPaperTypeHd(Context mcontext,  final MainInterface.onQueryWallPaperTypeHdFinishedListener listener) {
        mainModel.queryWallPaperTypeHd(mcontext, new MainInterface.onQueryWallPaperTypeHdFinishedListener() {
            @Override
            public void queryWallPaperTypeHdSuccess(BaseBean<WallPaperTypeImageWithSecondBean> wallpagerType) {
                listener.queryWallPaperTypeHdSuccess(wallpagerType);
            }

            @Override
            public void queryWallPaperTypeHdFailed(String msg) {
                listener.queryWallPaperTypeHdFailed(msg);
            }
        });
    }
    /**
     * Live counterpart of queryWallPaperType, with the result typed as
     * WallPaperTypeParallaxWithSecondBean.
     */
    public void queryWallPaperTypeLive(Context mcontext, final MainInterface.onQueryWallPaperTypeLiveFinishedListener listener) {
        mainModel.queryWallPaperTypeLive(mcontext, new MainInterface.onQueryWallPaperTypeLiveFinishedListener() {
            @Override
            public void queryWallPaperTypeLiveSuccess(BaseBean<WallPaperTypeParallaxWithSecondBean> wallpagerType) {
                listener.queryWallPaperTypeLiveSuccess(wallpagerType);
            }

            @Override
            public void queryWallPaperTypeLiveFailed(String msg) {
                listener.queryWallPaperTypeLiveFailed(msg);
            }
        });
    }
    /**
     * Arguments follow the same order as queryWallPaper, age before sex. For example, wallType 3,
     * page 1 and pageSize 20 reach the model as 3, 1, 20. Only the result type differs:
     * WallPaperImageData.
     */
    public void queryWallPaperHd(final Context mcontext, int wallType, int page, int pageSize, int age, int sex, final MainInterface.onQueryWallPagerHdFinishedListener listener) {
        mainModel.queryWallPaperHd(mcontext, wallType, page, pageSize, age,sex, new MainInterface.onQueryWallPagerHdFinishedListener() {
            @Override
            public void queryWallPagerHdSuccess(BaseBean<WallPaperImageData> wallpager) {
                listener.queryWallPagerHdSuccess(wallpager);
            }

            @Override
            public void queryWallPagerHdFailed(String msg) {
                listener.queryWallPagerHdFailed(msg);
            }
        });
    }

    /**
     * This overload of queryWallPaperHd does not request wallpapers. It calls
     * mainModel.queryCategoryHd, so its behaviour is the same as queryCategoryHd below.
     */
    public void queryWallPaperHd(final Context mcontext, final MainInterface.onQueryCategoryHdFinishedListener listener) {
        // Java picks this overload from its argument types. Calling queryWallPaperHd with just a
        // Context and an onQueryCategoryHdFinishedListener lands here rather than in the paged
        // wallpaper query.
        mainModel.queryCategoryHd(mcontext, new MainInterface.onQueryCategoryHdFinishedListener() {
            @Override
            public void queryCategoryHdSuccess(BaseBean<List<CategoryImageBean>> CategoryData) {
                listener.queryCategoryHdSuccess(CategoryData);
            }

            @Override
            public void queryCategoryHdFailed(String msg) {
                listener.queryCategoryHdFailed(msg);
            }
        });
    }

    /**
     * Makes the same model call as the two-argument queryWallPaperHd overload above, so either can
     * be used with the same result.
     */
    public void queryCategoryHd(Context mcontext,  final MainInterface.onQueryCategoryHdFinishedListener listener) {
        mainModel.queryCategoryHd(mcontext,  new MainInterface.onQueryCategoryHdFinishedListener() {
            @Override
            public void queryCategoryHdSuccess(BaseBean<List<CategoryImageBean>> CategoryData) {
                listener.queryCategoryHdSuccess(CategoryData);
            }

            @Override
            public void queryCategoryHdFailed(String msg) {
                listener.queryCategoryHdFailed(msg);
            }
        });
    }
    /**
     * Argument order here is sex before age, unlike the query methods, and the model receives them
     * in that order. For example, sex 1 and age 25 go in as clickToTop(activity, id, 1, 25,
     * listener). It needs a FragmentActivity rather than any Context.
     */
    public void clickToTop(FragmentActivity mcontext, int detailId, int sex, int age, final MainInterface.onClickToTopFinishedListener listener) {
        mainModel.clickToTop(mcontext, detailId, sex, age, new MainInterface.onClickToTopFinishedListener() {
            @Override
            public void onClickToTopHdSuccess( ) {
                // Success carries no payload, so the caller only learns that the model call
                // completed.
                listener.onClickToTopHdSuccess();
            }

            @Override
            public void onClickToTopHdFailed(String msg) {
                listener.onClickToTopHdFailed(msg);
            }
        });
    }
    /**
     * Live variant of the paged query: same argument order as queryWallPaper, age before sex, with
     * the result typed as WallPaperParallaxData.
     */
    public void queryWallPaperLive(final Context mcontext, int wallType, int page, int pageSize, int age, int sex, final MainInterface.onQueryWallPagerLiveFinishedListener listener) {
        mainModel.queryWallPaperLive(mcontext, wallType, page, pageSize, age,sex, new MainInterface.onQueryWallPagerLiveFinishedListener() {
            @Override
            public void queryWallPagerLiveSuccess(BaseBean<WallPaperParallaxData> wallpager) {
                listener.queryWallPagerLiveSuccess(wallpager);
            }

            @Override
            public void queryWallPagerLiveFailed(String msg) {
                listener.queryWallPagerLiveFailed(msg);
            }
        });
    }

}
