/*
 * Holds a response whose data wraps a records list, each record carrying a title, content and
 * update time as strings. Only the two inner classes are Serializable.
 */
package com.melravia.cunsheng.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 消息列表（分页）
 */
public class MsgListBean {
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
     * Serializable, so a DataBean can be put into an Intent or a Bundle. For that to succeed, the
     * list it holds and each record in it must serialize as well.
     */
    public static class DataBean implements Serializable {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * Implements Serializable without a serialVersionUID, so the id is computed from the class
         * shape and changes whenever its fields change.
         */
        public static class RecordsBean implements Serializable {
            private String title;
            private String content;
            /**
             * A plain string; nothing here parses it or orders records by it.
             */
            private String updateTime;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }
        }
    }
}
