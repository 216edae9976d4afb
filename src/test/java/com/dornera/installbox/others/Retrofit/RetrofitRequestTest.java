/*
 * Calls RetrofitRequest's API methods against a StandInServer started per test with the new-apps
 * data file, whose base URL goes into Content.baseurl. Each call reports through a Result, whose
 * await() idles the main looper until one of its three callbacks fires, so a test can read the
 * parsed bean, the server's error bean or the failure text. Other tests cover HeaderUtils signing,
 * RequestInterceptor passing odd bodies through unchanged, and DialogUtil's loading dialog after
 * failures and destroyed activities.
 */
package com.dornera.installbox.others.Retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.os.Looper;

import com.dornera.installbox.base.Content;
import com.dornera.installbox.bean.AdStatusBean;
import com.dornera.installbox.bean.BaseBean;
import com.dornera.installbox.bean.category.CategoryVideoBean;
import com.dornera.installbox.bean.MemberShipBean;
import com.dornera.installbox.bean.NewAppBean;
import com.dornera.installbox.bean.SmsToken;
import com.dornera.installbox.bean.WallPaperImageData;
import com.dornera.installbox.bean.WallPaperParallaxData;
import com.dornera.installbox.bean.WeiXinPayMessageBean;
import com.dornera.installbox.others.net.IResponseCallBack;
import com.dornera.installbox.others.net.RequestInterceptor;
import com.dornera.installbox.others.utils.HeaderUtils;
import com.dornera.installbox.others.utils.SPUtil;
import com.dornera.installbox.util.DialogUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RetrofitRequestTest {

    private StandInServer server;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer(0, "stubs/server/new-apps.json");
        server.start();
        Content.baseurl = server.baseUrl();
        // A plain Activity serves as the context the request methods take and the host for their
        // loading dialog.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Records what RetrofitRequest hands back, after the main looper has run the callback. */
    static class Result<T> implements IResponseCallBack<T> {
        T data;
        BaseBean failServer;
        String fail;
        /**
         * Set by whichever callback runs; await waits only on this flag, so the other fields stay
         * null unless their own callback ran.
         */
        boolean done;

        @Override
        public void onSuccess(T data) {
            this.data = data;
            done = true;
        }

        @Override
        public void onFail(String message) {
            fail = message;
            done = true;
        }

        @Override
        public void onFailServer(BaseBean<SmsToken> errDesc) {
            failServer = errDesc;
            done = true;
        }

        /**
         * The callback runs only when the main looper is idled, so the loop idles and sleeps in 10
         * ms steps for up to 10 seconds; if no callback came, the assertion fails with no answer.
         */
        Result<T> await() throws InterruptedException {
            long end = System.currentTimeMillis() + 10000;
            while (!done && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertTrue("no answer", done);
            return this;
        }
    }

    private static RequestBody json(String json) {
        // The charset in the media type makes OkHttp encode the string as UTF-8, which keeps the
        // Chinese text intact.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }

    @Test
    public void adStatusIsOffWithoutAdIds() throws Exception {
        Result<BaseBean<AdStatusBean>> r = new Result<>();
        RetrofitRequest.getAdStatusApi(activity, "official", "1.0", r);
        AdStatusBean ad = r.await().data.getData();
        // With no ad ids, the answer comes back disabled and without a full-screen id.
        assertFalse(ad.getEnable());
        assertNull(ad.getFullScreen());
    }

    @Test
    public void membershipIsOffUntilTheServerSetsIt() throws Exception {
        Result<BaseBean<MemberShipBean>> r = new Result<>();
        RetrofitRequest.getMediationShipApi(activity, r);
        assertFalse(r.await().data.getData().getMember());

        // The token is saved before the call so it goes with the request; setMember ties
        // membership type 2 and its expiry to that token on the server.
        SPUtil.getInstance(activity).saveToken("t-1");
        server.setMember("t-1", 2, "2030-01-01 00:00:00");
        Result<BaseBean<MemberShipBean>> member = new Result<>();
        RetrofitRequest.getMediationShipApi(activity, member);
        MemberShipBean bean = member.await().data.getData();
        assertTrue(bean.getMember());
        assertEquals(Integer.valueOf(2), bean.getMembershipType());
        assertEquals("2030-01-01 00:00:00", bean.getExpiryDate());
    }

    @Test
    public void newAppListComesFromTheDataFile() throws Exception {
        Result<BaseBean<NewAppBean>> r = new Result<>();
        RetrofitRequest.getNewAppApi(activity, r);
        NewAppBean bean = r.await().data.getData();
        // The three entries and the first id of 1 come from new-apps.json, given to the server in
        // setUp.
        assertEquals(3, bean.getmList().size());
        assertEquals(1, bean.getmList().get(0).getId());
    }

    @Test
    public void feedbackIsStoredAndEmptyContentRefused() throws Exception {
        Result<BaseBean> sent = new Result<>();
        RetrofitRequest.feedBackApi(activity, json("{\"local\":\"zh_CN\",\"content\":\"好用\",\"email\":\"a@b.c\"}"), sent);
        assertNotNull(sent.await().data);
        assertEquals("好用", server.feedback.get(0).get("content").getAsString());

        Result<BaseBean> empty = new Result<>();
        // The server refuses empty content with a code other than 1, which arrives through
        // onFailServer, and stores nothing, so the list still holds one entry.
        RetrofitRequest.feedBackApi(activity, json("{\"local\":\"zh_CN\",\"content\":\"\",\"email\":\"\"}"), empty);
        assertTrue(empty.await().failServer.getCode() != 1);
        assertEquals(1, server.feedback.size());
    }

    @Test
    public void payOrderHasPrepayFieldsAndLeavesTheUserUnpaid() throws Exception {
        Result<BaseBean<WeiXinPayMessageBean>> r = new Result<>();
        // Creating an order returns prepay fields and a positive timestamp but does not make the
        // user a member, as the membership call after it shows.
        RetrofitRequest.getWeiXinPayMessage(activity, 1980, "年卡", 2, r);
        WeiXinPayMessageBean order = r.await().data.getData();
        assertFalse(order.getMember());
        assertNotNull(order.getPrepayId());
        assertNotNull(order.getNonceStr());
        assertTrue(order.getTimestamp() > 0);

        Result<BaseBean<MemberShipBean>> after = new Result<>();
        RetrofitRequest.getMediationShipApi(activity, after);
        assertFalse(after.await().data.getData().getMember());
    }

    @Test
    public void fusionTokenThenVerifyRefusedUnlessAllowed() throws Exception {
        Result<BaseBean<com.dornera.installbox.bean.FusionAuthTokenBean>> token = new Result<>();
        RetrofitRequest.getFusionAuthToken(activity, token);
        assertEquals(1, token.await().data.getCode());

        Result<BaseBean> refused = new Result<>();
        // Before allowVerify the server refuses any authToken with a non-1 code; afterwards it
        // answers with the token and user id it was given, and no membership.
        RetrofitRequest.fusionAuthVerify(activity, json("{\"authToken\":\"x\"}"), refused);
        assertTrue(refused.await().failServer.getCode() != 1);

        server.allowVerify("tok", "u1", "张三");
        Result<BaseBean> allowed = new Result<>();
        RetrofitRequest.fusionAuthVerify(activity, json("{\"authToken\":\"x\"}"), allowed);
        BaseBean bean = allowed.await().data;
        assertEquals("tok", bean.getToken());
        assertEquals("u1", bean.getUserid());
        assertFalse(bean.getMemberShipBean().getMember());
    }

    @Test
    public void refusedConnectionReachesOnFailWithItsText() throws Exception {
        // With the server stopped the connection is refused, and onFail receives the fixed text
        // asserted below.
        server.stop();
        Result<BaseBean<AdStatusBean>> r = new Result<>();
        RetrofitRequest.getAdStatusApi(activity, "official", "1.0", r);
        assertEquals("连接服务器失败", r.await().fail);
    }

    @Test
    public void signatureSortsParametersAndHashesWithUserTimeAndNonce() throws Exception {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("page", "2");
        params.put("age", "1");
        // Parameters are sorted by key, so age comes before page although it was inserted second.
        // userId, timestamp, nonce and secret follow in that order, and the MD5 is written as 32
        // upper-case hex digits with leading zeros kept.
        String expected = String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5")
                .digest("age=1&page=2&userId=u&timestamp=100&nonce=abc123&secret=".getBytes(StandardCharsets.UTF_8))));
        assertEquals(expected, HeaderUtils.getSignBySort(activity, params, "u", "100", "abc123"));
        // The nonce length asked for, six, must be exactly the length returned.
        assertEquals(6, HeaderUtils.createRandom(false, 6).length());
    }

    @Test
    public void anEmptyQueryValueIsSignedAndSent() throws Exception {
        Result<BaseBean<AdStatusBean>> r = new Result<>();
        // An empty channel value is still signed and sent, and the call reaches onSuccess with the
        // ad status off.
        RetrofitRequest.getAdStatusApi(activity, "", "1.0", r);
        assertFalse(r.await().data.getData().getEnable());
    }

    @Test
    public void favouriteListsOfHdAndLiveWallpapersAskForTheUsersPage() throws Exception {
        Result<BaseBean<WallPaperImageData>> hd = new Result<>();
        RetrofitRequest.getLikeWallPaperHdApi(activity, "u1", 2, 10, hd);
        // The server answers unknown paths with a not-found message naming the path, which shows
        // the user id, 2 and 10 went into the path in that order under wallHd and wallLive.
        assertEquals("not found: wallHd/my_favorite/u1/2/10", hd.await().failServer.getMessage());
        Result<BaseBean<WallPaperParallaxData>> live = new Result<>();
        RetrofitRequest.getLikeWallPaperLiveApi(activity, "u1", 2, 10, live);
        assertEquals("not found: wallLive/my_favorite/u1/2/10", live.await().failServer.getMessage());
    }

    @Test
    public void answersWithCode401OrABodyThatIsNotJsonReachTheCaller() throws Exception {
        for (String body : new String[]{"{\"code\":401,\"message\":\"请重新登录\"}", "<html>502 Bad Gateway</html>", ""}) {
            // The second interceptor answers every call itself with HTTP 200 and the given body.
            // RequestInterceptor therefore sees a JSON 401 code, an HTML page and an empty body,
            // and each must reach the caller unchanged.
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new RequestInterceptor(activity))
                    .addInterceptor(chain -> new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200)
                            .message("OK").body(ResponseBody.create(MediaType.parse("text/html"), body)).build())
                    .build();
            try (Response response = client.newCall(new Request.Builder().url(server.baseUrl() + "getAdStatus").build()).execute()) {
                assertEquals(body, response.body().string());
            }
        }
    }

    @Test
    public void aFailedCategoryRequestClosesItsLoadingDialog() throws Exception {
        server.stop();
        // The request shows DialogUtil's loading dialog as it starts; with the server stopped, the
        // failure path must dismiss it.
        Result<BaseBean<List<CategoryVideoBean>>> r = new Result<>();
        RetrofitRequest.getCategoryApi(activity, r);
        assertTrue(DialogUtil.isShow());
        r.await();
        assertFalse(DialogUtil.isShow());
    }

    @Test
    public void theLoadingDialogOfAClosedScreenIsNotReusedByTheNext() {
        ActivityController<Activity> closed = Robolectric.buildActivity(Activity.class).setup();
        // This dialog belongs to an activity that is then destroyed; the next showDialog must open
        // a dialog on the live activity, checked through the shown dialog's base context.
        DialogUtil.showDialog(closed.get(), "");
        closed.pause().stop().destroy();
        DialogUtil.showDialog(activity, "");
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        assertSame(activity, ((ContextWrapper) shown.getContext()).getBaseContext());
        // DialogUtil keeps its dialog state in static members, so it is dismissed here to keep it
        // out of later tests.
        DialogUtil.dismissDialog();
    }
}
