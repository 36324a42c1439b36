/*
 * Feature that builds a regulation selection component bound to a ViewModelStoreOwner, optionally
 * under a non-default key.
 */
package ru.gardetra.sbis.edo.regulation.decl

import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика для создания компонента выбора регламента.
 */
interface RegulationSelectionComponentFactory : Feature {

    /**
     * Omitting key uses RegulationSelectionComponentKey.Default.
     */
    fun create(
        storeOwner: ViewModelStoreOwner,
        key: RegulationSelectionComponentKey = RegulationSelectionComponentKey.Default,
    ): RegulationSelectionComponent
}
