/*
 * Lists every .apk file found under external storage, newest first, and lets the user install,
 * delete or share each one. onCreateView wires the list to RecentApkScanAdapter and starts
 * loadApks. loadApks walks the storage tree off the main thread and then swaps the results into
 * apkList on the UI thread. apkList is shared by the adapter and the item callbacks, so any change
 * to it is followed by an adapter notification and updateState.
 */
package com.dornera.installbox.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dornera.installbox.R;
import com.dornera.installbox.adapter.RecentApkScanAdapter;
import com.dornera.installbox.utils.BackgroundTask;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 外部存储中的全部安装包 (新的在前): 安装、删除、分享
 */
public class ApkFragment extends Fragment {
    /**
     * The same list instance is passed to the adapter, so it is changed in place and never
     * reassigned.
     */
    private final List<File> apkList = new ArrayList<>();
    private RecentApkScanAdapter adapter;
    private TextView tvState;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_apk, container, false);
        tvState = view.findViewById(R.id.tv_state);
        RecyclerView rv = view.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // requireContext is used because the view is only created while the fragment is attached.
        adapter = new RecentApkScanAdapter(requireContext(), apkList);
        adapter.setOnItemActionListener(new RecentApkScanAdapter.OnItemActionListener() {
            @Override
            public void onInstall(File file) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The package-archive MIME type is what routes the view intent to the system
                // installer.
                intent.setDataAndType(getUri(file), "application/vnd.android.package-archive");
                // The installer reads the file through the FileProvider content URI, so it needs a
                // temporary read grant.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(intent);
            }

            @Override
            public void onDelete(File file) {
                // The index is taken before deleting so the adapter can be told which row went
                // away.
                int pos = apkList.indexOf(file);
                // The row is removed only when the file was really deleted and is still in the
                // list, so a failed delete leaves both the file and the row in place.
                if (file.delete() && pos >= 0) {
                    apkList.remove(pos);
                    adapter.notifyItemRemoved(pos);
                    updateState();
                }
            }

            @Override
            public void onShowMenu(File file, int position, View anchor) {
                PopupMenu popup = new PopupMenu(requireContext(), anchor);
                // The menu has a single entry, so any click on it shares the file.
                popup.getMenu().add(R.string.分享软件);
                popup.setOnMenuItemClickListener(item -> {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    // A wildcard type lets any app that accepts a file stream appear in the
                    // chooser.
                    intent.setType("*/*");
                    intent.putExtra(Intent.EXTRA_STREAM, getUri(file));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(intent, "分享到"));
                    return true;
                });
                popup.show();
            }
        });
        rv.setAdapter(adapter);
        loadApks();
        return view;
    }

    /**
     * Wraps the file in a content URI under this app's FileProvider authority so that other apps
     * can read it.
     */
    private Uri getUri(File file) {
        return FileProvider.getUriForFile(requireContext(), getString(R.string.file_provider_authority), file);
    }

    private void loadApks() {
        // Results go into a local list so that apkList, which the adapter reads, is only touched
        // on the UI thread in onPostExecute.
        final List<File> found = new ArrayList<>();
        new BackgroundTask(requireActivity()) {
            @Override
            public void doInBackground() {
                scanDir(Environment.getExternalStorageDirectory(), found);
                // Sorts by last-modified time in descending order, so the most recently changed
                // package comes first.
                Collections.sort(found, (f1, f2) -> Long.compare(f2.lastModified(), f1.lastModified()));
            }

            @Override
            public void onPostExecute() {
                // Clearing before adding means a rescan replaces the old results instead of adding
                // to them.
                apkList.clear();
                apkList.addAll(found);
                adapter.notifyDataSetChanged();
                updateState();
            }
        }.execute();
    }

    /**
     * 递归查找 .apk 文件, 跳过隐藏目录
     */
    private void scanDir(File dir, List<File> results) {
        // listFiles returns null for unreadable or non-directory paths; such a path simply yields
        // no results.
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            // The match ignores case, so "Game.APK" is found as well as "game.apk".
            if (f.isFile() && f.getName().toLowerCase().endsWith(".apk")) {
                results.add(f);
            } else if (f.isDirectory() && !f.getName().startsWith(".")) {
                scanDir(f, results);
            }
        }
    }

    private void updateState() {
        // The empty-state text shows only while the list is empty, for example after the last file
        // is deleted.
        tvState.setVisibility(apkList.isEmpty() ? View.VISIBLE : View.GONE);
        tvState.setText(R.string.没有找到安装包);
    }
}
