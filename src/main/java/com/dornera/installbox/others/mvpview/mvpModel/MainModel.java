/*
 * Forwards wallpaper, category, app and promotion requests to RetrofitRequest and relays each
 * outcome to a caller-supplied listener from MainInterface. Every method returns nothing, and
 * results reach the caller only through the listener. Each method builds an anonymous
 * IResponseCallBack that maps three outcomes onto the listener's two methods. onSuccess passes the
 * BaseBean through, except in clickToTop, which drops it. onFail passes the error text.
 * onFailServer passes the message taken from the server's BaseBean. Only clickToTop builds its own
 * request body, serializing its arguments to JSON first, and only queryWallPaper logs a timestamp
 * after success.
 */
package com.dornera.installbox.others.mvpview.mvpModel;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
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
import com.dornera.installbox.others.Retrofit.RetrofitRequest;
import com.dornera.installbox.others.mvp.mvpbase.BaseModel;
import com.dornera.installbox.others.mvpview.mvpInterface.MainInterface;
import com.dornera.installbox.others.net.IResponseCallBack;
import com.dornera.installbox.others.requestDao.ToTopDao;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Has no fields, so calls on one instance share no state here and can be made in any order.
 */
public class MainModel implements BaseModel {
    /**
     * wallType, page, pageSize, age and sex go to getWallPaperApi unchanged and in the same order;
     * nothing here checks ranges, so a zero page or negative pageSize reaches the API as is. The
     * listener is final so the anonymous callback can capture it.
     */
    public void queryWallPaper(Context context, final int wallType, final int page, final int pageSize, final int age, final int sex, final MainInterface.onQueryWallPagerFinishedListener onQueryWallPagerFinishedListener) {
        RetrofitRequest.getWallPaperApi(context, wallType, page, pageSize, age, sex, new IResponseCallBack<BaseBean<WallPaperData>>() {
            @Override
            public void onSuccess(BaseBean<WallPaperData> wallPaperData) {
                // The listener runs before the timestamp is logged, so if queryWallPagerSuccess
                // throws, the log line is skipped.
                onQueryWallPagerFinishedListener.queryWallPagerSuccess(wallPaperData);
                // Logs the completion time in epoch milliseconds at error level under the tag
                // query4, the same tag MediationSplashModel.queryMediationShip uses.
                Log.e("query4", System.currentTimeMillis() + "");
            }

            @Override
            public void onFail(String errorMsg) {
                onQueryWallPagerFinishedListener.queryWallPagerFailed(errorMsg);
            }

            @Override
            public void onFailServer(BaseBean wallPaperData) {
                // A server-side failure arrives as a raw BaseBean and only its message is
                // forwarded, so the listener cannot tell it apart from a failure reported through
                // onFail.
                onQueryWallPagerFinishedListener.queryWallPagerFailed(wallPaperData.getMessage());
            }
        });
    }

    /**
     * Takes no paging or profile arguments; the WallTypeWithBanner inside the BaseBean is
     * forwarded without inspection.
     */
    public void queryWallPaperType(Context context, final MainInterface.onQueryWallPaperTypeFinishedListener listener) {
        RetrofitRequest.getWallPaperTypeApi(context, new IResponseCallBack<BaseBean<WallTypeWithBanner>>() {
            @Override
            public void onSuccess(BaseBean<WallTypeWithBanner> wallPaperTypeData) {
                listener.queryWallPaperTypeSuccess(wallPaperTypeData);
            }

            @Override
            public void onFail(String errorMsg) {
                listener.queryWallPaperTypeFailed(errorMsg);
            }

            @Override
            public void onFailServer(BaseBean wallPaperTypeData) {
                listener.queryWallPaperTypeFailed(wallPaperTypeData.getMessage());
            }
        });
    }

