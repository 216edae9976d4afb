/*
 * Binds the storage browsing layout: inflate loads R.layout.activity_storage and bind resolves
 * nineteen required descendants, among them image icons, two TextViews, an EditText, two
 * RecyclerViews, a ProgressBar and an androidx Toolbar, plus the layouts that group them. Lookups
 * run one after another in a nested chain and stop at the first missing id, which the thrown
 * NullPointerException names. Only a full match reaches the private constructor, so no public
 * field of a returned binding is null, and getRoot returns the RelativeLayout root.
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

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilin.file2.manager.explorer.R;

public final class ActivityStorageBinding implements ViewBinding {
    public final RelativeLayout btm1;
    public final TextView btnInternalStorage;
    public final TextView btnSdCard;
    public final EditText edtSearch;
    /**
     * Some icons are AppCompatImageView and others plain ImageView; each field type must be the
     * type the layout declares for its id or a supertype of it, since the lookup casts to the
     * field type.
     */
    public final AppCompatImageView ivBack;
    public final ImageView ivBackSearch;
    public final ImageView ivClear;
    public final AppCompatImageView ivListGrid;
    public final AppCompatImageView ivMore;
    public final AppCompatImageView ivSearch;
    public final LinearLayout llEmpty;
    public final LinearLayout loutRight;
    public final RelativeLayout loutSearchBar;
    public final LinearLayout loutStorageOption;
    public final RelativeLayout loutToolbar;
    /**
     * Not found by id: it is the view passed to bind, cast to RelativeLayout and returned by
     * getRoot.
     */
    private final RelativeLayout rootView;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final RecyclerView rvHeader;
    public final Toolbar toolbar;

    /**
     * Assigns the nineteen views and the root without checks; bind has already rejected null for
     * each, and the constructor must stay private for that guarantee to hold.
     */
    private ActivityStorageBinding(RelativeLayout rootView, RelativeLayout btm1, TextView btnInternalStorage, TextView btnSdCard, EditText edtSearch, AppCompatImageView ivBack, ImageView ivBackSearch, ImageView ivClear, AppCompatImageView ivListGrid, AppCompatImageView ivMore, AppCompatImageView ivSearch, LinearLayout llEmpty, LinearLayout loutRight, RelativeLayout loutSearchBar, LinearLayout loutStorageOption, RelativeLayout loutToolbar, ProgressBar progressBar, RecyclerView recyclerView, RecyclerView rvHeader, Toolbar toolbar) {
        this.rootView = rootView;
        this.btm1 = btm1;
        this.btnInternalStorage = btnInternalStorage;
        this.btnSdCard = btnSdCard;
        this.edtSearch = edtSearch;
        this.ivBack = ivBack;
        this.ivBackSearch = ivBackSearch;
        this.ivClear = ivClear;
        this.ivListGrid = ivListGrid;
        this.ivMore = ivMore;
        this.ivSearch = ivSearch;
        this.llEmpty = llEmpty;
        this.loutRight = loutRight;
        this.loutSearchBar = loutSearchBar;
        this.loutStorageOption = loutStorageOption;
        this.loutToolbar = loutToolbar;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.rvHeader = rvHeader;
        this.toolbar = toolbar;
    }

    /**
     * The covariant return type lets callers use RelativeLayout methods on the root without a
     * cast.
     */
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * No parent: the root element's layout_ attributes are not turned into LayoutParams, and
     * nothing is attached.
     */
    public static ActivityStorageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityStorageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes parent only for LayoutParams generation; attachToRoot false makes inflate return
        // the layout root itself, whereas true would return parent and bind would search and cast
        // the wrong view.
        View root = inflater.inflate(R.layout.activity_storage, parent, false);
        // attachToParent true with a null parent throws NullPointerException at addView; with
        // false the root is returned unattached.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind performs every lookup once here; the returned binding holds direct references, so
        // later field access does not search the view tree again.
        return bind(root);
    }

    /**
     * Each required id adds one nesting level, so adding a view means adding a lookup, an id
     * assignment before it and a constructor parameter in the matching position.
     */
    public static ActivityStorageBinding bind(View rootView) {
        // id is reassigned before every lookup so that, at the throw, it names the first failing
        // view. Example: with btm1, btn_internal_storage and btn_sd_card present but edt_search
        // missing, the chain exits after the fourth check with id equal to R.id.edt_search.
        int id = R.id.btm1;
        RelativeLayout btm1 = ViewBindings.findChildViewById(rootView, R.id.btm1);
        if (btm1 != null) {
            id = R.id.btn_internal_storage;
            // Both storage buttons are typed TextView; a Button in the layout would also pass,
            // since Button extends TextView.
            TextView btnInternalStorage = ViewBindings.findChildViewById(rootView, R.id.btn_internal_storage);
            if (btnInternalStorage != null) {
                id = R.id.btn_sd_card;
                TextView btnSdCard = ViewBindings.findChildViewById(rootView, R.id.btn_sd_card);
                if (btnSdCard != null) {
                    id = R.id.edt_search;
                    // The declared type is checked: the layout must declare an EditText or a
                    // subclass under this id, and a wrong type throws ClassCastException instead
                    // of the missing view message.
                    EditText edtSearch = ViewBindings.findChildViewById(rootView, R.id.edt_search);
                    if (edtSearch != null) {
                        id = R.id.iv_back;
                        // iv_back is an AppCompatImageView while iv_back_search and iv_clear below
                        // are plain ImageView; an AppCompatImageView in the layout satisfies
                        // either, but a plain ImageView where AppCompatImageView is expected does
                        // not.
                        AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
                        if (ivBack != null) {
                            id = R.id.iv_back_search;
                            ImageView ivBackSearch = ViewBindings.findChildViewById(rootView, R.id.iv_back_search);
                            if (ivBackSearch != null) {
                                id = R.id.iv_clear;
                                ImageView ivClear = ViewBindings.findChildViewById(rootView, R.id.iv_clear);
                                if (ivClear != null) {
                                    id = R.id.iv_list_grid;
                                    AppCompatImageView ivListGrid = ViewBindings.findChildViewById(rootView, R.id.iv_list_grid);
                                    if (ivListGrid != null) {
                                        id = R.id.iv_more;
                                        AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, R.id.iv_more);
                                        if (ivMore != null) {
                                            id = R.id.iv_search;
                                            AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, R.id.iv_search);
                                            if (ivSearch != null) {
                                                id = R.id.ll_empty;
                                                // llEmpty, loutRight and loutStorageOption are
                                                // LinearLayouts and loutSearchBar and loutToolbar
                                                // RelativeLayouts; each null check tests only
                                                // presence, and the cast decides type compatibility.
                                                LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, R.id.ll_empty);
                                                if (llEmpty != null) {
                                                    id = R.id.lout_right;
                                                    LinearLayout loutRight = ViewBindings.findChildViewById(rootView, R.id.lout_right);
                                                    if (loutRight != null) {
                                                        id = R.id.lout_search_bar;
                                                        RelativeLayout loutSearchBar = ViewBindings.findChildViewById(rootView, R.id.lout_search_bar);
                                                        if (loutSearchBar != null) {
                                                            id = R.id.lout_storage_option;
                                                            LinearLayout loutStorageOption = ViewBindings.findChildViewById(rootView, R.id.lout_storage_option);
                                                            if (loutStorageOption != null) {
                                                                id = R.id.lout_toolbar;
                                                                RelativeLayout loutToolbar = ViewBindings.findChildViewById(rootView, R.id.lout_toolbar);
                                                                if (loutToolbar != null) {
                                                                    id = R.id.progress_bar;
                                                                    // The ProgressBar is only looked up; binding does
                                                                    // not change its visibility or state.
                                                                    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
                                                                    if (progressBar != null) {
                                                                        id = R.id.recycler_view;
                                                                        // Both RecyclerViews are required; a layout variant
                                                                        // without rv_header would make bind throw with that
                                                                        // name.
                                                                        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
                                                                        if (recyclerView != null) {
                                                                            id = R.id.rv_header;
                                                                            RecyclerView rvHeader = ViewBindings.findChildViewById(rootView, R.id.rv_header);
                                                                            if (rvHeader != null) {
                                                                                // toolbar is the last required lookup; if it is
                                                                                // missing, the eighteen views already found are
                                                                                // discarded and no binding is returned.
                                                                                id = R.id.toolbar;
                                                                                // This must be the androidx Toolbar; a platform
                                                                                // Toolbar under this id throws ClassCastException.
                                                                                Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                                                                if (toolbar != null) {
                                                                                    // The root element must be a RelativeLayout; any
                                                                                    // other root fails here after all nineteen children
                                                                                    // were already found.
                                                                                    // Argument order must match the constructor's
                                                                                    // parameter order; several neighbours share a type,
                                                                                    // such as the two RecyclerViews or the
                                                                                    // LinearLayouts, so a swap would still compile but
                                                                                    // bind the wrong views.
                                                                                    return new ActivityStorageBinding((RelativeLayout) rootView, btm1, btnInternalStorage, btnSdCard, edtSearch, ivBack, ivBackSearch, ivClear, ivListGrid, ivMore, ivSearch, llEmpty, loutRight, loutSearchBar, loutStorageOption, loutToolbar, progressBar, recyclerView, rvHeader, toolbar);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed check; getResourceName gives the full resource name, so the
        // message ends in id/lout_toolbar when that view is missing, rather than showing a raw
        // integer.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
