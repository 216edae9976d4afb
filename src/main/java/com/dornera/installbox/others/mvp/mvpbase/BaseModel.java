package com.dornera.installbox.others.mvp.mvpbase;

import com.dornera.installbox.others.mvpview.mvpInterface.commoni.SplashInterface;

/**
 * Base type for model classes; models that check a registration override checkIsRegister.
 */
public interface BaseModel {
    default void checkIsRegister(String deviceId, String url, int period, SplashInterface.onCheckIsRegisterFinishedListener listener) {
    }
}
