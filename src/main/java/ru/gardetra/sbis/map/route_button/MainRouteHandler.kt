/*
 * Keeps one RouteButton per transport type and drives them with route results, while passing
 * drawing, line-style and calculation-state callbacks on to the map. init must run first: it wires
 * the handler's own methods into each button as callbacks, so button events come back here. A
 * layout set before init is held in controlsLayout and applied once the buttons exist. showLoading
 * marks the available types as pending in waitingRoutes, and setRouteToMarker collects results
 * until none is pending before handing them all to the buttons. currentTransportType,
 * availableRouteTypeList and waitingRoutes are shared by all these paths.
 */
package ru.gardetra.sbis.map.route_button

import android.view.View
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Point
import java.util.EnumMap
import kotlinx.coroutines.Job
import ru.gardetra.sbis.map.controller.CalculateRouteAction
import ru.gardetra.sbis.map.entity.Route
import ru.gardetra.sbis.map.entity.SbisMapControlsLayout
import ru.gardetra.sbis.map.entity.SbisMapCoordinate
import ru.gardetra.sbis.map.entity.SbisMapLineAppearance
import ru.gardetra.sbis.map.entity.SbisMapRouteInfo
import ru.gardetra.sbis.map.entity.SbisMapRouteQuery
import ru.gardetra.sbis.map.entity.SbisMapRouteTransportType
import ru.gardetra.sbis.map.util.mappers.toColor
import ru.gardetra.sbis.map.util.mappers.toSource

/** Делегат, работающий с контролами в виде кнопок в главном блоке построения маршрута */
internal class MainRouteHandler {
    /**
     * Starts as BY_CAR and is changed only through setCurrentTransportType, which also recolors
     * the buttons.
     */
    var currentTransportType: SbisMapRouteTransportType = SbisMapRouteTransportType.BY_CAR
        private set

    private val routeButtonList: ArrayList<RouteButton> = arrayListOf()
    /**
     * Defaults to every enum constant; init passes this list back through setAvailableRoute so
     * that newly created buttons get their enabled state.
     */
    private var availableRouteTypeList: List<SbisMapRouteTransportType> = SbisMapRouteTransportType.values().toList()
    var coordinateList: List<SbisMapCoordinate>? = null
    private var drawFeatureCollection: ((sourceId: String, FeatureCollection) -> Unit)? = null
    private var updateLayerProperties:
            ((
                routeInfo: SbisMapRouteInfo,
                sourceId: String,
                color: Int?,
                width: Float?,
                dashPattern: Array<Float>?
            ) -> Unit)? = null
    private var updateCalculateState: ((state: CalculateRouteAction.State) -> Unit)? = null
    private var isNoNetwork: (() -> Boolean)? = null
    private var routeLineAppearances: ((SbisMapRouteTransportType) -> SbisMapLineAppearance)? = null

    private var controlsLayout: SbisMapControlsLayout? = null
    /**
     * A key with a null value means the route for that type is still awaited; filled by
     * showLoading and emptied by hideRouteButtons.
     */
    private val waitingRoutes: EnumMap<SbisMapRouteTransportType, Pair<Route, SbisMapRouteInfo>?> =
        EnumMap(SbisMapRouteTransportType::class.java)
    /**
     * True from showLoading until setRouteToMarker has delivered a complete batch of awaited
     * routes.
     */
    private var primaryWaitingRoutes = false

    /**
     * Switches only when a button for the type exists and it is not already current; unlike
     * updateCurrentRouteType it neither checks availability nor hides the shown routes.
     */
    internal fun changeRouteType(type: SbisMapRouteTransportType) = routeButtonList.filter { it.transportType == type }
        .forEach { button ->
            if (currentTransportType != button.transportType) {
                setCurrentTransportType(button.transportType)
            }
        }

