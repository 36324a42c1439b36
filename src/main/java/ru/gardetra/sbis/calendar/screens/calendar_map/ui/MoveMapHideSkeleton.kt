/*
 * Single function object that, when applied to a map plugin context, hides that map's skeleton
 * placeholder.
 */
package ru.gardetra.sbis.calendar.screens.calendar_map.ui

import ru.gardetra.sbis.saby_maps.api.model.SabyMapsViewPluginContext

/**
 * Обертка для отключения состояния "скелетона" карты
 */
internal object MoveMapHideSkeleton : (SabyMapsViewPluginContext) -> Unit {

    /**
     * It keeps no state, so the one instance fits anywhere.
     */
    override fun invoke(context: SabyMapsViewPluginContext) {
        context.placeholderController.hideSkeleton()
    }
}
