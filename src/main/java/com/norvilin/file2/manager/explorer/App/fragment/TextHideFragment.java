package com.norvilin.file2.manager.explorer.App.fragment;

import com.norvilin.file2.manager.explorer.oncliclk.OnSelectedHome;

/**
 * DocumentHideFragment's page of the hidden documents ending in .txt.
 */
public class TextHideFragment extends BaseDocumentHideFragment {
    public TextHideFragment() {
        this(null);
    }

    public TextHideFragment(OnSelectedHome onSelectedHome) {
        // "Text" is the type a DocumentCloseEvent needs to end this page's selection.
        super(onSelectedHome, "Text", "txt");
    }
}
