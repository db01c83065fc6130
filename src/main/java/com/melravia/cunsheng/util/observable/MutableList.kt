package com.melravia.cunsheng.util.observable

import androidx.databinding.ObservableArrayList

/** An observable list the view models fill and the fragments watch with addOnListChangedCallback. */
class MutableList<T> : ObservableArrayList<T>()
