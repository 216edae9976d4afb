/*
 * Wraps the server endpoints declared in IApiService as static methods. Each method builds one
 * Retrofit call through RetrofitClient.createApi and hands it, with the caller's callback and a
 * label string, to RetrofitClient.request; downLoadVideo is the exception and goes through
 * RetrofitClient.downImg. The signing query methods follow one fixed order: put each query value
 * into a string map, take the current time in seconds and a six-character nonce, get the user id
 * from SPUtil or from the caller, compute the sign with HeaderUtils.getSignBySort, then pass those
 * values and the query values to the API method. The remaining methods pass a prebuilt RequestBody
 * or plain arguments through unsigned. The class has no fields, so calls share no state and need
 * no particular order.
 */
package com.dornera.installbox.others.Retrofit;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.dornera.installbox.base.Content;
import com.dornera.installbox.bean.AdStatusBean;
import com.dornera.installbox.bean.BaseBean;
import com.dornera.installbox.bean.FusionAuthTokenBean;
import com.dornera.installbox.bean.LikeBean;
import com.dornera.installbox.bean.MemberShipBean;
import com.dornera.installbox.bean.NewAppBean;
import com.dornera.installbox.bean.WallPaperData;
import com.dornera.installbox.bean.WallPaperImageData;
import com.dornera.installbox.bean.WallPaperParallaxData;
import com.dornera.installbox.bean.WallPaperTypeImageWithSecondBean;
import com.dornera.installbox.bean.WallPaperTypeParallaxWithSecondBean;
import com.dornera.installbox.bean.WeiXinPayMessageBean;
import com.dornera.installbox.bean.category.CategoryImageBean;
import com.dornera.installbox.bean.category.CategoryVideoBean;
import com.dornera.installbox.bean.type.WallTypeWithBanner;
import com.dornera.installbox.others.Retrofit.apiService.IApiService;
import com.dornera.installbox.others.net.IResponseByteCallBack;
import com.dornera.installbox.others.net.IResponseCallBack;
import com.dornera.installbox.others.net.RetrofitClient;
import com.dornera.installbox.others.utils.HeaderUtils;
import com.dornera.installbox.others.utils.SPUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * RetrofitRequest
 */
@SuppressWarnings("all")
public class RetrofitRequest {

    /**
     * 获取融合认证Token
     * @param context 上下文
     * @param back 回调
     */
    public static void getFusionAuthToken(Context context, IResponseCallBack<BaseBean<FusionAuthTokenBean>> back) {
        // There is no signing step here: the call takes no arguments and goes straight to
        // RetrofitClient.request. The callback is typed for a BaseBean wrapping
        // FusionAuthTokenBean, and the Chinese label travels with the request.
        RetrofitClient.request(
                context,
                RetrofitClient.createApi(IApiService.class).getFusionAuthToken(),
                back,
                "获取融合认证Token");
    }

    /**
     * 融合认证核验
     * @param context 上下文
     * @param params 请求参数
     * @param back 回调
     */
    public static void fusionAuthVerify(Context context, RequestBody params, IResponseCallBack<BaseBean> back) {
        // The caller builds params completely. No timestamp, nonce or sign is added, unlike the
        // signed query methods further down.
        RetrofitClient.request(
                context,
                RetrofitClient.createApi(IApiService.class).fusionAuthVerify(params),
                back,
                "融合认证核验");
    }

    /**
     * 登录
     *
     * @param context
     * @param params
     * @param iResponseCallBack
     */
    public static void postLoginApi(Context context, RequestBody params, IResponseCallBack<BaseBean> iResponseCallBack) {
        // This is the same unsigned pass-through as fusionAuthVerify: params reaches putLogin
        // untouched. The callback receives a raw BaseBean with no typed payload.
        RetrofitClient.request(context, RetrofitClient.createApi(IApiService.class).putLogin(params),
                iResponseCallBack,
                "登录");
    }

    /**
     * 查询动态壁纸
     *
     * @param context
     * @param type
     * @param page
     * @param offset
     * @param iResponseCallBack
     */
    public static void getWallPaperApi(Context context, int type, int page, int offset, int age, int sex, IResponseCallBack<BaseBean<WallPaperData>> iResponseCallBack) {
        // Each query value goes into the map as a string via String.valueOf (type 3 becomes "3"),
        // so getSignBySort sees the same values that are later passed as ints to getWallPaperList.
        // Keys here must stay in step with the arguments of that call. A value that is sent but
        // left out of the map, or mapped but not sent, makes the sign cover a different set of
        // values than the request carries.
        Map<String, String> params = new HashMap<>();
        params.put("typeId", String.valueOf(type));
        params.put("page", String.valueOf(page));
        params.put("offset", String.valueOf(offset));
        params.put("age", String.valueOf(age));
        params.put("sex", String.valueOf(sex));
        // This is seconds since the epoch as a decimal string. Integer division by 1000 drops the
        // milliseconds, so 12345678 ms becomes 12345 and then "12345". The same string is both
        // signed and sent, so it is computed once and reused rather than read from the clock
        // twice.
        String timestamp = System.currentTimeMillis() / 1000 + "";
        // Each request gets a new six-character nonce from HeaderUtils.createRandom(false, 6).
        // This one value feeds the sign and is also sent beside it.
        String nonce = HeaderUtils.createRandom(false, 6);
        // The user id is read from SPUtil at call time rather than passed in, so a change of
        // stored user takes effect on the next request.
        String userId = SPUtil.getInstance(context).getUserID();
        // Order matters here: the map, userId, timestamp and nonce must all be final before this
        // line. The sign is computed from them, and those exact values are then handed to the API
        // method.
        String sign = HeaderUtils.getSignBySort(context, params, userId, timestamp, nonce);
        // userId, sign, timestamp and nonce lead the argument list. The five query values that
        // were put in the map follow, now as ints.
        RetrofitClient.request(context, RetrofitClient.createApi(IApiService.class).getWallPaperList(userId, sign, timestamp, nonce, type, page, offset, age, sex),
                iResponseCallBack,
                "查询动态壁纸");
    }

