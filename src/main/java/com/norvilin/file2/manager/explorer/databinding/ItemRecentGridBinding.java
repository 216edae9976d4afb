/*
 * Wraps item_recent_grid, a grid cell with a card image container, a check mark, a folder image, a
 * main image, a details container, and date and folder-name text. inflate builds the tree and
 * passes the root to bind, which resolves seven children by id and throws, naming the first one
 * missing. bind does not look up loutMain; it reuses the root itself, so loutMain and getRoot()
 * return the same RelativeLayout.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilin.file2.manager.explorer.R;

public final class ItemRecentGridBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardViewImage;

  @NonNull
  public final AppCompatImageView ivCheckGrid;

  @NonNull
  public final AppCompatImageView ivFolderImage;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final LinearLayout llDetails;

  /**
   * Refers to the same object as rootView; bind stores the root here instead of searching for a
   * child.
   */
  @NonNull
  public final RelativeLayout loutMain;

  @NonNull
  public final AppCompatTextView txtDateGrid;

  @NonNull
  public final AppCompatTextView txtFolderNameGrid;

  /**
   * Both rootView and loutMain receive the root, so changing one changes the other.
   */
  private ItemRecentGridBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardViewImage, @NonNull AppCompatImageView ivCheckGrid,
      @NonNull AppCompatImageView ivFolderImage, @NonNull AppCompatImageView ivImage,
      @NonNull LinearLayout llDetails, @NonNull RelativeLayout loutMain,
      @NonNull AppCompatTextView txtDateGrid, @NonNull AppCompatTextView txtFolderNameGrid) {
    this.rootView = rootView;
    this.cardViewImage = cardViewImage;
    this.ivCheckGrid = ivCheckGrid;
    this.ivFolderImage = ivFolderImage;
    this.ivImage = ivImage;
    this.llDetails = llDetails;
    this.loutMain = loutMain;
    this.txtDateGrid = txtDateGrid;
    this.txtFolderNameGrid = txtFolderNameGrid;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the cell unattached and ignores the root's layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is what bind receives; attaching by hand afterwards needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_recent_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentGridBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // Lookups stop at the first missing child. With card_view_image and iv_check_grid found but
    // iv_folder_image absent, id is R.id.iv_folder_image at the break and the remaining ids are
    // never checked.
    missingId: {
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

      id = R.id.ll_details;
      LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      // loutMain is taken from the root by a cast, not by an id lookup, so it can never cause a
      // break. The cast throws ClassCastException if the layout's root is not a RelativeLayout. At
      // that point id still holds R.id.ll_details, but the next step reassigns it before any
      // break.
      RelativeLayout loutMain = (RelativeLayout) rootView;

      id = R.id.txt_date_grid;
      AppCompatTextView txtDateGrid = ViewBindings.findChildViewById(rootView, id);
      if (txtDateGrid == null) {
        break missingId;
      }

      id = R.id.txt_folder_name_grid;
      AppCompatTextView txtFolderNameGrid = ViewBindings.findChildViewById(rootView, id);
      if (txtFolderNameGrid == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as loutMain.
      return new ItemRecentGridBinding((RelativeLayout) rootView, cardViewImage, ivCheckGrid,
          ivFolderImage, ivImage, llDetails, loutMain, txtDateGrid, txtFolderNameGrid);
    }
    // Reached only after a break, with id naming the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
