package ru.gardetra.sbis.map_utils.api

import ru.gardetra.sbis.map_utils.impl.points.SelectablePointsPluginImpl
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapSelectablePointsPlugin

/** Фабрика по созданию [SelectablePointsPlugin]. */
object SelectablePointsPluginFactory {

    /**
     * Создать экземляр [SelectablePointsPlugin].
     * @param mapPlugin базовый плагин, управляющий отображением точек на карте
     * @param config конфигурация
     */
    fun create(
        mapPlugin: MapSelectablePointsPlugin,
        config: SelectablePointsPluginConfig
    ): SelectablePointsPlugin {
        // Each call creates a new instance. Callers get only the [SelectablePointsPlugin]
        // interface, so the implementation class stays out of the public API.
        return SelectablePointsPluginImpl(mapPlugin, config)
    }
}
