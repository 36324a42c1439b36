package ru.gardetra.sbis.pin_code

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Провайдер [ViewModelProvider.Factory]
 *
 * @param viewModelsFragment фрагмент, чья фабрика используется, если владелец не предоставляет свою
 * @param ownerDelegate лениво проинициализированное поле, владеющее [ViewModelStore]
 */
class ViewModelFactoryProvider(
    private val viewModelsFragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {

    /**
     * There is no explicit producer here: the owner's default factory is used, otherwise the
     * fragment's.
     */
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy value may initialise the owner.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            viewModelsFragment.defaultViewModelProviderFactory
        }
    }
}
