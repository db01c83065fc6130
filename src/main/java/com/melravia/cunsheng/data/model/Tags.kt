/*
 * Describes one tag and its parent id; implementing Serializable lets instances pass through Java
 * serialization.
 */
package com.melravia.cunsheng.data.model

import java.io.Serializable

data class Tags(
    val id: String,
    val pid: String,
    val tagDescription: String,
    val tagImageName: String,
    val tagIndexDescription: String,
    val tagName: String,
    val tagType: String
) : Serializable
