/*
 * Holds APK version and download details; owner defaults to 1 when callers omit it.
 */
package com.melravia.cunsheng.data.model

data class ApkInfo(
    val version: Long,
    val isUpdate: Boolean,
    val name: String,
    val status: Int,
    val url: String,
    val remark: String,
    val owner: Int = 1
)
