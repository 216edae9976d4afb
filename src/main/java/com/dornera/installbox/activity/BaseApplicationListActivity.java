/*
 * Lists the installed apps that have a launcher entry and offers actions on each one. A subclass
 * chooses system or user apps through shouldShowSystemApps and supplies the title through
 * getTitleResId. onCreate sets up the bars, views and search box, then starts a background scan.
 * onPostExecute swaps the sorted result into allAppList, and applyFilter copies the matching
 * entries into displayAppList, which AppListAdapter shows as a two-column grid. Tapping a card
 * opens a choice dialog whose selected index goes through handleActionSelection. Extract and share
 * copy the APK from its sourceDir into a folder under external storage, and share copies it once
 * more into app-specific storage and sends it through a FileProvider URI.
 */
package com.dornera.installbox.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.norvilin.file2.manager.explorer.App.activity.StorageActivity;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.tapadoo.alerter.Alerter;
import com.dornera.installbox.R;
import com.dornera.installbox.util.DialogUtil;
import com.dornera.installbox.utils.AppBean;
import com.dornera.installbox.utils.BackgroundTask;
import com.dornera.installbox.utils.FileUtil;
import com.dornera.installbox.utils.Utils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 软件列表基类, 承载系统/用户应用列表
 */
public abstract class BaseApplicationListActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Returning true keeps only packages with FLAG_SYSTEM and returning false keeps only packages
     * without it. It is called once for each scanned package inside the background task's
     * doInBackground.
     */
    protected abstract boolean shouldShowSystemApps();

    /**
     * The string resource id written into tvTitle by initView.
     */
    protected abstract int getTitleResId();

    /**
     * Holds the full scan result, already sorted by name. onPostExecute replaces its contents and
     * applyFilter reads it on every keystroke.
     */
    private final ArrayList<AppBean> allAppList = new ArrayList<>();
    /**
     * The adapter holds this same list instance, so applyFilter clears and refills it in place
     * before it notifies the adapter.
     */
    private final ArrayList<AppBean> displayAppList = new ArrayList<>();
    /**
     * Bound to the main looper so that copyFileForShare, running on a worker thread, can post
     * toasts and start the chooser on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private RecyclerView rv;
    private LinearLayout llEmpty;
    private TextView tvTitle;
    private AppCompatImageView ivSearch;
    private LinearLayout llSearchContainer;
    private AppCompatEditText etSearch;
    private AppListAdapter adapter;
    /**
     * Read by toggleSearchBar to flip visibility and by onBackPressed to decide whether Back only
     * closes the search bar.
     */
    private boolean isSearchExpanded = false;
    /**
     * Keeps the last trimmed keyword so that text typed before the scan finishes still filters the
     * list once onPostExecute reapplies it.
     */
    private String currentKeyword = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_application_list);
        // Order matters: initView assigns etSearch, rv and llEmpty before initSearch and
        // applyFilter use them, and loadApplications comes last.
        initImmersionBar();
        initView();
        initSearch();
        loadApplications();
    }

    /**
     * 初始化沉浸式状态栏
     */
    private void initImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.appbarColor)  //设置状态栏颜色
                .navigationBarColor(R.color.backgroundColor)  //设置导航栏颜色
                .autoDarkModeEnable(true)  //自动状态栏字体和导航栏图标变色，必须指定状态栏颜色和导航栏颜色才可以自动变色
                .keyboardEnable(true)  //软键盘  解决软键盘与底部输入框冲突问题
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();
    }

    private void initView() {
        // 初始化 Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        tvTitle = findViewById(R.id.tv_title);
        ivSearch = findViewById(R.id.iv_search);
        llSearchContainer = findViewById(R.id.ll_search_container);
        etSearch = findViewById(R.id.et_search);
        rv = findViewById(R.id.rv);
        llEmpty = findViewById(R.id.ll_empty);
        // A cache of 9999 keeps nearly every bound card alive once it scrolls off screen, so
        // scrolling back does not rebind it, at the cost of memory.
        rv.setItemViewCacheSize(9999);
        rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // 根据传入的标题资源设置标题
        tvTitle.setText(getString(getTitleResId()));
        // This has to run before getSupportActionBar, which returns null until a toolbar is
        // installed.
        setSupportActionBar(toolbar);

        // 启用 ActionBar 返回按钮
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // The built-in title is hidden because tvTitle already shows the text from
            // getTitleResId.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setHomeButtonEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the overridden onBackPressed, so a tap on the navigation icon
                // closes an open search bar before it leaves the screen.
                onBackPressed();
            }
        });
        // The activity's own onClick handles the icon and toggles the search bar.
        ivSearch.setOnClickListener(this);
    }

    private void initSearch() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filters on every edit. Clearing the text from toggleSearchBar also lands here
                // and brings back the full list.
                applyFilter(s == null ? "" : s.toString());
            }
        });
    }

    private void loadApplications() {
        // Shows the shared loading dialog, which onPostExecute closes once the scan is done.
        Utils.LoadingDialog(BaseApplicationListActivity.this);
        new BackgroundTask(BaseApplicationListActivity.this) {
            // Carries the scan result from doInBackground to onPostExecute, so allAppList is never
            // touched during the scan.
            private ArrayList<AppBean> newAppList;

            @Override
            public void doInBackground() {
                // 通过 Launcher MAIN 过虑, 只保留可启动入口的非系统/系统应用
                newAppList = getAllLauncherIconPackages(BaseApplicationListActivity.this);
                // Sorts by label without regard to case and treats a null name as an empty string,
                // so it sorts first. For example, "apple" comes before "Banana" even though 'B' is
                // less than 'a' in plain code-point order.
                Collections.sort(newAppList, new Comparator<AppBean>() {
                    @Override
                    public int compare(AppBean lhs, AppBean rhs) {
                        String left = lhs.getAppName() == null ? "" : lhs.getAppName();
                        String right = rhs.getAppName() == null ? "" : rhs.getAppName();
                        return left.compareToIgnoreCase(right);
                    }
                });
            }

            @Override
            public void onPostExecute() {
                Utils.loadDialog.dismiss();
                // The full list is replaced here, on the main thread where applyFilter reads it,
                // and only after the new list is built and sorted.
                allAppList.clear();
                allAppList.addAll(newAppList);
                // Reapplies whatever keyword is already in the box, so a search started during
                // loading stays in effect.
                applyFilter(currentKeyword);
            }
        }.execute();
    }

    /**
     * 获取启动器中的所有图标包应用列表 (根据 shouldShowSystemApps() 结果筛选系统/用户应用)
     *
     * @param activity 上下文
     * @return 应用列表
     */
    private ArrayList<AppBean> getAllLauncherIconPackages(BaseApplicationListActivity activity) {
        // 应用列表
        ArrayList<AppBean> list = new ArrayList<>();
        // Walks the launcher activities and builds one AppBean for each distinct package that
        // passes the system or user check. It reads the label, icon, version, APK path, size and
        // external-storage flag.
        PackageManager pm = activity.getPackageManager();
        Intent mainIntent = new Intent(Intent.ACTION_MAIN);
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        // Only activities that answer the launcher MAIN intent are returned, so apps without a
        // launcher icon never appear. A package with several launcher activities is listed once.
        List<ResolveInfo> infos = pm.queryIntentActivities(mainIntent, PackageManager.MATCH_ALL);
        // Set.add returns false for a package name already seen, which skips later launcher
        // activities of the same package. This check runs before the system filter.
        Set<String> listed = new HashSet<>();
        for (ResolveInfo info : infos) {
            try {
                String packName = info.activityInfo.packageName;
                if (!listed.add(packName)) {
                    continue;
                }
                // Throws NameNotFoundException if the package disappears after the query. The
                // catch below then drops just that package.
                PackageInfo packageInfo = pm.getPackageInfo(packName, 0);
                int flags = packageInfo.applicationInfo.flags;
                // 根据要求过滤系统/用户应用
                boolean isSystemApp = (flags & ApplicationInfo.FLAG_SYSTEM) != 0;
                // Keeps a package only when its FLAG_SYSTEM bit agrees with the subclass choice.
                // For example, a package without the flag is skipped when shouldShowSystemApps
                // returns true.
                if (isSystemApp != shouldShowSystemApps()) {
                    continue;
                }
                AppBean appBean = new AppBean();
                appBean.setAppPackageName(packName);
                // The icon and label come from the first launcher activity returned for the
                // package, because later activities of the same package were skipped above.
                Drawable image = info.loadIcon(pm);
                CharSequence title = info.loadLabel(pm);
                appBean.setAppIcon(image);
                // Falls back to the package name when there is no label, so applyFilter and the
                // sort always have a name to compare.
                appBean.setAppName(title == null ? packName : title.toString());
                // 获取应用的安装包路径
                String sourceDir = packageInfo.applicationInfo.sourceDir;
                appBean.sourceDir = sourceDir;
                // The same sourceDir path goes into both the public field and apkPath. The extract
                // and share actions read apkPath.
                appBean.setApkPath(sourceDir);
                appBean.setAppVersion(packageInfo.versionName);
                File file = new File(sourceDir);
                // When the APK file cannot be found, setAppSize is not called and the card shows
                // whatever size AppBean holds by default.
                if (file.exists()) {
                    appBean.setAppSize(file.length());
                }
                appBean.setSd((flags & ApplicationInfo.FLAG_EXTERNAL_STORAGE) != 0);
                appBean.isSystem = isSystemApp;
                list.add(appBean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    // 根据关键字过滤全量列表并刷新 RecyclerView
    private void applyFilter(String keyword) {
        // A null keyword becomes an empty string, and surrounding spaces are trimmed, so a keyword
        // of only spaces shows the whole list.
        currentKeyword = keyword == null ? "" : keyword.trim();
        displayAppList.clear();
        if (TextUtils.isEmpty(currentKeyword)) {
            displayAppList.addAll(allAppList);
        } else {
            // Matches a lower-cased substring of either the app name or the package name. For
            // example, " NOTE " trims to "NOTE", becomes "note", and matches both "My Notes" and
            // "org.sample.notepad".
            String lowerKeyword = currentKeyword.toLowerCase();
            for (int i = 0; i < allAppList.size(); i++) {
                AppBean item = allAppList.get(i);
                String name = item.getAppName();
                String packageName = item.getAppPackageName();
                if ((!TextUtils.isEmpty(name) && name.toLowerCase().contains(lowerKeyword))
                        || (!TextUtils.isEmpty(packageName) && packageName.toLowerCase().contains(lowerKeyword))) {
                    displayAppList.add(item);
                }
            }
        }
        // The adapter is created on the first call. Later calls pass the same displayAppList back,
        // which only resets the reference and triggers a full notify.
        if (adapter == null) {
            adapter = new AppListAdapter(displayAppList);
            rv.setAdapter(adapter);
        } else {
            adapter.filteredList(displayAppList);
        }
        // Runs after the adapter update, so an empty result hides the grid and shows the empty
        // view.
        updateEmptyState();
    }

    // 切换空数据提示和列表展示
    private void updateEmptyState() {
        if (displayAppList.isEmpty()) {
            rv.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            rv.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
        }
    }

    private void toggleSearchBar() {
        // Closing the bar clears the text, and the TextWatcher then restores the full list.
        // Opening it focuses the field.
        isSearchExpanded = !isSearchExpanded;
        llSearchContainer.setVisibility(isSearchExpanded ? View.VISIBLE : View.GONE);
        if (isSearchExpanded) {
            etSearch.requestFocus();
        } else {
            etSearch.setText("");
            etSearch.clearFocus();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_search) {
            toggleSearchBar();
        }
    }

    @Override
    public void onBackPressed() {
        // While search is open, Back only closes it and never leaves the activity.
        if (isSearchExpanded) {
            toggleSearchBar();
            return;
        }
        super.onBackPressed();
    }

    /**
     * 显示应用功能操作菜单, 允许针对当前应用执行具体操作
     *
     * @param appBean 选中的应用信息
     */
    private void showAppActionsDialog(AppBean appBean) {
        // The position of each entry has to match the index branches in handleActionSelection.
        CharSequence[] items = new CharSequence[]{
                getString(R.string.打开软件),
                getString(R.string.卸载软件),
                getString(R.string.复制包名),
                getString(R.string.提取APK),
                getString(R.string.软件详情),
                getString(R.string.分享软件)
        };
        final AlertDialog dialog = new MaterialAlertDialogBuilder(this)
                .setPositiveButton(R.string.确定, null)
                .setNegativeButton(R.string.取消, null)
                .setSingleChoiceItems(items, 3, null)
                .create();
        dialog.setTitle(appBean.getAppName());
        // The positive button exists only once the dialog is shown, so its click handler is
        // replaced here. This lets the dialog stay open when nothing is checked.
        dialog.setOnShowListener(dialogInterface -> {
            Button okButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int checkedItemPosition = dialog.getListView().getCheckedItemPosition();
                    // 未选中则直接返回
                    if (checkedItemPosition == AdapterView.INVALID_POSITION) {
                        return;
                    }
                    dialog.dismiss();
                    // 根据点击的具体项执行相应操作
                    handleActionSelection(checkedItemPosition, appBean);
                }
            });
        });
        dialog.show();
        // 设置对话框宽度为屏幕宽度的90%
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // Divides before multiplying in integer math. For example, 1080 px gives 1080 / 10 * 9 =
        // 972 px, and 1085 px also gives 972 px because the division drops the remainder.
        params.width = getResources().getDisplayMetrics().widthPixels / 10 * 9;
        dialog.getWindow().setAttributes(params);
    }

    /**
     * 根据所选项索引执行对应的应用操作
     *
     * @param index   点击的菜单项索引
     * @param appBean 当前选中的应用
     */
    private void handleActionSelection(int index, AppBean appBean) {
        // Indexes 0 to 5 follow the item array in showAppActionsDialog, and any other value does
        // nothing.
        if (index == 0) {
            openApp(appBean);
        } else if (index == 1) {
            uninstallApp(appBean);
        } else if (index == 2) {
            copyPackageName(appBean);
        } else if (index == 3) {
            extractApk(appBean);
        } else if (index == 4) {
            openAppDetails(appBean);
        } else if (index == 5) {
            shareApp(appBean);
        }
    }

    /**
     * 打开选中的应用
     *
     * @param appBean 应用信息
     */
    @SuppressLint("QueryPermissionsNeeded")
    private void openApp(AppBean appBean) {
        Intent intent;
        try {
            // Returns null when the package has no launch intent. In that case only a toast with
            // the menu label is shown.
            intent = getPackageManager().getLaunchIntentForPackage(appBean.getAppPackageName());
            if (intent != null) {
                startActivity(intent);
            } else {
                Toast.makeText(BaseApplicationListActivity.this, R.string.打开软件, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 卸载选中的应用
     *
     * @param appBean 应用信息
     */
    private void uninstallApp(AppBean appBean) {
        Intent intent;
        try {
            // An ACTION_DELETE intent with a package: URI hands the removal over to the system
            // uninstaller. Errors such as having no handler are only logged.
            intent = new Intent(Intent.ACTION_DELETE, Uri.fromParts("package", appBean.getAppPackageName(), null));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 复制包名到剪切板
     *
     * @param appBean 应用信息
     */
    private void copyPackageName(AppBean appBean) {
        try {
            String packageName = appBean.getAppPackageName();
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // The clip label is "clipboard" and the content is the bare package name.
            ClipData clipData = ClipData.newPlainText("clipboard", packageName);
            clipboard.setPrimaryClip(clipData);
            Alerter.create(BaseApplicationListActivity.this)
                    .setTitle(R.string.复制成功)
                    .setText(R.string.已成功将内容复制到剪切板)
                    .setBackgroundColorInt(getResources().getColor(R.color.success)).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 提取 APK 安装包到指定目录
     *
     * @param appBean 应用信息
     */
    private void extractApk(final AppBean appBean) {
        try {
            // The loading dialog stays up until onPostExecute dismisses it, whether or not the
            // save worked.
            Utils.LoadingDialog(BaseApplicationListActivity.this);
            new BackgroundTask(BaseApplicationListActivity.this) {
                private boolean saved;

                @Override
                public void doInBackground() {
                    try (InputStream in = new FileInputStream(new File(appBean.getApkPath()))) {
                        // The file name is the app name, a dash and the version, so "Notes" at
                        // version "2.1" becomes "Notes-2.1.apk". saveFile deletes any existing
                        // file of that name first.
                        saved = saveFile(in, FileUtil.getExternalStorageDir().concat("/APK安装工具箱/应用管理/安装包/"), appBean.getAppName() + "-" + appBean.getAppVersion() + ".apk");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onPostExecute() {
                    Utils.loadDialog.dismiss();
                    // saved stays false when the APK cannot be opened or when saveFile reports a
                    // failed write or close. In that case only the failure toast appears.
                    if (!saved) {
                        Toast.makeText(BaseApplicationListActivity.this, "提取失败", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // This path is rebuilt here and must match the one used in doInBackground.
                    String extractedFilePath = FileUtil.getExternalStorageDir().concat("/APK安装工具箱/应用管理/安装包/") + appBean.getAppName() + "-" + appBean.getAppVersion() + ".apk";
                    String extractedFolderPath = FileUtil.getExternalStorageDir().concat("/APK安装工具箱/应用管理/安装包/");
                    new MaterialAlertDialogBuilder(BaseApplicationListActivity.this)
                            .setTitle(R.string.提取成功)
                            .setMessage(BaseApplicationListActivity.this.getString(R.string.已保存到) + "\n" + extractedFilePath)
                            .setPositiveButton("查看", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // StorageActivity receives the mode "OpenFolder" and the
                                    // folder to show as extras.
                                    Intent intent = new Intent(BaseApplicationListActivity.this, StorageActivity.class);
                                    intent.putExtra("type", "OpenFolder");
                                    intent.putExtra("folderPath", extractedFolderPath);
                                    BaseApplicationListActivity.this.startActivity(intent);
                                    dialog.dismiss();
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .setCancelable(false) // 不可点击其他位置关闭对话框
                            .show();
                }
            }.execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开系统应用详情页
     *
     * @param appBean 应用信息
     */
    private void openAppDetails(AppBean appBean) {
        try {
            // Opens the system settings page for this package, addressed by a package: URI.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", appBean.getAppPackageName(), null));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 分享 APK 安装包到外部应用
     *
     * @param appBean 应用信息
     */
    private void shareApp(final AppBean appBean) {
        // When all-files access is already granted, the copy starts right away. Otherwise the
        // permission dialog runs first and shareAppInternal runs only after the grant.
        if (!XXPermissions.isGrantedPermission(BaseApplicationListActivity.this, Permission.MANAGE_EXTERNAL_STORAGE)) {
            requestManageStoragePermission(new Runnable() {
                @Override
                public void run() {
                    shareAppInternal(appBean);
                }
            });
            return;
        }
        shareAppInternal(appBean);
    }

    private void shareAppInternal(final AppBean appBean) {
        try {
            Utils.LoadingDialog(BaseApplicationListActivity.this);
            new BackgroundTask(BaseApplicationListActivity.this) {
                @Override
                public void doInBackground() {
                    // The copy is named after the app alone, without the version, so each share
                    // overwrites the last copy for that app name.
                    BaseApplicationListActivity.this.copySdcardFile(appBean.getApkPath(), FileUtil.getExternalStorageDir().concat("/APK安装工具箱/应用管理/安装包/") + appBean.getAppName() + ".apk");
                }

                @Override
                public void onPostExecute() {
                    Utils.loadDialog.dismiss();
                    String extractedFilePath = FileUtil.getExternalStorageDir().concat("/APK安装工具箱/应用管理/安装包/") + appBean.getAppName() + ".apk";
                    // shareInstaller copies this file once more into app-specific storage before
                    // sharing it.
                    BaseApplicationListActivity.this.shareInstaller(extractedFilePath);
                }
            }.execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void requestManageStoragePermission(final Runnable grantedAction) {
        // Both buttons start with null listeners, and their real handlers are set in the
        // OnShowListener so that each click can dismiss the dialog itself.
        final AlertDialog permissionDialog = new MaterialAlertDialogBuilder(BaseApplicationListActivity.this)
                .setPositiveButton(R.string.申请, null)
                .setNegativeButton(R.string.拒绝, null)
                .create();
        permissionDialog.setTitle(getString(R.string.申请权限));
        // Html.fromHtml renders any markup in the message string resource.
        permissionDialog.setMessage(Html.fromHtml(getString(R.string.储存权限)));
        permissionDialog.setOnShowListener(dialogInterface -> {
            Button okButton = permissionDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            Button cancelButton = permissionDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    permissionDialog.dismiss();
                    XXPermissions.with(BaseApplicationListActivity.this).permission(Permission.MANAGE_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean allGranted) {
                            // The deferred action runs only when every requested permission was
                            // granted.
                            if (allGranted && grantedAction != null) {
                                grantedAction.run();
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                            if (doNotAskAgain) {
                                // After a permanent denial, this opens the settings page for the
                                // denied permissions. The deferred share is not run afterwards.
                                XXPermissions.startPermissionActivity(BaseApplicationListActivity.this, permissions);
                            }
                        }
                    });
                }
            });
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    permissionDialog.dismiss();
                }
            });
        });
        permissionDialog.show();
        // 设置对话框宽度为屏幕宽度的90%
        WindowManager.LayoutParams params = permissionDialog.getWindow().getAttributes();
        // Uses the same 90 percent width rule as showAppActionsDialog.
        params.width = getResources().getDisplayMetrics().widthPixels / 10 * 9;
        permissionDialog.getWindow().setAttributes(params);
    }

    /**
     * 分享已经生成的安装包文件
     *
     * @param path 安装包绝对路径
     */
    private void shareInstaller(final String path) {
        // The progress dialog opened here is closed inside copyFileForShare, either by
        // copySdcardFile or by the branch where the directory is null.
        DialogUtil.showDialog(BaseApplicationListActivity.this, "生成中");
        // The copy runs on a worker thread, so a large APK does not block the screen;
        // copyFileForShare posts its toasts and the chooser back to the main handler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                copyFileForShare(path);
            }
        }).start();
    }

    private Uri copyFileForShare(String oldPath) {
        // getExternalFilesDir returns null when external storage is unavailable. The subdirectory
        // and the file inside it both use the name share_apk.apk.
        File sharedDir = getExternalFilesDir("share_apk.apk");
        if (sharedDir == null) {
            DialogUtil.dismissDialog();
            handler.post(() -> Toast.makeText(BaseApplicationListActivity.this, "分享失败", Toast.LENGTH_SHORT).show());
            return null;
        }
        // The fixed name means each share overwrites the previous shared copy.
        File sharedFile = new File(sharedDir, "share_apk.apk");
        String newPath = sharedFile.getPath();
        // copySdcardFile returns -1 on any exception, and that ends the share with a toast.
        if (copySdcardFile(oldPath, newPath) == -1) {
            handler.post(() -> Toast.makeText(BaseApplicationListActivity.this, "分享失败", Toast.LENGTH_SHORT).show());
            return null;
        }
        File newFile = new File(newPath);
        // Builds a content URI. The authority comes from a string resource and has to match the
        // provider the app declares.
        Uri uri = FileProvider.getUriForFile(this, getString(R.string.file_provider_authority), newFile);
        // From API 24, a content URI with a read grant is sent. Earlier versions send a plain file
        // URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.setType("*/*");
            handler.post(() -> startActivity(Intent.createChooser(intent, "分享到")));
        } else {
            Uri fileUri = Uri.fromFile(newFile);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_STREAM, fileUri);
            intent.setType("*/*");
            handler.post(() -> startActivity(Intent.createChooser(intent, "分享到")));
        }
        // shareInstaller discards this return value, and the failure paths return null.
        return uri;
    }

    /**
     * 复制 sdcard 下文件
     */
    public int copySdcardFile(String fromFile, String toFile) {
        // Creates missing parent folders first, because FileOutputStream fails when the directory
        // does not exist.
        File target = new File(toFile);
        File parent = target.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // 使用 try-with-resources 自动关闭输入输出流
        try (InputStream input = new FileInputStream(fromFile);
             OutputStream output = new FileOutputStream(target)) {
            byte[] buf = new byte[8 * 1024];
            int len;
            // Copies in 8 KB chunks until read returns -1 or 0. The FileOutputStream truncates any
            // existing target first.
            while ((len = input.read(buf)) > 0) {
                output.write(buf, 0, len);
            }
            // Both the success path and the failure path dismiss the DialogUtil dialog, so every
            // copy closes it. The return value is 0 on success and -1 on any exception.
            DialogUtil.dismissDialog();
            return 0;
        } catch (Exception ex) {
            DialogUtil.dismissDialog();
            return -1;
        }
    }

    /**
     * 保存文件到指定目录, 返回是否完整写入
     */
    public static boolean saveFile(InputStream inputStream, String savePath, String fileName) {
        // The result becomes true only after the whole stream has been written, and it is set back
        // to false if a close fails in the finally block.
        boolean saved = false;
        BufferedOutputStream bos = null;
        FileOutputStream fos = null;
        File file;
        try {
            File dir = new File(savePath);
            if (!dir.exists()) {//判断文件目录是否存在
                dir.mkdirs();
            }
            file = new File(savePath, fileName);
            if (file.exists()) {
                // Deletes an existing file of the same name so the new copy replaces it.
                file.delete();
            }
            fos = new FileOutputStream(file);
            bos = new BufferedOutputStream(fos);
            byte[] buf = new byte[8192];
            int len;
            while ((len = inputStream.read(buf)) != -1) {
                bos.write(buf, 0, len);
            }
            saved = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (bos != null) {
                    bos.close();
                }
                if (fos != null) {
                    fos.close();
                }
                if (inputStream != null) {
                    // This also closes the caller's stream. extractApk closes it again through
                    // try-with-resources, and a second close of a FileInputStream does nothing.
                    inputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
                saved = false;
            }
        }
        return saved;
    }

    /**
     * notifyDataSetChanged is used on purpose in filteredList, so the lint warning is suppressed
     * for the class.
     */
    @SuppressLint("NotifyDataSetChanged")
    public class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.ViewHolder> {

        /**
         * Refers to the activity's displayAppList rather than a copy, so applyFilter's in-place
         * changes appear here after a notify.
         */
        private List<AppBean> data;

        public AppListAdapter(List<AppBean> data) {
            this.data = data;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_apk, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The position indexes the current data list, so a bind always reflects the latest
            // filter.
            final AppBean appBean = data.get(position);

            // 通过 View 绑定层级，读取图标/名称/版本
            MaterialCardView cardView = holder.itemView.findViewById(R.id.cardview1);
            ImageView imageView = holder.itemView.findViewById(R.id.img_icon);
            TextView name = holder.itemView.findViewById(R.id.song);
            TextView version = holder.itemView.findViewById(R.id.packagename);
            TextView size = holder.itemView.findViewById(R.id.size);

            name.setText(appBean.getAppName());
            // Shows the version string after a "V " prefix.
            version.setText("V " + appBean.getAppVersion());

            // 直接读取包扫描时缓存的图标资源，避免重复取包信息
            imageView.setImageDrawable(appBean.getAppIcon());

            // 将 byte 转换成易懂的大小单位，保留两位小数
            DecimalFormat df = new DecimalFormat("0.00");
            // Converts bytes to MB. For example, 5,242,880 bytes gives 5.00MB. Sizes under one
            // megabyte show in KB, and an unknown size shows "0.00KB".
            double sizeInMB = appBean.getAppSize() / 1024.0 / 1024.0;
            if (sizeInMB >= 1) {
                size.setText(df.format(sizeInMB) + "MB");
            } else {
                // Below one megabyte the size is shown in KB. For example, 512,000 bytes is about
                // 0.488 MB, and 0.488 × 1024 gives "500.00KB".
                double sizeInKB = sizeInMB * 1024.0;
                size.setText(df.format(sizeInKB) + "KB");
            }

            // The listener is rebuilt on each bind, so the card always opens the dialog for the
            // item now bound to it.
            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showAppActionsDialog(appBean);
                }
            });

        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        /**
         * Swaps the list reference and redraws every item without computing the differences.
         */
        public void filteredList(ArrayList<AppBean> filteredNames) {
            this.data = filteredNames;
            notifyDataSetChanged();
        }


        /**
         * Holds no view references, so onBindViewHolder looks up each child view on every bind.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public ViewHolder(View itemView) {
                super(itemView);
            }
        }
    }
}
