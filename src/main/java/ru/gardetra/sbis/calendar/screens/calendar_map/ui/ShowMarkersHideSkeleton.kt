/*
 * Stateless function object that hides the map skeleton through the context's placeholder
 * controller.
 */
package ru.gardetra.sbis.calendar.screens.calendar_map.ui

import ru.gardetra.sbis.saby_maps.api.model.SabyMapsViewPluginContext

/**
 * Обертка для отключения состояния "скелетона" карты
 */
internal object ShowMarkersHideSkeleton : (SabyMapsViewPluginContext) -> Unit {

    /**
     * The only effect of invoking this function is that single placeholder call.
     */
    override fun invoke(context: SabyMapsViewPluginContext) {
        context.placeholderController.hideSkeleton()
    }
}
