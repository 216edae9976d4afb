/*
 * Declares the HTTP endpoints the app calls, as a Retrofit interface whose methods each describe
 * one request: verb, relative path, headers, query, path and body parameters. Most methods return
 * an RxJava Observable of BaseBean, a wrapper around a typed payload. The exceptions are
 * refreshSmsToken, which returns a plain Retrofit Call, and downLoadImg, which takes a full URL
 * and yields the raw ResponseBody. Three parallel groups of endpoints sit under the wall, wallHd
 * and wallLive path prefixes, and each group offers type lists, paged lists by first or second
 * level type, likes, favorites, search, remarks and delete. Many GET methods carry the same four
 * headers: userId, sign, timestamp and nonce.
 */
package com.dornera.installbox.others.Retrofit.apiService;

import com.dornera.installbox.bean.AdStatusBean;
import com.dornera.installbox.bean.BaseBean;
import com.dornera.installbox.bean.FusionAuthTokenBean;
import com.dornera.installbox.bean.LikeBean;
import com.dornera.installbox.bean.MemberShipBean;
import com.dornera.installbox.bean.NewAppBean;
import com.dornera.installbox.bean.SmsToken;
import com.dornera.installbox.bean.WallPaperData;
import com.dornera.installbox.bean.WallPaperImageData;
import com.dornera.installbox.bean.WallPaperParallaxData;
import com.dornera.installbox.bean.WallPaperTypeImageWithSecondBean;
import com.dornera.installbox.bean.WallPaperTypeParallaxWithSecondBean;
import com.dornera.installbox.bean.WeiXinPayMessageBean;
import com.dornera.installbox.bean.category.CategoryImageBean;
import com.dornera.installbox.bean.category.CategoryVideoBean;
import com.dornera.installbox.bean.type.WallTypeWithBanner;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Retrofit.create builds the implementation, and each method call turns its arguments into one
 * request against the Retrofit instance's base URL. An Observable is cold, so nothing is sent
 * until something subscribes, and each new subscription sends the request again. A Call is sent
 * only by execute or enqueue. Int path arguments are written as decimal text; for example typeId
 * 3, page 1, offset 20, age 0 and sex 1 give wall/getWallPagerByType/3/1/20/0/1. The server tells
 * that route apart from getWallPaperByFirstLevelApi only by the number of path segments, so
 * changing the segment count of either route changes which one is hit.
 */
public interface IApiService {

    @GET("getAdStatus")
    Observable<BaseBean<AdStatusBean>> getAdStatus(@Query("channel") String channel,
                                                   @Query("version" ) String version);

    @Headers("Content-Type: application/json")
    @POST("feedback")
    Observable<BaseBean> feedBack(@Body RequestBody feedBackParams);

    /**
     * Sends the verification body as JSON in the same way as feedBack. SMS token renewal goes
     * through refreshSmsToken, which returns a Call rather than an Observable, so its caller
     * decides whether to run it synchronously with execute or asynchronously with enqueue.
     */
    @Headers("Content-Type: application/json")
    @POST("sms/verify")
    Observable<BaseBean> verify(@Body RequestBody verifyParams);

    /**
     * 向服务器提交用户信息
     */
    @Headers("Content-Type: application/json")
    @POST("user/login")
    Observable<BaseBean> putLogin(@Body RequestBody loginParams);

    /**
     * 向服务器提交用户信息  一键登陆 提交手机号信息去注册登陆
     */
    @Headers("Content-Type: application/json")
    @POST("user/login/one_click")
    Observable<BaseBean> getPhoneNumber(@Body RequestBody phoneNumberParams);

    /**
     * 注销
     */
    @PUT("wall/delete")
    Observable<BaseBean> deleteWall(@Body RequestBody deleteWallParams);

