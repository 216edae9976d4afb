/*
 * Wraps the item_full_screen_image layout, whose one required child is a GestureImageView from the
 * gestures library. inflate builds the tree and delegates to bind, which checks for that child and
 * throws, naming its id, when it is absent. The root is kept as a RelativeLayout.
 */
package com.norvilin.file2.manager.explorer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.norvilin.file2.manager.explorer.R;

public final class ItemFullScreenImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GestureImageView ivDisplay;

  private ItemFullScreenImageBinding(@NonNull RelativeLayout rootView,
      @NonNull GestureImageView ivDisplay) {
    this.rootView = rootView;
    this.ivDisplay = ivDisplay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFullScreenImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is returned unattached for the caller to add later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFullScreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_full_screen_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFullScreenImageBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // With only one child, the block ends either by returning the binding or by breaking with id
    // fixed at R.id.iv_display.
    missingId: {
      id = R.id.iv_display;
      GestureImageView ivDisplay = ViewBindings.findChildViewById(rootView, id);
      if (ivDisplay == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the layout's root is not a RelativeLayout.
      return new ItemFullScreenImageBinding((RelativeLayout) rootView, ivDisplay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
