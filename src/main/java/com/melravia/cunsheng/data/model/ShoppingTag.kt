/*
 * Immutable value holding an id and a specialTitle string, compared by both.
 */
package com.melravia.cunsheng.data.model

data class ShoppingTag(
    val id: String,
    val specialTitle: String
)
