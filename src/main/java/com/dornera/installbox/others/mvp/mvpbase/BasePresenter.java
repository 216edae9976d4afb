/*
 * Holds the view weakly: attachView stores it, getBaseView reads it, and detachView clears it.
 */
package com.dornera.installbox.others.mvp.mvpbase;

import java.lang.ref.WeakReference;

/**
 * Presenter基类，通过弱引用持有View
 */
public abstract class BasePresenter<V> {

    /**
     * 弱引用对象
     */
    protected WeakReference<V> mBaseViewWeakReference;

    /**
     * 获取IView对象
     *
     * @return IView实例
     */
    protected V getBaseView() {
        // Returns null before attachView, after detachView, or once the view has been collected,
        // so callers must check the result.
        return mBaseViewWeakReference != null && mBaseViewWeakReference.get() != null ? mBaseViewWeakReference.get() : null;
    }

    /**
     * 建立连接
     */
    public void attachView(V v) {
        mBaseViewWeakReference = new WeakReference<V>(v);
    }

    /**
     * 解除连接
     */
    public void detachView() {
        if (mBaseViewWeakReference != null) {
            // Clearing keeps the reference object itself, so later getBaseView calls return null.
            mBaseViewWeakReference.clear();
        }
    }
}
