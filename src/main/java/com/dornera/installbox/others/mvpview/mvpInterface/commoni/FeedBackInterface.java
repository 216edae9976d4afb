/*
 * One callback pair for feedback submission; success carries no payload.
 */
package com.dornera.installbox.others.mvpview.mvpInterface.commoni;

public interface FeedBackInterface {
    interface onFeedBackFinishedListener {
        void feedBackFinishedSuccess();
        void feedBackFinishedFailed(String msg);
    }
}
