/*
 * Serves as the membership purchase screen and as the receiver of WeChat pay results. Tapping one
 * of three cards stores the chosen price, description and member type in shared fields; the open
 * button hands them to the presenter, whose membershipFinishedSuccess callback turns the returned
 * order data into a PayReq and sends it through the IWXAPI that getWXAPi creates lazily. The pay
 * result comes back through onResp, which on success records the membership, sets a result and
 * finishes. onResume and onActivityResult refresh the profile header from SPUtil after a login.
 */
package com.dornera.installbox.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dornera.installbox.R;
import com.dornera.installbox.activity.MemberProtocolActivity;
import com.dornera.installbox.base.BaseActivity;
import com.dornera.installbox.base.Content;
import com.dornera.installbox.bean.BaseBean;
import com.dornera.installbox.bean.WeiXinPayMessageBean;
import com.dornera.installbox.others.mvpview.mvppresenter.commonp.MembershipPresenter;
import com.dornera.installbox.others.mvpview.mvpview.commonv.MembershipMvpView;
import com.dornera.installbox.others.utils.IosAlertDialog;
import com.dornera.installbox.others.utils.SPUtil;
import com.dornera.installbox.utils.MD5;

import java.util.LinkedList;
import java.util.List;
import java.util.Random;

import org.apache.http.message.BasicNameValuePair;

