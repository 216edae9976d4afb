package com.norvilin.file2.manager.explorer.App.activity;

import com.norvilin.file2.manager.explorer.R;
import com.norvilin.file2.manager.explorer.utils.StorageUtils;

/**
 * The zip files under external storage on VideoActivity's screen, opened as StorageActivity opens
 * them.
 */
public class ZipActivity extends VideoActivity {
    @Override
    int getTitleId() {
        return R.string.fm_zip_files;
    }

    @Override
    String[] getKinds() {
        return new String[]{"application/zip"};
    }

    @Override
    void openFile(int position) {
        // A zip opens alone as the storage screen opens it; no play list is built.
        StorageUtils.openFile(this, fileList.get(position));
    }
}
