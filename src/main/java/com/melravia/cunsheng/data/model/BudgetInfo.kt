package com.melravia.cunsheng.data.model

/**
 * 预算数据
 */

data class BudgetInfo(
    val expenditureName:String?,
    val expenditure:Float,
    val createTime:String,
    val income:Float,
    val status:Int,
    val integral:Float,
    val showUse:String,
    val orderId:String,
    val amount:Double,
    val cardAmount:String
)
