/*
 * Presenter contract requiring a single onDestroy teardown method.
 */
package com.dornera.installbox.others.mvp.mvpbase;

public interface MyBasePresenter<T> {
    void onDestroy();

}
