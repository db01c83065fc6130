/*
 * Holds an image url with an isUpload flag that defaults to 1.
 */
package com.melravia.cunsheng.ui.order.returna

data class PictureModel(var url: String, var isUpload: Int = 1)