    /**
     * 获取点赞状态
     */
    @GET("wall/favorite/{detailId}")
    Observable<BaseBean<LikeBean>> getLikeStatus(@Header("sign") String sign, @Header("timestamp") String timestamp, @Header("nonce") String nonce,
                                                 @Path("detailId") int detailId);


    /**
     * 点赞
     */
    @Headers("Content-Type: application/json")
    @POST("wall/like")
    Observable<BaseBean<LikeBean>> postLike(@Body RequestBody likeParams);

    /**
     * 加入下载
     */
    @Headers("Content-Type: application/json")
    @POST("wall/downLoad")
    Observable<BaseBean> postDownLoadNum(@Body RequestBody postDownLoadParams);

    /**
     * 加入观看
     */
    @Headers("Content-Type: application/json")
    @POST("wall/watch")
    Observable<BaseBean> postWatchNum(@Body RequestBody postWatchParams);

    /**
     * 获取 Type
     */
    @GET("type/getWallType")
    Observable<BaseBean<WallTypeWithBanner>> getWallPaperTypeList(@Header("userId") String userId, @Header("sign") String sign,
                                                                  @Header("timestamp") String timestamp, @Header("nonce") String nonce);

    /**
     * 获取A 不带二级type
     */
    @GET("wall/getWallPagerByType/{typeId}/{page}/{offset}/{age}/{sex}")
    Observable<BaseBean<WallPaperData>> getWallPaperList(@Header("userId") String userId, @Header("sign") String sign,
                                                         @Header("timestamp") String timestamp, @Header("nonce") String nonce,
                                                         @Path("typeId") int typeId, @Path("page") int page, @Path("offset") int offset,
                                                         @Path("age") int age, @Path("sex") int sex);

    /**
     * 获取A 1L
     */
    @GET("wall/getWallPagerByType/{currentIndex}/{firstTypeId}/{page}/{offset}/{age}/{sex}")
    Observable<BaseBean<WallPaperData>> getWallPaperByFirstLevelApi(@Header("userId") String userId, @Header("sign") String sign,
                                                                    @Header("timestamp") String timestamp, @Header("nonce") String nonce,
                                                                    @Path("currentIndex") int currentIndex, @Path("firstTypeId") int typeId,
                                                                    @Path("page") int page, @Path("offset") int offset,
                                                                    @Path("age") int age, @Path("sex") int sex);

    /**
     * 获取A 2L
     */
    @GET("wall/getWallPagerBySecondTypeId/{currentIndex}/{secondTypeId}/{page}/{offset}/{age}/{sex}")
    Observable<BaseBean<WallPaperData>> getWallPaperBySecondLevelApi(@Header("userId") String userId, @Header("sign") String sign,
                                                                     @Header("timestamp") String timestamp, @Header("nonce") String nonce,
                                                                     @Path("currentIndex") int currentIndex, @Path("secondTypeId") int typeId,
                                                                     @Path("page") int page, @Path("offset") int offset,
                                                                     @Path("age") int age, @Path("sex") int sex);

    /**
     * 根据排行榜获取A
     */
    @GET("wall/getWallPagerByRanking/{rankingRange}/{page}/{offset}")
    Observable<BaseBean<WallPaperData>> getWallPaperByRankingApi(@Header("userId") String userId, @Header("sign") String sign,
                                                                 @Header("timestamp") String timestamp, @Header("nonce") String nonce,
                                                                 @Path("rankingRange") int rankingRange, @Path("page") int page, @Path("offset") int offset);

    /**
     * 上传备注信息
     */
    @PUT("wall/{id}")
    Observable<BaseBean> updateRemark(@Path("id") int id, @Body RequestBody updateRemarkParams);

    /**
     * 获取点赞的 wallPaper
     */
    @GET("wall/my_favorite/{userId}/{page}/{offset}")
    Observable<BaseBean<WallPaperData>> getLikeWallPaperList(@Header("userId") String headerUserId, @Header("sign") String sign,
                                                             @Header("timestamp") String timestamp, @Header("nonce") String nonce,
                                                             @Path("userId") String userId, @Path("page") int page, @Path("offset") int offset);

