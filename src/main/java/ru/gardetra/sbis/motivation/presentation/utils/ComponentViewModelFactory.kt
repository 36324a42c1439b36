/*
 * Creates a component on demand, puts its view model into the owner's store under the view model's
 * class, and returns a holder around the component, so both live as long as that store.
 */
package ru.gardetra.sbis.motivation.presentation.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Фабрика, создающая [ComponentHolder] с Dagger-компонентом и помещающая ViewModel компонента
 * в ViewModelStore того же [ViewModelStoreOwner].
 */
class ComponentViewModelFactory(
    private val factory: () -> ViewModelComponent<*>,
    private val owner: ViewModelStoreOwner
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T = factory().let { component ->
        component.viewModel.let {
            owner.viewModelStore.let { store ->
                ViewModelProvider(store, object : ViewModelProvider.Factory {
                    // Hands back the view model that is already built; the requested class is not
                    // used.
                    override fun <T : ViewModel> create(modelClass: Class<T>): T = it as T
                }).get(it.javaClass)
            }
        }
        ComponentHolder(component) as T
    }
}
