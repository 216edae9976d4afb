package com.norvilin.file2.manager.explorer.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.format.Formatter;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.norvilin.file2.manager.explorer.App.activity.OpenZipFileActivity;
import com.norvilin.file2.manager.explorer.R;
import com.norvilin.file2.manager.explorer.databinding.DialogCompressBinding;
import com.norvilin.file2.manager.explorer.databinding.DialogCreateFolderBinding;
import com.norvilin.file2.manager.explorer.databinding.DialogDetailsBinding;
import com.norvilin.file2.manager.explorer.databinding.DialogRenameBinding;
import com.norvilin.file2.manager.explorer.databinding.DialogRenameSameNameValidationBinding;
import com.norvilin.file2.manager.explorer.databinding.DialogRenameValidationBinding;
import com.norvilin.file2.manager.explorer.databinding.DialogSortBinding;
import com.norvilin.file2.manager.explorer.event.CopyMoveEvent;
import com.norvilin.file2.manager.explorer.event.DisplayDeleteEvent;
import com.norvilin.file2.manager.explorer.event.RenameEvent;
import com.norvilin.file2.manager.explorer.model.InternalStorageFilesModel;
import com.norvilin.file2.manager.explorer.model.PhotoData;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * The file manager's file work (listing, search, copy, move, delete, rename, compress, extract,
 * favourites, opening a file by its type) and the dialogs that ask for it, shared by its screens.
 * Copy/move, delete and rename post CopyMoveEvent, DisplayDeleteEvent and RenameEvent on RxBus,
 * on the main thread.
 */
public class StorageUtils {
    // The image viewer and the video player that openFile starts, by class name
    public static final String DISPLAY_IMAGE_ACTIVITY = "com.norvilin.file2.manager.explorer.App.activity.DisplayImageActivity";
    /**
     * Started by class name through setClassName. A renamed activity fails only at start, which
     * shows the no-app toast.
     */
    public static final String VIDEO_PLAY_ACTIVITY = "com.norvilin.file2.manager.explorer.App.activity.VideoPlayActivity";

