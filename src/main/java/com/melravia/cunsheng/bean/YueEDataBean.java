/*
 * Holds the account-summary response: a code, a message and a success flag around one data object
 * with balance, points and profit. These are plain holders with no checks.
 */
package com.melravia.cunsheng.bean;

/**
 * 余额、积分、收益
 */
public class YueEDataBean {
    private int code;
    private String msg;
    private boolean success;
    /**
     * null until set, so getData() must be checked before any of the three values are read.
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
         * All three amounts are strings, so they can be shown as they are. Arithmetic needs
         * parsing, and "" or null would fail Double.parseDouble.
         */
        private String balance;
        private String integral;
        private String profit;

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public String getProfit() {
            return profit;
        }

        public void setProfit(String profit) {
            this.profit = profit;
        }
    }
}
