/*
 * Holds an icon's image URL alongside two name strings; equality compares all three.
 */
package com.melravia.cunsheng.data.model

data class IconInfo(
    val iconNameZh: String,
    val iconName: String,
    val iconImgUrl: String,
)
