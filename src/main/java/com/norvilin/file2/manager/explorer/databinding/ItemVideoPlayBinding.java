/*
 * Gives typed access to the ten child views of the item_video_play layout, including its VideoView
 * and SeekBar, under a RelativeLayout root. inflate builds the layout and always hands its root to
 * bind. bind looks each view up by id and throws at the first one missing. Only a complete set
 * reaches the private constructor, whose final fields keep the same views for as long as the
 * binding is held.
 */
package com.norvilin.file2.manager.explorer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilin.file2.manager.explorer.R;

public final class ItemVideoPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView btnPlayPause;

  @NonNull
  public final ImageView icLock;

  @NonNull
  public final ImageView ivCenterPlayPause;

  @NonNull
  public final LinearLayout loutBottom;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ImageView previous;

  @NonNull
  public final AppCompatTextView txtVideoCurrentDur;

  @NonNull
  public final AppCompatTextView txtVideoTotalDur;

  @NonNull
  public final SeekBar videoSeek;

  @NonNull
  public final VideoView videoView;

  /**
   * Private, so a binding exists only after bind has checked that all ten views are present.
   */
  private ItemVideoPlayBinding(@NonNull RelativeLayout rootView, @NonNull CardView btnPlayPause,
      @NonNull ImageView icLock, @NonNull ImageView ivCenterPlayPause,
      @NonNull LinearLayout loutBottom, @NonNull ImageView next, @NonNull ImageView previous,
      @NonNull AppCompatTextView txtVideoCurrentDur, @NonNull AppCompatTextView txtVideoTotalDur,
      @NonNull SeekBar videoSeek, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.btnPlayPause = btnPlayPause;
    this.icLock = icLock;
    this.ivCenterPlayPause = ivCenterPlayPause;
    this.loutBottom = loutBottom;
    this.next = next;
    this.previous = previous;
    this.txtVideoCurrentDur = txtVideoCurrentDur;
    this.txtVideoTotalDur = txtVideoTotalDur;
    this.videoSeek = videoSeek;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the layout's own root, which bind needs. Any parent
    // given still supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_video_play, parent, false);
    // Attaching is done here instead of by inflate. parent must be non-null in this case, since
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoPlayBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    // The lookups are ordered, and the first view not found ends the block with id still set to
    // it. For example, if video_seek is missing, the next lookup, video_view, never runs.
    missingId: {
      id = R.id.btn_play_pause;
      CardView btnPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPause == null) {
        break missingId;
      }

      id = R.id.ic_lock;
      ImageView icLock = ViewBindings.findChildViewById(rootView, id);
      if (icLock == null) {
        break missingId;
      }

      id = R.id.iv_center_play_pause;
      ImageView ivCenterPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterPlayPause == null) {
        break missingId;
      }

      id = R.id.lout_bottom;
      LinearLayout loutBottom = ViewBindings.findChildViewById(rootView, id);
      if (loutBottom == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.previous;
      ImageView previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.txt_video_current_dur;
      AppCompatTextView txtVideoCurrentDur = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoCurrentDur == null) {
        break missingId;
      }

      id = R.id.txt_video_total_dur;
      AppCompatTextView txtVideoTotalDur = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoTotalDur == null) {
        break missingId;
      }

      id = R.id.video_seek;
      SeekBar videoSeek = ViewBindings.findChildViewById(rootView, id);
      if (videoSeek == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Runs only after every lookup succeeds. The cast comes last, so a wrong root type raises a
      // ClassCastException here, not the missing-view exception.
      return new ItemVideoPlayBinding((RelativeLayout) rootView, btnPlayPause, icLock,
          ivCenterPlayPause, loutBottom, next, previous, txtVideoCurrentDur, txtVideoTotalDur,
          videoSeek, videoView);
    }
    // Converts the id of the missing view into a name such as one ending in id/video_seek for the
    // exception message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
