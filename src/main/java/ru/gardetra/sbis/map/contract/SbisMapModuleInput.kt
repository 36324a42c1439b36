package ru.gardetra.sbis.map.contract

import java.io.IOException
import java.util.UUID
import ru.gardetra.sbis.map.entity.SbisMapArea
import ru.gardetra.sbis.map.entity.SbisMapBasePoint
import ru.gardetra.sbis.map.entity.SbisMapControlsLayout
import ru.gardetra.sbis.map.entity.SbisMapCoordinate
import ru.gardetra.sbis.map.entity.SbisMapInsets
import ru.gardetra.sbis.map.entity.SbisMapMainRouteDrawingParams
import ru.gardetra.sbis.map.entity.SbisMapPointSelectionParams
import ru.gardetra.sbis.map.entity.SbisMapPointsClusteringMode
import ru.gardetra.sbis.map.entity.SbisMapPosition
import ru.gardetra.sbis.map.entity.SbisMapPositionInfo
import ru.gardetra.sbis.map.entity.SbisMapRouteDrawingMode
import ru.gardetra.sbis.map.entity.SbisMapRouteQuery
import ru.gardetra.sbis.map.entity.SbisMapSecondaryRouteDrawingParams
import ru.gardetra.sbis.map.entity.SbisMapZoomLevel

/**
 * Settings and commands applied to the map module. Events flow back the other way through
 * SbisMapModuleOutput.
 */
interface SbisMapModuleInput {

    /**
     * Выбранное в данный момент преставление точки для отрисовки
     * В зависимости от реализации действий пользователя по взаимодействию с точкой
     * это отображение может измениться.
     */
    var pointSelectionParams: SbisMapPointSelectionParams

    /**
     * Режим отрисовки маршрута
     * Определяет поведение маршрутной подложки в двух случаях:
     *  - После старта навигации
     *  - При влете в текущий маршрут
     * @see SbisMapRouteDrawingMode
     */
    var routeDrawingMode: SbisMapRouteDrawingMode

    /**
     * Параметры отображения текущего местоположения на карте
     */
    var showsUserLocation: Boolean

    /**
     * Возможность навигации на данными системы GPS
     */
    var isNavigationModeEnable: Boolean

    /**
     * Запрос доступа к геоданным устройства для точечных операций
     * При включении данной опции, модуль самостоятельно запросит доступ к
     * геоданным устройства после нажатия на одну из кнопок модуля (текущее
     * местоположение и построение маршрута).
     * При отключении данной опции - доступ необходимо запросить самостоятельно,
     * для корректной работы данных кнопок.
     */
    var shouldRequestLocationAccessForMarker: Boolean

    /**
     * Режим кластеризации точек
     * @see SbisMapPointsClusteringMode
     * Определяет поведение модуля в части кластеризации точек на карте
     */
    var pointsClusteringMode: SbisMapPointsClusteringMode

    /**
     * Определяет поведение блока правых кнопок при нехватки на экране
     */
    var hideRightButtonsBlockWhenSpaceIsLimited: Boolean

    /**
     * Определяет отображения блока правых кнопок, отображаемых в начале работы
     * Блок состоит из кнопок:
     * - Запуск стрельбы
     * - Показать все точки
     * - Переключиться во внешнюю навигацию
     * - Текущее местоположение
     */
    var initialRightButtonsBlockVisibility: Boolean

    /**
     * Текущий набор отображаемых на экране viewport-кнопок
     */
    var controlsLayout: SbisMapControlsLayout

    /**
     * Начальное положение карты.
     * Определяет положение карты на начальном этапе загрузки данных
     */
    var initialMapPosition: SbisMapPosition

    /**
     * Определяет видимость кнопки текущего местоположения
     */
    var isCurrentLocationButtonDisplayed: Boolean

    /**
     * Устанавливает возможность отображения системных кнопок во внешней навигации
     */
    var isExternalNavAppButtonDisplayedWhenPointSelected: Boolean

