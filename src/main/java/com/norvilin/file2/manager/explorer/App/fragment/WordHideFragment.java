package com.norvilin.file2.manager.explorer.App.fragment;

import com.norvilin.file2.manager.explorer.oncliclk.OnSelectedHome;

/**
 * DocumentHideFragment's page of the hidden documents ending in .doc or .docx.
 */
public class WordHideFragment extends BaseDocumentHideFragment {
    /**
     * The system re-creates fragments through this no-argument constructor, so it must stay
     * public.
     */
    public WordHideFragment() {
        this(null);
    }

    public WordHideFragment(OnSelectedHome onSelectedHome) {
        // "Word" is the type name DocumentCloseEvent uses for this page; extensions are given
        // without dots.
        super(onSelectedHome, "Word", "doc", "docx");
    }
}
