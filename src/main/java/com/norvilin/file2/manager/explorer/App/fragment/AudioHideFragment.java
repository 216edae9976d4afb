package com.norvilin.file2.manager.explorer.App.fragment;

import com.dornera.installbox.base.Content;
import com.norvilin.file2.manager.explorer.R;

/**
 * HideActivity's page of the files in Content.AUDIOS_PATH().
 */
public class AudioHideFragment extends BaseHideFragment {
    public AudioHideFragment() {
        // Public and without arguments, as the fragment framework needs to recreate the page.
        super(R.layout.fragment_audio_hide, Content.AUDIOS_PATH());
    }
}
