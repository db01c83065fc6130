package com.melravia.cunsheng.net;

import com.melravia.cunsheng.bean.A4MBean;
import com.melravia.cunsheng.bean.BannerBean;
import com.melravia.cunsheng.bean.BaseBean;
import com.melravia.cunsheng.bean.IsKeepBean;
import com.melravia.cunsheng.bean.IsVIPBean;
import com.melravia.cunsheng.bean.JDOrderUrlBean;
import com.melravia.cunsheng.bean.KeepPriceBean;
import com.melravia.cunsheng.bean.LoginBean;
import com.melravia.cunsheng.bean.MainIconBean;
import com.melravia.cunsheng.bean.MsgListBean;
import com.melravia.cunsheng.bean.OrderListBean;
import com.melravia.cunsheng.bean.PDDOrderUrlBean;
import com.melravia.cunsheng.bean.ShopJDInfoBean;
import com.melravia.cunsheng.bean.ShopKeepListBean;
import com.melravia.cunsheng.bean.ShopListBean;
import com.melravia.cunsheng.bean.ShopPDDInfoBean;
import com.melravia.cunsheng.bean.ShopWPHInfoBean;
import com.melravia.cunsheng.bean.ShouYiListBean;
import com.melravia.cunsheng.bean.SysUserBean;
import com.melravia.cunsheng.bean.UserDataBean;
import com.melravia.cunsheng.bean.WPHOrderUrlBean;
import com.melravia.cunsheng.bean.YueEDataBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 接口请求
 */

public interface WebApi {


    /**
     * 发送验证码
     */
    @GET("/userAccount/send")
    Call<BaseBean> SendCode(@QueryMap Map<String, String> params);


    /**
     * new 注册用户
     */
    @FormUrlEncoded
    @POST("/userAccount")
    Call<LoginBean> Register(@Query("account") String account,
                             @Field("password") String password,
                             @Query("code") String code,
                             @Query("activation") String activation);

    /**
     * login 登录
     */
    @FormUrlEncoded
    @POST("/userAccount/login")
    Call<LoginBean> Login(@Query("account") String account,
                          @Field("password") String password);


    /**
     * 获取拼多多下单URL
     */
    @GET("/pdd/pug")
    Call<PDDOrderUrlBean> PDDOrderUrl(@QueryMap Map<String, String> params);

    /**
     * 获取TM下单URL
     */
    @GET("/tb/ino")
    Call<BaseBean> TaoCreate(@QueryMap Map<String, String> params);

    /**
     * 获取订单列表
     */
    @GET("/pc/gol")
    Call<OrderListBean> OrderList(@QueryMap Map<String, String> params);


    /**
     * 删除收藏列表
     */
    @GET("/cc/dc")
    Call<BaseBean> DelectCollect(@QueryMap Map<String, String> params);

    /**
     * 绑定淘宝账号
     */
    @GET("/tb/cb")
    Call<BaseBean> BangDingTaoBao(@QueryMap Map<String, String> params);

    /**
     * 获取分类列表
     */
    @GET("/mc/gsw")
    Call<ShopListBean> ShopList(@QueryMap Map<String, String> params);

    /**
     * 首页_商品列表
     */
    @GET("/mc/gag")
    Call<ShopListBean> IndexShopList(@QueryMap Map<String, String> params);

    /**
     * 获取推送信息列表
     */
    @GET("/bic/get")
    Call<MsgListBean> getMsgList(@QueryMap Map<String, String> params);

    /**
     * 获取视频
     */
    @GET("/bac/geta4m")
    Call<A4MBean> A4M(@QueryMap Map<String, String> params);

    /**
     * 获取唯品会商品列表
     */
    @GET("/mc/gwl")
    Call<ShopListBean> WPHThemeList(@QueryMap Map<String, String> params);

    /**
     * 获取主题广告
     */
    @GET("/mc/gjl")
    Call<ShopListBean> JDThemeList(@QueryMap Map<String, String> params);


    /**
     * 获取拼多多商品列表
     */
    @GET("/mc/gpl")
    Call<ShopListBean> PDDThemeList(@QueryMap Map<String, String> params);

    /**
     * 获取考拉商品列表
     */
    @GET("/kl/kdpl")
    Call<ShopListBean> KLThemeList(@QueryMap Map<String, String> params);

    /**
     * 获取淘宝商品列表
     */
    @GET("/mc/gtl")
    Call<ShopListBean> TBThemeList(@QueryMap Map<String, String> params);


    /**
     * 获取拼多多商品详情
     */
    @GET("/pdd/gopgij")
    Call<ShopPDDInfoBean> ShopInfoPDD(@QueryMap Map<String, String> params);

