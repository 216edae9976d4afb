/*
 * The folder string holds all navigation inside the zip. A tap on a folder, a tap on the header,
 * and back each set folder and call loadList. loadList rereads the zip's entries and rebuilds both
 * the item list and the header path from that string. Listing happens on the calling thread.
 * Extracting one tapped entry (openEntry) or the whole zip (extract) goes to
 * StorageUtils.runInBackground, with a callback that hides the progress bar. Extracting the whole
 * zip passes through showExtractDialog and, when the folder exists, showRenameZipDialog, whose
 * rename button loops back to showExtractDialog.
 */
package com.norvilin.file2.manager.explorer.App.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norvilin.file2.manager.explorer.App.BaseActivity;
import com.norvilin.file2.manager.explorer.R;
import com.norvilin.file2.manager.explorer.adapter.FavouriteAdapter;
import com.norvilin.file2.manager.explorer.adapter.HeaderAdapter;
import com.norvilin.file2.manager.explorer.databinding.ActivityOpenZipFileBinding;
import com.norvilin.file2.manager.explorer.databinding.DialogExtractBinding;
import com.norvilin.file2.manager.explorer.databinding.DialogRenameZipBinding;
import com.norvilin.file2.manager.explorer.model.InternalStorageFilesModel;
import com.norvilin.file2.manager.explorer.utils.StorageUtils;
import com.norvilin.file2.manager.explorer.utils.Utils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Lists the entries of the zip "ZipPath" (titled "ZipName") folder by folder and extracts it
 * into a folder the user names next to it. A tapped file is extracted into
 * "<external storage>/<app name>/.zipExtract" and opened from there.
 */
