/*
 * Returns the view model store of the lazily held owner, resolving the delegate on the first
 * invocation.
 */
package ru.gardetra.sbis.calendar.ui.calendar.main

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {

    override fun invoke() = ownerDelegate.value.viewModelStore
}
