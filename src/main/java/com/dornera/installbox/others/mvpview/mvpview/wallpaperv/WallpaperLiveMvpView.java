/*
 * Marker view type adding no methods to BaseMvpView.
 */
package com.dornera.installbox.others.mvpview.mvpview.wallpaperv;

import com.dornera.installbox.others.mvp.mvpbase.BaseMvpView;

public interface WallpaperLiveMvpView extends BaseMvpView {
}
