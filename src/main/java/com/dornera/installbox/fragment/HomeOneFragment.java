/*
 * Runs the home tab: it shows internal storage usage, lists up to ten of the most recently
 * modified APK files found on external storage, and offers shortcut entries that open other
 * screens. onCreateView binds the views, fills in the storage figures on the main thread, and
 * starts a background scan whose result is posted back into recentApkList, the list the adapter
 * displays. Item actions (install, share, hide, delete, rename, details) change files on disk,
 * then edit recentApkList and notify the adapter at the matching index. Most navigation goes
 * through showPermission, which requires all-files access and uses openScreen to ignore repeated
 * taps.
 */
package com.dornera.installbox.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;
import android.text.Html;
import android.text.format.Formatter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvilin.file2.manager.explorer.App.activity.MySearchActivity;
import com.norvilin.file2.manager.explorer.App.activity.StorageActivity;
import com.norvilin.file2.manager.explorer.service.ImageDataService;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.dornera.installbox.R;
import com.dornera.installbox.activity.ApkActivity;
import com.dornera.installbox.activity.StepShowActivity;
import com.dornera.installbox.activity.SystemApplicationActivity;
import com.dornera.installbox.activity.UserApplicationActivity;
import com.dornera.installbox.adapter.RecentApkScanAdapter;
import com.dornera.installbox.base.Content;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HomeOneFragment extends Fragment implements View.OnClickListener{

    // ========== 公开接口 ==========
    private View mView;
    /**
     * Guard against repeated taps. showPermission sets it to true when it launches a screen
     * directly, and onActivityResult (request 0x01) and onResume clear it; most entry points
     * return early while it is true.
     */
    boolean openScreen = false;
    // 快捷操作回调接口
    public interface OnQuickActionListener {
        void onApkScanClicked();
        void onSystemAppClicked();
        void onUserAppClicked();
        void onViewAllScansClicked();
    }

    // ========== 私有字段 ==========
    private OnQuickActionListener quickActionListener;
    /**
     * The host activity, cast in onAttach. It serves as the context for intents, dialogs, popups
     * and toasts throughout.
     */
    private FragmentActivity fragmentActivity;

    // 存储空间
    private TextView tvStorageDetail, tvStorageFree, tvStoragePercent;
    private ProgressBar pbStorage;

    // 最近扫描APK/文件
    private RecyclerView rvRecentScans;
    private LinearLayout llEmptyRecent, llScanning;
    private RecentApkScanAdapter recentAdapter;
    /**
     * Backing list handed to RecentApkScanAdapter. It is final and is only edited in place
     * (clear/addAll/remove/set), each time on the main thread and followed by the matching notify
     * call.
     */
    private final List<File> recentApkList = new ArrayList<>();

    private LinearLayout llBtnInternalStorage, llActionApkScan;

    private AppCompatImageView ivQuickGuide;
    // ========== 生命周期 ==========

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is assigned only when the host implements the interface, so it stays null
        // otherwise.
        if (context instanceof OnQuickActionListener) {
            quickActionListener = (OnQuickActionListener) context;
        }
        // The cast is unconditional, so attaching to a host that is not a FragmentActivity throws
        // ClassCastException.
        fragmentActivity = (FragmentActivity) context;
    }

    @Override
    public void onClick(View v) {
        // Handles only the two views registered in setClicks; any other id falls through and does
        // nothing.
        if (v.getId() == R.id.ll_action_apk_scan) {
            if (openScreen) return;
            showPermission(fragmentActivity, new Intent(fragmentActivity, ApkActivity.class));
        }else if (v.getId() == R.id.ll_btn_internal_storage){
            if (openScreen) return;
            Intent intent = new Intent(fragmentActivity, StorageActivity.class);
            // The "Internal" extra is passed under the key "type" for StorageActivity to read.
            intent.putExtra("type", "Internal");
            showPermission(fragmentActivity, intent);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // initViews must run first, because setClicks and both loaders use the fields it assigns.
        mView = inflater.inflate(R.layout.fragment_home_one, container, false);
        initViews(mView);
        setClicks();
        loadStorageInfo();
        loadRecentApkScans();
        return mView;
    }

    private void setClicks() {
        llBtnInternalStorage.setOnClickListener(this);
        llActionApkScan.setOnClickListener(this);
    }

    // ========== 初始化 ==========

    private void initViews(View v) {
        // 存储信息
        tvStorageDetail = v.findViewById(R.id.tv_storage_detail);
        tvStorageFree = v.findViewById(R.id.tv_storage_free);
        tvStoragePercent = v.findViewById(R.id.tv_storage_percent);
        pbStorage = v.findViewById(R.id.pb_storage);

        // 最近扫描
        rvRecentScans = v.findViewById(R.id.rv_recent_scans);
        llEmptyRecent = v.findViewById(R.id.ll_empty_recent);
        llScanning = v.findViewById(R.id.ll_scanning);

        llBtnInternalStorage = v.findViewById(R.id.ll_btn_internal_storage);
        llActionApkScan = v.findViewById(R.id.ll_action_apk_scan);

        ivQuickGuide = v.findViewById(R.id.iv_quick_guide);
        // The guide opens directly, without the permission check or the openScreen guard.
        ivQuickGuide.setOnClickListener(view ->{
            Intent intent = new Intent(fragmentActivity, StepShowActivity.class);
            startActivity(intent);
        });

        rvRecentScans.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter receives recentApkList itself, so later in-place edits plus notify calls are
        // what refresh the rows.
        recentAdapter = new RecentApkScanAdapter(requireContext(), recentApkList);
        // Row callbacks route back into this fragment; install and delete act right away, without
        // the confirmation that the popup menu's delete shows.
        recentAdapter.setOnItemActionListener(new RecentApkScanAdapter.OnItemActionListener() {
            @Override
            public void onInstall(File file) {
                installApk(file);
            }

            @Override
            public void onDelete(File file) {
                deleteApkFile(file);
            }

            @Override
            public void onShowMenu(File file, int position, View anchor) {
                showApkMenu(file, position, anchor);
            }
        });
        rvRecentScans.setAdapter(recentAdapter);

        // 功能按钮点击事件
        View llActionSearchFile = v.findViewById(R.id.ll_action_search_file);
        llActionSearchFile.setOnClickListener(v1 -> {
                showPermission(fragmentActivity, new Intent(fragmentActivity, MySearchActivity.class));
        });

        View llActionUserApp = v.findViewById(R.id.ll_action_user_app);
        llActionUserApp.setOnClickListener(v1 -> {
            if (openScreen) return;
            showPermission(fragmentActivity, new Intent(fragmentActivity, UserApplicationActivity.class));
        });
        View llActionSystemApp = v.findViewById(R.id.ll_action_system_app);
        llActionSystemApp.setOnClickListener(v1 -> {
            if (openScreen) return;
            showPermission(fragmentActivity, new Intent(fragmentActivity, SystemApplicationActivity.class));
        });
        View tvViewAll = v.findViewById(R.id.tv_view_all);
        tvViewAll.setOnClickListener(v1 -> {
            if (openScreen) return;
            showPermission(fragmentActivity, new Intent(fragmentActivity, ApkActivity.class));
        });
    }

    // ========== APK菜单 ==========
    private void showApkMenu(File file, int position, View anchor) {
        // Each item's id equals its order value (0-5), and the switch below maps those ids to
        // actions.
        PopupMenu popup = new PopupMenu(fragmentActivity, anchor);
        popup.getMenu().add(0, 0, 0, "安装");
        popup.getMenu().add(0, 1, 1, "分享");
        popup.getMenu().add(0, 2, 2, "隐藏");
        popup.getMenu().add(0, 3, 3, "删除");
        popup.getMenu().add(0, 4, 4, "重命名");
        popup.getMenu().add(0, 5, 5, "详情");

        popup.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case 0: installApk(file); return true;
                case 1: shareApk(file); return true;
                // position is the row index reported by the adapter when the menu was opened.
                case 2: hideApk(file, position); return true;
                case 3: confirmDeleteApk(file, position); return true;
                case 4: showRenameDialog(file, position); return true;
                case 5: showDetailDialog(file); return true;
                default: return false;
            }
        });
        popup.show();
    }

    private void shareApk(File file) {
        // The authority is the package name plus ".provider" and must match a FileProvider
        // declared for the app; a file outside its configured paths makes getUriForFile throw
        // IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(fragmentActivity, fragmentActivity.getPackageName() + ".provider", file);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // A wildcard type lets any app that accepts a stream appear in the chooser.
        shareIntent.setType("*/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        fragmentActivity.startActivity(Intent.createChooser(shareIntent, "分享到"));
    }

    private void hideApk(File file, int position) {
        File hidden = new File(Content.APKS_PATH());
        // The hidden-files directory is created on demand before the move starts.
        if (!hidden.exists()) hidden.mkdirs();
        ProgressDialog progressDialog = new ProgressDialog(fragmentActivity);
        progressDialog.setMessage("隐藏中...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        // The copy runs on a worker thread so large APKs do not block the UI, and the result is
        // applied back on the UI thread.
        new Thread(() -> {
            File dest = new File(hidden, file.getName());
            boolean moved = moveFile(file, dest);
            fragmentActivity.runOnUiThread(() -> {
                progressDialog.dismiss();
                if (!moved) {
                    Toast.makeText(fragmentActivity, "隐藏失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The index is looked up again by file rather than by the passed position, because
                // the list may have been reloaded while the move ran. indexOf uses File.equals,
                // which compares paths.
                int current = recentApkList.indexOf(file);
                if (current >= 0) {
                    recentApkList.remove(current);
                    recentAdapter.notifyItemRemoved(current);
                }
                updateEmptyState();
                Toast.makeText(fragmentActivity, "隐藏成功", Toast.LENGTH_SHORT).show();
            });
        }).start();
    }

    private void deleteApkFile(File file) {
        // The index is taken before deleting. If delete returns false, the list is left unchanged
        // and no message appears.
        int pos = recentApkList.indexOf(file);
        if (file.delete()) {
            if (pos >= 0) {
                recentApkList.remove(pos);
                recentAdapter.notifyItemRemoved(pos);
            }
            updateEmptyState();
            Toast.makeText(fragmentActivity, "已删除 " + file.getName(), Toast.LENGTH_SHORT).show();
        }
    }

    private void confirmDeleteApk(File file, int position) {
        new MaterialAlertDialogBuilder(fragmentActivity)
                .setTitle("删除")
                .setMessage("确定删除 " + file.getName() + " 吗？")
                .setPositiveButton("删除", (dialog, which) -> deleteApkFile(file))
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * Renames within the same directory and keeps the APK extension. On success it replaces the
     * row at position with the new File.
     */
    private void showRenameDialog(File file, int position) {
        final Dialog dialog = new Dialog(fragmentActivity, R.style.WideDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_rename);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.CENTER);

        AppCompatEditText edtFileName = dialog.findViewById(R.id.edt_file_name);
        String name = file.getName();
        // Only the base name is shown for editing; the OK button adds ".apk" back if the user leaves
        // it out.
        edtFileName.setText(name.toLowerCase().endsWith(".apk") ? name.substring(0, name.length() - 4) : name);

        LinearLayout btnOk = dialog.findViewById(R.id.btn_ok);
        LinearLayout btnCancel = dialog.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(v -> dialog.dismiss());
        btnOk.setOnClickListener(v -> {
            String input = edtFileName.getText() == null ? "" : edtFileName.getText().toString().trim();
            // Blank or whitespace-only input is ignored and the dialog stays open.
            if (input.isEmpty()) return;
            // For example, "game" becomes "game.apk", while "Game.APK" is kept as typed because
            // the check is case-insensitive.
            if (!input.toLowerCase().endsWith(".apk")) input += ".apk";
            File newFile = new File(file.getParent(), input);
            if (file.renameTo(newFile)) {
                recentApkList.set(position, newFile);
                recentAdapter.notifyItemChanged(position);
                Toast.makeText(fragmentActivity, "重命名成功", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(fragmentActivity, "重命名失败", Toast.LENGTH_SHORT).show();
            }
            // The dialog closes after both success and failure, each of which has already shown
            // its own toast.
            dialog.dismiss();
        });
        dialog.show();
        if (dialog.getWindow() != null) {
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            // Width is applied after show() at 90% of the screen; for example, 1080 px gives 972
            // px.
            params.width = fragmentActivity.getResources().getDisplayMetrics().widthPixels * 9 / 10;
            dialog.getWindow().setAttributes(params);
        }
    }

    private void showDetailDialog(File file) {
        final Dialog dialog = new Dialog(fragmentActivity, R.style.WideDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_details);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Unlike the rename dialog, this one sits at the bottom of the screen.
        dialog.getWindow().setGravity(Gravity.BOTTOM);

        TextView tvName = dialog.findViewById(R.id.txt_title);
        TextView tvType = dialog.findViewById(R.id.txt_format);
        TextView tvModified = dialog.findViewById(R.id.txt_time);
        TextView tvSize = dialog.findViewById(R.id.txt_file_size);
        TextView tvPath = dialog.findViewById(R.id.txt_path);
        TextView tvRes = dialog.findViewById(R.id.txt_resolution);
        TextView btnOk = dialog.findViewById(R.id.btn_ok);
        LinearLayout loutRes = dialog.findViewById(R.id.lout_resolution);
        LinearLayout loutDur = dialog.findViewById(R.id.lout_duration);

        // Resolution and duration rows do not apply to an APK, so they are hidden whenever the
        // layout provides them.
        if (loutRes != null) loutRes.setVisibility(View.GONE);
        if (loutDur != null) loutDur.setVisibility(View.GONE);

        tvName.setText(file.getName());
        tvPath.setText(file.getAbsolutePath());
        // The MIME type is fixed to the APK type rather than detected from the file.
        tvType.setText("application/vnd.android.package-archive");
        tvSize.setText(Formatter.formatShortFileSize(fragmentActivity, file.length()));
        // The date pattern uses the device's default locale for the month name and AM/PM marker.
        tvModified.setText(new SimpleDateFormat("MMM dd, yyyy HH:mm a").format(file.lastModified()));

        btnOk.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * A move done as copy-then-delete, which also works when source and destination sit on
     * different volumes. Returns true once the copy completes.
     */
    private boolean moveFile(File source, File dest) {
        try (FileInputStream fis = new FileInputStream(source);
             FileOutputStream fos = new FileOutputStream(dest)) {
            byte[] buffer = new byte[4096];
            int read;
            // Copies in 4 KB chunks, and the source is deleted only after the whole copy succeeds;
            // on an IOException the source is kept and false is returned.
            while ((read = fis.read(buffer)) > 0) {
                fos.write(buffer, 0, read);
            }
            source.delete();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    // ========== 存储信息 ==========

    private void loadStorageInfo() {
        // 使用 StatFs 获取内部存储空间
        try {
            // Sizes come from the data partition (internal storage), not from external storage.
            StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
            long blockSize = stat.getBlockSizeLong();
            long totalBlocks = stat.getBlockCountLong();
            long availableBlocks = stat.getAvailableBlocksLong();

            long totalBytes = totalBlocks * blockSize;
            long freeBytes = availableBlocks * blockSize;
            long usedBytes = totalBytes - freeBytes;

            // Example: 64 GB total and 16 GB free gives 48 GB used, so percent = 48*100/64 = 75.
            // The division truncates, and a zero total yields 0 instead of dividing by zero.
            int percent = totalBytes > 0 ? (int) (usedBytes * 100 / totalBytes) : 0;

            // 更新 UI
            pbStorage.setProgress(percent);
            tvStorageDetail.setText("已用 " + formatSize(usedBytes) + " / 共 " + formatSize(totalBytes));
            tvStoragePercent.setText("已用 " + percent + "%");
            tvStorageFree.setText("可用 " + formatSize(freeBytes));
        } catch (Exception e) {
            // Any failure while reading StatFs replaces the figures with an error line and blanks
            // the other two fields.
            tvStorageDetail.setText("存储信息获取失败");
            tvStorageFree.setText("");
            tvStoragePercent.setText("");
        }
    }

    // ========== 最近扫描 ==========

    private void loadRecentApkScans() {
        // The spinner shows while both the list and the empty view are hidden; the posted result
        // hides the spinner and updateEmptyState picks which of the two to show.
        llScanning.setVisibility(View.VISIBLE);
        rvRecentScans.setVisibility(View.GONE);
        llEmptyRecent.setVisibility(View.GONE);

        // A new single-thread executor is created per call. shutdown() right after execute lets
        // the queued scan finish and then the thread ends.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(() -> {
            List<File> apkFiles = new ArrayList<>();

            // 扫描外部存储目录
            File externalDir = Environment.getExternalStorageDirectory();
            if (externalDir != null && externalDir.exists()) {
                // With depth starting at 0 and maxDepth 3, the root and directories up to three
                // levels below it are scanned.
                scanDirForApks(externalDir, apkFiles, 0, 3); // 最大递归深度为3
            }

            // 按最后修改时间降序排序，取最近修改的10个
            Collections.sort(apkFiles, (f1, f2) -> Long.compare(f2.lastModified(), f1.lastModified()));
            // subList is a view backed by apkFiles, which is not touched again after this point.
            List<File> recent = apkFiles.size() > 10 ? apkFiles.subList(0, 10) : apkFiles;

            // The list and views are changed only inside this main-thread post, keeping adapter
            // updates on the UI thread.
            handler.post(() -> {
                llScanning.setVisibility(View.GONE);
                recentApkList.clear();
                recentApkList.addAll(recent);
                recentAdapter.notifyDataSetChanged();
                updateEmptyState();
            });
        });
        executor.shutdown();
    }

    /**
     * 递归扫描目录中的APK文件
     * @param dir 目录
     * @param results 结果列表
     * @param depth 当前深度
     * @param maxDepth 最大递归深度
     */
    private void scanDirForApks(File dir, List<File> results, int depth, int maxDepth) {
        // This depth check is what stops recursion; at depth 4 the call returns before listing
        // anything.
        if (depth > maxDepth) return;
        if (dir == null || !dir.isDirectory()) return;

        File[] files = dir.listFiles();
        // listFiles returns null for unreadable directories or on I/O errors, so those are skipped
        // quietly.
        if (files == null) return;

        for (File f : files) {
            // The extension match is case-insensitive, so "A.APK" counts.
            if (f.isFile() && f.getName().toLowerCase().endsWith(".apk")) {
                results.add(f);
            } else if (f.isDirectory() && !f.getName().startsWith(".")) {
                scanDirForApks(f, results, depth + 1, maxDepth);
            }
        }
    }

    private void updateEmptyState() {
        if (recentApkList.isEmpty()) {
            rvRecentScans.setVisibility(View.GONE);
            llEmptyRecent.setVisibility(View.VISIBLE);
        } else {
            rvRecentScans.setVisibility(View.VISIBLE);
            llEmptyRecent.setVisibility(View.GONE);
        }
    }

    private void installApk(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri apkUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            apkUri = FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".provider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            apkUri = Uri.fromFile(file);
        }
        intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Any pending runtime restrictions on installing packages are left to the installer
        // activity that handles this intent.
        startActivity(intent);
    }

    // ========== 工具方法 ==========

    private String formatSize(long size) {
        // Uses 1024-based units with one decimal. For example, 1536 gives "1.5 KB", 1023 gives
        // "1023 B", and 3221225472 gives "3.0 GB".
        if (size >= 1024L * 1024 * 1024) {
            return String.format("%.1f GB", size / (1024.0 * 1024 * 1024));
        } else if (size >= 1024L * 1024) {
            return String.format("%.1f MB", size / (1024.0 * 1024));
        } else if (size >= 1024) {
            return String.format("%.1f KB", size / 1024.0);
        }
        return size + " B";
    }

    private void showPermission(Context context, Intent intent) {
        // When all-files access is already granted, the screen opens at once and openScreen blocks
        // further taps until it returns.
        if (XXPermissions.isGrantedPermission(context, Permission.MANAGE_EXTERNAL_STORAGE)) {
            openScreen = true;
            startActivityForResultSafely(fragmentActivity, intent, 0x01);
            return;
        }
        // The buttons start with null listeners; the real ones are attached in onShowListener,
        // because getButton only returns them once the dialog is shown.
        final AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                .setPositiveButton(R.string.申请, null)
                .setNegativeButton(R.string.拒绝, null)
                .create();
        dialog.setTitle(context.getString(R.string.申请权限));
        // The explanation string is parsed as HTML so its markup renders.
        dialog.setMessage(Html.fromHtml(context.getString(R.string.储存权限)));
        dialog.setOnShowListener(di -> {
            Button okButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            Button cancelButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            okButton.setOnClickListener(v -> {
                dialog.dismiss();
                XXPermissions.with(context)
                        .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean allGranted) {
                                if (allGranted) {
                                    // After the grant, ImageDataService is started before the
                                    // requested screen opens. openScreen is not set on this path.
                                    fragmentActivity.startService(new Intent(fragmentActivity,
                                            ImageDataService.class));
                                    startActivityForResultSafely(fragmentActivity, intent, 0x01);
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                if (doNotAskAgain) {
                                    // When the user chose not to be asked again, the system
                                    // permission settings page for those permissions opens
                                    // instead.
                                    XXPermissions.startPermissionActivity(context, permissions);
                                }
                            }
                        });
            });
            cancelButton.setOnClickListener(v -> dialog.dismiss());
        });
        dialog.show();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // The division happens first, so 1085 px gives 108*9 = 972 px.
        params.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 9;
        dialog.getWindow().setAttributes(params);
    }

    public void startActivityForResultSafely(Activity activity, Intent intent, int requestCode) {
        if (intent != null) {
            // The fragment's own startActivityForResult is called, so the result comes back to
            // this fragment's onActivityResult.
            startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 0x01, the one used for every launch here, clears the tap guard.
        if (requestCode == 0x01) {
            openScreen = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also clears the guard on resume, which covers returns that deliver no result to this
        // fragment.
        openScreen = false;
    }
}
