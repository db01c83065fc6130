/*
 * Holds a response made of a numeric code, a message, a success flag and a list of goods entries.
 * Each entry keeps its id, name, image links, platform name, prices, commission, sales and two
 * link fields, all as strings. Both classes are plain holders with getters and setters and no
 * checks, so every reference field stays null until something sets it.
 */
package com.melravia.cunsheng.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 商品列表
 */
public class ShopListBean {
    /**
     * code is a primitive int and success a primitive boolean, so an unset response reads as 0 and
     * false rather than null; a missing code cannot be told apart from a real 0.
     */
    private int code;
    private String msg;
    private boolean success;
    /**
     * data stays null until setData is called, which is not the same as an empty list, so callers
     * need a null check before iterating.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Only this nested class implements Serializable, so one goods entry can travel through Java
     * serialization (for example an Intent or Bundle extra) while the outer response cannot. Every
     * field is a String, so none of them blocks serialization.
     */
    public static class DataBean implements Serializable {
        private String goodsId;
        private String goodsName;
        private String imgUrl;
        private String thumbnailUrl;
        private String platformName;
        /**
         * The money and count fields are text, so sorting or arithmetic needs parsing first;
         * compared as strings, "9.9" sorts after "12.50".
         */
        private String discount;
        private String commission;
        private String marketPrice;
        private String nowPrice;
        private String sales;
        /**
         * GoodsApi's pddOrder takes a searchId query parameter and snOrder a purchaseLink one,
         * both typed String, so these values can be passed to them unchanged.
         */
        private String searchId;
        private String purchaseLink;

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getThumbnailUrl() {
            return thumbnailUrl;
        }

        public void setThumbnailUrl(String thumbnailUrl) {
            this.thumbnailUrl = thumbnailUrl;
        }

        public String getPlatformName() {
            return platformName;
        }

        public void setPlatformName(String platformName) {
            this.platformName = platformName;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getCommission() {
            return commission;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public String getMarketPrice() {
            return marketPrice;
        }

        public void setMarketPrice(String marketPrice) {
            this.marketPrice = marketPrice;
        }

        public String getNowPrice() {
            return nowPrice;
        }

        public void setNowPrice(String nowPrice) {
            this.nowPrice = nowPrice;
        }

        public String getSales() {
            return sales;
        }

        public void setSales(String sales) {
            this.sales = sales;
        }

        public String getSearchId() {
            return searchId;
        }

        public void setSearchId(String searchId) {
            this.searchId = searchId;
        }

        public String getPurchaseLink() {
            return purchaseLink;
        }

        public void setPurchaseLink(String purchaseLink) {
            this.purchaseLink = purchaseLink;
        }
    }
}