    /**
     * 查询壁纸类型
     *
     * @param context
     * @param iResponseCallBack
     */
    public static void getWallPaperTypeApi(Context context, IResponseCallBack<BaseBean<WallTypeWithBanner>> iResponseCallBack) {
        // The map stays empty because this query has no parameters of its own. The sign is
        // therefore computed only from the user id, timestamp and nonce arguments.
        HashMap<String, String> map = new HashMap<>();
        String timestamp = System.currentTimeMillis() / 1000 + "";
        String nonce = HeaderUtils.createRandom(false, 6);
        String userId = SPUtil.getInstance(context).getUserID();
        String sign = HeaderUtils.getSignBySort(context, map, userId, timestamp, nonce);
        // Only the four signing values are sent. The result is typed as WallTypeWithBanner.
        RetrofitClient.request(context, RetrofitClient.createApi(IApiService.class).getWallPaperTypeList(userId, sign, timestamp, nonce),
                iResponseCallBack,
                "查询壁纸类型");
    }

    /**
     * 查询收藏的壁纸
     *
     * @param context
     * @param page
     * @param offset
     * @param iResponseCallBack
     */
    public static void getLikeWallPaperApi(Context context, String userId, int page, int offset, IResponseCallBack<BaseBean<WallPaperData>> iResponseCallBack) {
        // Unlike getWallPaperApi, userId comes from the caller rather than SPUtil, and it is also
        // put into the map so the sign covers it as a query value. HashMap accepts null values, so
        // a null userId is stored here rather than rejected.
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("page", String.valueOf(page));
        params.put("offset", String.valueOf(offset));
        String timestamp = System.currentTimeMillis() / 1000 + "";
        String nonce = HeaderUtils.createRandom(false, 6);
        // The caller's userId serves both as the signing user and as a map entry, so it enters the
        // sign twice.
        String sign = HeaderUtils.getSignBySort(context, params, userId, timestamp, nonce);
        // userId appears twice in the call: once beside sign, timestamp and nonce, and again as
        // the query value matching the "userId" map key.
        RetrofitClient.request(context, RetrofitClient.createApi(IApiService.class).getLikeWallPaperList(userId, sign, timestamp, nonce, userId, page, offset),
                iResponseCallBack,
                "查询收藏的壁纸");
    }

    /**
     * 搜索查询
     * @param keyWord
     * @param iResponseCallBack
     */
    public static void getWallPaperBySearch(Context context, String keyWord, Integer page, Integer offset, IResponseCallBack<BaseBean<WallPaperData>> iResponseCallBack) {
        // Search computes no signing values: keyWord, page and offset go straight to the API
        // method. page and offset are boxed Integer, so a null reaches getWallPaperBySearch
        // instead of failing at an int conversion here.
        RetrofitClient.request(context, RetrofitClient.createApi(IApiService.class).getWallPaperBySearch(keyWord, page, offset),
                iResponseCallBack,
                "搜索查询壁纸");
    }

    /**
     * 搜索查询
     * @param keyWord
     * @param iResponseCallBack
     */
    public static void getWallHdPaperBySearch(Context context, String keyWord, Integer page, Integer offset, IResponseCallBack<BaseBean<WallPaperImageData>> iResponseCallBack) {
        // This is the same unsigned search as getWallPaperBySearch, but against the static (Hd)
        // endpoint, with results typed as WallPaperImageData. The label string is shared by all
        // three search methods.
        RetrofitClient.request(
                context,
                RetrofitClient.createApi(IApiService.class).getWallHdPaperBySearch(keyWord, page, offset),
                iResponseCallBack,
                "搜索查询壁纸");
    }

    /**
     * 搜索查询
     * @param keyWord
     * @param iResponseCallBack
     */
    public static void getWallLivePaperBySearch(Context context, String keyWord, Integer page, Integer offset, IResponseCallBack<BaseBean<WallPaperParallaxData>> iResponseCallBack) {
        // This is the parallax variant of the unsigned search, with results typed as
        // WallPaperParallaxData.
        RetrofitClient.request(
                context,
                RetrofitClient.createApi(IApiService.class).getWallLivePaperBySearch(keyWord, page, offset),
                iResponseCallBack,
                "搜索查询壁纸");
    }

    /**
     * 查询收藏的4D壁纸
     *
     * @param context
     * @param page
     * @param offset
     * @param iResponseCallBack
     */
    public static void getFourDLikeWallPaperApi(Context context, String userId, int page, int offset, IResponseCallBack<BaseBean<WallPaperParallaxData>> iResponseCallBack) {
        // This follows getLikeWallPaperApi's signing steps: the caller's userId, page and offset
        // go into the map, then timestamp, nonce and sign are computed, and userId is sent twice.
        // Only the API method and the WallPaperParallaxData result type differ.
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("page", String.valueOf(page));
        params.put("offset", String.valueOf(offset));
        String timestamp = System.currentTimeMillis() / 1000 + "";
        String nonce = HeaderUtils.createRandom(false, 6);
        String sign = HeaderUtils.getSignBySort(context, params, userId, timestamp, nonce);
        RetrofitClient.request(
                context,
                RetrofitClient.createApi(IApiService.class).getFourDLikeWallPaperList(userId, sign, timestamp, nonce, userId, page, offset),
                iResponseCallBack,
                "查询收藏的壁纸");
    }

