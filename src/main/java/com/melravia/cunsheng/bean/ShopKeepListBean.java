/*
 * Holds a response whose data wraps a records list of saved goods. Each record carries ids, name,
 * thumbnail url, prices, platform, coupon, commission, sales and a search id as strings, plus an
 * int selection flag. Every field has a getter and a setter and nothing is derived, so the bean
 * only stores what it is given.
 */
package com.melravia.cunsheng.bean;

import java.util.List;

/**
 * 收藏列表（分页）；isSelect 只在本地使用，0 未选中
 */
public class ShopKeepListBean {
    private int code;
    private String msg;
    private boolean success;
    /**
     * Null until set, so callers must check data and then records before use.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * getRecords returns the held list itself, so setting isSelect on a record reached through
         * it changes the bean's state in place.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {
            /**
             * id and goodsId are separate fields; setting one leaves the other untouched.
             */
            private String id;
            private String goodsId;
            private String goodsName;
            private String thumbnailUrl;
            /**
             * All prices are strings, so comparing or adding them needs parsing, and a blank or
             * non-numeric value fails at that point. Compared as text, for example, "10" sorts
             * before "9.9".
             */
            private String marketPrice;
            private String platformName;
            private String couponDiscount;
            private String commission;
            private String nowPrice;
            private String sales;
            /**
             * searchId is stored alongside goodsId for each record; nothing here links the two.
             */
            private String searchId;
            /**
             * A primitive that defaults to 0, so a new record starts in the state the class
             * comment calls unselected.
             */
            private int isSelect;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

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

            public String getThumbnailUrl() {
                return thumbnailUrl;
            }

            public void setThumbnailUrl(String thumbnailUrl) {
                this.thumbnailUrl = thumbnailUrl;
            }

            public String getMarketPrice() {
                return marketPrice;
            }

            public void setMarketPrice(String marketPrice) {
                this.marketPrice = marketPrice;
            }

            public String getPlatformName() {
                return platformName;
            }

            public void setPlatformName(String platformName) {
                this.platformName = platformName;
            }

            public String getCouponDiscount() {
                return couponDiscount;
            }

            public void setCouponDiscount(String couponDiscount) {
                this.couponDiscount = couponDiscount;
            }

            public String getCommission() {
                return commission;
            }

            public void setCommission(String commission) {
                this.commission = commission;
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

            public int getIsSelect() {
                return isSelect;
            }

            public void setIsSelect(int isSelect) {
                // Accepts any int; nothing here limits the value to 0 and 1.
                this.isSelect = isSelect;
            }
        }
    }
}
