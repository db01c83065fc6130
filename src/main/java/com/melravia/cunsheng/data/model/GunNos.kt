package com.melravia.cunsheng.data.model

import java.io.Serializable

/**
 * One pump gun of a fuel grade. select is a client-side flag, never sent by the server.
 */
data class GunNos(
    val gunNo: Int,
    var select: Boolean
) : Serializable
