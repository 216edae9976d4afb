package com.norvilin.file2.manager.explorer.App.fragment;

import com.norvilin.file2.manager.explorer.oncliclk.OnSelectedHome;

/**
 * DocumentHideFragment's page of the hidden documents ending in .xls or .xlsx.
 */
public class ExcelHideFragment extends BaseDocumentHideFragment {
    public ExcelHideFragment() {
        this(null);
    }

    public ExcelHideFragment(OnSelectedHome onSelectedHome) {
        // Extensions are compared lowercased, so "Book.XLSX" also shows here.
        super(onSelectedHome, "Excel", "xls", "xlsx");
    }
}
