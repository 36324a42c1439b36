package ru.gardetra.sbis.calendar.calendar_map.presentation.view

import ru.gardetra.sbis.saby_maps.api.model.SabyMapsViewPluginContext

/**
 * Callback после позиционирования камеры на границы группы маркеров.
 * Прячет плейсхолдер.
 */
internal class HideSkeletonOnMarkersBoundsCamera : (SabyMapsViewPluginContext) -> Unit {

    /**
     * Same action as the lat/lng camera and map-ready callbacks, so any of these events hides the
     * skeleton.
     */
    override fun invoke(context: SabyMapsViewPluginContext) {
        context.placeholderController.hideSkeleton()
    }
}
