/*
 * Holds a paged earnings response: a code, a message and a success flag around a data object whose
 * records list holds one entry per earning or spending line. Each record keeps its name, spent
 * amount, income, points and creation time as strings. These are plain holders with no checks, so
 * unset fields are null.
 */
package com.melravia.cunsheng.bean;

import java.util.List;

/**
 * 收益明细（分页）
 */
public class ShouYiListBean {
    private int code;
    private String msg;
    private boolean success;
    /**
     * Unlike ShopListBean, data here is an object that wraps the list, so callers reach the
     * entries through getData().getRecords() and must check both steps for null.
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
         * Stays null until set; an empty list and a null list are different cases for callers.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {
            /**
             * expenditure and income are separate fields rather than one signed amount, so a
             * record can carry either one or both. Any totals need the strings parsed first.
             */
            private String expenditureName;
            private String expenditure;
            private String income;
            private String integral;
            /**
             * createTime is kept as raw text with no parsing here, so any date format check or
             * ordering is left to the caller.
             */
            private String createTime;

            public String getExpenditureName() {
                return expenditureName;
            }

            public void setExpenditureName(String expenditureName) {
                this.expenditureName = expenditureName;
            }

            public String getExpenditure() {
                return expenditure;
            }

            public void setExpenditure(String expenditure) {
                this.expenditure = expenditure;
            }

            public String getIncome() {
                return income;
            }

            public void setIncome(String income) {
                this.income = income;
            }

            public String getIntegral() {
                return integral;
            }

            public void setIntegral(String integral) {
                this.integral = integral;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }
}
