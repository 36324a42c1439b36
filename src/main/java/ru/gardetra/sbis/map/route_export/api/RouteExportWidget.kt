package ru.gardetra.sbis.map.route_export.api

import android.app.Application
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.map.route_export.api.entity.RouteMapCoordinate
import ru.gardetra.sbis.map.route_export.impl.RouteExportWidgetImpl

/**
 * Виджет экспорта точки или маршрута во внешнее приложение карт.
 */
interface RouteExportWidget {

    /** Экспортировать одну точку. */
    fun exportRoute(point: RouteMapCoordinate)

    /** Экспортировать маршрут из [from] в [to]. */
    fun exportRoute(from: RouteMapCoordinate, to: RouteMapCoordinate)

    /** Экспортировать маршрут по точкам [pointList]. */
    fun exportRoute(pointList: List<RouteMapCoordinate>)

    companion object {

        /** Создать виджет по умолчанию. */
        fun createDefault(
            application: Application,
            fragmentManager: FragmentManager,
            viewLifecycleOwner: LifecycleOwner
        ): RouteExportWidget = RouteExportWidgetImpl(application, fragmentManager, viewLifecycleOwner)
    }
}
