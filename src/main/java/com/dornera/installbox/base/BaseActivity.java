/*
 * Generic base for activities paired with a presenter. onCreate reads the stored membership flag,
 * then creates and attaches the presenter; onDestroy detaches it. As a result, the presenter holds
 * the view only between those two calls. Subclasses must call super.onCreate before using
 * mPresenter or isMember.
 */
package com.dornera.installbox.base;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.dornera.installbox.others.mvp.mvpbase.BasePresenter;
import com.dornera.installbox.others.utils.SPUtil;
import com.umeng.analytics.AnalyticsConfig;

/**
 * MVP 页面基类: onCreate 中创建并绑定 Presenter (可以为空), onDestroy 中解绑;
 * initView 与 initData 由子类在 setContentView 之后自己调用
 */
public abstract class BaseActivity<V, P extends BasePresenter<V>> extends AppCompatActivity {

    protected P mPresenter;
    /**
     * A snapshot taken once in onCreate; later membership changes do not update it.
     */
    protected boolean isMember;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isMember = SPUtil.getInstance(this).getMemberShip();
        mPresenter = createPresenter();
        if (mPresenter != null) {
            // The cast is unchecked, so a subclass that does not implement V only fails later,
            // when the presenter calls a view method.
            mPresenter.attachView((V) this);
        }
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            // Detaching before super.onDestroy means the presenter has dropped its view before the
            // activity finishes tearing down.
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    protected abstract P createPresenter();

    protected abstract void initView();

    protected abstract void initData();

    public String getChannelName(Context context) {
        return AnalyticsConfig.getChannel(context);
    }

    public void showPromptDialog(String tips) {
        new AlertDialog.Builder(this).setMessage(tips).setPositiveButton(android.R.string.ok, null).show();
    }

    protected boolean isDebug() {
        // The debuggable bit is set in the application flags when the app is built as debuggable.
        return (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
