/*
 * Wraps a response whose data is an object holding one int, isvip. It has only getters and
 * setters.
 */
package com.melravia.cunsheng.bean;

/**
 * 会员等级
 */
public class IsVIPBean {
    private int code;
    private String msg;
    private boolean success;
    /**
     * Null until set, so getData().getIsvip() throws a NullPointerException when no data was
     * given.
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
         * Defaults to 0 when never set.
         */
        private int isvip;

        public int getIsvip() {
            return isvip;
        }

        public void setIsvip(int isvip) {
            this.isvip = isvip;
        }
    }
}
