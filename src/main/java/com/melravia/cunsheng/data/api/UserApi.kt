/*
 * Describes, for Retrofit, the requests behind a user's account: SMS codes and login, profile,
 * addresses, cart, mall orders, refunds, favourites, messages, earnings, wallet bindings, invites
 * and VIP activation. Each method only declares a request. Its arguments become query parameters,
 * form fields, a path segment, multipart parts or a JSON RequestBody the caller has already built,
 * and the reply is parsed into Result around the named model. UserRepository creates one
 * implementation through ApiClient.create and hands that single instance to every caller. Several
 * paths are declared under two or three names with matching parameters, so either name sends the
 * same request. Every path begins with a slash, so Retrofit resolves it against the host of the
 * base URL rather than below any base path.
 */
package com.melravia.cunsheng.data.api

import com.melravia.cunsheng.data.model.AboutUsInfo
import com.melravia.cunsheng.data.model.AddressData
import com.melravia.cunsheng.data.model.AddressLevel1
import com.melravia.cunsheng.data.model.ApkInfo
import com.melravia.cunsheng.data.model.BudgetInfo
import com.melravia.cunsheng.data.model.CashData
import com.melravia.cunsheng.data.model.ConfirmOrderModel
import com.melravia.cunsheng.data.model.EarningsData
import com.melravia.cunsheng.data.model.Goods
import com.melravia.cunsheng.data.model.InviteData
import com.melravia.cunsheng.data.model.InviteList
import com.melravia.cunsheng.data.model.OrderCountData
import com.melravia.cunsheng.data.model.OrderDetail
import com.melravia.cunsheng.data.model.RecordsInfo
import com.melravia.cunsheng.data.model.RefundInfoModel
import com.melravia.cunsheng.data.model.RegisterData
import com.melravia.cunsheng.data.model.RegisterSmsCode
import com.melravia.cunsheng.data.model.Result
import com.melravia.cunsheng.data.model.ShopCartContainer
import com.melravia.cunsheng.data.model.ShopOrderList
import com.melravia.cunsheng.data.model.Specification
import com.melravia.cunsheng.data.model.SubmitOrder
import com.melravia.cunsheng.data.model.SysMsgRecords
import com.melravia.cunsheng.data.model.SysUserInfo
import com.melravia.cunsheng.data.model.TrackModel
import com.melravia.cunsheng.data.model.UserBalance
import com.melravia.cunsheng.data.model.UserInfo
import com.melravia.cunsheng.data.model.VipInfo
import com.melravia.cunsheng.data.model.WithdrawLog
import com.melravia.cunsheng.data.model.WxMallData

import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Account, profile, address, cart, mall order, refund, message, wallet, invite and VIP calls.
 * Every answer is the {code, msg, data} envelope; a business failure still comes as HTTP 200.
 */
interface UserApi {

    // 账号、验证码
    @GET("/userAccount/sms")
    fun sendSmsCode(@Query("phone") phone: String, @Query("type") type: String): Observable<Result<RegisterSmsCode>>

    /**
     * Identical GET to sendSmsCode under another name, with phone and type both in the query
     * string.
     */
    @GET("/userAccount/sms")
    fun sendSms(@Query("phone") phone: String, @Query("type") type: String): Observable<Result<RegisterSmsCode>>

    /**
     * A third name for the same SMS request; the server sees only phone and type, whichever name
     * is called.
     */
    @GET("/userAccount/sms")
    fun getRegisterSmsCode(@Query("phone") phone: String, @Query("type") type: String): Observable<Result<RegisterSmsCode>>

    @FormUrlEncoded
    @POST("/userAccount/login")
    fun login(@Query("account") phone: String, @Field("password") password: String): Observable<Result<RegisterData>>

    /**
     * The phone, the code and its key all go in the query, so this POST sends an empty body. It
     * returns the same RegisterData type as the password login.
     */
    @POST("/userAccount/smsLogin")
    fun phoneLogin(@Query("phone") phone: String, @Query("key") key: String, @Query("code") code: String): Observable<Result<RegisterData>>

    /** username, code, key, openId, activation */
    @POST("/userAccount/wxBind")
    fun register(@QueryMap map: Map<String, String>): Observable<Result<RegisterData>>

    /** username, code, key, password */
    @FormUrlEncoded
    @POST("/userAccount/resetPwd")
    fun resetPassword(@FieldMap map: Map<String, String>): Observable<Result<RegisterData>>

    /**
     * Sends the push registration id in the query; data is typed Any, so nothing in it is parsed
     * into a model.
     */
    @POST("/userAccount/registrationId")
    fun bindRegistrationId(@Query("registrationId") registrationId: String): Observable<Result<Any>>

