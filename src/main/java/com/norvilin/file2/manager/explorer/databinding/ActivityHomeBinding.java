/*
 * Gives typed access to the twenty-four required views of the activity_home layout, under a
 * RelativeLayout root. inflate builds the layout and always passes it to bind, and bind can also
 * wrap a tree inflated elsewhere. bind looks up each view in declaration order and stops at the
 * first id it cannot find. It then throws a NullPointerException that names that id, so a built
 * object never holds a null field. Once built, the fields are final and each keeps referring to
 * the same view.
 */
package com.norvilin.file2.manager.explorer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilin.file2.manager.explorer.R;

public final class ActivityHomeBinding implements ViewBinding {
  /**
   * This is returned by getRoot. All the public fields below are views found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btm1;

  @NonNull
  public final LinearLayout btnApk;

  @NonNull
  public final LinearLayout btnAudio;

  @NonNull
  public final LinearLayout btnDocument;

  @NonNull
  public final LinearLayout btnDownload;

  @NonNull
  public final LinearLayout btnFavourites;

  @NonNull
  public final LinearLayout btnImage;

  @NonNull
  public final LinearLayout btnInternalStorage;

  @NonNull
  public final LinearLayout btnSdCard;

  @NonNull
  public final LinearLayout btnVideo;

  @NonNull
  public final LinearLayout btnZip;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout frameLayoutHome;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final RelativeLayout loutProgressBar;

  @NonNull
  public final AppCompatImageView loutRate;

  @NonNull
  public final RecyclerView rvRecent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtHeaderTitle;

  @NonNull
  public final TextView txtInternalStorage;

  @NonNull
  public final TextView txtRecentFile;

  @NonNull
  public final TextView txtSdCard;

  /**
   * Typed as plain View, so any view class under view_sd_card satisfies its lookup.
   */
  @NonNull
  public final View viewSdCard;

