/*
 * Carries one icon entry's fields as an immutable value.
 */
package com.melravia.cunsheng.data.model

/**
 * No field has a default, so every value must be supplied.
 */
data class HomeIconListData(
    val iconImgUrl: String,
    val iconName: String,
    val iconNameZh: String,
    val iconUrl: String,
    val id: String,
    val status: Int,
    val useType: Int
)
