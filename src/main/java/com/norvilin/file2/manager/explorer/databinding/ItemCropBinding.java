/*
 * Wraps the item_crop layout so callers reach its ratio image and ratio text without repeated view
 * lookups. Either inflate overload builds the view tree and hands the root to bind. bind looks up
 * each required child and fails fast, naming the first missing resource. A caller that already
 * holds an inflated view can call bind directly.
 */
package com.norvilin.file2.manager.explorer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilin.file2.manager.explorer.R;
import com.norvilin.file2.manager.explorer.customViews.CustomTextView;

public final class ItemCropBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgRatio;

  @NonNull
  public final CustomTextView txtRatio;

  private ItemCropBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgRatio,
      @NonNull CustomTextView txtRatio) {
    this.rootView = rootView;
    this.imgRatio = imgRatio;
    this.txtRatio = txtRatio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCropBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and its layout_ attributes are not
    // turned into layout parameters by any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater build layout parameters from parent while
    // attaching is left to the next step. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCropBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // Children are looked up in field order. If img_ratio is present but txt_ratio is absent, id
    // ends as R.id.txt_ratio and the exception names that resource.
    missingId: {
      id = R.id.img_ratio;
      ImageView imgRatio = ViewBindings.findChildViewById(rootView, id);
      if (imgRatio == null) {
        break missingId;
      }

      id = R.id.txt_ratio;
      CustomTextView txtRatio = ViewBindings.findChildViewById(rootView, id);
      if (txtRatio == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemCropBinding((LinearLayout) rootView, imgRatio, txtRatio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
