/*
 * Retrofit service interface: each method is one GET, POST or DELETE and returns an Observable
 * that emits one Result or an error. Every path starts with "/", so Retrofit resolves it from the
 * host root and ignores any path segment in Config.Url. Several methods send the same request
 * under different names, so a change to an endpoint has to be made on each of them. For every
 * parameter, the query key in the annotation, not the Kotlin name, is what the server receives.
 */
package com.melravia.cunsheng.data.api

import com.melravia.cunsheng.data.model.AllCategoryModel
import com.melravia.cunsheng.data.model.BannerData
import com.melravia.cunsheng.data.model.Goods
import com.melravia.cunsheng.data.model.GoodsDetails
import com.melravia.cunsheng.data.model.HomeHorListData
import com.melravia.cunsheng.data.model.HomeInfoData
import com.melravia.cunsheng.data.model.HomeItem
import com.melravia.cunsheng.data.model.IconInfo
import com.melravia.cunsheng.data.model.Oil
import com.melravia.cunsheng.data.model.OilNo
import com.melravia.cunsheng.data.model.PDDOrderUrl
import com.melravia.cunsheng.data.model.PlatformTypeItem
import com.melravia.cunsheng.data.model.RechargeVip
import com.melravia.cunsheng.data.model.Result
import com.melravia.cunsheng.data.model.SearchModel
import com.melravia.cunsheng.data.model.ShoppingGoodsContainer
import com.melravia.cunsheng.data.model.ShoppingGoodsList
import com.melravia.cunsheng.data.model.TbOrderUrl
import com.melravia.cunsheng.data.model.WPHOrderUrl
import com.melravia.cunsheng.data.model.WxData

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Rebate-goods catalogue, home page, search, affiliate links, oil, recharge and the mall
 * catalogue. Lists are 1-based pages; a page past the end is code 200 with [].
 */
interface GoodsApi {

    // 平台商品
    @GET("/goods/jdhw")
    fun fetchGoods(@Query("goodsType") goodsType: Int, @Query("page") page: Int, @Query("pageSize") limit: Int, @Query("sort") sort: String): Observable<Result<List<Goods>>>

    /**
     * Sends the page size under "number" instead of "pageSize" and has no sort parameter, unlike
     * the other /goods list calls.
     */
    @GET("/goods/home")
    fun getGoods(@Query("type") type: Int, @Query("page") page: Int, @Query("number") number: Int): Observable<Result<List<Goods>>>

    /**
     * Same shape as fetchGoods and differs only in path; the Kotlin parameter pageNum is sent
     * under the key "page".
     */
    @GET("/goods/jd")
    fun jdGoods(@Query("goodsType") goodsType: Int, @Query("page") pageNum: Int, @Query("pageSize") size: Int, @Query("sort") sort: String): Observable<Result<List<Goods>>>

    /**
     * Same parameters as jdGoods, on its own path.
     */
    @GET("/goods/tb")
    fun tbGoods(@Query("goodsType") goodsType: Int, @Query("page") pageNum: Int, @Query("pageSize") size: Int, @Query("sort") sort: String): Observable<Result<List<Goods>>>

    /**
     * Same parameters as jdGoods, on its own path.
     */
    @GET("/goods/tm")
    fun tmGoods(@Query("goodsType") goodsType: Int, @Query("page") pageNum: Int, @Query("pageSize") size: Int, @Query("sort") sort: String): Observable<Result<List<Goods>>>

    /**
     * Same parameters as jdGoods, on its own path.
     */
    @GET("/goods/sn")
    fun snGoods(@Query("goodsType") goodsType: Int, @Query("page") pageNum: Int, @Query("pageSize") size: Int, @Query("sort") sort: String): Observable<Result<List<Goods>>>

    /**
     * The Kotlin parameter activityId is sent under the key goodsType.
     */
    @GET("/goods/fz")
    fun fzGoods(@Query("goodsType") activityId: Int, @Query("page") page: Int, @Query("pageSize") pageSize: Int, @Query("sort") sort: String): Observable<Result<List<Goods>>>

