package com.norvilin.file2.manager.explorer.App.fragment;

import com.dornera.installbox.base.Content;
import com.norvilin.file2.manager.explorer.R;

/**
 * HideActivity's page of the files in Content.VIDEOS_PATH().
 */
public class VideoHideFragment extends BaseHideFragment {
    public VideoHideFragment() {
        // Public and without arguments, as the fragment framework needs to recreate the page.
        super(R.layout.fragment_video_hide, Content.VIDEOS_PATH());
    }
}