public class OpenZipFileActivity extends BaseActivity {
    private ActivityOpenZipFileBinding binding;
    private File zip;
    private String zipName;
    // The entry path of the folder shown: "" at the zip's root, else ending in "/"
    private String folder = "";
    private final ArrayList<InternalStorageFilesModel> entryList = new ArrayList<>();
    private final ArrayList<String> headerList = new ArrayList<>();
    private FavouriteAdapter adapter;
    private HeaderAdapter headerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOpenZipFileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        zipName = getIntent().getStringExtra("ZipName");
        // "ZipPath" must be present, because new File(null) throws a NullPointerException.
        zip = new File(getIntent().getStringExtra("ZipPath"));
        binding.txtHeaderTitle.setText(zipName);
        adapter = new FavouriteAdapter(this, entryList, false);
        adapter.setOnItemClickListener((position, v) -> {
            if (position < 0) {
                return;
            }
            InternalStorageFilesModel model = entryList.get(position);
            if (model.isDir()) {
                // A folder model's path is its entry prefix ending in "/", so it becomes the new
                // folder as it is.
                folder = model.getFilePath();
                loadList();
            } else {
                openEntry(model);
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        headerAdapter = new HeaderAdapter(this, headerList, (position, v) -> {
            // Keeps the first "position" folder names of the path
            String path = "";
            // headerList[0] is the zip name, so the path starts from index 1. For example, with
            // headers ["a.zip", "docs", "img"], position 2 gives "docs/img/" and position 0 gives
            // "", the zip root.
            for (int i = 1; i <= position; i++) {
                path += headerList.get(i) + "/";
            }
            folder = path;
            loadList();
        });
        binding.rvHeader.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvHeader.setAdapter(headerAdapter);
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.btnCancel.setOnClickListener(v -> finish());
        binding.btnExtract.setOnClickListener(v -> showExtractDialog());
        // The first listing is at the zip root, since folder starts as "".
        loadList();
    }

    // The entries directly in the folder shown; a folder that only shows in the paths of its entries counts too
    private void loadList() {
        // Many entries can share the same first folder name, so keying by name keeps one row per
        // child. Insertion order is kept, but sortList reorders the rows afterwards.
        LinkedHashMap<String, InternalStorageFilesModel> children = new LinkedHashMap<>();
        try (ZipFile zipFile = new ZipFile(zip)) {
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                // This skips entries outside the folder and the folder's own directory entry. For
                // example, with folder "docs/", the entry "docs/" itself is skipped.
                if (!entry.getName().startsWith(folder) || entry.getName().equals(folder)) {
                    continue;
                }
                String rest = entry.getName().substring(folder.length());
                // A remaining "/" means the entry lies deeper, so only its first name is taken as
                // a child folder. With folder "docs/", "docs/img/a.png" gives folder "img",
                // "docs/img/" gives "img" too, and "docs/b.txt" gives file "b.txt".
                boolean isDir = rest.contains("/");
                String name = isDir ? rest.substring(0, rest.indexOf('/')) : rest;
                // The first entry seen for a name wins, so a folder's date is taken from whichever
                // entry under it comes first in the zip.
                if (children.containsKey(name)) {
                    continue;
                }
                InternalStorageFilesModel model = new InternalStorageFilesModel();
                model.setFileName(name);
                model.setFilePath(folder + name + (isDir ? "/" : ""));
                model.setDir(isDir);
                model.setMimeType(isDir ? null : Utils.getMimeTypeFromFilePath(name));
                // ZipEntry.getSize gives -1 when the size is not known, and that value is stored
                // as it is.
                model.setSize(isDir ? 0 : entry.getSize());
                model.setDateModified(entry.getTime());
                children.put(name, model);
            }
        } catch (IOException e) {
            // On failure the rows gathered so far are still shown, and an empty result shows the
            // empty message.
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        entryList.clear();
        entryList.addAll(children.values());
        StorageUtils.sortList(this, entryList);
        adapter.notifyDataSetChanged();
        headerList.clear();
        headerList.add(zipName);
        // For example, "docs/img/" splits to "docs" and "img". The root "" splits to a single
        // empty string, which is skipped, leaving only the zip name.
        for (String name : folder.split("/")) {
            if (!name.isEmpty()) {
                headerList.add(name);
            }
        }
        headerAdapter.notifyDataSetChanged();
        binding.progressBar.setVisibility(View.GONE);
        binding.llEmpty.setVisibility(entryList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void openEntry(InternalStorageFilesModel model) {
        // Tapped files are extracted to a fixed folder, so opening the same entry again writes to
        // the same place.
        File extractDir = new File(Environment.getExternalStorageDirectory(), getString(R.string.app_name) + "/.zipExtract");
        binding.progressBar.setVisibility(View.VISIBLE);
        // The callback looks for the extracted file at its zip path under extractDir.
        StorageUtils.runInBackground(this, () -> StorageUtils.extractZip(zip, model.getFilePath(), extractDir), () -> {
            binding.progressBar.setVisibility(View.GONE);
            InternalStorageFilesModel extracted = new InternalStorageFilesModel();
            extracted.setFileName(model.getFileName());
            extracted.setFilePath(new File(extractDir, model.getFilePath()).getPath());
            extracted.setMimeType(model.getMimeType());
            StorageUtils.openFile(this, extracted);
        });
    }

    // Asks for the folder to extract into, next to the zip; a name that exists asks what to do
    private void showExtractDialog() {
        DialogExtractBinding extractBinding = DialogExtractBinding.inflate(getLayoutInflater());
        extractBinding.txtZipName.setText(zipName);
        // The suggested name drops a ".zip" suffix whatever its case, so "Photos.ZIP" suggests
        // "Photos".
        extractBinding.edtFileName.setText(zipName.toLowerCase().endsWith(".zip") ? zipName.substring(0, zipName.length() - 4) : zipName);
        Dialog dialog = StorageUtils.showDialog(this, extractBinding);
        extractBinding.btnCancel.setOnClickListener(v -> dialog.dismiss());
        extractBinding.btnOk.setOnClickListener(v -> {
            String name = extractBinding.edtFileName.getText().toString().trim();
            if (name.isEmpty()) {
                Toast.makeText(this, R.string.fm_enter_name, Toast.LENGTH_SHORT).show();
                return;
            }
            dialog.dismiss();
            // The folder is created next to the zip, named as the user typed.
            File destDir = new File(zip.getParentFile(), name);
            if (destDir.exists()) {
                showRenameZipDialog(destDir);
            } else {
                extract(destDir);
            }
        });
    }

    // Rename asks for another name; replace extracts into the folder, over files of the same name
    private void showRenameZipDialog(File destDir) {
        DialogRenameZipBinding renameBinding = DialogRenameZipBinding.inflate(getLayoutInflater());
        renameBinding.txtMsg.setText(getString(R.string.fm_folder_exists, destDir.getName()));
        Dialog dialog = StorageUtils.showDialog(this, renameBinding);
        renameBinding.btnRename.setOnClickListener(v -> {
            dialog.dismiss();
            // Rename reopens the first dialog, which again suggests the zip's own name.
            showExtractDialog();
        });
        renameBinding.btnReplace.setOnClickListener(v -> {
            dialog.dismiss();
            extract(destDir);
        });
        renameBinding.btnSkip.setOnClickListener(v -> dialog.dismiss());
    }

    private void extract(File destDir) {
        binding.progressBar.setVisibility(View.VISIBLE);
        // This passes an empty entry path, where openEntry passes the path of one entry.
        StorageUtils.runInBackground(this, () -> StorageUtils.extractZip(zip, "", destDir), () -> {
            binding.progressBar.setVisibility(View.GONE);
            Toast.makeText(this, getString(R.string.fm_extracted_to, destDir.getPath()), Toast.LENGTH_SHORT).show();
        });
    }

    @Override
    public void onBackPressed() {
        // Back leaves the screen only at the zip root. Otherwise it goes up one level.
        if (folder.isEmpty()) {
            super.onBackPressed();
        } else {
            // For example, "docs/img/" trims to "docs/img" and becomes "docs/". Then "docs/" trims
            // to "docs", which has no "/", and becomes "".
            String parent = folder.substring(0, folder.length() - 1);
            folder = parent.contains("/") ? parent.substring(0, parent.lastIndexOf('/') + 1) : "";
            loadList();
        }
    }
}
