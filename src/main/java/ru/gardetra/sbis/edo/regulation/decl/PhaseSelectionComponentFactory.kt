package ru.gardetra.sbis.edo.regulation.decl

import androidx.lifecycle.ViewModelStoreOwner

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика для создания [PhaseSelectionComponent] по [ключу][ru.gardetra.sbis.edo.regulation.decl.PhaseSelectionComponentKey]
 * в переданном [storeOwner].
 */
interface PhaseSelectionComponentFactory : Feature {

    /**
     * Создаёт компонент выбора этапа реализации для [storeOwner].
     * Фрагмент получают через [PhaseSelectionComponent.createFragment].
     */
    fun create(
        storeOwner: ViewModelStoreOwner,
        key: PhaseSelectionComponentKey = PhaseSelectionComponentKey.Default
    ): PhaseSelectionComponent
}
