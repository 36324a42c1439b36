package ru.gardetra.sbis.edo.faces.selection.decl

import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика компонента выбора лиц ЭДО.
 */
interface EdoFacesSelectionComponentFactory : Feature {

    /** Получить компонент выбора лиц, живущий в [storeOwner]. */
    fun createFacesSelectionComponent(storeOwner: ViewModelStoreOwner): EdoFacesSelectionComponent
}
