/*
 * Lists one folder's plain files on each resume, after a permission grant and after a sort change.
 * loadList builds the File list, hands it to StorageUtils.getFileModels for the models, refills
 * fileList in place, and then decides which of the progress, permission, empty and list views
 * show. Subclasses narrow the listing through accept and change what a tap does through
 * onItemClick; fileList and adapter are shared with them.
 */
package com.norvilin.file2.manager.explorer.App.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.norvilin.file2.manager.explorer.R;
import com.norvilin.file2.manager.explorer.adapter.FavouriteAdapter;
import com.norvilin.file2.manager.explorer.model.InternalStorageFilesModel;
import com.norvilin.file2.manager.explorer.utils.StorageUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A page of HideActivity: the files of one hidden folder that accept lets through, in the shared
 * FavouriteAdapter, sorted by the saved sort type (the toolbar's "more" changes it). Without
 * all-files access the permission view (where the layout has one) asks for it; an empty list shows
 * the empty view; a tap opens the file as the storage screen does.
 */
public abstract class BaseHideFragment extends Fragment {
    private final String folderPath;
    /**
     * Filled in place and never replaced, because the adapter holds this same list.
     */
    final ArrayList<InternalStorageFilesModel> fileList = new ArrayList<>();
    FavouriteAdapter adapter;
    private RecyclerView recyclerView;
    private View progressBar, llEmpty, llRequestPermission;

    BaseHideFragment(int layoutId, String folderPath) {
        // Fragment(int) inflates this layout itself, so no onCreateView is needed.
        super(layoutId);
        this.folderPath = folderPath;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        recyclerView = view.findViewById(R.id.recycler_view);
        progressBar = view.findViewById(R.id.progress_bar);
        llEmpty = view.findViewById(R.id.ll_empty);
        llRequestPermission = view.findViewById(R.id.ll_requestPermission);
        // The document pages' layout has neither the toolbar nor the permission view
        if (llRequestPermission != null) {
            llRequestPermission.setOnClickListener(v -> requestPermission());
            view.findViewById(R.id.iv_back).setOnClickListener(v -> requireActivity().finish());
            view.findViewById(R.id.iv_more).setOnClickListener(v -> StorageUtils.showSortDialog(requireActivity(), this::loadList));
        }
        // List rows rather than grid cells. The adapter exists only once the view is created, and
        // loadList notifies it.
        adapter = new FavouriteAdapter(requireContext(), fileList, false);
        adapter.setOnItemClickListener((position, v) -> onItemClick(position));
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to the page, so changes made while away show up.
        loadList();
    }

    void loadList() {
        boolean granted = XXPermissions.isGrantedPermission(requireContext(), Permission.MANAGE_EXTERNAL_STORAGE);
        // Pages without the permission view never ask. When access is missing they just show the
        // empty view.
        boolean askPermission = !granted && llRequestPermission != null;
        ArrayList<File> files = new ArrayList<>();
        // listFiles gives null when the folder is missing or unreadable, and the list then stays
        // empty.
        File[] children = new File(folderPath).listFiles();
        if (granted && children != null) {
            for (File file : children) {
                // Subfolders are skipped, and only files that accept lets through are kept.
                if (file.isFile() && accept(file.getName())) {
                    files.add(file);
                }
            }
        }
        fileList.clear();
        fileList.addAll(StorageUtils.getFileModels(requireContext(), files));
        adapter.notifyDataSetChanged();
        progressBar.setVisibility(View.GONE);
        if (llRequestPermission != null) {
            llRequestPermission.setVisibility(askPermission ? View.VISIBLE : View.GONE);
        }
        // The empty view shows only when there is nothing to list and no request is on screen. No
        // access with a permission view shows the request alone.
        llEmpty.setVisibility(fileList.isEmpty() && !askPermission ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(fileList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    boolean accept(String fileName) {
        return true;
    }

    void onItemClick(int position) {
        StorageUtils.openFile(requireActivity(), fileList.get(position));
    }

    private void requestPermission() {
        XXPermissions.with(requireActivity()).permission(Permission.MANAGE_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                loadList();
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                // Only a permanent denial opens the permission settings screen. A plain denial
                // leaves the page as it is, and loadList runs again on the next resume.
                if (never) {
                    XXPermissions.startPermissionActivity(requireActivity(), permissions);
                }
            }
        });
    }
}
