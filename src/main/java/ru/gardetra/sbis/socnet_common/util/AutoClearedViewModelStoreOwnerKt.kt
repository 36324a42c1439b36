/*
 * Wraps a fragment in a new AutoClearedViewModelStoreOwner, and each call adds one more lifecycle
 * observer to that fragment.
 */
@file:JvmName("AutoClearedViewModelStoreOwnerKt")

package ru.gardetra.sbis.socnet_common.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Преобразовать объект типа [Fragment] к [AutoClearedViewModelStoreOwner]. */
fun Fragment.toAutoClearedViewModelStoreOwner(): ViewModelStoreOwner {
    return AutoClearedViewModelStoreOwner(this)
}