    /**
     * 查询收藏的静态壁纸
     *
     * @param context
     * @param page
     * @param offset
     * @param iResponseCallBack
     */
    public static void getHdLikeWallPaperApi(Context context, String userId, int page, int offset, IResponseCallBack<BaseBean<WallPaperImageData>> iResponseCallBack) {
        // This is the static counterpart of getLikeWallPaperApi and calls getHdLikeWallPaperList.
        // getLikeWallPaperHdApi further down builds the same signed query but calls
        // getLikeWallPaperHdList.
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("page", String.valueOf(page));
        params.put("offset", String.valueOf(offset));
        String timestamp = System.currentTimeMillis() / 1000 + "";
        String nonce = HeaderUtils.createRandom(false, 6);
        String sign = HeaderUtils.getSignBySort(context, params, userId, timestamp, nonce);
        RetrofitClient.request(context, RetrofitClient.createApi(IApiService.class).getHdLikeWallPaperList(userId, sign, timestamp, nonce, userId, page, offset),
                iResponseCallBack,
                "查询收藏的壁纸");
    }

    /**
     * 点赞
     *
     * @param context
     * @param params
     * @param iResponseCallBack
     */
    public static void postLikeApi(Context context, RequestBody params, IResponseCallBack<BaseBean<LikeBean>> iResponseCallBack) {
        // The like request body passes through unsigned, and the response is typed as LikeBean.
        RetrofitClient.request(context, RetrofitClient.createApi(IApiService.class).postLike(params),
                iResponseCallBack,
                "点赞");
    }

    /**
     * 点赞
     *
     * @param context
     * @param params
     * @param iResponseCallBack
     */
    public static void postHdLikeApi(Context context, RequestBody params, IResponseCallBack<BaseBean<LikeBean>> iResponseCallBack) {
        // Same body handling and result type as postLikeApi, sent to postHdLike.
        RetrofitClient.request(context, RetrofitClient.createApi(IApiService.class).postHdLike(params),
                iResponseCallBack,
                "点赞");
    }

    /**
     * 点赞
     *
     * @param context
     * @param params
     * @param iResponseCallBack
     */
    public static void postLiveLikeApi(Context context, RequestBody params, IResponseCallBack<BaseBean<LikeBean>> iResponseCallBack) {
        // Same body handling and result type as postLikeApi, sent to postLiveLike.
        RetrofitClient.request(context, RetrofitClient.createApi(IApiService.class).postLiveLike(params),
                iResponseCallBack,
                "点赞");
    }

    /**
     * 查询点赞情况
     *
     * @param context
     * @param userId
     * @param detailId
     * @param iResponseCallBack
     */
    public static void getLikeStatusApi(Context context, String userId, int detailId, IResponseCallBack<BaseBean<LikeBean>> iResponseCallBack) {
        // Both userId and detailId enter the map and thus the sign; detailId 42 becomes the string
        // "42".
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("detailId", String.valueOf(detailId));
        String timestamp = System.currentTimeMillis() / 1000 + "";
        String nonce = HeaderUtils.createRandom(false, 6);
        String sign = HeaderUtils.getSignBySort(context, params, userId, timestamp, nonce);
        // The call carries sign, timestamp, nonce and detailId, so userId takes part only through
        // the sign. The label comes from Content.query_like_status rather than a literal and is
        // shared by all three like-status methods.
        RetrofitClient.request(context, RetrofitClient.createApi(IApiService.class).getLikeStatus(sign, timestamp, nonce, detailId),
                iResponseCallBack,
                Content.query_like_status);
    }

    /**
     * 查询点赞情况
     *
     * @param context
     * @param userId
     * @param detailId
     * @param iResponseCallBack
     */
    public static void getHdLikeStatusApi(Context context, String userId, int detailId, IResponseCallBack<BaseBean<LikeBean>> iResponseCallBack) {
        // This is the same signed like-status query as getLikeStatusApi, sent to getHdLikeStatus.
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("detailId", String.valueOf(detailId));
        String timestamp = System.currentTimeMillis() / 1000 + "";
        String nonce = HeaderUtils.createRandom(false, 6);
        String sign = HeaderUtils.getSignBySort(context, params, userId, timestamp, nonce);
        RetrofitClient.request(context, RetrofitClient.createApi(IApiService.class).getHdLikeStatus(sign, timestamp, nonce, detailId),
                iResponseCallBack,
                Content.query_like_status);
    }

    /**
     * 查询点赞情况
     *
     * @param context
     * @param userId
     * @param detailId
     * @param iResponseCallBack
     */
    public static void getLiveLikeStatusApi(Context context, String userId, int detailId, IResponseCallBack<BaseBean<LikeBean>> iResponseCallBack) {
        // This is the same signed like-status query as getLikeStatusApi, sent to
        // getLiveLikeStatus.
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("detailId", String.valueOf(detailId));
        String timestamp = System.currentTimeMillis() / 1000 + "";
        String nonce = HeaderUtils.createRandom(false, 6);
        String sign = HeaderUtils.getSignBySort(context, params, userId, timestamp, nonce);
        RetrofitClient.request(context, RetrofitClient.createApi(IApiService.class).getLiveLikeStatus(sign, timestamp, nonce, detailId),
                iResponseCallBack,
                Content.query_like_status);
    }