    /**
     * 获取ico
     */
    @GET("/bcc/gil")
    Call<MainIconBean> MainIcon(@QueryMap Map<String, String> params);

    /**
     * 更新用户信息
     */
    @POST("/pc/eui")
    Call<BaseBean> UpDataUserInfo(@Query("nickName") String nickName,
                                  @Query("sex") String sex,
                                  @Query("base64") String base64);

    /**
     * 获取用户信息
     */
    @GET("/pc/gui")
    Call<UserDataBean> UserInfo(@QueryMap Map<String, String> params);

    /**
     * 获取余额数据
     */
    @GET("/pc/gli")
    Call<YueEDataBean> YueEData(@QueryMap Map<String, String> params);

    /**
     * 获取收益列表
     */
    @GET("/pc/gia")
    Call<ShouYiListBean> ShouYiListData(@QueryMap Map<String, String> params);

    /**
     * 提交佣金转换
     */
    @POST("/pc/sfb")
    Call<KeepPriceBean> YJSend(@QueryMap Map<String, String> params);


    /**
     * 用户会员信息
     */
    @GET("/pc/gvi")
    Call<IsVIPBean> VIPData(@QueryMap Map<String, String> params);

    /**
     * code换取会员
     */
    @POST("/pc/ua")
    Call<BaseBean> SetVIPCode(@QueryMap Map<String, String> params);

    /**
     * index_获取唯品会商品详情
     */
    @GET("/wph/ggi")
    Call<ShopWPHInfoBean> ShopInfoWPH(@QueryMap Map<String, String> params);


    /**
     * index_获取pv奖励校验
     */
    @GET("/pc/gcs")
    Call<SysUserBean> SysUser(@QueryMap Map<String, String> params);

    /**
     * 品牌_获取京东商品列表
     */
    @GET("/mc/gjl")
    Call<ShopListBean> JDTreamList(@QueryMap Map<String, String> params);


    /**
     * 品牌_获取天猫商品列表
     */
    @GET("/mc/gtml")
    Call<ShopListBean> TMTreamList(@QueryMap Map<String, String> params);

    /**
     * 根据code获取卖家id
     */
    @GET("/bic/getmd5")
    Call<ShopListBean> getmd5(@QueryMap Map<String, String> params);


    /**
     * 获取轮播
     */
    @GET("/ibc/getb4m")
    Call<BannerBean> Banner(@QueryMap Map<String, String> params);

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("/userAccount/fp")
    Call<BaseBean> UpDataPWD(@FieldMap Map<String, String> params);

    /**
     * 发送短信验证码
     */
    @GET("/userAccount/sendSms")
    Call<BaseBean> CodeSms(@QueryMap Map<String, String> params);

    /**
     * 大搜索_搜索商品库
     */
    @GET("/mc/ggi")
    Call<ShopListBean> SearchGoods(@QueryMap Map<String, String> params);

    /**
     * 订单列表_获取京东下单URL
     */
    @GET("/jd/gpc")
    Call<JDOrderUrlBean> JDOrderUrl(@QueryMap Map<String, String> params);

    /**
     * 订单列表_获取唯品会下单URL
     */
    @GET("/wph/gbgi")
    Call<WPHOrderUrlBean> WPHOrderUrl(@QueryMap Map<String, String> params);

    /**
     * 订单列表_获取后台推荐商品
     */
    @GET("/dd/ddpl")
    Call<ShopListBean> DDThemeList(@QueryMap Map<String, String> params);

    /**
     * 京东_获取商品详细信息
     */
    @GET("/jd/gji")
    Call<ShopJDInfoBean> ShopInfoJD(@QueryMap Map<String, String> params);

    /**
     * 判断用户是否注册
     */
    @GET("/userAccount/iu")
    Call<BaseBean> IsRegister(@QueryMap Map<String, String> params);


    /**
     * 添加收藏
     */
    @POST("/cc/save")
    Call<BaseBean> AddKeep(@QueryMap Map<String, String> params);

    /**
     * 判断是否已收藏
     */
    @GET("/cc/fc")
    Call<IsKeepBean> IsKeep(@QueryMap Map<String, String> params);

    /**
     * 取消收藏
     */
    @DELETE("/cc/dc")
    Call<BaseBean> DelectKeep(@QueryMap Map<String, String> params);

    /**
     * 获取收藏列表
     */
    @GET("/pc/gcl")
    Call<ShopKeepListBean> KeepList(@QueryMap Map<String, String> params);

    /**
     * 获取会员价格
     */
    @GET("/pc/gcc")
    Call<KeepPriceBean> KeepPrice(@QueryMap Map<String, String> params);

}
