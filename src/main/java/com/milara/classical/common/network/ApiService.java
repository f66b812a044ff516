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

import e.c.l;
import e.c.o;
import e.c.q;
import e.c.t;

import io.a.ab;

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
    @e.c.f(a = "/v1/user/ucenter/version")
    ab<HttpResult<VersionUpdateBean>> getVersionUpdate(@t(a = "sys_type") int sysType);

    /**
     * 默认登录
     * 1 ) login_type ( String )
     * 2 ) imei ( String )  手机ID
     * 3 ) access_token ( String )   登录用户key
     * 4 ) sys_type ( String )
     * 5 ) sys_device ( String )   手机型号
     * 6 ) sys_version ( String )   手机系统版本
     */
    @e.c.e_2
    @o(a = "/v1/user/login/defulte")
    ab<HttpResult<User>> loginDefault(@e.c.c_2(a = "login_type") String loginType, @e.c.c_2(a = "imei") String imei, @e.c.c_2(a = "access_token") String access_token,
                                      @e.c.c_2(a = "sys_type") String sysType, @e.c.c_2(a = "sys_device") String sysDevice, @e.c.c_2(a = "sys_version") String sysVersion);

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
    @e.c.e_2
    @o(a = "/v1/user/login/other")
    ab<HttpResult<User>> loginOther(@e.c.c_2(a = "open_type") String openType, @e.c.c_2(a = "access_token") String accessToken, @e.c.c_2(a = "open_id") String openId,
                                    @e.c.c_2(a = "head_img") String headImg, @e.c.c_2(a = "nick_name") String nickName, @e.c.c_2(a = "sys_type") String sysType,
                                    @e.c.c_2(a = "sys_device") String sysDevice, @e.c.c_2(a = "sys_version") String sysVersion);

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
    @e.c.e_2
    @o(a = "/v1/user/login/cOther")
    ab<HttpResult<User>> loginOtherWithCode(@e.c.c_2(a = "open_type") String openType, @e.c.c_2(a = "access_token") String accessToken, @e.c.c_2(a = "open_id") String openId,
                                            @e.c.c_2(a = "code") String code, @e.c.c_2(a = "head_img") String headImg, @e.c.c_2(a = "nick_name") String nickName,
                                            @e.c.c_2(a = "sys_type") String sysType, @e.c.c_2(a = "sys_device") String sysDevice, @e.c.c_2(a = "sys_version") String sysVersion);

    /**
     * 发送验证码
     * 1 ) mobile ( String )   手机号
     */
    @e.c.e_2
    @o(a = "/v1/user/login/cSendSms")
    ab<HttpResult<VeriCode>> sendSmsCode(@e.c.c_2(a = "mobile") String mobile);

    /**
     * 修改昵称
     * 1 ) access_token ( String )   用户唯一标识
     * 2 ) nick_name ( String )   用户昵称
     */
    @e.c.e_2
    @o(a = "/v1/user/ucenter/nick_name")
    ab<HttpResult<User>> updateNickName(@e.c.c_2(a = "access_token") String accessToken, @e.c.c_2(a = "nick_name") String nickName);

    /**
     * 上传头像
     * 1 ) access_token ( String )   用户唯一标识
     * 2 ) avatar ( MultipartBody.Part )   用户头像
     */
    @l
    @o(a = "/v1/user/ucenter/avatar")
    ab<HttpResult<User>> uploadAvatar(@q(a = "access_token") String accessToken, @q MultipartBody.Part avatar);

    /**
     * 获取欢迎页信息
     */
    @e.c.f(a = "/v1/recommend/featured/start")
    ab<HttpResult<SplashBean>> getSplashInfo();


    /**
     * 交易签名
     * 1 ) imei ( String )   手机ID
     */
    @e.c.f(a = "/v1/index/sign")
    ab<HttpResult<String>> getSignInfo(@t(a = "imei") String imei);

    /**
     * 二、专辑模块接口
     */

    /**
     * 获取商品列表
     */
    @e.c.f(a = "/v1/user/ucenter/goodsList")
    ab<HttpResult<List<GoodsBean>>> getGoodsList();

    /**
     * 获取商品列表(cn)
     */
    @e.c.f(a = "/v1/user/ucenter/cngoodsList")
    ab<HttpResult<List<GoodsBean>>> getCnGoodsList();

    /**
     * @Describe 获取付款密匙
     * 1 ) access_token ( String )   用户唯一标识
     */
    @e.c.f(a = "/v1/user/ucenter/key")
    ab<HttpResult<OrderBean>> getKey(@t(a = "access_token") String accessToken);

    /**
     * 提交付款信息
     * 1 ) access_token ( String )   用户唯一标识
     * 2 ) pay_type ( int )   付款方式
     * 3 ) order_id ( String )   订单号
     * 4 ) rule_id ( String )   套餐id
     * 5 ) purchase_data ( String )   交易凭证信息
     * 6 ) signature ( String )   签名
     */
    @e.c.e_2
    @o(a = "/v1/user/ucenter/pay")
    ab<HttpResult<OrderBean>> submitPayment(@e.c.c_2(a = "access_token") String accessToken, @e.c.c_2(a = "pay_type") int payType, @e.c.c_2(a = "order_id") String orderId, @e.c.c_2(a = "rule_id") String ruleId,
                                            @e.c.c_2(a = "purchase_data") String purchaseData, @e.c.c_2(a = "signature") String signature);

    /**
     * 创建订单
     * 1 ) access_token ( String )   用户唯一标识
     * 2 ) rule_id ( String )   套餐id
     * 3 ) pay_type ( int )   支付方式
     */
    @e.c.e_2
    @o(a = "/v1/user/ucenter/order")
    ab<HttpResult<OrderBean>> createOrder(@e.c.c_2(a = "access_token") String accessToken, @e.c.c_2(a = "rule_id") String ruleId, @e.c.c_2(a = "pay_type") int payType);

    /**
     * 创建订单(cn)
     * 1 ) access_token ( String )   用户唯一标识
     * 2 ) rule_id ( String )   套餐id
     * 3 ) pay_type ( int )   支付方式
     */
    @e.c.e_2
    @o(a = "/v1/user/cnorder/cnorder")
    ab<HttpResult<OrderBean>> createCnOrder(@e.c.c_2(a = "access_token") String accessToken, @e.c.c_2(a = "rule_id") String ruleId, @e.c.c_2(a = "pay_type") int payType);

    /**
     * 支付结果查询
     * 1 ) access_token ( String )   用户唯一标识
     * 2 ) order_id ( String )   订单id
     */
    @e.c.f(a = "/v1/user/cnorder/paystatus")
    ab<HttpResult<Paystatus>> getPayStatus(@t(a = "access_token") String accessToken, @t(a = "order_id") String orderId);

    /**
     * 创建付款签名
     * 1 ) access_token ( String )   用户唯一标识
     * 2 ) order_id ( String )   订单id
     */
    @e.c.e_2
    @o(a = "/v1/user/cnorder/cnpay")
    ab<HttpResult<PaySignInfo>> getCnPaySignInfo(@e.c.c_2(a = "access_token") String accessToken, @e.c.c_2(a = "order_id") String orderId);

    /**
     * 通过ID查询专辑详情
     * 1 ) access_token ( String )   用户唯一标识
     * 2 ) catalogue_id ( String )   专辑ID
     */
    @e.c.f(a = "/v1/content/ablum/detail")
    ab<HttpResult<Album>> getAlbumDetail(@t(a = "access_token") String accessToken, @t(a = "catalogue_id") String catalogueId);

    /**
     * 通过ID将专辑加入收藏
     * 1 ) access_token ( String )   用户唯一标识
     * 2 ) catalogue_id ( String )   专辑ID
     * 3 ) status ( int )   收藏/取消收藏标记
     */
    @e.c.e_2
    @o(a = "/v1/content/ablum/collect")
    ab<HttpResult<ClearCollectionBean>> setAlbumCollection(@e.c.c_2(a = "access_token") String accessToken, @e.c.c_2(a = "catalogue_id") String catalogueId, @e.c.c_2(a = "status") int status);

    /**
     * 判断专辑是否收藏 (GET)
     * 1 ) access_token ( String )   用户唯一标识
     * 2 ) catalogueID ( String )   专辑ID
     */
    @e.c.f(a = "/v1/user/ucenter/is_collect")
    ab<HttpResult<ClearCollectionBean>> isCollected(@t(a = "access_token") String accessToken, @t(a = "catalogueID") String catalogueId);

    /**
     * 三、作曲家/分类模块接口
     */

    /**
     * 获取作曲家/分类列表
     * 1 ) type_id ( String )   作曲家/分类ID
     * 2 ) open_type ( String )
     * 3 ) click_num ( String )   是否热门
     */
    @e.c.f(a = "/v1/content/assort/list")
    ab<HttpResult<List<CategoryBean.Category>>> getCategoryList(@t(a = "type_id") String typeId, @t(a = "open_type") String openType, @t(a = "click_num") String clickNum);

    /**
     * 获取推荐的作曲家/分类
     */
    @e.c.f(a = "/v1/content/assort/recommend")
    ab<HttpResult<List<CategoryBean>>> getRecommendCategories();

    /**
     * 获取作曲家/分类详情
     * 1 ) type_id ( String )   作曲家或分类id
     * 2 ) open_id ( String )   作曲家/分类id
     * 3 ) open_type ( String )
     * 4 ) page ( int )   当前页
     * 5 ) num ( int )   分页数
     */
    @e.c.f(a = "/v1/content/assort/detail")
    ab<HttpResult<AlbumListBean>> getAssortDetail(@t(a = "type_id") String typeId, @t(a = "open_id") String openId,
                                                  @t(a = "open_type") String openType, @t(a = "page") int page, @t(a = "num") int num);

    /**
     * 首页轮播图配置接口
     */
    @e.c.f(a = "/v1/recommend/topic/list")
    ab<HttpResult<List<TopicBean>>> getTopicList();

    /**
     * 轮播图下专辑详情接口
     * 1 ) catalogue_id ( String )   专辑ID
     */
    @e.c.f(a = "/v1/recommend/topic/detail")
    ab<HttpResult<List<AlbumBasic>>> getTopicDetail(@t(a = "catalogue_id") String catalogueId);

    /**
     * 推荐轮播图
     */
    @e.c.f(a = "/v1/recommend/details/list")
    ab<HttpResult<List<TopicBean>>> getTopicDetails();


    /**
     * 四、公共类接口
     */

    /**
     * 首页接口地址
     */
    @e.c.f(a = "/v1/recommend/featured/list")
    ab<HttpResult<List<RecommendBean>>> getFeaturedRecommendList();

    /**
     * 获取热词
     */
    @e.c.f(a = "/v1/search/whole/default")
    ab<HttpResult<List<HotSearchBean>>> getDefaultSearchWords1();

    /**
     * 获取热门搜索推荐
     */
    @e.c.f(a = "/v1/search/whole/default")
    ab<HttpResult<List<RecommendBean>>> getHotSearchRecommend();

    /**
     * 首页与作曲家简介接口地址
     * 1 ) page ( int )   当前页
     * 2 ) num ( int )   分页数
     */
    @e.c.f(a = "/v1/recommend/featured/recent")
    ab<HttpResult<AlbumListBean>> getRecentAlbums(@t(a = "page") int page, @t(a = "num") int num);

    /**
     * 获取热词
     */
    @e.c.f(a = "/v1/search/whole/default")
    ab<HttpResult<List<HotSearchBean>>> getDefaultSearchWords();

    /**
     * 搜索专辑
     * 1 ) keyword ( String )   专辑名称
     * 2 ) page ( int )   当前页
     * 3 ) num ( int )   分页数
     */
    @e.c.f(a = "/v1/search/whole/list")
    ab<HttpResult<SearchResultBean>> searchWhole(@t(a = "keyword") String keyword, @t(a = "page") int page, @t(a = "num") int num);

    /**
     * 专辑批量播放网址
     * 1 ) track_id ( String )   列表id
     */
    @e.c.f(a = "/v1/content/ablum/play")
    ab<HttpResult<List<String>>> getAlbumPlayList(@t(a = "track_id") String trackId);

    /**
     * 用户登出
     * 1 ) access_token ( String )   登录用户key
     */
    @e.c.e_2
    @o(a = "/v1/user/login/out")
    ab<HttpResult<List>> logout(@e.c.c_2(a = "access_token") String access_token);

    /**
     * 收藏Json接口
     * 1 ) access_token ( String )   登录用户key
     * 2 ) switch ( int )
     * 3 ) page ( int )   当前页
     * 4 ) num ( int )   分页数
     */
    @e.c.f(a = "/v1/user/ucenter/collect")
    ab<HttpResult<List<Album>>> getCollectedAlbums(@t(a = "access_token") String accessToken, @t(a = "switch") int flag, @t(a = "page") int page, @t(a = "num") int num);

    /**
     * 清空用户收藏
     * 1 ) access_token ( String )   登录用户key
     */
    @e.c.f(a = "/v1/user/ucenter/collectDel")
    ab<HttpResult<ClearCollectionBean>> cancelCollection(@t(a = "access_token") String accessToken);

    /**
     * 获取用户播放网址
     * 1 ) catalogueIds ( String )   专辑ID
     */
    @e.c.f(a = "/v1/user/ucenter/play")
    ab<HttpResult<List<Album>>> getUserPlayList(@t(a = "catalogueIds") String albumIds);

    /**
     * 测试接口
     */
    @e.c.f(a = "/v1/user/ucenter/test")
    ab<HttpResult<VersionUpdateBean>> getTestVersion();

}
