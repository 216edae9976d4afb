/*
 * Wraps the view tree of R.layout.layout_bottom_past_option: a RelativeLayout root with three
 * LinearLayout descendants found by ID. inflate builds the tree and passes it to bind. bind looks
 * up llPasteOption, loutPast and loutPastCancel in that order and throws on the first one absent,
 * so every field of a returned binding is non-null.
 */
package com.norvilin.file2.manager.explorer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilin.file2.manager.explorer.R;

public final class LayoutBottomPastOptionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llPasteOption;

    @NonNull
    public final LinearLayout loutPast;

    @NonNull
    public final LinearLayout loutPastCancel;

    private LayoutBottomPastOptionBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout llPasteOption, @NonNull LinearLayout loutPast,
            @NonNull LinearLayout loutPastCancel) {
        this.rootView = rootView;
        this.llPasteOption = llPasteOption;
        this.loutPast = loutPast;
        this.loutPastCancel = loutPastCancel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBottomPastOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBottomPastOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies the root's layout params here. Attaching is done by the addView
        // below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_bottom_past_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBottomPastOptionBinding bind(@NonNull View rootView) {
        int id;
        // id holds the last ID tried, so after a break it names the missing view. For example, it
        // names lout_past when loutPast is not found even though llPasteOption was.
        missingId: {
            id = R.id.ll_paste_option;
            LinearLayout llPasteOption = ViewBindings.findChildViewById(rootView, id);
            if (llPasteOption == null) {
                break missingId;
            }

            id = R.id.lout_past;
            LinearLayout loutPast = ViewBindings.findChildViewById(rootView, id);
            if (loutPast == null) {
                break missingId;
            }

            id = R.id.lout_past_cancel;
            LinearLayout loutPastCancel = ViewBindings.findChildViewById(rootView, id);
            if (loutPastCancel == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so a root of any other class throws
            // ClassCastException here.
            return new LayoutBottomPastOptionBinding((RelativeLayout) rootView, llPasteOption,
                    loutPast, loutPastCancel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
