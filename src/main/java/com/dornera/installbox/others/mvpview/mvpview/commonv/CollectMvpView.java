/*
 * Marker view type that adds no methods to BaseMvpView.
 */
package com.dornera.installbox.others.mvpview.mvpview.commonv;

import com.dornera.installbox.others.mvp.mvpbase.BaseMvpView;

public interface CollectMvpView extends BaseMvpView {
}
