package ru.gardetra.sbis.saby_maps.api.model.map

/**
 * Карта: камера, конфигурация, взаимодействия, точки, кластеры, полигоны, линии и View на ней.
 */
interface SabyMap :
    SabyMapCameraApi,
    SabyMapConfigApi,
    SabyMapInteractionsApi,
    SabyMapPointsApi,
    SabyMapClusteredPointsApi,
    SabyMapPolygonsApi,
    SabyMapLinesApi,
    SabyMapViewPinApi {

    /** Карта готова к работе (стиль загружен). */
    val isReady: Boolean

    /** Уничтожить карту и освободить ресурсы. */
    fun destroy()
}