    /**
     * As fzGoods: activityId goes out as goodsType.
     */
    @GET("/goods/jk")
    fun jkGoods(@Query("goodsType") activityId: Int, @Query("page") page: Int, @Query("pageSize") pageSize: Int, @Query("sort") sort: String): Observable<Result<List<Goods>>>

    /**
     * As fzGoods: activityId goes out as goodsType.
     */
    @GET("/goods/kb")
    fun kbGoods(@Query("goodsType") activityId: Int, @Query("page") page: Int, @Query("pageSize") pageSize: Int, @Query("sort") sort: String): Observable<Result<List<Goods>>>

    /**
     * Uses the key "type" instead of "goodsType" for the category.
     */
    @GET("/goods/pdd")
    fun pddGoods(@Query("type") type: Int, @Query("page") page: Int, @Query("pageSize") pageSize: Int, @Query("sort") sort: String): Observable<Result<List<Goods>>>

    /**
     * Same keys as pddGoods: type, page, pageSize and sort.
     */
    @GET("/goods/wph")
    fun wphGoods(@Query("type") type: Int, @Query("page") page: Int, @Query("pageSize") pageSize: Int, @Query("sort") sort: String): Observable<Result<List<Goods>>>

    /**
     * tags is sent as one query value, so a list must be joined into one string before the call.
     */
    @GET("/goods/activity")
    fun goodsByActivity(@Query("tags") tags: String, @Query("page") page: Int, @Query("pageSize") size: Int): Observable<Result<List<Goods>>>

    /**
     * Takes only page and pageSize, with no type or sort.
     */
    @GET("/goods/kaola")
    fun goodsPage(@Query("page") page: Int, @Query("pageSize") size: Int): Observable<Result<List<Goods>>>

    /**
     * Same four parameters as pddGoods, on /goods/audio.
     */
    @GET("/goods/audio")
    fun goodsSorted(@Query("type") type: Int, @Query("page") page: Int, @Query("pageSize") size: Int, @Query("sort") sort: String): Observable<Result<List<Goods>>>

    /** sort "0" 综合, "1"/"2" 券后价 asc/desc, "3"/"4" 返利 asc/desc */
    @GET("/goods/rank")
    fun goodsList(@Query("type") type: Int, @Query("page") page: Int, @Query("pageSize") pageSize: Int, @Query("sort") sort: String, @Query("platform") platform: Int): Observable<Result<List<Goods>>>

    // 平台分类
    @GET("/goods/platformTypes")
    fun fetchPlatformTypes(@Query("abbreviation") abbreviation: String): Observable<Result<List<PlatformTypeItem>>>

    /**
     * Same request as fetchPlatformTypes.
     */
    @GET("/goods/platformTypes")
    fun platformTypes(@Query("abbreviation") abbreviation: String): Observable<Result<List<PlatformTypeItem>>>

    /**
     * Same request as fetchPlatformTypes.
     */
    @GET("/goods/platformTypes")
    fun platformTypeItems(@Query("abbreviation") abbreviation: String): Observable<Result<List<PlatformTypeItem>>>

    /**
     * Same request as fetchPlatformTypes.
     */
    @GET("/goods/platformTypes")
    fun getPlatFormTypeItem(@Query("abbreviation") abbreviation: String): Observable<Result<List<PlatformTypeItem>>>

    // 首页
    @GET("/banner/list")
    fun getBannerData(@Query("position") position: String): Observable<Result<List<BannerData>>>

    /**
     * Same request as getBannerData.
     */
    @GET("/banner/list")
    fun banner(@Query("position") position: String): Observable<Result<List<BannerData>>>

    /**
     * Same request as getBannerData.
     */
    @GET("/banner/list")
    fun getBanner(@Query("position") position: String): Observable<Result<List<BannerData>>>

    /**
     * Takes no parameters, so the server alone decides the content.
     */
    @GET("/home/floors")
    fun getHomeInfoList(): Observable<Result<List<HomeInfoData>>>

