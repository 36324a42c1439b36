package ru.gardetra.sbis.map.route_export.impl.app_helper

import android.app.Application
import android.content.Intent
import android.net.Uri

import ru.gardetra.sbis.map.route_export.api.entity.RouteMapCoordinate

import timber.log.Timber

/**
 * Хелпер для взаимодействия с приложением "Yandex Maps"
 */
internal class YandexMapAppHelper(private val application: Application) : AppHelper {

    override val tag = "YandexMapAppHelper"

    /**
     * Отправляет [Intent] для построения маршрута Yandex Maps по [point].
     *
     * @param point **[RouteMapCoordinate]** конечная точка маршрута.
     */
    override fun exportRoute(point: RouteMapCoordinate) {
        // The single point gets a leading "~" and no start point. If the formatter gives "55.7"
        // and "37.6", rtext is "~55.7,37.6".
        val uri = createUriBuilder().buildUri {
            putSingleCoordinate(this, point)
        }
        sendRouteIntent(uri)
    }

    /**
     * Отправляет [Intent] для построения маршрута Yandex Maps от [from] к [to].
     *
     * @param from **[RouteMapCoordinate]** начальная точка маршрута.
     * @param to **[RouteMapCoordinate]** конечная точка маршрута.
     */
    override fun exportRoute(from: RouteMapCoordinate, to: RouteMapCoordinate) {
        val uri = createUriBuilder().buildUri {
            putRouteCoordinates(this, from, to)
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
            Timber.w("Передан пустой список точке в Yandex Maps exportRoute")
            return
        }
        // With more than two points, only the first and last are passed on. The intermediate
        // points are dropped, because the rtext value built here holds at most two points.
        when (pointList.size) {
            1 -> exportRoute(pointList.first())
            2 -> exportRoute(pointList[0], pointList[1])
            else -> exportRoute(pointList.first(), pointList.last())
        }
    }

    /**
     * Проверяет, установлено ли приложение на устройстве.
     */
    override fun isAppInstalled() = application.checkAppInstalled(YANDEXMAP_APP_PACKAGE)

    /**
     * Возвращает строку с названием приложения.
     *
     * @return **[String]** название приложения.
     */
    override fun getAppName() = application.getAppName(YANDEXMAP_APP_PACKAGE) ?: APP

    /**
     * Создает [Uri.Builder] Yandex Maps.
     */
    private fun createUriBuilder(): Uri.Builder = createUriBuilder(YANDEXMAP_POINTS_URI)

    /**
     * Приводит [RouteMapCoordinate] к виду для query параметра Yandex Maps,
     * состоящему из широты и долготы.
     */
    private fun pointFromQueryParamPart(coordinate: RouteMapCoordinate) =
            "${CoordinateFormatter.formatCoordinate(coordinate.latitude)},${CoordinateFormatter.formatCoordinate(coordinate.longitude)}"

    /**
     * Приводит [RouteMapCoordinate] к виду для query параметра Yandex Maps,
     * предварительно приведя к [pointFromQueryParamPart].
     */
    private fun pointToQueryParamPart(coordinate: RouteMapCoordinate) =
            "~${pointFromQueryParamPart(coordinate)}"

    /**
     * Добавляет к [builder] параметр для двух точек маршрута.
     */
    private fun putRouteCoordinates(
            builder: Uri.Builder,
            from: RouteMapCoordinate,
            to: RouteMapCoordinate
    ) {
        // The start has no "~", and the end is prefixed with it. If the formatter gives "55.7",
        // "37.6", "59.9" and "30.3", rtext is "55.7,37.6~59.9,30.3".
        builder.appendQueryParameter(QUERY_PARAM,
                "${pointFromQueryParamPart(from)}${pointToQueryParamPart(to)}")
    }

    /**
     * Добавляет к [builder] параметр для одиночной точки маршрута.
     */
    private fun putSingleCoordinate(builder: Uri.Builder, coordinate: RouteMapCoordinate) {
        builder.appendQueryParameter(QUERY_PARAM, pointToQueryParamPart(coordinate))
    }

    /**
     * В случае, каких-либо проблем при отправке [Intent] - перехватывает исключения.
     */
    private fun sendRouteIntent(routeUri: Uri) {
        // setPackage limits the intent to the Yandex Maps package. FLAG_ACTIVITY_NEW_TASK is
        // required because the activity is started from the Application context, not from an
        // Activity.
        val intent = Intent(Intent.ACTION_VIEW, routeUri)
            .setPackage(YANDEXMAP_APP_PACKAGE)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Any failure, including a missing app, is only logged. The caller gets no signal that the
        // route was not opened.
        try {
            application.startActivity(intent)
        } catch (e: Exception) {
            Timber.w("Ошибка при отправке интента открытия приложения Yandex Maps. e = $e, route = $routeUri")
        }
    }

    companion object {
        /** Базовая ссылка для построения маршрута. */
        private const val YANDEXMAP_POINTS_URI = "yandexmaps://maps.yandex.ru"
        /** Пакет приложения. */
        private const val YANDEXMAP_APP_PACKAGE = "ru.yandex.yandexmaps"
        /** Query параметр для построения маршрута. */
        private const val QUERY_PARAM = "rtext"
        /** Название приложения. */
        private const val APP = "Yandex Maps"
    }
}