    /**
     * 观看动态壁纸次数统计
     *
     * @param context
     * @param params
     * @param iResponseCallBack
     */
    public static void postWatchNumApi(Context context, RequestBody params, IResponseCallBack<BaseBean> iResponseCallBack) {
        // The counting endpoints send the caller's body unsigned, and the callback receives an
        // untyped BaseBean.
        RetrofitClient.request(context, RetrofitClient.createApi(IApiService.class).postWatchNum(params),
                iResponseCallBack,
                "观看动态壁纸次数");
    }

    /**
     * 观看静态壁纸次数统计
     *
     * @param context
     * @param params
     * @param iResponseCallBack
     */
    public static void postWatchHdNumApi(Context context, RequestBody params, IResponseCallBack<BaseBean> iResponseCallBack) {
        // Same unsigned counting call as postWatchNumApi, sent to postWatchHdNum.
        RetrofitClient.request(context, RetrofitClient.createApi(IApiService.class).postWatchHdNum(params),
                iResponseCallBack,
                "观看静态壁纸次数");
    }

    /**
     * 下载设置壁纸次数统计
     *
     * @param context
     * @param params
     * @param iResponseCallBack
     */
    public static void postDownLoadNumApi(Context context, RequestBody params, IResponseCallBack<BaseBean> iResponseCallBack) {
        // Same unsigned counting call pattern, sent to postDownLoadNum.
        RetrofitClient.request(context, RetrofitClient.createApi(IApiService.class).postDownLoadNum(params),
                iResponseCallBack,
                "下载设置壁纸次数");
    }

    /**
     * 下载设置壁纸次数统计
     *
     * @param context
     * @param params
     * @param iResponseCallBack
     */
    public static void postHdDownLoadNumApi(Context context, RequestBody params, IResponseCallBack<BaseBean> iResponseCallBack) {
        // Static counterpart of postDownLoadNumApi, sent to postHdDownLoadNum.
        RetrofitClient.request(context, RetrofitClient.createApi(IApiService.class).postHdDownLoadNum(params),
                iResponseCallBack,
                "下载设置壁纸次数");
    }

    /**
     * 下载视频文件
     *
     * @param url               下载地址
     * @param iResponseCallBack 返回结果类
     */
    public static void downLoadVideo(Context context, String url, IResponseByteCallBack iResponseCallBack) {
        // This call bypasses RetrofitClient.request. RetrofitClient.downImg receives the call, a
        // byte-oriented IResponseByteCallBack and the url itself, so url is used both to build the
        // downLoadImg call and as a separate argument. context is accepted but not used in this
        // method.
        RetrofitClient.downImg(RetrofitClient.createApi(IApiService.class).downLoadImg(url),
                iResponseCallBack,
                url,
                "下载视频文件");
    }

    /**
     * 查询新应用
     *
     * @param context
     * @param iResponseCallBack
     */
    public static void getNewAppApi(Context context, IResponseCallBack<BaseBean<NewAppBean>> iResponseCallBack) {
        // This is a parameterless signed query like getWallPaperTypeApi: the map is empty and the
        // sign comes from user id, timestamp and nonce only. The label is Content.query_new_app.
        HashMap<String, String> map = new HashMap<>();
        String timestamp = System.currentTimeMillis() / 1000 + "";
        String nonce = HeaderUtils.createRandom(false, 6);
        String userId = SPUtil.getInstance(context).getUserID();
        String sign = HeaderUtils.getSignBySort(context, map, userId, timestamp, nonce);
        RetrofitClient.request(context, RetrofitClient.createApi(IApiService.class).getNewAppList(userId, sign, timestamp, nonce),
                iResponseCallBack,
                Content.query_new_app);
    }

    /**
     * 查询动态壁纸类别详情
     *
     * @param context
     * @param iResponseCallBack
     */
    public static void getCategoryApi(Context context, IResponseCallBack<BaseBean<List<CategoryVideoBean>>> iResponseCallBack) {
        // The map is empty here as well. The result is a List of CategoryVideoBean wrapped in
        // BaseBean.
        HashMap<String, String> map = new HashMap<>();
        String timestamp = System.currentTimeMillis() / 1000 + "";
        String nonce = HeaderUtils.createRandom(false, 6);
        String userId = SPUtil.getInstance(context).getUserID();
        String sign = HeaderUtils.getSignBySort(context, map, userId, timestamp, nonce);
        RetrofitClient.request(context, RetrofitClient.createApi(IApiService.class).getCategory(userId, sign, timestamp, nonce),
                iResponseCallBack,
                "查询类别详情");
    }

    /**
     * 根据一级分类查询动态壁纸
     *
     * @param context
     * @param currentIndex
     * @param firstTypeId
     * @param page
     * @param offset
     * @param iResponseCallBack
     */
    public static void getWallPaperByFirstLevelApi(Context context, int currentIndex, int firstTypeId, int page, int offset, int age, int sex, IResponseCallBack<BaseBean<WallPaperData>> iResponseCallBack) {
        // Six values go into the map, including currentIndex and firstTypeId, so the sign covers
        // them as well as sending them.
        Map<String, String> params = new HashMap<>();
        params.put("currentIndex", String.valueOf(currentIndex));
        params.put("firstTypeId", String.valueOf(firstTypeId));
        params.put("page", String.valueOf(page));
        params.put("offset", String.valueOf(offset));
        params.put("age", String.valueOf(age));
        params.put("sex", String.valueOf(sex));
        String timestamp = System.currentTimeMillis() / 1000 + "";
        String nonce = HeaderUtils.createRandom(false, 6);
        String userId = SPUtil.getInstance(context).getUserID();
        String sign = HeaderUtils.getSignBySort(context, params, userId, timestamp, nonce);
        // Arguments after the four signing values follow this method's own order: currentIndex,
        // firstTypeId, page, offset, age, sex.
        RetrofitClient.request(context, RetrofitClient.createApi(IApiService.class).getWallPaperByFirstLevelApi(userId, sign, timestamp, nonce, currentIndex, firstTypeId, page, offset, age, sex),
                iResponseCallBack,
                "根据一级分类查询动态壁纸");
    }

