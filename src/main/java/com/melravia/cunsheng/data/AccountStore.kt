package com.melravia.cunsheng.data

/**
 * The account (phone number) of the signed-in user, saved with SPUtil.
 */
object AccountStore {
    private const val KEY = "account"

    var account: String
        get() = SPUtil.getString(KEY)
        set(value) = SPUtil.put(KEY, value)
}