  /**
   * Arguments are positional, so bind must pass them in exactly this order; several share a type,
   * and a swap would still compile.
   */
  private ActivityHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btm1, @NonNull LinearLayout btnApk,
      @NonNull LinearLayout btnAudio, @NonNull LinearLayout btnDocument,
      @NonNull LinearLayout btnDownload, @NonNull LinearLayout btnFavourites,
      @NonNull LinearLayout btnImage, @NonNull LinearLayout btnInternalStorage,
      @NonNull LinearLayout btnSdCard, @NonNull LinearLayout btnVideo, @NonNull LinearLayout btnZip,
      @NonNull CardView cardView, @NonNull FrameLayout frameLayoutHome,
      @NonNull AppCompatImageView ivMore, @NonNull AppCompatImageView ivSearch,
      @NonNull RelativeLayout loutProgressBar, @NonNull AppCompatImageView loutRate,
      @NonNull RecyclerView rvRecent, @NonNull Toolbar toolbar, @NonNull TextView txtHeaderTitle,
      @NonNull TextView txtInternalStorage, @NonNull TextView txtRecentFile,
      @NonNull TextView txtSdCard, @NonNull View viewSdCard) {
    // Each assignment copies one positional argument. A mismatch between bind's argument order and
    // this list would wire a field to the wrong view without any error.
    this.rootView = rootView;
    this.btm1 = btm1;
    this.btnApk = btnApk;
    this.btnAudio = btnAudio;
    this.btnDocument = btnDocument;
    this.btnDownload = btnDownload;
    this.btnFavourites = btnFavourites;
    this.btnImage = btnImage;
    this.btnInternalStorage = btnInternalStorage;
    this.btnSdCard = btnSdCard;
    this.btnVideo = btnVideo;
    this.btnZip = btnZip;
    this.cardView = cardView;
    this.frameLayoutHome = frameLayoutHome;
    this.ivMore = ivMore;
    this.ivSearch = ivSearch;
    this.loutProgressBar = loutProgressBar;
    this.loutRate = loutRate;
    this.rvRecent = rvRecent;
    this.toolbar = toolbar;
    this.txtHeaderTitle = txtHeaderTitle;
    this.txtInternalStorage = txtInternalStorage;
    this.txtRecentFile = txtRecentFile;
    this.txtSdCard = txtSdCard;
    this.viewSdCard = viewSdCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root, while the false flag
    // leaves adding the view to the branch below. That branch calls addView on the parent, so
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the failing id in place. For example, if every
    // view through btn_download is found but btn_Favourites is absent, id equals
    // R.id.btn_Favourites, the message names it, and the remaining lookups are skipped.
    missingId: {
      id = R.id.btm1;
      RelativeLayout btm1 = ViewBindings.findChildViewById(rootView, id);
      if (btm1 == null) {
        break missingId;
      }

      id = R.id.btn_apk;
      LinearLayout btnApk = ViewBindings.findChildViewById(rootView, id);
      if (btnApk == null) {
        break missingId;
      }

      id = R.id.btn_audio;
      LinearLayout btnAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnAudio == null) {
        break missingId;
      }

      id = R.id.btn_document;
      LinearLayout btnDocument = ViewBindings.findChildViewById(rootView, id);
      if (btnDocument == null) {
        break missingId;
      }

      id = R.id.btn_download;
      LinearLayout btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      // The id constant is written with a capital F, and this lookup depends on that exact
      // spelling.
      id = R.id.btn_Favourites;
      LinearLayout btnFavourites = ViewBindings.findChildViewById(rootView, id);
      if (btnFavourites == null) {
        break missingId;
      }

      id = R.id.btn_image;
      LinearLayout btnImage = ViewBindings.findChildViewById(rootView, id);
      if (btnImage == null) {
        break missingId;
      }

      id = R.id.btn_internal_storage;
      LinearLayout btnInternalStorage = ViewBindings.findChildViewById(rootView, id);
      if (btnInternalStorage == null) {
        break missingId;
      }

      id = R.id.btn_sd_card;
      LinearLayout btnSdCard = ViewBindings.findChildViewById(rootView, id);
      if (btnSdCard == null) {
        break missingId;
      }

      id = R.id.btn_video;
      LinearLayout btnVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.btn_zip;
      LinearLayout btnZip = ViewBindings.findChildViewById(rootView, id);
      if (btnZip == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.frame_layout_home;
      FrameLayout frameLayoutHome = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutHome == null) {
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

      id = R.id.lout_progress_bar;
      RelativeLayout loutProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loutProgressBar == null) {
        break missingId;
      }

      id = R.id.lout_rate;
      AppCompatImageView loutRate = ViewBindings.findChildViewById(rootView, id);
      if (loutRate == null) {
        break missingId;
      }

      id = R.id.rv_recent;
      RecyclerView rvRecent = ViewBindings.findChildViewById(rootView, id);
      if (rvRecent == null) {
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

      id = R.id.txt_internal_storage;
      TextView txtInternalStorage = ViewBindings.findChildViewById(rootView, id);
      if (txtInternalStorage == null) {
        break missingId;
      }

      id = R.id.txt_recent_file;
      TextView txtRecentFile = ViewBindings.findChildViewById(rootView, id);
      if (txtRecentFile == null) {
        break missingId;
      }

      id = R.id.txt_sd_card;
      TextView txtSdCard = ViewBindings.findChildViewById(rootView, id);
      if (txtSdCard == null) {
        break missingId;
      }

      id = R.id.view_sd_card;
      // A lookup whose result is assigned to a narrower type, such as LinearLayout above, throws
      // ClassCastException if the view under that id has another class. This one accepts any view.
      View viewSdCard = ViewBindings.findChildViewById(rootView, id);
      if (viewSdCard == null) {
        break missingId;
      }

      // This is reached only when all twenty-four lookups succeed. The root must be a
      // RelativeLayout for the cast to pass, and the arguments follow the constructor's positional
      // order.
      return new ActivityHomeBinding((RelativeLayout) rootView, btm1, btnApk, btnAudio,
          btnDocument, btnDownload, btnFavourites, btnImage, btnInternalStorage, btnSdCard,
          btnVideo, btnZip, cardView, frameLayoutHome, ivMore, ivSearch, loutProgressBar, loutRate,
          rvRecent, toolbar, txtHeaderTitle, txtInternalStorage, txtRecentFile, txtSdCard,
          viewSdCard);
    }
    // The numeric id is turned into its resource name, so the exception states which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