    /**
     * Carries a NewAppBean on success; the listener's failed method is reached from both onFail
     * and onFailServer.
     */
    public void queryNewApp(Context context, final MainInterface.onQueryNewAppFinishedListener listener) {
        RetrofitRequest.getNewAppApi(context, new IResponseCallBack<BaseBean<NewAppBean>>() {
            @Override
            public void onSuccess(BaseBean<NewAppBean> newAppData) {
                listener.queryNewAppSuccess(newAppData);
            }

            @Override
            public void onFail(String errorMsg) {
                listener.queryNewAppFailed(errorMsg);
            }

            @Override
            public void onFailServer(BaseBean newAppData) {
                listener.queryNewAppFailed(newAppData.getMessage());
            }
        });
    }

    /**
     * Whatever onSuccess receives, including an empty CategoryVideoBean list, is forwarded as
     * success without looking at its contents.
     */
    public void queryCategory(Context context, final MainInterface.onQueryCategoryFinishedListener listener) {
        RetrofitRequest.getCategoryApi(context, new IResponseCallBack<BaseBean<List<CategoryVideoBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<CategoryVideoBean>> categoryData) {
                listener.queryCategorySuccess(categoryData);
            }

            @Override
            public void onFail(String errorMsg) {
                listener.queryCategoryFailed(errorMsg);
            }

            @Override
            public void onFailServer(BaseBean categoryData) {
                listener.queryCategoryFailed(categoryData.getMessage());
            }
        });
    }

    /**
     * Like queryWallPaperType, but calls getWallPaperTypeHdApi and delivers
     * WallPaperTypeImageWithSecondBean.
     */
    public void queryWallPaperTypeHd(Context context, final MainInterface.onQueryWallPaperTypeHdFinishedListener listener) {
        RetrofitRequest.getWallPaperTypeHdApi(context, new IResponseCallBack<BaseBean<WallPaperTypeImageWithSecondBean>>() {
            @Override
            public void onSuccess(BaseBean<WallPaperTypeImageWithSecondBean> wallPaperTypeHdData) {
                listener.queryWallPaperTypeHdSuccess(wallPaperTypeHdData);
            }

            @Override
            public void onFail(String errorMsg) {
                listener.queryWallPaperTypeHdFailed(errorMsg);
            }

            @Override
            public void onFailServer(BaseBean wallPaperTypeHdData) {
                listener.queryWallPaperTypeHdFailed(wallPaperTypeHdData.getMessage());
            }
        });
    }

    /**
     * Same parameters and order as queryWallPaper, but calls getWallPaperHdApi, delivers
     * WallPaperImageData and logs nothing on success.
     */
    public void queryWallPaperHd(Context context, final int wallType, final int page, final int pageSize, final int age, final int sex, final MainInterface.onQueryWallPagerHdFinishedListener onQueryWallPagerHdFinishedListener) {
        RetrofitRequest.getWallPaperHdApi(context, wallType, page, pageSize, age, sex, new IResponseCallBack<BaseBean<WallPaperImageData>>() {
            @Override
            public void onSuccess(BaseBean<WallPaperImageData> wallPaperHdData) {
                onQueryWallPagerHdFinishedListener.queryWallPagerHdSuccess(wallPaperHdData);
            }

            @Override
            public void onFail(String errorMsg) {
                onQueryWallPagerHdFinishedListener.queryWallPagerHdFailed(errorMsg);
            }

            @Override
            public void onFailServer(BaseBean wallPaperHdData) {
                onQueryWallPagerHdFinishedListener.queryWallPagerHdFailed(wallPaperHdData.getMessage());
            }
        });
    }

    /**
     * Like queryCategory, but the list items are CategoryImageBean, fetched through
     * getCategoryHdApi.
     */
    public void queryCategoryHd(Context context, final MainInterface.onQueryCategoryHdFinishedListener listener) {
        RetrofitRequest.getCategoryHdApi(context, new IResponseCallBack<BaseBean<List<CategoryImageBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<CategoryImageBean>> categoryHdData) {
                listener.queryCategoryHdSuccess(categoryHdData);
            }

            @Override
            public void onFail(String errorMsg) {
                listener.queryCategoryHdFailed(errorMsg);
            }

            @Override
            public void onFailServer(BaseBean categoryHdData) {
                listener.queryCategoryHdFailed(categoryHdData.getMessage());
            }
        });
    }

    /**
     * Unlike the query methods, this sends data: detailId, sex and age are copied into a ToTopDao,
     * serialized to JSON and sent as the body. The signature order (detailId, sex, age) differs
     * from the setter order below, but values are matched by setter name, not position.
     */
    public void clickToTop(FragmentActivity activity, int detailId, int sex, int age, final MainInterface.onClickToTopFinishedListener listener) {

        ToTopDao toTopDao = new ToTopDao();
        toTopDao.setAge(age);
        toTopDao.setDetailId(detailId);
        toTopDao.setSex(sex);
        // By default Gson names JSON keys after ToTopDao's field names, so renaming those fields
        // can change what the server receives.
        String toTopStr = new Gson().toJson(toTopDao);
        // The media type names no charset, so OkHttp encodes the string as UTF-8.
        RequestBody toTopMediaBody = RequestBody.create(MediaType.parse("application/json"), toTopStr);
        RetrofitRequest.clickToTopApi(activity, toTopMediaBody, new IResponseCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean toTopHdData) {
                // No payload reaches the listener: the response BaseBean is dropped and only the
                // event is reported.
                listener.onClickToTopHdSuccess();
            }

            @Override
            public void onFail(String errorMsg) {
                listener.onClickToTopHdFailed(errorMsg);
            }

            @Override
            public void onFailServer(BaseBean toTopHdData) {
                listener.onClickToTopHdFailed(toTopHdData.getMessage());
            }
        });
    }

    /**
     * Delivers WallPaperTypeParallaxWithSecondBean from getWallPaperTypeLiveApi, with failures
     * mapped as in the other methods.
     */
    public void queryWallPaperTypeLive(Context context, final MainInterface.onQueryWallPaperTypeLiveFinishedListener listener) {
        RetrofitRequest.getWallPaperTypeLiveApi(context, new IResponseCallBack<BaseBean<WallPaperTypeParallaxWithSecondBean>>() {
            @Override
            public void onSuccess(BaseBean<WallPaperTypeParallaxWithSecondBean> wallPaperTypeLiveData) {
                listener.queryWallPaperTypeLiveSuccess(wallPaperTypeLiveData);
            }

            @Override
            public void onFail(String errorMsg) {
                listener.queryWallPaperTypeLiveFailed(errorMsg);
            }

            @Override
            public void onFailServer(BaseBean wallPaperTypeLiveData) {
                listener.queryWallPaperTypeLiveFailed(wallPaperTypeLiveData.getMessage());
            }
        });
    }

    /**
     * Takes the same five integer arguments as queryWallPaper and queryWallPaperHd, passes them on
     * in the same order, and delivers WallPaperParallaxData.
     */
    public void queryWallPaperLive(Context context, final int wallType, final int page, final int pageSize, final int age, final int sex, final MainInterface.onQueryWallPagerLiveFinishedListener listener) {
        RetrofitRequest.getWallPaperLiveApi(context, wallType, page, pageSize, age, sex, new IResponseCallBack<BaseBean<WallPaperParallaxData>>() {
            @Override
            public void onSuccess(BaseBean<WallPaperParallaxData> wallPaperLiveData) {
                listener.queryWallPagerLiveSuccess(wallPaperLiveData);
            }

            @Override
            public void onFail(String errorMsg) {
                listener.queryWallPagerLiveFailed(errorMsg);
            }

            @Override
            public void onFailServer(BaseBean wallPaperLiveData) {
                listener.queryWallPagerLiveFailed(wallPaperLiveData.getMessage());
            }
        });
    }

}
