package ru.gardetra.sbis.saby_map.plugins.api.plugins

import ru.gardetra.sbis.saby_maps.api.model.plugin.SabyMapsPlugin

/**
 * Плагин, для возможности построения на карте
 * маршрута, зависящего от внешнего состояния
 */
interface SabyMapExternalPlugin: SabyMapsPlugin {
    /**
     * @param request - точки для построения маршрута во внешнем приложении
     */
    fun drawRouteInExternalApp(request: ExternalPoints)

    /**
     * Источник точек для передачи во внешнее приложение; null — передавать нечего
     */
    var choosePointToSendToExternalApp: () -> ExternalPoints?
}
