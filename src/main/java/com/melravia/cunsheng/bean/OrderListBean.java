/*
 * Holds a response whose data wraps a records list of orders. Each record keeps an id, goods name,
 * thumbnail url and platform name, an int status, and amount, quantity and pay time as strings.
 * The class is a plain holder: every field has a getter and a setter, and nothing is computed.
 */
package com.melravia.cunsheng.bean;

import java.util.List;

/**
 * 订单列表（分页）
 */
public class OrderListBean {
    private int code;
    private String msg;
    private boolean success;
    /**
     * Null until set, so reaching the records means checking data first and then records.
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
         * Returned as held, not copied, so edits made through getRecords change the bean's own
         * list.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {
            private String id;
            private String goodsName;
            private String goodsThumbnailUrl;
            private String platformName;
            /**
             * The only numeric field of a record. It is 0 when never set, so a real 0 cannot be
             * told apart from a missing status.
             */
            private int orderStatus;
            /**
             * Amount and quantity are strings, so any arithmetic on them needs parsing first. A
             * value that is not a number fails at that point rather than here.
             */
            private String orderAmount;
            private String goodsQuantity;
            /**
             * Kept as the string it was set to; no date parsing or time zone is applied.
             */
            private String orderPayTime;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getGoodsThumbnailUrl() {
                return goodsThumbnailUrl;
            }

            public void setGoodsThumbnailUrl(String goodsThumbnailUrl) {
                this.goodsThumbnailUrl = goodsThumbnailUrl;
            }

            public String getPlatformName() {
                return platformName;
            }

            public void setPlatformName(String platformName) {
                this.platformName = platformName;
            }

            public int getOrderStatus() {
                return orderStatus;
            }

            public void setOrderStatus(int orderStatus) {
                this.orderStatus = orderStatus;
            }

            public String getOrderAmount() {
                return orderAmount;
            }

            public void setOrderAmount(String orderAmount) {
                this.orderAmount = orderAmount;
            }

            public String getGoodsQuantity() {
                return goodsQuantity;
            }

            public void setGoodsQuantity(String goodsQuantity) {
                this.goodsQuantity = goodsQuantity;
            }

            public String getOrderPayTime() {
                return orderPayTime;
            }

            public void setOrderPayTime(String orderPayTime) {
                this.orderPayTime = orderPayTime;
            }
        }
    }
}
