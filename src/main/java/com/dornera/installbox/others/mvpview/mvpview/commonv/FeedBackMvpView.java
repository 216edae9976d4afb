/*
 * View callbacks for finishing feedback: success takes no arguments, failure takes a message.
 */
package com.dornera.installbox.others.mvpview.mvpview.commonv;

import com.dornera.installbox.others.mvp.mvpbase.BaseMvpView;

public interface FeedBackMvpView extends BaseMvpView {

    void feedBackFinishedSuccess();

    void feedBackFinishedFailed(String message);
}
