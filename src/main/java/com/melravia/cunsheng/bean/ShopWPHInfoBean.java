/*
 * Holds a goods-detail response: a code, a message and a success flag, plus a list of DataBean
 * goods, each with nested store, comment, service-score and prepay objects. Every class only
 * stores and returns fields, with no checks or conversion. If this is parsed with Gson or
 * fastjson, both present in the base classes, JSON keys bind to field or accessor names, so
 * renaming a member changes which key it reads. Missing keys leave ints and longs at 0, booleans
 * false, and objects, Strings and lists null.
 */
package com.melravia.cunsheng.bean;

import java.util.List;

/**
 * 唯品会 商品详情
 */

public class ShopWPHInfoBean {

    /**
     * No value of code is checked in this class; a response without it reads as 0.
     */
    private int code;
    private String msg;
    /**
     * A missing flag reads as false, the same as an explicit false.
     */
    private boolean success;
    /**
     * Null when the key is absent, so iterating getData() needs a null check first.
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

    /**
     * Returns the stored list itself, not a copy; changes made through it reach this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One goods entry. goodsId, brandStoreSn and the store id are Strings and are kept exactly as
     * sent, while categoryId, brandId and the cat ids are ints.
     */
    public static class DataBean {

        /**
         * Being a String, goodsId keeps leading zeros and long values unchanged.
         */
        private String goodsId;
        private String goodsName;
        /**
         * Declared Object, so the parser keeps whatever JSON shape arrives: Gson turns a number 12
         * into Double 12.0 and an object into a LinkedTreeMap, while fastjson gives Integer 12 and
         * a JSONObject. Callers must check the type before casting.
         */
        private Object goodsDesc;
        /**
         * goodsThumbUrl, destUrl and goodsMainPicture are plain Strings; nothing here checks that
         * they hold a URL.
         */
        private String goodsThumbUrl;
        private String destUrl;
        private String goodsMainPicture;
        private int categoryId;
        private String categoryName;
        private int sourceType;
        /**
         * Prices, commission rate, commission and discount are text; arithmetic needs parsing
         * first, and Double.parseDouble throws on null or non-numeric text.
         */
        private String marketPrice;
        private String vipPrice;
        private String commissionRate;
        private String commission;
        private String discount;
        /**
         * cat1stId with cat1stName and cat2ndId with cat2ndName form two more id-and-name pairs
         * beside categoryId and categoryName.
         */
        private int cat1stId;
        private String cat1stName;
        private int cat2ndId;
        private String cat2ndName;
        private String brandStoreSn;
        private String brandName;
        private String brandLogoFull;
        /**
         * The scheme and sell time fields are long, so values beyond the int range fit; 0 means
         * the key was missing or was sent as 0.
         */
        private long schemeEndTime;
        /**
         * sellTimeFrom and sellTimeTo are stored separately; nothing here checks that one comes
         * before the other.
         */
        private long sellTimeFrom;
        private long sellTimeTo;
        private Object weight;
        /**
         * These three nested objects, like prepayInfo, are null when their key is absent, so a
         * chain such as getStoreInfo().getStoreName() needs a null check.
         */
        private StoreInfoBean storeInfo;
        private CommentsInfoBean commentsInfo;
        private StoreServiceCapabilityBean storeServiceCapability;
        private int brandId;
        /**
         * Paired with schemeEndTime; no ordering between the two is checked.
         */
        private long schemeStartTime;
        /**
         * saleStockStatus, status and haiTao are plain ints whose codes this class never
         * interprets.
         */
        private int saleStockStatus;
        private int status;
        private PrepayInfoBean prepayInfo;
        /**
         * joinedActivities and couponInfo are also Object, so the same type checks as for
         * goodsDesc apply.
         */
        private Object joinedActivities;
        private Object couponInfo;
        private int haiTao;
        /**
         * Picture list entries keep the order received from the JSON; each list is null when its
         * key is absent.
         */
        private List<String> goodsCarouselPictures;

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

        public Object getGoodsDesc() {
            return goodsDesc;
        }

        public void setGoodsDesc(Object goodsDesc) {
            this.goodsDesc = goodsDesc;
        }

        public String getGoodsThumbUrl() {
            return goodsThumbUrl;
        }

        public void setGoodsThumbUrl(String goodsThumbUrl) {
            this.goodsThumbUrl = goodsThumbUrl;
        }

        public String getDestUrl() {
            return destUrl;
        }

        public void setDestUrl(String destUrl) {
            this.destUrl = destUrl;
        }

        public String getGoodsMainPicture() {
            return goodsMainPicture;
        }

