package ru.gardetra.sbis.common.media_selection_pane.di

import ru.gardetra.sbis.common.media_selection_pane.contract.MediaSelectionPaneDependency

/**
 * Утильный класс для сосздания экземпляра [MediaSelectionPaneSingletonComponent]
 */
object MediaSelectionPaneSingletonComponentInitializer {

    /**
     * Метод для сосздания экземпляра [MediaSelectionPaneSingletonComponent]
     *
     * @param dependency - экземпляр [MediaSelectionPaneDependency]
     */
    @JvmStatic
    fun init(dependency: MediaSelectionPaneDependency): MediaSelectionPaneSingletonComponent =
        DaggerMediaSelectionPaneSingletonComponent
            .builder()
            .mediaSelectionPaneDependency(dependency)
            .build()

}