    /**
     * 获取B 不带二级type
     */
    @GET("wallHd/getWallPagerHdByType/{typeId}/{page}/{offset}/{age}/{sex}")
    Observable<BaseBean<WallPaperImageData>> getWallPaperHdList(@Header("userId") String userId, @Header("sign") String sign,
                                                                @Header("timestamp") String timestamp, @Header("nonce") String nonce,
                                                                @Path("typeId") int typeId, @Path("page") int page, @Path("offset") int offset,
                                                                @Path("age") int age, @Path("sex") int sex);

    /**
     * 上传备注信息
     */
    @PUT("wallHd/{id}")
    Observable<BaseBean> updateHdRemark(@Path("id") int id, @Body RequestBody updateRemarkParams);

    /**
     * 注销
     */
    @PUT("wallHd/delete")
    Observable<BaseBean> deleteWallHd(@Body RequestBody deleteWallParams);

    /**
     * 获取 type 带贴图和2级type
     */
    @GET("typeHd/getWallType")
    Observable<BaseBean<WallPaperTypeImageWithSecondBean>> getWallPaperTypeHdList(@Header("userId") String userId, @Header("sign") String sign,
                                                                                  @Header("timestamp") String timestamp, @Header("nonce") String nonce);

    /**
     * 获取B 1L
     */
    @GET("wallHd/getWallPagerHdByType/{currentIndex}/{firstTypeId}/{page}/{offset}/{age}/{sex}")
    Observable<BaseBean<WallPaperImageData>> getWallPaperHdByFirstLevelApi(@Header("userId") String userId, @Header("sign") String sign,
                                                                           @Header("timestamp") String timestamp, @Header("nonce") String nonce,
                                                                           @Path("currentIndex") int currentIndex, @Path("firstTypeId") int typeId,
                                                                           @Path("page") int page, @Path("offset") int offset,
                                                                           @Path("age") int age, @Path("sex") int sex);

    /**
     * 获取B 2L
     */
    @GET("wallHd/getWallPagerHdBySecondTypeId/{currentIndex}/{secondTypeId}/{page}/{offset}/{age}/{sex}")
    Observable<BaseBean<WallPaperImageData>> getWallPaperHdBySecondLevelApi(@Header("userId") String userId, @Header("sign") String sign,
                                                                            @Header("timestamp") String timestamp, @Header("nonce") String nonce,
                                                                            @Path("currentIndex") int currentIndex, @Path("secondTypeId") int typeId,
                                                                            @Path("page") int page, @Path("offset") int offset,
                                                                            @Path("age") int age, @Path("sex") int sex);

    /**
     * 获取点赞的 wallPaper
     */
    @GET("wallHd/my_favorite/{userId}/{page}/{offset}")
    Observable<BaseBean<WallPaperImageData>> getHdLikeWallPaperList(@Header("userId") String headerUserId, @Header("sign") String sign,
                                                                    @Header("timestamp") String timestamp, @Header("nonce") String nonce,
                                                                    @Path("userId") String userId, @Path("page") int page, @Path("offset") int offset);

    /**
     * 获取B 的点赞状态
     */
    @GET("wallHd/favorite/{detailId}")
    Observable<BaseBean<LikeBean>> getHdLikeStatus(@Header("sign") String sign, @Header("timestamp") String timestamp, @Header("nonce") String nonce,
                                                   @Path("detailId") int detailId);

    /**
     * wallPaper点赞
     */
    @Headers("Content-Type: application/json")
    @POST("wallHd/like")
    Observable<BaseBean<LikeBean>> postHdLike(@Body RequestBody likeParams);


    /**
     * 下载 wallPaper
     */
    @GET
    Observable<ResponseBody> downLoadImg(@Url String url);

