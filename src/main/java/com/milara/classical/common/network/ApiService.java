package com.milara.classical.common.network;

import com.milara.classical.bean.Album;
import com.milara.classical.bean.AlbumBasic;
import com.milara.classical.bean.AlbumListBean;
import com.milara.classical.bean.CategoryBean;
import com.milara.classical.bean.ClearCollectionBean;
import com.milara.classical.bean.GoodsBean;
import com.milara.classical.bean.HotSearchBean;
import com.milara.classical.bean.HttpResult;
import com.milara.classical.bean.OrderBean;
import com.milara.classical.bean.PaySignInfo;
import com.milara.classical.bean.Paystatus;
import com.milara.classical.bean.RecommendBean;
import com.milara.classical.bean.SearchResultBean;
import com.milara.classical.bean.SplashBean;
import com.milara.classical.bean.TopicBean;
import com.milara.classical.bean.User;
import com.milara.classical.bean.VeriCode;
import com.milara.classical.bean.VersionUpdateBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

/**
 * @description retrofit2网络请求地址
 */
public interface ApiService {

    /**
     * 一、用户模块接口
     */

    /**
     * 获取app版本更新信息
     * 1 ) sys_type ( int )
     */
    @GET("/v1/user/ucenter/version")
    Observable<HttpResult<VersionUpdateBean>> getVersionUpdate(@Query("sys_type") int sysType);

    /**
     * 默认登录
     * 1 ) login_type ( String )
     * 2 ) imei ( String )  手机ID
     * 3 ) access_token ( String )   登录用户key
     * 4 ) sys_type ( String )
     * 5 ) sys_device ( String )   手机型号
     * 6 ) sys_version ( String )   手机系统版本
     */
    @FormUrlEncoded
    @POST("/v1/user/login/defulte")
    Observable<HttpResult<User>> loginDefault(@Field("login_type") String loginType, @Field("imei") String imei, @Field("access_token") String access_token,
                                      @Field("sys_type") String sysType, @Field("sys_device") String sysDevice, @Field("sys_version") String sysVersion);

    /**
     * 第三方登录
     * 1 ) open_type ( String )
     * 2 ) access_token ( String )   用户唯一标识
     * 3 ) open_id ( String )   openid
     * 4 ) head_img ( String )   用户头像
     * 5 ) nick_name ( String )   用户昵称
     * 6 ) sys_type ( String )
     * 7 ) sys_device ( String )   手机型号
     * 8 ) sys_version ( String )   手机系统版本
     */
    @FormUrlEncoded
    @POST("/v1/user/login/other")
    Observable<HttpResult<User>> loginOther(@Field("open_type") String openType, @Field("access_token") String accessToken, @Field("open_id") String openId,
                                    @Field("head_img") String headImg, @Field("nick_name") String nickName, @Field("sys_type") String sysType,
                                    @Field("sys_device") String sysDevice, @Field("sys_version") String sysVersion);

    /**
     * 第三方登录(带code)
     * 1 ) open_type ( String )
     * 2 ) access_token ( String )   用户唯一标识
     * 3 ) open_id ( String )   openid
     * 4 ) code ( String )
     * 5 ) head_img ( String )   用户头像
     * 6 ) nick_name ( String )   用户昵称
     * 7 ) sys_type ( String )
     * 8 ) sys_device ( String )   手机型号
     * 9 ) sys_version ( String )   手机系统版本
     */
    @FormUrlEncoded
    @POST("/v1/user/login/cOther")
    Observable<HttpResult<User>> loginOtherWithCode(@Field("open_type") String openType, @Field("access_token") String accessToken, @Field("open_id") String openId,
                                            @Field("code") String code, @Field("head_img") String headImg, @Field("nick_name") String nickName,
                                            @Field("sys_type") String sysType, @Field("sys_device") String sysDevice, @Field("sys_version") String sysVersion);

    /**
     * 发送验证码
     * 1 ) mobile ( String )   手机号
     */
    @FormUrlEncoded
    @POST("/v1/user/login/cSendSms")
    Observable<HttpResult<VeriCode>> sendSmsCode(@Field("mobile") String mobile);

    /**
     * 修改昵称
     * 1 ) access_token ( String )   用户唯一标识
     * 2 ) nick_name ( String )   用户昵称
     */
    @FormUrlEncoded
    @POST("/v1/user/ucenter/nick_name")
    Observable<HttpResult<User>> updateNickName(@Field("access_token") String accessToken, @Field("nick_name") String nickName);

    /**
     * 上传头像
     * 1 ) access_token ( String )   用户唯一标识
     * 2 ) avatar ( MultipartBody.Part )   用户头像
     */
    @Multipart
    @POST("/v1/user/ucenter/avatar")
    Observable<HttpResult<User>> uploadAvatar(@Part("access_token") String accessToken, @Part MultipartBody.Part avatar);

