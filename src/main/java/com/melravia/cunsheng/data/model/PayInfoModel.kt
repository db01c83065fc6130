/*
 * Holds remark text and a supplier id that is typed as Double.
 */
package com.melravia.cunsheng.data.model

data class PayInfoModel(
    val remarks: String,
    val supplierId: Double
)
