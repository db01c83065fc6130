/*
 * Holds a paged response of contact entries: a code, a message and a success flag around a data
 * object with a records list. Each record has a qrCode string and a wechat string. These are plain
 * holders with no checks.
 */
package com.melravia.cunsheng.bean;

import java.util.List;

/**
 * 客服信息（分页）
 */
public class SysUserBean {
    private int code;
    private String msg;
    private boolean success;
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

    /**
     * Same wrapper shape as ShouYiListBean, so reaching a record goes through
     * getData().getRecords() and needs null checks at both steps.
     */
    public static class DataBean {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {
            /**
             * Both values are plain strings, with no check on their format or emptiness.
             */
            private String qrCode;
            private String wechat;

            public String getQrCode() {
                return qrCode;
            }

            public void setQrCode(String qrCode) {
                this.qrCode = qrCode;
            }

            public String getWechat() {
                return wechat;
            }

            public void setWechat(String wechat) {
                this.wechat = wechat;
            }
        }
    }
}
