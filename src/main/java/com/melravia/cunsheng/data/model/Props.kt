/*
 * Groups a name and a list of Options under an integer property id.
 */
package com.melravia.cunsheng.data.model

data class Props(
    val propId: Int,
    val name: String,
    val options: List<Options>
)
