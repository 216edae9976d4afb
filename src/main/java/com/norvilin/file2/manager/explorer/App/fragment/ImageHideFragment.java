package com.norvilin.file2.manager.explorer.App.fragment;

import com.dornera.installbox.base.Content;
import com.norvilin.file2.manager.explorer.R;

/**
 * HideActivity's page of the files in Content.IMAGES_PATH().
 */
public class ImageHideFragment extends BaseHideFragment {
    public ImageHideFragment() {
        // Public and without arguments, as the fragment framework needs to recreate the page.
        super(R.layout.fragment_image_hide, Content.IMAGES_PATH());
    }
}
