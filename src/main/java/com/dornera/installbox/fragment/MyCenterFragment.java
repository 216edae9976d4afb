/*
 * Runs the personal-center tab: it shows the login and membership state kept in SPUtil, routes row
 * taps to settings, feedback, payment and rating, and stores the start page and feature-page style
 * in SharedPreferences. While logged out, onResume starts the fusion auth SDK on a background
 * thread. Once the SDK reports token success (verifySuccess), a tap on the avatar or name starts
 * scene "100001", whose callbacks build custom login pages, check codes through TokenActionFactory
 * and pass the final token to submitVerifyTokenToServer. That method saves the returned account
 * and repaints the header. The SMS page and the verify callbacks share smsInputPhone, smsSubmitBtn
 * and the failed-attempt counter sum.
 */
package com.dornera.installbox.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alicom.fusion.auth.AlicomFusionAuthCallBack;
import com.alicom.fusion.auth.AlicomFusionAuthUICallBack;
import com.alicom.fusion.auth.AlicomFusionBusiness;
import com.alicom.fusion.auth.AlicomFusionLog;
import com.alicom.fusion.auth.HalfWayVerifyResult;
import com.alicom.fusion.auth.error.AlicomFusionEvent;
import com.alicom.fusion.auth.numberauth.FusionNumberAuthModel;
import com.alicom.fusion.auth.smsauth.AlicomFusionVerifyCodeView;
import com.alicom.fusion.auth.token.AlicomFusionAuthToken;
import com.alicom.fusion.auth.upsms.AlicomFusionUpSMSView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.hjq.toast.ToastUtils;
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.CustomInterface;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;
import com.umeng.analytics.AnalyticsConfig;
import com.dornera.installbox.MainActivity;
import com.dornera.installbox.R;
import com.dornera.installbox.activity.OtherNewAppActivity;
import com.dornera.installbox.activity.StepShowActivity;
import com.dornera.installbox.activity.common.MyFeedBackActivity;
import com.dornera.installbox.activity.settings.SecretSettingActivity;
import com.dornera.installbox.activity.wallpaper.settings.OtherSettingActivity;
import com.dornera.installbox.base.Content;
import com.dornera.installbox.bean.BaseBean;
import com.dornera.installbox.bean.MemberShipBean;
import com.dornera.installbox.net.VerifyTokenResult;
import com.dornera.installbox.others.Retrofit.RetrofitRequest;
import com.dornera.installbox.others.net.IResponseCallBack;
import com.dornera.installbox.others.requestDao.FusionVerifyRequest;
import com.dornera.installbox.others.utils.MyToastUtils;
import com.dornera.installbox.others.utils.RatingAlertDialog;
import com.dornera.installbox.others.utils.SPUtil;
import com.dornera.installbox.others.view.RatingStar;
import com.dornera.installbox.utils.GlobalInfoManager;
import com.dornera.installbox.utils.TokenActionFactory;
import com.dornera.installbox.wxapi.WXPayEntryActivity;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadLocalRandom;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Clicks from every row are sent to this class's onClick, which dispatches on the view id. mView
 * is kept across view destruction, so the whole layout and its listeners are built only once per
 * fragment instance.
 */
public class MyCenterFragment extends Fragment implements View.OnClickListener {
    private static final String TAG = "PersonalCenterFragment";
    /**
     * Star index last reported by the RatingStar callback; the rating dialog's positive button
     * opens a store only when this is 4, and it stays 0 until a star is tapped.
     */
    private int ratingClickPosition = 0;
    private RatingAlertDialog ratingAlertDialog;
    private String googlePlay = "com.android.vending";
    /**
     * Replaced in initView with the set returned by SPUtil.getNewAppID.
     */
    private Set<String> mNewAppID = new HashSet<>();
    private Set<String> nowAppId = new HashSet<>();
    private Set<String> result = new HashSet<>();
    private View mView;
    private MainActivity mMainActivity;
    private FragmentActivity fragmentActivity;
    /**
     * The order of these entries defines the index saved under "启动页", so reordering them changes
     * what earlier saved indexes select.
     */
    private String[] startPageNames = {"apk", "功能", "收藏"};
    private LinearLayout llBg;
    private LinearLayout llVipBg;
    private LinearLayout llStyle;
    /**
     * Preferences file "启动页"; its key of the same name holds the spinner index, with 0 as the
     * default.
     */
    private SharedPreferences startPagePrefs;
    private AppCompatSpinner spinner;
    /**
     * Preferences file "背景色"; onResume reads a color string from it for the top bar, with
     * "#FF353E4D" as the default.
     */
    private SharedPreferences backgroundColorPrefs;
    private RelativeLayout reTop;
    private LinearLayout llContent;
    /**
     * Preferences file "ym"; its key "ym" holds the feature-page style chosen in the style dialog,
     * 2 or 1.
     */
    private SharedPreferences stylePrefs;
    private LinearLayout llRating;
    private LinearLayout llOtherSetting;
    private LinearLayout llFeedback;
    private ImageView ivProfile;
    private TextView tvUserName;
    private TextView tvVip;
    private LinearLayout llIllustrate;
    private LinearLayout ll_like;
    private LinearLayout llSecretSetting;
    /**
     * The user counts as logged in only when both userID and token are non-empty; both are reread
     * from SPUtil in onResume and after the EXIT result.
     */
    private String userID;
    /**
     * Read once in initView; later repaints read the membership flag from SPUtil directly.
     */
    private Boolean isMember = false;
    private String token;
    private TextView tvNewAppCount;
    /**
     * Created lazily by showLoading and reused by it and dismissLoading.
     */
    private ProgressDialog mProgressDialog;

    /**
     * The host registers here to be told when the feature-page style preference changes.
     */
    public void setOnDataChangeListener(OnDataChangeListener onDataChangeListener) {
        this.onDataChangeListener = onDataChangeListener;
    }

    /**
     * May stay null; every style-dialog handler checks before calling it.
     */
    private OnDataChangeListener onDataChangeListener;

    /**
     * Called after a new feature-page style is written to stylePrefs, so the listener can re-read
     * it.
     */
    public interface OnDataChangeListener {
        void onDataChanged();
    }

    /**
     * Returns the cached view when one exists. A view can have only one parent, so it is first
     * detached from the container of the previous attachment; otherwise adding it again would
     * throw IllegalStateException.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
        } else {
            // First creation only. initView must run before initSpinner, because initSpinner reads
            // startPagePrefs, which initView opens.
            mView = inflater.inflate(R.layout.fragment_my_center, container, false);
            initView(mView);

            initSpinner(mView);


            // Registers click listeners; it runs after initView because it needs the views that
            // initView looks up.
            initData();
        }
        return mView;
    }


    /**
     * Fills the start-page spinner from startPageNames and saves each selection index to
     * startPagePrefs.
     */
    private void initSpinner(View view) {

        // The custom layout is used for the closed spinner; the next call swaps in the platform
        // layout for the open drop-down.
        ArrayAdapter adapter = new ArrayAdapter<String>(fragmentActivity,
                R.layout.custom_spinner_dropdown_item,
                startPageNames
        );

        // 设置下拉列表下拉时的菜单样式
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);


        // Looked up again in the given view instead of using the spinner field; both refer to the
        // same view id.
        Spinner sp = view.findViewById(R.id.spinner);
        sp.setPrompt("请选择默认启动页");
        // 将适配器添加到下拉列表上
        sp.setAdapter(adapter);