    /**
     * 根据一级分类查询静态壁纸
     *
     * @param context
     * @param currentIndex
     * @param firstTypeId
     * @param page
     * @param offset
     * @param iResponseCallBack
     */
    public static void getWallPaperHdByFirstLevelApi(Context context, int currentIndex, int firstTypeId, int page, int offset, int age, int sex, IResponseCallBack<BaseBean<WallPaperImageData>> iResponseCallBack) {
        // This is the same signed first-level query as getWallPaperByFirstLevelApi, typed as
        // WallPaperImageData and sent to the Hd endpoint.
        Map<String, String> params = new HashMap<>();
        params.put("currentIndex", String.valueOf(currentIndex));
        params.put("firstTypeId", String.valueOf(firstTypeId));
        params.put("page", String.valueOf(page));
        params.put("offset", String.valueOf(offset));
        params.put("age", String.valueOf(age));
        params.put("sex", String.valueOf(sex));
        String timestamp = System.currentTimeMillis() / 1000 + "";
        String nonce = HeaderUtils.createRandom(false, 6);
        String userId = SPUtil.getInstance(context).getUserID();
        String sign = HeaderUtils.getSignBySort(context, params, userId, timestamp, nonce);
        RetrofitClient.request(context, RetrofitClient.createApi(IApiService.class).getWallPaperHdByFirstLevelApi(userId, sign, timestamp, nonce, currentIndex, firstTypeId, page, offset, age, sex),
                iResponseCallBack,
                "根据一级分类查询静态壁纸");
    }

    /**
     * 根据二级分类查询动态壁纸
     *
     * @param context
     * @param currentIndex
     * @param secondTypeId
     * @param page
     * @param offset
     * @param iResponseCallBack
     */
    public static void getWallPaperBySecondLevelApi(Context context, int currentIndex, int secondTypeId, int page, int offset, int age, int sex, IResponseCallBack<BaseBean<WallPaperData>> iResponseCallBack) {
        // This is the second-level variant: the map key is "secondTypeId" instead of
        // "firstTypeId". The other five values and the signing steps match the first-level query.
        Map<String, String> params = new HashMap<>();
        params.put("currentIndex", String.valueOf(currentIndex));
        params.put("secondTypeId", String.valueOf(secondTypeId));
        params.put("page", String.valueOf(page));
        params.put("offset", String.valueOf(offset));
        params.put("age", String.valueOf(age));
        params.put("sex", String.valueOf(sex));
        String timestamp = System.currentTimeMillis() / 1000 + "";
        String nonce = HeaderUtils.createRandom(false, 6);
        String userId = SPUtil.getInstance(context).getUserID();
        String sign = HeaderUtils.getSignBySort(context, params, userId, timestamp, nonce);
        RetrofitClient.request(context, RetrofitClient.createApi(IApiService.class).getWallPaperBySecondLevelApi(userId, sign, timestamp, nonce, currentIndex, secondTypeId, page, offset, age, sex),
                iResponseCallBack,
                "根据二级分类查询动态壁纸");
    }

    /**
     * 根据二级分类查询静态壁纸
     *
     * @param context
     * @param currentIndex
     * @param secondTypeId
     * @param page
     * @param offset
     * @param iResponseCallBack
     */
    public static void getWallPaperHdBySecondLevelApi(Context context, int currentIndex, int secondTypeId, int page, int offset, int age, int sex, IResponseCallBack<BaseBean<WallPaperImageData>> iResponseCallBack) {
        // This is the static second-level query, using the same six keys as
        // getWallPaperBySecondLevelApi and typed as WallPaperImageData.
        Map<String, String> params = new HashMap<>();
        params.put("currentIndex", String.valueOf(currentIndex));
        params.put("secondTypeId", String.valueOf(secondTypeId));
        params.put("page", String.valueOf(page));
        params.put("offset", String.valueOf(offset));
        params.put("age", String.valueOf(age));
        params.put("sex", String.valueOf(sex));
        String timestamp = System.currentTimeMillis() / 1000 + "";
        String nonce = HeaderUtils.createRandom(false, 6);
        String userId = SPUtil.getInstance(context).getUserID();
        String sign = HeaderUtils.getSignBySort(context, params, userId, timestamp, nonce);
        RetrofitClient.request(context, RetrofitClient.createApi(IApiService.class).getWallPaperHdBySecondLevelApi(userId, sign, timestamp, nonce, currentIndex, secondTypeId, page, offset, age, sex),
                iResponseCallBack,
                "根据二级分类查询动态壁纸");
    }

    /**
     * 根据排行榜查询动态壁纸
     *
     * @param context
     * @param rankingRange
     * @param page
     * @param offset
     * @param iResponseCallBack
     */
    public static void getWallPaperByRankingApi(Context context, int rankingRange, int page, int offset, IResponseCallBack<BaseBean<WallPaperData>> iResponseCallBack) {
        // The ranking query signs only rankingRange, page and offset, and sends no age or sex.
        Map<String, String> params = new HashMap<>();
        params.put("rankingRange", String.valueOf(rankingRange));
        params.put("page", String.valueOf(page));
        params.put("offset", String.valueOf(offset));
        String timestamp = System.currentTimeMillis() / 1000 + "";
        String nonce = HeaderUtils.createRandom(false, 6);
        String userId = SPUtil.getInstance(context).getUserID();
        String sign = HeaderUtils.getSignBySort(context, params, userId, timestamp, nonce);
        // The three ranking values follow the signing values in the same order they were put into
        // the map.
        RetrofitClient.request(
                context,
                RetrofitClient.createApi(IApiService.class).getWallPaperByRankingApi(userId, sign, timestamp, nonce, rankingRange, page, offset),
                iResponseCallBack,
                "根据排行榜查询动态壁纸");
    }

