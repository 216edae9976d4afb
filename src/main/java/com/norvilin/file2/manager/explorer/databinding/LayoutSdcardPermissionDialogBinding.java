/*
 * Wraps the view tree of R.layout.layout_sdcard_permission_dialog: a FrameLayout root and three
 * TextViews, actionCancel, actionOk and title. Both inflate forms end in bind, which finds the
 * three views under the root in that order. If one cannot be found, bind throws
 * NullPointerException naming the first missing ID; a successful bind gives a binding whose fields
 * are all non-null.
 */
package com.norvilin.file2.manager.explorer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilin.file2.manager.explorer.R;

public final class LayoutSdcardPermissionDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView actionCancel;

    @NonNull
    public final TextView actionOk;

    @NonNull
    public final TextView title;

    private LayoutSdcardPermissionDialogBinding(@NonNull FrameLayout rootView,
            @NonNull TextView actionCancel, @NonNull TextView actionOk, @NonNull TextView title) {
        this.rootView = rootView;
        this.actionCancel = actionCancel;
        this.actionOk = actionOk;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSdcardPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSdcardPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so root is this layout, not the parent. A given parent only shapes
        // the root's layout params until the addView below, which requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_sdcard_permission_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSdcardPermissionDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.actionCancel;
            TextView actionCancel = ViewBindings.findChildViewById(rootView, id);
            if (actionCancel == null) {
                break missingId;
            }

            id = R.id.actionOk;
            TextView actionOk = ViewBindings.findChildViewById(rootView, id);
            if (actionOk == null) {
                break missingId;
            }

            // title is searched among the root's descendants only, so the root view itself cannot
            // satisfy this ID.
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new LayoutSdcardPermissionDialogBinding((FrameLayout) rootView, actionCancel,
                    actionOk, title);
        }
        // Reached only through a break. id then holds the failed lookup, for example R.id.actionOk
        // if actionCancel was found but actionOk was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
