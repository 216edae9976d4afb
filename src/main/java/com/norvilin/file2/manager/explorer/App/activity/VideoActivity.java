/*
 * loadList gathers files of the kinds from getKinds under external storage in the background into
 * a local list, and its callback swaps them into fileList. fileList is the list the adapter shows
 * and every selection method reads. getTitleId and getKinds set the screen's title and the kinds
 * it finds. Selection lives in the models' flags: setSelectMode resets them, toggleSelected and
 * check-all flip them, and updateSelection redraws the select bar from them. A tap outside select
 * mode copies the whole list into Constant.displayVideoList before starting VideoPlayActivity at
 * the tapped index.
 */
package com.norvilin.file2.manager.explorer.App.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norvilin.file2.manager.explorer.App.BaseActivity;
import com.norvilin.file2.manager.explorer.R;
import com.norvilin.file2.manager.explorer.adapter.FavouriteAdapter;
import com.norvilin.file2.manager.explorer.databinding.ActivityVideoNewBinding;
import com.norvilin.file2.manager.explorer.databinding.LayoutBottomOptionBinding;
import com.norvilin.file2.manager.explorer.model.InternalStorageFilesModel;
import com.norvilin.file2.manager.explorer.model.PhotoData;
import com.norvilin.file2.manager.explorer.utils.Constant;
import com.norvilin.file2.manager.explorer.utils.StorageUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * The videos under external storage, found off the main thread, in the saved sort order (the
 * "more" button sorts); a tap plays them in VideoPlayActivity from the one tapped. Long-press
 * selects: the select bar checks all and adds to or removes from the favourites, the bottom bar
 * deletes and sends. AudioActivity and ZipActivity show their kinds on this screen.
 */
