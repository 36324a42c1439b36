/*
 * Chooses the view model factory for an owner held in a lazy delegate.
 */
package ru.gardetra.sbis.calendar.ui.calendar.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Each invocation reads ownerDelegate.value, so the first call resolves the lazy owner;
 * thisViewModels supplies the fallback factory when the owner provides no default one.
 */
internal class ViewModelFactoryProvider(
    val thisViewModels: Fragment,
    val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    // The owner's default factory if it has one, otherwise the fragment's.
    override fun invoke() = ownerDelegate.value.let { owner ->
        when (owner) {
            is HasDefaultViewModelProviderFactory -> owner.defaultViewModelProviderFactory
            else -> thisViewModels.defaultViewModelProviderFactory
        }
    }
}
