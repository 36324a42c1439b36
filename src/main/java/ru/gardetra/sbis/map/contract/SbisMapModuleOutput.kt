package ru.gardetra.sbis.map.contract

import ru.gardetra.sbis.map.entity.SbisMapBasePoint
import ru.gardetra.sbis.map.entity.SbisMapCoordinate
import ru.gardetra.sbis.map.entity.SbisMapPositionChangeReason
import ru.gardetra.sbis.map.entity.SbisMapRouteFetchingError
import ru.gardetra.sbis.map.entity.SbisMapRouteInfo
import ru.gardetra.sbis.map.entity.SbisMapRouteQuery

/**
 * Способы взаимодействия модуля карты с взаимодействующим модулем
 */
interface SbisMapModuleOutput {

    /**
     * Сообщение о готовности карты
     * Используется для проброса определенной логики при взаимодейтвии с картой,
     * в случае когда ключевые элементы на карте отображены
     */
    fun onMapReady()

    /**
     * Возможность обработки созданного маршрута
     */
    fun onDrawRoute(info: SbisMapRouteInfo)

    /**
     * Возможность обработки скрытия данных маршрутной подложки
     */
    fun onHideRoute(info: SbisMapRouteInfo)

    /**
     * Возможность обработки события клика на карту
     * Позволяет перехватить данное действие, в случае неизменности поведения возвращается false
     * @param coordinate Координата клика
     * @return необходимость модуля самостоятельно обрабатывать клики (режим стрельбы и переключение инфрмации)
     */
    fun handleMapTap(coordinate: SbisMapCoordinate): Boolean

    /**
     * Обработка коллбэка нажатия на кнопку позиционирования карты на гео-координаты устройства
     */
    fun handleCurrentLocationButtonTap(): Boolean

    /**
     * Обработка коллбэка нажатия от карты на одну из точек
     * При помощи метода можно перехватить действие нажатия на точку
     * @return необходимость модуля самостоятельно обрабатывать клики (переключение информации по ней)
     */
    fun handlePointTap(point: SbisMapBasePoint): Boolean

    /**
     * Обработка коллбэка нажатия от карты на кластер точек
     * При помощи метода можно перехватить действие нажатия на точку
     * @return необходимость модуля самостоятельно обрабатывать клики (переключение информации по ним)
     */
    fun handleClusterTap(points: List<SbisMapBasePoint>): Boolean

    /**
     * Обработка коллбэка выбора точки
     */
    fun onSelectPoint(point: SbisMapBasePoint)

    /**
     * Обработка коллбэка скрытия информации по точке показываемой на карте
     */
    fun onDeselectPoint(point: SbisMapBasePoint)

    /**
     * isUserInteraction separates gesture-driven moves from programmatic ones. reason carries the
     * specific cause. This is called on every position change, so handlers should stay cheap.
     */
    fun onMapPositionChanged(isUserInteraction: Boolean, reason: SbisMapPositionChangeReason)

    /**
     * Returns a Boolean like the handle callbacks. SbisMapModuleSimpleOutput answers false, so
     * subclasses that do not override it report the error as unhandled.
     */
    fun showRouteFetchingError(error: SbisMapRouteFetchingError, route: SbisMapRouteQuery): Boolean
}
