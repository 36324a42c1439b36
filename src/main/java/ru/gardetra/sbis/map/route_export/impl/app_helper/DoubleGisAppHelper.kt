/*
 * Builds a multi-point directions URL and launches it with an intent restricted to one app
 * package. Each point is written longitude first, then latitude, with both values formatted by
 * CoordinateFormatter. Points after the first are prefixed with a bar separator. The two-point
 * overload goes through the list overload, which falls back to the single-point form when the list
 * has one point.
 */
package ru.gardetra.sbis.map.route_export.impl.app_helper

import android.app.Application
import android.content.Intent
import android.net.Uri
import ru.gardetra.sbis.map.route_export.api.entity.RouteMapCoordinate
import timber.log.Timber

class DoubleGisAppHelper(private val application: Application) : AppHelper {

    companion object {
        private const val DOUBLEGIS_APP_PACKAGE = "ru.dublgis.dgismobile"
        private const val DOUBLEGIS_POINTS_URI = "https://2gis.ru/directions/points/"
        private const val APP = "2Gis"
    }

    override val tag: String = DoubleGisAppHelper::class.java.simpleName

    private fun firstPointToUriArgument(point: RouteMapCoordinate): String {
        val longitudeStr = CoordinateFormatter.formatCoordinate(point.longitude)
        val latitudeStr = CoordinateFormatter.formatCoordinate(point.latitude)
        return "$longitudeStr,$latitudeStr"
    }

    /**
     * Example: a single exported point yields the base URL followed by |lon,lat, because the
     * single-point overload uses this prefixed form rather than firstPointToUriArgument.
     */
    private fun pointToUriArgument(point: RouteMapCoordinate): String =
            "|${firstPointToUriArgument(point)}"

    private fun sendRouteIntent(routeUri: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(routeUri))
        intent.setPackage(DOUBLEGIS_APP_PACKAGE)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Any exception from startActivity, such as no handler in that package, is logged and
        // swallowed, so callers get no failure signal.
        try {
            application.startActivity(intent)
        } catch (e: Exception) {
            Timber.w("Ошибка при отправке интента открытия приложения 2Gis. e = $e, route = $routeUri")
        }
    }

    override fun exportRoute(point: RouteMapCoordinate) {
        val pointUriArguments = pointToUriArgument(point)
        val uri = "$DOUBLEGIS_POINTS_URI$pointUriArguments"
        sendRouteIntent(uri)
    }

    override fun getAppName(): String =
            application.getAppName(DOUBLEGIS_APP_PACKAGE) ?: APP

    override fun isAppInstalled(): Boolean =
            application.checkAppInstalled(DOUBLEGIS_APP_PACKAGE)

    override fun exportRoute(from: RouteMapCoordinate, to: RouteMapCoordinate) {
        exportRoute(listOf(from, to))
    }

    override fun exportRoute(pointList: List<RouteMapCoordinate>) {
        if (pointList.isEmpty()) {
            Timber.w("Передан пустой список точке в 2Gis exportRoute")
        } else if (pointList.size == 1) {
            exportRoute(pointList.first())
        } else {
            var uri = DOUBLEGIS_POINTS_URI
            // Example with three points A, B and C: the base URL becomes
            // lonA,latA|lonB,latB|lonC,latC.
            pointList.forEachIndexed { index, point ->
                uri += if (index == 0) {
                    firstPointToUriArgument(point)
                } else {
                    pointToUriArgument(point)
                }
            }
            sendRouteIntent(uri)
        }
    }
}
