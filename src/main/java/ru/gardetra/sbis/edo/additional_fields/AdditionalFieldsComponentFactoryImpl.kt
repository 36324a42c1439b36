/*
 * Returns the additional-fields component held as a ViewModel in the given owner, building it on
 * first request. A saved-state ViewModel factory creates it through the plugin's DI graph, passing
 * the owner and its SavedStateHandle. Later calls with the same owner get the stored instance
 * instead of a new graph.
 */
package ru.gardetra.sbis.edo.additional_fields

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentFactory

/**
 * Фабрика компонента дополнительных полей: компонент живёт как ViewModel во [ViewModelStoreOwner]
 * и собирается графом [EdoAdditionalFieldsPlugin.diComponent].
 */
internal class AdditionalFieldsComponentFactoryImpl : AdditionalFieldsComponentFactory {

    override fun getOrCreateComponent(
        viewModelStoreOwner: ViewModelStoreOwner,
        savedStateRegistryOwner: SavedStateRegistryOwner
    ): AdditionalFieldsComponent {
        val factory = object : AbstractSavedStateViewModelFactory(savedStateRegistryOwner, null) {
            // Unchecked: whatever component() returns is cast to the class ViewModelProvider asks
            // for, here AdditionalFieldsComponentImpl.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
                EdoAdditionalFieldsPlugin.diComponent
                    .factoryDIComponent()
                    .create(viewModelStoreOwner, handle)
                    .component() as T
        }
        // The class is the lookup key, so the same owner and class give back the existing
        // component.
        return ViewModelProvider(viewModelStoreOwner, factory)[AdditionalFieldsComponentImpl::class.java]
    }
}
