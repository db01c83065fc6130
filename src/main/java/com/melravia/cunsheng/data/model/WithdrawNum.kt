package com.melravia.cunsheng.data.model

/**
 *@Description: TODO(提现数额类，包含是否选中)
 */
data class WithdrawNum(
    val money:String,
    var isSelect:Boolean
)
