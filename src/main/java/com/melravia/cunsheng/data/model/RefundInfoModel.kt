/*
 * Carries one refund record's details as immutable values. photoList is the only nullable field,
 * so readers must handle a missing photo list.
 */
package com.melravia.cunsheng.data.model

data class RefundInfoModel(

	val applyInfos: String,
	val applyTime: String,
	val buyerMsg: String,
	val orderNumber: String,
	val payType: Int,
	val phone: String,
	val receivingStatus: Int,
	val refundAmount: Double,
	val photoList: List<String>?,
	val refundId: Int,
	val refundSts: Int,
	val returnMoneySts: Int,
	val sellerMsg: String,
	//驳回原因单独的field
	val rejectMessage: String,
	val successTime: String,




	)
