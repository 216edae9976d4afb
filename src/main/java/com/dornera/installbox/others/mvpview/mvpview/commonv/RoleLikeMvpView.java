package com.dornera.installbox.others.mvpview.mvpview.commonv;

import com.dornera.installbox.others.mvp.mvpbase.BaseMvpView;

/**
 * Passes token and userId through for navigation to the main screen.
 */
public interface RoleLikeMvpView extends BaseMvpView {

  void navigateToMainAct(String token, String userId);
}