    /**
     * Deletes the file or the folder with everything in it; true when it is gone.
     */
    public static boolean deleteFile(File file, Context context) {
        // listFiles() is null for a plain file, which ends the recursion. Children go first
        // because File.delete() fails on a non-empty folder.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                // A child that cannot be deleted leaves its folder non-empty, so the folder's
                // delete and the result are false.
                deleteFile(child, context);
            }
        }
        return file.delete();
    }

    /**
     * The saved favourite paths; empty when none was ever saved.
     */
    public static ArrayList<String> getFavouriteList(Context context) {
        ArrayList<String> favouriteList = PreferencesManager.getFavouriteList(context);
        // Never null, so callers can add to it straight away.
        return favouriteList == null ? new ArrayList<>() : favouriteList;
    }

    /**
     * Adds the files to the favourites or removes them.
     */
    public static void setFavourite(Context context, ArrayList<File> files, boolean favourite) {
        ArrayList<String> favouriteList = getFavouriteList(context);
        for (File file : files) {
            // Removing first keeps a path from appearing twice. Favouriting again moves it to the
            // end: with [a, b], favouriting a gives [b, a].
            favouriteList.remove(file.getPath());
            if (favourite) {
                favouriteList.add(file.getPath());
            }
        }
        // Saved once for the whole batch.
        PreferencesManager.setFavouriteList(context, favouriteList);
    }

    public static InternalStorageFilesModel getFileModel(File file, ArrayList<String> favouriteList) {
        InternalStorageFilesModel model = new InternalStorageFilesModel();
        model.setFileName(file.getName());
        model.setFilePath(file.getPath());
        model.setDir(file.isDirectory());
        // Matched by exact path string, so two paths that reach the same file count as different.
        model.setFavorite(favouriteList.contains(file.getPath()));
        // Folders get a null MIME type; the adapters rely on that.
        model.setMimeType(file.isDirectory() ? null : Utils.getMimeTypeFromFilePath(file.getPath()));
        model.setSize(file.length());
        model.setDateModified(file.lastModified());
        return model;
    }

    /**
     * The files as list rows, sorted by the saved sort type.
     */
    public static ArrayList<InternalStorageFilesModel> getFileModels(Context context, ArrayList<File> files) {
        // The favourites are read once for all the files, not per file.
        ArrayList<String> favouriteList = getFavouriteList(context);
        ArrayList<InternalStorageFilesModel> list = new ArrayList<>();
        for (File file : files) {
            list.add(getFileModel(file, favouriteList));
        }
        sortList(context, list);
        return list;
    }

    /**
     * The folder's entries, those whose names start with a dot left out, sorted by the saved sort
     * type; empty when the folder cannot be read.
     */
    public static ArrayList<InternalStorageFilesModel> getFileList(Context context, File dir) {
        ArrayList<File> files = new ArrayList<>();
        // A null or unreadable folder gives an empty list.
        File[] children = dir == null ? null : dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (!child.getName().startsWith(".")) {
                    files.add(child);
                }
            }
        }
        return getFileModels(context, files);
    }

    /**
     * Sorts by PreferencesManager's sort type: 1 name ascending, 2 name descending, 3 size
     * descending, 4 size ascending, 5 newest, 6 oldest; another value sorts newest first.
     */
    public static void sortList(Context context, ArrayList<InternalStorageFilesModel> list) {
        // Collections.sort is stable, so rows with equal keys keep their input order. The list is
        // sorted in place.
        switch (PreferencesManager.getSortType(context)) {
            case 1:
                // Name comparison ignores case: "b.txt" and "B.txt" are equal and keep their input
                // order.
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
            case 6:
                Collections.sort(list, (o1, o2) -> Long.compare(o1.getDateModified(), o2.getDateModified()));
                break;
            // Also handles 5, and any stored value outside 1-6.
            default:
                Collections.sort(list, (o1, o2) -> Long.compare(o2.getDateModified(), o1.getDateModified()));
                break;
        }
    }

    /**
     * The files and folders under root whose names hold the query, ignoring case; hidden ones
     * (names starting with a dot) and what is inside them are left out. Blocks: call it off the
     * main thread.
     */
    public static ArrayList<File> searchFiles(File root, String query) {
        ArrayList<File> result = new ArrayList<>();
        File[] children = root.listFiles();
        // An empty query returns nothing rather than every file.
        if (children != null && !query.isEmpty()) {
            // Locale.ROOT keeps matching the same on every device; the Turkish dotted and dotless
            // i would otherwise change it.
            String lowerQuery = query.toLowerCase(Locale.ROOT);
            for (File child : children) {
                if (!child.getName().startsWith(".")) {
                    if (child.getName().toLowerCase(Locale.ROOT).contains(lowerQuery)) {
                        result.add(child);
                    }
                    // A matching folder is listed, then searched, so its matches follow it:
                    // depth-first order.
                    if (child.isDirectory()) {
                        result.addAll(searchFiles(child, query));
                    }
                }
            }
        }
        return result;
    }

    /**
     * The files under root of the given kinds, each a MIME type's start ("audio/",
     * "application/zip") or an extension without its dot ("pdf"); hidden ones (names starting with
     * a dot) and what is inside hidden folders are left out. Blocks: call it off the main thread.
     */
    public static ArrayList<File> findFiles(File root, String... kinds) {
        ArrayList<File> result = new ArrayList<>();
        File[] children = root.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.getName().startsWith(".")) {
                    continue;
                }
                if (child.isDirectory()) {
                    result.addAll(findFiles(child, kinds));
                    continue;
                }
                String mimeType = Utils.getMimeTypeFromFilePath(child.getPath());
                for (String kind : kinds) {
                    // && binds tighter than ||, so either test adds the file. Kind "pdf" matches
                    // "x.pdf" by name even though its MIME type starts with "application/".
                    if (mimeType != null && mimeType.startsWith(kind)
                            || child.getName().toLowerCase(Locale.ROOT).endsWith("." + kind)) {
                        result.add(child);
                        // break keeps a file from being added twice when several kinds match.
                        // Folders are never returned.
                        break;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Copies, or with isMove moves, the files into destDir; a name already there gets " (1)",
     * " (2)", … before its extension. A folder is not put into itself, and a move into the folder
     * the file is in does nothing. Posts CopyMoveEvent with the files at their destination and,
     * for a move, the paths they left; returns the files at their destination.
     */
    public static ArrayList<File> copyFiles(ArrayList<File> files, File destDir, boolean isMove) throws IOException {
        ArrayList<File> copyMoveList = new ArrayList<>();
        ArrayList<String> deleteList = new ArrayList<>();
        for (File file : files) {
            // Paths are compared with "/" appended, so /a/b counts as inside /a but /ab does not.
            // A copy into the same folder goes ahead and gets " (1)".
            if ((destDir.getPath() + "/").startsWith(file.getPath() + "/") || (isMove && destDir.equals(file.getParentFile()))) {
                continue;
            }
            // Only the top-level name is made unique; names inside a copied folder stay as they
            // are.
            File target = getUniqueFile(destDir, file.getName());
            // A move first tries renameTo, which moves nothing across file systems. If it fails,
            // the file is copied and then the source deleted.
            if (!isMove || !file.renameTo(target)) {
                // An IOException stops the loop and no event is posted; files already handled stay
                // where they went.
                copy(file, target);
                if (isMove) {
                    deleteFile(file, null);
                }
            }
            copyMoveList.add(target);
            if (isMove) {
                deleteList.add(file.getPath());
            }
        }
        postEvent(new CopyMoveEvent(copyMoveList, deleteList));
        return copyMoveList;
    }

    private static void copy(File source, File target) throws IOException {
        if (source.isDirectory()) {
            target.mkdirs();
            File[] children = source.listFiles();
            if (children != null) {
                for (File child : children) {
                    copy(child, new File(target, child.getName()));
                }
            }
        } else {
            try (InputStream in = new FileInputStream(source)) {
                write(in, target);
            }
        }
    }

    private static void write(InputStream in, File target) throws IOException {
        // FileOutputStream truncates an existing target.
        try (OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int count;
            // read() returns -1 at the end. With an 8192-byte buffer it never returns 0.
            while ((count = in.read(buffer)) > 0) {
                out.write(buffer, 0, count);
            }
        }
    }

    /**
     * dir/name, or the first of "name (1).ext", "name (2).ext", … that does not exist.
     */
    public static File getUniqueFile(File dir, String name) {
        File file = new File(dir, name);
        // dot > 0 treats a leading-dot name as all base: ".nomedia" becomes ".nomedia (1)".
        // "a.tar.gz" becomes "a.tar (1).gz".
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name;
        String extension = dot > 0 ? name.substring(dot) : "";
        // Numbering starts at 1 and takes the first free name.
        for (int i = 1; file.exists(); i++) {
            file = new File(dir, base + " (" + i + ")" + extension);
        }
        return file;
    }

    /**
     * Deletes the files and folders and posts DisplayDeleteEvent with the paths that are gone;
     * returns those paths.
     */
    public static ArrayList<String> deleteFiles(Context context, ArrayList<File> files) {
        ArrayList<String> deleteList = new ArrayList<>();
        for (File file : files) {
            // Only paths that are gone are listed. The event is posted even when the list is
            // empty.
            if (deleteFile(file, context)) {
                deleteList.add(file.getPath());
            }
        }
        postEvent(new DisplayDeleteEvent(deleteList));
        return deleteList;
    }

    /**
     * Renames the file in its folder; a favourite keeps its place under the new path. Posts
     * RenameEvent. Null, with nothing changed, when the name is empty, already taken or the rename
     * fails.
     */
    public static File renameFile(Context context, File file, String newName) {
        // The trimmed name is used, so " b.txt " renames to "b.txt".
        File newFile = new File(file.getParentFile(), newName.trim());
        // Existence is checked before renameTo because renameTo may replace an existing target.
        if (newName.trim().isEmpty() || newFile.exists() || !file.renameTo(newFile)) {
            return null;
        }
        ArrayList<String> favouriteList = getFavouriteList(context);
        // Only this exact path is updated in place; the list order stays the same.
        int index = favouriteList.indexOf(file.getPath());
        if (index >= 0) {
            favouriteList.set(index, newFile.getPath());
            PreferencesManager.setFavouriteList(context, favouriteList);
        }
        postEvent(new RenameEvent(file, newFile));
        return newFile;
    }

    /**
     * The new folder; null when the name is empty or already taken or the folder cannot be made.
     */
    public static File createFolder(File parent, String name) {
        File folder = new File(parent, name.trim());
        // mkdirs() also creates any missing parents.
        if (name.trim().isEmpty() || folder.exists() || !folder.mkdirs()) {
            return null;
        }
        return folder;
    }

    /**
     * Writes the files and folders, with everything in them, into zipFile.
     */
    public static File compressFiles(ArrayList<File> files, File zipFile) throws IOException {
        // An existing zipFile is overwritten. On an IOException the partly written zip is left
        // behind.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipFile))) {
            for (File file : files) {
                addToZip(out, file, file.getName());
            }
        }
        return zipFile;
    }

    private static void addToZip(ZipOutputStream out, File file, String entryName) throws IOException {
        if (file.isDirectory()) {
            // A folder entry ends in "/", which ZipEntry.isDirectory() tests; this also keeps
            // empty folders.
            out.putNextEntry(new ZipEntry(entryName + "/"));
            out.closeEntry();
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    // Entry names hold only the path below the chosen item, such as
                    // "docs/a/b.txt"; the item's own parent folders stay out of the zip.
                    addToZip(out, child, entryName + "/" + child.getName());
                }
            }
            return;
        }
        out.putNextEntry(new ZipEntry(entryName));
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) > 0) {
                out.write(buffer, 0, count);
            }
        }
        out.closeEntry();
    }

    /**
     * Extracts the entries of the zip whose names start with prefix ("" for all) into destDir,
     * replacing files of the same name; entries that would land outside destDir are skipped.
     */
    public static File extractZip(File zip, String prefix, File destDir) throws IOException {
        // The trailing separator keeps "/x/out2" from passing as inside "/x/out".
        String destPath = destDir.getCanonicalPath() + File.separator;
        try (ZipFile zipFile = new ZipFile(zip)) {
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File target = new File(destDir, entry.getName());
                // The prefix is tested on the raw entry name, and the entry keeps its full path:
                // with prefix "docs/", "docs/a.txt" goes to destDir/docs/a.txt. An entry like
                // "../a" resolves outside destDir and is skipped.
                if (!entry.getName().startsWith(prefix) || !(target.getCanonicalPath() + File.separator).startsWith(destPath)) {
                    continue;
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                } else {
                    // Parent folders are made first because a zip need not hold entries for its
                    // folders.
                    target.getParentFile().mkdirs();
                    try (InputStream in = zipFile.getInputStream(entry)) {
                        write(in, target);
                    }
                }
            }
        }
        return destDir;
    }

    public static Uri getUriForFile(Context context, File file) {
        // The authority must match the FileProvider declared for this package. A file outside its
        // configured paths makes it throw IllegalArgumentException.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
    }

    /**
     * Opens the file by its MIME type: an image in DisplayImageActivity and a video in
     * VideoPlayActivity (as the one item of Constant's lists, "pos" 0), a zip in
     * OpenZipFileActivity ("ZipName", "ZipPath"), anything else with ACTION_VIEW through the
     * FileProvider.
     */
    public static void openFile(Activity activity, InternalStorageFilesModel model) {
        String mimeType = model.getMimeType();
        Intent intent;
        // The viewer pages through a one-item list, so "pos" 0 is always this file.
        if (mimeType != null && (mimeType.startsWith("image/") || mimeType.startsWith("video/"))) {
            PhotoData data = new PhotoData();
            data.setFileName(model.getFileName());
            data.setFilePath(model.getFilePath());
            data.setFavorite(model.isFavorite());
            ArrayList<PhotoData> displayList = new ArrayList<>();
            displayList.add(data);
            boolean isImage = mimeType.startsWith("image/");
            if (isImage) {
                Constant.displayImageList = displayList;
            } else {
                Constant.displayVideoList = displayList;
            }
            Constant.arrayListFilePaths = new ArrayList<>();
            // setClassName with the activity targets this app's own package.
            intent = new Intent().setClassName(activity, isImage ? DISPLAY_IMAGE_ACTIVITY : VIDEO_PLAY_ACTIVITY);
            intent.putExtra("pos", 0);
        } else if ("application/zip".equals(mimeType)) {
            intent = new Intent(activity, OpenZipFileActivity.class);
            intent.putExtra("ZipName", model.getFileName());
            intent.putExtra("ZipPath", model.getFilePath());
        } else {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(getUriForFile(activity, new File(model.getFilePath())), mimeType == null ? "*/*" : mimeType);
            // Without this flag, the receiving app cannot read the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // When no app can handle the intent, a toast is shown instead of a crash.
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, R.string.fm_no_app, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Offers the files to other apps; folders are left out.
     */
    public static void shareFiles(Activity activity, ArrayList<File> files) {
        ArrayList<Uri> uris = new ArrayList<>();
        for (File file : files) {
            if (file.isFile()) {
                uris.add(getUriForFile(activity, file));
            }
        }
        // When every item is a folder, no chooser is shown.
        if (uris.isEmpty()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("*/*");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.fm_send)));
    }

    // Events reach MainActivity's subscribers on the main thread, where they touch its views.
    private static void postEvent(Object event) {
        // Each post is queued, so subscribers run after the caller returns, in the order of
        // posting.
        new Handler(Looper.getMainLooper()).post(() -> RxBus.getInstance().post(event));
    }

    /**
     * Runs work off the main thread, then onDone on it; an IOException shows as a toast before
     * onDone.
     */
    public static void runInBackground(Activity activity, IOTask work, Runnable onDone) {
        new Thread(() -> {
            String error = null;
            try {
                work.run();
            } catch (IOException e) {
                // Only IOException turns into a toast; any other exception ends the thread before
                // onDone.
                error = e.toString();
            }
            // An effectively final copy, so the lambda below can capture it.
            String message = error;
            activity.runOnUiThread(() -> {
                if (message != null) {
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                }
                onDone.run();
            });
        }).start();
    }

    public interface IOTask {
        void run() throws IOException;
    }

    /**
     * Shows the binding's view as a dialog without a title.
     */
    public static Dialog showDialog(Activity activity, ViewBinding binding) {
        Dialog dialog = new Dialog(activity);
        // Window features must be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        // A transparent window background, so only the layout's own drawing shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        return dialog;
    }

    /**
     * Asks for the new name; an empty one is refused, a taken one is reported, and a changed
     * extension is confirmed first. onDone runs after the rename.
     */
    public static void showRenameDialog(Activity activity, File file, Runnable onDone) {
        DialogRenameBinding binding = DialogRenameBinding.inflate(activity.getLayoutInflater());
        binding.edtFileName.setText(file.getName());
        Dialog dialog = showDialog(activity, binding);
        binding.btnCancel.setOnClickListener(v -> dialog.dismiss());
        binding.btnOk.setOnClickListener(v -> {
            String newName = binding.edtFileName.getText().toString().trim();
            if (newName.isEmpty()) {
                Toast.makeText(activity, R.string.fm_enter_name, Toast.LENGTH_SHORT).show();
            } else if (new File(file.getParentFile(), newName).exists()) {
                DialogRenameSameNameValidationBinding sameName = DialogRenameSameNameValidationBinding.inflate(activity.getLayoutInflater());
                Dialog sameNameDialog = showDialog(activity, sameName);
                sameName.btnOk.setOnClickListener(view -> sameNameDialog.dismiss());
            } else if (file.isFile() && !getExtension(newName).equalsIgnoreCase(getExtension(file.getName()))) {
                DialogRenameValidationBinding validation = DialogRenameValidationBinding.inflate(activity.getLayoutInflater());
                Dialog validationDialog = showDialog(activity, validation);
                validation.btnCancel.setOnClickListener(view -> validationDialog.dismiss());
                validation.btnOk.setOnClickListener(view -> {
                    validationDialog.dismiss();
                    dialog.dismiss();
                    rename(activity, file, newName, onDone);
                });
            } else {
                dialog.dismiss();
                rename(activity, file, newName, onDone);
            }
        });
    }

    private static void rename(Activity activity, File file, String newName, Runnable onDone) {
        // Any failure shows the same-name message.
        if (renameFile(activity, file, newName) == null) {
            Toast.makeText(activity, R.string.fm_same_name_message, Toast.LENGTH_SHORT).show();
        }
        // onDone runs whether or not the rename succeeded.
        onDone.run();
    }

    private static String getExtension(String name) {
        int dot = name.lastIndexOf('.');
        // A name whose only dot is first, such as ".bashrc", has no extension.
        return dot > 0 ? name.substring(dot + 1) : "";
    }

    /**
     * Asks for a folder name and makes the folder in parent; an empty or taken name is refused.
     */
    public static void showCreateFolderDialog(Activity activity, File parent, Runnable onDone) {
        DialogCreateFolderBinding binding = DialogCreateFolderBinding.inflate(activity.getLayoutInflater());
        Dialog dialog = showDialog(activity, binding);
        binding.btnCancel.setOnClickListener(v -> dialog.dismiss());
        binding.btnOk.setOnClickListener(v -> {
            String name = binding.edtFileName.getText().toString();
            if (name.trim().isEmpty()) {
                Toast.makeText(activity, R.string.fm_enter_name, Toast.LENGTH_SHORT).show();
            } else if (createFolder(parent, name) == null) {
                Toast.makeText(activity, R.string.fm_same_name_message, Toast.LENGTH_SHORT).show();
            } else {
                dialog.dismiss();
                onDone.run();
            }
        });
    }

    /**
     * Asks for the zip's name (".zip" added when missing) and compresses the files into destDir
     * off the main thread.
     */
    public static void showCompressDialog(Activity activity, ArrayList<File> files, File destDir, Runnable onDone) {
        DialogCompressBinding binding = DialogCompressBinding.inflate(activity.getLayoutInflater());
        // files must not be empty. The first name without its extension is suggested: "report.pdf"
        // gives "report".
        String name = files.get(0).getName();
        binding.edtFileName.setText(name.lastIndexOf('.') > 0 ? name.substring(0, name.lastIndexOf('.')) : name);
        Dialog dialog = showDialog(activity, binding);
        binding.btnCancel.setOnClickListener(v -> dialog.dismiss());
        binding.btnOk.setOnClickListener(v -> {
            String zipName = binding.edtFileName.getText().toString().trim();
            // ".ZIP" in any case is kept as it is.
            if (!zipName.toLowerCase(Locale.ROOT).endsWith(".zip")) {
                zipName += ".zip";
            }
            File zipFile = new File(destDir, zipName);
            // An empty entry has become ".zip" at this point and is refused.
            if (zipName.equals(".zip")) {
                Toast.makeText(activity, R.string.fm_enter_name, Toast.LENGTH_SHORT).show();
            } else if (zipFile.exists()) {
                Toast.makeText(activity, R.string.fm_same_name_message, Toast.LENGTH_SHORT).show();
            } else {
                dialog.dismiss();
                runInBackground(activity, () -> compressFiles(files, zipFile), onDone);
            }
        });
    }

    /**
     * Asks before deleting the files off the main thread.
     */
    public static void showDeleteDialog(Activity activity, ArrayList<File> files, Runnable onDone) {
        new MaterialAlertDialogBuilder(activity)
                .setMessage(activity.getString(R.string.fm_delete_message, files.size()))
                .setNegativeButton(R.string.fm_cancel, null)
                .setPositiveButton(R.string.fm_delete, (dialog, which) -> runInBackground(activity, () -> deleteFiles(activity, files), onDone))
                .show();
    }

    /**
     * Saves the chosen sort type (PreferencesManager's codes), then runs onDone.
     */
    public static void showSortDialog(Activity activity, Runnable onDone) {
        DialogSortBinding binding = DialogSortBinding.inflate(activity.getLayoutInflater());
        // Order matters: button i stands for sort code i + 1.
        View[] buttons = {binding.radioNameAsc, binding.radioNameDes, binding.radioSizeDes, binding.radioSizeAsc,
                binding.radioTimeDec, binding.radioTimeAsc};
        int sortType = PreferencesManager.getSortType(activity);
        // An out-of-range stored value selects index 4, code 5, matching sortList's default.
        binding.radioButtonGroup.check(buttons[sortType >= 1 && sortType <= 6 ? sortType - 1 : 4].getId());
        // The six choices hold the order already
        binding.groupOrder.setVisibility(View.GONE);
        Dialog dialog = showDialog(activity, binding);
        binding.btnCancel.setOnClickListener(v -> dialog.dismiss());
        binding.btnDone.setOnClickListener(v -> {
            // With no button checked, nothing is saved, but onDone still runs.
            for (int i = 0; i < buttons.length; i++) {
                if (buttons[i].getId() == binding.radioButtonGroup.getCheckedRadioButtonId()) {
                    PreferencesManager.setSortType(activity, i + 1);
                }
            }
            dialog.dismiss();
            onDone.run();
        });
    }

    /**
     * Name, type, size, date and path; an image's size in pixels too.
     */
    public static void showDetailsDialog(Activity activity, File file) {
        DialogDetailsBinding binding = DialogDetailsBinding.inflate(activity.getLayoutInflater());
        String mimeType = Utils.getMimeTypeFromFilePath(file.getPath());
        binding.txtTitle.setText(activity.getString(R.string.fm_detail_name, file.getName()));
        binding.txtFormat.setText(activity.getString(R.string.fm_detail_format, file.isDirectory()
                ? activity.getString(R.string.fm_folder) : mimeType == null ? "*/*" : mimeType));
        // A folder shows File.length(), not the size of its contents.
        binding.txtFileSize.setText(activity.getString(R.string.fm_detail_size, Formatter.formatShortFileSize(activity, file.length())));
        binding.txtTime.setText(activity.getString(R.string.fm_detail_time,
                new SimpleDateFormat("MMM dd, yyyy HH:mm").format(file.lastModified())));
        binding.txtPath.setText(activity.getString(R.string.fm_detail_path, file.getPath()));
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the image header is read; no pixels are loaded.
        options.inJustDecodeBounds = true;
        if (mimeType != null && mimeType.startsWith("image/")) {
            BitmapFactory.decodeFile(file.getPath(), options);
        }
        binding.txtResolution.setText(activity.getString(R.string.fm_detail_resolution, options.outWidth + " x " + options.outHeight));
        // outWidth stays at or below 0 for non-images and undecodable files, which hides the row.
        binding.loutResolution.setVisibility(options.outWidth > 0 ? View.VISIBLE : View.GONE);
        binding.loutDuration.setVisibility(View.GONE);
        Dialog dialog = showDialog(activity, binding);
        binding.btnOk.setOnClickListener(v -> dialog.dismiss());
    }
}
