package ru.gardetra.sbis.calendar.calendar_map.presentation.view

import ru.gardetra.sbis.saby_maps.api.model.SabyMapsViewPluginContext

/**
 * Callback события "Карта готова к работе".
 * Прячет плейсхолдер.
 */
internal class HideSkeletonOnMapReady : (SabyMapsViewPluginContext) -> Unit {

    /**
     * Same as the camera callbacks: the skeleton is hidden by whichever of these events fires.
     */
    override fun invoke(context: SabyMapsViewPluginContext) {
        context.placeholderController.hideSkeleton()
    }
}
