/*
 * Picks the creation extras for a view model: the producer's result when it is non-null, else the
 * owner's default extras, else CreationExtras.Empty.
 */
package ru.gardetra.sbis.pin_code

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Провайдер [CreationExtras]
 *
 * @param extrasProducer лямбда, которая предоставляет [CreationExtras]
 * @param ownerDelegate лениво проинициализированное поле, владеющее [ViewModelStore]
 */
internal class ViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // A non-null result returns early, so ownerDelegate is not initialised in that case.
        extrasProducer?.invoke()?.let { return@invoke it }

        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
