/*
 * Binds the photo editor layout, activity_edit, to an object with typed references to the edited
 * image, the back icon, the save text, the toolbar, and the beauty, crop, filter, paint and
 * sticker option containers. The inflate overloads build the tree and pass its root to bind. bind
 * requires every listed child and throws on the first one missing, so no instance ever holds a
 * null reference. The fields are final once the private constructor has set them.
 */
package com.norvilin.file2.manager.explorer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilin.file2.manager.explorer.R;
import com.norvilin.file2.manager.explorer.customViews.CustomTextView;

public final class ActivityEditBinding implements ViewBinding {
  /**
   * Set from the view given to bind, cast to RelativeLayout, and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgEditPath;

  @NonNull
  public final LinearLayout layoutBeauty;

  @NonNull
  public final LinearLayout layoutCrop;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final LinearLayout layoutPaint;

  @NonNull
  public final LinearLayout layoutSticker;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextView txtSave;

  /**
   * Private, so bind is the only path to an instance, and only after every lookup has succeeded.
   */
  private ActivityEditBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgEditPath, @NonNull LinearLayout layoutBeauty,
      @NonNull LinearLayout layoutCrop, @NonNull LinearLayout layoutFilter,
      @NonNull LinearLayout layoutPaint, @NonNull LinearLayout layoutSticker,
      @NonNull Toolbar toolbar, @NonNull CustomTextView txtSave) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgEditPath = imgEditPath;
    this.layoutBeauty = layoutBeauty;
    this.layoutCrop = layoutCrop;
    this.layoutFilter = layoutFilter;
    this.layoutPaint = layoutPaint;
    this.layoutSticker = layoutSticker;
    this.toolbar = toolbar;
    this.txtSave = txtSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here, only by the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error thrown below with its id.
    int id;
    // The first failing lookup in this order is the one reported. For example, if layout_filter is
    // missing, id is R.id.layout_filter when the block is left, and layout_paint onward are never
    // searched.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_edit_path;
      ImageView imgEditPath = ViewBindings.findChildViewById(rootView, id);
      if (imgEditPath == null) {
        break missingId;
      }

      id = R.id.layout_beauty;
      LinearLayout layoutBeauty = ViewBindings.findChildViewById(rootView, id);
      if (layoutBeauty == null) {
        break missingId;
      }

      id = R.id.layout_crop;
      // In this layout layout_crop is read as a LinearLayout. Since the lookup is limited to this
      // root, the same id being a RelativeLayout in the crop screen does not conflict.
      LinearLayout layoutCrop = ViewBindings.findChildViewById(rootView, id);
      if (layoutCrop == null) {
        break missingId;
      }

      id = R.id.layout_filter;
      LinearLayout layoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.layout_paint;
      LinearLayout layoutPaint = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaint == null) {
        break missingId;
      }

      id = R.id.layout_sticker;
      LinearLayout layoutSticker = ViewBindings.findChildViewById(rootView, id);
      if (layoutSticker == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_save;
      CustomTextView txtSave = ViewBindings.findChildViewById(rootView, id);
      if (txtSave == null) {
        break missingId;
      }

      return new ActivityEditBinding((RelativeLayout) rootView, imgBack, imgEditPath, layoutBeauty,
          layoutCrop, layoutFilter, layoutPaint, layoutSticker, toolbar, txtSave);
    }
    // The numeric id is turned into its package:id/entry name so that the thrown message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
