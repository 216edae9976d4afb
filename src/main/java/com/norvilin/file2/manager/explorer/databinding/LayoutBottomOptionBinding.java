/*
 * Wraps the view tree of R.layout.layout_bottom_option and exposes the root plus twenty-two child
 * views as final fields. Both inflate overloads create the tree from that layout and hand it to
 * bind. bind is the single place that looks up every child by ID and builds an instance through
 * the private constructor. It checks each lookup in declaration order and throws on the first one
 * that comes back null, so a returned binding never carries a null view. The binding holds no
 * state beyond these view references.
 */
package com.norvilin.file2.manager.explorer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilin.file2.manager.explorer.R;

public final class LayoutBottomOptionBinding implements ViewBinding {
    /**
     * Same object that was passed to bind, cast to LinearLayout; getRoot returns it with that type
     * so callers need no cast.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * imgCompress through imgSend are seven ImageViews, one per suffix: Compress, Copy, Delete,
     * Extract, More, Move and Send. The lout and txtText fields below repeat the same seven
     * suffixes.
     */
    @NonNull
    public final ImageView imgCompress;

    @NonNull
    public final ImageView imgCopy;

    @NonNull
    public final ImageView imgDelete;

    @NonNull
    public final ImageView imgExtract;

    @NonNull
    public final ImageView imgMore;

    @NonNull
    public final ImageView imgMove;

    @NonNull
    public final ImageView imgSend;

    /**
     * Named with an ll prefix but typed as FrameLayout, so bind requires the view with ID
     * ll_banner to be a FrameLayout.
     */
    @NonNull
    public final FrameLayout llBanner;

    /**
     * Found as a descendant of the root, so it is a separate view from rootView even though both
     * are LinearLayouts.
     */
    @NonNull
    public final LinearLayout llBottomOption;

    @NonNull
    public final LinearLayout loutCompress;

    @NonNull
    public final LinearLayout loutCopy;

    @NonNull
    public final LinearLayout loutDelete;

    @NonNull
    public final LinearLayout loutExtract;

    @NonNull
    public final LinearLayout loutMore;

    @NonNull
    public final LinearLayout loutMove;

    @NonNull
    public final LinearLayout loutSend;

    @NonNull
    public final TextView txtTextCompress;

    @NonNull
    public final TextView txtTextCopy;

    @NonNull
    public final TextView txtTextDelete;

    @NonNull
    public final TextView txtTextExtract;

    @NonNull
    public final TextView txtTextMore;

    @NonNull
    public final TextView txtTextMove;

    @NonNull
    public final TextView txtTextSend;