    internal fun clickRouteButton(type: SbisMapRouteTransportType, time: Long) {
        // Computed before any button changes state: true when no button reports a positive route
        // time, e.g. times 0 and -1 give a count of 0.
        val allRoutesUnsuccessful = routeButtonList.map { it.routeTime() }.count { it > 0 } == 0

        // Сначала меняем состояние неактивных кнопок
        routeButtonList.filter { it.transportType != type }
            .forEach { it.inactive() }

        // Затем активной на которую нажали
        routeButtonList.filter { it.transportType == type }
            // Определяем состояние ошибки маршрута, если она есть
            .forEach { button ->
                button.click()

                // Checked in priority order: no network, then no route for any type, then a
                // negative time for this type only; a null result leaves the calculation state
                // untouched.
                when {
                    isNoNetwork?.invoke() ?: false -> CalculateRouteAction.State.NETWORK_ERROR
                    allRoutesUnsuccessful -> CalculateRouteAction.State.ROUTE_NOT_FOUND
                    time < 0 -> CalculateRouteAction.State.ROUTE_NOT_FOUND_CHECK_ANOTHER
                    else -> null
                }?.let {
                    updateCalculateState?.invoke(it)
                }
            }
    }

    internal fun drawRoute(type: SbisMapRouteTransportType, collection: FeatureCollection) {
        // The source id comes from the type, and onStartDrawRoute builds the same id, so its layer
        // properties apply to this drawn collection.
        drawFeatureCollection?.invoke(type.toSource().toString(), collection)
    }

    internal fun onStartDrawRoute(routeInfo: SbisMapRouteInfo, type: SbisMapRouteTransportType) {
        // Because this when is used as a value without an else branch, the enum has exactly these
        // two constants; adding one requires a new default here.
        val defaultLineAppearance = when (type) {
            SbisMapRouteTransportType.BY_CAR -> { // При построении маршрута на авто
                SbisMapLineAppearance(
                    color = type.toColor(),
                    width = 2.7f,
                    dashPattern = listOf(1f, 0f)
                )
            }
            SbisMapRouteTransportType.ON_FOOT -> { // При построении маршрута пешком
                SbisMapLineAppearance(
                    color = type.toColor(),
                    width = 3.2f,
                    dashPattern = listOf(0f, 2f)
                )
            }
        }
        // Each of color, width and dash pattern falls back to the default separately; with no
        // custom function a car route gets type.toColor(), width 2.7f and dash pattern [1, 0].
        val customLineAppearance = routeLineAppearances?.invoke(type)
        updateLayerProperties?.invoke(routeInfo,
                                      type.toSource().toString(),
                                      customLineAppearance?.color ?: defaultLineAppearance.color,
                                      customLineAppearance?.width ?: defaultLineAppearance.width,
                                      customLineAppearance?.dashPattern?.toTypedArray()
                                          ?: defaultLineAppearance.dashPattern?.toTypedArray()!!)
    }

    /**
     * Обновляет интерфейс и текущий выбранный тип маршрута
     * @param currentTransportType Текущий тип маршрута
     */
    private fun setCurrentTransportType(currentTransportType: SbisMapRouteTransportType) {
        // Every button is recolored, and only the one matching the new type is highlighted, before
        // the type is stored.
        routeButtonList.forEach {
            it.changeButtonColor(it.transportType == currentTransportType)
        }
        this.currentTransportType = currentTransportType
    }