    /**
     * Определяет отображать ли текущее местоположение, если ни одной точки
     * не отображено на карте
     */
    var showLocationWithoutPoints: Boolean

    /**
     * Takes the whole point list in one call rather than adding or removing single points.
     */
    fun setPoints(points: List<SbisMapBasePoint>)

    /**
     * The animated flag only controls how the change is shown. Visibility ends up as isVisible
     * either way.
     */
    fun setRightButtonsBlockVisibility(isVisible: Boolean, animated: Boolean)


    /**
     * Returns a nullable result, so callers must handle getting no position for the given area.
     */
    fun getCurrentMapPosition(areaForReading: SbisMapArea): SbisMapPositionInfo?

    fun move(position: SbisMapPosition, areaForMoving: SbisMapInsets?, animated: Boolean)

    /**
     * Устанавливает минимальный zoom
     * @param zoomLevel Значение zoom для поиска
     */
    fun setMinZoomLevel(zoomLevel: SbisMapZoomLevel)

    /**
     * Устанавливает максимальный zoom
     * @param zoomLevel Значение zoom для поиска
     */
    fun setMaxZoomLevel(zoomLevel: SbisMapZoomLevel)

    /**
     * Установка отступа блока правых кнопок
     * @param x Необходимый X
     * @param y Необходимый Y
     * @param animated Нужно ли анимировать движение блоков
     */
    fun setRightButtonsBlockPosition(x: Double, y: Double?, animated: Boolean)

    /**
     * Определяет область в которой находиться правая нижняя кнопка
     * @param isVisible Находится ли правая нижняя кнопка в видимой области
     * Определяет возможность скрытия кнопки в зависимости от условия
     * isVisible нам нужно по крайней мере хотя бы часть кнопки или не более, но обязательно не вся,
     * для того чтобы модуль мог управлять видимостью.
     */
    fun setBottomRightButtonArea(isVisible: Boolean)

    /**
     * Установка нижней правой кнопки в необходимые координаты
     * @param x Необходимый X
     * @param y Необходимый Y
     * @param animated Нужно ли анимировать движение блоков
     */
    fun setBottomRightButtonPosition(x: Double, y: Double, animated: Boolean)

    /**
     * Определяет видимость кнопок транспорта в верхней части
     * @param isVisible Видимость кнопок
     * Определяет возможность скрытия кнопок в зависимости от условия
     * isVisible нам нужно по крайней мере хотя бы часть кнопки или не более, но обязательно не вся,
     * для того чтобы модуль мог управлять видимостью.
     */
    fun showTopTransportButtons(isVisible: Boolean)

    /**
     * Скрытие верхних правых кнопок с анимацией
     * Для возвращения кнопок на экран, под контролем модуля,
     * необходимо снова вызвать метод после скрытия
     * @param isHidden Скрыта ли кнопка в данный момент
     */
    fun hideTopTransportButtons(isHidden: Boolean)

    /**
     * Установка отступа верхних правых кнопок
     * @param x Необходимый X
     * @param y Необходимый Y
     * @param animated Нужно ли анимировать движение блоков
     */
    fun setTransportTypeTopButtonsPosition(x: Double, y: Double, animated: Boolean)

    /**
     * Unlike setRightButtonsBlockPosition, both coordinates are required here, and y cannot be
     * null.
     */
    fun setCopyrightPosition(x: Double, y: Double, animated: Boolean)

    @Throws(IOException::class)
    /**
     * Установить динамическую точку.
     * Будет отображена на карте с учетом динамической подложки.
     * @param point Информация о точке
     */
    fun setDynamicPoint(point: SbisMapBasePoint)

    /**
     * Анимация динамической точки по заданным координатам
     * Анимирует динамическую точку по переданым координатам, при этом анимация динамической подложки игнорируется
     * @param coordinates Координаты анимации
     */
    fun animateDynamicPoints(coordinates: List<SbisMapCoordinate>)