    /**
     * Private, so bind is the only way to get an instance, and bind calls this only after all
     * twenty-two lookups succeed; the fields are assigned one to one without further checks.
     */
    private LayoutBottomOptionBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCompress,
            @NonNull ImageView imgCopy, @NonNull ImageView imgDelete, @NonNull ImageView imgExtract,
            @NonNull ImageView imgMore, @NonNull ImageView imgMove, @NonNull ImageView imgSend,
            @NonNull FrameLayout llBanner, @NonNull LinearLayout llBottomOption,
            @NonNull LinearLayout loutCompress, @NonNull LinearLayout loutCopy,
            @NonNull LinearLayout loutDelete, @NonNull LinearLayout loutExtract,
            @NonNull LinearLayout loutMore, @NonNull LinearLayout loutMove,
            @NonNull LinearLayout loutSend, @NonNull TextView txtTextCompress,
            @NonNull TextView txtTextCopy, @NonNull TextView txtTextDelete,
            @NonNull TextView txtTextExtract, @NonNull TextView txtTextMore,
            @NonNull TextView txtTextMove, @NonNull TextView txtTextSend) {
        this.rootView = rootView;
        this.imgCompress = imgCompress;
        this.imgCopy = imgCopy;
        this.imgDelete = imgDelete;
        this.imgExtract = imgExtract;
        this.imgMore = imgMore;
        this.imgMove = imgMove;
        this.imgSend = imgSend;
        this.llBanner = llBanner;
        this.llBottomOption = llBottomOption;
        this.loutCompress = loutCompress;
        this.loutCopy = loutCopy;
        this.loutDelete = loutDelete;
        this.loutExtract = loutExtract;
        this.loutMore = loutMore;
        this.loutMove = loutMove;
        this.loutSend = loutSend;
        this.txtTextCompress = txtTextCompress;
        this.txtTextCopy = txtTextCopy;
        this.txtTextDelete = txtTextDelete;
        this.txtTextExtract = txtTextExtract;
        this.txtTextMore = txtTextMore;
        this.txtTextMove = txtTextMove;
        this.txtTextSend = txtTextSend;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for the three-argument form with a null parent and no attaching; with no parent the
     * inflater has nothing to build the root's layout params from.
     */
    @NonNull
    public static LayoutBottomOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBottomOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false. The parent is still passed so the inflater can
        // build the root's layout params from it. Attaching is done by hand below so that root is
        // the inflated layout itself rather than the parent, which inflate returns when it
        // attaches.
        View root = inflater.inflate(R.layout.layout_bottom_option, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after the optional addView, so the view is already attached when bind's
        // lookups run.
        return bind(root);
    }

    /**
     * Works on any tree already inflated from this layout. The root must be a LinearLayout, since
     * it is cast at the end, and every one of the twenty-two IDs must be found beneath it.
     */
    @NonNull
    public static LayoutBottomOptionBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the ID whose
        // lookup failed.
        int id;
        // Each failed lookup breaks out of this block to the error path below; control never falls
        // off the block's end because the block ends in a return.
        missingId: {
            id = R.id.img_compress;
            // findChildViewById searches the root's descendants, not the root itself. The result
            // is cast to the declared type, so a view of the wrong class under this ID throws
            // ClassCastException here rather than the NullPointerException below.
            ImageView imgCompress = ViewBindings.findChildViewById(rootView, id);
            if (imgCompress == null) {
                break missingId;
            }

            id = R.id.img_copy;
            ImageView imgCopy = ViewBindings.findChildViewById(rootView, id);
            if (imgCopy == null) {
                break missingId;
            }

            id = R.id.img_delete;
            ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
            if (imgDelete == null) {
                break missingId;
            }

            id = R.id.img_extract;
            ImageView imgExtract = ViewBindings.findChildViewById(rootView, id);
            if (imgExtract == null) {
                break missingId;
            }

            id = R.id.img_more;
            ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
            if (imgMore == null) {
                break missingId;
            }

            id = R.id.img_move;
            ImageView imgMove = ViewBindings.findChildViewById(rootView, id);
            if (imgMove == null) {
                break missingId;
            }

            id = R.id.img_send;
            ImageView imgSend = ViewBindings.findChildViewById(rootView, id);
            if (imgSend == null) {
                break missingId;
            }

            id = R.id.ll_banner;
            FrameLayout llBanner = ViewBindings.findChildViewById(rootView, id);
            if (llBanner == null) {
                break missingId;
            }

            id = R.id.ll_bottom_option;
            LinearLayout llBottomOption = ViewBindings.findChildViewById(rootView, id);
            if (llBottomOption == null) {
                break missingId;
            }

            id = R.id.lout_compress;
            LinearLayout loutCompress = ViewBindings.findChildViewById(rootView, id);
            if (loutCompress == null) {
                break missingId;
            }

            id = R.id.lout_copy;
            LinearLayout loutCopy = ViewBindings.findChildViewById(rootView, id);
            if (loutCopy == null) {
                break missingId;
            }

            id = R.id.lout_delete;
            LinearLayout loutDelete = ViewBindings.findChildViewById(rootView, id);
            if (loutDelete == null) {
                break missingId;
            }

            id = R.id.lout_extract;
            LinearLayout loutExtract = ViewBindings.findChildViewById(rootView, id);
            if (loutExtract == null) {
                break missingId;
            }

            id = R.id.lout_more;
            LinearLayout loutMore = ViewBindings.findChildViewById(rootView, id);
            if (loutMore == null) {
                break missingId;
            }

            id = R.id.lout_move;
            LinearLayout loutMove = ViewBindings.findChildViewById(rootView, id);
            if (loutMove == null) {
                break missingId;
            }

            id = R.id.lout_send;
            LinearLayout loutSend = ViewBindings.findChildViewById(rootView, id);
            if (loutSend == null) {
                break missingId;
            }

            id = R.id.txt_text_compress;
            TextView txtTextCompress = ViewBindings.findChildViewById(rootView, id);
            if (txtTextCompress == null) {
                break missingId;
            }

            id = R.id.txt_text_copy;
            TextView txtTextCopy = ViewBindings.findChildViewById(rootView, id);
            if (txtTextCopy == null) {
                break missingId;
            }

            id = R.id.txt_text_delete;
            TextView txtTextDelete = ViewBindings.findChildViewById(rootView, id);
            if (txtTextDelete == null) {
                break missingId;
            }

            id = R.id.txt_text_extract;
            TextView txtTextExtract = ViewBindings.findChildViewById(rootView, id);
            if (txtTextExtract == null) {
                break missingId;
            }

            id = R.id.txt_text_more;
            TextView txtTextMore = ViewBindings.findChildViewById(rootView, id);
            if (txtTextMore == null) {
                break missingId;
            }

            id = R.id.txt_text_move;
            TextView txtTextMove = ViewBindings.findChildViewById(rootView, id);
            if (txtTextMove == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means all twenty-two views were found.
            id = R.id.txt_text_send;
            TextView txtTextSend = ViewBindings.findChildViewById(rootView, id);
            if (txtTextSend == null) {
                break missingId;
            }

            // The root itself is cast, so a root that is not a LinearLayout fails here with
            // ClassCastException after every lookup has passed.
            return new LayoutBottomOptionBinding((LinearLayout) rootView, imgCompress, imgCopy,
                    imgDelete, imgExtract, imgMore, imgMove, imgSend, llBanner, llBottomOption,
                    loutCompress, loutCopy, loutDelete, loutExtract, loutMore, loutMove, loutSend,
                    txtTextCompress, txtTextCopy, txtTextDelete, txtTextExtract, txtTextMore,
                    txtTextMove, txtTextSend);
        }
        // Turns the failing ID into its full resource name, for example one of the form
        // package:id/img_copy when the img_copy lookup was the first to return null. Lookups run
        // in field order, so only the first missing view is reported even if several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the missing view as a NullPointerException instead of returning null, so callers
        // never get a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
