/*
 * Looks up the views of MainActivity's layout, stores them in the activity's fields, and clears
 * those fields again on unbind. The one-argument constructor uses the window's decor view as the
 * search root and delegates to the two-argument constructor, which does every lookup. Construction
 * must follow the activity's setContentView, and unbind may be called only once per instance.
 */
package com.dornera.installbox;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.dornera.installbox.widget.NoScrollViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled; unbind sets this to null, which marks the binding as
   * spent.
   */
  private MainActivity target;

  /**
   * Searching the decor view covers the whole window, so any id in the activity's content layout
   * can be found; before setContentView those ids are absent and the first lookup fails.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup requires the id under source and a view of the stated class. ButterKnife's Utils
   * throws IllegalStateException otherwise, naming the quoted field description, so a layout
   * change that drops or retypes one of these ids fails here when the screen starts instead of
   * leaving a null field.
   */
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // NoScrollViewPager is the app's own widget, so the layout must declare this id with that
    // class or a subclass.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayoutCompat.class);
    target.ivHome = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'ivHome'", AppCompatImageView.class);
    target.ivGongNeng = Utils.findRequiredViewAsType(source, R.id.iv_gongneng, "field 'ivGongNeng'", AppCompatImageView.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", AppCompatImageView.class);
    target.ivMyCenter = Utils.findRequiredViewAsType(source, R.id.iv_my_center, "field 'ivMyCenter'", AppCompatImageView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", AppCompatTextView.class);
    target.tvGongNeng = Utils.findRequiredViewAsType(source, R.id.tv_gongneng, "field 'tvGongNeng'", AppCompatTextView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", AppCompatTextView.class);
    target.tvMyCenter = Utils.findRequiredViewAsType(source, R.id.tv_my_center, "field 'tvMyCenter'", AppCompatTextView.class);
    // card1 to card4 and ll_tab1 to ll_tab4 each bind to the field with the same number, so
    // renumbering ids in the layout changes which field gets which view.
    target.card1 = Utils.findRequiredViewAsType(source, R.id.card1, "field 'card1'", MaterialCardView.class);
    target.card2 = Utils.findRequiredViewAsType(source, R.id.card2, "field 'card2'", MaterialCardView.class);
    target.card3 = Utils.findRequiredViewAsType(source, R.id.card3, "field 'card3'", MaterialCardView.class);
    target.card4 = Utils.findRequiredViewAsType(source, R.id.card4, "field 'card4'", MaterialCardView.class);
    target.llTab1 = Utils.findRequiredViewAsType(source, R.id.ll_tab1, "field 'llTab1'", LinearLayout.class);
    target.llTab2 = Utils.findRequiredViewAsType(source, R.id.ll_tab2, "field 'llTab2'", LinearLayout.class);
    target.llTab3 = Utils.findRequiredViewAsType(source, R.id.ll_tab3, "field 'llTab3'", LinearLayout.class);
    target.llTab4 = Utils.findRequiredViewAsType(source, R.id.ll_tab4, "field 'llTab4'", LinearLayout.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", MaterialCardView.class);
    target.menu = Utils.findRequiredViewAsType(source, R.id.menu, "field 'menu'", AppCompatImageView.class);
    target.setting = Utils.findRequiredViewAsType(source, R.id.setting, "field 'setting'", AppCompatImageView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.toplayout, "field 'topLayout'", LinearLayoutCompat.class);
    target.reNewApp = Utils.findRequiredViewAsType(source, R.id.re_new_app, "field 'reNewApp'", RelativeLayout.class);
    target.help = Utils.findRequiredViewAsType(source, R.id.help, "field 'help'", ImageView.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the field to a local before clearing it, so the activity's fields can still be nulled
    // after the binding has dropped its reference.
    MainActivity target = this.target;
    // A second call finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from holding these views after unbind; any
    // later read of them returns null.
    target.viewPager = null;
    target.root = null;
    target.llBottom = null;
    target.ivHome = null;
    target.ivGongNeng = null;
    target.ivLike = null;
    target.ivMyCenter = null;
    target.tvHome = null;
    target.tvGongNeng = null;
    target.tvLike = null;
    target.tvMyCenter = null;
    target.card1 = null;
    target.card2 = null;
    target.card3 = null;
    target.card4 = null;
    target.llTab1 = null;
    target.llTab2 = null;
    target.llTab3 = null;
    target.llTab4 = null;
    target.search = null;
    target.menu = null;
    target.setting = null;
    target.topLayout = null;
    target.reNewApp = null;
    target.help = null;
    target.flContent = null;
  }
}