    /**
     * 查询静态壁纸类型
     *
     * @param context
     * @param iResponseCallBack
     */
    public static void getWallPaperTypeHdApi(Context context, IResponseCallBack<BaseBean<WallPaperTypeImageWithSecondBean>> iResponseCallBack) {
        // This is an empty-map signed query for static wallpaper types, typed as
        // WallPaperTypeImageWithSecondBean.
        HashMap<String, String> map = new HashMap<>();
        String timestamp = System.currentTimeMillis() / 1000 + "";
        String nonce = HeaderUtils.createRandom(false, 6);
        String userId = SPUtil.getInstance(context).getUserID();
        String sign = HeaderUtils.getSignBySort(context, map, userId, timestamp, nonce);
        RetrofitClient.request(context, RetrofitClient.createApi(IApiService.class).getWallPaperTypeHdList(userId, sign, timestamp, nonce),
                iResponseCallBack,
                "查询静态壁纸类型");
    }

    /**
     * 查询静态壁纸
     *
     * @param context
     * @param type
     * @param page
     * @param offset
     * @param iResponseCallBack
     */
    public static void getWallPaperHdApi(Context context, int type, int page, int offset, int age, int sex, IResponseCallBack<BaseBean<WallPaperImageData>> iResponseCallBack) {
        // This is the static counterpart of getWallPaperApi, with the same five map keys: typeId,
        // page, offset, age and sex.
        Map<String, String> params = new HashMap<>();
        params.put("typeId", String.valueOf(type));
        params.put("page", String.valueOf(page));
        params.put("offset", String.valueOf(offset));
        params.put("age", String.valueOf(age));
        params.put("sex", String.valueOf(sex));
        String timestamp = System.currentTimeMillis() / 1000 + "";
        String nonce = HeaderUtils.createRandom(false, 6);
        String userId = SPUtil.getInstance(context).getUserID();
        String sign = HeaderUtils.getSignBySort(context, params, userId, timestamp, nonce);
        // Logs the query values at error level, tagged with the method name, before sending. The
        // pieces are joined without separators, so type 1, page 2 and offset 20 log as
        // "typeId:1page:2offset:20" followed by the age and sex parts.
        Log.e("getWallPaperHdApi", "typeId:" + String.valueOf(type) + "page:" + String.valueOf(page) + "offset:" + String.valueOf(offset) + "age:" + age + "sex:" + sex);
        RetrofitClient.request(context, RetrofitClient.createApi(IApiService.class).getWallPaperHdList(userId, sign, timestamp, nonce, type, page, offset, age, sex),
                iResponseCallBack,
                "查询静态壁纸");

    }

    /**
     * 查询收藏的静态壁纸
     *
     * @param context
     * @param page
     * @param offset
     * @param iResponseCallBack
     */
    public static void getLikeWallPaperHdApi(Context context, String userId, int page, int offset, IResponseCallBack<BaseBean<WallPaperImageData>> iResponseCallBack) {
        // This is another caller-userId signed favourites query, for static wallpapers, calling
        // getLikeWallPaperHdList.
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("page", String.valueOf(page));
        params.put("offset", String.valueOf(offset));
        String timestamp = System.currentTimeMillis() / 1000 + "";
        String nonce = HeaderUtils.createRandom(false, 6);
        String sign = HeaderUtils.getSignBySort(context, params, userId, timestamp, nonce);
        RetrofitClient.request(context, RetrofitClient.createApi(IApiService.class).getLikeWallPaperHdList(userId, sign, timestamp, nonce, userId, page, offset),
                iResponseCallBack,
                "查询收藏的静态壁纸");
    }

    /**
     * 查询静态壁纸类别详情
     *
     * @param context
     * @param iResponseCallBack
     */
    public static void getCategoryHdApi(Context context, IResponseCallBack<BaseBean<List<CategoryImageBean>>> iResponseCallBack) {
        // This is an empty-map signed query. The result is a List of CategoryImageBean.
        HashMap<String, String> map = new HashMap<>();
        String timestamp = System.currentTimeMillis() / 1000 + "";
        String nonce = HeaderUtils.createRandom(false, 6);
        String userId = SPUtil.getInstance(context).getUserID();
        String sign = HeaderUtils.getSignBySort(context, map, userId, timestamp, nonce);
        RetrofitClient.request(context, RetrofitClient.createApi(IApiService.class).getCategoryHd(userId, sign, timestamp, nonce),
                iResponseCallBack,
                "查询类别详情");
    }

    /**
     * 用户反馈
     *
     * @param context
     * @param params
     * @param iResponseCallBack
     */
    public static void feedBackApi(Context context, RequestBody params, IResponseCallBack<BaseBean> iResponseCallBack) {
        // The feedback body passes through unsigned.
        RetrofitClient.request(context, RetrofitClient.createApi(IApiService.class).feedBack(params), iResponseCallBack, "用户反馈");
    }

    /**
     * 精品或推荐置顶
     */
    public static void clickToTopApi(FragmentActivity activity, RequestBody params, IResponseCallBack iResponseCallBack) {
        // Takes a FragmentActivity instead of a Context and a raw IResponseCallBack, so the
        // compiler does not check the response type. The activity is what reaches request as the
        // context.
        RetrofitClient.request(activity, RetrofitClient.createApi(IApiService.class).clickToTop(params), iResponseCallBack, "精品置顶");
    }

