/*
 * Holds a response whose data is a single string, kept exactly as set with no parsing or checks.
 */
package com.melravia.cunsheng.bean;

/**
 * 京东推广链接
 */
public class JDOrderUrlBean {
    private int code;
    private String msg;
    private boolean success;
    /**
     * Null until setData runs, so callers that read it as a link must handle that case.
     */
    private String data;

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