    /**
     * Takes no parameters and returns a list of HomeItem.
     */
    @GET("/home/iconTabs")
    fun getHomeItem(): Observable<Result<List<HomeItem>>>

    /**
     * Returns one HomeHorListData object, not a list.
     */
    @GET("/home/cards")
    fun getHorList(): Observable<Result<HomeHorListData>>

    /**
     * type is the only filter sent.
     */
    @GET("/home/icons")
    fun iconList(@Query("type") type: Int): Observable<Result<List<IconInfo>>>

    // 搜索
    /** searchType 0 keyword, 1 pasted link; sort 0 综合, 1 price desc, 2 price asc, 3 rebate */
    @GET("/goods/search")
    fun search(
        @Query("client") client: String,
        @Query("searchType") searchType: Int,
        @Query("platformCode") platformCode: Int,
        @Query("keyword") keyword: String,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("sort") sort: Int,
        @Query("brands") brands: Int,
        @Query("uuid") uuid: String
    ): Observable<Result<List<Goods>>>

    /**
     * client is sent as given, with no check on its value.
     */
    @GET("/goods/hotWords")
    fun hotWords(@Query("client") client: String): Observable<Result<List<String>>>

    /**
     * Search history is keyed only by the uuid string passed in, so the same uuid has to be used
     * for reading and deleting.
     */
    @GET("/goods/searchLog")
    fun searchLog(@Query("uuid") uuid: String): Observable<Result<List<String>>>

    /**
     * Typed Result<Any>, so Gson parses data into generic maps, lists, strings or Double values
     * rather than a model class.
     */
    @DELETE("/goods/searchLog")
    fun deleteLog(@Query("uuid") uuid: String): Observable<Result<Any>>

    // 商品详情和推广链接
    @GET("/goods/detail")
    fun goodsDetail(@Query("goodsId") goodsId: String, @Query("platformCode") platformCode: Int, @Query("commissionShare") commissionShare: String): Observable<Result<Goods>>

    /** JSON {skuId, materialUrl, marketPrice, couponInfo} */
    @POST("/link/jd")
    fun jdOrder(@Body body: RequestBody): Observable<Result<String>>

    /**
     * discount is a String, so a price field from ShopListBean can be passed without conversion.
     */
    @GET("/link/pdd")
    fun pddOrder(@Query("goodsId") goodsId: String, @Query("searchId") searchId: String, @Query("discount") discount: String): Observable<Result<PDDOrderUrl>>

    /**
     * All five values are non-null Kotlin Strings, so none is dropped. Retrofit URL-encodes them,
     * so URLs in materialUrl and purchaseLink are escaped rather than breaking the query.
     */
    @GET("/link/sn")
    fun snOrder(
        @Query("materialUrl") materialUrl: String,
        @Query("marketPrice") marketPrice: String,
        @Query("purchaseLink") purchaseLink: String,
        @Query("goodsId") goodsId: String,
        @Query("discount") discount: String
    ): Observable<Result<String>>

    /**
     * The result is a list of WPHOrderUrl; callers pick the entry to open.
     */
    @GET("/link/wph")
    fun wphOrder(@Query("goodsId") goodsId: String, @Query("discount") discount: String): Observable<Result<List<WPHOrderUrl>>>

    /**
     * Sends cp, client, goodsId and discount, and returns a TbOrderUrl object.
     */
    @GET("/link/tb")
    fun tbOrder(@Query("cp") cp: String, @Query("client") client: String, @Query("goodsId") goodsId: String, @Query("discount") discount: String): Observable<Result<TbOrderUrl>>

    /**
     * Returns the same PDDOrderUrl model as pddOrder, from a different path chosen by type and
     * resourceType.
     */
    @GET("/link/pddRecharge")
    fun pddOrderUrl(@Query("type") type: Int, @Query("resourceType") resourceType: Int): Observable<Result<PDDOrderUrl>>

