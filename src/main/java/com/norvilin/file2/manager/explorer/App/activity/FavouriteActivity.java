/*
 * A StorageActivity with its own layout and a root list built from the saved favourite paths.
 * setViews fills the parent's view fields from this layout, and getRootList keeps only the paths
 * that still exist on disk.
 */
package com.norvilin.file2.manager.explorer.App.activity;

import com.norvilin.file2.manager.explorer.R;
import com.norvilin.file2.manager.explorer.databinding.ActivityFavouriteBinding;
import com.norvilin.file2.manager.explorer.model.InternalStorageFilesModel;
import com.norvilin.file2.manager.explorer.utils.StorageUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * The favourite files and folders that still exist, opened and browsed as in StorageActivity;
 * the select bar's favourite mark removes them.
 */
public class FavouriteActivity extends StorageActivity {
    @Override
    void setViews() {
        ActivityFavouriteBinding binding = ActivityFavouriteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // These fields belong to StorageActivity; this method assigns each one from the favourites
        // layout in place of the parent's own.
        toolbar = binding.toolbar;
        loutToolbar = binding.loutToolbar;
        loutSearchBar = binding.loutSearchBar;
        ivBack = binding.ivBack;
        ivSearch = binding.ivSearch;
        ivMore = binding.ivMore;
        ivBackSearch = binding.ivBackSearch;
        ivClear = binding.ivClear;
        progressBar = binding.progressBar;
        llEmpty = binding.llEmpty;
        edtSearch = binding.edtSearch;
        rvHeader = binding.rvHeader;
        recyclerView = binding.recyclerView;
        btm1 = binding.btm1;
        // The root's display name, set to the favourites title.
        rootName = getString(R.string.fm_favourites);
    }

    @Override
    ArrayList<InternalStorageFilesModel> getRootList() {
        ArrayList<File> files = new ArrayList<>();
        for (String path : StorageUtils.getFavouriteList(this)) {
            // Paths whose file or folder is gone are skipped for this listing, not removed from
            // the saved list.
            if (new File(path).exists()) {
                files.add(new File(path));
            }
        }
        return StorageUtils.getFileModels(this, files);
    }
}