public class WXPayEntryActivity extends BaseActivity<MembershipMvpView, MembershipPresenter>
        implements IWXAPIEventHandler, MembershipMvpView, View.OnClickListener {
    private IWXAPI wechatapi;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private LinearLayout llYearCard, llLifeCard, llMonthCard, llProfile;
    private Button btnOpenVip;
    private Context mContext;
    private ImageView ivProfile;
    private TextView tvUserName, tvMemberProtocol;
    /**
     * userID and token are re-read from SPUtil in initView and onResume; description, with total
     * and memberType below, holds the current card choice that the open button sends.
     */
    private String userID, token, description;
    private Integer total, memberType;
    private IosAlertDialog iosAlertDialog;
    /**
     * Set only when onResp sees a successful payment; onBackPressed picks its result code from it.
     */
    private Boolean isPaySuccess = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_membership);

        ButterKnife.bind(this);

        ImmersionBar.with(this)
                .fitsSystemWindows(true)//非沉浸式全屏设置
                .statusBarColor(R.color.appbarColor)
                .navigationBarColor(R.color.backgroundColor)
                .autoDarkModeEnable(true)
                .keyboardEnable(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();


        // initView must run before initData, since initData attaches listeners to views that
        // initView looks up.
        initView();
        initData();
    }

    @Override
    protected void initView() {
        mContext = this;

        toolbar.setTitle(getString(R.string.member_center));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);//显示返回箭头
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());

        ivProfile = findViewById(R.id.iv_profile);
        llProfile = findViewById(R.id.ll_profile);
        tvUserName = findViewById(R.id.tv_user_name);
        tvMemberProtocol = findViewById(R.id.tv_member_protocol);
        btnOpenVip = findViewById(R.id.btn_open_vip);

        userID = SPUtil.getInstance(mContext).getUserID();
        token = SPUtil.getInstance(mContext).getToken();
        // A user counts as logged in only when both the stored user ID and token are non-empty;
        // otherwise a gray avatar and a not-logged-in label are shown.
        if (!TextUtils.isEmpty(userID) && !TextUtils.isEmpty(token)) {
            String nickName;
            //判断性别 0：男
            int sex = SPUtil.getInstance(mContext).getSex();
            if (sex == 0) {
                ivProfile.setImageResource(R.drawable.man_avatar);
            } else {
                ivProfile.setImageResource(R.drawable.women_avatar);
            }

            nickName = SPUtil.getInstance(mContext).getUserName();
            tvUserName.setText(nickName);
        } else {
            ivProfile.setImageResource(R.drawable.unselect_profile_gray_image);
            tvUserName.setText("未登陆");
        }

        // The year card is the default selection; these values match the year case in onClick, so
        // pressing the open button without tapping any card orders the same product as tapping the
        // year card.
        llYearCard = findViewById(R.id.ll_year_card);
        // Tag 1 marks the selected card and 0 the others, kept in step with the selected and
        // unselected backgrounds.
        llYearCard.setTag(1);
        total = 1980;
        description = "年卡";
        memberType = 2;

        llLifeCard = findViewById(R.id.ll_life_card);
        llLifeCard.setTag(0);
        llMonthCard = findViewById(R.id.ll_month_card);
        llMonthCard.setTag(0);

        llYearCard.setBackgroundResource(R.drawable.radio_selected);
        llLifeCard.setBackgroundResource(R.drawable.radio_unselected);
        llMonthCard.setBackgroundResource(R.drawable.radio_unselected);
    }

    @Override
    protected void initData() {
        llYearCard.setOnClickListener(this);
        llLifeCard.setOnClickListener(this);
        llMonthCard.setOnClickListener(this);
        llProfile.setOnClickListener(this);
        btnOpenVip.setOnClickListener(this);
        tvMemberProtocol.setOnClickListener(this);
    }

    @Override
    protected MembershipPresenter createPresenter() {
        return new MembershipPresenter();
    }

    @Override
    public void showMessage(int message) {
    }

    @Override
    public void onClick(View view) {
        // Each card case resets all three tags and backgrounds so exactly one card looks selected,
        // then overwrites total, description and memberType; for example, tapping the month card
        // leaves total 480 and memberType 1 until another card is tapped.
        switch (view.getId()) {
            case R.id.ll_year_card:
                llYearCard.setTag(1);
                llYearCard.setBackgroundResource(R.drawable.radio_selected);
                llLifeCard.setTag(0);
                llLifeCard.setBackgroundResource(R.drawable.radio_unselected);
                llMonthCard.setTag(0);
                llMonthCard.setBackgroundResource(R.drawable.radio_unselected);
                total = 1980;
                description = "年卡";
                memberType = 2;
                break;
            case R.id.ll_life_card:
                llYearCard.setTag(0);
                llYearCard.setBackgroundResource(R.drawable.radio_unselected);
                llLifeCard.setTag(1);
                llLifeCard.setBackgroundResource(R.drawable.radio_selected);
                llMonthCard.setTag(0);
                llMonthCard.setBackgroundResource(R.drawable.radio_unselected);
                total = 3980;
                description = "终身卡";
                memberType = 3;
                break;
            case R.id.ll_month_card:
                llYearCard.setTag(0);
                llYearCard.setBackgroundResource(R.drawable.radio_unselected);
                llLifeCard.setTag(0);
                llLifeCard.setBackgroundResource(R.drawable.radio_unselected);
                llMonthCard.setTag(1);
                llMonthCard.setBackgroundResource(R.drawable.radio_selected);
                total = 480;
                description = "月卡";
                memberType = 1;
                break;
            case R.id.btn_open_vip:
//                获取签名,生成订单
                Log.e("memberType:", memberType.toString());
                // Asks the presenter for the order using whichever card was last selected; the
                // reply arrives in membershipFinishedSuccess.
                mPresenter.getWeiXinPayMessage(mContext, total, description, memberType);
                break;
            case R.id.tv_member_protocol:
//                会员协议
                startActivity(new Intent(WXPayEntryActivity.this, MemberProtocolActivity.class));
                break;
            default:
                break;
        }

    }

    /**
     * Creates and registers the API only on the first call, but every call hands the activity's
     * current intent to handleIntent with this activity as the event handler; an exception there
     * is printed and the API is still returned.
     */
    public IWXAPI getWXAPi(Context context, String APPID) {
        /* 初始化  */
        if (wechatapi == null) {
            wechatapi = WXAPIFactory.createWXAPI(context, APPID, false);
            wechatapi.registerApp(APPID);
        }
        try {
            Intent intent = getIntent();
            wechatapi.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return wechatapi;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.setIntent(intent);
        wechatapi.handleIntent(intent, this);
    }

    private String genNonceStr() {
        Random random = new Random();
        return MD5.getMessageDigest(String.valueOf(random.nextInt(10000)).getBytes());
    }

    private long genTimeStamp() {
        return System.currentTimeMillis() / 1000;
    }

    @Override
    protected void onResume() {
        //登录之后设置用户信息
        super.onResume();

        // Re-reads login state on every resume so the header reflects a login finished on another
        // screen, using the same rules as initView.
        userID = SPUtil.getInstance(mContext).getUserID();
        token = SPUtil.getInstance(mContext).getToken();

        if (!TextUtils.isEmpty(userID) && !TextUtils.isEmpty(token)) {
            String nickName;
            //判断性别 0：男
            int sex = SPUtil.getInstance(mContext).getSex();
            if (sex == 0) {
                ivProfile.setImageResource(R.drawable.man_avatar);
            } else {
                ivProfile.setImageResource(R.drawable.women_avatar);
            }

            nickName = SPUtil.getInstance(mContext).getUserName();
            tvUserName.setText(nickName);
        } else {
            ivProfile.setImageResource(R.drawable.unselect_profile_gray_image);
            tvUserName.setText("未登陆");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("LOG_TAG", "id-------");
        // After a sign-in result of RESULT_OK the stored user name is shown with the launcher icon
        // as avatar; any other request or result code changes nothing.
        if (requestCode == Content.RC_SIGN_IN) {
            if (resultCode == Activity.RESULT_OK) {
                String nickName = SPUtil.getInstance(mContext).getUserName();
                tvUserName.setText(nickName);

                ivProfile.setImageResource(R.mipmap.ic_launcher_round);
            }
        }
    }


    @Override
    public void onReq(BaseReq baseReq) {
        // Incoming requests are only logged and shown as a toast of their transaction string.
        Log.e("onReq", "1" + baseReq.transaction);
        ToastUtils.show(baseReq.transaction);
    }


    @Override
    public void onResp(BaseResp baseResp) {
        String result;
        // Only responses whose type is 5 are handled; errCode 0 is treated as success, -1 as
        // failure and -2 as a user cancel, and any other code shows nothing.
        if (baseResp.getType() == 5) {
            int errorCode = baseResp.errCode;
            String errorString = baseResp.errStr;
            if (errorCode == 0) {
                //返回成功结果
                isPaySuccess = true;
                result = "支付成功";
                ToastUtils.show(result);
                // On success the membership flag is saved, result MEMBER_PAY_SUCCESS is set and
                // the screen closes without going through onBackPressed.
                SPUtil.getInstance(mContext).saveMemberShip(true);
                setResult(Content.MEMBER_PAY_SUCCESS);
                finish();
            } else if (errorCode == -1) {
                result = "支付失败";
                ToastUtils.show(result);
            } else if (errorCode == -2) {
                result = "用户取消支付";
                ToastUtils.show(result);
            }
        }
    }

    //获取微信预支付订单信息
    @Override
    public void membershipFinishedSuccess(BaseBean<WeiXinPayMessageBean> data) {
        // Branches on whether the server says the user is already a member: member type 3 only
        // shows a prompt and sends no payment, other members must confirm in a dialog before
        // paying, and non-members pay at once.
        if (data.getData().getMember()) {
            if (data.getData().getMemberShipType().equals(3)) {
                showPromptDialog("已是终身会员,无需再次购买");
            } else {
                // The dialog instance is reused across replies; the cancel button clears it so the
                // next reply fetches one again from getInstance.
                if (iosAlertDialog == null) {
                    iosAlertDialog = IosAlertDialog.getInstance(mContext);
                }
                iosAlertDialog.builder().setTitle(getResources().getString(R.string.prompt))
                        .setMsg(getResources().getString(R.string.is_member_prompt))
                        .setPositiveButton(getResources().getString(R.string.ensure), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Without WeChat installed, the app is registered, a toast asks
                                // the user to install it and no pay request is sent.
                                if (getWXAPi(mContext, data.getData().getAppId()).isWXAppInstalled()) {
                                } else {
                                    getWXAPi(mContext, data.getData().getAppId()).registerApp(data.getData().getAppId());
                                    ToastUtils.show("请先安装微信");
                                    return;
                                }
                                // Apart from partnerId and packageValue, every field comes from
                                // the server reply, and request.sign takes the server's signature
                                // as is.
                                final PayReq request = new PayReq();
                                request.appId = data.getData().getAppId();
                                request.partnerId = "YOUR_PARTNER_ID";
                                request.prepayId = data.getData().getPrepayId();
                                request.packageValue = "Sign=WXPay";
                                request.nonceStr = data.getData().getNonceStr();
                                request.timeStamp = String.valueOf(data.getData().getTimestamp());

                                List<BasicNameValuePair> signParams = new LinkedList<>();
                                signParams.add(new BasicNameValuePair("appid", request.appId));
                                signParams.add(new BasicNameValuePair("noncestr", request.nonceStr));
                                signParams.add(new BasicNameValuePair("prepayid", request.prepayId));
                                signParams.add(new BasicNameValuePair("timestamp", request.timeStamp));
                                request.sign = data.getData().getSignature();
                                // Each getWXAPi call here also re-handles the current intent
                                // before returning the API.
                                getWXAPi(mContext, data.getData().getAppId()).sendReq(request);
                            }
                        })
                        .setNegativeButton(getResources().getString(R.string.cancel), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                iosAlertDialog = null;
                            }
                        })
                        .show();
            }
        } else {
            if (getWXAPi(mContext, data.getData().getAppId()).isWXAppInstalled()) {
            } else {
                getWXAPi(mContext, data.getData().getAppId()).registerApp(data.getData().getAppId());
                ToastUtils.show("请先安装微信");
                return;
            }
            // Same request as the confirm-dialog path, sent without confirmation because the user
            // is not yet a member.
            final PayReq request = new PayReq();
            request.appId = data.getData().getAppId();
            request.partnerId = "YOUR_PARTNER_ID";
            request.prepayId = data.getData().getPrepayId();
            request.packageValue = "Sign=WXPay";
            request.nonceStr = data.getData().getNonceStr();
            request.timeStamp = String.valueOf(data.getData().getTimestamp());

            List<BasicNameValuePair> signParams = new LinkedList<>();
            signParams.add(new BasicNameValuePair("appid", request.appId));
            signParams.add(new BasicNameValuePair("noncestr", request.nonceStr));
            signParams.add(new BasicNameValuePair("prepayid", request.prepayId));
            signParams.add(new BasicNameValuePair("timestamp", request.timeStamp));
            request.sign = data.getData().getSignature();
            getWXAPi(mContext, data.getData().getAppId()).sendReq(request);
        }
    }

    @Override
    public void onBackPressed() {
        // Result RESULT_OK is reported after a successful payment and Content.MEMBER_PAY_SUCCESS
        // otherwise; either way the screen finishes.
        if (isPaySuccess) {
            Log.e("onBackPressed", isPaySuccess.toString());
            setResult(Activity.RESULT_OK);
        } else {
            setResult(Content.MEMBER_PAY_SUCCESS);
        }
        finish();
    }
}
