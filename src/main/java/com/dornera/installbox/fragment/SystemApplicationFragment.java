/*
 * Shows the device's system apps that have a launcher entry in a RecyclerView and offers per-app
 * actions from a dialog. The first onCreateView inflates the view and starts a background scan
 * that fills mAppAllList. When the scan ends, a copy becomes arrayList and goes to AppListAdapter;
 * filter() later replaces that list with the matching entries. Tapping a card opens a
 * single-choice dialog whose positive button launches the app, opens its uninstall or details
 * page, copies its package name, extracts the APK through saveFile, or shares it. Sharing copies
 * the APK with copySdcardFile into a folder under FileUtil.getExternalStorageDir(), and
 * shareInstaller then copies it again on a worker thread into the app's own external files and
 * opens a share chooser.
 */
package com.dornera.installbox.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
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
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.tapadoo.alerter.Alerter;
import com.dornera.installbox.R;
import com.dornera.installbox.others.utils.IosAlertDialog;
import com.dornera.installbox.utils.BackgroundTask;
import com.dornera.installbox.util.DialogUtil;
import com.dornera.installbox.utils.AppBean;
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
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SystemApplicationFragment extends Fragment {
	 private View mView;
	 private FragmentActivity fragmentActivity;
	 RecyclerView rv;
	 /**
	  * Master list of system launcher apps, filled by getAllLauncherIconPackages during the worker
	  * step of the task started in initView. filter() reads from it and never changes it, so
	  * clearing the search brings back every entry.
	  */
	 private final ArrayList<AppBean> mAppAllList= new ArrayList<>();
	 private final List<AppBean> mAppPersonalList;
	 private final List<AppBean> mAppSystemList;
	 Runnable runnableLocal;
	 Handler mHandlerLocal = new Handler(Looper.getMainLooper());
	 private int position;
	 private AppListAdapter adapter;
	 /**
	  * The list currently handed to the adapter. initView and filter() each replace it with a
	  * fresh list instead of editing it in place, so after each update the adapter's data and this
	  * field refer to the same list.
	  */
	 private ArrayList<AppBean> arrayList;
	 private final int REQUEST_APP_DETAILS_SETTINGS = 400;
	private Handler mHandler;
	private IosAlertDialog iosAlertDialog;


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The inflated view is kept across calls, so initView and its app scan run only once per
		// fragment instance. On a later call the old view is first detached from its previous
		// parent, because a view that already has a parent cannot be added to the new container.
		if(mView==null) {
			mView = inflater.inflate(R.layout.fragment_system_application, container, false);
			initView(mView);
			initOnclick();
		}else {
			ViewGroup viewGroup = (ViewGroup) mView.getParent();
			if(viewGroup!=null){
				viewGroup.removeView(mView);
			}
		}
		return mView;
	}


	/**
	 * Creates both category lists and a handler that reacts only to what == 1, by asking for the
	 * install-packages permission when it is missing. The no-argument Handler constructor binds to
	 * the looper of the thread that runs this constructor.
	 */
	public SystemApplicationFragment(){
		mAppPersonalList = new ArrayList<>();
		mAppSystemList = new ArrayList<>();
		mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 1) {
					if(!XXPermissions.isGrantedPermission(fragmentActivity,Manifest.permission.REQUEST_INSTALL_PACKAGES)) {
						AlertDialog dialog = new MaterialAlertDialogBuilder(fragmentActivity)
								.setPositiveButton(R.string.申请, null)
								.setNegativeButton(R.string.拒绝, null)
								.create();
						dialog.setTitle(fragmentActivity.getString(R.string.申请权限));
						dialog.setMessage(Html.fromHtml(fragmentActivity.getString(R.string.储存权限)));
						// The buttons are created with null listeners and rewired here once the
						// dialog is showing, so a click closes the dialog only through the
						// explicit dismiss() calls below.
						dialog.setOnShowListener(dialogInterface -> {
							Button btnPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
							Button btnNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
							btnPositive.setOnClickListener(v -> {
								dialog.dismiss();
								XXPermissions.with(fragmentActivity)
										// 申请单个权限
										.permission(Permission.REQUEST_INSTALL_PACKAGES)
										.request(new OnPermissionCallback() {
											@Override
											public void onGranted(List<String> permissions, boolean all) {
												// Only when every requested permission is granted:
												// the Utils loading dialog is shown, and it is
												// closed in onPostExecute when the task finishes.
												if (all) {
													try {
														Utils.LoadingDialog(fragmentActivity);
														new BackgroundTask(fragmentActivity) {
															@Override
															public void doInBackground() {

															}

															@Override
															public void onPostExecute() {
																Utils.loadDialog.dismiss();
															}
														}.execute();
													} catch (Exception e) {
													}
												}
											}

											@Override
											public void onDenied(List<String> permissions, boolean never) {
												// never is true when the permission was denied
												// permanently, so the user is sent to the system
												// permission page instead of being asked again.
												if (never) {
													XXPermissions.startPermissionActivity(fragmentActivity, permissions);
												}
											}
										});

										}
                            );
							btnNegative.setOnClickListener(v -> {
								dialog.dismiss();
							}
                            );
						});
						dialog.show();
						WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
						// The integer division runs first. A 1080-pixel-wide screen gives 1080 /
						// 10 * 9 = 972, and 1085 pixels gives the same 972, which is about nine
						// tenths of the width.
						lp.width = fragmentActivity.getResources().getDisplayMetrics().widthPixels / 10 * 9;
						dialog.getWindow().setAttributes(lp);
					}
				}
            }
        };
	}

	private void initView(View view){
		rv = view.findViewById(R.id.rv);
		ImmersionBar.with(this)
				.fitsSystemWindows(true)
				.statusBarColor(R.color.appbarColor)
				.navigationBarColor(R.color.backgroundColor)
				.autoDarkModeEnable(true)
				.init();
		// Keeps up to 9999 item views cached off screen instead of recycling them, so scrolling
		// back to a row reuses its view as it was.
		rv.setItemViewCacheSize(9999);
		// fragmentActivity is already set here because onAttach runs before onCreateView. The
		// loading dialog stays up while the scan runs in the background step, and onPostExecute
		// dismisses it.
		Utils.LoadingDialog(fragmentActivity);
		new com.dornera.installbox.utils.BackgroundTask(fragmentActivity) {
			@Override
			public void doInBackground() {
				SystemApplicationFragment.this.getAllLauncherIconPackages(fragmentActivity);
			}

			@Override
			public void onPostExecute() {
				Utils.loadDialog.dismiss();
				// The adapter gets a copy, so later replacements of arrayList by filter() never
				// touch mAppAllList.
				arrayList = new ArrayList<>(mAppAllList);
				adapter = new AppListAdapter(arrayList);
				rv.setAdapter(adapter);
			}
		}.execute();

	}

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
				// Every later use of the host depends on this cast, so the fragment must be
				// attached to a FragmentActivity, or this throws ClassCastException.
				fragmentActivity = (FragmentActivity) context;
    }

	private void initOnclick() {
		
	}

	/**
	 * This appends to mAppAllList and never clears it, so calling it a second time would add
	 * duplicates. Only packages that have a launcher activity and FLAG_SYSTEM set are kept. A
	 * package with several launcher activities is listed once.
	 */
	private ArrayList<AppBean> getAllLauncherIconPackages(Context context) {
		PackageManager pm = context.getPackageManager();
		AppBean appBean;
		Intent launchIntent = new Intent();
		launchIntent.setAction(Intent.ACTION_MAIN);
		launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
		// MATCH_ALL asks for the unfiltered result set. Each entry returned is one launcher
		// activity, so one package can appear several times.
		List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(launchIntent, PackageManager.MATCH_ALL);
		Set<String> listed = new HashSet<>();
		//for循环遍历ResolveInfo对象获取包名
		for (ResolveInfo info : list) {
			appBean = new AppBean();
			try {
				String pkName = info.activityInfo.packageName;
				appBean.setAppPackageName(pkName);
				Drawable drawable = info.loadIcon(pm);
				CharSequence charSequence = info.loadLabel(pm);
				appBean.setAppIcon(drawable);
				// The package name is used as the display name only when loadLabel returns null.
				appBean.setAppName(charSequence != null ? charSequence.toString() : pkName);
				// getPackageInfo throws for a package it cannot find. The catch below logs the
				// error and skips the entry, because the list add happens only at the end of the
				// try.
				PackageInfo pkgInfo = pm.getPackageInfo(pkName, 0);
				appBean.sourceDir = pkgInfo.applicationInfo.sourceDir;
				appBean.setApkPath(appBean.sourceDir);
				appBean.setAppVersion(pkgInfo.versionName);

				File apkFile = new File(appBean.sourceDir);
				// The size is set only when the APK file exists and this process can see it. The
				// log line that follows records the path and both checks for each entry.
				if (apkFile.exists()) {
					appBean.setAppSize(apkFile.length());
				}
				android.util.Log.d("AppInfo", "sourceDir=" + appBean.sourceDir + ", exists=" + apkFile.exists() + ", length=" + apkFile.length());

				// 系统应用判断，只收集系统应用
				int flags = pkgInfo.applicationInfo.flags;
				// setSd records whether FLAG_EXTERNAL_STORAGE is set, that is, whether the app is
				// installed on external storage.
				appBean.setSd((flags & ApplicationInfo.FLAG_EXTERNAL_STORAGE) != 0);
				appBean.isSystem = (flags & ApplicationInfo.FLAG_SYSTEM) != 0;
				// The system test runs first, so non-system packages are never recorded in listed.
				// HashSet.add returns false for a package already seen, and that false is what
				// drops a second launcher activity of the same app.
				if (appBean.isSystem && listed.add(pkName)) {
					mAppAllList.add(appBean);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// initView ignores this return value and reads mAppAllList directly in onPostExecute.
		return mAppAllList;
	}

	/**
	 分享APP
	 **/
	private void shareInstaller(String path) {
		//分享功能开始
		DialogUtil.showDialog(fragmentActivity, "生成中");
		// The copy in copyAndShareFile runs on a worker thread; the share sheet or the failure toast
		// goes back to the UI thread.
		new Thread(new Runnable() {
			@Override
			public void run() {
				copyAndShareFile(path);
			}
		}).start();
	}

	private Uri copyAndShareFile(String path) {
		// The copy goes to share_apk.apk inside the app's external files directory that is also
		// named share_apk.apk. FileOutputStream truncates the file, so each share overwrites the
		// previous copy.
		int result = copySdcardFile(path, fragmentActivity.getExternalFilesDir("share_apk.apk").getPath() + "/share_apk.apk");
		if (result != -1) {
			File file = new File(fragmentActivity.getExternalFilesDir("share_apk.apk").getPath() + "/share_apk.apk");
			// The authority string must match a FileProvider declared in the manifest, and the
			// file must lie under one of its configured paths; otherwise getUriForFile throws
			// IllegalArgumentException.
			Uri contentUri = FileProvider.getUriForFile(fragmentActivity, getString(R.string.file_provider_authority), file);
			// 7.0 以后，共享文件，添加临时权限
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
				intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
				intent.setAction(Intent.ACTION_SEND);
				intent.putExtra(Intent.EXTRA_STREAM, contentUri);
				//设置分享内容的类型
				intent.setType("*/*");
				Intent chooser = Intent.createChooser(intent, "分享到");
				fragmentActivity.runOnUiThread(() -> startActivity(chooser));
			} else {
				Uri uri = Uri.fromFile(file);
				Intent shareIntent = new Intent();
				shareIntent.setAction(Intent.ACTION_SEND);
				shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
				shareIntent.setType("*/*");  //分享文件
				Intent chooser = Intent.createChooser(shareIntent, "分享到");
				fragmentActivity.runOnUiThread(() -> startActivity(chooser));
			}
		} else {
			// Reached when copySdcardFile returned -1. The "生成中" dialog was already dismissed
			// inside that call.
			fragmentActivity.runOnUiThread(() -> Toast.makeText(fragmentActivity, "分享失败", Toast.LENGTH_SHORT).show());
		}

		return null;
	}

	/**
	 * Returns 0 on success and -1 on any exception. It dismisses the DialogUtil dialog on both
	 * paths, which is what ends the "生成中" dialog shown by shareInstaller. The streams are closed
	 * on both paths.
	 */
	public int copySdcardFile(String fromFile, String toFile) {

		try {
			// Creates the destination folders first. If they still do not exist, FileOutputStream
			// throws and the method returns -1.
			new File(toFile).getParentFile().mkdirs();
			try (InputStream input = new FileInputStream(fromFile);
				 OutputStream output = new FileOutputStream(toFile)) {
				byte[] bt = new byte[1024 * 8];
				int c;
				// For this non-empty buffer, read returns -1 at end of file and never 0, so the >
				// 0 test ends the loop at end of file.
				while ((c = input.read(bt)) > 0) {
					output.write(bt, 0, c);
				}
			}

			DialogUtil.dismissDialog();
			return 0;

		} catch (Exception ex) {
			Log.e("share", ex.getMessage());
			DialogUtil.dismissDialog();
			return -1;
		}
	}

	/**
	 * 根据搜索框的内容过滤列表项并显示过滤后的数据
	 */
	public void filter(String charText) {
		// 空指针检查，避免在 adapter 尚未初始化时执行 filter 导致崩溃
		if (adapter == null) {
			return;
		}
		// 如果输入为空，显示所有数据
		if (TextUtils.isEmpty(charText)) {
			// An empty or null query resets the list to a full copy of mAppAllList.
			arrayList = new ArrayList<>(mAppAllList);
			adapter.filteredList(arrayList);
			return;
		}

		// Matching is a case-insensitive substring test on the label or the package name. For
		// example, the query "Cam" matches the label "Camera" and the package
		// "com.android.camera2". An entry whose label and package are both empty never matches.
		String lower = charText.toLowerCase();
		List<AppBean> filteredList = new ArrayList<>();  //过滤后的新数据集
		for (int i = 0; i < mAppAllList.size(); i++) {
			// 获取当前正在遍历的应用数据集实体类
			AppBean appBean = mAppAllList.get(i);
			String name = appBean.getAppName();
			String pkg = appBean.getAppPackageName();
			if ((!TextUtils.isEmpty(name) && name.toLowerCase().contains(lower))
					|| (!TextUtils.isEmpty(pkg) && pkg.toLowerCase().contains(lower))) {
				// 添加到过滤后的集合当中
				filteredList.add(appBean);
			}
		}
		// A query that matches nothing hands the adapter an empty list, so the RecyclerView shows
		// no rows.
		arrayList = new ArrayList<>(filteredList);
		adapter.filteredList(arrayList);
	}

	/**
	 * Renders AppBean rows and opens the per-app action dialog. Its data list is replaced through
	 * filteredList, never edited.
	 */
	public class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.ViewHolder> {

        private List<AppBean> data;

		public AppListAdapter(List<AppBean> data) {
			this.data = data;
        }

		@Override
		public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			LayoutInflater inflater = (LayoutInflater)parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Inflating with a null parent drops the layout parameters of the item layout's root,
			// so full-width, wrap-content parameters are set by hand on the next lines.
			View view = inflater.inflate(R.layout.item_apk, null);
			RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			view.setLayoutParams(layoutParams);
			return new ViewHolder(view);
		}

		@Override
		public void onBindViewHolder(ViewHolder holder, final int position) {
			// ViewHolder caches no views, so each bind looks up the row's views again with
			// findViewById.
			View itemView = holder.itemView;

			MaterialCardView cardview1 = itemView.findViewById(R.id.cardview1);
			ImageView img_icon = itemView.findViewById(R.id.img_icon);
			TextView txt_appname = itemView.findViewById(R.id.song);
			TextView txt_appversion = itemView.findViewById(R.id.packagename);
			TextView size = itemView.findViewById(R.id.size);
			txt_appname.setText(data.get(position).getAppName());
			txt_appversion.setText("V "+data.get(position).getAppVersion());
			img_icon.setImageDrawable(data.get(position).getAppIcon());

			DecimalFormat df = new DecimalFormat("0.00");
			android.util.Log.d("AppSize1:",""+data.get(position).getAppSize());
			// Sizes of 1 MiB and up are shown in MB, and smaller ones in KB. For example,
			// 3,145,728 bytes gives 3.00MB, while 524,288 bytes is 0.5 MB and is shown as
			// 512.00KB.
			double sizeInMB = (double) data.get(position).getAppSize() / 1024 / 1024;
			android.util.Log.d("AppSize2:",""+sizeInMB);
			// 判断是以 M 为单位显示，还是以 KB 为单位显示
			if (sizeInMB >= 1) {
				size.setText(df.format(sizeInMB) + "MB");
			} else {
				size.setText(df.format(sizeInMB * 1024) + "KB");
			}

			cardview1.setOnClickListener(v -> {
				String []options={getString(R.string.打开软件),getString(R.string.卸载软件),getString(R.string.复制包名),getString(R.string.提取APK),getString(R.string.软件详情),getString(R.string.分享软件)};
				// 6 - 3 = 3, so the fourth option is preselected. The positive button acts on it
				// if the user picks nothing else.
				int checkedItem = options.length - 3;
				AlertDialog dialog = new MaterialAlertDialogBuilder(fragmentActivity)
						.setPositiveButton(R.string.确定, (dialogInterface, i) ->
						{
							// setSingleChoiceItems is given a null listener, so the choice is read
							// here, from the list view's checked position, when the positive
							// button is pressed.
							int choiceType = ((AlertDialog) dialogInterface).getListView().getCheckedItemPosition();
							if (choiceType != ListView.INVALID_POSITION) {
								if (choiceType == 0) {
									// 打开应用
									try {
										// getLaunchIntentForPackage returns null for a package
										// with no launchable activity. Copying null then throws,
										// and the catch leaves the click with no effect.
										Intent intent = new Intent(fragmentActivity.getPackageManager().getLaunchIntentForPackage(data.get(position).getAppPackageName()));
										startActivity(intent);
									} catch (Exception ignored) {
									}
								}
								if (choiceType == 1) {
									//卸载应用
									try {
										Intent deleteIntent = new Intent(Intent.ACTION_DELETE, Uri.fromParts("package", data.get(position).getAppPackageName(), null));
										startActivity(deleteIntent);
									} catch (Exception ignored) {
									}
								}
								if (choiceType == 2) {
									//复制包名
									try {
										android.content.ClipboardManager clipboard = (android.content.ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
										android.content.ClipData clip = android.content.ClipData.newPlainText("clipboard", data.get(position).getAppPackageName());
										clipboard.setPrimaryClip(clip);
										// Alerter needs an Activity, so the card's context is
										// cast. Any failure here is swallowed after the clip has
										// already been set.
										Alerter.create((Activity) v.getContext())
												.setTitle(R.string.复制成功)
												.setText(R.string.已成功将内容复制到剪切板)
												.setBackgroundColorInt(getResources().getColor(R.color.success))
												.show();
									} catch (Exception ignored) {
									}
								}
								if (choiceType == 3) {
									//提取APK至本地 	
									try {
										Utils.LoadingDialog(fragmentActivity);
										new com.dornera.installbox.utils.BackgroundTask(fragmentActivity) {
											// Starts as false, so onPostExecute reports failure
											// when opening the APK throws before saveFile runs.
											boolean saved;

											@Override
											public void doInBackground() {
												// This reads arrayList, not data, so the index
												// refers to the list last handed to the adapter; if
												// filter() replaces arrayList while the task is
												// running, the index can point at a different app or
												// past the end.
												try (InputStream fis = new FileInputStream(new File(arrayList.get(position).getApkPath()))){
													// The file is named label-version.apk; for example,
													// the label Camera with version 1.2 becomes
													// Camera-1.2.apk. saveFile replaces any file with
													// the same name.
													saved = saveFile(fis, FileUtil.getExternalStorageDir().concat("/APK安装工具箱/应用管理/安装包/"),
															arrayList.get(position).getAppName() + "-" + arrayList.get(position).getAppVersion() +".apk");
												} catch (IOException e) {
													e.printStackTrace();
												}
											}

											@Override
											public void onPostExecute() {
												Utils.loadDialog.dismiss();
												if (!saved) {
													Toast.makeText(fragmentActivity, "提取失败", Toast.LENGTH_SHORT).show();
													return;
												}
												// The path in the message is rebuilt from arrayList
												// the same way as in doInBackground.
												Alerter.create(fragmentActivity)
														.setTitle(R.string.提取成功)
														.setText(getString(R.string.已保存到)+FileUtil.getExternalStorageDir().concat("/APK安装工具箱/应用管理/安装包/") + arrayList.get(position).getAppName() + "-" + arrayList.get(position).getAppVersion() +".apk")
														.setBackgroundColorInt(getResources().getColor(R.color.success))
														.show();
											}
										}.execute();
									} catch (Exception ignored) {
									}
								}
								if (choiceType == 4) {
									// 可显示app详情
									try {
										Intent detailIntent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", data.get(position).getAppPackageName(), null));
										startActivity(detailIntent);
									} catch (Exception ignored) {
									}
								}
								if (choiceType == 5) {
									//分享APP
									if (!XXPermissions.isGrantedPermission(fragmentActivity, Permission.MANAGE_EXTERNAL_STORAGE)) {
										AlertDialog permissionDialog = new MaterialAlertDialogBuilder(fragmentActivity)
												.setPositiveButton(R.string.申请, null)
												.setNegativeButton(R.string.拒绝, null)
												.create();
										permissionDialog.setTitle(fragmentActivity.getString(R.string.申请权限));
										permissionDialog.setMessage(Html.fromHtml(fragmentActivity.getString(R.string.储存权限)));
										permissionDialog.setOnShowListener(dialogInterface1 -> {
											Button btnPositive = permissionDialog.getButton(AlertDialog.BUTTON_POSITIVE);
											Button btnNegative = permissionDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
											btnPositive.setOnClickListener(v1 -> {
												permissionDialog.dismiss();
												XXPermissions.with(fragmentActivity)
														// 申请单个权限
														.permission(Permission.MANAGE_EXTERNAL_STORAGE)
														.request(new OnPermissionCallback() {
															@Override
															public void onGranted(List<String> permissions, boolean all) {
																if (all) {
																	try {
																		Utils.LoadingDialog(fragmentActivity);
																		new BackgroundTask(fragmentActivity) {
																			@Override
																			public void doInBackground() {
																				// This copy is named label.apk, with no version. Its
																				// result is ignored, so if it fails, the later copy
																				// in copyAndShareFile finds no file (unless an older
																				// one with that name remains) and shows its failure
																				// toast.
																				copySdcardFile(data.get(position).getApkPath(), FileUtil.getExternalStorageDir().concat("/APK安装工具箱/应用管理/安装包/") + data.get(position).getAppName() + ".apk");
																			}

																			@Override
																			public void onPostExecute() {
																				// Closes the Utils loading dialog. shareInstaller
																				// then shows its own DialogUtil dialog, which
																				// copySdcardFile closes.
																				Utils.loadDialog.dismiss();
																				// The path is rebuilt exactly as in doInBackground,
																				// so shareInstaller reads the file just written.
																				String apkPath = FileUtil.getExternalStorageDir().concat("/APK安装工具箱/应用管理/安装包/")  + data.get(position).getAppName() + ".apk";
																				//分享
																				shareInstaller(apkPath);
																			}
																		}.execute();
																	} catch (Exception e) {
																	}
																}
															}

															@Override
															public void onDenied(List<String> permissions, boolean never) {
																if (never) {
																	XXPermissions.startPermissionActivity(fragmentActivity, permissions);
																}
															}
														});
											});
											btnNegative.setOnClickListener(v1 -> permissionDialog.dismiss());
										});
										permissionDialog.show();
										WindowManager.LayoutParams lp = permissionDialog.getWindow().getAttributes();
										lp.width = fragmentActivity.getResources().getDisplayMetrics().widthPixels / 10 * 9;
										permissionDialog.getWindow().setAttributes(lp);
									} else {
										// The permission is already held, so the same
										// copy-then-share steps run directly.
										try {
											Utils.LoadingDialog(fragmentActivity);
											new BackgroundTask(fragmentActivity) {
												@Override
												public void doInBackground() {
													copySdcardFile(data.get(position).getApkPath(), FileUtil.getExternalStorageDir().concat("/APK安装工具箱/应用管理/安装包/") + data.get(position).getAppName() + ".apk");
												}

												@Override
												public void onPostExecute() {
													Utils.loadDialog.dismiss();
													String apkPath = FileUtil.getExternalStorageDir().concat("/APK安装工具箱/应用管理/安装包/")  + data.get(position).getAppName() + ".apk";
													//分享
													shareInstaller(apkPath);
												}
											}.execute();
										} catch (Exception e) {
										}
									}
								}
							}
						})
						.setNegativeButton(R.string.取消,null)
						.setSingleChoiceItems(options, checkedItem, null)
						.create();
				dialog.setTitle(data.get(position).getAppName());
				dialog.show();
				// As with the handler's dialog, the width is set to nine tenths of the screen
				// after show().
				WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
				lp.width = getResources().getDisplayMetrics().widthPixels / 10 * 9;
				dialog.getWindow().setAttributes(lp);
			});
		}
		
		@Override
		public int getItemCount() {
			// Counts the list last passed to the constructor or to filteredList, which can be a
			// filtered subset of mAppAllList.
			return data.size();
		}

		public class ViewHolder extends RecyclerView.ViewHolder {
            public ViewHolder(View view) {
                super(view);
            }
        }

		/**
		 * Swaps in the caller's list without copying it and redraws every row. Callers pass a
		 * fresh list each time.
		 */
		public void filteredList(ArrayList<AppBean> filteredList) {
			data = filteredList;
			notifyDataSetChanged();
		}
	}

	/**
	 * Any existing file with the same name in dirPath is deleted first, so the new copy fully
	 * replaces it. The input stream is always closed here, even if the caller also closes it.
	 * Returns false when the file could not be written in full.
	 */
	public static boolean saveFile(InputStream inputStream, String dirPath, String fileName) {
		BufferedOutputStream outputStream = null;
		FileOutputStream fos = null;
		boolean saved = false;
		try {
			File dir = new File(dirPath);
			if(!dir.exists()){
				dir.mkdirs();
			}
			File file = new File(dirPath, fileName);
			if (file.exists()) {
				file.delete();
			}
			fos = new FileOutputStream(file);
			outputStream = new BufferedOutputStream(fos);
			byte data[] = new byte[1024 * 8];
			int len;
			// This loop stops on -1, and copySdcardFile's loop stops on a non-positive count; both
			// end at end of input.
			while ((len = inputStream.read(data)) != -1) {
				outputStream.write(data, 0, len);
			}
			saved = true;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Closing the buffered stream flushes its last partial buffer into fos before fos is
			// closed, so a failed flush here sets saved back to false.
			try {
				if (outputStream != null) {
					outputStream.close();
				}
				if (fos != null) {
					fos.close();
				}
				if (inputStream != null) {
					inputStream.close();
				}
			} catch (IOException e) {
				saved = false;
				e.printStackTrace();
			}
		}
		return saved;
	}
}