    /**
     * 加入下载
     */
    @Headers("Content-Type: application/json")
    @POST("wallHd/downLoad")
    Observable<BaseBean> postHdDownLoadNum(@Body RequestBody postDownLoadParams);

    /**
     * 加入观看
     */
    @Headers("Content-Type: application/json")
    @POST("wallHd/watch")
    Observable<BaseBean> postWatchHdNum(@Body RequestBody postWatchParams);

    /**
     * 获取融合视频授权码
     */
    @GET("fusionAuth/token")
    Observable<BaseBean<FusionAuthTokenBean>> getFusionAuthToken();

    /**
     * 校验融合视频授权码
     */
    @Headers("Content-Type: application/json")
    @POST("fusionAuth/verify")
    Observable<BaseBean> fusionAuthVerify(@Body RequestBody bodyRequest);

    /**
     * 向服务器请求刷新token
     */
    @GET("sms/refresh")
    retrofit2.Call<BaseBean<SmsToken>> refreshSmsToken();

    /**
     * 获取微信支付信息
     */
    @GET("pay/getWeiXinPayMessage")
    Observable<BaseBean<WeiXinPayMessageBean>> getWeiXinPayMessage(@Query("total") int total, @Query("description") String description,
                                                                   @Query("memberType") int memberType);


    /**
     * 获取赛选 type 结果
     */
    @GET("wall/search")
    Observable<BaseBean<WallPaperData>> getWallPaperBySearch(@Query("name") String searchText,
                                                             @Query("page") int page,
                                                             @Query("offset") int offset);

    /**
     * 获取A 分类列表
     */
    @GET("category/getWallPagerCategory")
    Observable<BaseBean<List<CategoryVideoBean>>> getCategory(
            @Header("userId") String userId, @Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("nonce") String nonce);

    /**
     * 获取B 分类列表
     */
    @GET("categoryHd/getWallPagerCategory")
    Observable<BaseBean<List<CategoryImageBean>>> getCategoryHd(
            @Header("userId") String userId, @Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("nonce") String nonce);

    /**
     * 获取赛选 type 结果
     */
    @GET("wallHd/search")
    Observable<BaseBean<WallPaperImageData>> getWallHdPaperBySearch(@Query("name") String searchText,
                                                                    @Query("page") int page,
                                                                    @Query("offset") int offset);

    /**
     * 获取是否开启新应用
     */
    @GET("getNewApplicationList")
    Observable<BaseBean<NewAppBean>> getNewAppList(
            @Header("userId") String userId, @Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("nonce") String nonce);

    /**
     * 获取点击状态
     */
    @GET("wallLive/favorite/{detailId}")
    Observable<BaseBean<LikeBean>> getLiveLikeStatus(@Header("sign") String sign, @Header("timestamp") String timestamp,
                                                     @Header("nonce") String nonce,
                                                     @Path("detailId") int detailId);

    /**
     * 4dp点赞
     */
    @Headers("Content-Type: application/json")
    @POST("wallLive/like")
    Observable<BaseBean<LikeBean>> postLiveLike(@Body RequestBody likeParams);

    /**
     * 获取不带二级type的49K图片列表
     */
    @GET("wallLive/getWallPagerLiveByType/{typeId}/{page}/{offset}/{age}/{sex}")
    Observable<BaseBean<WallPaperParallaxData>> getWallPaperLiveList(@Header("userId") String userId, @Header("sign") String sign,
                                                                     @Header("timestamp") String timestamp, @Header("nonce") String nonce,
                                                                     @Path("typeId") int typeId, @Path("page") int page, @Path("offset") int offset,
                                                                     @Path("age") int age, @Path("sex") int sex);

