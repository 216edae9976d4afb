/*
 * Wraps an RxJava request so that each one shows a loading dialog when it subscribes and dismisses
 * it when it ends, except for request names that opt out. Each emitted item is sorted by its
 * server code into onSuccess or onFailServer. Errors are turned into a message by
 * RetrofitException and passed to onFail. The requestName given at construction is the only thing
 * that decides which requests skip the dialog or keep it open.
 */
package com.dornera.installbox.others.net;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.dornera.installbox.base.Content;
import com.dornera.installbox.bean.BaseBean;
import com.dornera.installbox.util.DialogUtil;
import com.dornera.installbox.others.utils.RetrofitException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 用于统一处理retrofit回调错误提示 例如超时 404 500等
 */

public class CallBackObserver<T> implements Observer<T> {
    private IResponseCallBack<T> mListener;
    private Context mContext;
    private Activity activity;
    private String requestName;

    public CallBackObserver(IResponseCallBack<T> listener, Context context, String requestName) {
        this.mListener = listener;
        // The context must be an Activity or this cast throws ClassCastException. The activity is
        // used to show the dialog and to check isFinishing.
        this.activity = (Activity) context;
        this.requestName = requestName;
        Log.d("requstName", requestName);
        this.mContext = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // These four request names run without a loading dialog. Every other name shows one.
        if (Content.query_member_ship.equals(requestName) || Content.query_new_app.equals(requestName) || Content.query_like_status.equals(requestName) || Content.query_ad_status.equals(requestName)) {
            Log.d("onSubscribe", "2");
        } else {
            if (Content.query_hd_type.equals(requestName)) {
                Log.e("clickTime2_1", System.currentTimeMillis() + "");
            }
            DialogUtil.showDialog(activity, "");
            Log.d("onSubscribe", "1");
        }
    }

    @Override
    public void onNext(T t) {
        Log.d("onSubscribe", "3");
        // Every emitted item must be a BaseBean, or this cast fails.
        BaseBean baseBean = (BaseBean) t;
        // Only code 1 counts as success. Any other code, such as 0 or 401, hands the whole bean to
        // onFailServer.
        if (baseBean.getCode() == 1) {
            mListener.onSuccess(t);
        } else {
            mListener.onFailServer(baseBean);
        }
    }

    @Override
    public void onError(Throwable t) {
        // Runs the normal completion path first, so for most requests the dialog is already
        // dismissed here.
        onComplete();
        // The query_hd_type and query_category requests keep their dialog in onComplete, so it is
        // dismissed here on error instead.
        if (Content.query_hd_type.equals(requestName) || Content.query_category.equals(requestName)) {
            DialogUtil.dismissDialog();
        }

        // No onFail is delivered when there is no listener or the activity is finishing.
        if (mListener != null && !activity.isFinishing()) {
            //链接服务器出错
            RetrofitException.ResponseThrowable responseThrowable = RetrofitException.retrofitException(t, mContext);
            mListener.onFail(responseThrowable.message);
        }
    }

    @Override
    public void onComplete() {
        Log.d("onSubscribe", "4");
        Log.e("onComplete", requestName);
        // On normal completion, query_hd_type and query_category leave their dialog showing. Every
        // other request dismisses it here.
        if (Content.query_hd_type.equals(requestName)) {
            Log.d("onSubscribe", "5");
        } else {
            if (Content.query_category.equals(requestName)) {
                return;
            } else {
                DialogUtil.dismissDialog();
            }
        }
    }
}