    /**
     * Устанавливает машруты для каждой из кнопок главного блока
     * @param route Объект маршрута
     * @param query Запрос на построение маршрута
     * @param recalculateAvailableTypes Перед этим заменить доступные типы всех маршрутов
     */
    fun setRouteToMarker(route: Route, query: SbisMapRouteQuery, recalculateAvailableTypes: Boolean) {
        // The route time is narrowed to Int for the route info.
        val options = SbisMapRouteInfo(query, route.time.toInt(), route.distance)
        // Results are batched only while a loading batch is active and ON_FOOT is among the
        // awaited types; otherwise each result goes straight to its button.
        if (primaryWaitingRoutes && waitingRoutes.containsKey(SbisMapRouteTransportType.ON_FOOT)) {
            // The result is stored under the query's type even if that type was not marked as
            // awaited.
            waitingRoutes[query.transportType] = route to options
            // Any remaining null means another type has not answered yet, so delivery waits for a
            // later call.
            val hasNotLoadedYetRoute =
                waitingRoutes.isNotEmpty() && waitingRoutes.values.any { it == null }
            if (hasNotLoadedYetRoute) return
            // Все маршруты получены, передаём их кнопкам
            waitingRoutes[SbisMapRouteTransportType.ON_FOOT]?.let {
                waitingRoutes.forEach { entry ->
                    val waitingRoute = entry.value!!
                    val waitingRouteMarker = waitingRoute.first
                    val waitingRouteInfo = waitingRoute.second
                    val routeButton = routeButtonList.firstOrNull { it.transportType == entry.key }
                    // Each button learns whether it is the current type, so only that one shows
                    // its route as selected.
                    routeButton?.setRoute(waitingRouteMarker,
                                          currentTransportType == entry.key,
                                          waitingRouteInfo,
                                          recalculateAvailableTypes)
                }
            }
            // If every stored route equals a default Route(), no type found a route and the whole
            // calculation is reported as not found.
            if (waitingRoutes.all { it.value!!.first == Route() }) {
                updateCalculateState?.invoke(CalculateRouteAction.State.ROUTE_NOT_FOUND)
            }
            // waitingRoutes is not cleared here; it is emptied by hideRouteButtons or overwritten
            // by the next showLoading.
            primaryWaitingRoutes = false
        }
        else {
            // A result for a type without a button is dropped.
            routeButtonList.firstOrNull { it.transportType == query.transportType }
                ?.setRoute(route,
                           currentTransportType == query.transportType,
                           options,
                           recalculateAvailableTypes)
        }
    }

    /**
     * The Job is handed to the matching button; with no such button it is ignored.
     */
    fun setCalculationRouteJob(type: SbisMapRouteTransportType, calculationRouteJob: Job) {
        routeButtonList.firstOrNull { it.transportType == type }
            ?.setCalculationRouteJob(calculationRouteJob)
    }

    fun updateCurrentRouteType(type: SbisMapRouteTransportType) {
        // Если тип маршрута недоступен, игнорируем запрос на его установку
        if (!availableRouteTypeList.contains(type)) return
        // Если тип маршрута изменился, нужно и очистить старый маршрут
        if (type != currentTransportType) {
            // Hiding also drops custom line appearances and any awaited routes before the new type
            // is applied.
            hideRouteButtons()
        }
        // устанавливаем выбранный маршрут
        setCurrentTransportType(type)
    }

    /** Устанавливает в контролы маршрута информацию о расположении блоков */
    fun setControlsLayout(controlsLayout: SbisMapControlsLayout) {
        // Если кнопки еще не проинициализировались, сохраняем расположение до инициализации
        if (routeButtonList.isEmpty()) this.controlsLayout = controlsLayout
        else {
            // Once buttons exist the layout goes to each of them and the stored copy is discarded,
            // so init will not apply it again.
            routeButtonList.forEach { it.setControlsLayout(controlsLayout) }
            this.controlsLayout = null
        }
    }

    fun setCustomRouteLineAppearances(
        routeLineAppearances: ((SbisMapRouteTransportType) -> SbisMapLineAppearance)?,
    ) {
        this.routeLineAppearances = routeLineAppearances
    }

    /** Убираем все значения расстояний до точки, делаем их неактивными */
    fun hideRouteButtons() {
        // Clearing the custom appearances makes the next drawn route use the per-type defaults.
        setCustomRouteLineAppearances(null)
        waitingRoutes.clear()
        routeButtonList.forEach { it.hideButton() }
    }

    /** Отображаем, что ожидаем результат построения маршрута */
    fun showLoading() {
        // With no available types nothing is marked as awaited and the buttons keep their state.
        if (availableRouteTypeList.isNotEmpty()) {
            primaryWaitingRoutes = true
            // Only available types are awaited, so a missing result for an unavailable type cannot
            // block the batch.
            availableRouteTypeList.forEach { waitingRoutes[it] = null }
            routeButtonList.forEach { it.showLoading(currentTransportType) }
        }
    }

    /**
     * Отображаем, что маршрут недоступен
     * На все кнопки главного блока настраиваем ошибкой
     */
    fun showError() {
        if (availableRouteTypeList.isNotEmpty()) {
            routeButtonList.forEach {
                // A Route built with these arguments marks every button as failed, with no route
                // info and no recalculation of available types.
                it.setRoute(Route(null, 0, 0f, true),
                            currentTransportType == it.transportType,
                            null,
                            false)
            }
        }
    }

