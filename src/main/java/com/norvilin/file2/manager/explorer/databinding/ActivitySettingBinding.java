/*
 * Gives typed access to the views of the settings screen layout. inflate loads
 * R.layout.activity_setting and hands the result to bind, which looks up each required child id in
 * turn and stores the found views in final fields through the private constructor. Because bind is
 * the only path to an instance, no field of a returned binding is null. If any id is absent, bind
 * throws at the first missing one instead of returning a partial binding.
 */
package com.norvilin.file2.manager.explorer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilin.file2.manager.explorer.R;

public final class ActivitySettingBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout.
     */
    private final RelativeLayout rootView;
    public final ImageView backSetting;
    public final RelativeLayout btm1;
    public final AppCompatImageView ivAboutUs;
    public final AppCompatImageView ivMoreApp;
    public final AppCompatImageView ivPrivacy;
    public final AppCompatImageView ivRateUs;
    public final AppCompatImageView ivShareUs;
    public final RelativeLayout loutAboutUs;
    public final RelativeLayout loutMoreApp;
    public final RelativeLayout loutPrivacyPolicy;
    public final RelativeLayout loutRateUs;
    public final RelativeLayout loutShareUs;

    /**
     * Private, so instances come only from bind after every lookup has succeeded; many
     * neighbouring parameters share a type, so a swapped argument in bind would still compile but
     * bind the wrong view.
     */
    private ActivitySettingBinding(RelativeLayout rootView, ImageView backSetting, RelativeLayout btm1, AppCompatImageView ivAboutUs, AppCompatImageView ivMoreApp, AppCompatImageView ivPrivacy, AppCompatImageView ivRateUs, AppCompatImageView ivShareUs, RelativeLayout loutAboutUs, RelativeLayout loutMoreApp, RelativeLayout loutPrivacyPolicy, RelativeLayout loutRateUs, RelativeLayout loutShareUs) {
        this.rootView = rootView;
        this.backSetting = backSetting;
        this.btm1 = btm1;
        this.ivAboutUs = ivAboutUs;
        this.ivMoreApp = ivMoreApp;
        this.ivPrivacy = ivPrivacy;
        this.ivRateUs = ivRateUs;
        this.ivShareUs = ivShareUs;
        this.loutAboutUs = loutAboutUs;
        this.loutMoreApp = loutMoreApp;
        this.loutPrivacyPolicy = loutPrivacyPolicy;
        this.loutRateUs = loutRateUs;
        this.loutShareUs = loutShareUs;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Overload with no parent: the root element's layout_ attributes get no LayoutParams from a
     * container, and nothing is attached.
     */
    public static ActivitySettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given, so the parent still
        // supplies LayoutParams while attaching is done by hand below; with true, inflate would
        // return parent and bind would receive the parent instead of the layout root.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        // When attachToParent is true, parent must be non-null, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the ids in a fixed order and stops at the first one not found; the root itself is
     * never looked up, only cast at the end.
     */
    public static ActivitySettingBinding bind(View rootView) {
        // id always holds the id currently being looked up, so a failed check leaves it naming the
        // missing view. Example: if back_setting and btm1 are found but iv_about_us is not, id is
        // R.id.iv_about_us when control reaches the throw.
        int id = R.id.back_setting;
        // Each lookup searches the whole subtree under rootView, not just direct children; a view
        // with the wrong type would throw ClassCastException rather than fail the null check.
        ImageView backSetting = ViewBindings.findChildViewById(rootView, R.id.back_setting);
        if (backSetting != null) {
            id = R.id.btm1;
            RelativeLayout btm1 = ViewBindings.findChildViewById(rootView, R.id.btm1);
            if (btm1 != null) {
                id = R.id.iv_about_us;
                AppCompatImageView ivAboutUs = ViewBindings.findChildViewById(rootView, R.id.iv_about_us);
                if (ivAboutUs != null) {
                    id = R.id.iv_more_app;
                    AppCompatImageView ivMoreApp = ViewBindings.findChildViewById(rootView, R.id.iv_more_app);
                    if (ivMoreApp != null) {
                        id = R.id.iv_privacy;
                        AppCompatImageView ivPrivacy = ViewBindings.findChildViewById(rootView, R.id.iv_privacy);
                        if (ivPrivacy != null) {
                            id = R.id.iv_rate_us;
                            AppCompatImageView ivRateUs = ViewBindings.findChildViewById(rootView, R.id.iv_rate_us);
                            if (ivRateUs != null) {
                                id = R.id.iv_share_us;
                                AppCompatImageView ivShareUs = ViewBindings.findChildViewById(rootView, R.id.iv_share_us);
                                if (ivShareUs != null) {
                                    id = R.id.lout_about_us;
                                    RelativeLayout loutAboutUs = ViewBindings.findChildViewById(rootView, R.id.lout_about_us);
                                    if (loutAboutUs != null) {
                                        id = R.id.lout_more_app;
                                        RelativeLayout loutMoreApp = ViewBindings.findChildViewById(rootView, R.id.lout_more_app);
                                        if (loutMoreApp != null) {
                                            id = R.id.lout_privacy_policy;
                                            RelativeLayout loutPrivacyPolicy = ViewBindings.findChildViewById(rootView, R.id.lout_privacy_policy);
                                            if (loutPrivacyPolicy != null) {
                                                id = R.id.lout_rate_us;
                                                RelativeLayout loutRateUs = ViewBindings.findChildViewById(rootView, R.id.lout_rate_us);
                                                if (loutRateUs != null) {
                                                    id = R.id.lout_share_us;
                                                    RelativeLayout loutShareUs = ViewBindings.findChildViewById(rootView, R.id.lout_share_us);
                                                    if (loutShareUs != null) {
                                                        // Only reached when all twelve child lookups
                                                        // succeeded; the cast then requires the layout root
                                                        // to be a RelativeLayout and throws
                                                        // ClassCastException otherwise.
                                                        return new ActivitySettingBinding((RelativeLayout) rootView, backSetting, btm1, ivAboutUs, ivMoreApp, ivPrivacy, ivRateUs, ivShareUs, loutAboutUs, loutMoreApp, loutPrivacyPolicy, loutRateUs, loutShareUs);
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
        // getResourceName turns the numeric id into its full resource name, of the form
        // package:id/entry, so the message ends in id/iv_about_us for the example above; it is
        // raised as a NullPointerException although nothing was dereferenced.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
