/*
 * Stands in for the map module before a real map is attached, recording calls so they can be
 * replayed later. Replayable calls store their arguments in private fields and set a recall flag.
 * Calls that cannot wait only log an error and return a neutral value. The owner then calls each
 * recallFun method with a lambda that forwards to the real map. The lambda runs only while its
 * flag is set and gets the latest stored arguments, and the flag is cleared afterwards, so each
 * kind of call is replayed at most once and only its last version is kept.
 */
package ru.gardetra.sbis.map

import java.util.UUID

import ru.gardetra.sbis.map.contract.SbisMapModuleInput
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

import timber.log.Timber

/**
 * Кэш вызовов, сделанных до подключения карты.
 * Сохранённые вызовы повторяются через методы recallFun*.
 */
class SbisMapInitialCache : SbisMapModuleInput {


    /**
     * Logs at error level through Timber. Every method whose effect cannot be deferred calls this,
     * so misuse shows up in the log instead of throwing.
     */
    private fun warning() {
        Timber.e("Неверная работа с начальным кэшем карты")
    }


    override var initialMapPosition: SbisMapPosition by DeprecatedCacheProperty(
        SbisMapPosition.Point(SbisMapCoordinate(0.0, 0.0), SbisMapZoomLevel.BIG_CITY)
    )
    override var initialRightButtonsBlockVisibility: Boolean by DeprecatedCacheProperty(false)
    override var showLocationWithoutPoints: Boolean by DeprecatedCacheProperty(false)

    /** Флаг признака, что режим GPS-навигации включен.
     **/
    override var isNavigationModeEnable: Boolean by DeprecatedCacheProperty(false)

    /**
     * Показать текущее местоположение.
     * ИСТИНА, если показать метку текущего местоположения.
     **/
    override var showsUserLocation: Boolean by DeprecatedCacheProperty(false)

    override var isCurrentLocationButtonDisplayed: Boolean by DeprecatedCacheProperty(false)

    /**
     * Отобразить кнопку в попапе маркера для запуска внешнего приложения для прокладки маршрута.
     */
    override var isExternalNavAppButtonDisplayedWhenPointSelected: Boolean by DeprecatedCacheProperty(false)


    /**
     *  Возможность скрывать правые кнопки на маленьких экранах
     **/
    override var hideRightButtonsBlockWhenSpaceIsLimited: Boolean by DeprecatedCacheProperty(true)

    /**
     * Запросить разрешение доступа к определению местоположения при нажатии на маркер текущего местоположения.
     * ИСТИНА, если требовать разрешение доступа к определению местоположения
     **/
    override var shouldRequestLocationAccessForMarker: Boolean by DeprecatedCacheProperty(false)

    /**
     * Параметры выбора точки на карте.
     */
    override var pointSelectionParams: SbisMapPointSelectionParams by DeprecatedCacheProperty(SbisMapPointSelectionParams())

    /**
     * Использование группировки точек на карте.
     **/
    override var pointsClusteringMode: SbisMapPointsClusteringMode by DeprecatedCacheProperty(SbisMapPointsClusteringMode.Disabled)

    /**
     * Режим отображения маршрутов
     */
    override var routeDrawingMode: SbisMapRouteDrawingMode by DeprecatedCacheProperty(SbisMapRouteDrawingMode.Disable)

    /**
     * A plain stored field, unlike the delegated properties above. Any assignment, even of the
     * same REGULAR value, sets reassignControlsLayout, which lets the owner tell an explicit
     * assignment from the untouched default.
     */
    override var controlsLayout = SbisMapControlsLayout.REGULAR
        set(value) {
            reassignControlsLayout = true
            field = value
        }

    /**
     * Public and never cleared inside this class; resetting it is left to whoever reads it.
     */
    var reassignControlsLayout: Boolean = false

    /**
     * Overwrites any earlier pending main route and marks it for replay. The first three stored
     * values are set here together with the flag, which is what the non-null assertions in
     * recallFunDrawMainRoute rely on.
     */
    override fun drawMainRoute(
        startsFromCurrentLocation: Boolean,
        destinationPoints: List<SbisMapCoordinate>,
        drawingParams: SbisMapMainRouteDrawingParams,
        objectUUID: UUID?
    ) {
        drawMainRouteStartsFromCurrentLocation = startsFromCurrentLocation
        this.drawMainRouteDestinationPoints = destinationPoints
        this.drawMainRouteParams = drawingParams
        this.drawMainRouteObjectUUID = objectUUID
        recallDrawMainRoute = true
    }

    /**
     * Only cancels a pending replay. The stored arguments stay, but they are ignored while the
     * flag is false, and calling this with nothing pending changes nothing.
     */
    override fun removeMainRoute() {
        if (recallDrawMainRoute) recallDrawMainRoute = false
    }

