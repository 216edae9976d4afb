/*
 * Binds the splash layout, which exposes no child views: inflate loads R.layout.activity_splash
 * and bind only wraps the root.
 */
package com.norvilin.file2.manager.explorer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.norvilin.file2.manager.explorer.R;

public final class ActivitySplashBinding implements ViewBinding {
    private final LinearLayout rootView;

    private ActivitySplashBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySplashBinding bind(View rootView) {
        // No ids are looked up, so the only checks are a non-null root and, through the cast, that
        // the root is a LinearLayout; a null root throws NullPointerException with the message
        // rootView.
        if (rootView != null) {
            return new ActivitySplashBinding((LinearLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