    /**
     * 查询视差壁纸类型
     *
     * @param context
     * @param iResponseCallBack
     */
    public static void getWallPaperTypeLiveApi(Context context, IResponseCallBack<BaseBean<WallPaperTypeParallaxWithSecondBean>> iResponseCallBack) {
        // This is an empty-map signed query for parallax wallpaper types, typed as
        // WallPaperTypeParallaxWithSecondBean.
        HashMap<String, String> map = new HashMap<>();
        String timestamp = System.currentTimeMillis() / 1000 + "";
        String nonce = HeaderUtils.createRandom(false, 6);
        String userId = SPUtil.getInstance(context).getUserID();
        String sign = HeaderUtils.getSignBySort(context, map, userId, timestamp, nonce);
        RetrofitClient.request(context, RetrofitClient.createApi(IApiService.class).getWallPaperTypeLiveList(userId, sign, timestamp, nonce),
                iResponseCallBack,
                "查询视差壁纸类型");
    }

    /**
     * 查询视差壁纸
     *
     * @param context
     * @param type
     * @param page
     * @param offset
     * @param iResponseCallBack
     */
    public static void getWallPaperLiveApi(Context context, int type, int page, int offset, int age, int sex, IResponseCallBack<BaseBean<WallPaperParallaxData>> iResponseCallBack) {
        // This is the parallax counterpart of getWallPaperApi, with the same five map keys and
        // signing steps.
        Map<String, String> params = new HashMap<>();
        params.put("typeId", String.valueOf(type));
        params.put("page", String.valueOf(page));
        params.put("offset", String.valueOf(offset));
        params.put("age", String.valueOf(age));
        params.put("sex", String.valueOf(sex));
        String timestamp = System.currentTimeMillis() / 1000 + "";
        String nonce = HeaderUtils.createRandom(false, 6);
        String userId = SPUtil.getInstance(context).getUserID();
        String sign = HeaderUtils.getSignBySort(context, params, userId, timestamp, nonce);
        // Uses the same separator-free log format as getWallPaperHdApi, tagged with this method's
        // name.
        Log.e("getWallPaperLiveApi", "typeId:" + String.valueOf(type) + "page:" + String.valueOf(page) + "offset:" + String.valueOf(offset) + "age:" + age + "sex:" + sex);
        RetrofitClient.request(context, RetrofitClient.createApi(IApiService.class).getWallPaperLiveList(userId, sign, timestamp, nonce, type, page, offset, age, sex),
                iResponseCallBack,
                "查询静态壁纸");

    }

    /**
     * 查询收藏的视差壁纸
     *
     * @param context
     * @param page
     * @param offset
     * @param iResponseCallBack
     */
    public static void getLikeWallPaperLiveApi(Context context, String userId, int page, int offset, IResponseCallBack<BaseBean<WallPaperParallaxData>> iResponseCallBack) {
        // This is the caller-userId signed favourites query for parallax wallpapers, with userId
        // in the map and sent twice.
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("page", String.valueOf(page));
        params.put("offset", String.valueOf(offset));
        String timestamp = System.currentTimeMillis() / 1000 + "";
        String nonce = HeaderUtils.createRandom(false, 6);
        String sign = HeaderUtils.getSignBySort(context, params, userId, timestamp, nonce);
        RetrofitClient.request(context, RetrofitClient.createApi(IApiService.class).getLikeWallPaperLiveList(userId, sign, timestamp, nonce, userId, page, offset),
                iResponseCallBack,
                "查询收藏的视差壁纸");
    }

    /**
     * 根据一级分类查询视差壁纸
     *
     * @param context
     * @param currentIndex
     * @param firstTypeId
     * @param page
     * @param offset
     * @param iResponseCallBack
     */
    public static void getWallPaperLiveByFirstLevelApi(Context context, int currentIndex, int firstTypeId, int page, int offset, int sex, int age, IResponseCallBack<BaseBean<WallPaperParallaxData>> iResponseCallBack) {
        // Here the parameter list puts sex before age, unlike the dynamic and static first-level
        // methods, so callers must pass sex first. The map and the API call go by name: with sex 1
        // and age 25, the map holds "age"="25" and "sex"="1", and the API method receives 25 then
        // 1.
        Map<String, String> params = new HashMap<>();
        params.put("currentIndex", String.valueOf(currentIndex));
        params.put("firstTypeId", String.valueOf(firstTypeId));
        params.put("page", String.valueOf(page));
        params.put("offset", String.valueOf(offset));
        params.put("age", String.valueOf(age));
        params.put("sex", String.valueOf(sex));
        String timestamp = System.currentTimeMillis() / 1000 + "";
        String nonce = HeaderUtils.createRandom(false, 6);
        String userId = SPUtil.getInstance(context).getUserID();
        String sign = HeaderUtils.getSignBySort(context, params, userId, timestamp, nonce);
        // age is passed before sex here even though the method's parameters declare sex first,
        // which matches the dynamic and static variants' call order.
        RetrofitClient.request(context, RetrofitClient.createApi(IApiService.class).getWallPaperLiveByFirstLevelApi(userId, sign, timestamp, nonce, currentIndex, firstTypeId, page, offset, age, sex),
                iResponseCallBack,
                "根据一级分类查询视差壁纸");
    }

