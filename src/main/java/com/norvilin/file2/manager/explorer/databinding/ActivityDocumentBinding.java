/*
 * Binds the document screen's layout, activity_document, to an object with typed references to a
 * toolbar and a search bar containing an EditText, to its back, clear, search and more icons, and
 * to a TabLayout paired with a ViewPager. The inflate overloads create the tree and delegate to
 * bind. bind looks up each required child in turn and stops with an exception at the first one
 * missing. Fields are final and are set only by the private constructor, so a binding never points
 * at different views later.
 */
package com.norvilin.file2.manager.explorer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.norvilin.file2.manager.explorer.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityDocumentBinding implements ViewBinding {
  /**
   * bind obtains this by casting the root to RelativeLayout. getRoot returns it so callers can
   * pass it to setContentView or add it to a container.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btm1;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivBackSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final RelativeLayout loutSearchBar;

  @NonNull
  public final RelativeLayout loutToolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtHeaderTitle;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Only bind constructs a binding, which guarantees that every argument passed in here has
   * already been checked for null.
   */
  private ActivityDocumentBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout btm1,
      @NonNull EditText edtSearch, @NonNull AppCompatImageView ivBack,
      @NonNull ImageView ivBackSearch, @NonNull ImageView ivClear, @NonNull AppCompatImageView ivMore,
      @NonNull AppCompatImageView ivSearch, @NonNull RelativeLayout loutSearchBar,
      @NonNull RelativeLayout loutToolbar, @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar,
      @NonNull TextView txtHeaderTitle, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btm1 = btm1;
    this.edtSearch = edtSearch;
    this.ivBack = ivBack;
    this.ivBackSearch = ivBackSearch;
    this.ivClear = ivClear;
    this.ivMore = ivMore;
    this.ivSearch = ivSearch;
    this.loutSearchBar = loutSearchBar;
    this.loutToolbar = loutToolbar;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.txtHeaderTitle = txtHeaderTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it has no layout params until a container gives it
    // some.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout params, because attaching is always false in this call.
    // The manual addView below then runs only when asked, and it needs a non-null parent at that
    // point.
    View root = inflater.inflate(R.layout.activity_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocumentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error thrown below with its id.
    int id;
    // Each step records its id before searching, so on failure id names the first absent view in
    // this order. For example, a layout that lacks iv_clear but has btm1 through iv_back_search
    // breaks with id equal to R.id.iv_clear.
    missingId: {
      id = R.id.btm1;
      RelativeLayout btm1 = ViewBindings.findChildViewById(rootView, id);
      if (btm1 == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back_search;
      ImageView ivBackSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivBackSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_more;
      // This binding types iv_more as AppCompatImageView. The lookup is scoped to this rootView,
      // so ids shared with other layouts, such as iv_back and toolbar, resolve against this layout
      // only.
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.lout_search_bar;
      RelativeLayout loutSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (loutSearchBar == null) {
        break missingId;
      }

      id = R.id.lout_toolbar;
      RelativeLayout loutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (loutToolbar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // The result is cast to TabLayout when it is assigned, so a view of another type under
      // tabLayout raises ClassCastException instead of the missing-view error.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_header_title;
      TextView txtHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityDocumentBinding((RelativeLayout) rootView, btm1, edtSearch, ivBack,
          ivBackSearch, ivClear, ivMore, ivSearch, loutSearchBar, loutToolbar, tabLayout, toolbar,
          txtHeaderTitle, viewpager);
    }
    // getResourceName converts the int id into package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