        public void setGoodsMainPicture(String goodsMainPicture) {
            this.goodsMainPicture = goodsMainPicture;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public int getSourceType() {
            return sourceType;
        }

        public void setSourceType(int sourceType) {
            this.sourceType = sourceType;
        }

        public String getMarketPrice() {
            return marketPrice;
        }

        public void setMarketPrice(String marketPrice) {
            this.marketPrice = marketPrice;
        }

        public String getVipPrice() {
            return vipPrice;
        }

        public void setVipPrice(String vipPrice) {
            this.vipPrice = vipPrice;
        }

        public String getCommissionRate() {
            return commissionRate;
        }

        public void setCommissionRate(String commissionRate) {
            this.commissionRate = commissionRate;
        }

        public String getCommission() {
            return commission;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public int getCat1stId() {
            return cat1stId;
        }

        public void setCat1stId(int cat1stId) {
            this.cat1stId = cat1stId;
        }

        public String getCat1stName() {
            return cat1stName;
        }

        public void setCat1stName(String cat1stName) {
            this.cat1stName = cat1stName;
        }

        public int getCat2ndId() {
            return cat2ndId;
        }

        public void setCat2ndId(int cat2ndId) {
            this.cat2ndId = cat2ndId;
        }

        public String getCat2ndName() {
            return cat2ndName;
        }

        public void setCat2ndName(String cat2ndName) {
            this.cat2ndName = cat2ndName;
        }

        public String getBrandStoreSn() {
            return brandStoreSn;
        }

        public void setBrandStoreSn(String brandStoreSn) {
            this.brandStoreSn = brandStoreSn;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getBrandLogoFull() {
            return brandLogoFull;
        }

        public void setBrandLogoFull(String brandLogoFull) {
            this.brandLogoFull = brandLogoFull;
        }

        public long getSchemeEndTime() {
            return schemeEndTime;
        }

        public void setSchemeEndTime(long schemeEndTime) {
            this.schemeEndTime = schemeEndTime;
        }

        public long getSellTimeFrom() {
            return sellTimeFrom;
        }

        public void setSellTimeFrom(long sellTimeFrom) {
            this.sellTimeFrom = sellTimeFrom;
        }

        public long getSellTimeTo() {
            return sellTimeTo;
        }

        public void setSellTimeTo(long sellTimeTo) {
            this.sellTimeTo = sellTimeTo;
        }

        public Object getWeight() {
            return weight;
        }

        public void setWeight(Object weight) {
            this.weight = weight;
        }

        public StoreInfoBean getStoreInfo() {
            return storeInfo;
        }

        public void setStoreInfo(StoreInfoBean storeInfo) {
            this.storeInfo = storeInfo;
        }

        /**
         * Returns null when commentsInfo was absent, never an empty CommentsInfoBean.
         */
        public CommentsInfoBean getCommentsInfo() {
            return commentsInfo;
        }

        public void setCommentsInfo(CommentsInfoBean commentsInfo) {
            this.commentsInfo = commentsInfo;
        }

        public StoreServiceCapabilityBean getStoreServiceCapability() {
            return storeServiceCapability;
        }

        public void setStoreServiceCapability(StoreServiceCapabilityBean storeServiceCapability) {
            this.storeServiceCapability = storeServiceCapability;
        }

        public int getBrandId() {
            return brandId;
        }

        public void setBrandId(int brandId) {
            this.brandId = brandId;
        }

        public long getSchemeStartTime() {
            return schemeStartTime;
        }

        public void setSchemeStartTime(long schemeStartTime) {
            this.schemeStartTime = schemeStartTime;
        }

        public int getSaleStockStatus() {
            return saleStockStatus;
        }

        public void setSaleStockStatus(int saleStockStatus) {
            this.saleStockStatus = saleStockStatus;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Null when absent; check it before reading isPrepay through it.
         */
        public PrepayInfoBean getPrepayInfo() {
            return prepayInfo;
        }

        public void setPrepayInfo(PrepayInfoBean prepayInfo) {
            this.prepayInfo = prepayInfo;
        }

        public Object getJoinedActivities() {
            return joinedActivities;
        }

        public void setJoinedActivities(Object joinedActivities) {
            this.joinedActivities = joinedActivities;
        }

        public Object getCouponInfo() {
            return couponInfo;
        }

        public void setCouponInfo(Object couponInfo) {
            this.couponInfo = couponInfo;
        }

        public int getHaiTao() {
            return haiTao;
        }

        public void setHaiTao(int haiTao) {
            this.haiTao = haiTao;
        }

        /**
         * Returns the stored list, or null if none was parsed; no empty list is substituted.
         */
        public List<String> getGoodsCarouselPictures() {
            return goodsCarouselPictures;
        }

        public void setGoodsCarouselPictures(List<String> goodsCarouselPictures) {
            this.goodsCarouselPictures = goodsCarouselPictures;
        }

        public List<String> getGoodsDetailPictures() {
            return goodsDetailPictures;
        }

        public void setGoodsDetailPictures(List<String> goodsDetailPictures) {
            this.goodsDetailPictures = goodsDetailPictures;
        }

        /**
         * Declared after its accessors; Java field order affects neither access nor name-based
         * parsing.
         */
        private List<String> goodsDetailPictures;

        /**
         * Only a store id and a store name, both text.
         */
        public static class StoreInfoBean {

            private String storeId;
            private String storeName;

            public String getStoreId() {
                return storeId;
            }

            public void setStoreId(String storeId) {
                this.storeId = storeId;
            }

            public String getStoreName() {
                return storeName;
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
            }
        }

        /**
         * comments is an int defaulting to 0, while goodCommentsShare is kept as unparsed text.
         */
        public static class CommentsInfoBean {

            private int comments;
            private String goodCommentsShare;

            public int getComments() {
                return comments;
            }

            public void setComments(int comments) {
                this.comments = comments;
            }

            public String getGoodCommentsShare() {
                return goodCommentsShare;
            }

            public void setGoodCommentsShare(String goodCommentsShare) {
                this.goodCommentsShare = goodCommentsShare;
            }
        }

        /**
         * Both the store score and the rank rate are Strings, so numeric comparisons need parsing
         * first; comparing the text puts "10" before "9".
         */
        public static class StoreServiceCapabilityBean {

            private String storeScore;
            private String storeRankRate;

            public String getStoreScore() {
                return storeScore;
            }

            public void setStoreScore(String storeScore) {
                this.storeScore = storeScore;
            }

            public String getStoreRankRate() {
                return storeRankRate;
            }

            public void setStoreRankRate(String storeRankRate) {
                this.storeRankRate = storeRankRate;
            }
        }

        /**
         * Only isPrepay has a fixed type; every amount, discount and time field is Object, so its
         * runtime type depends on the parser and the JSON.
         */
        public static class PrepayInfoBean {

            private int isPrepay;
            private Object prepayPrice;
            /**
             * firstAmount and lastAmount may arrive as text or as numbers; convert them explicitly
             * before adding them.
             */
            private Object firstAmount;
            private Object lastAmount;
            private Object prepayFavAmount;
            private Object deductionPrice;
            private Object prepayDiscount;
            /**
             * The four prepay time fields are Object as well, so they may come back as text,
             * numbers or null, depending on the JSON.
             */
            private Object prepayFirstStartTime;
            private Object prepayFirstEndTime;
            private Object prepayLastStartTime;
            private Object prepayLastEndTime;

            /**
             * Returns 0 when isPrepay was missing from the JSON.
             */
            public int getIsPrepay() {
                return isPrepay;
            }

            public void setIsPrepay(int isPrepay) {
                this.isPrepay = isPrepay;
            }

            /**
             * Returned unchanged; a JSON number here arrives as a Double under Gson, so casting it
             * to Integer would throw ClassCastException.
             */
            public Object getPrepayPrice() {
                return prepayPrice;
            }

            public void setPrepayPrice(Object prepayPrice) {
                this.prepayPrice = prepayPrice;
            }

            public Object getFirstAmount() {
                return firstAmount;
            }

            public void setFirstAmount(Object firstAmount) {
                this.firstAmount = firstAmount;
            }

            public Object getLastAmount() {
                return lastAmount;
            }

            public void setLastAmount(Object lastAmount) {
                this.lastAmount = lastAmount;
            }

            public Object getPrepayFavAmount() {
                return prepayFavAmount;
            }

            public void setPrepayFavAmount(Object prepayFavAmount) {
                this.prepayFavAmount = prepayFavAmount;
            }

            public Object getDeductionPrice() {
                return deductionPrice;
            }

            public void setDeductionPrice(Object deductionPrice) {
                this.deductionPrice = deductionPrice;
            }

            public Object getPrepayDiscount() {
                return prepayDiscount;
            }

            public void setPrepayDiscount(Object prepayDiscount) {
                this.prepayDiscount = prepayDiscount;
            }

            public Object getPrepayFirstStartTime() {
                return prepayFirstStartTime;
            }

            public void setPrepayFirstStartTime(Object prepayFirstStartTime) {
                this.prepayFirstStartTime = prepayFirstStartTime;
            }

            public Object getPrepayFirstEndTime() {
                return prepayFirstEndTime;
            }

            public void setPrepayFirstEndTime(Object prepayFirstEndTime) {
                this.prepayFirstEndTime = prepayFirstEndTime;
            }

            public Object getPrepayLastStartTime() {
                return prepayLastStartTime;
            }

            public void setPrepayLastStartTime(Object prepayLastStartTime) {
                this.prepayLastStartTime = prepayLastStartTime;
            }

            public Object getPrepayLastEndTime() {
                return prepayLastEndTime;
            }

            public void setPrepayLastEndTime(Object prepayLastEndTime) {
                this.prepayLastEndTime = prepayLastEndTime;
            }
        }
    }
}
