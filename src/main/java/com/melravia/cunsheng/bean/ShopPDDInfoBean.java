package com.melravia.cunsheng.bean;

/**
 * 拼多多商品详情bean
 */

public class ShopPDDInfoBean {
}
