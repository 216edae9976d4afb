/*
 * Shows the user's saved favourite paths as a root list and lets them browse into favourite
 * folders, search, sort, unfavourite entries and open files. loadFavouriteRoot or loadFolder
 * rebuilds fullList from preferences or disk, and applySort orders it by the saved sort type.
 * applyFilter then copies the entries matching the search query into storageList, which backs the
 * adapter, before updateState refreshes the screen. pathStack records opened folders, so onResume
 * reloads whatever is on top and the host can call goUp to step back. Opening a file sends images
 * and videos to in-app viewers and anything else to an external app.
 */
package com.dornera.installbox.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvilin.file2.manager.explorer.App.activity.DisplayImageActivity;
import com.norvilin.file2.manager.explorer.App.activity.VideoPlayActivity;
import com.norvilin.file2.manager.explorer.adapter.FavouriteAdapter;
import com.norvilin.file2.manager.explorer.model.InternalStorageFilesModel;
import com.norvilin.file2.manager.explorer.model.PhotoData;
import com.norvilin.file2.manager.explorer.utils.Constant;
import com.norvilin.file2.manager.explorer.utils.PreferencesManager;
import com.norvilin.file2.manager.explorer.utils.Utils;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.dornera.installbox.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class Home33Fragment extends Fragment {

    private RecyclerView recyclerView;
    private LinearLayout emptyLayout;
    private TextView titleView;
    private TextView emptyTextView;
    private EditText etSearch;
    private ImageView ivSort;
    private FavouriteAdapter adapter;
    /**
     * Every entry of the shown location, sorted but unfiltered; each load rebuilds it, and the
     * sort menu reorders it in place.
     */
    private final ArrayList<InternalStorageFilesModel> fullList = new ArrayList<>();
    /**
     * The filtered subset of fullList that is actually displayed; this instance is handed to the
     * adapter at creation and is only cleared and refilled, never reassigned, with
     * notifyDataSetChanged after each refill.
     */
    private final ArrayList<InternalStorageFilesModel> storageList = new ArrayList<>();
    /**
     * Paths of opened folders, deepest last; empty means the favourites root is showing, which
     * also decides the title visibility and the empty-state message.
     */
    private final ArrayList<String> pathStack = new ArrayList<>();
    /**
     * Trimmed search text kept across loads, so entering or leaving a folder filters the new
     * listing by the same query.
     */
    private String currentQuery = "";

    public static Home33Fragment newInstance() {
        return new Home33Fragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home33_favourite, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        recyclerView = view.findViewById(R.id.rv_favourite);
        emptyLayout = view.findViewById(R.id.ll_empty);
        titleView = view.findViewById(R.id.tv_title);
        emptyTextView = view.findViewById(R.id.tv_empty);
        etSearch = view.findViewById(R.id.et_search);
        ivSort = view.findViewById(R.id.iv_sort);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The adapter receives storageList, so click and long-click positions index the filtered
        // list rather than fullList.
        adapter = new FavouriteAdapter(requireContext(), storageList, false);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new FavouriteAdapter.ClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (position >= 0 && position < storageList.size()) {
                    openItem(storageList.get(position));
                }
            }
        });
        adapter.setOnLongClickListener(new FavouriteAdapter.LongClickListener() {
            @Override
            public void onItemLongClick(int position, View v) {
                if (position >= 0 && position < storageList.size()) {
                    showRemoveFavouriteDialog(storageList.get(position));
                }
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every keystroke; the query is trimmed, so " pdf " and "pdf" filter
                // identically.
                currentQuery = s.toString().trim();
                applyFilter();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        ivSort.setOnClickListener(this::showSortMenu);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume rereads preferences and disk, so favourites or files changed while another
        // screen was open show up, while the current folder depth is kept.
        if (pathStack.isEmpty()) {
            loadFavouriteRoot();
        } else {
            loadFolder(pathStack.get(pathStack.size() - 1));
        }
    }

    /**
     * Leaves the deepest opened folder for the one before it, or for the favourites root. Returns
     * false when the root is already showing.
     */
    public boolean goUp() {
        if (pathStack.isEmpty()) {
            return false;
        }
        // Example: with stack [/a, /a/b] one call leaves [/a] and lists /a, a second empties it
        // and lists the favourites root, and a third returns false.
        pathStack.remove(pathStack.size() - 1);
        if (pathStack.isEmpty()) {
            loadFavouriteRoot();
        } else {
            loadFolder(pathStack.get(pathStack.size() - 1));
        }
        return true;
    }

    /**
     * Lists every saved favourite path that still exists and marks each as favourite; paths whose
     * files are gone are skipped here but stay in the saved list.
     */
    private void loadFavouriteRoot() {
        fullList.clear();
        ArrayList<String> favouriteList = PreferencesManager.getFavouriteList(requireContext());
        if (favouriteList == null) {
            favouriteList = new ArrayList<>();
        }
        for (String path : favouriteList) {
            File file = new File(path);
            if (file.exists()) {
                fullList.add(buildModel(file, true));
            }
        }
        applySort(fullList);
        // The stack is cleared before applyFilter because updateState checks it to pick the
        // no-favourites message; this also resets navigation when openItem or removeFavorite lands
        // here.
        pathStack.clear();
        titleView.setVisibility(View.GONE);
        applyFilter();
    }

    // Unknown sort types fall back to newest first
    private void applySort(ArrayList<InternalStorageFilesModel> list) {
        // Collections.sort is stable, so entries with equal keys keep their load order:
        // favourite-list order at the root, listFiles order in a folder.
        switch (PreferencesManager.getSortType(requireContext())) {
            case 1:
                Collections.sort(list, (o1, o2) -> o1.getFileName().compareToIgnoreCase(o2.getFileName()));
                break;
            case 2:
                Collections.sort(list, (o1, o2) -> o2.getFileName().compareToIgnoreCase(o1.getFileName()));
                break;
            case 3:
                Collections.sort(list, (o1, o2) -> Long.compare(o2.getSize(), o1.getSize()));
                break;
            case 4:
                Collections.sort(list, (o1, o2) -> Long.compare(o1.getSize(), o2.getSize()));
                break;
            case 5:
                Collections.sort(list, (o1, o2) -> compareDates(o2.getDateModified(), o1.getDateModified()));
                break;
            case 6:
                Collections.sort(list, (o1, o2) -> compareDates(o1.getDateModified(), o2.getDateModified()));
                break;
            default:
                Collections.sort(list, (o1, o2) -> compareDates(o2.getDateModified(), o1.getDateModified()));
                break;
        }
    }

    /**
     * Lists one folder's children, skipping names that begin with a dot; a child is flagged
     * favourite only if its path string exactly equals a saved favourite entry.
     */
    private void loadFolder(String path) {
        fullList.clear();
        File file = new File(path);
        File[] files = file.listFiles();
        ArrayList<String> favouriteList = PreferencesManager.getFavouriteList(requireContext());
        if (favouriteList == null) {
            favouriteList = new ArrayList<>();
        }
        // listFiles returns null when the path is not a readable directory or an I/O error occurs;
        // the folder is then shown as empty instead of failing.
        if (files != null) {
            for (File child : files) {
                if (!child.getName().startsWith(".")) {
                    fullList.add(buildModel(child, favouriteList.contains(child.getPath())));
                }
            }
        }
        applySort(fullList);
        titleView.setText(file.getName());
        titleView.setVisibility(View.VISIBLE);
        applyFilter();
    }

    private void applyFilter() {
        storageList.clear();
        // Matching is a case-insensitive substring test on the file name; for example, the query
        // "Doc" keeps "my_docs.pdf" but not "notes.txt".
        if (currentQuery.isEmpty()) {
            storageList.addAll(fullList);
        } else {
            String query = currentQuery.toLowerCase();
            for (InternalStorageFilesModel model : fullList) {
                if (model.getFileName().toLowerCase().contains(query)) {
                    storageList.add(model);
                }
            }
        }
        updateState();
    }

    /**
     * Snapshots the file's name, path, type, size and modification time at load time, so rows
     * change only on the next load; selection checkboxes are always off here.
     */
    private InternalStorageFilesModel buildModel(File file, boolean isFavourite) {
        InternalStorageFilesModel model = new InternalStorageFilesModel();
        model.setFileName(file.getName());
        model.setFilePath(file.getPath());
        model.setDir(file.isDirectory());
        model.setFavorite(isFavourite);
        model.setCheckboxVisible(false);
        model.setSelected(false);
        model.setMimeType(Utils.getMimeTypeFromFilePath(file.getPath()));
        model.setSize(file.length());
        model.setDateModified(file.lastModified());
        return model;
    }

    /**
     * Orders directories before files, then by case-insensitive name; for example, a folder "zeta"
     * sorts ahead of the file "alpha.txt".
     */
    private void sortByName(ArrayList<InternalStorageFilesModel> list) {
        Collections.sort(list, (o1, o2) -> {
            if (o1.isDir() && !o2.isDir()) {
                return -1;
            }
            if (!o1.isDir() && o2.isDir()) {
                return 1;
            }
            return o1.getFileName().compareToIgnoreCase(o2.getFileName());
        });
    }

    /**
     * Must run after storageList is refilled: it notifies the adapter and swaps between the list
     * and the empty layout, whose message depends on whether pathStack is empty.
     */
    private void updateState() {
        adapter.notifyDataSetChanged();
        boolean empty = storageList.isEmpty();
        recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        emptyLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        if (empty) {
            emptyTextView.setText(pathStack.isEmpty() ? R.string.no_favorites_yet : R.string.folder_is_empty);
        }
    }

    private void showSortMenu(View view) {
        PopupMenu popupMenu = new PopupMenu(requireContext(), view);
        popupMenu.getMenuInflater().inflate(R.menu.sort_menu, popupMenu.getMenu());
        // If the saved type is outside 1 to 6, no item is shown checked.
        int sortType = PreferencesManager.getSortType(requireContext());
        if (sortType == 1) {
            popupMenu.getMenu().findItem(R.id.menu_name_ascending).setChecked(true);
        } else if (sortType == 2) {
            popupMenu.getMenu().findItem(R.id.menu_name_descending).setChecked(true);
        } else if (sortType == 3) {
            popupMenu.getMenu().findItem(R.id.menu_big_to_small).setChecked(true);
        } else if (sortType == 4) {
            popupMenu.getMenu().findItem(R.id.menu_small_to_big).setChecked(true);
        } else if (sortType == 5) {
            popupMenu.getMenu().findItem(R.id.menu_time_newest).setChecked(true);
        } else if (sortType == 6) {
            popupMenu.getMenu().findItem(R.id.menu_time_oldest).setChecked(true);
        }
        // Each choice saves its sort type and reorders fullList in place with the comparator
        // applySort uses for that number, so the order survives the next reload; applyFilter then
        // rebuilds storageList in the new order.
        popupMenu.setOnMenuItemClickListener(item -> {
            int itemId = item.getItemId();
            if (itemId == R.id.menu_name_ascending) {
                PreferencesManager.setSortType(requireContext(), 1);
                Collections.sort(fullList, (o1, o2) -> o1.getFileName().compareToIgnoreCase(o2.getFileName()));
            } else if (itemId == R.id.menu_name_descending) {
                PreferencesManager.setSortType(requireContext(), 2);
                Collections.sort(fullList, (o1, o2) -> o2.getFileName().compareToIgnoreCase(o1.getFileName()));
            } else if (itemId == R.id.menu_big_to_small) {
                PreferencesManager.setSortType(requireContext(), 3);
                Collections.sort(fullList, (o1, o2) -> Long.compare(o2.getSize(), o1.getSize()));
            } else if (itemId == R.id.menu_small_to_big) {
                PreferencesManager.setSortType(requireContext(), 4);
                Collections.sort(fullList, (o1, o2) -> Long.compare(o1.getSize(), o2.getSize()));
            } else if (itemId == R.id.menu_time_newest) {
                PreferencesManager.setSortType(requireContext(), 5);
                Collections.sort(fullList, (o1, o2) -> compareDates(o2.getDateModified(), o1.getDateModified()));
            } else if (itemId == R.id.menu_time_oldest) {
                PreferencesManager.setSortType(requireContext(), 6);
                Collections.sort(fullList, (o1, o2) -> compareDates(o1.getDateModified(), o2.getDateModified()));
            }
            applyFilter();
            return true;
        });
        popupMenu.show();
    }

    /**
     * Plain ascending comparison; callers swap the arguments to get newest first.
     */
    private int compareDates(long dateA, long dateB) {
        return Long.compare(dateA, dateB);
    }

    private void showRemoveFavouriteDialog(InternalStorageFilesModel model) {
        // Only favourite rows open the dialog, so a long press on a non-favourite child inside a
        // folder does nothing.
        if (!model.isFavorite()) {
            return;
        }
        new MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.收藏管理)
                .setMessage(R.string.remove_favorite_message)
                .setNegativeButton(R.string.取消, null)
                .setPositiveButton(R.string.确定, (dialog, which) -> removeFavorite(model))
                .show();
    }

    /**
     * Removes the path by string equality and saves the list; a path that is absent leaves the
     * list unchanged.
     */
    private void removeFavorite(InternalStorageFilesModel model) {
        ArrayList<String> favouriteList = PreferencesManager.getFavouriteList(requireContext());
        if (favouriteList == null) {
            favouriteList = new ArrayList<>();
        }
        favouriteList.remove(model.getFilePath());
        PreferencesManager.setFavouriteList(requireContext(), favouriteList);
        // At the root the entry must vanish, so the list is reloaded; inside a folder the row
        // stays and only its favourite flag is cleared before redisplay.
        if (pathStack.isEmpty()) {
            loadFavouriteRoot();
        } else {
            model.setFavorite(false);
            applyFilter();
        }
        Toast.makeText(requireContext(), R.string.favorite_removed, Toast.LENGTH_SHORT).show();
    }

    private void openItem(InternalStorageFilesModel model) {
        File file = new File(model.getFilePath());
        // A vanished file sends the view back to the favourites root, since loadFavouriteRoot also
        // clears pathStack.
        if (!file.exists()) {
            Toast.makeText(requireContext(), R.string.file_not_found, Toast.LENGTH_SHORT).show();
            loadFavouriteRoot();
            return;
        }
        if (file.isDirectory()) {
            if (!file.canRead()) {
                Toast.makeText(requireContext(), R.string.folder_can_not_read, Toast.LENGTH_SHORT).show();
                return;
            }
            // Pushing before loading keeps the last entry of pathStack equal to the folder on
            // screen, which onResume and goUp rely on.
            pathStack.add(file.getPath());
            loadFolder(file.getPath());
            return;
        }
        String mimeType = model.getMimeType();
        // Images and videos reach the in-app viewers through single-entry static lists in
        // Constant, with pos 0 selecting that one entry.
        if (mimeType != null && isImageMimeType(mimeType)) {
            PhotoData photoData = new PhotoData();
            photoData.setFileName(model.getFileName());
            photoData.setFilePath(model.getFilePath());
            photoData.setFavorite(model.isFavorite());
            Constant.displayImageList = new ArrayList<>();
            Constant.displayImageList.add(photoData);
            Constant.arrayListFilePaths = new ArrayList<>();
            Intent intent = new Intent(requireContext(), DisplayImageActivity.class);
            intent.putExtra("pos", 0);
            startActivity(intent);
            return;
        }
        if (mimeType != null && isVideoMimeType(mimeType)) {
            PhotoData photoData = new PhotoData();
            photoData.setFileName(model.getFileName());
            photoData.setFilePath(model.getFilePath());
            Constant.displayVideoList = new ArrayList<>();
            Constant.displayVideoList.add(photoData);
            Constant.arrayListFilePaths = new ArrayList<>();
            Intent intent = new Intent(requireContext(), VideoPlayActivity.class);
            intent.putExtra("pos", 0);
            startActivity(intent);
            return;
        }
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".provider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Lets the receiving app read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, mimeType == null ? "*/*" : mimeType);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(requireContext(), R.string.file_not_found, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Exact matches only: other image types, such as GIF, fall through to the external viewer
     * path.
     */
    private boolean isImageMimeType(String mimeType) {
        return "image/jpeg".equalsIgnoreCase(mimeType) || "image/png".equalsIgnoreCase(mimeType) || "image/webp".equalsIgnoreCase(mimeType) || "image/jpg".equalsIgnoreCase(mimeType);
    }

    /**
     * Likewise, only these three video types use the in-app player.
     */
    private boolean isVideoMimeType(String mimeType) {
        return "video/mp4".equalsIgnoreCase(mimeType) || "video/x-matroska".equalsIgnoreCase(mimeType) || "video/3gpp".equalsIgnoreCase(mimeType);
    }
}
