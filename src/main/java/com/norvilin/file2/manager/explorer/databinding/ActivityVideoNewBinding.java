/*
 * Holds final references to the root and the twenty-three child views of the activity_video_new
 * layout, so callers reach them without repeated id lookups. Either inflate overload inflates the
 * layout and passes the new tree to bind; bind can also be called on a tree inflated elsewhere.
 * bind resolves every id in a fixed alphabetical order and builds the instance only when all of
 * them resolve. The first id that does not resolve ends the lookups with a NullPointerException
 * naming that id. The private constructor sets each field once, and nothing reassigns it
 * afterwards.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilin.file2.manager.explorer.R;

public final class ActivityVideoNewBinding implements ViewBinding {
    /**
     * The tree's top view, reachable only through getRoot. bind casts it to RelativeLayout, so the
     * layout's outermost element must be a RelativeLayout or a subclass.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field below is the child view that bind found under the matching id, for example
     * btm1 from R.id.btm1 and edtSearch from R.id.edt_search. None is null after construction,
     * because bind constructs only after every lookup has succeeded.
     */
    @NonNull
    public final RelativeLayout btm1;

    @NonNull
    public final EditText edtSearch;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final ImageView ivBackSearch;

    @NonNull
    public final ImageView ivCheckAll;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final ImageView ivFavFill;

    @NonNull
    public final ImageView ivFavUnfill;

    @NonNull
    public final AppCompatImageView ivMore;

    @NonNull
    public final AppCompatImageView ivSearch;

    @NonNull
    public final ImageView ivUncheckV;

    @NonNull
    public final RelativeLayout llCheckAll;

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final RelativeLayout llFavourite;

    @NonNull
    public final RelativeLayout loutSearchBar;

    @NonNull
    public final RelativeLayout loutSelected;

    @NonNull
    public final RelativeLayout loutToolbar;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * This is the appcompat Toolbar, so the element carrying R.id.toolbar in this layout must be
     * that class or a subclass.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView txtHeaderTitle;

    @NonNull
    public final AppCompatTextView txtSelect;

    /**
     * Private, so instances come only from bind, which has already ruled out null for every
     * argument. The constructor stores each reference without further checks.
     */
    private ActivityVideoNewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout btm1,
            @NonNull EditText edtSearch, @NonNull AppCompatImageView ivBack, @NonNull ImageView ivBackSearch,
            @NonNull ImageView ivCheckAll, @NonNull ImageView ivClear, @NonNull AppCompatImageView ivClose,
            @NonNull ImageView ivFavFill, @NonNull ImageView ivFavUnfill, @NonNull AppCompatImageView ivMore,
            @NonNull AppCompatImageView ivSearch, @NonNull ImageView ivUncheckV,
            @NonNull RelativeLayout llCheckAll, @NonNull LinearLayout llEmpty,
            @NonNull RelativeLayout llFavourite, @NonNull RelativeLayout loutSearchBar,
            @NonNull RelativeLayout loutSelected, @NonNull RelativeLayout loutToolbar,
            @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar,
            @NonNull TextView txtHeaderTitle, @NonNull AppCompatTextView txtSelect) {
        this.rootView = rootView;
        this.btm1 = btm1;
        this.edtSearch = edtSearch;
        this.ivBack = ivBack;
        this.ivBackSearch = ivBackSearch;
        this.ivCheckAll = ivCheckAll;
        this.ivClear = ivClear;
        this.ivClose = ivClose;
        this.ivFavFill = ivFavFill;
        this.ivFavUnfill = ivFavUnfill;
        this.ivMore = ivMore;
        this.ivSearch = ivSearch;
        this.ivUncheckV = ivUncheckV;
        this.llCheckAll = llCheckAll;
        this.llEmpty = llEmpty;
        this.llFavourite = llFavourite;
        this.loutSearchBar = loutSearchBar;
        this.loutSelected = loutSelected;
        this.loutToolbar = loutToolbar;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.txtHeaderTitle = txtHeaderTitle;
        this.txtSelect = txtSelect;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for the three-argument overload with no parent and no attaching. The root's
     * layout_ attributes therefore get no parent to produce layout params from.
     */
    @NonNull
    public static ActivityVideoNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent supplies layout params for the root. parent must be non-null whenever
     * attachToParent is true, because addView is then called on it directly.
     */
    @NonNull
    public static ActivityVideoNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attaching so that inflate returns the layout's own root rather
        // than the parent. bind needs that root, and attaching is done by hand just below.
        View root = inflater.inflate(R.layout.activity_video_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both overloads end here, so a layout without one of the required ids fails the same way
        // whether it was inflated here or bound later.
        return bind(root);
    }

    @NonNull
    public static ActivityVideoNewBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it still names the view that was not
        // found.
        int id;
        // Labeled block. Any failed lookup breaks out past the return statement to the error path
        // after the block, and the block is left normally only through that return.
        missingId: {
            id = R.id.btm1;
            // findChildViewById returns null when no view under rootView carries the id. Its
            // generic return type means a view of the wrong class shows up as a ClassCastException
            // at this assignment rather than as null.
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

            id = R.id.iv_check_all;
            ImageView ivCheckAll = ViewBindings.findChildViewById(rootView, id);
            if (ivCheckAll == null) {
                break missingId;
            }

            // Lookups stop at the first failure. If iv_clear and iv_more were both absent, the
            // first five lookups succeed, id stops at R.id.iv_clear, and only that name is
            // reported.
            id = R.id.iv_clear;
            ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
            if (ivClear == null) {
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

            id = R.id.iv_uncheck_v;
            ImageView ivUncheckV = ViewBindings.findChildViewById(rootView, id);
            if (ivUncheckV == null) {
                break missingId;
            }

            id = R.id.ll_check_all;
            RelativeLayout llCheckAll = ViewBindings.findChildViewById(rootView, id);
            if (llCheckAll == null) {
                break missingId;
            }

            id = R.id.ll_empty;
            LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
            if (llEmpty == null) {
                break missingId;
            }

            id = R.id.ll_favourite;
            RelativeLayout llFavourite = ViewBindings.findChildViewById(rootView, id);
            if (llFavourite == null) {
                break missingId;
            }

            id = R.id.lout_search_bar;
            RelativeLayout loutSearchBar = ViewBindings.findChildViewById(rootView, id);
            if (loutSearchBar == null) {
                break missingId;
            }

            id = R.id.lout_selected;
            RelativeLayout loutSelected = ViewBindings.findChildViewById(rootView, id);
            if (loutSelected == null) {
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

            id = R.id.txt_select;
            AppCompatTextView txtSelect = ViewBindings.findChildViewById(rootView, id);
            if (txtSelect == null) {
                break missingId;
            }

            // Reached only after all twenty-three lookups succeed. The cast can still throw
            // ClassCastException if the outer element is not a RelativeLayout.
            return new ActivityVideoNewBinding((RelativeLayout) rootView, btm1, edtSearch, ivBack,
                    ivBackSearch, ivCheckAll, ivClear, ivClose, ivFavFill, ivFavUnfill, ivMore,
                    ivSearch, ivUncheckV, llCheckAll, llEmpty, llFavourite, loutSearchBar,
                    loutSelected, loutToolbar, progressBar, recyclerView, toolbar, txtHeaderTitle,
                    txtSelect);
        }
        // getResourceName gives the full package:type/entry name, so in the example above the
        // message would end in id/iv_clear.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so neither bind nor the inflate overloads declare it,
        // and it propagates to whoever called them.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
