package ru.gardetra.sbis.map.route_export.impl.app_helper

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.annotation.VisibleForTesting

import ru.gardetra.sbis.map.route_export.api.entity.RouteMapCoordinate

import timber.log.Timber

/**
 * Хелпер для взаимодействия с приложением "Yandex Navigator"
 */
internal class YandexNavigatorAppHelper(private val application: Application) : AppHelper {

    override val tag = "YandexNavigatorAppHelper"

    /**
     * Отправляет [Intent] для построения маршрута Yandex Navigator по [point].
     *
     * @param point **[RouteMapCoordinate]** конечная точка маршрута.
     */
    override fun exportRoute(point: RouteMapCoordinate) {
        // A single point sets only lat_to and lon_to, with no from parameters.
        val uri = createUriBuilder().buildUri {
            putCoordinateTo(this, point)
        }
        sendRouteIntent(uri)
    }

    /**
     * Отправляет [Intent] для построения маршрута Yandex Navigator от [from] к [to].
     *
     * @param from **[RouteMapCoordinate]** начальная точка маршрута.
     * @param to **[RouteMapCoordinate]** конечная точка маршрута.
     */
    override fun exportRoute(from: RouteMapCoordinate, to: RouteMapCoordinate) {
        val uri = createUriBuilder().buildUri {
            putCoordinateFrom(this, from)
            putCoordinateTo(this, to)
        }
        sendRouteIntent(uri)
    }

    /**
     * Логика пошагового построения маршрута.
     *
     * @param pointList **[List<RouteMapCoordinate>]** список маршрутных точек.
     */
    override fun exportRoute(pointList: List<RouteMapCoordinate>) {
        // An empty list only logs a warning, and no intent is sent.
        if (pointList.isEmpty()) {
            Timber.w("Передан пустой список точке в Yandex Navigator exportRoute")
            return
        }
        when (pointList.size) {
            1 -> exportRoute(pointList.first())
            2 -> exportRoute(pointList[0], pointList[1])
            else -> {
                // Three or more points keep every point. The first becomes from, the inner ones
                // become via, and the last becomes to. For A, B, C, D this gives lat_from=A,
                // lat_via_0=B, lat_via_1=C and lat_to=D.
                val uri = createUriBuilder().buildUri {
                    // The via index counts within the inner sublist, so it starts at 0 for the
                    // second point of the list.
                    putCoordinateFrom(this, pointList.first())
                    // Все точки, кроме первой и последней добавляем как "via"
                    pointList.drop(1).dropLast(1).forEachIndexed { index, routeMapCoordinate ->
                        putCoordinateVia(this, routeMapCoordinate, index)
                    }
                    putCoordinateTo(this, pointList.last())
                }
                sendRouteIntent(uri)
            }
        }
    }

    /**
     * Проверяет, установлено ли приложение на устройстве.
     */
    override fun isAppInstalled() = application.checkAppInstalled(YANDEXNAV_APP_PACKAGE)

    /**
     * Возвращает строку с названием приложения.
     *
     * @return **[String]** название приложения.
     */
    override fun getAppName() = application.getAppName(YANDEXNAV_APP_PACKAGE) ?: APP

    /**
     * Создает [Uri.Builder] Yandex Навигатора.
     */
    private fun createUriBuilder(): Uri.Builder = createUriBuilder(YANDEXNAV_POINTS_URI)

    /**
     * Дописывает к [builder] промежуточную точку "via" с порядковым номером [index].
     */
    @VisibleForTesting
    internal fun putCoordinateVia(
            builder: Uri.Builder,
            coordinate: RouteMapCoordinate,
            index: Int
    ) {
        // The key is the prefix plus the index. For index 0 this gives "lat_via_0" and
        // "lon_via_0".
        builder.appendQueryParameter(LAT_VIA + index, CoordinateFormatter.formatCoordinate(coordinate.latitude))
        builder.appendQueryParameter(LON_VIA + index, CoordinateFormatter.formatCoordinate(coordinate.longitude))
    }

    /**
     * Дописывает к [builder] вторую(конечную) точку
     */
    @VisibleForTesting
    internal fun putCoordinateTo(builder: Uri.Builder, coordinate: RouteMapCoordinate) {
        builder.appendQueryParameter(LAT_TO, CoordinateFormatter.formatCoordinate(coordinate.latitude))
        builder.appendQueryParameter(LON_TO, CoordinateFormatter.formatCoordinate(coordinate.longitude))
    }

    /**
     * Дописывает к [builder] первую(начальную) точку
     */
    @VisibleForTesting
    internal fun putCoordinateFrom(builder: Uri.Builder, coordinate: RouteMapCoordinate) {
        builder.appendQueryParameter(LAT_FROM, CoordinateFormatter.formatCoordinate(coordinate.latitude))
        builder.appendQueryParameter(LON_FROM, CoordinateFormatter.formatCoordinate(coordinate.longitude))
    }

    /**
     * В случае, каких-либо проблем при отправке [Intent] - перехватывает исключения.
     */
    private fun sendRouteIntent(routeUri: Uri) {
        // setPackage limits the intent to the navigator package. FLAG_ACTIVITY_NEW_TASK is
        // required when starting from the Application context.
        val intent = Intent(Intent.ACTION_VIEW, routeUri)
            .setPackage(YANDEXNAV_APP_PACKAGE)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Any failure, including a missing app, is only logged, and the caller is not told.
        try {
            application.startActivity(intent)
        } catch (e: Exception) {
            Timber.w("Ошибка при отправке интента открытия приложения Yandex Navigator. e = $e, route = $routeUri")
        }
    }

    companion object {
        /** Базовая ссылка для построения маршрута. */
        private const val YANDEXNAV_POINTS_URI = "yandexnavi://build_route_on_map"
        /** Пакет приложения. */
        private const val YANDEXNAV_APP_PACKAGE = "ru.yandex.yandexnavi"

        /**
         * Each point is sent as a pair of latitude and longitude parameters. Via keys get a
         * numeric suffix appended in putCoordinateVia.
         */
        private const val LAT_FROM = "lat_from"
        private const val LON_FROM = "lon_from"
        private const val LAT_TO = "lat_to"
        private const val LON_TO = "lon_to"
        private const val LAT_VIA = "lat_via_"
        private const val LON_VIA = "lon_via_"

        /** Название приложения. */
        private const val APP = "Yandex Navigator"
    }
}
