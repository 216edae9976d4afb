/*
 * Binds the launch splash layout: inflate loads R.layout.activity_splash_launch and passes the
 * root to bind, which fetches eight required children by id, one of them an AVLoadingIndicatorView
 * from the com.wang.avi library, and only then builds the binding. The private constructor is
 * reached only from bind, so no public field is null once a binding exists. A missing id aborts
 * with an exception naming it.
 */
package com.norvilin.file2.manager.explorer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilin.file2.manager.explorer.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class ActivitySplashLaunchBinding implements ViewBinding {
    /**
     * The declared type means the element under R.id.avi must be an AVLoadingIndicatorView or a
     * subclass, otherwise the lookup throws ClassCastException.
     */
    public final AVLoadingIndicatorView avi;
    public final RelativeLayout bb;
    public final RelativeLayout dd;
    public final ImageView privacy;
    /**
     * Returned by getRoot; every other field is a descendant of it.
     */
    private final RelativeLayout rootView;
    public final RelativeLayout rlloading;
    public final RelativeLayout rlstart;
    public final RelativeLayout start;
    public final RelativeLayout top;

    private ActivitySplashLaunchBinding(RelativeLayout rootView, AVLoadingIndicatorView avi, RelativeLayout bb, RelativeLayout dd, ImageView privacy, RelativeLayout rlloading, RelativeLayout rlstart, RelativeLayout start, RelativeLayout top) {
        this.rootView = rootView;
        this.avi = avi;
        this.bb = bb;
        this.dd = dd;
        this.privacy = privacy;
        this.rlloading = rlloading;
        this.rlstart = rlstart;
        this.start = start;
        this.top = top;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivitySplashLaunchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySplashLaunchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached and then added by hand, so parent can contribute LayoutParams while
        // bind still receives the layout's own root; attachToParent true with a null parent fails
        // at addView.
        View root = inflater.inflate(R.layout.activity_splash_launch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySplashLaunchBinding bind(View rootView) {
        // id tracks the lookup in progress; if avi and bb exist but dd does not, the throw reports
        // dd.
        int id = R.id.avi;
        AVLoadingIndicatorView avi = ViewBindings.findChildViewById(rootView, R.id.avi);
        if (avi != null) {
            id = R.id.bb;
            RelativeLayout bb = ViewBindings.findChildViewById(rootView, R.id.bb);
            if (bb != null) {
                id = R.id.dd;
                RelativeLayout dd = ViewBindings.findChildViewById(rootView, R.id.dd);
                if (dd != null) {
                    id = R.id.privacy;
                    ImageView privacy = ViewBindings.findChildViewById(rootView, R.id.privacy);
                    if (privacy != null) {
                        id = R.id.rlloading;
                        RelativeLayout rlloading = ViewBindings.findChildViewById(rootView, R.id.rlloading);
                        if (rlloading != null) {
                            id = R.id.rlstart;
                            RelativeLayout rlstart = ViewBindings.findChildViewById(rootView, R.id.rlstart);
                            if (rlstart != null) {
                                id = R.id.start;
                                RelativeLayout start = ViewBindings.findChildViewById(rootView, R.id.start);
                                if (start != null) {
                                    id = R.id.top;
                                    RelativeLayout top = ViewBindings.findChildViewById(rootView, R.id.top);
                                    if (top != null) {
                                        // All eight children were found; the root must also be a
                                        // RelativeLayout for this cast to succeed.
                                        return new ActivitySplashLaunchBinding((RelativeLayout) rootView, avi, bb, dd, privacy, rlloading, rlstart, start, top);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports the full resource name for id rather than the integer, relying on id having been
        // set before the failing lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
