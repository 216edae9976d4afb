package com.norvilin.file2.manager.explorer.App.fragment;

import com.norvilin.file2.manager.explorer.oncliclk.OnSelectedHome;

/**
 * DocumentHideFragment's page of the hidden documents ending in .pdf.
 */
public class PdfHideFragment extends BaseDocumentHideFragment {
    public PdfHideFragment() {
        this(null);
    }

    public PdfHideFragment(OnSelectedHome onSelectedHome) {
        // "Pdf" is the type a DocumentCloseEvent needs to end this page's selection.
        super(onSelectedHome, "Pdf", "pdf");
    }
}