    /**
     * Same POST as bindRegistrationId under a second name.
     */
    @POST("/userAccount/registrationId")
    fun registrationId(@Query("registrationId") registrationId: String): Observable<Result<Any>>

    /**
     * Takes no arguments, so the request has neither query nor body.
     */
    @POST("/userAccount/logout")
    fun logout(): Observable<Result<Any>>

    /**
     * Account cancellation with no parameters; UserRepository.deleteAccount forwards to it
     * unchanged.
     */
    @POST("/userAccount/cancel")
    fun deleteAccount(): Observable<Result<Any>>

    // 用户信息
    @GET("/user/info")
    fun getUserInfo(): Observable<Result<UserInfo>>

    /**
     * Second name for GET /user/info, returning the same UserInfo as getUserInfo.
     */
    @GET("/user/info")
    fun userInfo(): Observable<Result<UserInfo>>

    /** JSON with one of headPortrait, birthday, nickName, sex */
    @POST("/user/update")
    fun updateUserInfo(@Body body: RequestBody): Observable<Result<Any>>

    /** part "file" */
    @Multipart
    @POST("/file/upload")
    fun uploadFile(@Part file: MultipartBody.Part): Observable<Result<String>>

    @GET("/user/balance")
    fun getBalance(): Observable<Result<UserBalance>>

    // 应用信息
    @GET("/app/about")
    fun aboutUsInfo(): Observable<Result<AboutUsInfo>>

    /**
     * The integer type goes in the query, and the reply is one ApkInfo.
     */
    @GET("/app/version")
    fun apkInfo(@Query("type") type: Int): Observable<Result<ApkInfo>>

    /**
     * Same version request as apkInfo under another name.
     */
    @GET("/app/version")
    fun getAPKUpdate(@Query("type") type: Int): Observable<Result<ApkInfo>>

    /**
     * Unlike the version call, type is a String here.
     */
    @GET("/app/specification")
    fun specification(@Query("type") type: String): Observable<Result<Specification>>

    /**
     * All three feedback values ride in the URL query, so long content lengthens the URL and the
     * body stays empty.
     */
    @POST("/app/feedback")
    fun feedback(@Query("content") content: String, @Query("phone") phone: String, @Query("email") email: String): Observable<Result<Any>>

    @GET("/app/customerService")
    fun sysUser(): Observable<Result<SysUserInfo>>

    // 收货地址
    @GET("/address/list")
    fun addresses(): Observable<Result<List<AddressData>>>

    /**
     * Same address list as addresses() under another name.
     */
    @GET("/address/list")
    fun getAddressList(): Observable<Result<List<AddressData>>>

    /**
     * The body is prebuilt, so the caller chooses both the JSON fields and the content type.
     */
    @POST("/address/add")
    fun addAddress(@Body body: RequestBody): Observable<Result<Any>>

    /**
     * There is no id parameter, so the address being changed can only be identified inside the
     * body.
     */
    @POST("/address/update")
    fun updateAddress(@Body body: RequestBody): Observable<Result<Any>>

    /**
     * addressId fills the {id} segment; 12 sends DELETE /address/12.
     */
    @DELETE("/address/{id}")
    fun deleteAddress(@Path("id") addressId: Int): Observable<Result<String>>

    /**
     * Both the address id and the integer isDefault flag go in the query.
     */
    @POST("/address/default")
    fun setDefaultAddress(@Query("addressId") addressId: Int, @Query("isDefault") isDefault: Int): Observable<Result<String>>

    /**
     * The whole area hierarchy comes in one reply, as a list of top-level AddressLevel1 nodes.
     */
    @GET("/address/areaTree")
    fun getAreaTree(): Observable<Result<List<AddressLevel1>>>

    // 购物车
    @GET("/cart/list")
    fun getShopCart(): Observable<Result<List<ShopCartContainer>>>

    /**
     * Same ShopCartContainer list type as getShopCart, read from /cart/expired.
     */
    @GET("/cart/expired")
    fun getShopExpiryCart(): Observable<Result<List<ShopCartContainer>>>

    /**
     * A DELETE on the path that getShopExpiryCart reads; no ids are sent.
     */
    @DELETE("/cart/expired")
    fun clearExpiry(): Observable<Result<Any>>

    /** JSON {brandId, count, prodId, skuId} */
    @POST("/cart/add")
    fun addCart(@Body body: RequestBody): Observable<Result<Any>>

