/*
 * Ties the activity_paint layout's views to final, typed fields so callers do not look them up by
 * id. The inflate methods and direct calls to bind all meet in bind. bind checks thirteen required
 * children in a fixed order: plain ImageViews and LinearLayouts plus the app's own
 * CustomPaintView, CustomTextView and ImageViewTouch types. It builds the instance only when every
 * child is found; otherwise it throws at the first id it cannot resolve. Each reference is set
 * once in the private constructor and never changes afterwards.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilin.file2.manager.explorer.R;
import com.norvilin.file2.manager.explorer.customViews.CustomPaintView;
import com.norvilin.file2.manager.explorer.customViews.CustomTextView;
import com.norvilin.file2.manager.explorer.edit.imagezoom.ImageViewTouch;

public final class ActivityPaintBinding implements ViewBinding {
  /**
   * The top view of the paint layout, exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout brushBtn;

  @NonNull
  public final ImageView brushIcon;

  @NonNull
  public final RelativeLayout btm1;

  /**
   * Typed as the app's CustomPaintView, so the view under custom_paint_view must be that class or
   * a subclass, or bind throws ClassCastException while assigning it.
   */
  @NonNull
  public final CustomPaintView customPaintView;

  @NonNull
  public final LinearLayout eraserBtn;

  @NonNull
  public final ImageView eraserIcon;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgSave;

  /**
   * The lookup result is cast to ImageViewTouch, so the view with id img_set_sticker must have
   * that type.
   */
  @NonNull
  public final ImageViewTouch imgSetSticker;

  @NonNull
  public final ImageView settings;

  @NonNull
  public final CustomTextView txtBrush;

  @NonNull
  public final CustomTextView txtEraser;

  @NonNull
  public final CustomTextView txtThemeName;

  /**
   * Reachable only from bind, so each argument has already passed its null check.
   */
  private ActivityPaintBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout brushBtn,
      @NonNull ImageView brushIcon, @NonNull RelativeLayout btm1,
      @NonNull CustomPaintView customPaintView, @NonNull LinearLayout eraserBtn,
      @NonNull ImageView eraserIcon, @NonNull ImageView imgClose, @NonNull ImageView imgSave,
      @NonNull ImageViewTouch imgSetSticker, @NonNull ImageView settings,
      @NonNull CustomTextView txtBrush, @NonNull CustomTextView txtEraser,
      @NonNull CustomTextView txtThemeName) {
    this.rootView = rootView;
    this.brushBtn = brushBtn;
    this.brushIcon = brushIcon;
    this.btm1 = btm1;
    this.customPaintView = customPaintView;
    this.eraserBtn = eraserBtn;
    this.eraserIcon = eraserIcon;
    this.imgClose = imgClose;
    this.imgSave = imgSave;
    this.imgSetSticker = imgSetSticker;
    this.settings = settings;
    this.txtBrush = txtBrush;
    this.txtEraser = txtEraser;
    this.txtThemeName = txtThemeName;
  }

  /**
   * The root that bind was given, returned as a RelativeLayout rather than a plain View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent-derived layout params are applied and the root is left
   * unattached.
   */
  @NonNull
  public static ActivityPaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root itself; attaching,
    // when asked, is done separately by addView so that bind still receives that root.
    View root = inflater.inflate(R.layout.activity_paint, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view can be passed, but it must be a RelativeLayout holding all thirteen ids, or bind
   * throws ClassCastException or NullPointerException.
   */
  @NonNull
  public static ActivityPaintBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Breaking out of this block skips the constructor call; id keeps the value set just before
    // the failed search.
    missingId: {
      // Lookups go in this order, so if both brush_btn and settings are missing, only brush_btn is
      // reported.
      id = R.id.brush_btn;
      LinearLayout brushBtn = ViewBindings.findChildViewById(rootView, id);
      if (brushBtn == null) {
        break missingId;
      }

      id = R.id.brush_icon;
      ImageView brushIcon = ViewBindings.findChildViewById(rootView, id);
      if (brushIcon == null) {
        break missingId;
      }

      id = R.id.btm1;
      RelativeLayout btm1 = ViewBindings.findChildViewById(rootView, id);
      if (btm1 == null) {
        break missingId;
      }

      id = R.id.custom_paint_view;
      CustomPaintView customPaintView = ViewBindings.findChildViewById(rootView, id);
      if (customPaintView == null) {
        break missingId;
      }

      id = R.id.eraser_btn;
      LinearLayout eraserBtn = ViewBindings.findChildViewById(rootView, id);
      if (eraserBtn == null) {
        break missingId;
      }

      id = R.id.eraser_icon;
      ImageView eraserIcon = ViewBindings.findChildViewById(rootView, id);
      if (eraserIcon == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_save;
      ImageView imgSave = ViewBindings.findChildViewById(rootView, id);
      if (imgSave == null) {
        break missingId;
      }

      id = R.id.img_set_sticker;
      ImageViewTouch imgSetSticker = ViewBindings.findChildViewById(rootView, id);
      if (imgSetSticker == null) {
        break missingId;
      }

      id = R.id.settings;
      ImageView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.txt_brush;
      CustomTextView txtBrush = ViewBindings.findChildViewById(rootView, id);
      if (txtBrush == null) {
        break missingId;
      }

      id = R.id.txt_eraser;
      CustomTextView txtEraser = ViewBindings.findChildViewById(rootView, id);
      if (txtEraser == null) {
        break missingId;
      }

      id = R.id.txt_theme_name;
      CustomTextView txtThemeName = ViewBindings.findChildViewById(rootView, id);
      if (txtThemeName == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups returned views; the arguments follow the
      // constructor's parameter order.
      return new ActivityPaintBinding((RelativeLayout) rootView, brushBtn, brushIcon, btm1,
          customPaintView, eraserBtn, eraserIcon, imgClose, imgSave, imgSetSticker, settings,
          txtBrush, txtEraser, txtThemeName);
    }
    // getResourceName maps the failing id to its package-qualified name, for example one ending in
    // id/txt_eraser, used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
