/*
 * Builds a directions URL with query parameters and opens it in one map app by package. The URL
 * always carries api=1. The number of points decides which of origin, destination and waypoints
 * are set, and each coordinate is written as latitude,longitude. Launch failures are only logged.
 */
package ru.gardetra.sbis.map.route_export.impl.app_helper

import android.app.Application
import android.content.Intent
import android.net.Uri
import ru.gardetra.sbis.map.route_export.api.entity.RouteMapCoordinate
import timber.log.Timber

class GoogleMapsAppHelper(private val application: Application) : AppHelper {

    companion object {
        private const val GOOGLEMAPS_APP_PACKAGE = "com.google.android.apps.maps"
        private const val GOOGLEMAPS_POINTS_URI = "https://www.google.com/maps/dir/"
        private const val START_PARAM = "origin"
        private const val DEST_PARAM = "destination"
        private const val VIA_PARAM = "waypoints"
        private const val APP = "Google Maps"
    }

    override val tag: String = GoogleMapsAppHelper::class.java.simpleName

    private fun createUriBuilder(): Uri.Builder = createUriBuilder(GOOGLEMAPS_POINTS_URI).apply {
        appendQueryParameter("api", "1")
    }

    /**
     * Latitude comes first here, for example 55.75,37.61, unlike the longitude-first order in
     * DoubleGisAppHelper.
     */
    private fun RouteMapCoordinate.toQueryString(): String = "$latitude,$longitude"

    private fun putCoordinateFrom(builder: Uri.Builder, coordinate: RouteMapCoordinate) = builder.apply {
        appendQueryParameter(START_PARAM, coordinate.toQueryString())
    }

    private fun putCoordinateTo(builder: Uri.Builder, coordinate: RouteMapCoordinate) = builder.apply {
        appendQueryParameter(DEST_PARAM, coordinate.toQueryString())
    }

    private fun putCoordinatesVia(builder: Uri.Builder, viaPoints: List<RouteMapCoordinate>) = builder.apply {
        // Each via point adds its own waypoints parameter rather than one joined value, so the
        // parameters follow the list order.
        viaPoints.forEach { point ->
            appendQueryParameter(VIA_PARAM, point.toQueryString())
        }
    }

    private fun sendRouteIntent(routeUrl: Uri) {
        val intent = Intent(Intent.ACTION_VIEW, routeUrl).apply {
            setPackage(GOOGLEMAPS_APP_PACKAGE)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // Exceptions from startActivity, for example when that package cannot handle the intent,
        // are logged and not rethrown.
        try {
            application.startActivity(intent)
        } catch (e: Exception) {
            Timber.w("Ошибка при отправке интента открытия приложения Google Maps. e = $e, route = $routeUrl")
        }
    }

    /**
     * Only the destination is set; no origin parameter is added.
     */
    override fun exportRoute(point: RouteMapCoordinate) {
        createUriBuilder().buildUri {
            putCoordinateTo(this, point)
        }.also { sendRouteIntent(it) }
    }

    override fun getAppName(): String =
            application.getAppName(GOOGLEMAPS_APP_PACKAGE) ?: APP

    override fun isAppInstalled(): Boolean =
            application.checkAppInstalled(GOOGLEMAPS_APP_PACKAGE)

    override fun exportRoute(from: RouteMapCoordinate, to: RouteMapCoordinate) {
        createUriBuilder().buildUri {
            putCoordinateFrom(this, from)
            putCoordinateTo(this, to)
        }.also { sendRouteIntent(it) }
    }

    /**
     * An empty list only logs a warning. One and two points delegate to the overloads above, so no
     * waypoints parameter appears for them.
     */
    override fun exportRoute(pointList: List<RouteMapCoordinate>) {
        if (pointList.isEmpty()) {
            Timber.w("Передан пустой список точке в Google Maps exportRoute")
        } else if (pointList.size == 1) {
            exportRoute(pointList.first())
        } else if (pointList.size == 2) {
            exportRoute(pointList.first(), pointList[1])
        } else createUriBuilder().buildUri {
            putCoordinateFrom(this, pointList.first())
            putCoordinateTo(this, pointList.last())
            putCoordinatesVia(this, pointList.subList(1, pointList.size - 1))
        }.also { sendRouteIntent(it) }
    }
}
