/*
 * Supplies creation extras for a view model whose owner is held in a lazy delegate.
 */
package ru.gardetra.sbis.calendar.ui.calendar.main

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The owner is read from the delegate only when the producer is null or returns null, so the lazy
 * owner is resolved on first such call.
 */
internal class ViewModelCreationExtrasProvider(
    val extrasProducer: (() -> CreationExtras)?,
    val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    // Produced extras first, then the owner's defaults, otherwise empty extras.
    override fun invoke() = extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
        when (owner) {
            is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
            else -> CreationExtras.Empty
        }
    }
}
