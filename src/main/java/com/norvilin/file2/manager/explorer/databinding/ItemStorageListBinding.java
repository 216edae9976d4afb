/*
 * Gives typed access to the fifteen child views of the item_storage_list layout, rooted in a
 * LinearLayout. Control always ends in bind: the inflate overloads build the layout and hand over
 * its root. bind then finds each view by id in a fixed order and either throws at the first one
 * missing or constructs the binding. The fields are final and public, so callers read the views
 * directly and never see a null.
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

public final class ItemStorageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivFavFile;

  @NonNull
  public final ImageView ivFavImage;

  @NonNull
  public final ImageView ivFavOtherFile;

  @NonNull
  public final AppCompatImageView ivFolder;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final ImageView ivUncheck;

  @NonNull
  public final RelativeLayout llCheck;

  @NonNull
  public final LinearLayout loutBottomData;

  @NonNull
  public final AppCompatTextView txtDateTime;

  @NonNull
  public final AppCompatTextView txtFilePath;

  @NonNull
  public final AppCompatTextView txtFolderItem;

  @NonNull
  public final AppCompatTextView txtFolderName;

  @NonNull
  public final AppCompatTextView txtMimeType;

  /**
   * Only bind constructs this, and only with views it has found. Adding a view to the layout
   * therefore means adding a field, a parameter here, an assignment and a lookup in bind, in
   * matching order.
   */
  private ItemStorageListBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView ivCheck, @NonNull ImageView ivFavFile, @NonNull ImageView ivFavImage,
      @NonNull ImageView ivFavOtherFile, @NonNull AppCompatImageView ivFolder,
      @NonNull AppCompatImageView ivImage, @NonNull ImageView ivUncheck,
      @NonNull RelativeLayout llCheck, @NonNull LinearLayout loutBottomData,
      @NonNull AppCompatTextView txtDateTime, @NonNull AppCompatTextView txtFilePath,
      @NonNull AppCompatTextView txtFolderItem, @NonNull AppCompatTextView txtFolderName,
      @NonNull AppCompatTextView txtMimeType) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivCheck = ivCheck;
    this.ivFavFile = ivFavFile;
    this.ivFavImage = ivFavImage;
    this.ivFavOtherFile = ivFavOtherFile;
    this.ivFolder = ivFolder;
    this.ivImage = ivImage;
    this.ivUncheck = ivUncheck;
    this.llCheck = llCheck;
    this.loutBottomData = loutBottomData;
    this.txtDateTime = txtDateTime;
    this.txtFilePath = txtFilePath;
    this.txtFolderItem = txtFolderItem;
    this.txtFolderName = txtFolderName;
    this.txtMimeType = txtMimeType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStorageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStorageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the inflated root rather than the parent.
    // The parent, when given, still supplies the layout params; the actual attach is done by hand
    // below.
    View root = inflater.inflate(R.layout.item_storage_list, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStorageListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    // Each step records the id before looking it up. A break therefore leaves id set to the view
    // that was not found, which the code after this block uses.
    missingId: {
      id = R.id.card_view;
      // Finds a descendant of rootView by id. The result is null when no view below the root has
      // that id, and each result is checked before the next lookup.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_fav_file;
      ImageView ivFavFile = ViewBindings.findChildViewById(rootView, id);
      if (ivFavFile == null) {
        break missingId;
      }

      id = R.id.iv_fav_image;
      ImageView ivFavImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFavImage == null) {
        break missingId;
      }

      id = R.id.iv_fav_other_file;
      ImageView ivFavOtherFile = ViewBindings.findChildViewById(rootView, id);
      if (ivFavOtherFile == null) {
        break missingId;
      }

      id = R.id.iv_folder;
      AppCompatImageView ivFolder = ViewBindings.findChildViewById(rootView, id);
      if (ivFolder == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_uncheck;
      ImageView ivUncheck = ViewBindings.findChildViewById(rootView, id);
      if (ivUncheck == null) {
        break missingId;
      }

      id = R.id.ll_check;
      RelativeLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.lout_bottom_data;
      LinearLayout loutBottomData = ViewBindings.findChildViewById(rootView, id);
      if (loutBottomData == null) {
        break missingId;
      }

      id = R.id.txt_date_time;
      AppCompatTextView txtDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTime == null) {
        break missingId;
      }

      id = R.id.txt_file_path;
      AppCompatTextView txtFilePath = ViewBindings.findChildViewById(rootView, id);
      if (txtFilePath == null) {
        break missingId;
      }

      id = R.id.txt_folder_item;
      AppCompatTextView txtFolderItem = ViewBindings.findChildViewById(rootView, id);
      if (txtFolderItem == null) {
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

      // Reached only when none of the fifteen lookups broke out. The argument order must match the
      // constructor's parameter order, since several parameters share a type and a swap would
      // still compile.
      return new ItemStorageListBinding((LinearLayout) rootView, cardView, ivCheck, ivFavFile,
          ivFavImage, ivFavOtherFile, ivFolder, ivImage, ivUncheck, llCheck, loutBottomData,
          txtDateTime, txtFilePath, txtFolderItem, txtFolderName, txtMimeType);
    }
    // Turns the failed id into its full resource name, for example one ending in id/txt_file_path,
    // so the exception names the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
