/*
 * Holds a response whose data is a list of entries, each pairing a file id with a name string
 * called iconNameZh.
 */
package com.melravia.cunsheng.bean;

import java.util.List;

/**
 * 首页图标
 */
public class MainIconBean {
    private int code;
    private String msg;
    private boolean success;
    /**
     * Null until setData runs. The list is stored and returned as the same reference, so changes
     * made through getData show up in the bean.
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

    public static class DataBean {
        private String idFile;
        /**
         * Kept verbatim; nothing here picks a language or falls back when it is null.
         */
        private String iconNameZh;

        public String getIdFile() {
            return idFile;
        }

        public void setIdFile(String idFile) {
            this.idFile = idFile;
        }

        public String getIconNameZh() {
            return iconNameZh;
        }

        public void setIconNameZh(String iconNameZh) {
            this.iconNameZh = iconNameZh;
        }
    }
}
