/*
 * Empty interface that, unlike its sibling views, does not extend BaseMvpView.
 */
package com.dornera.installbox.others.mvpview.mvpview.show;

public interface PlayMvpView {
}
