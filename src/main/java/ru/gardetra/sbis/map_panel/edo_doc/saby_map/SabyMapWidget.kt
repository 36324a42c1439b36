package ru.gardetra.sbis.map_panel.edo_doc.saby_map

import androidx.annotation.IdRes
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.map_panel.edo_doc.map.MapScope
import ru.gardetra.sbis.saby_maps.SabyMapsFragment
import ru.gardetra.sbis.saby_maps.SabyMapsFragmentFactory
import ru.gardetra.sbis.saby_maps.SabyMapsPluginManager
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint

/** Интерфейс, описывающий управление существующей картой. */
interface SabyMapWidget : SabyMapsPluginManager {

    /** Поток, испускающий значение, указывающее на активность карты. */
    val isActive: StateFlow<Boolean>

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

internal val GeoMoscowPoint = SabyMapGeoPoint(55.752121, 37.617664)

internal val DefaultZoom = 12.0

fun MapScope.createSabyMapWidget(
    @IdRes containerId: Int,
    sabyMapConfiguration: SabyMapConfiguration = SabyMapConfiguration()
): SabyMapWidget {
    // Reuses a fragment already in the container, so the configuration applies only to a new one;
    // a fragment of another type there makes the cast throw.
    val fragment = uiHost.fragmentManager.findFragmentById(containerId) as SabyMapsFragment?
        ?: SabyMapsFragmentFactory.createFragment(
            plugins = sabyMapConfiguration.plugins,
            placeholder = sabyMapConfiguration.placeholder,
            initialCameraPosition = sabyMapConfiguration.initialCameraPosition
        ).also {
            // commit() is asynchronous, so the fragment may not be attached yet when the widget is
            // returned.
            uiHost.fragmentManager.beginTransaction()
                .replace(containerId, it)
                .commit()
        }

    return SabyMapWidgetImpl(
        pluginManager = fragment,
        placeholderController = fragment,
        scope = uiHost.viewLifecycleOwner.lifecycleScope
    )
}
