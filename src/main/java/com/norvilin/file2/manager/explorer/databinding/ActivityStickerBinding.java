/*
 * Binds the sticker editing layout: inflate loads R.layout.activity_sticker and bind resolves
 * eight required views, among them two RecyclerViews, an ImageViewTouch and a StickerView from the
 * app's edit.imagezoom packages, and a CustomTextView. Lookups run in field order and stop at the
 * first missing id, which the thrown exception names. Only when all resolve does the private
 * constructor store them in public final fields, which callers read directly.
 */
package com.norvilin.file2.manager.explorer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilin.file2.manager.explorer.R;
import com.norvilin.file2.manager.explorer.customViews.CustomTextView;
import com.norvilin.file2.manager.explorer.edit.imagezoom.ImageViewTouch;
import com.norvilin.file2.manager.explorer.edit.imagezoom.utils.StickerView;

public final class ActivityStickerBinding implements ViewBinding {
    public final RelativeLayout btm1;
    public final ImageView imgClose;
    public final ImageView imgSave;
    public final ImageViewTouch imgSetSticker;
    /**
     * Returned from getRoot typed as RelativeLayout, which is the type the layout root must have.
     */
    private final RelativeLayout rootView;
    public final StickerView stickerPanel;
    public final RecyclerView stickersList;
    public final RecyclerView stickersTypeList;
    public final CustomTextView txtThemeName;

    /**
     * The two RecyclerView parameters sit next to each other, so the call in bind must keep
     * stickersList before stickersTypeList, or the two lists would be bound to each other's views
     * without a compile error.
     */
    private ActivityStickerBinding(RelativeLayout rootView, RelativeLayout btm1, ImageView imgClose, ImageView imgSave, ImageViewTouch imgSetSticker, StickerView stickerPanel, RecyclerView stickersList, RecyclerView stickersTypeList, CustomTextView txtThemeName) {
        this.rootView = rootView;
        this.btm1 = btm1;
        this.imgClose = imgClose;
        this.imgSave = imgSave;
        this.imgSetSticker = imgSetSticker;
        this.stickerPanel = stickerPanel;
        this.stickersList = stickersList;
        this.stickersTypeList = stickersTypeList;
        this.txtThemeName = txtThemeName;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivityStickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityStickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so bind gets the layout root, not parent; the root is
        // added to parent only when attachToParent is true, and that case needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_sticker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityStickerBinding bind(View rootView) {
        // Failure reporting depends on id being updated before each lookup; for example, if
        // img_close is absent, id is R.id.img_close at the throw.
        int id = R.id.btm1;
        RelativeLayout btm1 = ViewBindings.findChildViewById(rootView, R.id.btm1);
        if (btm1 != null) {
            id = R.id.img_close;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, R.id.img_close);
            if (imgClose != null) {
                id = R.id.img_save;
                ImageView imgSave = ViewBindings.findChildViewById(rootView, R.id.img_save);
                if (imgSave != null) {
                    id = R.id.img_set_sticker;
                    // The types ImageViewTouch and StickerView require the layout to declare
                    // those exact classes or a subclass; a plain ImageView there would fail with
                    // ClassCastException, not a null check.
                    ImageViewTouch imgSetSticker = ViewBindings.findChildViewById(rootView, R.id.img_set_sticker);
                    if (imgSetSticker != null) {
                        id = R.id.sticker_panel;
                        StickerView stickerPanel = ViewBindings.findChildViewById(rootView, R.id.sticker_panel);
                        if (stickerPanel != null) {
                            id = R.id.stickers_list;
                            RecyclerView stickersList = ViewBindings.findChildViewById(rootView, R.id.stickers_list);
                            if (stickersList != null) {
                                id = R.id.stickers_type_list;
                                RecyclerView stickersTypeList = ViewBindings.findChildViewById(rootView, R.id.stickers_type_list);
                                if (stickersTypeList != null) {
                                    id = R.id.txt_theme_name;
                                    CustomTextView txtThemeName = ViewBindings.findChildViewById(rootView, R.id.txt_theme_name);
                                    if (txtThemeName != null) {
                                        // The root cast to RelativeLayout happens only after all
                                        // eight children were found, so a wrong root type surfaces
                                        // as ClassCastException rather than the missing-view
                                        // message.
                                        return new ActivityStickerBinding((RelativeLayout) rootView, btm1, imgClose, imgSave, imgSetSticker, stickerPanel, stickersList, stickersTypeList, txtThemeName);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the int id into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
