/*
 * Binds the image viewer layout, activity_display_image, to an object with typed references to its
 * toolbar, its back, favourite and more icons, the bottom row of delete, edit, favourite and share
 * containers, two text views and a ViewPager. The inflate overloads build the tree and pass its
 * root to bind. bind resolves every required child in a fixed sequence and throws on the first
 * absent one, so any instance holds only non-null views. The references are final and cannot be
 * reassigned after construction.
 */
package com.norvilin.file2.manager.explorer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class ActivityDisplayImageBinding implements ViewBinding {
  /**
   * bind fills this by casting the passed view to RelativeLayout, and getRoot hands it out
   * unchanged as the binding root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivFavourite;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout loutDelete;

  @NonNull
  public final LinearLayout loutEdit;

  @NonNull
  public final LinearLayout loutFav;

  @NonNull
  public final LinearLayout loutShare;

  @NonNull
  public final RelativeLayout loutToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtFavourite;

  @NonNull
  public final TextView txtHeaderTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private; it is reached only from bind, after each argument has passed its null check.
   */
  private ActivityDisplayImageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull ImageView ivFavourite, @NonNull ImageView ivMore,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout loutDelete, @NonNull LinearLayout loutEdit,
      @NonNull LinearLayout loutFav, @NonNull LinearLayout loutShare,
      @NonNull RelativeLayout loutToolbar, @NonNull Toolbar toolbar, @NonNull TextView txtFavourite,
      @NonNull TextView txtHeaderTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivFavourite = ivFavourite;
    this.ivMore = ivMore;
    this.llBottom = llBottom;
    this.loutDelete = loutDelete;
    this.loutEdit = loutEdit;
    this.loutFav = loutFav;
    this.loutShare = loutShare;
    this.loutToolbar = loutToolbar;
    this.toolbar = toolbar;
    this.txtFavourite = txtFavourite;
    this.txtHeaderTitle = txtHeaderTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDisplayImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no generated layout params until some container
    // supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisplayImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so attaching is left to the explicit addView below. That
    // call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_display_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisplayImageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error thrown below with its id.
    int id;
    // The order of lookups decides which id gets reported. For example, if everything up to
    // lout_toolbar resolves but toolbar does not, the loop breaks with id equal to R.id.toolbar
    // and the later views are never searched.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_favourite;
      ImageView ivFavourite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavourite == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.lout_delete;
      LinearLayout loutDelete = ViewBindings.findChildViewById(rootView, id);
      if (loutDelete == null) {
        break missingId;
      }

      id = R.id.lout_edit;
      LinearLayout loutEdit = ViewBindings.findChildViewById(rootView, id);
      if (loutEdit == null) {
        break missingId;
      }

      id = R.id.lout_fav;
      LinearLayout loutFav = ViewBindings.findChildViewById(rootView, id);
      if (loutFav == null) {
        break missingId;
      }

      id = R.id.lout_share;
      LinearLayout loutShare = ViewBindings.findChildViewById(rootView, id);
      if (loutShare == null) {
        break missingId;
      }

      id = R.id.lout_toolbar;
      RelativeLayout loutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (loutToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The found view is cast to the appcompat Toolbar when it is assigned. A different view type
      // under this id in the layout raises ClassCastException here, not the missing-view error.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_favourite;
      TextView txtFavourite = ViewBindings.findChildViewById(rootView, id);
      if (txtFavourite == null) {
        break missingId;
      }

      id = R.id.txt_header_title;
      TextView txtHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityDisplayImageBinding((RelativeLayout) rootView, ivBack, ivFavourite, ivMore,
          llBottom, loutDelete, loutEdit, loutFav, loutShare, loutToolbar, toolbar, txtFavourite,
          txtHeaderTitle, viewPager);
    }
    // The id is resolved to its package:id/entry name so that the exception message identifies
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
