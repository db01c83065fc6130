/*
 * Holds a response whose data object carries one string, token. The class does nothing but store
 * and return these values.
 */
package com.melravia.cunsheng.bean;

/**
 * 登录/注册返回
 */
public class LoginBean {
    private int code;
    private String msg;
    private boolean success;
    /**
     * Null until set, so check getData() before calling getToken() to avoid a
     * NullPointerException.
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
         * Kept as set, with no trimming or checks; null if it was never set.
         */
        private String token;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
