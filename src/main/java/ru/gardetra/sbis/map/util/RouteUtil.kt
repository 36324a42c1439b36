package ru.gardetra.sbis.map.util

import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import io.reactivex.Observable

/**
 * Набор вспомогательных методов для реализации отображения маршрута
 */
internal object RouteUtil {

    /** Количество промежуточных состояний рисуемой линии **/
    private const val NUMBER_OF_INTERVALS = 50

    /**
     * Анимация рисования линии на карте.
     * @param routeCoordinates координаты, по которым будет построена линия
     * @param drawRouteDurationMillis длительность анимации рисования
     */
    fun drawRouteObservable(routeCoordinates: List<Point>, drawRouteDurationMillis: Long = 2000): Observable<FeatureCollection> {
        // The emitting thread sleeps between steps and blocks for about drawRouteDurationMillis,
        // so it needs a background scheduler.
        return Observable.create { emitter ->
            val intervalDuration = drawRouteDurationMillis / NUMBER_OF_INTERVALS
            (1..NUMBER_OF_INTERVALS).forEach { process ->
                val coordinates: List<Point> = routeCoordinates.subList(0, routeCoordinates.size * process / NUMBER_OF_INTERVALS)
                // Step n shows the first size*n/50 points. For example, 120 points at step 10
                // gives 24. The final step shows the whole route.
                emitter.onNext(createFeatureCollection(coordinates))
                if (process != NUMBER_OF_INTERVALS) {
                    try {
                        // There is no pause after the final step. With the default 2000 ms, each
                        // pause lasts 40 ms.
                        Thread.sleep(intervalDuration)
                    } catch (ex: Exception) {
                        // An interrupted sleep ends the stream. tryOnError drops the error if the
                        // stream is already disposed.
                        emitter.tryOnError(ex)
                        return@create
                    }
                }
            }
            emitter.onComplete()
        }
    }

    /**
     * Поиск центральной точки маршрута
     * @param routeCoordinates координаты, по которым будет построена линия
     * @return центральная точка на линии
     */
    fun centerCoordinate(routeCoordinates: List<Point>): Point? {
        return if (routeCoordinates.isNullOrEmpty()) {
            null
        } else {
            // This is the middle by index, not by distance. With an even count it takes the upper
            // middle point, for example index 2 of 4.
            routeCoordinates[routeCoordinates.size / 2]
        }
    }

    /**
     * Создание коллекции, по которой будет построена линия.
     * @param list точки, по которым нужно будет построить линию
     * @return Коллекция для построения линии
     */
    fun createFeatureCollection(list: List<Point>): FeatureCollection {
        return FeatureCollection.fromFeature(Feature.fromGeometry(LineString.fromLngLats(list)))
    }
}
