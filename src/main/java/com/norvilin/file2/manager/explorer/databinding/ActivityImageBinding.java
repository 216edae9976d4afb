/*
 * Holds direct references to the views of the activity_image layout so callers reach them without
 * repeated lookups. Both inflate methods end in bind, and a caller can also pass bind a root that
 * is already inflated. bind resolves fourteen required child views by id and hands them, with the
 * root, to the private constructor. Every field is final and set once, so an instance always
 * reflects a single view tree. If any required child is absent, bind throws instead of returning a
 * partly filled object.
 */
package com.norvilin.file2.manager.explorer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilin.file2.manager.explorer.R;

public final class ActivityImageBinding implements ViewBinding {
  /**
   * The layout's top view; it stays private and is handed out only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btm1;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivBackSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RelativeLayout loutSearchBar;

  @NonNull
  public final RelativeLayout loutToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtHeaderTitle;

  /**
   * Private, so the only way to build an instance is through bind, which ensures that every
   * argument was found and is non-null.
   */
  private ActivityImageBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout btm1,
      @NonNull EditText edtSearch, @NonNull AppCompatImageView ivBack,
      @NonNull ImageView ivBackSearch, @NonNull ImageView ivClear,
      @NonNull AppCompatImageView ivMore, @NonNull AppCompatImageView ivSearch,
      @NonNull LinearLayout llEmpty, @NonNull RelativeLayout loutSearchBar,
      @NonNull RelativeLayout loutToolbar, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar, @NonNull TextView txtHeaderTitle) {
    this.rootView = rootView;
    this.btm1 = btm1;
    this.edtSearch = edtSearch;
    this.ivBack = ivBack;
    this.ivBackSearch = ivBackSearch;
    this.ivClear = ivClear;
    this.ivMore = ivMore;
    this.ivSearch = ivSearch;
    this.llEmpty = llEmpty;
    this.loutSearchBar = loutSearchBar;
    this.loutToolbar = loutToolbar;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.txtHeaderTitle = txtHeaderTitle;
  }

  /**
   * Returns the same RelativeLayout that bind received, narrowing the ViewBinding return type so
   * callers get a RelativeLayout without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and stays detached until the
   * caller attaches it.
   */
  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here even when attaching is requested means the parent only supplies layout
    // params, and inflate returns the layout root itself rather than the parent, which is the view
    // bind needs; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_image, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the required ids, not only one made by inflate, but
   * rootView must be a RelativeLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static ActivityImageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Each step stores its id before searching, so when a check breaks out of this labeled block,
    // id still names the view that was not found; only the full success path returns from inside
    // the block.
    missingId: {
      id = R.id.btm1;
      // findChildViewById searches the views under rootView and yields null when none has the id;
      // its generic result is cast to the declared type, so a view of another class with this id
      // throws ClassCastException here.
      RelativeLayout btm1 = ViewBindings.findChildViewById(rootView, id);
      if (btm1 == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back_search;
      ImageView ivBackSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivBackSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.lout_search_bar;
      RelativeLayout loutSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (loutSearchBar == null) {
        break missingId;
      }

      id = R.id.lout_toolbar;
      RelativeLayout loutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (loutToolbar == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_header_title;
      TextView txtHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the arguments follow the constructor's
      // order, which matches the lookup order.
      return new ActivityImageBinding((RelativeLayout) rootView, btm1, edtSearch, ivBack,
          ivBackSearch, ivClear, ivMore, ivSearch, llEmpty, loutSearchBar, loutToolbar, progressBar,
          recyclerView, toolbar, txtHeaderTitle);
    }
    // For example, if ll_empty is absent the search stops there, later ids are never checked, and
    // getResourceName gives the package-qualified name ending in id/ll_empty for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps the @NonNull contract of bind and of both
    // inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