public class VideoActivity extends BaseActivity {
    ActivityVideoNewBinding binding;
    LayoutBottomOptionBinding bottomBinding;
    final ArrayList<InternalStorageFilesModel> fileList = new ArrayList<>();
    FavouriteAdapter adapter;
    boolean isSelectMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVideoNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // getTitleId returns a string resource id, which the title shows.
        binding.txtHeaderTitle.setText(getTitleId());
        // The files of a kind come from all folders; there is nothing to search by folder
        binding.ivSearch.setVisibility(View.GONE);
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        // A new sort order takes effect by reloading the list through loadList.
        binding.ivMore.setOnClickListener(v -> StorageUtils.showSortDialog(this, this::loadList));
        adapter = new FavouriteAdapter(this, fileList, false);
        adapter.setOnItemClickListener((position, v) -> {
            // In select mode a tap toggles the item. Otherwise it plays from that item.
            if (position >= 0 && isSelectMode) {
                toggleSelected(position);
            } else if (position >= 0) {
                openFile(position);
            }
        });
        // A long press toggles the item, and toggleSelected enters select mode first when needed.
        adapter.setOnLongClickListener((position, v) -> {
            if (position >= 0) {
                toggleSelected(position);
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        binding.ivClose.setOnClickListener(v -> setSelectMode(false));
        binding.llCheckAll.setOnClickListener(v -> {
            // If the all-checked mark shows, this clears every item. Otherwise it selects every
            // item.
            boolean select = binding.ivCheckAll.getVisibility() != View.VISIBLE;
            for (InternalStorageFilesModel model : fileList) {
                model.setSelected(select);
            }
            updateSelection();
        });
        binding.llFavourite.setOnClickListener(v -> {
            // The filled mark means every selected item is already a favourite, so this press
            // removes them. The models are updated here, so no reload is needed.
            boolean favourite = binding.ivFavFill.getVisibility() != View.VISIBLE;
            StorageUtils.setFavourite(this, getSelectedFiles(), favourite);
            for (InternalStorageFilesModel model : fileList) {
                if (model.isSelected()) {
                    model.setFavorite(favourite);
                }
            }
            // This must come after the loop, which reads the flags that setSelectMode clears.
            setSelectMode(false);
        });
        bottomBinding = LayoutBottomOptionBinding.inflate(getLayoutInflater(), binding.btm1, true);
        // Copy, move and compress need a folder to work in, which this list has not
        for (View view : new View[]{bottomBinding.loutCopy, bottomBinding.loutMove, bottomBinding.loutCompress,
                bottomBinding.loutExtract, bottomBinding.loutMore}) {
            view.setVisibility(View.GONE);
        }
        // The bar stays hidden until select mode shows it.
        bottomBinding.getRoot().setVisibility(View.GONE);
        // After a delete the list is found again. loadList also ends select mode.
        bottomBinding.loutDelete.setOnClickListener(v -> StorageUtils.showDeleteDialog(this, getSelectedFiles(), this::loadList));
        bottomBinding.loutSend.setOnClickListener(v -> StorageUtils.shareFiles(this, getSelectedFiles()));
        loadList();
    }

    int getTitleId() {
        return R.string.fm_videos;
    }

    /**
     * The kinds StorageUtils.findFiles looks for.
     */
    String[] getKinds() {
        // Kinds are passed as prefixes such as "video/".
        return new String[]{"video/"};
    }

    // Plays the list from the tapped video
    void openFile(int position) {
        // PhotoData copies are built in fileList's order, so the tapped position indexes the same
        // item in the player's list.
        ArrayList<PhotoData> videoList = new ArrayList<>();
        for (InternalStorageFilesModel model : fileList) {
            PhotoData data = new PhotoData();
            data.setFileName(model.getFileName());
            data.setFilePath(model.getFilePath());
            data.setFavorite(model.isFavorite());
            videoList.add(data);
        }
        // VideoPlayActivity gets the list through this static field, and only the start index
        // travels in the intent.
        Constant.displayVideoList = videoList;
        startActivity(new Intent(this, VideoPlayActivity.class).putExtra("pos", position));
    }

    void loadList() {
        // Selection is ended before the models are replaced, so the bars do not stay open over a
        // new list.
        setSelectMode(false);
        binding.progressBar.setVisibility(View.VISIBLE);
        // found is filled by the background task and read only in its callback, which swaps it
        // into fileList.
        ArrayList<InternalStorageFilesModel> found = new ArrayList<>();
        StorageUtils.runInBackground(this, () -> found.addAll(StorageUtils.getFileModels(this,
                StorageUtils.findFiles(Environment.getExternalStorageDirectory(), getKinds()))), () -> {
            fileList.clear();
            fileList.addAll(found);
            adapter.notifyDataSetChanged();
            binding.progressBar.setVisibility(View.GONE);
            binding.llEmpty.setVisibility(found.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    void toggleSelected(int position) {
        // Select mode is entered before the flip because setSelectMode clears every flag.
        if (!isSelectMode) {
            setSelectMode(true);
        }
        fileList.get(position).setSelected(!fileList.get(position).isSelected());
        updateSelection();
    }

    void setSelectMode(boolean selectMode) {
        isSelectMode = selectMode;
        for (InternalStorageFilesModel model : fileList) {
            model.setCheckboxVisible(selectMode);
            model.setSelected(false);
        }
        binding.loutSelected.setVisibility(selectMode ? View.VISIBLE : View.GONE);
        binding.loutToolbar.setVisibility(selectMode ? View.GONE : View.VISIBLE);
        bottomBinding.getRoot().setVisibility(selectMode ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    // Shows the count and the state of the check-all and favourite marks; none selected ends the selection
    void updateSelection() {
        ArrayList<File> files = getSelectedFiles();
        if (files.isEmpty()) {
            setSelectMode(false);
            return;
        }
        boolean allFavourite = true;
        for (InternalStorageFilesModel model : fileList) {
            // This stays true only when every selected item is a favourite, which decides whether
            // the favourite button adds or removes.
            allFavourite &= !model.isSelected() || model.isFavorite();
        }
        binding.txtSelect.setText(getString(R.string.fm_selected, files.size()));
        // All are checked when the selected count equals the number of items in fileList.
        binding.ivCheckAll.setVisibility(files.size() == fileList.size() ? View.VISIBLE : View.GONE);
        binding.ivUncheckV.setVisibility(files.size() == fileList.size() ? View.GONE : View.VISIBLE);
        binding.ivFavFill.setVisibility(allFavourite ? View.VISIBLE : View.GONE);
        binding.ivFavUnfill.setVisibility(allFavourite ? View.GONE : View.VISIBLE);
        adapter.notifyDataSetChanged();
    }

    ArrayList<File> getSelectedFiles() {
        ArrayList<File> files = new ArrayList<>();
        for (InternalStorageFilesModel model : fileList) {
            if (model.isSelected()) {
                files.add(new File(model.getFilePath()));
            }
        }
        return files;
    }

    @Override
    public void onBackPressed() {
        if (isSelectMode) {
            setSelectMode(false);
        } else {
            super.onBackPressed();
        }
    }
}
