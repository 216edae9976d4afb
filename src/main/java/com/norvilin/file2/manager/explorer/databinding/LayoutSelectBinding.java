/*
 * Wraps the view tree of R.layout.layout_select, whose root is a RelativeLayout. bind finds eight
 * views by ID under that root and takes the ninth, loutSelected, to be the root itself, so
 * loutSelected and getRoot return the same object. Both inflate overloads inflate the layout and
 * defer to bind. bind throws on the first missing ID and otherwise builds the binding through the
 * private constructor.
 */
package com.norvilin.file2.manager.explorer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilin.file2.manager.explorer.R;

public final class LayoutSelectBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivCheckAll;

    /**
     * Declared as AppCompatImageView rather than plain ImageView. The view with ID iv_close must
     * therefore be an AppCompatImageView or a subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final ImageView ivFavFill;

    @NonNull
    public final ImageView ivFavUnfill;

    @NonNull
    public final ImageView ivUncheck;

    @NonNull
    public final RelativeLayout llCheckAll;

    @NonNull
    public final RelativeLayout llFavourite;

    /**
     * Holds the root view, not a child; bind sets it by casting rootView, never by an ID lookup.
     */
    @NonNull
    public final RelativeLayout loutSelected;

    /**
     * Typed as AppCompatTextView, so the view with ID txt_select must be one for bind to succeed.
     */
    @NonNull
    public final AppCompatTextView txtSelect;

    private LayoutSelectBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCheckAll,
            @NonNull AppCompatImageView ivClose, @NonNull ImageView ivFavFill,
            @NonNull ImageView ivFavUnfill, @NonNull ImageView ivUncheck,
            @NonNull RelativeLayout llCheckAll, @NonNull RelativeLayout llFavourite,
            @NonNull RelativeLayout loutSelected, @NonNull AppCompatTextView txtSelect) {
        this.rootView = rootView;
        this.ivCheckAll = ivCheckAll;
        this.ivClose = ivClose;
        this.ivFavFill = ivFavFill;
        this.ivFavUnfill = ivFavUnfill;
        this.ivUncheck = ivUncheck;
        this.llCheckAll = llCheckAll;
        this.llFavourite = llFavourite;
        this.loutSelected = loutSelected;
        this.txtSelect = txtSelect;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Same inflate-then-bind path as the other overload; with attachToParent true the parent
        // must be non-null for addView.
        View root = inflater.inflate(R.layout.layout_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSelectBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in field order, so the error path reports the first missing ID in this
            // sequence.
            id = R.id.iv_check_all;
            ImageView ivCheckAll = ViewBindings.findChildViewById(rootView, id);
            if (ivCheckAll == null) {
                break missingId;
            }

            id = R.id.iv_close;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_fav_fill;
            ImageView ivFavFill = ViewBindings.findChildViewById(rootView, id);
            if (ivFavFill == null) {
                break missingId;
            }

            id = R.id.iv_fav_unfill;
            ImageView ivFavUnfill = ViewBindings.findChildViewById(rootView, id);
            if (ivFavUnfill == null) {
                break missingId;
            }

            id = R.id.iv_uncheck;
            ImageView ivUncheck = ViewBindings.findChildViewById(rootView, id);
            if (ivUncheck == null) {
                break missingId;
            }

            id = R.id.ll_check_all;
            RelativeLayout llCheckAll = ViewBindings.findChildViewById(rootView, id);
            if (llCheckAll == null) {
                break missingId;
            }

            id = R.id.ll_favourite;
            RelativeLayout llFavourite = ViewBindings.findChildViewById(rootView, id);
            if (llFavourite == null) {
                break missingId;
            }

            // findChildViewById never returns the root itself, so the root cannot be found by
            // lookup. It is cast instead, and this step has no null check or break.
            RelativeLayout loutSelected = (RelativeLayout) rootView;

            id = R.id.txt_select;
            AppCompatTextView txtSelect = ViewBindings.findChildViewById(rootView, id);
            if (txtSelect == null) {
                break missingId;
            }

            // rootView is cast a second time here, so the root and loutSelected arguments are the
            // same object.
            return new LayoutSelectBinding((RelativeLayout) rootView, ivCheckAll, ivClose,
                    ivFavFill, ivFavUnfill, ivUncheck, llCheckAll, llFavourite, loutSelected,
                    txtSelect);
        }
        // id still holds the last ID attempted. The loutSelected step never sets it, so the
        // message can only name one of the eight looked-up views.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
