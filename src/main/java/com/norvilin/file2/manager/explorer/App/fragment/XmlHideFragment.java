package com.norvilin.file2.manager.explorer.App.fragment;

import com.norvilin.file2.manager.explorer.oncliclk.OnSelectedHome;

/**
 * DocumentHideFragment's page of the hidden documents ending in .xml.
 */
public class XmlHideFragment extends BaseDocumentHideFragment {
    /**
     * The system re-creates fragments through this no-argument constructor, so it must stay
     * public.
     */
    public XmlHideFragment() {
        this(null);
    }

    public XmlHideFragment(OnSelectedHome onSelectedHome) {
        // "Xml" is the type name DocumentCloseEvent uses; "xml" is the extension, without its dot.
        super(onSelectedHome, "Xml", "xml");
    }
}
