/*
 * Wraps two Retrofit services, each created once from one ApiClient. The GoodsApi instance is
 * returned unchanged under five accessor names, and the MallApi instance under service().
 * fetchPopularGoods and getOilCode each forward to a single call and return its Observable as it
 * is, so subscription, threading and error handling stay with the caller.
 */
package com.melravia.cunsheng.data.repository;

import com.melravia.cunsheng.data.api.ApiClient;
import com.melravia.cunsheng.data.api.GoodsApi;
import com.melravia.cunsheng.data.api.MallApi;
import com.melravia.cunsheng.data.model.Result;
import com.melravia.cunsheng.data.model.ShoppingPopularGoodsContainer;

import io.reactivex.Observable;

/**
 * Goods, search, links, oil and recharge (GoodsApi, through api(), getApi(), goodsApi(),
 * goodsService(), getShoppingSource()) and the mall home page (MallApi, through service()).
 */
public class ShoppingRepository {

    /**
     * Both fields are final and set only in the constructor, so every accessor returns the same
     * instance for the life of the repository.
     */
    private final GoodsApi api;
    private final MallApi mallApi;

    public ShoppingRepository(ApiClient client) {
        api = client.create(GoodsApi.class);
        mallApi = client.create(MallApi.class);
    }

    public GoodsApi api() {
        return api;
    }

    public GoodsApi getApi() {
        return api;
    }

    public GoodsApi goodsApi() {
        return api;
    }

    public GoodsApi goodsService() {
        return api;
    }

    public GoodsApi getShoppingSource() {
        return api;
    }

    public MallApi service() {
        return mallApi;
    }

    public Observable<Result<ShoppingPopularGoodsContainer>> fetchPopularGoods() {
        return mallApi.popularGoods();
    }

    /** 加油页面的授权码 */
    public Observable<Result<String>> getOilCode() {
        return api.oilAuthCode();
    }
}