    /**
     * Only one secondary route is held, so drawing query q2 after q1 discards q1. Area and
     * objectUUID are stored even when null.
     */
    override fun drawSecondaryRoute(
        query: SbisMapRouteQuery,
        params: SbisMapSecondaryRouteDrawingParams,
        area: SbisMapArea?,
        objectUUID: UUID?
    ) {
        this.drawSecondaryRouteQuery = query
        this.drawSecondaryRouteParams = params
        this.drawSecondaryRouteArea = area
        this.drawSecondaryRouteObjectUUID = objectUUID
        recallDrawSecondaryRoute = true
    }

    /**
     * Cancels only when the pending route was stored with a query equal to this one. For example,
     * drawSecondaryRoute(q1) followed by removeSecondaryRoute(q2) keeps q1 pending.
     */
    override fun removeSecondaryRoute(query: SbisMapRouteQuery) {
        if (recallDrawSecondaryRoute && this.drawSecondaryRouteQuery == query) recallDrawSecondaryRoute = false
    }

    /**
     * Handing off to an external app is not deferred; the call is logged and dropped.
     */
    override fun drawRouteInExternalApp(destinationPoint: SbisMapCoordinate) {
        warning()
    }

    // Флаги отложенных вызовов, которые нужно повторить после подключения карты
    private var recallDrawMainRoute = false

    private var recallDrawSecondaryRoute = false

    private var recallMove = false

    private var recallMakePointsVisible = false

    private var recallSetPoints = false

    private var recallSetContentAreaInsets = false

    private var recallSetVisibleAreaInsets = false

    private var recallSelectPoint = false

    /**
     * Stored arguments of the deferred calls, null until their call first happens. Each required
     * value is written in the same method that raises its flag.
     */
    private var drawMainRouteStartsFromCurrentLocation: Boolean? = null
    private var drawMainRouteDestinationPoints: List<SbisMapCoordinate>? = null
    private var drawMainRouteParams: SbisMapMainRouteDrawingParams? = null
    private var drawMainRouteObjectUUID: UUID? = null
    private var drawSecondaryRouteQuery: SbisMapRouteQuery? = null
    private var drawSecondaryRouteParams: SbisMapSecondaryRouteDrawingParams? = null
    private var drawSecondaryRouteArea: SbisMapArea? = null
    private var drawSecondaryRouteObjectUUID: UUID? = null
    private var movePosition: SbisMapPosition? = null
    private var moveInsets: SbisMapInsets? = null
    private var moveAnimated: Boolean? = null
    private var setPointsPointList: List<SbisMapBasePoint>? = null
    private var setContentAreaInsetsInsets: SbisMapInsets? = null
    private var setContentAreaInsetsIgnoreVisibleArea: Boolean? = null
    /**
     * Keeps the predicate itself. It is evaluated only when the replayed makePointsVisible runs on
     * the real map.
     */
    private var makePointsVisibleShouldMakeVisible: ((SbisMapBasePoint) -> Boolean)? = null
    private var setVisibleAreaInsetsInsets: SbisMapInsets? = null
    private var selectPointCoordinate: SbisMapCoordinate? = null

    /**
     * Dynamic points are not cached; all three dynamic point calls are logged and lost.
     */
    override fun setDynamicPoint(point: SbisMapBasePoint) {
        warning()
    }

    override fun removeDynamicPoint() {
        warning()
    }

    override fun animateDynamicPoints(path: List<SbisMapCoordinate>) {
        warning()
    }


    override fun setBottomRightButtonArea(isVisible: Boolean) {
        warning()
    }

    override fun setBottomRightButtonPosition(x: Double, y: Double, animated: Boolean) {
        warning()
    }

    override fun setCopyrightPosition(x: Double, y: Double, animated: Boolean) {
        warning()
    }

    override fun setMinZoomLevel(zoomLevel: SbisMapZoomLevel) {
        warning()
    }

    override fun setMaxZoomLevel(zoomLevel: SbisMapZoomLevel) {
        warning()
    }

    /**
     * With no map there is no position to report, so callers get null after the log entry.
     */
    override fun getCurrentMapPosition(area: SbisMapArea): SbisMapPositionInfo? {
        warning()
        return null
    }

    /**
     * Reports zero visible points regardless of insets or predicate.
     */
    override fun countVisiblePoints(insets: SbisMapInsets, predicate: (SbisMapBasePoint) -> Boolean): Int {
        warning()
        return 0
    }

    override fun animateDynamicRoute(routeId: String) {
        warning()
    }

    /**
     * A later selection replaces the earlier coordinate instead of queuing both.
     */
    override fun selectPoint(coordinate: SbisMapCoordinate) {
        selectPointCoordinate = coordinate
        recallSelectPoint = true
    }

    /**
     * Cancels a pending selection only; it does not clear the stored coordinate.
     */
    override fun deselectPoint() {
        if (recallSelectPoint) {
            recallSelectPoint = false
        }
    }

