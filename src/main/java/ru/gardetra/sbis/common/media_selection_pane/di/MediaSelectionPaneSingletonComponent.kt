package ru.gardetra.sbis.common.media_selection_pane.di

import dagger.Component
import ru.gardetra.sbis.common.media_selection_pane.contract.MediaSelectionPaneDependency

/**
 * Компонент панели выбора медиаконтента уровня приложения.
 */
@Component(dependencies = [MediaSelectionPaneDependency::class])
interface MediaSelectionPaneSingletonComponent {

    /** Внешние зависимости панели. */
    val dependency: MediaSelectionPaneDependency
}
