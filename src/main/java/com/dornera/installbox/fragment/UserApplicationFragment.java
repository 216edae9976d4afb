/*
 * Lists the installed non-system apps that have a launcher activity in a RecyclerView, showing
 * each app's icon, version and APK size, and offers per-app actions from a single-choice dialog.
 * initView scans packages on a BackgroundTask into mAppAllList, then binds a copy of it to the
 * adapter. filter builds a new arrayList of matches and hands that same list object to the
 * adapter, so arrayList and the adapter's data stay in step. Extract and share both copy the app's
 * APK file into a folder under external storage. Share then copies it again into the app-specific
 * files directory and sends it through a FileProvider URI.
 */
package com.dornera.installbox.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Service;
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
import android.os.Message;
import android.provider.Settings;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class UserApplicationFragment extends Fragment {

	/**
	 * Cached across onCreateView calls, so the layout is inflated and the package scan started
	 * once per fragment instance.
	 */
	private View mView;
	/**
	 * Set in onAttach, which runs before onCreateView. It serves as the context for dialogs,
	 * background tasks and the package manager.
	 */
	private FragmentActivity fragmentActivity;

	/**
	 * Full scan result, appended to only by getAllLauncherIconPackages. filter reads it but never
	 * changes it.
	 */
	private final ArrayList<AppBean> mAppAllList = new ArrayList<>();
	private final ArrayList<AppBean> mAppPersonalList= new ArrayList<>();
	private final ArrayList<AppBean> mAppSystemList = new ArrayList<>();

	/**
	 * The list currently shown. initView and filter replace it rather than mutate it, and the
	 * extract task reads it by adapter position.
	 */
	private ArrayList<AppBean> arrayList;
	RecyclerView rv;
	private AppListAdapter adapter;
	private TextView tvTest;
	private int position;
	private IosAlertDialog iosAlertDialog;//提示框美化

	Runnable runnableLocal;
	Handler mHandlerLocal = new Handler(Looper.getMainLooper());

	private final int REQUEST_APP_DETAILS_SETTINGS = 400;

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// On later calls the cached view may still sit in an old parent, and a view can have only
		// one parent, so it is detached before being returned.
		if (mView == null) {
			mView = inflater.inflate(R.layout.fragment_user_application, container, false);
			initView(mView);
			initOnclick();
		} else {
			ViewGroup parent = (ViewGroup) mView.getParent();
			if (parent != null) {
				parent.removeView(mView);
			}
		}
		return mView;
	}
	private void initView(View view) {
		rv = view.findViewById(R.id.rv);
		ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.appbarColor).navigationBarColor(R.color.backgroundColor).autoDarkModeEnable(true).init();

		// 设置缓存数量
		rv.setItemViewCacheSize(9999);
		// The loading dialog stays up until the scan's onPostExecute dismisses it.
		Utils.LoadingDialog(fragmentActivity);
		new com.dornera.installbox.utils.BackgroundTask(fragmentActivity) {
			@Override
			public void doInBackground() {
				getAllLauncherIconPackages(fragmentActivity);
			}
			@Override
			public void onPostExecute() {
				Utils.loadDialog.dismiss();
				// A copy, so the list the adapter holds is never mAppAllList itself.
				arrayList = new ArrayList<>(mAppAllList);
				adapter = new AppListAdapter(arrayList);
				rv.setAdapter(adapter);
			}
		}.execute();
	}

	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		// Assumes the host is a FragmentActivity; any other host fails here with a
		// ClassCastException.
		fragmentActivity = (FragmentActivity) context;
	}

	/**
	 * Holds a reference to the list it is given; filteredList swaps that reference.
	 */
	public class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.ViewHolder> {
		private List<AppBean> data;
		public AppListAdapter(List<AppBean> data) {
			this.data = data;
		}

		@Override
		public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Service.LAYOUT_INFLATER_SERVICE);
			// Inflated without a parent, so the XML root's layout attributes are dropped and
			// explicit params are set instead: full width, height wrapping the content.
			View view = inflater.inflate(R.layout.item_apk, null);
			RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
			view.setLayoutParams(layoutParams);
			return new ViewHolder(view);

		}

		@Override
		public void onBindViewHolder(ViewHolder holder, final int position) {
			View itemView = holder.itemView;

			MaterialCardView cardview1 = itemView.findViewById(R.id.cardview1);
			ImageView img_icon = itemView.findViewById(R.id.img_icon);
			TextView txt_appname = itemView.findViewById(R.id.song);
			TextView txt_appversion = itemView.findViewById(R.id.packagename);
			TextView txt_appsize = itemView.findViewById(R.id.size);

			// The click listener below captures this position and the current data list. After
			// notifyDataSetChanged, rebinding installs a fresh listener.
			txt_appname.setText(data.get(position).getAppName());
			txt_appversion.setText("V " + data.get(position).getAppVersion());
			img_icon.setImageDrawable(data.get(position).getAppIcon());

			// 创建一个保留两位小数的DecimalFormat对象
			final DecimalFormat df = new DecimalFormat("0.00");

			Log.d("AppSize1:", "" + data.get(position).getAppSize());
			// 将字节转换为MB
			double sizeInMB = (double) data.get(position).getAppSize() / (1024 * 1024);
			Log.d("AppSize2:", "" + sizeInMB);
			// 格式化sizeInMB为保留两位小数的字符串
			String formattedSize;
			// Sizes under one megabyte show in KB; an APK not found during the scan shows 0.00KB.
			if(sizeInMB >= 1){
				formattedSize = df.format(sizeInMB) + "MB";
			}else {
				double sizeInKB = sizeInMB * 1024;
				formattedSize = df.format(sizeInKB) + "KB";
			}
			txt_appsize.setText(formattedSize);


				cardview1.setOnClickListener(v -> {
					// The order of these labels fixes the indexes 0 to 5 that the OK handler
					// checks.
					final CharSequence[] charSequences = new CharSequence[]{
							getString(R.string.打开软件),
							getString(R.string.卸载软件),
							getString(R.string.复制包名),
							getString(R.string.提取APK),
							getString(R.string.软件详情),
							getString(R.string.分享软件)
					};
					// The single-choice list has no click listener and preselects index 3, the
					// extract entry. The choice is read only when OK is pressed.
					final AlertDialog dialog = new MaterialAlertDialogBuilder(fragmentActivity)
							.setPositiveButton(R.string.确定, (dialogInterface, which) -> {
								// INVALID_POSITION means no radio item is checked, so OK does
								// nothing.
								int checkItemIndex = ((AlertDialog) dialogInterface).getListView().getCheckedItemPosition();
								if (checkItemIndex == ListView.INVALID_POSITION)
									return;
								// Each action swallows its own exceptions. If the package has no
								// launch intent, the Intent copy constructor gets null and throws,
								// so nothing opens.
								if (checkItemIndex == 0) // Open App
									try {
										startActivity(new Intent(fragmentActivity.getPackageManager().getLaunchIntentForPackage(data.get(position).getAppPackageName())));
									} catch (Exception ignored) {}
								if (checkItemIndex == 1) // Uninstall App
									try {
										// ACTION_DELETE with a package: URI hands the request to
										// the system uninstaller, which asks the user to confirm.
										startActivity(new Intent(Intent.ACTION_DELETE, Uri.fromParts("package", data.get(position).getAppPackageName(), null)));
									} catch (Exception ignored) {}
								if (checkItemIndex == 2) // Copy App Package Name
									try {
										final ClipboardManager clipboard = (ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
										// The clip holds only the package name, under the label
										// "clipboard".
										final ClipData clip = ClipData.newPlainText("clipboard", data.get(position).getAppPackageName());
										clipboard.setPrimaryClip(clip);
										Alerter.create((Activity) v.getContext())
												.setTitle(R.string.复制成功)
												.setText(R.string.已成功将内容复制到剪切板)
												.setBackgroundColorInt(getResources().getColor(R.color.success))
												.show();
									} catch (Exception ignored) {}
								if (checkItemIndex == 3) // Extract App
									try {
										Utils.LoadingDialog(fragmentActivity);
										new com.dornera.installbox.utils.BackgroundTask(fragmentActivity) {
											// Stays false if the APK cannot be opened or saveFile
											// fails, which leads to the failure toast.
											boolean saved;

											@Override
											public void doInBackground() {
												// This uses arrayList rather than data. Both hold
												// the list last passed to filteredList, so the same
												// position points to the same app.
												try(InputStream inputStream = new FileInputStream(new File(arrayList.get(position).getApkPath()))) {
													// The target file is "<appName>-<version>.apk". For
													// example, app "Notes" at version "2.1" becomes
													// "Notes-2.1.apk", replacing any earlier file of
													// that name.
													saved = saveFile(inputStream, FileUtil.getExternalStorageDir().concat("/APK安装工具箱/应用管理/安装包/"), arrayList.get(position).getAppName() + "-" + arrayList.get(position).getAppVersion() + ".apk");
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
												// The message rebuilds the same folder and file name
												// that doInBackground wrote.
												Alerter.create(fragmentActivity)
														.setTitle(R.string.提取成功)
														.setText(getString(R.string.已保存到) + FileUtil.getExternalStorageDir().concat("/APK安装工具箱/应用管理/安装包/") + arrayList.get(position).getAppName() + "-" + arrayList.get(position).getAppVersion() + ".apk")
														.setBackgroundColorInt(getResources().getColor(R.color.success))
														.show();
											}
										}.execute();

									} catch (Exception ignored) {}
								if (checkItemIndex == 4) // System Settings App
									try {
										// Opens the system settings page for this package.
										startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", data.get(position).getAppPackageName(), null)));
									} catch (Exception e) {}
								if(checkItemIndex == 5)// Share App
									//判断权限
									if (XXPermissions.isGrantedPermission(fragmentActivity, Permission.MANAGE_EXTERNAL_STORAGE)) {
										try {
											Utils.LoadingDialog(fragmentActivity);
											// Copies the APK as "<appName>.apk", without the
											// version, then shareInstaller copies that file again.
											// The copy's return code is not checked;
											// shareInstaller works from the destination path
											// either way.
											new BackgroundTask(fragmentActivity) {
												@Override
												public void doInBackground() {
													//复制函数需要的路径（需提取的文件路径，保存的路径）
													copySdcardFile(data.get(position).getApkPath(), FileUtil.getExternalStorageDir()
															.concat("/APK安装工具箱/应用管理/安装包/")+data.get(position).getAppName()+".apk");
												}
												@Override
												public void onPostExecute() {
													Utils.loadDialog.dismiss();
													String apkPath = FileUtil.getExternalStorageDir().concat("/APK安装工具箱/应用管理/安装包/") + data.get(position).getAppName() + ".apk";
													shareInstaller(apkPath);
												}
											}.execute();
										} catch (Exception ignored) {
										}
									} else {
										// The buttons get null listeners here. Real ones are
										// attached in onShow, because getButton returns null until
										// the dialog is shown.
										final AlertDialog permissionDialog =new MaterialAlertDialogBuilder(fragmentActivity)
												.setPositiveButton(R.string.申请, null)
												.setNegativeButton(R.string.拒绝, null)
												.create();
										permissionDialog.setTitle(fragmentActivity.getString(R.string.申请权限));
										permissionDialog.setMessage(Html.fromHtml(fragmentActivity.getString(R.string.储存权限)));
										permissionDialog.setOnShowListener(new DialogInterface.OnShowListener() {
											@Override public void onShow(DialogInterface di) {
												Button confirm = permissionDialog.getButton(DialogInterface.BUTTON_POSITIVE);
												Button cancel = permissionDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
												confirm.setOnClickListener(view -> {
													permissionDialog.dismiss();
													// On a full grant, this runs the same
													// copy-then-share steps as the already-granted path.
													XXPermissions.with(fragmentActivity)
															.permission(Permission.MANAGE_EXTERNAL_STORAGE)
															.request(new OnPermissionCallback() {
																@Override
																public void onGranted(List<String> permissions, boolean allGranted) {
																	if (allGranted) {
																		try {
																			Utils.LoadingDialog(fragmentActivity);
																			new BackgroundTask(fragmentActivity) {
																				@Override
																				public void doInBackground() {
																					//复制函数需要的路径（需提取的文件路径，保存的路径）
																					copySdcardFile(data.get(position).getApkPath(), FileUtil.getExternalStorageDir()
																							.concat("/APK安装工具箱/应用管理/安装包/")+data.get(position).getAppName()+".apk");
																				}
																				@Override
																				public void onPostExecute() {
																					Utils.loadDialog.dismiss();
																					String apkPath = FileUtil.getExternalStorageDir().concat("/APK安装工具箱/应用管理/安装包/") + data.get(position).getAppName() + ".apk";
																					shareInstaller(apkPath);
																				}
																			}.execute();
																		} catch (Exception ignored) {
																		}
																	}
																}

																@Override
																public void onDenied(List<String> permissions, boolean doNotAskAgain) {
																	// When the user has blocked further prompts, the
																	// permission settings page is opened instead.
																	if (doNotAskAgain)
																		XXPermissions.startPermissionActivity(fragmentActivity, permissions);
																}
															});
												});
												cancel.setOnClickListener(view -> permissionDialog.dismiss());
											}
										});
										permissionDialog.show();
										// Width is set after show, once the window exists.
										// Dividing before multiplying truncates, so 1085 px
										// becomes 1085 / 10 * 9 = 972.
										WindowManager.LayoutParams layoutParams = permissionDialog.getWindow().getAttributes();
										layoutParams.width = fragmentActivity.getResources().getDisplayMetrics().widthPixels / 10 * 9;
										permissionDialog.getWindow().setAttributes(layoutParams);
									}
							})
							.setNegativeButton(R.string.取消, null)
							.setSingleChoiceItems(charSequences, 3, null).create();
					// The dialog title is the tapped app's name.
					dialog.setTitle(data.get(position).getAppName());
					dialog.show();
					WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
					layoutParams.width = ((getResources().getDisplayMetrics().widthPixels)/10)*9;
					dialog.getWindow().setAttributes(layoutParams);
		});
		}

		@Override
		public int getItemCount() {
			return data.size();
		}

		public class ViewHolder extends RecyclerView.ViewHolder {
			public ViewHolder(View v) {
				super(v);
			}
		}

		/**
		 * Takes the caller's list by reference. filter passes arrayList, so the adapter and the
		 * fragment then share one list.
		 */
		public void filteredList(ArrayList<AppBean> filteredList) {
			data = filteredList;
			notifyDataSetChanged();
		}
	}

	/**
	 * On message what == 1 without REQUEST_INSTALL_PACKAGES, this shows the same request dialog
	 * pattern as the share flow. On a grant, it runs a task that only shows and then dismisses the
	 * loading dialog.
	 */
	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == 1)
				if (!XXPermissions.isGrantedPermission(fragmentActivity, Permission.REQUEST_INSTALL_PACKAGES)) {
					final AlertDialog dialog =new MaterialAlertDialogBuilder(fragmentActivity)
							.setPositiveButton(R.string.申请, null)
							.setNegativeButton(R.string.拒绝, null)
							.create();
					dialog.setTitle(fragmentActivity.getString(R.string.申请权限));
					dialog.setMessage(Html.fromHtml(fragmentActivity.getString(R.string.储存权限)));
					dialog.setOnShowListener(new DialogInterface.OnShowListener() {
						@Override public void onShow(DialogInterface di) {
							Button confirm = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
							Button cancel = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
							confirm.setOnClickListener(view -> {
								dialog.dismiss();
								XXPermissions.with(fragmentActivity)
										.permission(Permission.REQUEST_INSTALL_PACKAGES)
										.request(new OnPermissionCallback() {
											@Override
											public void onGranted(List<String> permissions, boolean allGranted) {
												if (allGranted) {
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
													} catch (Exception ignored) {
													}
												}
											}
											@Override
											public void onDenied(List<String> permissions, boolean doNotAskAgain) {
												if (doNotAskAgain)
													XXPermissions.startPermissionActivity(fragmentActivity, permissions);
											}
										});
							});
							cancel.setOnClickListener(view -> dialog.dismiss());
						}
					});
					dialog.show();
					WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
					layoutParams.width = fragmentActivity.getResources().getDisplayMetrics().widthPixels / 10 * 9;
					dialog.getWindow().setAttributes(layoutParams);
				}
		}
	};

	/**
	 * The "生成中" dialog is dismissed inside copySdcardFile, on both success and failure.
	 */
	private void shareInstaller(String path) {
		// The dialog is shown before the worker thread starts; copySdcardFile dismisses it.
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
		//复制函数需要的路径（需提取的文件路径，保存的路径）
		int code = copySdcardFile(path, fragmentActivity.getExternalFilesDir("share_apk.apk").getPath()+"/share_apk.apk");//复制到安装工具箱分享的apk下
		if (code != -1) {
			File shareFile = new File(fragmentActivity.getExternalFilesDir("share_apk.apk").getPath()+"/share_apk.apk");
			// The authority must match the FileProvider declared for the app, or getUriForFile
			// throws.
			Uri uri = FileProvider.getUriForFile(fragmentActivity, getString(R.string.file_provider_authority), shareFile);
			//向分享出去的apk添加权限
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				final Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

				intent.setDataAndType(uri, "application/vnd.android.package-archive");
				intent.setAction(Intent.ACTION_SEND);
				intent.putExtra(Intent.EXTRA_STREAM, uri);
				intent.setType("*/*");
				// This code runs on the worker thread, so the chooser is started on the UI thread.
				fragmentActivity.runOnUiThread(() -> startActivity(Intent.createChooser(intent, "分享到")));
			} else {
				Uri fileUri = Uri.fromFile(shareFile);
				Intent intent = new Intent();
				intent.setAction(Intent.ACTION_SEND);
				intent.putExtra(Intent.EXTRA_STREAM, fileUri);
				intent.setType("*/*");
				fragmentActivity.runOnUiThread(() -> startActivity(Intent.createChooser(intent, "分享到")));
			}
		} else {
			// The failure toast also has to be posted to the UI thread.
			fragmentActivity.runOnUiThread(() -> Toast.makeText(fragmentActivity, "分享失败", Toast.LENGTH_SHORT).show());
		}

		return null;
	}

	/**
	 * Returns 0 after copying oldPath into newPath, creating parent folders and overwriting any
	 * existing file. Returns -1 on any exception. Both outcomes dismiss the DialogUtil dialog.
	 */
	public int copySdcardFile(String oldPath, String newPath) {
		try {
			// A newPath with no parent folder makes getParentFile return null; the resulting
			// exception is caught and gives -1.
			new File(newPath).getParentFile().mkdirs();
			int bytesRead;
			// The streams are closed on both paths.
			try (InputStream inStream = new FileInputStream(oldPath);
				 FileOutputStream fs = new FileOutputStream(newPath)) {
				byte[] buffer = new byte[8192];
				// Copies in 8 KB chunks until read reports end of stream with -1.
				while((bytesRead = inStream.read(buffer))>0){
					fs.write(buffer,0,bytesRead);
				}
			}
			DialogUtil.dismissDialog();
			return 0;
		} catch (Exception e) {
			Log.e("share", e.getMessage());
			DialogUtil.dismissDialog();
			return -1;
		}
	}

	/**
	 * Does nothing until initView has created the adapter. Matching is a case-insensitive
	 * substring test on the app name or package name. For example, "map" matches "Street Maps" and
	 * "org.sample.maps".
	 */
	public void filter(String text){
		if(adapter == null){
			return ;
		}
		// Null or empty text restores a fresh copy of the full list.
		if (TextUtils.isEmpty(text)) {
			arrayList = new ArrayList<>(mAppAllList);
			adapter.filteredList(arrayList);
			return;
		}
		text = text.toLowerCase();
		arrayList = new ArrayList<>();
		for (int a = 0; a < mAppAllList.size(); a++) {
			AppBean item = mAppAllList.get(a);
			String appName = item.getAppName();
			String appPackageName = item.getAppPackageName();
			if ((!TextUtils.isEmpty(appName) && appName.toLowerCase().contains(text)) || (!TextUtils.isEmpty(appPackageName) && appPackageName.toLowerCase().contains(text))) {
				arrayList.add(item);
			}
		}
		adapter.filteredList(arrayList);
	}

	private void initOnclick() {
	}
	/**
	 * Reads the whole file into memory in 1000-byte chunks. Returns null on an IOException.
	 */
	private byte[] getBytes(String filepath) {
		try {
			File file = new File(filepath);
			FileInputStream fis = new FileInputStream(file);
			ByteArrayOutputStream bos = new ByteArrayOutputStream(1000);
			byte[] b = new byte[1000];
			int n;
			while ((n = fis.read(b)) != -1) {
				bos.write(b, 0, n);
			}
			fis.close();
			bos.close();
			return bos.toByteArray();
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}
	/**
	 * Creates missing directories and replaces an existing file of the same name. It also closes
	 * the caller's input stream. Returns false when the file could not be written in full.
	 */
	public static boolean saveFile(InputStream inputStream, String dirPath, String fileName) {
		BufferedOutputStream bos = null;
		FileOutputStream fos = null;
		boolean saved = false;
		try {
			File dir = new File(dirPath);
			if (!dir.exists()) {
				dir.mkdirs();
			}
			File file = new File(dirPath, fileName);
			if (file.exists()) {
				file.delete();
			}
			fos = new FileOutputStream(file);
			bos = new BufferedOutputStream(fos);
			byte[] buf = new byte[8 * 1024];
			int read;
			while((read = inputStream.read(buf)) != -1) {
				bos.write(buf, 0, read);
			}
			// Set only after the copy loop reaches end of stream. A failure while closing resets
			// it to false.
			saved = true;
		} catch(Exception e) {
			e.printStackTrace();
		} finally {
			try{
				// The buffered stream is closed first so its remaining bytes are flushed into the
				// file stream. Closing that file stream again afterwards has no further effect.
				if(bos!=null)bos.close();
				if(fos!=null)fos.close();
				if(inputStream!=null)inputStream.close();
			} catch(IOException e) {
				saved = false;
				e.printStackTrace();
			}
		}
		return saved;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}



	//获取包名的方法
	private ArrayList<AppBean> getAllLauncherIconPackages(Context context) {
		// Gathers every activity that answers MAIN with the LAUNCHER category, then builds one
		// AppBean per package.
		final PackageManager pm = context.getPackageManager();
		Intent mainIntent = new Intent();
		//为了找到有哪些带图标的包的名字
		mainIntent.setAction(Intent.ACTION_MAIN);
		mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
		// Only packages with a launcher activity are listed. A package with several launcher
		// activities is listed once.
		List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(mainIntent,
				PackageManager.MATCH_ALL);
		// Package names already added. It removes repeats when a package has several launcher
		// activities.
		Set<String> listed = new HashSet<>();
		for(ResolveInfo resolveInfo : list) {
			AppBean appBean = new AppBean();
			try {
				//此为包名
				String packageName = resolveInfo.activityInfo.packageName;
				appBean.setAppPackageName(packageName);

				Drawable appIcon = resolveInfo.loadIcon(pm);
				CharSequence appName = resolveInfo.loadLabel(pm);
				appBean.setAppIcon(appIcon);
				// Falls back to the package name when the label is null.
				appBean.setAppName(appName != null ? appName.toString() : packageName);

				// If the package cannot be looked up, getPackageInfo throws. The catch below then
				// skips this entry.
				PackageInfo packageInfo =pm.getPackageInfo(packageName,0);
				String sourceDir = packageInfo.applicationInfo.sourceDir;
				appBean.sourceDir = sourceDir;
				appBean.setApkPath(sourceDir);
				appBean.setAppVersion(packageInfo.versionName);
				File apkFile = new File(sourceDir);
				// When the APK file is missing, the size keeps the AppBean default.
				if (apkFile.exists()) {
					appBean.setAppSize(apkFile.length());
				}
				Log.d("AppInfo", "sourceDir=" + sourceDir + ", exists=" + apkFile.exists() + ", length=" + apkFile.length());
				int flags = packageInfo.applicationInfo.flags;
				// Records whether the app is installed on external storage, and whether it is a
				// system app.
				appBean.setSd((flags & ApplicationInfo.FLAG_EXTERNAL_STORAGE) != 0); //安装到sd卡
				appBean.isSystem = (flags & ApplicationInfo.FLAG_SYSTEM) != 0; //系统应用

				// The || order matters: system packages never enter the listed set, and a package
				// name that is already in the set is not added again.
				if(!appBean.isSystem && listed.add(packageName)) mAppAllList.add(appBean);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Returns the field itself. initView ignores this return value and reads mAppAllList
		// directly.
		return mAppAllList;
	}
}
