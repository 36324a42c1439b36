package ru.gardetra.sbis.map_panel.edo_doc.saby_map

import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.saby_maps.SabyMapsPluginManager
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint

/** Интерфейс, описывающий управление существующей картой. */
interface SabyMapWidget : SabyMapsPluginManager {

    /** Поток, испускающий значение, указывающее на активность карты. */
    fun isActive(): StateFlow<Boolean>

    /** Выделить точку на карте. */
    fun selectPoint(id: String)

    /** Убрать выделение со всех точек на карте. */
    fun deselectAllPoints()

    /** Скрыть маршрут на карте. */
    fun clearRoute()

    /** Удалить все точки на карте. */
    fun removeAllPoints()

    /** Переместить камеру так, чтобы были видны все точки на карте. */
    fun moveCameraToDisplayAllPoints()

    /** Переместить камеру в состояние по умолчанию. */
    fun moveCameraToDefaultPosition()

    /**
     * Переместить камеру так, чтобы был виден маршрут к точке [point].
     *
     * @param point Точка маршрута.
     */
    suspend fun moveCameraToShowRoute(point: SabyMapGeoPoint)

    /** Деактивировать карту. */
    fun deactivate()

    /** Активировать карту. */
    fun activate()

    /** Обновить insets, описывающие видимую часть карты. */
    fun updateVisibleInsets(
        left: Int? = null,
        top: Int? = null,
        right: Int? = null,
        bottom: Int? = null
    )
}
