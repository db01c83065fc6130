package com.melravia.cunsheng.updateapk

/** State of the update prompt: whether it is on screen, and whether it may still be offered. */
object UpdateFlags {
    var dialogShowing = false
    var promptEnabled = true
}
