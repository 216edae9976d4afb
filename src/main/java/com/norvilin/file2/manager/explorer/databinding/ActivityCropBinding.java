/*
 * Binds the crop screen's layout, activity_crop, to an object with typed references to its crop
 * view, its close and save icons, and its ratio, rotate and option containers. Instances come only
 * from the inflate overloads or from bind. inflate builds the view tree and hands its root to
 * bind. bind checks that each required child exists before calling the private constructor. The
 * fields are final and are set once, so a binding keeps the same views for as long as it is held.
 */
package com.norvilin.file2.manager.explorer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilin.file2.manager.explorer.R;
import com.theartofdev.edmodo.cropper.CropImageView;

public final class ActivityCropBinding implements ViewBinding {
  /**
   * Returned through getRoot as the binding's root view. bind fills it by casting the given view
   * to RelativeLayout, so a layout whose root is another type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final CropImageView imgCropPath;

  @NonNull
  public final ImageView imgSave;

  @NonNull
  public final RelativeLayout layoutCrop;

  @NonNull
  public final HorizontalScrollView layoutCropRatio;

  @NonNull
  public final RelativeLayout layoutHorizontalRotate;

  @NonNull
  public final LinearLayout layoutOption;

  @NonNull
  public final RelativeLayout layoutRotate;

  @NonNull
  public final RelativeLayout layoutVerticalRotate;

  @NonNull
  public final LinearLayout ratioListGroup;

  /**
   * Private, so bind is the only caller, and it calls this only after every lookup has returned a
   * non-null view.
   */
  private ActivityCropBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull CropImageView imgCropPath, @NonNull ImageView imgSave,
      @NonNull RelativeLayout layoutCrop, @NonNull HorizontalScrollView layoutCropRatio,
      @NonNull RelativeLayout layoutHorizontalRotate, @NonNull LinearLayout layoutOption,
      @NonNull RelativeLayout layoutRotate, @NonNull RelativeLayout layoutVerticalRotate,
      @NonNull LinearLayout ratioListGroup) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgCropPath = imgCropPath;
    this.imgSave = imgSave;
    this.layoutCrop = layoutCrop;
    this.layoutCropRatio = layoutCropRatio;
    this.layoutHorizontalRotate = layoutHorizontalRotate;
    this.layoutOption = layoutOption;
    this.layoutRotate = layoutRotate;
    this.layoutVerticalRotate = layoutVerticalRotate;
    this.ratioListGroup = ratioListGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are generated for the root, so the root's own layout_
    // attributes take effect only once a container gives it params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attaching is always false
    // here and is done by hand below, so attachToParent true requires a non-null parent, or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error thrown below with its id.
    int id;
    // Lookups run in a fixed order and id is set before each one, so a break leaves id on the
    // first absent view. For example, if img_close and img_crop_path resolve but img_save does
    // not, id still holds R.id.img_save at the throw.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_crop_path;
      CropImageView imgCropPath = ViewBindings.findChildViewById(rootView, id);
      if (imgCropPath == null) {
        break missingId;
      }

      id = R.id.img_save;
      ImageView imgSave = ViewBindings.findChildViewById(rootView, id);
      if (imgSave == null) {
        break missingId;
      }

      id = R.id.layout_crop;
      RelativeLayout layoutCrop = ViewBindings.findChildViewById(rootView, id);
      if (layoutCrop == null) {
        break missingId;
      }

      id = R.id.layout_crop_ratio;
      HorizontalScrollView layoutCropRatio = ViewBindings.findChildViewById(rootView, id);
      if (layoutCropRatio == null) {
        break missingId;
      }

      id = R.id.layout_horizontal_rotate;
      RelativeLayout layoutHorizontalRotate = ViewBindings.findChildViewById(rootView, id);
      if (layoutHorizontalRotate == null) {
        break missingId;
      }

      id = R.id.layout_option;
      LinearLayout layoutOption = ViewBindings.findChildViewById(rootView, id);
      if (layoutOption == null) {
        break missingId;
      }

      id = R.id.layout_rotate;
      RelativeLayout layoutRotate = ViewBindings.findChildViewById(rootView, id);
      if (layoutRotate == null) {
        break missingId;
      }

      id = R.id.layout_vertical_rotate;
      RelativeLayout layoutVerticalRotate = ViewBindings.findChildViewById(rootView, id);
      if (layoutVerticalRotate == null) {
        break missingId;
      }

      id = R.id.ratio_list_group;
      LinearLayout ratioListGroup = ViewBindings.findChildViewById(rootView, id);
      if (ratioListGroup == null) {
        break missingId;
      }

      return new ActivityCropBinding((RelativeLayout) rootView, imgClose, imgCropPath, imgSave,
          layoutCrop, layoutCropRatio, layoutHorizontalRotate, layoutOption, layoutRotate,
          layoutVerticalRotate, ratioListGroup);
    }
    // getResourceName turns the int id into a name of the form package:id/entry, so the message
    // shows the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
