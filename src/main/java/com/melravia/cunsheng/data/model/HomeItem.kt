/*
 * A plain value pair of a numeric id and a name.
 */
package com.melravia.cunsheng.data.model

data class HomeItem(val id: Int, val name: String)
