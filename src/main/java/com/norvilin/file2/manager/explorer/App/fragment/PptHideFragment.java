package com.norvilin.file2.manager.explorer.App.fragment;

import com.norvilin.file2.manager.explorer.oncliclk.OnSelectedHome;

/**
 * DocumentHideFragment's page of the hidden documents ending in .ppt or .pptx.
 */
public class PptHideFragment extends BaseDocumentHideFragment {
    public PptHideFragment() {
        this(null);
    }

    public PptHideFragment(OnSelectedHome onSelectedHome) {
        // "Ppt" is the type a DocumentCloseEvent needs to end this page's selection.
        super(onSelectedHome, "Ppt", "ppt", "pptx");
    }
}