    /**
     * Анимация динамической точки на выбранной из списка маршруте
     * В списке маршрутов, при повторном запросе маршрута, происходит замена записи с предыдущим маршрутом на новый маршрут.
     * При наличии динамической подложки останавливает анимацию динамической подложки и переключается
     * в режим анимации по маршруту
     * @param routeUniqueIdentifier ключ маршрута, полученный из объекта SbisMapRouteQuery
     */
    fun animateDynamicRoute(routeUniqueIdentifier: String)

    /**
     * Удаление динамической точки.
     * Будет удалена с карты вместе с приданной ей динамической подложкой.
     */
    @Throws(IOException::class)
    fun removeDynamicPoint()

    /**
     * Takes no animated flag, unlike setContentAreaInsets.
     */
    fun setVisibleAreaInsets(insets: SbisMapInsets)

    /**
     * animated defaults to false, so Kotlin callers that omit it get an immediate change.
     * Overriding implementations inherit this default and cannot declare their own. Java callers
     * get no default and must always pass the flag.
     */
    fun setContentAreaInsets(insets: SbisMapInsets, animated: Boolean = false)

    /**
     * Делает видимыми  точки удовлетворяющие условию в центральной части карты, указанной в initialMapPosition
     * @param acceptanceCriteria Критерий при котором точка будет показана в центральной части карты
     */
    fun makePointsVisible(acceptanceCriteria: (point: SbisMapBasePoint) -> Boolean)

    /**
     * Определяет не закрыты ли отображенные точки
     * @param visibleArea Видимая область, по которой будет вычисляться видимость рамок точек
     * @param acceptanceCriteria Критерий при котором будет определятся видимость точки
     * @return количество отображенных и не закрытых точек
     */
    fun countVisiblePoints(visibleArea: SbisMapInsets, acceptanceCriteria: (point: SbisMapBasePoint) -> Boolean): Int

    /**
     * Построить маршрут на геокоординаты
     * @param coordinate геокоординаты
     */
    fun drawRouteInExternalApp(coordinate: SbisMapCoordinate)

    /**
     * Скрыть выбраную точку
     */
    fun deselectPoint()

    /**
     * Выбрать точку по геокоординатам
     * @param coordinate геокоординаты
     */
    fun selectPoint(coordinate: SbisMapCoordinate)

    /**
     * Отображает основной маршрут на карте
     * @param clearDrawnAreas Флаг использования границ отриосованых основных маршрутов
     * @param points координаты маршрута
     * @param mainRouteDrawingParams параметры отображения маршрута
     * @param routeId идентификатор маршрута
     */
    fun drawMainRoute(
        clearDrawnAreas: Boolean,
        points: List<SbisMapCoordinate>,
        mainRouteDrawingParams: SbisMapMainRouteDrawingParams,
        routeId: UUID? = null,
    )

    /**
     * Удаляет основной маршрут с карты
     */
    fun removeMainRoute()

    /**
     * Отображает второстепенный маршрут на карте
     * @param route параметры плагина роутинга, для получения маршрута
     * @param params параметры отображения маршрута на карте
     * @param drawnMainRouteAreaToAvoid Находящаяся рядом отрисованная область основного маршрута, от которой будет
     * строиться обход
     * @param secondaryRouteId идентификатор маршрута
     */
    fun drawSecondaryRoute(
        route: SbisMapRouteQuery,
        params: SbisMapSecondaryRouteDrawingParams,
        drawnMainRouteAreaToAvoid: SbisMapArea?,
        secondaryRouteId: UUID? = null,
    )

    /**
     * Удаляет второстепенный маршрут на карте
     * @param route параметры плагина роутинга на уничтожение маршрута
     */
    fun removeSecondaryRoute(route: SbisMapRouteQuery)

}
