package com.melravia.cunsheng.data.model

import java.io.Serializable
import java.math.BigDecimal

/**
 * Serializable: CouponInfo and the lists held must also be serializable, or writing this object
 * fails. Only couponInfo may be null, and prices stay as String text.
 */
data class Goods(
    val goodsId :String,  //商品id
    val goodsName :String,  //商品名字
    val imgUrl :String,  //商品图片
    val thumbnailUrl :String, //商品缩略图
    val imgs :List<String>,             //商品轮播图
    val platformName :String, //平台名字
    val discount :BigDecimal,          //折扣
    val couponDiscount :String,         //优惠券折扣
    val couponInfo :CouponInfo ?, //优惠券信息
    val goodsIntegral :String,  //积分
    val materialUrl :String,  //素材地址
    val commission :BigDecimal,  //佣金
    val commissionShare:String,
    val marketPrice :String,         //市场价
    val sharePrice :String,  //分享价格
    val nowPrice :String,  //当前价格
    val sales :String,    //销量
    val searchId :String,   // 搜索 id
    val platformCode :Int, //平台编码
    val smallImages :List<String>,       //商品小图
    val storeName :String, //店铺名字
    val purchaseLink: String,//购买链接
) : Serializable
