/*
 * The screen's place is root plus the folders stack: getCurrentFolder gives the top, loadList
 * rebuilds fullList and the header path from them, and applyFilter narrows fullList into
 * storageList, which the adapter shows. Selection lives in the models' flags. setSelectMode resets
 * them, updateSelection reads them to draw the select bar, and getSelectedFiles turns them into
 * Files for the bottom bar's actions. Copy and move keep the selection in pasteList and isMove
 * until the paste bar hands them to StorageUtils.copyFiles for the folder then open. Every action
 * that changes files ends in refresh or loadList so the list matches the disk.
 */
package com.norvilin.file2.manager.explorer.App.activity;

import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvilin.file2.manager.explorer.App.BaseActivity;
import com.norvilin.file2.manager.explorer.R;
import com.norvilin.file2.manager.explorer.adapter.FavouriteAdapter;
import com.norvilin.file2.manager.explorer.adapter.HeaderAdapter;
import com.norvilin.file2.manager.explorer.databinding.ActivityStorageBinding;
import com.norvilin.file2.manager.explorer.databinding.LayoutBottomOptionBinding;
import com.norvilin.file2.manager.explorer.databinding.LayoutBottomPastOptionBinding;
import com.norvilin.file2.manager.explorer.databinding.LayoutSelectBinding;
import com.norvilin.file2.manager.explorer.model.InternalStorageFilesModel;
import com.norvilin.file2.manager.explorer.utils.StorageUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * Browses a storage root: "type" "Internal" (external storage), "Download", "Sd card" (a removable
 * volume, else nothing) or "OpenFolder" with "folderPath". Long-press selects; the bottom bar
 * copies, moves (then the paste bar), deletes, sends, compresses, and "more" renames and shows
 * details; the select bar adds to or removes from the favourites.
 */
public class StorageActivity extends BaseActivity {
    // The views this screen shares with FavouriteActivity, set by setViews()
    Toolbar toolbar;
    View loutToolbar, loutSearchBar, ivBack, ivSearch, ivMore, ivBackSearch, ivClear, progressBar, llEmpty;
    EditText edtSearch;
    RecyclerView rvHeader, recyclerView;
    RelativeLayout btm1;

    LayoutSelectBinding selectBinding;
    LayoutBottomOptionBinding bottomBinding;
    LayoutBottomPastOptionBinding pasteBinding;

    // The root's folder, null when there is none (no SD card, or the favourites)
    File root;
    String rootName;
    // The folders opened below the root, outermost first
    final ArrayList<File> folders = new ArrayList<>();
    /**
     * These are all entries of the folder shown. Selection flags are read and reset over this
     * list, including entries the search hides.
     */
    final ArrayList<InternalStorageFilesModel> fullList = new ArrayList<>();
    // fullList as filtered by the search bar; what the adapter shows
    final ArrayList<InternalStorageFilesModel> storageList = new ArrayList<>();
    final ArrayList<String> headerList = new ArrayList<>();
    FavouriteAdapter adapter;
    HeaderAdapter headerAdapter;
    /**
     * isGrid picks the layout manager in setAdapter. isMove tells the paste whether to move or
     * copy pasteList.
     */
    boolean isGrid, isSelectMode, isMove;
    /**
     * This starts empty and is replaced by each copy or move.
     */
    ArrayList<File> pasteList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setViews must run first: it sets toolbar, btm1 and the other fields used below, and it
        // also sets the root.
        setViews();
        selectBinding = LayoutSelectBinding.inflate(getLayoutInflater(), toolbar, false);
        toolbar.addView(selectBinding.getRoot());
        // Both bottom bars sit in btm1 and start hidden. setSelectMode shows the option bar, and
        // startPaste shows the paste bar.
        bottomBinding = LayoutBottomOptionBinding.inflate(getLayoutInflater(), btm1, true);
        pasteBinding = LayoutBottomPastOptionBinding.inflate(getLayoutInflater(), btm1, true);
        selectBinding.getRoot().setVisibility(View.GONE);
        bottomBinding.getRoot().setVisibility(View.GONE);
        pasteBinding.getRoot().setVisibility(View.GONE);
        // Zips are extracted from their own screen, opened by tapping them
        bottomBinding.loutExtract.setVisibility(View.GONE);
        headerAdapter = new HeaderAdapter(this, headerList, (position, v) -> {
            // Header index 0 is the root and index i is folders[i-1], so keeping the first
            // position folders opens the tapped level. For example, with folders [A, B, C],
            // tapping "A" at position 1 keeps [A], and position 0 clears all to show the root.
            folders.subList(position, folders.size()).clear();
            loadList();
        });
        rvHeader.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvHeader.setAdapter(headerAdapter);
        setAdapter();

