/*
 * Pairs a name string with an integer code; equality compares both fields.
 */
package com.melravia.cunsheng.data.model

data class SearchPlatform(
    val name: String,
    val code: Int
)