    /**
     * 获取欢迎页信息
     */
    @GET("/v1/recommend/featured/start")
    Observable<HttpResult<SplashBean>> getSplashInfo();


    /**
     * 交易签名
     * 1 ) imei ( String )   手机ID
     */
    @GET("/v1/index/sign")
    Observable<HttpResult<String>> getSignInfo(@Query("imei") String imei);

    /**
     * 二、专辑模块接口
     */

    /**
     * 获取商品列表
     */
    @GET("/v1/user/ucenter/goodsList")
    Observable<HttpResult<List<GoodsBean>>> getGoodsList();

    /**
     * 获取商品列表(cn)
     */
    @GET("/v1/user/ucenter/cngoodsList")
    Observable<HttpResult<List<GoodsBean>>> getCnGoodsList();

    /**
     * @Describe 获取付款密匙
     * 1 ) access_token ( String )   用户唯一标识
     */
    @GET("/v1/user/ucenter/key")
    Observable<HttpResult<OrderBean>> getKey(@Query("access_token") String accessToken);

    /**
     * 提交付款信息
     * 1 ) access_token ( String )   用户唯一标识
     * 2 ) pay_type ( int )   付款方式
     * 3 ) order_id ( String )   订单号
     * 4 ) rule_id ( String )   套餐id
     * 5 ) purchase_data ( String )   交易凭证信息
     * 6 ) signature ( String )   签名
     */
    @FormUrlEncoded
    @POST("/v1/user/ucenter/pay")
    Observable<HttpResult<OrderBean>> submitPayment(@Field("access_token") String accessToken, @Field("pay_type") int payType, @Field("order_id") String orderId, @Field("rule_id") String ruleId,
                                            @Field("purchase_data") String purchaseData, @Field("signature") String signature);

    /**
     * 创建订单
     * 1 ) access_token ( String )   用户唯一标识
     * 2 ) rule_id ( String )   套餐id
     * 3 ) pay_type ( int )   支付方式
     */
    @FormUrlEncoded
    @POST("/v1/user/ucenter/order")
    Observable<HttpResult<OrderBean>> createOrder(@Field("access_token") String accessToken, @Field("rule_id") String ruleId, @Field("pay_type") int payType);

    /**
     * 创建订单(cn)
     * 1 ) access_token ( String )   用户唯一标识
     * 2 ) rule_id ( String )   套餐id
     * 3 ) pay_type ( int )   支付方式
     */
    @FormUrlEncoded
    @POST("/v1/user/cnorder/cnorder")
    Observable<HttpResult<OrderBean>> createCnOrder(@Field("access_token") String accessToken, @Field("rule_id") String ruleId, @Field("pay_type") int payType);

    /**
     * 支付结果查询
     * 1 ) access_token ( String )   用户唯一标识
     * 2 ) order_id ( String )   订单id
     */
    @GET("/v1/user/cnorder/paystatus")
    Observable<HttpResult<Paystatus>> getPayStatus(@Query("access_token") String accessToken, @Query("order_id") String orderId);

    /**
     * 创建付款签名
     * 1 ) access_token ( String )   用户唯一标识
     * 2 ) order_id ( String )   订单id
     */
    @FormUrlEncoded
    @POST("/v1/user/cnorder/cnpay")
    Observable<HttpResult<PaySignInfo>> getCnPaySignInfo(@Field("access_token") String accessToken, @Field("order_id") String orderId);

    /**
     * 通过ID查询专辑详情
     * 1 ) access_token ( String )   用户唯一标识
     * 2 ) catalogue_id ( String )   专辑ID
     */
    @GET("/v1/content/ablum/detail")
    Observable<HttpResult<Album>> getAlbumDetail(@Query("access_token") String accessToken, @Query("catalogue_id") String catalogueId);

    /**
     * 通过ID将专辑加入收藏
     * 1 ) access_token ( String )   用户唯一标识
     * 2 ) catalogue_id ( String )   专辑ID
     * 3 ) status ( int )   收藏/取消收藏标记
     */
    @FormUrlEncoded
    @POST("/v1/content/ablum/collect")
    Observable<HttpResult<ClearCollectionBean>> setAlbumCollection(@Field("access_token") String accessToken, @Field("catalogue_id") String catalogueId, @Field("status") int status);

    /**
     * 判断专辑是否收藏 (GET)
     * 1 ) access_token ( String )   用户唯一标识
     * 2 ) catalogueID ( String )   专辑ID
     */
    @GET("/v1/user/ucenter/is_collect")
    Observable<HttpResult<ClearCollectionBean>> isCollected(@Query("access_token") String accessToken, @Query("catalogueID") String catalogueId);

    /**
     * 三、作曲家/分类模块接口
     */

