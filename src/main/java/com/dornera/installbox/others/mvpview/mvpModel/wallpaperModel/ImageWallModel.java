/*
 * Fetches high-definition image wallpaper data from the server and passes it to ImageWallInterface
 * listeners. Each of the three query methods starts one RetrofitRequest call and gives it an
 * anonymous IResponseCallBack. That callback hands a successful reply to the listener as the whole
 * BaseBean, without checking its code here. Both kinds of failure reach the listener's single
 * failure method as a string. The class keeps no state, so one instance can serve any number of
 * calls.
 */
package com.dornera.installbox.others.mvpview.mvpModel.wallpaperModel;

import android.content.Context;

import com.dornera.installbox.bean.BaseBean;
import com.dornera.installbox.bean.WallPaperImageData;
import com.dornera.installbox.bean.WallPaperTypeImageWithSecondBean;
import com.dornera.installbox.bean.category.CategoryImageBean;
import com.dornera.installbox.others.Retrofit.RetrofitRequest;
import com.dornera.installbox.others.mvpview.mvpInterface.wallpaperi.ImageWallInterface;
import com.dornera.installbox.others.net.IResponseCallBack;

import java.util.List;

public class ImageWallModel
{
    /**
     * Requests the HD wallpaper type data, typed as WallPaperTypeImageWithSecondBean, with no
     * parameters beyond the context.
     */
    public void queryWallPaperTypeHd(Context context, final ImageWallInterface.onQueryWallPaperTypeHdFinishedListener listener) {

        RetrofitRequest.getWallPaperTypeHdApi(context, new IResponseCallBack<BaseBean<WallPaperTypeImageWithSecondBean>>() {

            @Override
            public void onSuccess(BaseBean<WallPaperTypeImageWithSecondBean> baseBean) {

                // The full BaseBean is forwarded, so the listener must read its code and data
                // itself.
                listener.queryWallPaperTypeHdSuccess(baseBean);

            }

            @Override
            public void onFail(String errorInfo) {

                listener.queryWallPaperTypeHdFailed(errorInfo);

            }

            @Override
            public void onFailServer(BaseBean baseBean) {
                // A server-side failure is reduced to its message, so the listener cannot tell it
                // apart from an onFail string.
                listener.queryWallPaperTypeHdFailed(baseBean.getMessage());
            }
        });

    }

    /**
     * page, pageSize, age and sex are passed straight to the request; no range checks
     * happen here.
     */
    public void queryWallPaperHd(Context context, int type, int page, int pageSize, int age, int sex, final ImageWallInterface.onQueryWallPagerHdFinishedListener onQueryWallPagerHdFinishedListener) {

        // type, page, pageSize, age and sex go to getWallPaperHdApi in the same order as this
        // method receives them.
        RetrofitRequest.getWallPaperHdApi(context, type, page, pageSize, age, sex,new IResponseCallBack<BaseBean<WallPaperImageData>>() {

            @Override
            public void onSuccess(BaseBean<WallPaperImageData> baseBean) {

                // The page of WallPaperImageData arrives still wrapped in its BaseBean.
                onQueryWallPagerHdFinishedListener.queryWallPagerHdSuccess(baseBean);

            }

            @Override
            public void onFail(String errorInfo) {

                onQueryWallPagerHdFinishedListener.queryWallPagerHdFailed(errorInfo);

            }

            @Override
            public void onFailServer(BaseBean baseBean) {
                // Both failure paths end in queryWallPagerHdFailed, the server one using the
                // BaseBean's message.
                onQueryWallPagerHdFinishedListener.queryWallPagerHdFailed(baseBean.getMessage());
            }
        });

    }

    /**
     * Requests the HD category list; a successful reply carries a List of CategoryImageBean inside
     * the BaseBean.
     */
    public void queryCategoryHd(Context context, final ImageWallInterface.onQueryCategoryHdFinishedListener listener) {
        RetrofitRequest.getCategoryHdApi(context, new IResponseCallBack<BaseBean<List<CategoryImageBean>>>() {

            @Override
            public void onSuccess(BaseBean<List<CategoryImageBean>> baseBean) {

                listener.queryCategoryHdSuccess(baseBean);

            }

            @Override
            public void onFail(String errorInfo) {

                listener.queryCategoryHdFailed(errorInfo);

            }

            @Override
            public void onFailServer(BaseBean baseBean) {
                // A server failure is passed on as its message text only.
                listener.queryCategoryHdFailed(baseBean.getMessage());
            }
        });

    }


}
