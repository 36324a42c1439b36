package ru.gardetra.sbis.edo.additional_fields.decl

import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика компонента дополнительных полей.
 */
interface AdditionalFieldsComponentFactory : Feature {

    /**
     * Получить компонент, привязанный к [viewModelStoreOwner], или создать его.
     *
     * @param savedStateRegistryOwner владелец сохраняемого состояния компонента.
     */
    fun getOrCreateComponent(
        viewModelStoreOwner: ViewModelStoreOwner,
        savedStateRegistryOwner: SavedStateRegistryOwner
    ): AdditionalFieldsComponent
}
