/*
 * Has the same code, message and success fields as the other beans, with data narrowed to an int.
 */
package com.melravia.cunsheng.bean;

/**
 * 是否已收藏：0 未收藏
 */
public class IsKeepBean {
    private int code;
    private String msg;
    private boolean success;
    /**
     * A primitive, so a missing value reads as 0, the same as an explicit 0.
     */
    private int data;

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

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
