package com.melravia.cunsheng.data

/**
 * The signed-in user's phone number, as kept by AccountStore.
 */
object UserInfo {
    fun getPhoneNum(): String = AccountStore.account
}
