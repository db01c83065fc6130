/*
 * Retrofit service interface for the mall home page: banners, floors, popular goods, tags, icons
 * and a subsidy list. Each method is a GET returning an Observable of one Result. Paths start with
 * "/", so they resolve from the host root of the client's base URL.
 */
package com.melravia.cunsheng.data.api

import com.melravia.cunsheng.data.model.HomeIconListData
import com.melravia.cunsheng.data.model.HomeInfoData
import com.melravia.cunsheng.data.model.Result
import com.melravia.cunsheng.data.model.ShoppingBannerData
import com.melravia.cunsheng.data.model.ShoppingPopularGoodsContainer
import com.melravia.cunsheng.data.model.ShoppingTag
import com.melravia.cunsheng.data.model.SubsidyData

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The mall home page. Kept apart from GoodsApi because its banner() answers ShoppingBannerData.
 */
interface MallApi {

    @GET("/mall/banner")
    fun banner(@Query("position") position: String): Observable<Result<List<ShoppingBannerData>>>

    @GET("/mall/floors")
    fun homeInfo(): Observable<Result<List<HomeInfoData>>>

    /**
     * Returns one container object, not a list.
     */
    @GET("/mall/popular")
    fun popularGoods(): Observable<Result<ShoppingPopularGoodsContainer>>

    /**
     * Takes no parameters; the server decides which tags come back.
     */
    @GET("/mall/tags")
    fun tags(): Observable<Result<List<ShoppingTag>>>

    @GET("/mall/icons")
    fun icons(): Observable<Result<List<HomeIconListData>>>

    /**
     * Lives under /goods/ despite this interface, and sends the page size under "size" instead of
     * "pageSize".
     */
    @GET("/goods/subsidy")
    fun getSubsidy(@Query("page") page: Int, @Query("size") size: Int): Observable<Result<SubsidyData>>
}