    /**
     * The link comes back as plain String data.
     */
    @GET("/link/elm")
    fun elmLink(@Query("type") type: Int): Observable<Result<String>>

    /**
     * Takes no parameters and returns the link as a String.
     */
    @GET("/link/mt")
    fun mtLink(): Observable<Result<String>>

    /**
     * type selects the link and the result is a String.
     */
    @GET("/link/mtFresh")
    fun fresh(@Query("type") type: Int): Observable<Result<String>>

    /**
     * type selects the link and the result is a String.
     */
    @GET("/link/mtTakeout")
    fun takeOut(@Query("type") type: Int): Observable<Result<String>>

    // 加油
    @GET("/oil/oilNos")
    fun oilNos(): Observable<Result<List<OilNo>>>

    /** type "1" 距离最近, "2" 价格最低 */
    @GET("/oil/nearby")
    fun nearbyOils(
        @Query("pageNum") pageNum: Int,
        @Query("latitude") latitude: String,
        @Query("longitude") longitude: String,
        @Query("oilNo") oilno: String,
        @Query("type") type: String
    ): Observable<Result<List<Oil>>>

    /**
     * Takes no parameters; the code comes back as a String.
     */
    @GET("/oil/authCode")
    fun oilAuthCode(): Observable<Result<String>>

    // 会员充值
    @GET("/recharge/info")
    fun rechargeVipInfo(@Query("category") category: String): Observable<Result<RechargeVip>>

    /** payType 1 Alipay, 2 WeChat */
    @POST("/recharge/order")
    fun createOrder(@Body body: RequestBody): Observable<Result<WxData>>

    // 商城
    @GET("/mall/product")
    fun goodsDetail(@Query("prodId") prodId: String): Observable<Result<GoodsDetails>>

    /**
     * Same request as the goodsDetail(prodId) overload. Kotlin picks between the two goodsDetail
     * methods by argument count, so goodsDetail("x") maps to /mall/product.
     */
    @GET("/mall/product")
    fun goodsDetails(@Query("prodId") prodId: String): Observable<Result<GoodsDetails>>

    /**
     * categoryId is sent as a String and the result is one AllCategoryModel.
     */
    @GET("/mall/category")
    fun allCategory(@Query("categoryId") categoryId: String): Observable<Result<AllCategoryModel>>

    /**
     * currentPage is sent under "page", and the result is a container object rather than a plain
     * list.
     */
    @GET("/mall/template")
    fun getTemplateGoods(@Query("templateId") templateId: String, @Query("page") currentPage: Int, @Query("pageSize") pageSize: Int): Observable<Result<ShoppingGoodsContainer>>

    /**
     * The Kotlin parameter type is sent under the key tagId.
     */
    @GET("/mall/tagGoods")
    fun getGoodsList(@Query("tagId") type: String, @Query("page") page: Int, @Query("pageSize") pageSize: Int): Observable<Result<List<ShoppingGoodsList>>>

    /** sort "" 综合, "2"/"3" 销量, "4"/"5" 价格 */
    @GET("/mall/search")
    fun searchData(@Query("page") page: Int, @Query("pageSize") pageSize: Int, @Query("keyword") keyword: String, @Query("sort") sort: String, @Query("uuid") uuid: String): Observable<Result<List<SearchModel>>>

    /**
     * Mall counterpart of hotWords, on /mall/hotWords.
     */
    @GET("/mall/hotWords")
    fun getHotWord(@Query("client") client: String): Observable<Result<List<String>>>

    /**
     * Mall counterpart of searchLog; history is kept per uuid on this path, not /goods/searchLog.
     */
    @GET("/mall/searchLog")
    fun getSearchLogList(@Query("uuid") uuid: String): Observable<Result<List<String>>>

    /**
     * Deletes only the mall history for this uuid, and data is parsed as generic Any.
     */
    @DELETE("/mall/searchLog")
    fun deleteSearchLog(@Query("uuid") uuid: String): Observable<Result<Any>>
}
