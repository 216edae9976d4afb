/*
 * Each change to the search box calls search(), which starts a new background search and tags it
 * with the next value of searchCount. The result is posted back to the UI thread, and a run whose
 * tag is no longer the latest is dropped, so a slow earlier search cannot overwrite a newer one.
 * searchList is the list handed to the adapter and indexed by the click handler, and it is only
 * refilled on the UI thread.
 */
package com.norvilin.file2.manager.explorer.App.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norvilin.file2.manager.explorer.App.BaseActivity;
import com.norvilin.file2.manager.explorer.adapter.FavouriteAdapter;
import com.norvilin.file2.manager.explorer.databinding.ActivitySearchNewBinding;
import com.norvilin.file2.manager.explorer.model.InternalStorageFilesModel;
import com.norvilin.file2.manager.explorer.utils.StorageUtils;

import java.util.ArrayList;

/**
 * Searches the files and folders of external storage by name as the user types, off the main
 * thread; a found folder opens in StorageActivity, a file as StorageUtils.openFile opens it.
 */
public class MySearchActivity extends BaseActivity {
    private ActivitySearchNewBinding binding;
    private final ArrayList<InternalStorageFilesModel> searchList = new ArrayList<>();
    private FavouriteAdapter adapter;
    // Counts the searches started; only the latest one's result is shown
    private int searchCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        adapter = new FavouriteAdapter(this, searchList, false);
        adapter.setOnItemClickListener((position, v) -> {
            // A negative position points to no row, so the tap is ignored.
            if (position < 0) {
                return;
            }
            InternalStorageFilesModel model = searchList.get(position);
            if (model.isDir()) {
                Intent intent = new Intent(this, StorageActivity.class);
                // StorageActivity.setRoot reads these two extras and makes the tapped folder the
                // root of the screen it opens.
                intent.putExtra("type", "OpenFolder");
                intent.putExtra("folderPath", model.getFilePath());
                startActivity(intent);
            } else {
                StorageUtils.openFile(this, model);
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.ivBackSearch.setOnClickListener(v -> finish());
        binding.ivClear.setOnClickListener(v -> binding.edtSearch.setText(""));
        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming makes a query of spaces alone count as empty.
                search(s.toString().trim());
            }
        });
    }

    private void search(String query) {
        // Each call takes a new tag. For example, typing "a" then "b" quickly gives the "a" search
        // tag 1 and the "ab" search tag 2. If the "a" search ends after the "ab" search has
        // started, its tag 1 no longer equals searchCount 2, so its result is skipped.
        int count = ++searchCount;
        // The progress bar shows only for a non-empty query. An empty query still runs a search,
        // and its result replaces the list.
        binding.progressBar.setVisibility(query.isEmpty() ? View.GONE : View.VISIBLE);
        new Thread(() -> {
            ArrayList<InternalStorageFilesModel> result = StorageUtils.getFileModels(this,
                    StorageUtils.searchFiles(Environment.getExternalStorageDirectory(), query));
            runOnUiThread(() -> {
                // searchCount is read and written only on the UI thread, so this comparison sees
                // the latest search started.
                if (count != searchCount) {
                    return;
                }
                searchList.clear();
                searchList.addAll(result);
                adapter.notifyDataSetChanged();
                binding.progressBar.setVisibility(View.GONE);
                // The empty message needs both no results and a non-empty query, so clearing the
                // box never shows it.
                binding.llEmpty.setVisibility(result.isEmpty() && !query.isEmpty() ? View.VISIBLE : View.GONE);
            });
        }).start();
    }
}
