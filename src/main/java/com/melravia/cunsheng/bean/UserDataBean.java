/*
 * Holds a user-profile response: a code, a message and a success flag around one data object with
 * id, account, nickname, avatar and sex. These are plain holders with no checks, and an unset
 * field reads as null (or 0 and false for the primitives).
 */
package com.melravia.cunsheng.bean;

/**
 * 用户信息
 */
public class UserDataBean {
    private int code;
    private String msg;
    private boolean success;
    /**
     * data is null until setData is called, so every getData().getX() chain needs a null check
     * first.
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
         * id is a String rather than a number, so it is compared as text and leading zeros are
         * kept.
         */
        private String id;
        private String account;
        private String nickName;
        private String headPortrait;
        /**
         * sex is free text, not an enum or a number, so any mapping to a label is left to the
         * caller and unexpected values pass through.
         */
        private String sex;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }
    }
}