    /** JSON like addCart, count is a delta */
    @POST("/cart/modify")
    fun modifyCount(@Body body: RequestBody): Observable<Result<Any>>

    /** JSON array of basketIds */
    @POST("/cart/delete")
    fun deleteCartById(@Body body: RequestBody): Observable<Result<Any>>

    /**
     * data is a single Int count.
     */
    @GET("/cart/count")
    fun cartCount(): Observable<Result<Int>>

    // 商城订单
    @POST("/mallOrder/confirm")
    fun confirmOrder(@Body body: RequestBody): Observable<Result<ConfirmOrderModel>>

    /**
     * submit and submitOrder post the same body type to the same path; payInfo returns this
     * SubmitOrder type too.
     */
    @POST("/mallOrder/submit")
    fun submit(@Body body: RequestBody): Observable<Result<SubmitOrder>>

    @POST("/mallOrder/submit")
    fun submitOrder(@Body body: RequestBody): Observable<Result<SubmitOrder>>

    /**
     * Needs only the order number and returns the same SubmitOrder type as submit.
     */
    @GET("/mallOrder/payInfo")
    fun payInfo(@Query("orderNumber") orderNumber: String): Observable<Result<SubmitOrder>>

    /** JSON {orderNumbers, payTypeFirst, payTypeSecond}; 1 WeChat, 2 Alipay, 3 gift card */
    @POST("/mallOrder/pay")
    fun pay(@Body body: RequestBody): Observable<Result<WxMallData>>

    /**
     * Same body and WxMallData reply type as pay, sent to the payAgain path.
     */
    @POST("/mallOrder/payAgain")
    fun payAgain(@Body body: RequestBody): Observable<Result<WxMallData>>

    /**
     * The page size key here is size, while the other paged lists use pageSize.
     */
    @GET("/mallOrder/list")
    fun shopOrderList(@Query("page") page: Int, @Query("size") size: Int, @Query("status") status: Int): Observable<Result<List<ShopOrderList>>>

    @GET("/mallOrder/count")
    fun orderCount(): Observable<Result<OrderCountData>>

    @GET("/mallOrder/detail")
    fun getOrderDetail(@Query("orderNumber") orderNumber: String): Observable<Result<OrderDetail>>

    /**
     * Cancel, remind and receipt each take only the order number in the query and return untyped
     * data.
     */
    @POST("/mallOrder/cancel")
    fun cancelOrder(@Query("orderNumber") orderNumber: String): Observable<Result<Any>>

    @POST("/mallOrder/remind")
    fun orderRemind(@Query("orderNumber") orderNumber: String): Observable<Result<Any>>

    @POST("/mallOrder/receipt")
    fun orderReceipt(@Query("orderNumber") orderNumber: String): Observable<Result<Any>>

    /**
     * Logistics for one order number, returned as TrackModel.
     */
    @GET("/mallOrder/track")
    fun track(@Query("orderNumber") orderNumber: String): Observable<Result<TrackModel>>

    // 售后
    /** every part named "multipartFiles" */
    @Multipart
    @POST("/refund/upload")
    fun uploadImages(@Part parts: List<MultipartBody.Part>): Observable<Result<List<String>>>

    @POST("/refund/apply")
    fun getRefund(@Body body: RequestBody): Observable<Result<Any>>

    /**
     * Keyed by order number, whereas cancelRefund below needs the numeric refund id.
     */
    @GET("/refund/info")
    fun getRefundInfo(@Query("orderNumber") orderNumber: String): Observable<Result<RefundInfoModel>>

    @POST("/refund/cancel")
    fun cancelRefund(@Query("refundId") refundId: Int): Observable<Result<Any>>

    // 返利订单：type -1 全部, 1 待结算, 2 已结算, 3 已失效
    @GET("/rebateOrder/list")
    fun orders(@Query("type") type: Int, @Query("page") page: Int, @Query("pageSize") pageSize: Int): Observable<Result<List<RecordsInfo>>>

    // 收藏
    @POST("/collect/toggle")
    fun addCollect(@QueryMap map: Map<String, String>): Observable<Result<Any>>

    /**
     * The favourite state comes back as an Int, not a Boolean.
     */
    @GET("/collect/state")
    fun getCollectState(@Query("goodsId") goodsId: String): Observable<Result<Int>>

    /**
     * UserRepository.collectList exposes this method as a CollectPager through a method reference.
     */
    @GET("/collect/list")
    fun collectList(@Query("page") page: Int, @Query("pageSize") pageSize: Int): Observable<Result<List<Goods>>>

    /** JSON array of goodsIds */
    @POST("/collect/delete")
    fun deleteCollects(@Body goodsIds: List<String>): Observable<Result<String>>

