/*
 * Drives a home screen fragment that routes taps on file-category buttons, a search entry and a
 * grid of tool shortcuts to other activities, keeps a list of bookmarked websites as JSON in
 * shared preferences, and can load a banner ad. Most launches pass through showPermission, which
 * asks for all-files access when it is missing and otherwise starts the image data service and
 * opens the target screen with request code 1. The openScreen flag is raised on that launch and
 * lowered when onActivityResult sees code 1, so category buttons ignore taps in between. Bookmark
 * edits change the websites list, write it back, re-read it and bind a fresh WebsiteAdapter. The
 * host activity is cached in onAttach, and every later setup step needs it.
 */
package com.dornera.installbox.fragment;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.ActivityManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.documentfile.provider.DocumentFile;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.norvilin.file2.manager.explorer.App.activity.AudioActivity;
import com.norvilin.file2.manager.explorer.App.activity.DocumentActivity;
import com.norvilin.file2.manager.explorer.App.activity.FavouriteActivity;
import com.norvilin.file2.manager.explorer.App.activity.ImageActivity;
import com.norvilin.file2.manager.explorer.App.activity.MySearchActivity;
import com.norvilin.file2.manager.explorer.App.activity.StorageActivity;
import com.norvilin.file2.manager.explorer.App.activity.VideoActivity;
import com.norvilin.file2.manager.explorer.App.activity.ZipActivity;
import com.norvilin.file2.manager.explorer.service.ImageDataService;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.permission.kit.PermissionKit;
import com.dornera.installbox.AppActivity;
import com.dornera.installbox.BrowserActivity;
import com.dornera.installbox.MainActivity;
import com.dornera.installbox.R;
import com.dornera.installbox.activity.ApkActivity;
import com.dornera.installbox.activity.settings.PatternCheckingActivity;
import com.dornera.installbox.activity.settings.PatternLockerActivity;
import com.dornera.installbox.activity.tool.LevelActivity;
import com.dornera.installbox.activity.tool.LuckyWheelActivity;
import com.dornera.installbox.activity.tool.PictureColorActivity;
import com.dornera.installbox.activity.tool.ProtractorActivity;
import com.dornera.installbox.activity.tool.QRCodeActivity;
import com.dornera.installbox.activity.tool.RulerActivity;
import com.dornera.installbox.adapter.ToolGridAdapter;
import com.dornera.installbox.bean.Apps;
import com.dornera.installbox.bean.NewAppBean;
import com.dornera.installbox.others.utils.AesUtils;
import com.dornera.installbox.others.utils.IosAlertDialog;
import com.dornera.installbox.others.utils.MPermissionHelper;
import com.dornera.installbox.others.utils.SPUtil;
import com.dornera.installbox.util.PermissionsPromptDialog;
import com.dornera.installbox.util.PrivacyPolicyDialog;
import com.dornera.installbox.util.SharedPreferencesClass;
import com.dornera.installbox.util.UIUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Implementing View.OnClickListener lets one onClick switch serve every category button that
 * setClicks wires to this fragment.
 */
public class Home11Fragment extends Fragment implements View.OnClickListener {

    private static final String ERROR = null;
    public static final String JUNK_FILES = "JUNKSFILESALL";
    public static final String TEMPFILES = "TEMPORARIESFILESALL";
    private View mView;
    private ImageView ivMenu;
    private LinearLayout btnImage, btnAudio, btnVideo, btnDocument, btnApk, btnZip, btnDownload, btnFavourites;
    private LinearLayout btnSearch, btnOptimizate, llEmpty;
    private LinearLayout llShare, llAbout, llYinsi;
    private LinearLayoutCompat mainToolsLayout, favouritesLayout, bottomToolsLayout;
    private TextView tvOptimize;
    private RelativeLayout reNewApp;
    /**
     * Host activity cached in onAttach; onCreateView, setInit, the permission gate and the ad code
     * all dereference it, so it must be set before the view is created, which the fragment
     * lifecycle ensures.
     */
    private FragmentActivity fragmentActivity;
    public long free, total;
    int check = 0;
    private boolean isFirstInstall;
    private MainActivity mainActivity;
    private AlertDialog dialog;
    private PrivacyPolicyDialog privacyPolicyDialog;
    private boolean retry;
    private List<NewAppBean.NewAppBeanData> mList;
    private TextView tvNewAppCount;
    private Set<String> mNewAppID = new HashSet<>();
    private Set<String> nowAppId = new HashSet<>();
    private Set<String> result = new HashSet<>();
    private MPermissionHelper permissionHelper;
    private PermissionsPromptDialog permissionsPromptDialog;
    private boolean isHaveAndroidDataGrant = false;
    private boolean isHaveAndroidDataGrantQQ = false;
    /**
     * Three separate preference files opened in onCreateView; websitePrefs holds the bookmark list
     * as a JSON array under the key "wz", and it is the only one of the three read or written in
     * this class.
     */
    private SharedPreferences memberPrefs, websitePrefs, privacyPrefs;
    private Boolean isMember = false;
    private IosAlertDialog iosAlertDialog;
    /**
     * Bookmark entries, each a map with "name" (String), "url" (String) and "encryption"
     * (Boolean); it is replaced by a freshly parsed list after every add or delete, and the
     * current WebsiteAdapter holds that same list.
     */
    private ArrayList<HashMap<String, Object>> websites = new ArrayList<>();
    private ViewGroup root;
    private RecyclerView wzsc;
    AudioManager audioManager;
    BluetoothAdapter bluetoothAdapter;
    WifiManager wifiManager;
    LocationManager locationManager;
    LinearLayout btnInternalStorage;
    LinearLayout btnSdCard;
    private View btnSdCardView;
    boolean isSdCard;
    TextView txtInternalStorage;
    TextView txtSdCard;
    View viewSdCard;
    LinearLayout linAirplaneMode;
    LinearLayout linBluetooth;
    LinearLayout linBrightness;
    LinearLayout linLocation;
    LinearLayout linLockPhone;
    LinearLayout linRotate;
    LinearLayout linVibrate;
    LinearLayout linWifi;
    LinearLayout llBannerContainer;
    SharedPreferences sharedpreferences;
    private RecyclerView toolRecy;
    private FrameLayout mContainerFl;
    private FrameLayout mBannerContainer;
    private TTNativeExpressAd mBannerAd;
    private TTAdNative.NativeExpressAdListener mBannerListener;
    private TTNativeExpressAd.ExpressAdInteractionListener mBannerInteractionListener;
    private TTAdDislike.DislikeInteractionCallback mDislikeCallback;
    private TTNativeAd.AdInteractionListener mAdInteractionListener;
    private MediationExpressRenderListener mExpressAdInteractionListener;
    private TTAdNative.FeedAdListener mFeedAdListener;
    private TTFeedAd mTTFeedAd;
    /**
     * Returns a string from the native library that loadBannerAd uses as the key for decrypting
     * the stored ad code id.
     */
    public native String stringFromJNI(Context context);
    static {
        // Runs once when the class is initialised, so the native method is linked before any
        // instance can call it; if the library cannot be found, class initialisation fails with
        // UnsatisfiedLinkError.
        System.loadLibrary("native-lib");
    }

