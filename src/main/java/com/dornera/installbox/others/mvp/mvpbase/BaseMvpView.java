/*
 * Declares the two prompt callbacks a view must implement.
 */
package com.dornera.installbox.others.mvp.mvpbase;

/**
 * 显示提示信息
 */
public interface BaseMvpView {
    void showMessage(int stringId);
    void showPromptDialog(String tips);
}