    /**
     * Повторяет отложенный вызов [drawMainRoute], если он был.
     **/
    fun recallFunDrawMainRoute(body: (Boolean, List<SbisMapCoordinate>, SbisMapMainRouteDrawingParams, UUID?) -> Unit) {
        // The flag is cleared only after body returns, so if body throws, the flag stays set and
        // the next call replays again.
        if (recallDrawMainRoute) {
            body(
                drawMainRouteStartsFromCurrentLocation!!,
                drawMainRouteDestinationPoints!!,
                drawMainRouteParams!!,
                drawMainRouteObjectUUID
            )
            recallDrawMainRoute = false
        }
    }

    /**
     * Повторяет отложенный вызов [drawSecondaryRoute], если он был.
     **/
    fun recallFunDrawSecondaryRoute(body: (SbisMapRouteQuery, SbisMapSecondaryRouteDrawingParams, SbisMapArea?, UUID?) -> Unit) {
        if (recallDrawSecondaryRoute) {
            // Area and objectUUID are passed through as stored and may be null.
            body(drawSecondaryRouteQuery!!, drawSecondaryRouteParams!!, drawSecondaryRouteArea, drawSecondaryRouteObjectUUID)
            recallDrawSecondaryRoute = false
        }
    }

    fun recallFunMove(body: (SbisMapPosition, SbisMapInsets?, Boolean) -> Unit) {
        if (recallMove) {
            // Insets may be null as passed to move; position and animated were always set by move
            // before the flag went up.
            body(movePosition!!, moveInsets, moveAnimated!!)
            recallMove = false
        }
    }

    fun recallFunMakePointsVisible(body: ((SbisMapBasePoint) -> Boolean) -> Unit) {
        if (recallMakePointsVisible) {
            // Hands over the stored predicate unchanged for the real map to apply to its points.
            body(makePointsVisibleShouldMakeVisible!!)
            recallMakePointsVisible = false
        }
    }

    fun recallFunSetPoints(body: (List<SbisMapBasePoint>) -> Unit) {
        if (recallSetPoints) {
            // Replays the last list given to setPoints; earlier lists are not merged.
            body(setPointsPointList!!)
            recallSetPoints = false
        }
    }

    fun recallFunSetContentAreaInsets(body: (SbisMapInsets, Boolean) -> Unit) {
        if (recallSetContentAreaInsets) {
            // Both values come from the same setContentAreaInsets call.
            body(setContentAreaInsetsInsets!!, setContentAreaInsetsIgnoreVisibleArea!!)
            recallSetContentAreaInsets = false
        }
    }

    fun recallFunSetVisibleAreaInsets(body: (SbisMapInsets) -> Unit) {
        if (recallSetVisibleAreaInsets) {
            body(setVisibleAreaInsetsInsets!!)
            recallSetVisibleAreaInsets = false
        }
    }

    fun recallFunSelectPoint(body: (SbisMapCoordinate) -> Unit) {
        if (recallSelectPoint) {
            // Replays only the most recent selection, provided deselectPoint did not cancel it.
            body(selectPointCoordinate!!)
            recallSelectPoint = false
        }
    }

    /**
     * Transport button and right-hand block placement are not deferred; these calls only log.
     */
    override fun setTransportTypeTopButtonsPosition(x: Double, y: Double, animated: Boolean) {
        warning()
    }

    override fun setRightButtonsBlockVisibility(visible: Boolean, animated: Boolean) {
        warning()
    }

    override fun setRightButtonsBlockPosition(x: Double, y: Double?, animated: Boolean) {
        warning()
    }

    /**
     * Replaces any pending point list and marks it for replay.
     */
    override fun setPoints(pointList: List<SbisMapBasePoint>) {
        setPointsPointList = pointList
        recallSetPoints = true
    }

    /**
     * Stores both arguments together so the replay passes them as one matching pair.
     */
    override fun setContentAreaInsets(insets: SbisMapInsets, ignoreVisibleArea: Boolean) {
        setContentAreaInsetsInsets = insets
        setContentAreaInsetsIgnoreVisibleArea = ignoreVisibleArea
        recallSetContentAreaInsets = true
    }

    override fun setVisibleAreaInsets(insets: SbisMapInsets) {
        setVisibleAreaInsetsInsets = insets
        recallSetVisibleAreaInsets = true
    }

    override fun hideTopTransportButtons(animated: Boolean) {
        warning()
    }

    override fun showTopTransportButtons(animated: Boolean) {
        warning()
    }

    /**
     * The predicate is kept as a reference and is not called here.
     */
    override fun makePointsVisible(shouldMakeVisible: (SbisMapBasePoint) -> Boolean) {
        makePointsVisibleShouldMakeVisible = shouldMakeVisible
        recallMakePointsVisible = true
    }

    /**
     * A later move replaces the earlier one, so only the final position, insets and animation flag
     * are replayed.
     */
    override fun move(position: SbisMapPosition, insets: SbisMapInsets?, animated: Boolean) {
        movePosition = position
        moveInsets = insets
        moveAnimated = animated
        recallMove = true
    }
}