    /** Очищает кнопки и сбрасывает обработчики */
    fun clear() {
        // Buttons are cleared and then dropped; routeLineAppearances, controlsLayout and the
        // current type are left as they are, so init can be called again.
        routeButtonList.forEach { it.clear() }
        routeButtonList.clear()
        drawFeatureCollection = null
        updateLayerProperties = null
        updateCalculateState = null
        isNoNetwork = null
    }

    /**
     * @param shouldShowCallouts Флаг на отображение всплывающих сообщений с продолжительностью маршрута
     */
    fun setShouldShowCallouts(shouldShowCallouts: Boolean) {
        routeButtonList.forEach { it.setShouldShowCallouts(shouldShowCallouts) }
    }

    /**
     * Установить видимость кнопкам progress'ам, которые появляются когда идет расчет маршрута.
     * @param shouldShowProgressAnimation Флаг на видимость progress'ов
     */
    fun setShouldShowProgressAnimation(shouldShowProgressAnimation: Boolean) {
        routeButtonList.forEach { it.setShouldShowProgressAnimation(shouldShowProgressAnimation) }
    }

    /**
     * Calling init again without clear appends another set of buttons to routeButtonList.
     */
    fun init(
        buttons: Map<SbisMapRouteTransportType, Pair<View, View>>,
        drawFeatureCollection: (sourceId: String, collection: FeatureCollection) -> Unit,
        onPointsChanged: (List<Point>, Boolean) -> Unit,
        updateLayerProperties: (routeInfo: SbisMapRouteInfo,
                                sourceId: String,
                                color: Int?,
                                width: Float?,
                                dashPattern: Array<Float>?) -> Unit,
        onCalloutChanged: (routeInfo: SbisMapRouteInfo,
                           shouldTransitTypeChanged: Boolean,
                           clickPoint: Point?,
                           selectedType: Int?,
                           isBottomSheetExpanded: Boolean) -> Unit,
        onRouteInfo: (routeInfo: SbisMapRouteInfo) -> Unit,
        updateCalculateState: (state: CalculateRouteAction.State) -> Unit,
        isNoNetwork: () -> Boolean,
        onTransportTypeSelected: (SbisMapRouteTransportType) -> Unit,
    ) {
        this.drawFeatureCollection = drawFeatureCollection
        this.updateLayerProperties = updateLayerProperties
        this.updateCalculateState = updateCalculateState
        this.isNoNetwork = isNoNetwork

        // Сохраняем кнопки главного блока, инициализируем их
        buttons.forEach { (type, button) ->
            val routeButton = RouteButton(text = button.first,
                                          imgText = button.second,
                                          transportType = type,
                                          drawFeatureCollection = ::drawRoute,
                                          startDrawRoute = ::onStartDrawRoute,
                                          changeRouteType = ::changeRouteType,
                                          onPointsChanged = onPointsChanged,
                                          clickRouteButton = ::clickRouteButton,
                                          onCalloutChanged = onCalloutChanged,
                                          onRouteInfo = onRouteInfo,
                                          onTransportTypeSelected = onTransportTypeSelected,
                                          isFirstInitialized = type == currentTransportType)
            routeButtonList.add(routeButton)
        }
        // Re-applying the list enables or disables the new buttons and makes the first available
        // type current.
        setAvailableRoute(availableRouteTypeList)
        // A layout received before the buttons existed is applied now; setControlsLayout itself
        // already resets the field.
        controlsLayout?.let {
            // Заверашем настройку кнопок
            setControlsLayout(it)
            controlsLayout = null
        }
    }

    /** Выбор доступных типов маршрута для текущей карты */
    fun setAvailableRoute(availableRouteTypeList: List<SbisMapRouteTransportType>) {
        // Routes and awaited results are hidden before the list is replaced; with an empty list
        // the current type stays unchanged.
        hideRouteButtons()
        this.availableRouteTypeList = availableRouteTypeList
        availableRouteTypeList.firstOrNull()?.apply { updateCurrentRouteType(this) }
        routeButtonList.forEach {
            // Buttons whose type is not in the new list are disabled.
            it.setEnable(this.availableRouteTypeList.contains(it.transportType))
        }
    }
}
