/*
 * Holds one withdrawal record: amount, payee, pay time, transfer details and integer order status.
 */
package com.melravia.cunsheng.data.model

data class WithdrawLog(
    val orderId:String,
    val money:String,
    val payee:String,
    val payeeName:String,
    val payTime:String,
    val userId:String,
    val transferInfo:String,
    val orderStatus:Int
)
