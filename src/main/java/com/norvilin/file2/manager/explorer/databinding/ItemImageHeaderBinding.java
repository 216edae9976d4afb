/*
 * Wraps item_image_header, a row with a date label, a photo counter, a select-all icon and two
 * containers. Data flows one way: inflate builds and optionally attaches the layout, then bind
 * resolves five children in field order and builds the binding. If any child is missing, bind
 * throws NullPointerException naming its id. The root is returned typed as a LinearLayout.
 */
package com.norvilin.file2.manager.explorer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilin.file2.manager.explorer.R;

public final class ItemImageHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivSelectAll;

  @NonNull
  public final RelativeLayout llRight;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtPhotoCounter;

  /**
   * Only bind calls this, after every view has been found, so none of the stored references is
   * null.
   */
  private ItemImageHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivSelectAll, @NonNull RelativeLayout llRight,
      @NonNull LinearLayout llSelect, @NonNull AppCompatTextView txtDate,
      @NonNull AppCompatTextView txtPhotoCounter) {
    this.rootView = rootView;
    this.ivSelectAll = ivSelectAll;
    this.llRight = llRight;
    this.llSelect = llSelect;
    this.txtDate = txtDate;
    this.txtPhotoCounter = txtPhotoCounter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation. The caller decides when and where the header row is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout parameters here. The explicit addView afterwards
    // keeps the return value the row's own root, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_image_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageHeaderBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // With ll_right missing, id is R.id.ll_right when the block breaks, so the message names
    // ll_right even though iv_select_all was found first.
    missingId: {
      id = R.id.iv_select_all;
      AppCompatImageView ivSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAll == null) {
        break missingId;
      }

      id = R.id.ll_right;
      RelativeLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches the descendants of rootView, so this ll_select is
      // the one inside this row. A view with the same id name in item_image_grid is not matched.
      id = R.id.ll_select;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.txt_date;
      AppCompatTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_photo_counter;
      AppCompatTextView txtPhotoCounter = ViewBindings.findChildViewById(rootView, id);
      if (txtPhotoCounter == null) {
        break missingId;
      }

      // ClassCastException is thrown if the inflated root is not a LinearLayout.
      return new ItemImageHeaderBinding((LinearLayout) rootView, ivSelectAll, llRight, llSelect,
          txtDate, txtPhotoCounter);
    }
    // getResourceName converts id for the message. The exception type is NullPointerException, not
    // a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
