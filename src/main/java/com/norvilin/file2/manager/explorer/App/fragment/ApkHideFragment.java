package com.norvilin.file2.manager.explorer.App.fragment;

import com.dornera.installbox.base.Content;
import com.norvilin.file2.manager.explorer.R;

/**
 * HideActivity's page of the files in Content.APKS_PATH().
 */
public class ApkHideFragment extends BaseHideFragment {
    public ApkHideFragment() {
        // Public and without arguments, as the fragment framework needs to recreate the page.
        super(R.layout.fragment_apk_hide, Content.APKS_PATH());
    }
}