    public static Home11Fragment newInstance() {
        return new Home11Fragment();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching here as well would add it twice.
        mView = inflater.inflate(R.layout.fragment_home11, container, false);
        // The cast throws ClassCastException if the fragment is hosted by any activity other than
        // MainActivity.
        mainActivity = (MainActivity) fragmentActivity;

        root = mView.findViewById(R.id.root);
        memberPrefs = requireContext().getSharedPreferences("mb", Context.MODE_PRIVATE);
        websitePrefs = requireContext().getSharedPreferences("wz", Context.MODE_PRIVATE);
        privacyPrefs = requireContext().getSharedPreferences("ys", Context.MODE_PRIVATE);

        // Resets the "isSplash" flag in the shared singleton each time this view is created.
        SharedPreferencesClass.getInstance().setBoolean("isSplash", false);

        // setInit must run first: setClicks calls setOnClickListener on the button fields that
        // setInit fills in, and the reverse order would throw NullPointerException.
        setInit();
        setClicks();

        isMember = SPUtil.getInstance(fragmentActivity).getMemberShip();
        wzsc = mView.findViewById(R.id.wzsc);

        try {
            // When "wz" has never been written, the built-in one-entry JSON is parsed instead.
            // Gson turns JSON strings into String and JSON true/false into Boolean inside
            // Object-typed map values, which is what the casts in onBindViewHolder rely on. A
            // parse failure is swallowed, leaving websites as the empty list it started as and no
            // adapter set.
            websites = new Gson().fromJson(websitePrefs.getString("wz", "[{\"name\": \"百度一下\"," +
                    "\"url\": \"https://m.baidu.com/\"," +
                    "\"encryption\": false}]"), new TypeToken<ArrayList<HashMap<String, Object>>>() {
            }.getType());
            // An empty list leaves the RecyclerView without an adapter, so nothing is shown rather
            // than an empty adapter being bound.
            if (websites.size() != 0) {
                wzsc.setAdapter(new WebsiteAdapter(websites));
            }
        } catch (Exception e) {

        }

        // Opens the add-bookmark dialog; a new dialog and a new set of views are built on every
        // tap.
        mView.findViewById(R.id.wzsc_add).setOnClickListener(view -> {
            AlertDialog dialog = new MaterialAlertDialogBuilder(requireContext()).create();
            dialog.setTitle("添加收藏");
            dialog.setMessage("收藏您经常用到的网址");

            View dialogView = View.inflate(requireContext(), R.layout.dialog_edit2, null);
            dialog.setView(dialogView);

            MaterialButton btnCancel = dialogView.findViewById(R.id.button1);
            MaterialButton btnOK = dialogView.findViewById(R.id.button2);

            CheckBox cbIsItEncrypted = dialogView.findViewById(R.id.cb_is_it_encrypted);
            TextInputLayout textInputLayout = dialogView.findViewById(R.id.textInputLayout);
            TextInputEditText textInputEditText = dialogView.findViewById(R.id.textInputEditText);
            TextInputLayout textInputLayout2 = dialogView.findViewById(R.id.textInputLayout2);
            TextInputEditText textInputEditText2 = dialogView.findViewById(R.id.textInputEditText2);

            textInputLayout.setHint("请输入名称");
            textInputEditText.setInputType(InputType.TYPE_CLASS_TEXT);
            // Clearing the error in beforeTextChanged hides the "required" message that the OK
            // button sets as soon as the user starts typing again.
            textInputEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    textInputLayout.setErrorEnabled(false);
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            textInputLayout2.setHint("请输入网址");
            textInputEditText2.setInputType(InputType.TYPE_CLASS_TEXT);
            // Same error-clearing behaviour for the URL field.
            textInputEditText2.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    textInputLayout2.setErrorEnabled(false);
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            btnCancel.setText(R.string.取消);
            btnCancel.setBackgroundColor(requireContext().getResources().getColor(R.color.itemBackColor));
            btnOK.setText(R.string.确定);
            btnOK.setBackgroundColor(requireContext().getResources().getColor(R.color.zts));

            btnCancel.setOnClickListener(view1 -> dialog.dismiss());

            // Name is checked before URL, so when both are empty only the name field shows an
            // error on that press.
            btnOK.setOnClickListener(view1 -> {
                if (TextUtils.isEmpty(textInputEditText.getText())) {
                    textInputLayout.setError("请输入内容");
                    textInputLayout.setErrorEnabled(true);
                } else if (TextUtils.isEmpty(textInputEditText2.getText())) {
                    textInputLayout2.setError("请输入网址");
                    textInputLayout2.setErrorEnabled(true);
                } else {
                    // An encrypted bookmark needs a gesture password to exist; when none is stored
                    // the user is sent to set one and nothing is saved, while the add dialog stays
                    // open so OK can be pressed again afterwards.
                    if (cbIsItEncrypted.isChecked() && SPUtil.getInstance(fragmentActivity).getWebSiteGesturePwd().isEmpty()) {

                        // The prompt dialog is created lazily and reused; the cancel button nulls
                        // the field, so the next prompt fetches a new instance.
                        if (iosAlertDialog == null) {
                            iosAlertDialog = IosAlertDialog.getInstance(fragmentActivity);
                        }
                        iosAlertDialog.setTitle(getResources().getString(R.string.prompt))
                                .setMsg(getResources().getString(R.string.activate_the_gesture_password))
                                .setPositiveButton(getResources().getString(R.string.sure), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(fragmentActivity, PatternLockerActivity.class);
                                        // Starting from the fragment, not the activity, makes the
                                        // result arrive in this fragment's onActivityResult with
                                        // request code 1001.
                                        startActivityForResult(intent, PATTERN_LOCKER_REQUEST);
                                    }
                                })
                                .setNegativeButton(getResources().getString(R.string.cancel), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        iosAlertDialog = null;
                                    }
                                })
                                .show();
                    } else {
                        // These keys must match the ones WebsiteAdapter reads; "encryption" is
                        // stored as a Boolean so the later unboxing cast holds.
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("name", String.valueOf(textInputEditText.getText()));
                        map.put("url", String.valueOf(textInputEditText2.getText()));
                        map.put("encryption", cbIsItEncrypted.isChecked());

                        // Inserting at index size() appends, so new bookmarks appear at the end of
                        // the list.
                        websites.add(websites.size(), map);

                        dialog.dismiss();
                        // apply() writes to disk asynchronously but updates the in-memory
                        // preferences at once, so the getString just below already sees the new
                        // JSON.
                        websitePrefs.edit().putString("wz", new Gson().toJson(websites)).apply();

                        try {
                            // Re-parsing gives websites a new list equal to what was stored, and
                            // the fresh adapter is bound to that list.
                            websites = new Gson().fromJson(websitePrefs.getString("wz", "[{\"name\": \"百度一下\", \"url\": \"https://m.baidu.com/\", \"encryption\": false}]"), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                            }.getType());
                            if (websites.size() != 0) {
                                // beginDelayedTransition must precede setAdapter so the layout
                                // change it records is animated.
                                TransitionManager.beginDelayedTransition(root, new AutoTransition());
                                wzsc.setAdapter(new WebsiteAdapter(websites));
                            }
                        } catch (Exception e) {

                        }

                    }
                }
            });

            // Width is integer math: with widthPixels = 1085, 1085 / 10 = 108, then 108 * 9 = 972
            // px, so the dialog is about nine tenths of the screen width, rounded down in steps of
            // nine pixels.
            dialog.show();//在按键响应事件中显示此对话框
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = requireContext().getResources().getDisplayMetrics().widthPixels / 10 * 9;
            dialog.getWindow().setAttributes(params);
        });

        return mView;
    }

    boolean openScreen = false;

    /**
     * Inner, non-static class so that item clicks can reach fragmentActivity, websites,
     * websitePrefs, wzsc and root; it renders whatever list it was built with, and the fragment
     * replaces the whole adapter instead of notifying it of changes.
     */
    public class WebsiteAdapter extends RecyclerView.Adapter<WebsiteAdapter.ViewHolder> {

        public WebsiteAdapter(ArrayList<HashMap<String, Object>> data) {
            this.data = data;
        }

        ArrayList<HashMap<String, Object>> data;


        public class ViewHolder extends RecyclerView.ViewHolder {
            public ViewHolder(View v) {
                super(v);
            }
        }

        @NonNull
        @Override
        public WebsiteAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflating with a null parent drops the item layout's own root parameters, so
            // full-width, wrap-height parameters are set explicitly to keep each row stretched
            // across the list.
            LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.item_wzsc, null);
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(layoutParams);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            View itemView = holder.itemView;

            MaterialCardView cardview1 = itemView.findViewById(R.id.cardview1);
            TextView name = itemView.findViewById(R.id.name);
            TextView url = itemView.findViewById(R.id.url);

            // Each entry must hold a String under "name" and a Boolean under "encryption"; the
            // boolean cast unboxes the stored value.
            name.setText((String) data.get(position).get("name"));

            // Encrypted bookmarks show a fixed mask in place of their URL.
            if ((boolean) data.get(position).get("encryption")) {
                url.setText("******");
            } else {
                url.setText((String) data.get(position).get("url"));
            }

            // Tap handling: encrypted with a password set opens the pattern check, whose result
            // later opens the browser; encrypted without a password, or not encrypted, opens the
            // browser directly.
            cardview1.setOnClickListener(view -> {

                if ((boolean) data.get(position).get("encryption")) {
                    String pwd = SPUtil.getInstance(fragmentActivity).getWebSiteGesturePwd();//获取密码
                    Log.e("pwd:", "empty: " + pwd.isEmpty());
                    if (!pwd.isEmpty()) {
                        Intent intent = new Intent(fragmentActivity, PatternCheckingActivity.class);
                        intent.putExtra("url", String.valueOf(data.get(position).get("url")));
                        // The URL travels through the checking screen and comes back in the result
                        // intent, where onActivityResult reads it under "url" for request code
                        // 1000.
                        startActivityForResult(intent, PATTERN_CHECKING_REQUEST);
                    } else {
                        Log.e("pwd:网址", (String) data.get(position).get("url"));
                        Intent intent = new Intent(getContext(), BrowserActivity.class);
                        // The browser reads its address from the "网址" extra; onActivityResult uses
                        // the same key, so both launch paths must keep it identical.
                        intent.putExtra("网址", (String) data.get(position).get("url"));
                        startActivity(intent);
                    }
                } else {
                    Log.e("pwd:网址", (String) data.get(position).get("url"));
                    Intent intent = new Intent(getContext(), BrowserActivity.class);
                    intent.putExtra("网址", (String) data.get(position).get("url"));
                    startActivity(intent);
                }
            });

            // Long press opens a delete confirmation for this row.
            cardview1.setOnLongClickListener(view -> {
                // Buttons are built with null listeners and rewired in the show listener, because
                // getButton returns the buttons only once the dialog has been shown.
                AlertDialog deleteDialog = new MaterialAlertDialogBuilder(requireContext()).setPositiveButton(R.string.删除, null).setNegativeButton(R.string.取消, null).create();
                deleteDialog.setTitle("温馨提示");
                deleteDialog.setMessage("您是否要删除该条网址收藏？");
                deleteDialog.setOnShowListener(dialogInterface -> {
                    Button btnOK = deleteDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                    Button btnCancel = deleteDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                    // Dismiss first, then remove, persist, re-read and rebind, the same sequence
                    // the add path follows.
                    btnOK.setOnClickListener(v -> {
                        deleteDialog.dismiss();
                        // position is the index captured when the card was bound. The adapter is
                        // rebuilt after every change, so the index matches the list that was
                        // bound.
                        websites.remove(position);
                        websitePrefs.edit().putString("wz", new Gson().toJson(websites)).apply();
                        try {
                            // The fallback JSON is used only when "wz" is absent; the put just
                            // above makes the key present, so the stored array is what gets parsed
                            // here.
                            websites = new Gson().fromJson(websitePrefs.getString("wz", "[{\"name\": \"百度一下\",\"url\": \"https://m.baidu.com/\"}]," +
                                    " \"encryption\": false}]"), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                            }.getType());
                            if (websites.size() != 0) {
                                TransitionManager.beginDelayedTransition(root, new AutoTransition());
                                wzsc.setAdapter(new WebsiteAdapter(websites));
                            } else {
                                TransitionManager.beginDelayedTransition(root, new AutoTransition());
                                wzsc.setAdapter(null);
                            }
                        } catch (Exception e) {

                        }
                    });

                    btnCancel.setOnClickListener(v -> deleteDialog.dismiss());
                });
                deleteDialog.show();//在按键响应事件中显示此对话框
                WindowManager.LayoutParams params = deleteDialog.getWindow().getAttributes();
                params.width = requireContext().getResources().getDisplayMetrics().widthPixels / 10 * 9;
                deleteDialog.getWindow().setAttributes(params);
                // The long press is consumed, so no click follows when the finger lifts.
                return true;
            });

        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }

    /**
     * Looks up the view fields, system services and the "config" preferences, then builds the tool
     * grid; it must run after the view is inflated and after onAttach.
     */
    private void setInit() {
        permissionHelper = new MPermissionHelper(fragmentActivity);

        tvOptimize = mView.findViewById(R.id.tvOptimize);
        btnImage = mView.findViewById(R.id.btn_image);
        btnAudio = mView.findViewById(R.id.btn_audio);
        btnVideo = mView.findViewById(R.id.btn_video);
        btnDocument = mView.findViewById(R.id.btn_document);
        btnApk = mView.findViewById(R.id.btn_apk);
        btnZip = mView.findViewById(R.id.btn_zip);
        btnDownload = mView.findViewById(R.id.btn_download);
        btnFavourites = mView.findViewById(R.id.btn_Favourites);
        btnSearch = mView.findViewById(R.id.btn_search);
        btnOptimizate = mView.findViewById(R.id.btn_optimizate);
        btnInternalStorage = mView.findViewById(R.id.btn_internal_storage);
        btnSdCard = mView.findViewById(R.id.btn_sd_card);
        txtInternalStorage = mView.findViewById(R.id.txt_internal_storage);
        txtSdCard = mView.findViewById(R.id.txt_sd_card);
        viewSdCard = mView.findViewById(R.id.view_sd_card);
        // WifiManager is fetched through the application context, as Android requires to avoid
        // holding on to the activity.
        wifiManager = (WifiManager) fragmentActivity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        audioManager = (AudioManager) fragmentActivity.getSystemService(Context.AUDIO_SERVICE);
        locationManager = (LocationManager) fragmentActivity.getSystemService(Context.LOCATION_SERVICE);
        // BluetoothAdapter.getDefaultAdapter returns null on devices without Bluetooth.
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        sp = fragmentActivity.getSharedPreferences("config", Context.MODE_PRIVATE);
        privacyEditor = sp.edit();
        // isFirstInstall defaults to true when the "config" file has no such key yet.
        isFirstInstall = sp.getBoolean("isFirstInstall", true);

        toolRecy = mView.findViewById(R.id.toolRecy);

        // The top search card goes through the same permission gate as the search button and, like
        // that button, does not check openScreen.
        mView.findViewById(R.id.card_search_top).setOnClickListener(view -> {
            Intent intent = new Intent(fragmentActivity, MySearchActivity.class);
            showPermission(fragmentActivity, intent);
        });

        mContainerFl = mView.findViewById(R.id.ad_frame);

        // Click handling matches on these display names, so each name here must equal its case
        // label below; a mismatch makes the tap do nothing.
        List<ToolGridAdapter.ToolItem> toolItems = new ArrayList<>();
        toolItems.add(new ToolGridAdapter.ToolItem("图片取色", R.drawable.ic_twotone_color_lens_24, "#FF6B6B"));
        toolItems.add(new ToolGridAdapter.ToolItem("刻度尺", R.drawable.ic_twotone_assessment_24, "#F8BB12"));
        toolItems.add(new ToolGridAdapter.ToolItem("二维码生成", R.drawable.ic_twotone_developer_board_24, "#08BF54"));
        toolItems.add(new ToolGridAdapter.ToolItem("做决定/转盘", R.drawable.ic_twotone_games_24, "#7B1FA2"));
        toolItems.add(new ToolGridAdapter.ToolItem("量角器", R.drawable.ic_twotone_explore_24, "#FF8A00"));
        toolItems.add(new ToolGridAdapter.ToolItem("水平仪", R.drawable.ic_baseline_speed_24, "#E30B5A"));
        // Three columns: the six tools fill two rows.
        toolRecy.setLayoutManager(new GridLayoutManager(fragmentActivity, 3));
        ToolGridAdapter adapter = new ToolGridAdapter(fragmentActivity, toolItems);
        toolRecy.setAdapter(adapter);
        adapter.setOnItemClickListener(position -> {
            switch (toolItems.get(position).name) {
                case "图片取色":
                    startActivity(new Intent(fragmentActivity, PictureColorActivity.class));
                    break;
                case "刻度尺":
                    startActivity(new Intent(fragmentActivity, RulerActivity.class));
                    break;
                case "二维码生成":
                    // QR generation is gated on all-files access; without it, an explanation
                    // dialog is shown and the request is made only if the user accepts.
                    if (XXPermissions.isGrantedPermission(fragmentActivity, Permission.MANAGE_EXTERNAL_STORAGE)) {
                        startActivity(new Intent(fragmentActivity, QRCodeActivity.class));
                    } else {
                        AlertDialog dialog = new MaterialAlertDialogBuilder(fragmentActivity).setPositiveButton(R.string.申请, null).setNegativeButton(R.string.拒绝, null).create();

                        dialog.setTitle(fragmentActivity.getString(R.string.申请权限));
                        dialog.setMessage(Html.fromHtml(fragmentActivity.getString(R.string.储存权限_二维码生成)));
                        dialog.setOnShowListener(dialogInterface -> {
                            Button btnOK = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                            Button btnCancel = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                            btnOK.setOnClickListener(v -> {
                                dialog.dismiss();
                                // The activity starts only when every requested permission is
                                // granted; a permanent denial sends the user to the system
                                // permission page instead.
                                XXPermissions.with(fragmentActivity).permission(Permission.MANAGE_EXTERNAL_STORAGE).request(new OnPermissionCallback() {

                                    @Override
                                    public void onGranted(List<String> permissions, boolean allGranted) {
                                        if (allGranted) {
                                            startActivity(new Intent(fragmentActivity, QRCodeActivity.class));
                                        }
                                    }

                                    @Override
                                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                        if (doNotAskAgain) {
                                            XXPermissions.startPermissionActivity(fragmentActivity, permissions);
                                        }
                                    }
                                });
                            });

                            btnCancel.setOnClickListener(v -> dialog.dismiss());
                        });

                        dialog.show();//在按键响应事件中显示此对话框
                        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
                        params.width = fragmentActivity.getResources().getDisplayMetrics().widthPixels / 10 * 9;
                        dialog.getWindow().setAttributes(params);
                    }
                    break;
                case "做决定/转盘":
                    startActivity(new Intent(fragmentActivity, LuckyWheelActivity.class));
                    break;
                case "量角器":
                    // The protractor needs the camera, so it is gated on CAMERA in the same way.
                    if (XXPermissions.isGrantedPermission(fragmentActivity, Permission.CAMERA)) {
                        startActivity(new Intent(fragmentActivity, ProtractorActivity.class));
                    } else {
                        AlertDialog dialog = new MaterialAlertDialogBuilder(fragmentActivity).setPositiveButton(R.string.申请, null).setNegativeButton(R.string.拒绝, null).create();

                        dialog.setTitle(fragmentActivity.getString(R.string.申请权限));
                        dialog.setMessage(Html.fromHtml(fragmentActivity.getString(R.string.量角器相机权限)));
                        dialog.setOnShowListener(dialogInterface -> {
                            Button btnOK = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                            Button btnCancel = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                            btnOK.setOnClickListener(v -> {
                                dialog.dismiss();
                                XXPermissions.with(fragmentActivity).permission(Permission.CAMERA).request(new OnPermissionCallback() {

                                    @Override
                                    public void onGranted(List<String> permissions, boolean allGranted) {
                                        if (allGranted) {
                                            startActivity(new Intent(fragmentActivity, ProtractorActivity.class));
                                        }
                                    }

                                    @Override
                                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                        if (doNotAskAgain) {
                                            XXPermissions.startPermissionActivity(fragmentActivity, permissions);
                                        }
                                    }
                                });
                            });

                            btnCancel.setOnClickListener(v -> dialog.dismiss());
                        });

                        dialog.show();//在按键响应事件中显示此对话框
                        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
                        params.width = fragmentActivity.getResources().getDisplayMetrics().widthPixels / 10 * 9;
                        dialog.getWindow().setAttributes(params);
                    }
                    break;
                case "水平仪":
                    startActivity(new Intent(fragmentActivity, LevelActivity.class));
                    break;
            }
        });
    }

    private ObjectAnimator objectAnimator;

    /**
     * Builds the ad slot with a code id decrypted from a stored value using the native key; any
     * failure there leaves adSlot null and the method returns without making a request.
     */
    private void loadBannerAd() {
        AdSlot adSlot = null;
        try {
            adSlot = new AdSlot.Builder()
                    .setCodeId(AesUtils.decrypt(stringFromJNI(fragmentActivity), SPUtil.getInstance(fragmentActivity).getHomeTopBanner()))
                    .setImageAcceptedSize(UIUtils.dp2px(fragmentActivity, 300.0F), UIUtils.dp2px(fragmentActivity, 45.0F)) // 单位dp
                    .build();
        } catch (Exception e) {
            e.printStackTrace();
        }
        //请求广告，调用loadBannerExpressAd()
        if (adSlot == null) {
            return;
        }
        TTAdNative adNativeLoader = TTAdSdk.getAdManager().createAdNative(fragmentActivity);
        // initListeners must run before the load call, because mBannerListener is passed in and
        // would otherwise be null on the first load.
        initListeners();
        adNativeLoader.loadBannerExpressAd(adSlot, mBannerListener);
    }

    /**
     * Attaches the interaction and dislike callbacks, then replaces whatever the container holds
     * with the ad view; nothing is added when the ad has no view or the container is null.
     */
    private void showBannerAd() {
        if (mBannerAd != null) {
            mBannerAd.setExpressInteractionListener(mBannerInteractionListener);
            mBannerAd.setDislikeCallback(fragmentActivity, mDislikeCallback);
            View bannerView = mBannerAd.getExpressAdView();
            if (bannerView != null && mBannerContainer != null) {
                mBannerContainer.removeAllViews();
                mBannerContainer.addView(bannerView);
            }
        }
    }

    private void initListeners() {
        mBannerListener = new TTAdNative.NativeExpressAdListener() {

            @Override
            public void onError(int i, String s) {
                Log.d("TMe_Demo", "banner load fail: errCode: " + i + ", errMsg: " + s);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // Only the first returned ad is kept and shown; an empty or null list just logs.
                if (ads != null && ads.size() > 0) {
                    Log.d("TMe_Demo", "banner load success");
                    mBannerAd = ads.get(0);
                    showBannerAd();
                } else {
                    Log.d("TMe_Demo", "banner load success, but list is null");
                }
            }
        };

        mBannerInteractionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
            // 广告点击事件
            @Override
            public void onAdClicked(View view, int type) {
                Log.d("TMe_Demo", "banner clicked");
            }

            // 广告展示事件
            @Override
            public void onAdShow(View view, int type) {
                Log.d("TMe_Demo", "banner showed");
            }

            // 广告渲染失败事件
            @Override
            public void onRenderFail(View view, String s, int i) {
                Log.d("TMe_Demo", "banner renderFail, errCode" + i + ", errMsg: " + s);
            }

            // 广告渲染成功事件
            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.d("TMe_Demo", "banner render success");
            }
        };

        // Choosing a dislike reason removes the banner by clearing its container.
        mDislikeCallback = new TTAdDislike.DislikeInteractionCallback() {

            @Override
            public void onShow() {

            }

            // 点击关闭回调
            @Override
            public void onSelected(int i, String s, boolean enforce) {
                Log.d("TMe_Demo", "banner closed");
                // 关闭广告
                if (mBannerAd != null && mBannerContainer != null) {
                    mBannerContainer.removeAllViews();
                }
            }

            @Override
            public void onCancel() {

            }
        };
    }

    /**
     * Every button here routes to onClick, which decides by view id.
     */
    private void setClicks() {
        btnImage.setOnClickListener(this);
        btnAudio.setOnClickListener(this);
        btnVideo.setOnClickListener(this);
        btnDocument.setOnClickListener(this);

        btnApk.setOnClickListener(this);
        btnZip.setOnClickListener(this);
        btnDownload.setOnClickListener(this);
        btnFavourites.setOnClickListener(this);

        btnSearch.setOnClickListener(this);
        btnOptimizate.setOnClickListener(this);
        btnInternalStorage.setOnClickListener(this);
        btnSdCard.setOnClickListener(this);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Runs before onCreateView, so fragmentActivity is ready for all view setup.
        fragmentActivity = (FragmentActivity) context;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Request codes 24456 and 200 re-trigger the Bluetooth tile by simulating a click on it.
        if (requestCode == 24456 || requestCode == 200) {
            linBluetooth.performClick();
        }

        // Collects the denied names by index: permissions [A, B] with results [GRANTED, DENIED]
        // yields [B], which is forwarded along with the request code.
        List<String> deniedPermissions = new ArrayList<>();
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                deniedPermissions.add(permissions[i]);
            }
        }
        PermissionKit.getInstance().requestPermissionsResult(requestCode, permissions, deniedPermissions);
    }

    /**
     * Request codes for the bookmark gesture flows; they must stay distinct from 1, 10001 and
     * 10002, which onActivityResult also matches.
     */
    private final int PATTERN_CHECKING_REQUEST = 1000;//网址密码检测
    private final int PATTERN_LOCKER_REQUEST = 1001;  //设置网址密码

    //判断是否能读取 Android/data 下的目录
    public boolean canReadDataDir(Context context, String path) {
        // Builds a tree URI for a subfolder of Android/data and reports whether the document
        // provider says it can be read; a null URI gives false.
        Uri externalUri = createAppDataDirUri(context, path);
        if (externalUri == null) {
            return false;
        }
        DocumentFile data = DocumentFile.fromTreeUri(context.getApplicationContext(), externalUri);
        return data.canRead();
    }

    private Uri createAppDataDirUri(Context context, String path) {
        // The path argument is appended as-is, so it must already be percent-encoded: "%2Fexample"
        // gives a tree ending in Android%2Fdata%2Fexample.
        String dataTreeUri = "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata";
        return Uri.parse(dataTreeUri + path);
    }

    public List<Apps> apps = new ArrayList<>();
    private SharedPreferences sp;
    private SharedPreferences.Editor privacyEditor;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The try block covers the 10001 and 10002 branches, where the returned intent is
        // dereferenced; any exception there is swallowed so the checks further down still run.
        try {
            if (requestCode == 10001) {
                // For 10001, a returned URI triggers a readability test of a fixed subfolder; when
                // it is not readable, a toast asks the user to grant again.
                if (data.getData() != null) {
                    if (canReadDataDir(fragmentActivity, "%2Fcom.tencent.mm%2FMicroMsg%2FDownload")) {
                        if (data.getData() == null) {
                            ToastUtils.show("请先授权，请正确点击底部的使用此文件夹");
                        }
                    } else {
                        ToastUtils.show("授权错误，请在最先的界面下点击底部的使用此文件夹");
                    }
                }
            }
            if (requestCode == 10002) {
                Uri pathUri = data.getData();
            }
        } catch (Exception e) {

        }

        // Code 1 is what showPermission launches with, so clearing openScreen here, whatever the
        // result code, re-enables the category buttons once the opened screen returns.
        if (requestCode == 1) {
            openScreen = false;
        }

        // A confirmed pattern check returns the bookmark URL, which is then opened in the browser
        // under the same extra key the direct path uses.
        if (requestCode == PATTERN_CHECKING_REQUEST && resultCode == Activity.RESULT_OK && data != null) {
            String url = data.getStringExtra("url");

            Intent intent = new Intent(getContext(), BrowserActivity.class);
            intent.putExtra("网址", url);
            startActivity(intent);

        }
    }

    /**
     * Launches from the fragment, not through the activity argument, so the result comes back to
     * this fragment's onActivityResult; a null intent launches nothing.
     */
    public void startActivityForResultSafely(Activity activity, Intent intent, int requestCode) {
        if (intent != null) {
            startActivityForResult(intent, requestCode);
        }
    }

    private boolean isPermissionGranted = false;

    @Override
    public void onResume() {
        super.onResume();
        setProgressData();
    }

    /**
     * Permission gate for file screens: without all-files access it explains and requests it,
     * launching only on full grant; with access it makes sure the image data service runs, raises
     * openScreen and launches. The grant path launches without raising openScreen.
     */
    private void showPermission(Context context, Intent intent) {
        //判断应用是否已经获得访问外部存储的权限,如果没有开启权限，会弹出对话框，询问是否开启权限
        if (!XXPermissions.isGrantedPermission(context, Permission.MANAGE_EXTERNAL_STORAGE)) {
            AlertDialog dialog = new MaterialAlertDialogBuilder(context).setPositiveButton(R.string.申请, null).setNegativeButton(R.string.拒绝, null).create();

            dialog.setTitle(context.getString(R.string.申请权限));
            dialog.setMessage(Html.fromHtml(context.getString(R.string.储存权限)));
            dialog.setOnShowListener(dialogInterface -> {
                Button btnOK = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                Button btnCancel = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                btnOK.setOnClickListener(v -> {
                    dialog.dismiss();
                    XXPermissions.with(context).permission(Permission.MANAGE_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                            if (allGranted) {
                                // The service is started before the target screen opens on this
                                // path too, matching the already-granted branch.
                                fragmentActivity.startService(new Intent(fragmentActivity, ImageDataService.class));

                                startActivityForResultSafely(fragmentActivity, intent, 1);
                            }
                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                            if (doNotAskAgain) {
                                XXPermissions.startPermissionActivity(context, permissions);
                            }
                        }
                    });
                });

                btnCancel.setOnClickListener(v -> dialog.dismiss());
            });

            dialog.show();//在按键响应事件中显示此对话框
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 9;
            dialog.getWindow().setAttributes(params);
        } else {
            // 检查服务是否正在运行
            if (!isServiceRunning(ImageDataService.class)) {
                fragmentActivity.startService(new Intent(fragmentActivity, ImageDataService.class));
            } else {
                Log.d("ServiceStatus", "Service is already running");
            }

            // Raised before launching so that a second tap, made before the new screen covers this
            // one, is ignored by the category buttons; it is lowered when the request-code-1
            // result returns.
            openScreen = true;

            startActivityForResultSafely(fragmentActivity, intent, 1);
        }
    }

    /**
     * Compares fully qualified class names against the running-service list; Integer.MAX_VALUE is
     * passed as the limit so the list is not cut short.
     */
    private boolean isServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) fragmentActivity.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        // Arrow-form cases do not fall through, so each tap runs exactly one branch.
        switch (v.getId()) {
            case R.id.btn_image -> {
                if (!openScreen) {
                    Intent intent = new Intent(fragmentActivity, ImageActivity.class);
                    showPermission(fragmentActivity, intent);
                }
            }
            case R.id.btn_audio -> {
                if (!openScreen) {
                    Intent intent = new Intent(fragmentActivity, AudioActivity.class);
                    showPermission(fragmentActivity, intent);
                }
            }
            case R.id.btn_video -> {
                if (!openScreen) {
                    Intent intent = new Intent(fragmentActivity, VideoActivity.class);
                    showPermission(fragmentActivity, intent);
                }
            }
            case R.id.btn_document -> {
                if (!openScreen) {
                    Intent intent = new Intent(fragmentActivity, DocumentActivity.class);
                    showPermission(fragmentActivity, intent);
                }
            }
            case R.id.btn_apk -> {
                if (!openScreen) {
                    Intent intent = new Intent(fragmentActivity, ApkActivity.class);
                    showPermission(fragmentActivity, intent);
                }
            }
            case R.id.btn_zip -> {
                if (!openScreen) {
                    Intent intent = new Intent(fragmentActivity, ZipActivity.class);
                    showPermission(fragmentActivity, intent);
                }
            }
            // The "type" extra picks which storage view StorageActivity opens; "Download",
            // "Internal" and "Sd card" must match the values it expects.
            case R.id.btn_download -> {
                if (!openScreen) {
                    Intent intent = new Intent(fragmentActivity, StorageActivity.class);
                    intent.putExtra("type", "Download");
                    showPermission(fragmentActivity, intent);
                }
            }
            case R.id.btn_Favourites -> {
                if (!openScreen) {
                    Intent intent = new Intent(fragmentActivity, FavouriteActivity.class);
                    showPermission(fragmentActivity, intent);
                }
            }
            case R.id.btn_internal_storage -> {//内部存储
                if (!openScreen) {
                    Intent intent = new Intent(fragmentActivity, StorageActivity.class);
                    intent.putExtra("type", "Internal");
                    showPermission(fragmentActivity, intent);
                }
            }
            case R.id.btn_sd_card -> {//SD卡
                if (!openScreen) {
                    Intent intent = new Intent(fragmentActivity, StorageActivity.class);
                    intent.putExtra("type", "Sd card");
                    showPermission(fragmentActivity, intent);
                }
            }

            // Search is not guarded by openScreen, so repeated taps can each reach the gate.
            case R.id.btn_search -> {//搜索
                Intent intent = new Intent(fragmentActivity, MySearchActivity.class);
                showPermission(fragmentActivity, intent);
            }
            case R.id.btn_optimizate -> {
                // The optimise button does nothing below Android 13 (API 33).
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Intent intent = new Intent(fragmentActivity, AppActivity.class);
                    fragmentActivity.startActivity(intent);
                }
            }
        }
    }

    private void setProgressData() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs on every view teardown, not only when the fragment itself is destroyed, so the
        // dialog helper is released whenever the view goes away.
        IosAlertDialog.removeDialog(null);
    }

}
