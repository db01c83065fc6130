/*
 * Pairs a reason title with a mutable selected flag.
 */
package com.melravia.cunsheng.ui.order.returna

data class ReasonModel(val title: String,var select:Boolean)
