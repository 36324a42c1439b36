package ru.gardetra.sbis.calendar.calendar_map.presentation.view

import ru.gardetra.sbis.saby_maps.api.model.SabyMapsViewPluginContext

/**
 * Callback после позиционирования камеры на широту/долготу.
 * Прячет плейсхолдер.
 */
internal class HideSkeletonOnLatLngCamera : (SabyMapsViewPluginContext) -> Unit {

    /**
     * Only the placeholder controller from the context is used; the camera target itself is
     * ignored.
     */
    override fun invoke(context: SabyMapsViewPluginContext) {
        context.placeholderController.hideSkeleton()
    }
}
