/*
 * Holds a key string alongside its code; equality compares both fields.
 */
package com.melravia.cunsheng.data.model

data class RegisterSmsCode(
    val key: String,
    val code: String
)