    /**
     * 获取作曲家/分类列表
     * 1 ) type_id ( String )   作曲家/分类ID
     * 2 ) open_type ( String )
     * 3 ) click_num ( String )   是否热门
     */
    @GET("/v1/content/assort/list")
    Observable<HttpResult<List<CategoryBean.Category>>> getCategoryList(@Query("type_id") String typeId, @Query("open_type") String openType, @Query("click_num") String clickNum);

    /**
     * 获取推荐的作曲家/分类
     */
    @GET("/v1/content/assort/recommend")
    Observable<HttpResult<List<CategoryBean>>> getRecommendCategories();

    /**
     * 获取作曲家/分类详情
     * 1 ) type_id ( String )   作曲家或分类id
     * 2 ) open_id ( String )   作曲家/分类id
     * 3 ) open_type ( String )
     * 4 ) page ( int )   当前页
     * 5 ) num ( int )   分页数
     */
    @GET("/v1/content/assort/detail")
    Observable<HttpResult<AlbumListBean>> getAssortDetail(@Query("type_id") String typeId, @Query("open_id") String openId,
                                                  @Query("open_type") String openType, @Query("page") int page, @Query("num") int num);

    /**
     * 首页轮播图配置接口
     */
    @GET("/v1/recommend/topic/list")
    Observable<HttpResult<List<TopicBean>>> getTopicList();

    /**
     * 轮播图下专辑详情接口
     * 1 ) catalogue_id ( String )   专辑ID
     */
    @GET("/v1/recommend/topic/detail")
    Observable<HttpResult<List<AlbumBasic>>> getTopicDetail(@Query("catalogue_id") String catalogueId);

    /**
     * 推荐轮播图
     */
    @GET("/v1/recommend/details/list")
    Observable<HttpResult<List<TopicBean>>> getTopicDetails();


    /**
     * 四、公共类接口
     */

    /**
     * 首页接口地址
     */
    @GET("/v1/recommend/featured/list")
    Observable<HttpResult<List<RecommendBean>>> getFeaturedRecommendList();

    /**
     * 获取热词
     */
    @GET("/v1/search/whole/default")
    Observable<HttpResult<List<HotSearchBean>>> getHotSearchWords();

    /**
     * 获取热门搜索推荐
     */
    @GET("/v1/search/whole/default")
    Observable<HttpResult<List<RecommendBean>>> getHotSearchRecommend();

    /**
     * 首页与作曲家简介接口地址
     * 1 ) page ( int )   当前页
     * 2 ) num ( int )   分页数
     */
    @GET("/v1/recommend/featured/recent")
    Observable<HttpResult<AlbumListBean>> getRecentAlbums(@Query("page") int page, @Query("num") int num);

    /**
     * 获取热词
     */
    @GET("/v1/search/whole/default")
    Observable<HttpResult<List<HotSearchBean>>> getDefaultSearchWords();

    /**
     * 搜索专辑
     * 1 ) keyword ( String )   专辑名称
     * 2 ) page ( int )   当前页
     * 3 ) num ( int )   分页数
     */
    @GET("/v1/search/whole/list")
    Observable<HttpResult<SearchResultBean>> searchWhole(@Query("keyword") String keyword, @Query("page") int page, @Query("num") int num);

    /**
     * 专辑批量播放网址
     * 1 ) track_id ( String )   列表id
     */
    @GET("/v1/content/ablum/play")
    Observable<HttpResult<List<String>>> getAlbumPlayList(@Query("track_id") String trackId);

    /**
     * 用户登出
     * 1 ) access_token ( String )   登录用户key
     */
    @FormUrlEncoded
    @POST("/v1/user/login/out")
    Observable<HttpResult<List>> logout(@Field("access_token") String access_token);

    /**
     * 收藏Json接口
     * 1 ) access_token ( String )   登录用户key
     * 2 ) switch ( int )
     * 3 ) page ( int )   当前页
     * 4 ) num ( int )   分页数
     */
    @GET("/v1/user/ucenter/collect")
    Observable<HttpResult<List<Album>>> getCollectedAlbums(@Query("access_token") String accessToken, @Query("switch") int flag, @Query("page") int page, @Query("num") int num);

    /**
     * 清空用户收藏
     * 1 ) access_token ( String )   登录用户key
     */
    @GET("/v1/user/ucenter/collectDel")
    Observable<HttpResult<ClearCollectionBean>> cancelCollection(@Query("access_token") String accessToken);

    /**
     * 获取用户播放网址
     * 1 ) catalogueIds ( String )   专辑ID
     */
    @GET("/v1/user/ucenter/play")
    Observable<HttpResult<List<Album>>> getUserPlayList(@Query("catalogueIds") String albumIds);

    /**
     * 测试接口
     */
    @GET("/v1/user/ucenter/test")
    Observable<HttpResult<VersionUpdateBean>> getTestVersion();

}
