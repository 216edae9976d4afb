/*
 * Gives typed access to the views of the item_storage_grid layout so callers need not look them up
 * by id one at a time. Both inflate overloads build the layout and pass its root to bind. bind
 * looks up each of the fifteen child views by id, stops at the first one it cannot find and throws
 * with that view's resource name. Only when every lookup succeeds does it call the private
 * constructor, which stores the views in final fields that keep the same views for the binding's
 * life.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilin.file2.manager.explorer.R;
import com.norvilin.file2.manager.explorer.utils.SquareFrameLayout;

public final class ItemStorageGridBinding implements ViewBinding {
  @NonNull
  private final SquareFrameLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardViewImage;

  @NonNull
  public final AppCompatImageView ivCheckGrid;

  @NonNull
  public final ImageView ivFavImage;

  @NonNull
  public final ImageView ivFavImageFile;

  @NonNull
  public final AppCompatImageView ivFolder;

  @NonNull
  public final AppCompatImageView ivFolderImage;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivUncheck;

  @NonNull
  public final RelativeLayout llCheckGrid;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final AppCompatTextView txtDateGrid;

  @NonNull
  public final AppCompatTextView txtFolderName;

  @NonNull
  public final AppCompatTextView txtMimeType;

  @NonNull
  public final AppCompatTextView txtPathGrid;

  private ItemStorageGridBinding(@NonNull SquareFrameLayout rootView, @NonNull CardView cardView,
      @NonNull CardView cardViewImage, @NonNull AppCompatImageView ivCheckGrid,
      @NonNull ImageView ivFavImage, @NonNull ImageView ivFavImageFile,
      @NonNull AppCompatImageView ivFolder, @NonNull AppCompatImageView ivFolderImage,
      @NonNull AppCompatImageView ivImage, @NonNull AppCompatImageView ivUncheck,
      @NonNull RelativeLayout llCheckGrid, @NonNull LinearLayout llDetails,
      @NonNull AppCompatTextView txtDateGrid, @NonNull AppCompatTextView txtFolderName,
      @NonNull AppCompatTextView txtMimeType, @NonNull AppCompatTextView txtPathGrid) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardViewImage = cardViewImage;
    this.ivCheckGrid = ivCheckGrid;
    this.ivFavImage = ivFavImage;
    this.ivFavImageFile = ivFavImageFile;
    this.ivFolder = ivFolder;
    this.ivFolderImage = ivFolderImage;
    this.ivImage = ivImage;
    this.ivUncheck = ivUncheck;
    this.llCheckGrid = llCheckGrid;
    this.llDetails = llDetails;
    this.txtDateGrid = txtDateGrid;
    this.txtFolderName = txtFolderName;
    this.txtMimeType = txtMimeType;
    this.txtPathGrid = txtPathGrid;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStorageGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStorageGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attaching. The parent is then used only to build the
    // root's layout params, and inflate returns the root itself. With true, inflate would return
    // the parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.item_storage_grid, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStorageGridBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    // Lookups run in a fixed order, so when several views are missing only the first is reported.
    // For example, with both iv_folder and txt_date_grid absent, the message names iv_folder, and
    // the check for txt_date_grid is never reached.
    missingId: {
      id = R.id.card_view;
      // findChildViewById searches the views below rootView, not rootView itself. It returns null
      // rather than throwing when nothing has the id, which is why each result is tested before
      // the next lookup.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.card_view_image;
      CardView cardViewImage = ViewBindings.findChildViewById(rootView, id);
      if (cardViewImage == null) {
        break missingId;
      }

      id = R.id.iv_check_grid;
      AppCompatImageView ivCheckGrid = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckGrid == null) {
        break missingId;
      }

      id = R.id.iv_fav_image;
      ImageView ivFavImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFavImage == null) {
        break missingId;
      }

      id = R.id.iv_fav_image_file;
      ImageView ivFavImageFile = ViewBindings.findChildViewById(rootView, id);
      if (ivFavImageFile == null) {
        break missingId;
      }

      id = R.id.iv_folder;
      AppCompatImageView ivFolder = ViewBindings.findChildViewById(rootView, id);
      if (ivFolder == null) {
        break missingId;
      }

      id = R.id.iv_folder_image;
      AppCompatImageView ivFolderImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFolderImage == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_uncheck;
      AppCompatImageView ivUncheck = ViewBindings.findChildViewById(rootView, id);
      if (ivUncheck == null) {
        break missingId;
      }

      id = R.id.ll_check_grid;
      RelativeLayout llCheckGrid = ViewBindings.findChildViewById(rootView, id);
      if (llCheckGrid == null) {
        break missingId;
      }

      id = R.id.ll_details;
      LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.txt_date_grid;
      AppCompatTextView txtDateGrid = ViewBindings.findChildViewById(rootView, id);
      if (txtDateGrid == null) {
        break missingId;
      }

      id = R.id.txt_folder_name;
      AppCompatTextView txtFolderName = ViewBindings.findChildViewById(rootView, id);
      if (txtFolderName == null) {
        break missingId;
      }

      id = R.id.txt_mime_type;
      AppCompatTextView txtMimeType = ViewBindings.findChildViewById(rootView, id);
      if (txtMimeType == null) {
        break missingId;
      }

      id = R.id.txt_path_grid;
      AppCompatTextView txtPathGrid = ViewBindings.findChildViewById(rootView, id);
      if (txtPathGrid == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The cast is the last check made, so a root
      // of the wrong type throws a ClassCastException here instead of the missing-view exception.
      return new ItemStorageGridBinding((SquareFrameLayout) rootView, cardView, cardViewImage,
          ivCheckGrid, ivFavImage, ivFavImageFile, ivFolder, ivFolderImage, ivImage, ivUncheck,
          llCheckGrid, llDetails, txtDateGrid, txtFolderName, txtMimeType, txtPathGrid);
    }
    // id still holds the lookup that failed. getResourceName turns it into a name of the form
    // package:id/entry, such as one ending in id/iv_image, and the exception message below carries
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
