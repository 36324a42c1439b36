/*
 * Extends SabyMapsPlugin with a single stream through which collectors observe MapState values.
 */
package ru.gardetra.sbis.saby_map.plugins.api.plugins

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.saby_maps.api.model.plugin.SabyMapsPlugin

/**
 * Плагин, который возвращает состояние карты
 */
interface MapStatePlugin: SabyMapsPlugin {
    val mapState: Flow<MapState>
}
