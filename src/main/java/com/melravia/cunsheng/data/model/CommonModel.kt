/*
 * Immutable holder for a single order number, kept as a String.
 */
package com.melravia.cunsheng.data.model

data class CommonModel(
    val orderNumber: String
)
