/*
 * Binds color_picker_item_list, whose root view is also the only bound view. bind performs no id
 * lookups and no cast, and stores the same View object as both rootView and colorPickerView.
 */
package com.norvilin.file2.manager.explorer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvilin.file2.manager.explorer.R;

/**
 * A view binding implementation for layout/color_picker_item_list.xml. This class can not
 * be instantiated directly, use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or
 * {@link #bind(View)}.
 */
public final class ColorPickerItemListBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View colorPickerView;

    private ColorPickerItemListBinding(@NonNull View rootView, @NonNull View colorPickerView) {
        this.rootView = rootView;
        this.colorPickerView = colorPickerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ColorPickerItemListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ColorPickerItemListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.color_picker_item_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ColorPickerItemListBinding bind(@NonNull View rootView) {
        // The only failure here is a null root, which throws a NullPointerException with the
        // message rootView. With no child lookup and no cast, a root of any View class is
        // accepted.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Aliases the root, so getRoot() and colorPickerView always refer to the same object.
        View colorPickerView = rootView;

        return new ColorPickerItemListBinding(rootView, colorPickerView);
    }
}
