/*
 * Wraps an owner producer as a function object and calls it afresh on every invocation.
 */
package ru.gardetra.sbis.calendar.ui.calendar.main

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerProvider(val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {

    override fun invoke() = ownerProducer()
}
