/*
 * A document page with no extensions, so accept lets every file in the documents folder through.
 * Its event type is "ALLDoc".
 */
package com.norvilin.file2.manager.explorer.App.fragment;

import com.norvilin.file2.manager.explorer.oncliclk.OnSelectedHome;

/**
 * DocumentHideFragment's page of all hidden documents.
 */
public class AllDocumentHideFragment extends BaseDocumentHideFragment {
    public AllDocumentHideFragment() {
        this(null);
    }

    public AllDocumentHideFragment(OnSelectedHome onSelectedHome) {
        super(onSelectedHome, "ALLDoc");
    }
}