    /**
     * 根据二级分类查询视差壁纸
     *
     * @param context
     * @param currentIndex
     * @param secondTypeId
     * @param page
     * @param offset
     * @param iResponseCallBack
     */
    public static void getWallPaperLiveBySecondLevelApi(Context context, int currentIndex, int secondTypeId, int page, int offset, int sex, int age, IResponseCallBack<BaseBean<WallPaperParallaxData>> iResponseCallBack) {
        // This method also declares sex before age. Map keys and API arguments still use age then
        // sex by name, exactly as in getWallPaperLiveByFirstLevelApi.
        Map<String, String> params = new HashMap<>();
        params.put("currentIndex", String.valueOf(currentIndex));
        params.put("secondTypeId", String.valueOf(secondTypeId));
        params.put("page", String.valueOf(page));
        params.put("offset", String.valueOf(offset));
        params.put("age", String.valueOf(age));
        params.put("sex", String.valueOf(sex));
        String timestamp = System.currentTimeMillis() / 1000 + "";
        String nonce = HeaderUtils.createRandom(false, 6);
        String userId = SPUtil.getInstance(context).getUserID();
        String sign = HeaderUtils.getSignBySort(context, params, userId, timestamp, nonce);
        RetrofitClient.request(context, RetrofitClient.createApi(IApiService.class).getWallPaperLiveBySecondLevelApi(userId, sign, timestamp, nonce, currentIndex, secondTypeId, page, offset, age, sex),
                iResponseCallBack,
                "根据二级分类查询视差壁纸");
    }

    /**
     * 手机号获取
     */
    public static void getPhoneNumber(Context context, RequestBody params, IResponseCallBack<BaseBean> iResponseCallBack) {
        // The phone-number body passes through unsigned.
        RetrofitClient.request(context, RetrofitClient.createApi(IApiService.class).getPhoneNumber(params), iResponseCallBack, "获取手机号");
    }

    /**
     * 更新备注
     */
    public static void updateRemark(Context context, int id, RequestBody params, IResponseCallBack<BaseBean> iResponseCallBack) {
        // id goes to updateRemark alongside the body, and nothing is signed.
        RetrofitClient.request(context, RetrofitClient.createApi(IApiService.class).updateRemark(id, params), iResponseCallBack, "更新备注");
    }

    /**
     * 更新备注
     */
    public static void updateHdRemark(Context context, int id, RequestBody params, IResponseCallBack<BaseBean> iResponseCallBack) {
        // Same as updateRemark, sent to updateHdRemark.
        RetrofitClient.request(context, RetrofitClient.createApi(IApiService.class).updateHdRemark(id, params), iResponseCallBack, "更新备注");
    }

    /**
     * 更新备注
     */
    public static void updateLiveRemark(Context context, int id, RequestBody params, IResponseCallBack<BaseBean> iResponseCallBack) {
        // Same as updateRemark, sent to updateLiveRemark.
        RetrofitClient.request(context, RetrofitClient.createApi(IApiService.class).updateLiveRemark(id, params), iResponseCallBack, "更新备注");
    }

    /**
     * 验证短信
     */
    public static void verify(Context context, RequestBody params, IResponseCallBack<BaseBean> iResponseCallBack) {
        // The SMS verification body passes through unsigned.
        RetrofitClient.request(context, RetrofitClient.createApi(IApiService.class).verify(params), iResponseCallBack, "验证短信");
    }

    /**
     * 删除视频
     */
    public static void deleteWall(Context context, RequestBody params, IResponseCallBack<BaseBean> iResponseCallBack) {
        // The deletion body passes through unsigned to deleteWall.
        RetrofitClient.request(context, RetrofitClient.createApi(IApiService.class).deleteWall(params), iResponseCallBack, "删除视频");
    }

    /**
     * 删除图片
     */
    public static void deleteWallHd(Context context, RequestBody params, IResponseCallBack<BaseBean> iResponseCallBack) {
        // The deletion body passes through unsigned to deleteWallHd.
        RetrofitClient.request(context, RetrofitClient.createApi(IApiService.class).deleteWallHd(params), iResponseCallBack, "删除图片");
    }

    /**
     * 获取微信支付信息
     *
     * @param context
     * @param payType
     * @param iResponseCallBack
     */
    public static void getWeiXinPayMessage(Context context, Integer payType, String orderNo, Integer productId, IResponseCallBack<BaseBean<WeiXinPayMessageBean>> iResponseCallBack) {
        // payType, orderNo and productId go directly to the API method without signing. The boxed
        // Integer types let a null through to getWeiXinPayMessage rather than failing here.
        RetrofitClient.request(context,
                RetrofitClient.createApi(IApiService.class).getWeiXinPayMessage(payType, orderNo, productId),
                iResponseCallBack,
                "获取微信支付信息");
    }

    /**
     * 查询会员身份
     *
     * @param iResponseCallBack
     */
    public static void getMediationShipApi(Context context, IResponseCallBack<BaseBean<MemberShipBean>> iResponseCallBack) {
        // There are no parameters and no signing step; the label comes from
        // Content.query_member_ship.
        RetrofitClient.request(context,
                RetrofitClient.createApi(IApiService.class).getMediationShip(),
                iResponseCallBack,
                Content.query_member_ship);
    }

    /**
     * 获取广告开关状态
     *
     * @param iResponseCallBack
     */
    public static void getAdStatusApi(Context context, String channel, String version, IResponseCallBack<BaseBean<AdStatusBean>> iResponseCallBack) {
        // channel and version are passed straight through unsigned; the label comes from
        // Content.query_ad_status.
        RetrofitClient.request(context,
                RetrofitClient.createApi(IApiService.class).getAdStatus(channel, version),
                iResponseCallBack,
                Content.query_ad_status);
    }
}