    /**
     * 获取一级标签的49K图片列表
     */
    @GET("wallLive/getWallPagerLiveByType/{currentIndex}/{firstTypeId}/{page}/{offset}/{age}/{sex}")
    Observable<BaseBean<WallPaperParallaxData>> getWallPaperLiveByFirstLevelApi(@Header("userId") String userId, @Header("sign") String sign,
                                                                                @Header("timestamp") String timestamp, @Header("nonce") String nonce,
                                                                                @Path("currentIndex") int currentIndex,
                                                                                @Path("firstTypeId") int firstTypeId,
                                                                                @Path("page") int page, @Path("offset") int offset,
                                                                                @Path("age") int age, @Path("sex") int sex);

    /**
     * 获取二级标签的49K图片列表
     */
    @GET("wallLive/getWallPagerLiveBySecondTypeId/{currentIndex}/{secondTypeId}/{page}/{offset}/{age}/{sex}")
    Observable<BaseBean<WallPaperParallaxData>> getWallPaperLiveBySecondLevelApi(@Header("userId") String userId, @Header("sign") String sign,

                                                                                 @Header("timestamp") String timestamp, @Header("nonce") String nonce,
                                                                                 @Path("currentIndex") int currentIndex,
                                                                                 @Path("secondTypeId") int secondTypeId,
                                                                                 @Path("page") int page, @Path("offset") int offset,
                                                                                 @Path("age") int age, @Path("sex") int sex);

    /**
     * 获取二级标签和贴层里面的49K图片列表
     */
    @GET("typeLive/getWallType")
    Observable<BaseBean<WallPaperTypeParallaxWithSecondBean>> getWallPaperTypeLiveList(
            @Header("userId") String userId, @Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("nonce") String nonce);


    /**
     * 删除
     */
    @PUT("wallLive/delete")
    Observable<BaseBean> deleteWallLive(@Body RequestBody deleteWallParams);

    /**
     * 上传备注信息
     */
    @PUT("wallLive/{id}")
    Observable<BaseBean> updateLiveRemark(@Path("id") int id, @Body RequestBody updateRemarkParams);

    /**
     * 获取赛选 type 结果
     */
    @GET("wallLive/search")
    Observable<BaseBean<WallPaperParallaxData>> getWallLivePaperBySearch(@Query("name") String name,
                                                                         @Query("page") int page,
                                                                         @Query("offset") int offset);

    /**
     * 获取点赞的 wallPaper
     */
    @GET("wallLive/my_favorite/{userId}/{page}/{offset}")
    Observable<BaseBean<WallPaperParallaxData>> getFourDLikeWallPaperList(@Header("userId") String headerUserId, @Header("sign") String sign,
                                                                          @Header("timestamp") String timestamp, @Header("nonce") String nonce,
                                                                          @Path("userId") String userId, @Path("page") int page,
                                                                          @Path("offset") int offset);

    /**
     * 获取会员的点赞列表
     */
    @GET("wallHd/my_favorite/{userId}/{page}/{offset}")
    Observable<BaseBean<WallPaperImageData>> getLikeWallPaperHdList(@Header("userId") String userId, @Header("sign") String sign, @Header("timestamp") String timestamp,
                                                                    @Header("nonce") String nonce, @Path("userId") String pathUserId, @Path("page") int page, @Path("offset") int offset);

    /**
     * 获取会员的点赞列表
     */
    @GET("wallLive/my_favorite/{userId}/{page}/{offset}")
    Observable<BaseBean<WallPaperParallaxData>> getLikeWallPaperLiveList(@Header("userId") String userId, @Header("sign") String sign, @Header("timestamp") String timestamp, @Header("nonce") String nonce, @Path("userId") String pathUserId, @Path("page") int page, @Path("offset") int offset);

    /**
     * 点击置顶
     */
    @Headers("Content-Type: application/json")
    @POST("wall/saveMostLike")
    Observable<BaseBean> clickToTop(@Body RequestBody clickParams);

    /**
     * 获取会籍信息
     */
    @GET("user/getMemberShipInfo")
    Observable<BaseBean<MemberShipBean>> getMediationShip();

}
