/*
 * Wraps item_image_grid, a grid cell whose root is a SquareFrameLayout. The cell holds a
 * thumbnail, a favourite icon, selected and unselected marks, a video marker with duration text, a
 * folder name and three containers. inflate builds the tree and calls bind, which finds all eleven
 * children by id in a fixed order and throws, naming the first one missing, so a successful
 * binding has every field set. Fields are final and the constructor is private, so the views can
 * change only by binding a new root.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilin.file2.manager.explorer.R;
import com.norvilin.file2.manager.explorer.utils.SquareFrameLayout;

public final class ItemImageGridBinding implements ViewBinding {
  @NonNull
  private final SquareFrameLayout rootView;

  @NonNull
  public final ImageView ivFavImage;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final AppCompatImageView ivUnSelect;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView ivimg;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final RelativeLayout llMain;

  /**
   * This field is typed as a RelativeLayout, while ItemImageHeaderBinding binds the same id name
   * ll_select as a LinearLayout. Each binding casts against the view found in its own layout.
   */
  @NonNull
  public final RelativeLayout llSelect;

  @NonNull
  public final RelativeLayout loutVideo;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final AppCompatTextView txtFolderNameGrid;

  /**
   * Receives views that bind has already resolved and only stores the references; it does no
   * lookups and no null checks of its own.
   */
  private ItemImageGridBinding(@NonNull SquareFrameLayout rootView, @NonNull ImageView ivFavImage,
      @NonNull AppCompatImageView ivSelect, @NonNull AppCompatImageView ivUnSelect,
      @NonNull ImageView ivVideo, @NonNull ImageView ivimg, @NonNull LinearLayout llDetails,
      @NonNull RelativeLayout llMain, @NonNull RelativeLayout llSelect,
      @NonNull RelativeLayout loutVideo, @NonNull TextView txtDuration,
      @NonNull AppCompatTextView txtFolderNameGrid) {
    this.rootView = rootView;
    this.ivFavImage = ivFavImage;
    this.ivSelect = ivSelect;
    this.ivUnSelect = ivUnSelect;
    this.ivVideo = ivVideo;
    this.ivimg = ivimg;
    this.llDetails = llDetails;
    this.llMain = llMain;
    this.llSelect = llSelect;
    this.loutVideo = loutVideo;
    this.txtDuration = txtDuration;
    this.txtFolderNameGrid = txtFolderNameGrid;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached cell. A container such as a list that later adds it supplies its layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflate call so bind sees the cell's own root. Adding it to parent
    // by hand afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_image_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageGridBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // Lookups run in field order and stop at the first failure. If iv_fav_image, iv_select and
    // iv_un_select are found but iv_video is not, id holds R.id.iv_video at the break and the
    // later seven ids are never checked.
    missingId: {
      id = R.id.iv_fav_image;
      ImageView ivFavImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFavImage == null) {
        break missingId;
      }

      id = R.id.iv_select;
      AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_un_select;
      AppCompatImageView ivUnSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivUnSelect == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ivimg;
      ImageView ivimg = ViewBindings.findChildViewById(rootView, id);
      if (ivimg == null) {
        break missingId;
      }

      id = R.id.ll_details;
      LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.ll_main;
      RelativeLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_select;
      RelativeLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.lout_video;
      RelativeLayout loutVideo = ViewBindings.findChildViewById(rootView, id);
      if (loutVideo == null) {
        break missingId;
      }

      id = R.id.txt_duration;
      TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txt_folder_name_grid;
      AppCompatTextView txtFolderNameGrid = ViewBindings.findChildViewById(rootView, id);
      if (txtFolderNameGrid == null) {
        break missingId;
      }

      // The same rootView that was searched is cast and stored. The cast throws ClassCastException
      // if the layout's root is not a SquareFrameLayout.
      return new ItemImageGridBinding((SquareFrameLayout) rootView, ivFavImage, ivSelect,
          ivUnSelect, ivVideo, ivimg, llDetails, llMain, llSelect, loutVideo, txtDuration,
          txtFolderNameGrid);
    }
    // Only one missing id is reported per call, even if several children are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
