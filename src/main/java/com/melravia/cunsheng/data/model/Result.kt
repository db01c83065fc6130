/*
 * Carries a status code, message and optional data; out T makes it covariant.
 */
package com.melravia.cunsheng.data.model

data class Result<out T>(
    val code: Int,
    val msg: String,
    val data: T? = null
)
