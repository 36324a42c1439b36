/*
 * Supplies the CreationExtras for building a view model: an explicit producer wins, otherwise the
 * owner's default extras are used.
 */
package ru.gardetra.sbis.communicator_support_channel_list.presentation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Часть реализации `Fragment.viewModels()` по умолчанию: поставщик [CreationExtras].
 */
class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {

    /**
     * A null producer or a null result both fall through to the owner, and only then is the lazy
     * owner resolved.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                // Owners without defaults get Empty, so the result is never null.
                CreationExtras.Empty
            }
        }
}