        ivBack.setOnClickListener(v -> onBackPressed());
        ivSearch.setOnClickListener(v -> {
            loutToolbar.setVisibility(View.GONE);
            loutSearchBar.setVisibility(View.VISIBLE);
            edtSearch.requestFocus();
        });
        ivBackSearch.setOnClickListener(v -> closeSearch());
        ivClear.setOnClickListener(v -> edtSearch.setText(""));
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                applyFilter();
            }
        });
        ivMore.setOnClickListener(v -> {
            PopupMenu popupMenu = new PopupMenu(this, v);
            // There is nowhere to create a folder when the root is null, as with no SD card.
            popupMenu.getMenu().add(Menu.NONE, 1, Menu.NONE, R.string.fm_create_folder).setEnabled(getCurrentFolder() != null);
            popupMenu.getMenu().add(Menu.NONE, 2, Menu.NONE, R.string.fm_sort_by);
            popupMenu.setOnMenuItemClickListener(item -> {
                if (item.getItemId() == 1) {
                    StorageUtils.showCreateFolderDialog(this, getCurrentFolder(), this::loadList);
                } else {
                    StorageUtils.showSortDialog(this, this::loadList);
                }
                return true;
            });
            popupMenu.show();
        });

        selectBinding.ivClose.setOnClickListener(v -> setSelectMode(false));
        selectBinding.llCheckAll.setOnClickListener(v -> {
            // If the all-checked mark shows, this clears every shown entry. Otherwise it selects
            // every shown entry. Entries hidden by the search are left as they are.
            boolean select = selectBinding.ivCheckAll.getVisibility() != View.VISIBLE;
            for (InternalStorageFilesModel model : storageList) {
                model.setSelected(select);
            }
            updateSelection();
        });
        selectBinding.llFavourite.setOnClickListener(v -> {
            // The filled mark means every selected item is a favourite, so pressing removes them.
            // Otherwise it adds them.
            StorageUtils.setFavourite(this, getSelectedFiles(), selectBinding.ivFavFill.getVisibility() != View.VISIBLE);
            refresh();
        });
        bottomBinding.loutCopy.setOnClickListener(v -> startPaste(false));
        bottomBinding.loutMove.setOnClickListener(v -> startPaste(true));
        bottomBinding.loutDelete.setOnClickListener(v -> StorageUtils.showDeleteDialog(this, getSelectedFiles(), this::refresh));
        bottomBinding.loutSend.setOnClickListener(v -> StorageUtils.shareFiles(this, getSelectedFiles()));
        bottomBinding.loutCompress.setOnClickListener(v -> {
            ArrayList<File> files = getSelectedFiles();
            // The archive goes into the folder of the first selected item.
            StorageUtils.showCompressDialog(this, files, files.get(0).getParentFile(), this::refresh);
        });
        bottomBinding.loutMore.setOnClickListener(v -> {
            ArrayList<File> files = getSelectedFiles();
            PopupMenu popupMenu = new PopupMenu(this, v);
            // Rename and details work on one file, so both are disabled unless exactly one is
            // selected.
            popupMenu.getMenu().add(Menu.NONE, 1, Menu.NONE, R.string.fm_rename).setEnabled(files.size() == 1);
            popupMenu.getMenu().add(Menu.NONE, 2, Menu.NONE, R.string.fm_details).setEnabled(files.size() == 1);
            popupMenu.setOnMenuItemClickListener(item -> {
                if (item.getItemId() == 1) {
                    StorageUtils.showRenameDialog(this, files.get(0), this::refresh);
                } else {
                    StorageUtils.showDetailsDialog(this, files.get(0));
                }
                return true;
            });
            popupMenu.show();
        });
        // Cancel only hides the bar. pasteList stays until the next copy or move replaces it.
        pasteBinding.loutPastCancel.setOnClickListener(v -> pasteBinding.getRoot().setVisibility(View.GONE));
        pasteBinding.loutPast.setOnClickListener(v -> {
            File destDir = getCurrentFolder();
            if (destDir == null) {
                Toast.makeText(this, R.string.fm_open_a_folder, Toast.LENGTH_SHORT).show();
                return;
            }
            pasteBinding.getRoot().setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            // The callback is loadList, which hides the progress bar again and shows the pasted
            // files.
            StorageUtils.runInBackground(this, () -> StorageUtils.copyFiles(pasteList, destDir, isMove), this::loadList);
        });
        loadList();
    }

    /**
     * Inflates the screen's binding, keeps the shared views and sets the root.
     */
    void setViews() {
        ActivityStorageBinding binding = ActivityStorageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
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
        binding.ivListGrid.setOnClickListener(v -> {
            isGrid = !isGrid;
            setAdapter();
        });
        binding.btnInternalStorage.setOnClickListener(v -> {
            setRoot("Internal");
            loadList();
        });
        binding.btnSdCard.setOnClickListener(v -> {
            setRoot("Sd card");
            loadList();
        });
        // A missing or unknown "type" falls to the last branch of setRoot, which is external
        // storage.
        setRoot(getIntent().getStringExtra("type"));
    }

    void setRoot(String type) {
        // The open folders belong to the previous root, so switching roots starts again at the new
        // root's top.
        folders.clear();
        if ("Download".equals(type)) {
            root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            rootName = getString(R.string.fm_downloads);
        } else if ("Sd card".equals(type)) {
            root = getSdCard();
            rootName = getString(R.string.fm_sd_card);
        } else if ("OpenFolder".equals(type)) {
            // "OpenFolder" needs "folderPath", and the header then shows the folder's own name.
            root = new File(getIntent().getStringExtra("folderPath"));
            rootName = root.getName();
        } else {
            root = Environment.getExternalStorageDirectory();
            rootName = getString(R.string.fm_internal_storage);
        }
    }

    // The root of the first removable volume, from its app folder ".../Android/data/<pkg>/files"
    private File getSdCard() {
        File[] dirs = getExternalFilesDirs(null);
        // Index 0 of getExternalFilesDirs is the primary storage, so the search starts at 1.
        // Entries can be null for a volume that is not available. A path ending in
        // "/Android/data/<pkg>/files" is cut to what comes before "/Android/".
        for (int i = 1; i < dirs.length; i++) {
            if (dirs[i] != null && dirs[i].getPath().contains("/Android/")) {
                return new File(dirs[i].getPath().substring(0, dirs[i].getPath().indexOf("/Android/")));
            }
        }
        return null;
    }

    /**
     * The folder shown, null at a root without one.
     */
    File getCurrentFolder() {
        // With no folders open this is root, which can be null.
        return folders.isEmpty() ? root : folders.get(folders.size() - 1);
    }

    /**
     * These are the entries shown when no folder is open.
     */
    ArrayList<InternalStorageFilesModel> getRootList() {
        return StorageUtils.getFileList(this, root);
    }

    void loadList() {
        fullList.clear();
        fullList.addAll(folders.isEmpty() ? getRootList() : StorageUtils.getFileList(this, getCurrentFolder()));
        headerList.clear();
        headerList.add(rootName);
        for (File folder : folders) {
            headerList.add(folder.getName());
        }
        headerAdapter.notifyDataSetChanged();
        // Scrolling to the last header keeps the deepest folder name in view.
        rvHeader.scrollToPosition(headerList.size() - 1);
        progressBar.setVisibility(View.GONE);
        // Filtering again keeps any search text applied to the freshly read list.
        applyFilter();
    }

    // Keeps the entries whose names hold the search text, ignoring case
    void applyFilter() {
        // Matching ignores case, and an empty search box keeps every entry.
        String query = edtSearch.getText().toString().toLowerCase();
        storageList.clear();
        for (InternalStorageFilesModel model : fullList) {
            if (model.getFileName().toLowerCase().contains(query)) {
                storageList.add(model);
            }
        }
        adapter.notifyDataSetChanged();
        llEmpty.setVisibility(storageList.isEmpty() ? View.VISIBLE : View.GONE);
        // The list is hidden when empty, so only the empty message shows.
        recyclerView.setVisibility(storageList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    void setAdapter() {
        // A new adapter is made over the same storageList each time the layout toggles, so its
        // listeners are attached again here. The grid has 3 columns.
        adapter = new FavouriteAdapter(this, storageList, isGrid);
        adapter.setOnItemClickListener((position, v) -> onItemClick(position));
        adapter.setOnLongClickListener((position, v) -> {
            if (position < 0) {
                return;
            }
            InternalStorageFilesModel model = storageList.get(position);
            // Select mode is entered before toggling because setSelectMode clears every flag. In
            // the other order, the pressed item would be unselected again.
            if (!isSelectMode) {
                setSelectMode(true);
            }
            model.setSelected(!model.isSelected());
            updateSelection();
        });
        recyclerView.setLayoutManager(isGrid ? new GridLayoutManager(this, 3) : new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    void onItemClick(int position) {
        if (position < 0) {
            return;
        }
        InternalStorageFilesModel model = storageList.get(position);
        if (isSelectMode) {
            model.setSelected(!model.isSelected());
            updateSelection();
        } else if (model.isDir()) {
            // The search is closed first so its text does not filter the new folder. Setting the
            // text to "" runs applyFilter on the old list before loadList replaces it.
            closeSearch();
            folders.add(new File(model.getFilePath()));
            loadList();
        } else {
            StorageUtils.openFile(this, model);
        }
    }

    void closeSearch() {
        loutSearchBar.setVisibility(View.GONE);
        loutToolbar.setVisibility(View.VISIBLE);
        edtSearch.setText("");
    }

    void setSelectMode(boolean selectMode) {
        isSelectMode = selectMode;
        // Flags are reset across fullList, so entries hidden by the search are cleared as well.
        for (InternalStorageFilesModel model : fullList) {
            model.setCheckboxVisible(selectMode);
            model.setSelected(false);
        }
        selectBinding.getRoot().setVisibility(selectMode ? View.VISIBLE : View.GONE);
        bottomBinding.getRoot().setVisibility(selectMode ? View.VISIBLE : View.GONE);
        if (selectMode) {
            pasteBinding.getRoot().setVisibility(View.GONE);
            loutToolbar.setVisibility(View.GONE);
            loutSearchBar.setVisibility(View.GONE);
        } else {
            // Leaving select mode brings back the toolbar and clears any search text.
            closeSearch();
        }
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
        for (InternalStorageFilesModel model : fullList) {
            // This stays true only if every selected item is a favourite. For example, with two
            // selected and one of them a favourite, it is false, so the favourite button adds.
            allFavourite &= !model.isSelected() || model.isFavorite();
        }
        selectBinding.txtSelect.setText(getString(R.string.fm_selected, files.size()));
        // The all-checked mark shows when the selected count equals the number of shown entries.
        selectBinding.ivCheckAll.setVisibility(files.size() == storageList.size() ? View.VISIBLE : View.GONE);
        selectBinding.ivUncheck.setVisibility(files.size() == storageList.size() ? View.GONE : View.VISIBLE);
        selectBinding.ivFavFill.setVisibility(allFavourite ? View.VISIBLE : View.GONE);
        selectBinding.ivFavUnfill.setVisibility(allFavourite ? View.GONE : View.VISIBLE);
        adapter.notifyDataSetChanged();
    }

    ArrayList<File> getSelectedFiles() {
        ArrayList<File> files = new ArrayList<>();
        for (InternalStorageFilesModel model : fullList) {
            if (model.isSelected()) {
                files.add(new File(model.getFilePath()));
            }
        }
        return files;
    }

    // Keeps the selection to paste into the folder the user opens next
    void startPaste(boolean isMove) {
        this.isMove = isMove;
        // The files are taken before setSelectMode(false), which clears the flags they come from.
        pasteList = getSelectedFiles();
        setSelectMode(false);
        pasteBinding.getRoot().setVisibility(View.VISIBLE);
    }

    void refresh() {
        setSelectMode(false);
        loadList();
    }

    @Override
    public void onBackPressed() {
        // Back undoes the innermost state first: the selection, then the search, then one open
        // folder, and only then leaves the screen.
        if (isSelectMode) {
            setSelectMode(false);
        } else if (loutSearchBar.getVisibility() == View.VISIBLE) {
            closeSearch();
        } else if (!folders.isEmpty()) {
            folders.remove(folders.size() - 1);
            loadList();
        } else {
            super.onBackPressed();
        }
    }
}