        // Restores the stored start page index, with 0 (the first entry in startPageNames) as
        // the default.
        sp.setSelection(startPagePrefs.getInt("启动页", 0));
        //Item选中状态(监听器)
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // The selected index is written straight to preferences, so the start page changes
            // with no confirm step.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // 保存选中的启动页位置
                startPagePrefs.edit().putInt("启动页", position).apply();
                // Reads back the index just written, so the shown selection matches the stored
                // value.
                sp.setSelection(startPagePrefs.getInt("启动页", 0));
            }

            //未选中时状态(监听器)
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Binds the header and rows and paints the first login and membership state. It casts the host
     * to MainActivity, so any other host activity makes the cast throw ClassCastException.
     */
    private void initView(View mView) {
        mMainActivity = (MainActivity) fragmentActivity;
        isMember = SPUtil.getInstance(fragmentActivity).getMemberShip();

        llBg = mView.findViewById(R.id.ll_bg);
        llVipBg = mView.findViewById(R.id.ll_vip_bg);
        llStyle = mView.findViewById(R.id.ll_style);
        // Three separate preference files are opened here; onResume, the spinner and the style
        // dialog rely on these fields being set.
        startPagePrefs = fragmentActivity.getSharedPreferences("启动页", Context.MODE_PRIVATE);
        backgroundColorPrefs = mMainActivity.getSharedPreferences("背景色", Context.MODE_PRIVATE);
        stylePrefs = fragmentActivity.getSharedPreferences("ym", Context.MODE_PRIVATE);


        spinner = mView.findViewById(R.id.spinner);
        reTop = mView.findViewById(R.id.re_top);
        llContent = mView.findViewById(R.id.ll_content);
        llRating = mView.findViewById(R.id.ll_rating);
        llOtherSetting = mView.findViewById(R.id.ll_other_setting);
        llFeedback = mView.findViewById(R.id.ll_feedback);
        mNewAppID = SPUtil.getInstance(fragmentActivity).getNewAppID();


        ivProfile = mView.findViewById(R.id.iv_profile);
        tvUserName = mView.findViewById(R.id.tv_user_name);
        tvVip = mView.findViewById(R.id.tv_vip);

        llIllustrate = mView.findViewById(R.id.ll_illustrate);

        llSecretSetting = mView.findViewById(R.id.ll_secret_setting);
        userID = SPUtil.getInstance(requireActivity()).getUserID();
        token = SPUtil.getInstance(requireActivity()).getToken();


        // Logged-out state: grey avatar, "未登陆" and the default VIP prompt from resources.
        if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(token)) {
            ivProfile.setImageResource(R.drawable.unselect_profile_gray_image);
            tvUserName.setText("未登陆");
            tvVip.setText(fragmentActivity.getResources().getString(R.string.vip_text));
        } else {
            int sex = SPUtil.getInstance(requireActivity()).getSex();
            // Sex 0 picks the man avatar; any other value picks the women avatar.
            if (sex == 0) {
                ivProfile.setImageResource(R.drawable.man_avatar);

            } else {
                ivProfile.setImageResource(R.drawable.women_avatar);
            }

            String userName = SPUtil.getInstance(requireActivity()).getUserName();
            tvUserName.setText(userName);
            // Member labels: type 3 shows the fixed "vip永久会员" text; any other type shows the
            // stored expiry time after the prefix.
            if (isMember) {
                if (SPUtil.getInstance(fragmentActivity).getMemberShipType() == 3) {
                    tvVip.setText("vip永久会员");
                } else {
                    tvVip.setText("vip会员，到期时间 " + SPUtil.getInstance(fragmentActivity).getExpireTime());
                }
            } else {
                // For a non-member, types 1 or 2 show the expired label with the stored expiry
                // time; every other type shows the default prompt.
                Integer memberShipType = SPUtil.getInstance(fragmentActivity).getMemberShipType();
                if (memberShipType.equals(1) || memberShipType.equals(2)) {
                    tvVip.setText("会员已到期,到期时间" + SPUtil.getInstance(fragmentActivity).getExpireTime());
                } else {
                    tvVip.setText(fragmentActivity.getResources().getString(R.string.vip_text));
                }
            }
        }


    }

    /**
     * Registers this fragment as the click handler for the ten clickable views; onClick tells them
     * apart by id.
     */
    private void initData() {
        llRating.setOnClickListener(this);
        llOtherSetting.setOnClickListener(this);
        llFeedback.setOnClickListener(this);
        ivProfile.setOnClickListener(this);
        tvUserName.setOnClickListener(this);
        llBg.setOnClickListener(this);
        llVipBg.setOnClickListener(this);
        llStyle.setOnClickListener(this);
        Log.e("clickTime2", System.currentTimeMillis() + "");
        llSecretSetting.setOnClickListener(this);
        llIllustrate.setOnClickListener(this);
    }

    /**
     * Dispatches on the view id. Rows that open screens for a result use request codes that
     * onActivityResult handles; the avatar and name only act while logged out.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_style:
                // Style picker: the dialog's view carries two pictures and two buttons, with each
                // picture doing the same as one button.
                AlertDialog alertDialog = new MaterialAlertDialogBuilder(fragmentActivity).create();
                alertDialog.setTitle("功能页样式");
                alertDialog.setMessage("功能页有两种展示方式，你可以自由选择你喜欢的方式");
                View dialogView = View.inflate(fragmentActivity, R.layout.dialog_jmxz, null);
                alertDialog.setView(dialogView);


                MaterialButton listStyleButton = dialogView.findViewById(R.id.button1);
                MaterialButton gridStyleButton = dialogView.findViewById(R.id.button2);
                ImageView iv_liebiao = dialogView.findViewById(R.id.iv_liebiao);
                ImageView iv_jingang = dialogView.findViewById(R.id.imageView);

                // The list picture and button1 store style 2, and the other picture and button2
                // store style 1. Each dismisses first, writes the preference, then notifies the
                // listener so the host reads the new value.
                iv_liebiao.setOnClickListener(v1 -> {
                    alertDialog.dismiss();
                    stylePrefs.edit().putInt("ym", 2).apply();
                    if (onDataChangeListener != null)
                        onDataChangeListener.onDataChanged();
                });
                iv_jingang.setOnClickListener(v2 -> {
                    alertDialog.dismiss();
                    stylePrefs.edit().putInt("ym", 1).apply();
                    if (onDataChangeListener != null)
                        onDataChangeListener.onDataChanged();
                });





                listStyleButton.setOnClickListener(v12 -> {
                    alertDialog.dismiss();
                    stylePrefs.edit().putInt("ym", 2).apply();
                    if (onDataChangeListener != null)
                        onDataChangeListener.onDataChanged();
                });

                gridStyleButton.setOnClickListener(v13 -> {
                    alertDialog.dismiss();
                    stylePrefs.edit().putInt("ym", 1).apply();
                    if (onDataChangeListener != null)
                        onDataChangeListener.onDataChanged();
                });


                // The window width is set after show(), on the displayed dialog.
                alertDialog.show();

                WindowManager.LayoutParams lp = alertDialog.getWindow().getAttributes();
                // Nine tenths of the screen width, divided first in integer math: 1080 px gives
                // 108 × 9 = 972 px, and 1079 px gives 107 × 9 = 963 px.
                lp.width = (getResources().getDisplayMetrics().widthPixels / 10) * 9;
                alertDialog.getWindow().setAttributes(lp);
                break;
            case R.id.ll_secret_setting:
                Intent intent4 = new Intent();
                intent4.setClass(fragmentActivity, SecretSettingActivity.class);
                startActivity(intent4);
                break;
            case R.id.ll_illustrate:
                Intent intent = new Intent();
                intent.setClass(fragmentActivity, StepShowActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_feedback:
                Intent intent1 = new Intent();
                intent1.setClass(fragmentActivity, MyFeedBackActivity.class);
                startActivity(intent1);
                break;
            case R.id.ll_other_setting:
                Intent intent2 = new Intent();
                intent2.setClass(fragmentActivity, OtherSettingActivity.class);
                // Content.EXIT brings this back to onActivityResult, which rereads the credentials
                // so a logout is reflected.
                startActivityForResult(intent2, Content.EXIT);
                break;
            case R.id.ll_vip_bg:
                // The payment screen reports back through Content.MEMBER_SHIP_IN with RESULT_OK or
                // Content.MEMBER_PAY_SUCCESS.
                startActivityForResult(new Intent(fragmentActivity, WXPayEntryActivity.class), Content.MEMBER_SHIP_IN);

                break;
            case R.id.ll_rating:

                // Places a random review text on the clipboard each time the rating row is tapped,
                // before the dialog appears.
                copyRateToClipboard();
                // The dialog is reused across taps until the negative button sets the field to
                // null; the next tap then obtains a fresh one from RatingAlertDialog.getInstance.
                if (ratingAlertDialog == null) {
                    ratingAlertDialog = RatingAlertDialog.getInstance(getActivity());
                }
                ratingAlertDialog.setMsg(getResources().getString(R.string.rating_msg))
                        .setPositiveButton(getResources().getString(R.string.to_rate), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Only a stored star position of 4 opens a store; any other
                                // position, including the default 0, shows the feedback toast.
                                if (ratingClickPosition == 4) {
                                    rateNow();
                                } else {
                                    MyToastUtils.showToast(fragmentActivity, getString(R.string.fangkui));
                                }
                            }

                        }).setNegativeButton(getResources().getString(R.string.cancel), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Dropping the reference makes the next tap on the rating row
                                // rebuild and reconfigure the dialog.
                                ratingAlertDialog = null;
                            }

                        }).setRatingStarClick(new RatingStar.RatingCallback() {
                            @Override
                            public void clickPosition(int position) {
                                // Stored so the positive button can check it later; position 4
                                // also opens a store at once, without waiting for the button.
                                ratingClickPosition = position;

                                if (position == 4) {
                                    rateNow();
                                }
                            }
                        })
                        .show();

                break;
            case R.id.iv_profile:
            case R.id.tv_user_name:
                // Only a logged-out user gets the login flow; when logged in, the tap does
                // nothing.
                if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(token)) {
                    // With no global token yet, a fetch starts on a new thread, since getToken
                    // blocks, and the user has to tap again once it completes.
                    if (TextUtils.isEmpty(GlobalInfoManager.getInstance().getToken())) {
                        Toast.makeText(GlobalInfoManager.getInstance().getContext(), "正在获取token，请稍后", Toast.LENGTH_SHORT).show();
                        new Thread(() -> {
                            TokenActionFactory.getToken(GlobalInfoManager.getInstance().getContext());
                        }).start();
                    } else {
                        Log.e("mycentertoken", "token ready");
                        // verifySuccess is set only by onSDKTokenAuthSuccess, after
                        // initAlicomFusionSdk created mAlicomFusionBusiness, so the scene starts
                        // only on an initialized business with this fragment's UI callbacks.
                        if (verifySuccess) {
                            mAlicomFusionBusiness.startSceneWithTemplateId(getActivity(), "100001", uiCallBack);
                        } else {
                            Toast.makeText(GlobalInfoManager.getInstance().getContext(), "初始化未完成,请稍候", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                break;

        }
    }

    /**
     * Writes a plain-text clip labelled "label" holding one entry picked by getRandomRate.
     */
    private void copyRateToClipboard() {
        ClipboardManager clipboard = (ClipboardManager) fragmentActivity.getSystemService(Activity.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("label", getRandomRate()));
    }

    /**
     * Picks an index uniformly in [0, size): for a list of 5 the index is 0 to 4. An empty list
     * makes nextInt(0) throw IllegalArgumentException.
     */
    public static String getRandomRate() {

        int index = ThreadLocalRandom.current().nextInt(Content.RATE_LIST.size());
        return Content.RATE_LIST.get(index);
    }

    /**
     * Picks a store by the app's channel name. Each of the four named channels tries its own order
     * of store packages and opens the first one installed; other channels fall to the shared order
     * at the end.
     */
    public void rateNow() {
        if (getChannelName(fragmentActivity).equals("xiaomi")) {
            // In this branch, one store is opened through goToMarket with the market URL resource
            // plus this package name; every other store is opened through launchAppDetail.
            if (OtherNewAppActivity.isAvailable(fragmentActivity, "com.huawei.appmarket")) {
                OtherNewAppActivity.launchAppDetail(fragmentActivity, fragmentActivity.getPackageName(), "com.huawei.appmarket");
                return;
            } else if (OtherNewAppActivity.isAvailable(fragmentActivity, "com.xiaomi.market")) {
                goToMarket(fragmentActivity, fragmentActivity.getResources().getString(R.string.xiaomiUrl) + fragmentActivity.getPackageName());
                return;
            } else if (OtherNewAppActivity.isAvailable(fragmentActivity, "com.heytap.market")) {
                OtherNewAppActivity.launchAppDetail(fragmentActivity, fragmentActivity.getPackageName(), "com.heytap.market");
                return;
            } else if (OtherNewAppActivity.isAvailable(fragmentActivity, "com.bbk.appstore")) {
                OtherNewAppActivity.launchAppDetail(fragmentActivity, fragmentActivity.getPackageName(), "com.bbk.appstore");
                return;
            } else if (OtherNewAppActivity.isAvailable(fragmentActivity, "com.vivo.appstore")) {
                OtherNewAppActivity.launchAppDetail(fragmentActivity, fragmentActivity.getPackageName(), "com.vivo.appstore");
                return;
            } else {
                // When no listed store is installed, this fallback runs without returning. Control
                // then reaches only the shared chain below, whose checks have already failed, so
                // nothing else is launched.
                goToMarket(fragmentActivity, fragmentActivity.getResources().getString(R.string.xiaomiUrl) + fragmentActivity.getPackageName());
            }

        }
        if (getChannelName(fragmentActivity).equals("oppo")) {
            if (OtherNewAppActivity.isAvailable(fragmentActivity, "com.heytap.market")) {
                OtherNewAppActivity.launchAppDetail(fragmentActivity, fragmentActivity.getPackageName(), "com.heytap.market");
                return;
            } else if (OtherNewAppActivity.isAvailable(fragmentActivity, "com.bbk.appstore")) {
                OtherNewAppActivity.launchAppDetail(fragmentActivity, fragmentActivity.getPackageName(), "com.bbk.appstore");
                return;
            } else if (OtherNewAppActivity.isAvailable(fragmentActivity, "com.vivo.appstore")) {
                OtherNewAppActivity.launchAppDetail(fragmentActivity, fragmentActivity.getPackageName(), "com.vivo.appstore");
                return;
            } else if (OtherNewAppActivity.isAvailable(fragmentActivity, "com.huawei.appmarket")) {
                OtherNewAppActivity.launchAppDetail(fragmentActivity, fragmentActivity.getPackageName(), "com.huawei.appmarket");
                return;
            } else if (OtherNewAppActivity.isAvailable(fragmentActivity, "com.xiaomi.market")) {
                goToMarket(fragmentActivity, fragmentActivity.getResources().getString(R.string.xiaomiUrl) + fragmentActivity.getPackageName());
                return;
            } else {
                // Fallback when no store in this channel's list is installed: the detail request
                // still goes to that channel's preferred store package.
                OtherNewAppActivity.launchAppDetail(fragmentActivity, fragmentActivity.getPackageName(), "com.heytap.market");
            }

        }
        if (getChannelName(fragmentActivity).equals("vivo")) {
            if (OtherNewAppActivity.isAvailable(fragmentActivity, "com.bbk.appstore")) {
                OtherNewAppActivity.launchAppDetail(fragmentActivity, fragmentActivity.getPackageName(), "com.bbk.appstore");
                return;
            } else if (OtherNewAppActivity.isAvailable(fragmentActivity, "com.vivo.appstore")) {
                OtherNewAppActivity.launchAppDetail(fragmentActivity, fragmentActivity.getPackageName(), "com.vivo.appstore");
                return;
            } else if (OtherNewAppActivity.isAvailable(fragmentActivity, "com.heytap.market")) {
                OtherNewAppActivity.launchAppDetail(fragmentActivity, fragmentActivity.getPackageName(), "com.heytap.market");
                return;
            } else if (OtherNewAppActivity.isAvailable(fragmentActivity, "com.huawei.appmarket")) {
                OtherNewAppActivity.launchAppDetail(fragmentActivity, fragmentActivity.getPackageName(), "com.huawei.appmarket");
                return;
            } else if (OtherNewAppActivity.isAvailable(fragmentActivity, "com.xiaomi.market")) {
                goToMarket(fragmentActivity, fragmentActivity.getResources().getString(R.string.xiaomiUrl) + fragmentActivity.getPackageName());
                return;
            } else {
                OtherNewAppActivity.launchAppDetail(fragmentActivity, fragmentActivity.getPackageName(), "com.heytap.market");
            }
        }
        if (getChannelName(fragmentActivity).equals("huawei")) {
            if (OtherNewAppActivity.isAvailable(fragmentActivity, "com.huawei.appmarket")) {
                OtherNewAppActivity.launchAppDetail(fragmentActivity, fragmentActivity.getPackageName(), "com.huawei.appmarket");
                return;
            } else if (OtherNewAppActivity.isAvailable(fragmentActivity, "com.bbk.appstore")) {
                OtherNewAppActivity.launchAppDetail(fragmentActivity, fragmentActivity.getPackageName(), "com.bbk.appstore");
                return;
            } else if (OtherNewAppActivity.isAvailable(fragmentActivity, "com.vivo.appstore")) {
                OtherNewAppActivity.launchAppDetail(fragmentActivity, fragmentActivity.getPackageName(), "com.vivo.appstore");
                return;
            } else if (OtherNewAppActivity.isAvailable(fragmentActivity, "com.heytap.market")) {
                OtherNewAppActivity.launchAppDetail(fragmentActivity, fragmentActivity.getPackageName(), "com.heytap.market");
                return;
            } else if (OtherNewAppActivity.isAvailable(fragmentActivity, "com.xiaomi.market")) {
                goToMarket(fragmentActivity, fragmentActivity.getResources().getString(R.string.xiaomiUrl) + fragmentActivity.getPackageName());
                return;
            } else {
                OtherNewAppActivity.launchAppDetail(fragmentActivity, fragmentActivity.getPackageName(), "com.huawei.appmarket");
            }
        }
        // Shared order for every other channel; when none of these stores is installed, nothing is
        // launched and no message is shown.
        if (OtherNewAppActivity.isAvailable(fragmentActivity, "com.huawei.appmarket")) {
            OtherNewAppActivity.launchAppDetail(fragmentActivity, fragmentActivity.getPackageName(), "com.huawei.appmarket");
        } else if (OtherNewAppActivity.isAvailable(fragmentActivity, "com.heytap.market")) {
            OtherNewAppActivity.launchAppDetail(fragmentActivity, fragmentActivity.getPackageName(), "com.heytap.market");
        } else if (OtherNewAppActivity.isAvailable(fragmentActivity, "com.bbk.appstore")) {
            OtherNewAppActivity.launchAppDetail(fragmentActivity, fragmentActivity.getPackageName(), "com.bbk.appstore");
        } else if (OtherNewAppActivity.isAvailable(fragmentActivity, "com.vivo.appstore")) {
            OtherNewAppActivity.launchAppDetail(fragmentActivity, fragmentActivity.getPackageName(), "com.vivo.appstore");
        } else if (OtherNewAppActivity.isAvailable(fragmentActivity, "com.xiaomi.market")) {
            goToMarket(fragmentActivity, fragmentActivity.getResources().getString(R.string.xiaomiUrl) + fragmentActivity.getPackageName());
        }
    }

    /**
     * Removes the rating dialog through RatingAlertDialog whenever the fragment stops, if one was
     * created.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (ratingAlertDialog != null) {
            RatingAlertDialog.removeDialog(ratingAlertDialog);
        }
    }

    /**
     * mView outlives this call because the field is kept, which is why onCreateView detaches it
     * before reuse.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.e("diag", "mycnter");
        RatingAlertDialog.removeDialog(ratingAlertDialog);
    }

    /**
     * Three request codes are checked one after another rather than as exclusive branches, and
     * each handles only its own result codes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("LOG_TAG", "id-------");
        // After a sign-in result the header shows the stored name and the launcher icon as avatar,
        // then the membership label.
        if (requestCode == Content.RC_SIGN_IN) {
            if (resultCode == Activity.RESULT_OK) {
                //登录
                String userName = SPUtil.getInstance(requireActivity()).getUserName();

                tvUserName.setText(userName);
                ivProfile.setImageResource(R.mipmap.ic_launcher_round);
                boolean member = SPUtil.getInstance(fragmentActivity).getMemberShip();
                Integer memberShipType = SPUtil.getInstance(fragmentActivity).getMemberShipType();
                String expireTime = SPUtil.getInstance(fragmentActivity).getExpireTime();
                // Label rules: member type 3 shows "vip终身会员"; types 1 or 2 show the expiry time;
                // other types show "vip会员". Non-members with type 1 or 2 see the expired label,
                // for example type 2 with expiry X gives "会员已到期,到期时间X"; all others see the default
                // prompt.
                if (member) {
                    if (memberShipType == 3) {
                        tvVip.setText("vip终身会员");
                    } else if (memberShipType == 1 || memberShipType == 2) {
                        tvVip.setText("vip会员,到期时间 " + expireTime);
                    } else {
                        tvVip.setText("vip会员");
                    }
                } else {
                    if (memberShipType == 1 || memberShipType == 2) {
                        tvVip.setText("会员已到期,到期时间" + expireTime);
                    } else {
                        tvVip.setText(fragmentActivity.getResources().getString(R.string.vip_text));
                    }
                }
            }
        }

        // After the settings screen, credentials are reread. When they are now empty, the stored
        // membership flag is also cleared, so later repaints show the default prompt.
        if (requestCode == Content.EXIT) {
            if (resultCode == Activity.RESULT_OK) {
                //退出登录
                userID = SPUtil.getInstance(requireActivity()).getUserID();
                token = SPUtil.getInstance(requireActivity()).getToken();

                if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(token)) {
                    ivProfile.setImageResource(R.drawable.unselect_profile_gray_image);
                    tvUserName.setText("未登陆");
                    SPUtil.getInstance(fragmentActivity).saveMemberShip(false);

                    tvVip.setText(fragmentActivity.getResources().getString(R.string.vip_text));
                } else {
                    int sex = SPUtil.getInstance(requireActivity()).getSex();
                    if (sex == 0) {
                        ivProfile.setImageResource(R.drawable.man_avatar);

                    } else {
                        ivProfile.setImageResource(R.drawable.women_avatar);
                    }

                    String userName = SPUtil.getInstance(requireActivity()).getUserName();
                    tvUserName.setText(userName);
                }
            }
        }
        // RESULT_OK repaints the label from stored preferences; Content.MEMBER_PAY_SUCCESS asks
        // the server for the current membership instead.
        if (requestCode == Content.MEMBER_SHIP_IN) {
            if (resultCode == Activity.RESULT_OK) {
                boolean member = SPUtil.getInstance(fragmentActivity).getMemberShip();
                Integer memberShipType = SPUtil.getInstance(fragmentActivity).getMemberShipType();
                String expireTime = SPUtil.getInstance(fragmentActivity).getExpireTime();
                if (member) {
                    if (memberShipType == 3) {
                        tvVip.setText("vip终身会员");
                    } else if (memberShipType == 1 || memberShipType == 2) {
                        tvVip.setText("vip会员,到期时间 " + expireTime);
                    } else {
                        tvVip.setText("vip会员");
                    }
                } else {
                    if (memberShipType.equals(1) || memberShipType.equals(2)) {
                        tvVip.setText("会员已到期,到期时间" + expireTime);
                    } else {
                        tvVip.setText(fragmentActivity.getResources().getString(R.string.vip_text));
                    }
                }
            }

            if (resultCode == Content.MEMBER_PAY_SUCCESS) {
                //开通vip
                RetrofitRequest.getMediationShipApi(fragmentActivity, new IResponseCallBack<BaseBean<MemberShipBean>>() {
                    @Override
                    public void onSuccess(BaseBean<MemberShipBean> response) {
                        // Only a member response is saved, including its type and the expiry date
                        // as a string, before the label is rebuilt with the same rules as
                        // onResume.
                        if (response.getData().getMember()) {
                            SPUtil.getInstance(fragmentActivity).saveMemberShip(true);
                            SPUtil.getInstance(fragmentActivity).saveMemberShipType(response.getData().getMembershipType());
                            SPUtil.getInstance(fragmentActivity).saveExpireTime(String.valueOf(response.getData().getExpiryDate()));
                            boolean member = response.getData().getMember();
                            int memberShipType = response.getData().getMembershipType();
                            Log.e("getMediationShipApi", "是否会员" + member + "类型" + memberShipType);
                            String msg;
                            if (member) {
                                if (memberShipType == 3) {
                                    msg = "vip终身会员";
                                } else if (memberShipType == 1 || memberShipType == 2) {
                                    msg = "vip会员,到期时间 " + response.getData().getExpiryDate();
                                } else {
                                    msg = "vip会员";
                                }
                            } else {
                                if (memberShipType == 1 || memberShipType == 2) {
                                    msg = "会员已到期,到期时间" + response.getData().getExpiryDate();
                                } else {
                                    msg = fragmentActivity.getResources().getString(R.string.vip_text);
                                }
                                tvVip.setText(msg);
                            }
                            tvVip.setText(msg);
                        } else {
                            // A non-member answer clears only the stored flag; the label is left
                            // as it was until the next repaint.
                            Log.e("getMediationShipApi", "非会员");
                            SPUtil.getInstance(fragmentActivity).saveMemberShip(false);
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        Log.e("getMediationShipApi", msg);

                    }

                    @Override
                    public void onFailServer(BaseBean response) {
                        Log.e("getMediationShipApi", response.getMessage());
                    }
                });


            }


        }
    }


    /**
     * Repaints everything from preferences on every resume, so changes made in other screens
     * appear here.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Color.parseColor accepts #RRGGBB or #AARRGGBB; an invalid stored string makes it throw
        // IllegalArgumentException.
        reTop.setBackgroundColor(Color.parseColor(backgroundColorPrefs.getString("背景色", "#FF353E4D")));
        llContent.setBackgroundColor(Color.WHITE);

        userID = SPUtil.getInstance(requireActivity()).getUserID();
        token = SPUtil.getInstance(requireActivity()).getToken();

        if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(token)) {
            ivProfile.setImageResource(R.drawable.unselect_profile_gray_image);
            tvUserName.setText("未登陆");
            tvVip.setText(fragmentActivity.getResources().getString(R.string.vip_text));
        } else {
            int sex = SPUtil.getInstance(requireActivity()).getSex();
            if (sex == 0) {
                ivProfile.setImageResource(R.drawable.man_avatar);

            } else {
                ivProfile.setImageResource(R.drawable.women_avatar);
            }

            String userName = SPUtil.getInstance(requireActivity()).getUserName();
            tvUserName.setText(userName);
            boolean member = SPUtil.getInstance(fragmentActivity).getMemberShip();
            Integer memberShipType = SPUtil.getInstance(fragmentActivity).getMemberShipType();
            String expireTime = SPUtil.getInstance(fragmentActivity).getExpireTime();
            if (member) {
                if (memberShipType == 3) {
                    tvVip.setText("vip终身会员");
                } else if (memberShipType == 1 || memberShipType == 2) {
                    tvVip.setText("vip会员,到期时间 " + expireTime);
                } else {
                    tvVip.setText("vip会员");
                }
            } else {
                if (memberShipType == 1 || memberShipType == 2) {
                    tvVip.setText("会员已到期,到期时间" + expireTime);
                } else {
                    tvVip.setText(fragmentActivity.getResources().getString(R.string.vip_text));
                }
            }
        }
        // While logged out, the SDK is set up on a new thread because initAlicomFusionSdk may
        // fetch a token with a blocking call. Each such resume builds a new business object and
        // resets sum; verifySuccess is left unchanged.
        if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(token)) {

            new Thread() {

                @Override
                public void run() {
                    super.run();
                    initAlicomFusionSdk();
                }
            }.start();
        }
    }

    /**
     * Keeps the host activity for the rest of the class; the cast requires a FragmentActivity
     * host.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        fragmentActivity = ((FragmentActivity) context);
    }


    //获取渠道名称
    public String getChannelName(Context context) {
        // Returns the channel configured in the analytics library; rateNow compares it with four
        // fixed names.
        return AnalyticsConfig.getChannel(context);
    }

    /**
     * Opens the URL with ACTION_VIEW. When no installed app handles it, the
     * ActivityNotFoundException is caught and only its stack trace is printed.
     */
    public static void goToMarket(Context context, String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);

        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }


    /**
     * Count of failed code checks in the current scene. It is volatile because it is reset on the
     * SDK setup and callback threads and changed on the UI thread.
     */
    private volatile int sum = 0;
    /**
     * Replaced on each initAlicomFusionSdk call; the UI callbacks and verify helpers always use
     * the current instance.
     */
    private AlicomFusionBusiness mAlicomFusionBusiness;
    private AlicomFusionAuthCallBack mAlicomFusionAuthCallBack;


    /**
     * Runs off the main thread. The order matters: create the business, make sure a global token
     * exists, init with that token, then attach the callback that reacts to token and verification
     * events.
     */
    private void initAlicomFusionSdk() {
        //融合认证sdk初始化
        AlicomFusionLog.setLogEnable(false);
        mAlicomFusionBusiness = new AlicomFusionBusiness();
        sum = 0;
        // This getToken call blocks, so the token read on the next lines is already filled when
        // the fetch succeeds.
        if (TextUtils.isEmpty(GlobalInfoManager.getInstance().getToken())) {
            TokenActionFactory.getToken(GlobalInfoManager.getInstance().getContext());
        }


        AlicomFusionAuthToken alicomFusionAuthToken = new AlicomFusionAuthToken();
        alicomFusionAuthToken.setAuthToken(GlobalInfoManager.getInstance().getToken());

        Log.e("AlicomFusionAuthToken", "initWithToken");
        // Uses the context held by GlobalInfoManager rather than the fragment, with the scheme
        // code and the token just built.
        mAlicomFusionBusiness.initWithToken(GlobalInfoManager.getInstance().getContext(),
                "YOUR_FUSION_SCHEME_CODE",
                alicomFusionAuthToken
        );

        //设置融合认证结果回调跟弹窗事件回调
        mAlicomFusionAuthCallBack = new AlicomFusionAuthCallBack() {

            // The SDK expects a token to be returned synchronously, so the fetch runs on a helper
            // thread and this thread waits on a one-count latch. If the wait is interrupted, the
            // returned token object has no token set.
            @Override
            public AlicomFusionAuthToken onSDKTokenUpdate() {
                // 同步重新获取token并返回给SDK
                Log.d(TAG, "AlicomFusionAuthCallBack---onSDKTokenUpdate");

                AlicomFusionAuthToken authToken = new AlicomFusionAuthToken();
                CountDownLatch latch = new CountDownLatch(1);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        TokenActionFactory.getToken(GlobalInfoManager.getInstance().getContext());
                        latch.countDown();
                    }
                }).start();
                try {
                    latch.await();
                    authToken.setAuthToken(GlobalInfoManager.getInstance().getToken());
                } catch (InterruptedException e) {
                }
                return authToken;
            }

            @Override
            public void onSDKTokenAuthSuccess() {
                Log.d(TAG, "AlicomFusionAuthCallBack---onSDKTokenAuthSuccess");
                verifySuccess = true;
            }


            @Override
            public void onSDKTokenAuthFailure(AlicomFusionAuthToken alicomFusionAuthToken, AlicomFusionEvent alicomFusionEvent) {
                Log.d(TAG, "AlicomFusionAuthCallBack---onSDKTokenAuthFailure "
                        + alicomFusionEvent.getErrorCode() + "  " + alicomFusionEvent.getErrorMsg());
                new Thread(() -> {
                    TokenActionFactory.getToken(GlobalInfoManager.getInstance().getContext());
                    AlicomFusionAuthToken authToken = new AlicomFusionAuthToken();
                    authToken.setAuthToken(GlobalInfoManager.getInstance().getToken());
                    mAlicomFusionBusiness.updateToken(authToken);
                }).start();
            }


            /**
             *  认证成功回调，将token提交到服务端登录
             */
            @Override
            public void onVerifySuccess(String authToken, String extra, AlicomFusionEvent alicomFusionEvent) {
                Log.d(TAG, "AlicomFusionAuthCallBack---onVerifySuccess, smsInputPhone=" + smsInputPhone);

                // 显示加载状态
                showLoading("正在登录...");

                // 校验手机号：只有短信验证码流程才校验
                String inputPhone = smsInputPhone;
                smsInputPhone = null;

                // Only the SMS path sets smsInputPhone, so only that path compares the typed
                // number with the number decoded from the token.
                if (!TextUtils.isEmpty(inputPhone)) {
                    String tokenPhone = extractPhoneFromToken(authToken);
                    Log.d(TAG, "onVerifySuccess phone check: tokenPhone=" + tokenPhone);
                    // extractPhoneFromToken returns null on any decode failure, and null never
                    // equals a non-empty input, so such tokens also stop the login.
                    if (inputPhone.equals(tokenPhone)) {
                        // 手机号一致，提交到服务端
                        submitVerifyTokenToServer(authToken);
                    } else {
                        // 手机号不一致，终止登录
                        dismissLoading();
                        Log.e(TAG, "onVerifySuccess phone mismatch: input=" + inputPhone
                                + ", token=" + tokenPhone);
                        // The toast and button reset touch views, so they are posted to the UI
                        // thread.
                        getActivity().runOnUiThread(() -> {
                            Toast.makeText(GlobalInfoManager.getInstance().getContext(),
                                    "验证失败，请重新获取验证码", Toast.LENGTH_SHORT).show();
                            restoreSmsSubmitBtn();
                        });
                    }
                } else {
                    // 非短信流程，直接提交
                    submitVerifyTokenToServer(authToken);
                }
            }

            /**
             * 半路流程闭环回调
             */
            @Override
            public void onHalfWayVerifySuccess(String nodeName, String authToken, AlicomFusionEvent
                    alicomFusionEvent, HalfWayVerifyResult halfWayVerifyResult) {
                Log.d(TAG, "AlicomFusionAuthCallBack---onHalfWayVerifySuccess");

                //校验token并基于校验结果调用 halfWayVerifyResult.verifyResult(boolean result)
                new Thread(() -> {
                    VerifyTokenResult verifyTokenResult = TokenActionFactory.verifyToken(GlobalInfoManager.getInstance().getContext(), authToken);
                    Log.e("verifyTokenResult", verifyTokenResult.getCode() + " 1:  " + verifyTokenResult.getRequestId() + " 2:  " + verifyTokenResult.getData() + "  3: " + verifyTokenResult.isSuccess() + " 4:  " + verifyTokenResult.getData().getVerifyResult() + " 5:  " + verifyTokenResult.getData().toJson());
                    updateBusinessHalfWay(verifyTokenResult, halfWayVerifyResult, nodeName);
                }).start();
            }

            @Override
            public void onVerifyFailed(AlicomFusionEvent alicomFusionEvent, String s) {
                Log.d(TAG, "AlicomFusionAuthCallBack---onVerifyFailed "
                        + alicomFusionEvent.getErrorCode() + "   " + alicomFusionEvent.getErrorMsg()
                        + "     " + alicomFusionEvent.getCarrierFailedResultData());
                mAlicomFusionBusiness.continueSceneWithTemplateId("100001", false);
            }

            @Override
            public void onTemplateFinish(AlicomFusionEvent alicomFusionEvent) {
                //场景完成，调用stopSceneWithTemplateId关闭场景
                Log.d(TAG, "AlicomFusionAuthCallBack---onTemplateFinish  " + alicomFusionEvent.getErrorCode() + "  " + alicomFusionEvent.getErrorMsg());
                sum = 0;
                mAlicomFusionBusiness.stopSceneWithTemplateId("100001");
            }

            @Override
            public void onAuthEvent(AlicomFusionEvent alicomFusionEvent) {
                //分支事件通知

                Log.d(TAG, "AlicomFusionAuthCallBack---onAuthEvent"
                        + alicomFusionEvent.getErrorCode() + "    " + alicomFusionEvent.getCarrierFailedResultData());
            }

            @Override
            public String onGetPhoneNumberForVerification(String s, AlicomFusionEvent alicomFusionEvent) {
                Log.d(TAG, "AlicomFusionAuthCallBack---onGetPhoneNumberForVerification");
                return GlobalInfoManager.getInstance().getUserInfo();
            }

            @Override
            public void onVerifyInterrupt(AlicomFusionEvent alicomFusionEvent) {
                Log.d(TAG, "AlicomFusionAuthCallBack---onVerifyInterrupt" + alicomFusionEvent.toString());
            }
        };
        mAlicomFusionBusiness.setAlicomFusionAuthCallBack(mAlicomFusionAuthCallBack);
    }

    //弹出框
    private AlicomFusionAuthUICallBack uiCallBack = new AlicomFusionAuthUICallBack() {

        /**
         * 号码认证页配置
         */
        @Override
        public void onPhoneNumberVerifyUICustomView(String requestID, String s1, FusionNumberAuthModel fusionNumberAuthModel) {

            // Bottom-dialog settings for the number-auth page: slogan hidden, two agreement links,
            // the protocol action and package name, and the privacy alert title, button offsets
            // and button text.
            fusionNumberAuthModel
                    .getBuilder()
                    .setSloganHidden(true)
                    .setPrivacyAlertOneColor(Color.RED)
                    //设置底部弹窗风格
                    .setDialogBottom(true)
                    //设置底部弹窗宽度
                    .setDialogWidth(720)
                    //设置底部弹窗高度
                    .setDialogHeight(940)

                    .hiddenSwtichLogin(true)
                    //协议设置
                    .setAppPrivacyOne("《用户协议》", "file:///android_asset/userAgreement.html")        //协议内容
                    .setAppPrivacyTwo("《个人信息保护政策》", "https://www.app.example/default_privacy.html")    //协议内容
                    //设置协议的action
                    .setProtocolAction("com.fusion.auth")
                    //包名
                    .setPackageName("com.dornera.installbox")
                    //设置底部弹窗标题
                    .setPrivacyAlertTitleContent("请注意")
                    //设置底部弹窗按钮偏移
                    .setPrivacyAlertBtnOffsetX(200)
                    .setPrivacyAlertBtnOffsetY(84)
                    //设置底部弹窗按钮内容
                    .setPrivacyAlertBtnContent("同意");

            fusionNumberAuthModel.setUiClickListener(new AuthUIControlClickListener() {
                @Override
                public void onClick(String code, Context context, String jsonString) {
                    // For click code "700001" the business is torn down; other codes are ignored.
                    if (code.equals("700001")) {
                        mAlicomFusionBusiness.destory();
                    }
                }
            });
            // Adds an empty text view, placed by initTestView at 500 dp from the top and centered,
            // whose click tears the business down.
            fusionNumberAuthModel.addAuthRegistViewConfig("destory", new AuthRegisterViewConfig.Builder()
                    .setView(initTestView(500))
                    .setRootViewId(AuthRegisterViewConfig.RootViewId.ROOT_VIEW_ID_BODY)
                    .setCustomInterface(new CustomInterface() {
                        @Override
                        public void onClick(Context context) {

                            mAlicomFusionBusiness.destory();

                        }
                    })
                    .build());

            // The fusion_action layout supplies a close control, tv_close, which also tears the
            // business down.
            fusionNumberAuthModel.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                    .setLayout(R.layout.fusion_action, new AbstractPnsViewDelegate() {
                        @Override
                        public void onViewCreated(View view) {


                            //关闭按钮
                            findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mAlicomFusionBusiness.destory();
                                }
                            });
                        }
                    })
                    .build());
        }

        /**
         * 短信输入认证页面
         */
        @Override
        public void onSMSCodeVerifyUICustomView(
                String requestID, String s1, boolean b,
                AlicomFusionVerifyCodeView alicomFusionVerifyCodeView) {

            // The SDK's root is changed from the UI thread. The root's existing children are
            // removed and replaced by a page built in code: a gradient header, then a white card
            // with phone, code and submit rows and the SDK's privacy text.
            MyCenterFragment.this.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    final RelativeLayout rootRl = alicomFusionVerifyCodeView.getRootRl();
                    Context ctx = rootRl.getContext();

                    // The window gradient is set only when the root's context is an Activity; the
                    // page itself also carries the same gradient.
                    if (ctx instanceof Activity) {
                        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                                new int[]{0xFF6B5FEF, 0xFF4538C8});
                        ((Activity) ctx).getWindow().setBackgroundDrawable(gd);
                    }

                    // Removes the SDK's default views; only the privacy text is brought back
                    // later, moved into the card.
                    rootRl.removeAllViews();

                    LinearLayout page = new LinearLayout(ctx);
                    page.setOrientation(LinearLayout.VERTICAL);

                    GradientDrawable gdBg = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                            new int[]{0xFF6B5FEF, 0xFF4538C8});
                    page.setBackground(gdBg);

                    rootRl.addView(page, new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

                    // ---------- Header ----------
                    RelativeLayout header = new RelativeLayout(ctx);
                    header.setPadding(dp2px(ctx, 20), dp2px(ctx, 48), dp2px(ctx, 20), dp2px(ctx, 28));

                    TextView backBtn = new TextView(ctx);
                    backBtn.setText("‹");
                    backBtn.setTextColor(Color.WHITE);
                    backBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
                    backBtn.setGravity(Gravity.CENTER);
                    GradientDrawable backBg = new GradientDrawable();
                    backBg.setShape(GradientDrawable.OVAL);
                    backBg.setColor(0x22FFFFFF);
                    backBtn.setBackground(backBg);
                    RelativeLayout.LayoutParams backLp = new RelativeLayout.LayoutParams(
                            dp2px(ctx, 42), dp2px(ctx, 42));
                    backLp.addRule(RelativeLayout.ALIGN_PARENT_START);
                    backLp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    // The back control ends the whole flow by tearing the business down rather
                    // than going back one step.
                    backBtn.setOnClickListener(v -> {
                        mAlicomFusionBusiness.destory();
                    });
                    header.addView(backBtn, backLp);

                    LinearLayout headerCenter = new LinearLayout(ctx);
                    headerCenter.setOrientation(LinearLayout.VERTICAL);
                    headerCenter.setGravity(Gravity.CENTER_HORIZONTAL);
                    RelativeLayout.LayoutParams centerLp = new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    centerLp.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    centerLp.topMargin = dp2px(ctx, 8);

                    // logo
                    GradientDrawable logoBg = new GradientDrawable();
                    logoBg.setShape(GradientDrawable.OVAL);
                    logoBg.setColor(0x33FFFFFF);
                    ImageView logo = new ImageView(ctx);
                    logo.setBackground(logoBg);
                    logo.setImageResource(android.R.drawable.sym_action_call);
                    logo.setColorFilter(Color.WHITE);
                    logo.setPadding(dp2px(ctx, 18), dp2px(ctx, 18), dp2px(ctx, 18), dp2px(ctx, 18));
                    LinearLayout.LayoutParams logoLp = new LinearLayout.LayoutParams(
                            dp2px(ctx, 80), dp2px(ctx, 80));
                    logoLp.gravity = Gravity.CENTER_HORIZONTAL;
                    headerCenter.addView(logo, logoLp);

                    TextView title = new TextView(ctx);
                    title.setText("短信验证登录");
                    title.setTextColor(Color.WHITE);
                    title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
                    title.setTypeface(null, Typeface.BOLD);
                    title.setGravity(Gravity.CENTER);
                    LinearLayout.LayoutParams titleLp = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    titleLp.topMargin = dp2px(ctx, 14);
                    titleLp.gravity = Gravity.CENTER_HORIZONTAL;
                    headerCenter.addView(title, titleLp);

                    TextView subTitle = new TextView(ctx);
                    subTitle.setText("验证手机号，安全快速登录");
                    subTitle.setTextColor(0xCCFFFFFF);
                    subTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    subTitle.setGravity(Gravity.CENTER);
                    LinearLayout.LayoutParams subLp = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    subLp.topMargin = dp2px(ctx, 8);
                    subLp.gravity = Gravity.CENTER_HORIZONTAL;
                    headerCenter.addView(subTitle, subLp);

                    header.addView(headerCenter, centerLp);
                    page.addView(header, new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                    // ---------- Card ----------
                    LinearLayout card = new LinearLayout(ctx);
                    card.setOrientation(LinearLayout.VERTICAL);
                    card.setPadding(dp2px(ctx, 28), dp2px(ctx, 36), dp2px(ctx, 28), dp2px(ctx, 28));
                    GradientDrawable cardBg = new GradientDrawable();
                    cardBg.setColor(Color.WHITE);
                    // The eight values are x and y radii for the top-left, top-right, bottom-right
                    // and bottom-left corners, so only the top corners get 32 dp.
                    cardBg.setCornerRadii(new float[]{
                            dp2px(ctx, 32), dp2px(ctx, 32), dp2px(ctx, 32), dp2px(ctx, 32),
                            0, 0, 0, 0
                    });
                    card.setBackground(cardBg);
                    page.addView(card, new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

                    TextView cardTitle = new TextView(ctx);
                    cardTitle.setText("手机号登录");
                    cardTitle.setTextColor(0xFF1A1A2E);
                    cardTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                    cardTitle.setTypeface(null, Typeface.BOLD);
                    card.addView(cardTitle, new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                    TextView tips = new TextView(ctx);
                    tips.setText("未注册手机号验证后将自动创建账号");
                    tips.setTextColor(0xFF999999);
                    tips.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    LinearLayout.LayoutParams tipsLp = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    tipsLp.topMargin = dp2px(ctx, 6);
                    tipsLp.bottomMargin = dp2px(ctx, 24);
                    card.addView(tips, tipsLp);

                    // ---------- 手机号输入：+86 | 手机号 ----------
                    LinearLayout phoneRow = new LinearLayout(ctx);
                    phoneRow.setOrientation(LinearLayout.HORIZONTAL);
                    phoneRow.setGravity(Gravity.CENTER_VERTICAL);

                    GradientDrawable inputBg = new GradientDrawable();
                    inputBg.setColor(0xFFF7F7FC);
                    inputBg.setCornerRadius(dp2px(ctx, 14));
                    inputBg.setStroke(dp2px(ctx, 1), 0xFFE4E4F0);
                    phoneRow.setBackground(inputBg);
                    phoneRow.setPadding(dp2px(ctx, 16), 0, dp2px(ctx, 16), 0);

                    LinearLayout.LayoutParams phoneRowLp = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, dp2px(ctx, 54));
                    phoneRowLp.bottomMargin = dp2px(ctx, 16);

                    TextView countryCode = new TextView(ctx);
                    countryCode.setText("+86");
                    countryCode.setTextColor(0xFF333355);
                    countryCode.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    countryCode.setTypeface(null, Typeface.BOLD);
                    countryCode.setPadding(0, 0, dp2px(ctx, 12), 0);
                    phoneRow.addView(countryCode);

                    View divider = new View(ctx);
                    divider.setBackgroundColor(0xFFDDDDEE);
                    LinearLayout.LayoutParams divLp = new LinearLayout.LayoutParams(
                            dp2px(ctx, 1), dp2px(ctx, 22));
                    divLp.setMarginEnd(dp2px(ctx, 12));
                    phoneRow.addView(divider, divLp);

                    EditText phoneInput = new EditText(ctx);
                    phoneInput.setHint("请输入手机号");
                    phoneInput.setHintTextColor(0xFFCCCCDD);
                    phoneInput.setTextColor(0xFF1A1A2E);
                    phoneInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    phoneInput.setInputType(android.text.InputType.TYPE_CLASS_PHONE);
                    phoneInput.setMaxLines(1);
                    phoneInput.setBackground(null);
                    // Caps the typed number at 11 characters, the same length the send-code check
                    // requires.
                    phoneInput.setFilters(new InputFilter[]{
                            new InputFilter.LengthFilter(11)});

                    phoneRow.addView(phoneInput, new LinearLayout.LayoutParams(0,
                            ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                    card.addView(phoneRow, phoneRowLp);

                    // ---------- 验证码输入 + 获取验证码 ----------
                    TextView codeHint = new TextView(ctx);
                    codeHint.setText("短信验证码");
                    codeHint.setTextColor(0xFF555577);
                    codeHint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                    codeHint.setTypeface(null, Typeface.BOLD);
                    LinearLayout.LayoutParams hintLp = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    hintLp.bottomMargin = dp2px(ctx, 8);
                    card.addView(codeHint, hintLp);

                    LinearLayout codeRow = new LinearLayout(ctx);
                    codeRow.setOrientation(LinearLayout.HORIZONTAL);
                    codeRow.setGravity(Gravity.CENTER_VERTICAL);
                    LinearLayout.LayoutParams codeRowLp = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    codeRowLp.bottomMargin = dp2px(ctx, 28);

                    GradientDrawable codeBg = new GradientDrawable();
                    codeBg.setColor(0xFFF7F7FC);
                    codeBg.setCornerRadius(dp2px(ctx, 14));
                    codeBg.setStroke(dp2px(ctx, 1), 0xFFE4E4F0);

                    EditText codeInput = new EditText(ctx);
                    codeInput.setHint("输入验证码");
                    codeInput.setHintTextColor(0xFFCCCCDD);
                    codeInput.setTextColor(0xFF1A1A2E);
                    codeInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                    codeInput.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
                    codeInput.setMaxLines(1);
                    codeInput.setBackground(codeBg);
                    codeInput.setPadding(dp2px(ctx, 16), dp2px(ctx, 14), dp2px(ctx, 16), dp2px(ctx, 14));
                    // Caps the code at 6 digits.
                    codeInput.setFilters(new InputFilter[]{
                            new InputFilter.LengthFilter(6)});
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        codeInput.setLetterSpacing(0.2f);
                    }
                    // Zero width with weight 1 lets the code field take all the row width left
                    // beside the 112 dp send button.
                    LinearLayout.LayoutParams codeInputLp = new LinearLayout.LayoutParams(0,
                            dp2px(ctx, 54),1);
                    codeInputLp.setMarginEnd(dp2px(ctx, 10));
                    codeRow.addView(codeInput, codeInputLp);

                    Button sendCode = new Button(ctx);
                    sendCode.setText("获取验证码");
                    sendCode.setTextColor(Color.WHITE);
                    sendCode.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                    sendCode.setAllCaps(false);
                    GradientDrawable sendBg = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                            new int[]{0xFF8B7FFF, 0xFF5649E8});
                    sendBg.setCornerRadius(dp2px(ctx, 14));
                    sendCode.setBackground(sendBg);
                    sendCode.setPadding(dp2px(ctx, 10), 0, dp2px(ctx, 10), 0);
                    LinearLayout.LayoutParams sendLp = new LinearLayout.LayoutParams(
                            dp2px(ctx, 112), dp2px(ctx, 54));
                    // 60s 倒计时
                    final Handler countDownHandler = new Handler(Looper.getMainLooper());
                    final int[] countDownSec = {0};
                    final Runnable[] countDownRunnable = {null};
                    countDownRunnable[0] = () -> {
                        if (countDownSec[0] > 0) {
                            sendCode.setText(countDownSec[0] + "s后重发");
                            countDownSec[0]--;
                            countDownHandler.postDelayed(countDownRunnable[0], 1000);
                        } else {
                            sendCode.setEnabled(true);
                            sendCode.setAlpha(1f);
                            sendCode.setText("获取验证码");
                            // 恢复原始渐变背景
                            sendCode.setBackground(sendBg);
                        }
                    };

                    sendCode.setOnClickListener(v -> {
                        // Ignores clicks while a countdown is running.
                        if (countDownSec[0] > 0) return;
                        // 点击缩放动效
                        v.animate().scaleX(0.9f).scaleY(0.9f).setDuration(80)
                                .withEndAction(() -> v.animate().scaleX(1f).scaleY(1f).setDuration(80).start())
                                .start();
                        // Asks the SDK to send a code to the trimmed number, then greys the button
                        // and starts the countdown.
                        alicomFusionVerifyCodeView.verifyCodeBtnClick(phoneInput.getText().toString().trim());
                        sendCode.setEnabled(false);
                        sendCode.setAlpha(0.55f);
                        // 背景切换为灰色
                        GradientDrawable grayBg = new GradientDrawable();
                        grayBg.setColor(0xFFBBBBCC);
                        grayBg.setCornerRadius(dp2px(ctx, 14));
                        sendCode.setBackground(grayBg);
                        countDownSec[0] = 60;
                        sendCode.setText("60s后重发");
                        // Removes any queued tick before posting, so two tick chains never run at
                        // once.
                        countDownHandler.removeCallbacks(countDownRunnable[0]);
                        countDownHandler.postDelayed(countDownRunnable[0], 1000);
                    });
                    codeRow.addView(sendCode, sendLp);
                    card.addView(codeRow, codeRowLp);

                    // 初始禁用验证码按钮（手机号不足11位时不可点击）
                    sendCode.setEnabled(false);
                    sendCode.setAlpha(0.5f);
                    phoneInput.addTextChangedListener(new TextWatcher() {
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                        public void onTextChanged(CharSequence s, int start, int before, int count) {}
                        public void afterTextChanged(Editable s) {
                            // Enabled only at exactly 11 characters with no countdown running; for
                            // example, 10 characters, or 11 characters with 30 s left, keeps it
                            // disabled.
                            boolean valid = s.length() == 11 && countDownSec[0] == 0;
                            sendCode.setEnabled(valid);
                            sendCode.setAlpha(valid ? 1f : 0.5f);
                        }
                    });

                    Button submitBtn = new Button(ctx);
                    submitBtn.setText("立即登录");
                    submitBtn.setTextColor(Color.WHITE);
                    submitBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                    submitBtn.setTypeface(null, Typeface.BOLD);
                    submitBtn.setAllCaps(false);
                    GradientDrawable submitBg = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                            new int[]{0xFF8B7FFF, 0xFF4A3FD8});
                    submitBg.setCornerRadius(dp2px(ctx, 16));
                    submitBtn.setBackground(submitBg);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        submitBtn.setElevation(dp2px(ctx, 6));
                    }
                    LinearLayout.LayoutParams submitLp = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, dp2px(ctx, 56));
                    submitLp.bottomMargin = dp2px(ctx, 24);
                    // The button is kept in a field so that a phone mismatch, a wrong code or a
                    // failed login can restore it through restoreSmsSubmitBtn.
                    smsSubmitBtn = submitBtn;
                    // Disables the button and shows "登录中..." at once. A phone mismatch, a wrong
                    // code or a failed login restores it through restoreSmsSubmitBtn.
                    submitBtn.setOnClickListener(v -> {
                        // 点击缩放动效
                        v.animate().scaleX(0.96f).scaleY(0.96f).setDuration(80)
                                .withEndAction(() -> v.animate().scaleX(1f).scaleY(1f).setDuration(80).start())
                                .start();
                        // 立即反馈：禁用按钮 + 显示"登录中..."
                        submitBtn.setEnabled(false);
                        submitBtn.setText("登录中...");
                        submitBtn.setAlpha(0.75f);
                        // Must be set before submitting, since onVerifySuccess reads and clears it
                        // to compare with the number in the token.
                        smsInputPhone = phoneInput.getText().toString().trim();
                        alicomFusionVerifyCodeView.submitVerifyCodeBtnClick(
                                smsInputPhone,
                                codeInput.getText().toString().trim());
                    });
                    card.addView(submitBtn, submitLp);

                    View termDivider = new View(ctx);
                    termDivider.setBackgroundColor(0xFFF0F0F5);
                    LinearLayout.LayoutParams termDivLp = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, dp2px(ctx, 1));
                    termDivLp.bottomMargin = dp2px(ctx, 16);
                    card.addView(termDivider, termDivLp);

                    // 将 SDK 的隐私协议文本移到卡片底部
                    try {
                        TextView privacyTV = alicomFusionVerifyCodeView.getInputView().getPrivacyTV();
                        if (privacyTV != null) {
                            ViewGroup privacyParent = (ViewGroup) privacyTV.getParent();
                            if (privacyParent != null) {
                                privacyParent.removeView(privacyTV);
                            }
                            privacyTV.setGravity(Gravity.CENTER);
                            privacyTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                            card.addView(privacyTV, new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        }
                    } catch (Exception ignored) {
                    }
                }
            });
        }


        /**
         * 短信发送认证页面
         */
        @Override
        public void onSMSSendVerifyUICustomView(
                String requestID, String s1,
                AlicomFusionUpSMSView twoButtonView,
                String oauthPrivacyPageUrl, String oauthSupplierPageUrl) {

            // Adds the inflated title view centered in the SDK's root on the UI thread; its
            // tv_test click tears the business down.
            MyCenterFragment.this.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    RelativeLayout rootRl = twoButtonView.getRootRl();
                    View titleView = LayoutInflater.from(MyCenterFragment.this.getContext())
                            .inflate(R.layout.up_title_content, null);
                    ((TextView) titleView.findViewById(R.id.tv_test)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mAlicomFusionBusiness.destory();
                        }
                    });
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                    titleView.setLayoutParams(params);
                    rootRl.addView(titleView);
                }
            });
        }
    };


    /**
     * Builds an empty black 13 sp text view, horizontally centered, whose top margin is the given
     * value in dp; -1 is RelativeLayout.TRUE.
     */
    protected View initTestView(int top) {
        TextView view = new TextView(getActivity());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, dp2px(getActivity(), top), 0, 0);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
        view.setText("");
        view.setTextColor(Color.BLACK);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        view.setLayoutParams(params);
        return view;
    }

    /**
     * Builds a 15 sp "取消" text view with a 50 dp left margin and the given top margin in dp.
     */
    protected View initCancelView(int top) {
        TextView view = new TextView(getActivity());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(dp2px(getActivity(), 50), dp2px(getActivity(), top), 0, 0);
        view.setText("取消");
        view.setTextColor(Color.BLACK);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setLayoutParams(params);
        return view;
    }


    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dp2px(Context context, float dpValue) {


        // Rounds to the nearest pixel: with density 2.75, 14 dp gives 38.5 + 0.5 = 39 px. If
        // reading the density throws, the dp value is returned unchanged.
        try {
            float scale = context.getResources().getDisplayMetrics().density;
            return (int) (dpValue * scale + 0.5f);
        } catch (Exception e) {
            return (int) dpValue;
        }

    }

    /**
     * 将 Token 提交到服务端验证
     */
    private void submitVerifyTokenToServer(String authToken) {
        FusionVerifyRequest requestModel = new FusionVerifyRequest(authToken);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), gson.toJson(requestModel));
        RetrofitRequest.fusionAuthVerify(fragmentActivity, body, new IResponseCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean response) {
                dismissLoading();
                // Only code 1 is handled as success; any other code continues the scene with false
                // and shows the server message.
                if (response.getCode() == 1) {
                    SPUtil instance = SPUtil.getInstance(fragmentActivity);
                    instance.saveToken(response.getToken());
                    instance.saveUserId(response.getUserid());
                    instance.saveUserName(response.getUserName());
                    MemberShipBean memberShipBean = response.getMemberShipBean();
                    if (memberShipBean != null) {
                        // A null member value is stored as false; type and expiry are written only
                        // when present, so missing fields keep their earlier stored values.
                        instance.saveMemberShip(memberShipBean.getMember() != null && memberShipBean.getMember());
                        if (memberShipBean.getMembershipType() != null) {
                            instance.saveMemberShipType(memberShipBean.getMembershipType());
                        }
                        if (memberShipBean.getExpiryDate() != null) {
                            instance.saveExpireTime(memberShipBean.getExpiryDate());
                        }
                    }
                    // 更新个人中心 UI
                    String userName = SPUtil.getInstance(requireActivity()).getUserName();
                    tvUserName.setText(userName);
                    ivProfile.setImageResource(R.mipmap.ic_launcher_round);
                    boolean memberFlag = SPUtil.getInstance(fragmentActivity).getMemberShip();
                    Integer memberType = SPUtil.getInstance(fragmentActivity).getMemberShipType();
                    String expireStr = SPUtil.getInstance(fragmentActivity).getExpireTime();
                    if (memberFlag) {
                        if (memberType == 3) {
                            tvVip.setText("vip终身会员");
                        } else if (memberType == 1 || memberType == 2) {
                            tvVip.setText("vip会员,到期时间 " + expireStr);
                        } else {
                            tvVip.setText("vip会员");
                        }
                    } else {
                        if (memberType == 1 || memberType == 2) {
                            tvVip.setText("会员已到期,到期时间" + expireStr);
                        } else {
                            tvVip.setText(fragmentActivity.getResources().getString(R.string.vip_text));
                        }
                    }
                    // 登录成功，结束场景
                    mAlicomFusionBusiness.continueSceneWithTemplateId("100001", true);
                    mAlicomFusionBusiness.destory();
                    ToastUtils.show("登录成功");
                } else {
                    // 服务端返回非成功码
                    mAlicomFusionBusiness.continueSceneWithTemplateId("100001", false);
                    ToastUtils.show("登录失败" + response.getMessage());
                    restoreSmsSubmitBtn();
                }
            }

            @Override
            public void onFail(String msg) {
                // A network failure and a server error both close the loading dialog and re-enable
                // the submit button, so the user can retry.
                dismissLoading();
                ToastUtils.show("网络异常" + msg);
                restoreSmsSubmitBtn();
            }

            @Override
            public void onFailServer(BaseBean response) {
                dismissLoading();
                ToastUtils.show("服务端错误：" + (response != null ? response.getMessage() : ""));
                restoreSmsSubmitBtn();
            }
        });
    }

    /**
     * 从 Token（Base64 JSON）中提取 phoneNumber
     */
    private String extractPhoneFromToken(String authToken) {
        try {
            byte[] decoded = Base64.decode(authToken.trim(), Base64.DEFAULT);
            JSONObject json = new JSONObject(new String(decoded, "UTF-8"));
            String phone = json.optString("phoneNumber", null);
            return (phone != null && !phone.isEmpty()) ? phone : null;
        } catch (Exception e) {
            Log.e("PersonalCenterFragment", "extractPhoneFromToken failed", e);
            return null;
        }
    }

    /**
     * Set only when the SMS code page is built; null until then, which restoreSmsSubmitBtn checks.
     */
    private Button smsSubmitBtn;

    /**
     * Volatile because the SDK callback thread writes it and the click handler on the UI thread
     * reads it.
     */
    private volatile boolean verifySuccess = false;
    private String smsInputPhone; // 从 UI 输入框提取的手机号，用于与 token 中的手机号交叉验证

    /**
     * 恢复短信登录按钮为可点击状态
     */
    private void restoreSmsSubmitBtn() {
        // Does nothing before the SMS page exists; otherwise it undoes the disabled, dimmed
        // "登录中..." state set by the submit click.
        if (smsSubmitBtn != null) {
            smsSubmitBtn.setEnabled(true);
            smsSubmitBtn.setText("立即登录");
            smsSubmitBtn.setAlpha(1f);
        }
    }

    /**
     * 显示加载对话框
     */
    private void showLoading(String message) {
        // Posted to the UI thread so SDK callbacks on other threads can call it. The dialog cannot
        // be cancelled by the user, and a second call only changes the message of the dialog
        // already shown.
        fragmentActivity.runOnUiThread(() -> {
            if (mProgressDialog == null) {
                mProgressDialog = new ProgressDialog(fragmentActivity);
                mProgressDialog.setCancelable(false);
            }
            mProgressDialog.setMessage(message);
            if (!mProgressDialog.isShowing()) {
                mProgressDialog.show();
            }
        });
    }

    /**
     * 关闭加载对话框
     */
    private void dismissLoading() {
        // Safe to call when no dialog was ever created or it is already hidden.
        fragmentActivity.runOnUiThread(() -> {
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        });
    }


    /**
     * Runs on the UI thread and tells the SDK the verdict. On "PASS" it stores the phone number.
     * On failure at the code node it allows three retries: the first failure sets sum to 1 and
     * shows "2次机会", the third shows "0次机会", and the fourth finds sum at 3, resets it and shows the
     * too-many message.
     */
    private void updateBusinessHalfWay(VerifyTokenResult verifyTokenResult, HalfWayVerifyResult recordVerifyResult, String nodeName) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (verifyTokenResult != null && verifyTokenResult.isSuccess()) {
                    if ("PASS".equals(verifyTokenResult.getData().getVerifyResult())) {
                        Toast.makeText(GlobalInfoManager.getInstance().getContext(), "校验通过", Toast.LENGTH_SHORT).show();
                        recordVerifyResult.verifyResult(true);
                        GlobalInfoManager.getInstance().setUserInfo(verifyTokenResult.getData().getPhoneNumber());
                    } else {
                        recordVerifyResult.verifyResult(false);
                        if (nodeName.equals("AlicomFusionNodeNameVerifyCodeAuth") && sum < 3) {
                            sum++;
                            Toast.makeText(GlobalInfoManager.getInstance().getContext(), "验证码错误，请重新输入（" + (3 - sum) + "次机会）", Toast.LENGTH_SHORT).show();
                            restoreSmsSubmitBtn();
                        } else {
                            sum = 0;
                            Toast.makeText(GlobalInfoManager.getInstance().getContext(), "验证码错误次数过多", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    recordVerifyResult.verifyResult(false);
                    if (nodeName.equals("AlicomFusionNodeNameVerifyCodeAuth") && sum < 3) {
                        sum++;
                        Toast.makeText(GlobalInfoManager.getInstance().getContext(), "校验失败，请重新输入（" + (3 - sum) + "次机会）", Toast.LENGTH_SHORT).show();
                        restoreSmsSubmitBtn();
                    } else {
                        sum = 0;
                        Toast.makeText(GlobalInfoManager.getInstance().getContext(), "校验失败次数过多", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }


    /**
     * Same verdict and counting rules as updateBusinessHalfWay, but it drives scene "100001"
     * directly. A pass continues with true; a failure at the code node with sum below 3 only
     * counts; any other failure resets sum and continues with false.
     */
    private void updateBusiness(VerifyTokenResult verifyTokenResult, String nodeName) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (verifyTokenResult != null && verifyTokenResult.isSuccess()) {
                    if ("PASS".equals(verifyTokenResult.getData().getVerifyResult())) {
                        Toast.makeText(GlobalInfoManager.getInstance().getContext(), "校验通过", Toast.LENGTH_SHORT).show();
                        mAlicomFusionBusiness.continueSceneWithTemplateId("100001", true);
                        GlobalInfoManager.getInstance().setUserInfo(verifyTokenResult.getData().getPhoneNumber());
                    } else {
                        Toast.makeText(GlobalInfoManager.getInstance().getContext(), "校验未通过", Toast.LENGTH_SHORT).show();
                        if (nodeName.equals("AlicomFusionNodeNameVerifyCodeAuth") && sum < 3) {
                            sum++;
                        } else {
                            sum = 0;
                            mAlicomFusionBusiness.continueSceneWithTemplateId("100001", false);
                        }
                    }
                } else {
                    Toast.makeText(GlobalInfoManager.getInstance().getContext(), "校验未通过", Toast.LENGTH_SHORT).show();
                    if (nodeName.equals("AlicomFusionNodeNameVerifyCodeAuth") && sum < 3) {
                        sum++;
                    } else {
                        sum = 0;
                        mAlicomFusionBusiness.continueSceneWithTemplateId("100001", false);
                    }
                }
            }
        });
    }
}
