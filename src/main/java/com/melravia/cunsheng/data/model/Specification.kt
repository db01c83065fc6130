/*
 * Immutable record of an id, a type, two time strings and an infos string.
 */
package com.melravia.cunsheng.data.model

data class Specification(
    val id: String,
    val type: String,
    val createTime: String,
    val updateTime: String,
    val infos: String
)