    // 消息
    @GET("/message/active")
    fun activeMessages(@Query("page") page: Int, @Query("pageSize") pageSize: Int): Observable<Result<List<SysMsgRecords>>>

    /**
     * Same paging and SysMsgRecords type as activeMessages, read from the system channel.
     */
    @GET("/message/system")
    fun sysMessages(@Query("page") page: Int, @Query("pageSize") pageSize: Int): Observable<Result<List<SysMsgRecords>>>

    @POST("/message/readAll")
    fun readAll(): Observable<Result<Any>>

    /**
     * Returns one message as a single SysMsgRecords rather than a list.
     */
    @GET("/message/detail")
    fun msgDetail(@Query("msgId") msgId: String): Observable<Result<SysMsgRecords>>

    // 收益、提现
    @GET("/earnings/summary")
    fun earnings(): Observable<Result<EarningsData>>

    /** ledgerType 1 cash, 2 points; inOut 0 all, 1 income, 2 expense */
    @GET("/earnings/budget")
    fun budgetList(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("type") ledgerType: Int,
        @Query("startDate") startDate: String,
        @Query("inOut") inOut: Int
    ): Observable<Result<List<BudgetInfo>>>

    /** gift-card ledger; inOut null all, 1 income, 2 expense */
    @GET("/earnings/giftCard")
    fun lipinkaList(
        @Query("page") page: Int,
        @Query("type") type: Int,
        @Query("inOut") inOut: Int?,
        @Query("startDate") startDate: String
    ): Observable<Result<List<BudgetInfo>>>

    @GET("/wallet/info")
    fun cashData(): Observable<Result<CashData>>

    /** JSON {amount, app, type}; type 1 Alipay, 2 WeChat */
    @POST("/wallet/withdraw")
    fun applyCash(@Body body: RequestBody): Observable<Result<String>>

    /**
     * page and pageSize are Strings here, unlike the Int paging elsewhere, and
     * UserRepository.WithdrawLogPager keeps that signature.
     */
    @GET("/wallet/withdrawLogs")
    fun withdrawLogs(@Query("page") page: String, @Query("pageSize") pageSize: String): Observable<Result<List<WithdrawLog>>>

    /**
     * The card number and its password both go in the URL query string.
     */
    @POST("/wallet/giftCard/exchange")
    fun exchangeGift(@Query("cardNo") cardNo: String, @Query("cardPwd") cardPwd: String): Observable<Result<Any>>

    @GET("/wallet/alipay/authInfo")
    fun aliAuthInfo(): Observable<Result<String>>

    /**
     * Same POST as bindAli, but typed so that a String data field is parsed; bindAli reads its
     * data as Any.
     */
    @POST("/wallet/alipay/bind")
    fun sendAliCode(@Query("authCode") authCode: String): Observable<Result<String>>

    @POST("/wallet/alipay/bind")
    fun bindAli(@Query("authCode") authCode: String): Observable<Result<Any>>

    /**
     * No parameters, so the binding to remove is not named in the request.
     */
    @POST("/wallet/alipay/unbind")
    fun unBindAli(): Observable<Result<Any>>

    /** payeeName, payee, phone, code, key */
    @POST("/wallet/alipay/account")
    fun bindAlipay(@QueryMap map: Map<String, String>): Observable<Result<Any>>

    /**
     * Same POST as bindWx, typed to parse a String data field; app goes in the query next to code.
     */
    @POST("/wallet/wechat/bind")
    fun sendCode(@Query("code") code: String, @Query("app") app: String): Observable<Result<String>>

    @POST("/wallet/wechat/bind")
    fun bindWx(@Query("code") code: String, @Query("app") app: String): Observable<Result<Any>>

    /**
     * Names both the openId and the app, unlike unBindAli, which sends nothing.
     */
    @POST("/wallet/wechat/unbind")
    fun unBindWx(@Query("openId") openId: String, @Query("app") app: String): Observable<Result<Any>>

    // 邀请
    @GET("/invite/info")
    fun getInviteInfo(): Observable<Result<InviteData>>

    @GET("/invite/list")
    fun getInviteList(@Query("page") page: Int, @Query("pageSize") pageSize: Int): Observable<Result<List<InviteList>>>

    // 会员
    @GET("/vip/info")
    fun getVip(): Observable<Result<VipInfo>>

    /**
     * The activation code and an integer type both go in the query.
     */
    @POST("/vip/activate")
    fun openVip(@Query("activation") activation: String, @Query("type") type: Int): Observable<Result<Any>>
}
