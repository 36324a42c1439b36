/*
 * Makes skeleton hiding a plain function object, so it can be passed wherever a
 * (SabyMapsViewPluginContext) -> Unit callback is expected.
 */
package ru.gardetra.sbis.calendar.screens.calendar_map.ui

import ru.gardetra.sbis.saby_maps.api.model.SabyMapsViewPluginContext

/**
 * Скрывает скелетон загрузки карты.
 */
private object MapSkeletonHider: (SabyMapsViewPluginContext) -> Unit {

    override fun invoke(context: SabyMapsViewPluginContext) {
        context.placeholderController.hideSkeleton()
    }
}
