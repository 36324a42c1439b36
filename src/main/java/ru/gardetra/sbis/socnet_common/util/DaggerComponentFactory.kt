/*
 * Builds a ViewModelComponent on demand and returns it wrapped in a ComponentHolder, after putting
 * the component's own view model into the owner's ViewModelStore.
 */
package ru.gardetra.sbis.socnet_common.util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Фабрика компонентов.
 */
class DaggerComponentFactory(
        private val factory: () -> ViewModelComponent<*>,
        private val owner: ViewModelStoreOwner
) : ViewModelProvider.Factory {

    /**
     * Each call invokes the factory again, so it makes a new component. The result is always a
     * ComponentHolder, so the caller must ask for a type it satisfies.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val component = factory.invoke()
        val viewModel = component.viewModel
        // Регистрируем вью-модель компонента в хранилище владельца
        ViewModelProvider(
                owner.viewModelStore,
                object : ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM = viewModel as VM
                }
        ).get(viewModel.javaClass)
        @Suppress("UNCHECKED_CAST")
        return ComponentHolder(component) as T
    }
}
