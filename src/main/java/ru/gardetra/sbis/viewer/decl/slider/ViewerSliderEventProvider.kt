package ru.gardetra.sbis.viewer.decl.slider

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик событий слайдера просмотрщика.
 */
interface ViewerSliderEventProvider : Feature {

    /** Поток событий слайдера. */
    val events: Flow<ViewerSliderEvent>
}
