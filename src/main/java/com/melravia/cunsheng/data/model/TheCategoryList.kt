/*
 * Models a category with its subcategories and a mutable selection flag under two names.
 */
package com.melravia.cunsheng.data.model

data class TheCategoryList(
    val parentId: Long,
    val theCategoryId: Long,
    val theCategoryName: String,
    var isSelect : Boolean = false,
    val sonCategories : ArrayList<SonCategories>
) {
    /**
     * Reads and writes isSelect; JvmName is needed because isSelect already gets the JVM setter
     * setSelect.
     */
    var select: Boolean
        get() = isSelect
        @JvmName("setSelectAlias") set(value) { isSelect = value }
}
