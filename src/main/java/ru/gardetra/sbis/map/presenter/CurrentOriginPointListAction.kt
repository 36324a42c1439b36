package ru.gardetra.sbis.map.presenter

import com.mapbox.mapboxsdk.geometry.LatLngBounds

import ru.gardetra.sbis.map.entity.SbisMapBasePoint
import ru.gardetra.sbis.map.entity.SbisMapCoordinate
import ru.gardetra.sbis.map.entity.SbisMapPosition

/**
 * Интерфейс, описывающий действия с внутренними точками карты
 */
interface CurrentOriginPointListAction {

    /**
     * Установить список внутренних точек.
     * Возвращает true, если список изменился.
     */
    fun setCurrentPointList(currentOriginPointList: List<SbisMapBasePoint>): Boolean

    /**
     * Вычислить положение камеры на основании массива внутренних точек, прошедших фильтр [filter]
     */
    fun calculateVisiblePosition(filter: (SbisMapBasePoint) -> Boolean): SbisMapPosition?

    /**
     * Получить количество внутренних точек, которые находятся в пределах видимой области камеры [bounds],
     * и прошедших фильтр [filter]
     */
    fun countVisiblePoints(bounds: LatLngBounds, filter: (SbisMapBasePoint) -> Boolean): Int

    /**
     * Получить точку с координатой [coordinate]
     */
    fun getPoint(coordinate: SbisMapCoordinate): SbisMapBasePoint?
}
