/*
 * Reuses the layout built for APK pages, so only the header title is changed once the base has
 * wired the views.
 */
package com.norvilin.file2.manager.explorer.App.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dornera.installbox.base.Content;
import com.norvilin.file2.manager.explorer.R;

/**
 * HideActivity's page of the files in Content.ZIPS_PATH(); its layout holds the APK page's one.
 */
public class ZipHideFragment extends BaseHideFragment {
    public ZipHideFragment() {
        super(R.layout.fragment_zip_hide, Content.ZIPS_PATH());
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Runs first, so the base's view wiring is done before the title is replaced.
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.txt_header_title)).setText(R.string.hidden_zip_files);
    }
}
