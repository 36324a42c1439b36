/*
 * Wraps a points plugin so each map point has a design per state, and switches a point's pin
 * between its default and selected look as the selection changes. Configs are stored by point id
 * when points are created. Clicks from the wrapped plugin, selectPoint and deSelectAllPoints all
 * feed one replaying selection flow; its observer resets the previous point, highlights the new
 * one and publishes the result. Pins with URL icons are built first, then replaced through
 * updatePoint once the image loads, and selection observers start only in onViewCreated.
 */
package ru.gardetra.sbis.saby_map.plugins.design_points_plugin.impl

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapDesignPointConfig
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapDesignPointConfigSelector
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapDesignPointState
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapPoint
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapPointsPlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapSelectablePointsPlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SelectablePoint
import ru.gardetra.sbis.saby_map.plugins.api.plugins.mapDesignPointStateDefaultKey
import ru.gardetra.sbis.saby_map.plugins.api.plugins.mapDesignPointStateSelectedKey
import ru.gardetra.sbis.saby_map.plugins.design_points_plugin.api.PinRender
import ru.gardetra.sbis.saby_map.plugins.design_points_plugin.api.UrlImageLoader
import ru.gardetra.sbis.saby_map.plugins.design_points_plugin.impl.utils.withPrevious
import ru.gardetra.sbis.saby_map.plugins.impl.BasePlugin
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsPluginContext
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsViewPluginContext
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.utils.renderDiff

/**
 * Реализация плагина [MapSelectablePointsPlugin].
 */
internal class MapSelectablePointsPluginImpl(
    private val pointsPlugin: MapPointsPlugin,
    private val pinRender: PinRender,
    private val urlImageLoader: UrlImageLoader
): BasePlugin(), MapSelectablePointsPlugin {
    /**
     * Config selectors keyed by point id. Only points with an entry here change look on selection,
     * and the keys are the current set that setPoints diffs against.
     */
    private val pointsConfig = mutableMapOf<String, MapDesignPointConfigSelector>()
    /**
     * With no replay, a collector that subscribes after an emission never receives that value.
     */
    private val _pointSelectedFlow = MutableSharedFlow<MapPoint?>()
    private val urlImageLoadingHelper = PointUrlImageLoadingHelper(pinRender = pinRender, urlImageLoader = urlImageLoader)

    override val pointSelectedFlow: Flow<MapPoint?> = _pointSelectedFlow
    /**
     * Takes the second element of each withPrevious pair, the slot the selection observer treats
     * as the previously selected point.
     */
    override val pointDeSelectedFlow: Flow<MapPoint?> = pointSelectedFlow.withPrevious().map { it.second }
    override val pointsFlow: Flow<List<MapPoint>> = pointsPlugin.pointsFlow

    /**
     * Replay of one keeps the latest selection, so the observer started in onViewCreated still
     * gets a value emitted before it subscribed.
     */
    private val selectedPointFlow = MutableSharedFlow<MapPoint?>(replay = 1)

    /**
     * Инициализирует обсерверы для обработки выделения точек
     * @param viewContext - контекст отображения
     */
    private fun initSelectionObservers(viewContext: SabyMapsViewPluginContext) {
        with(viewContext) {
            launch {
                // Each click is pushed as the new selection, including a repeat of the same point;
                // repeats are filtered downstream.
                pointsPlugin.pointsClickedFlow.collectLatest { point ->
                    selectedPointFlow.emit(point)
                }
            }

            launch {
                // distinctUntilChanged drops repeats, so clicks A, A, B pass only A and B, and B
                // arrives paired with A.
                selectedPointFlow.distinctUntilChanged().withPrevious()
                    .collectLatest { (selected, prevSelected) ->
                        prevSelected?.let {
                            // Resets the old point before the new one is highlighted. Each call
                            // launches its own coroutine, so the two updates are only queued in
                            // this order.
                            setPointState(mapPoint = it, state = mapDesignPointStateDefaultKey)
                        }
                        selected?.let {
                            setPointState(mapPoint = it, state = mapDesignPointStateSelectedKey)
                        }

                        // Null is published as well, which happens after deSelectAllPoints.
                        _pointSelectedFlow.emit(selected)
                    }
            }
        }
    }

    /**
     * Запускает загрузку изображения, если иконка из конфигурации [config] имеет тип
     * [MapDesignPointConfig.Icon.Url]. Загруженные данные применяются к точке через [MapPointsPlugin.updatePoint].
     *
     * @param viewContext контекст отображения, на нём запускается процесс загрузки изображения
     * @param pointId идентификатор точки
     * @param geoPoint геоточка, используется при обновлении точки
     * @param config конфигурация состояния точки
     */
    private fun launchUrlImageLoadingIfNeeded(
        viewContext: SabyMapsViewPluginContext,
        pointId: String,
        geoPoint: SabyMapGeoPoint,
        config: MapDesignPointConfig
    ) {
        val icon = config.icon
        // Only URL icons start a load; any other kind keeps the pin that was already set.
        if (icon !is MapDesignPointConfig.Icon.Url) return

        // The load runs on the view context, and onLoaded replaces the pin at the same geo point.
        // Because the load is keyed by pointId, deletePoint can cancel it.
        urlImageLoadingHelper.launchLoading(
            id = pointId,
            config = config,
            viewContext = viewContext,
            launchJob = { block -> viewContext.launch { block() } },
            onLoaded = { pinConfig -> pointsPlugin.updatePoint(pointId, geoPoint, pinConfig) }
        )
    }

    /**
     * Устанавливает состояние точки.
     * @param mapPoint - точка, для которой устанавливается состояние
     * @param state - состояние точки
     */
    private fun setPointState(mapPoint: MapPoint, state: MapDesignPointState) {
        forMap {
            launch(Dispatchers.Main) {
                val configSelector = pointsConfig[mapPoint.id]
                // Points without a stored selector, for example ones not created through this
                // plugin, keep their current look.
                if (configSelector != null) {
                    // A state without its own entry falls back to the default config.
                    val config = configSelector.states[state] ?: configSelector.default
                    val pinConfig = urlImageLoadingHelper.createPinConfig(this@forMap, config)
                    pointsPlugin.updatePoint(mapPoint.id, mapPoint.geoPoint, pinConfig)
                    launchUrlImageLoadingIfNeeded(
                        this@forMap,
                        mapPoint.id,
                        mapPoint.geoPoint,
                        config,
                    )
                }
            }
        }
    }

    override fun createPoint(id: String, geoPoint: SabyMapGeoPoint, configSelector: MapDesignPointConfigSelector, userData: Map<String, Any>) {
        forMap {
            launch(Dispatchers.Main) {
                // The selector is stored before the pin exists, so a state change handled later
                // finds it.
                pointsConfig[id] = configSelector
                val config = urlImageLoadingHelper.createPinConfig(
                    this@forMap,
                    configSelector.default,
                )
                pointsPlugin.createPoint(id, geoPoint, config, userData)
                launchUrlImageLoadingIfNeeded(
                    this@forMap,
                    id,
                    geoPoint,
                    configSelector.default,
                )
            }
        }
    }

    override fun deSelectAllPoints() {
        forMap {
            launch {
                // The observer treats null as no selection: the previous point returns to default
                // and null is published.
                selectedPointFlow.emit(null)
            }
        }
    }

    override fun deletePoint(id: String) {
        // Stops any pending image load for this id before the config and the point are removed.
        urlImageLoadingHelper.cancel(id)
        pointsConfig.remove(id)
        pointsPlugin.deletePoint(id)
    }

    override fun onCreate(context: SabyMapsPluginContext) {
        super<BasePlugin>.onCreate(context)
        // pinRender is created and destroyed together with this plugin.
        pinRender.onCreate(context)
    }

    override fun onDestroy() {
        super<BasePlugin>.onDestroy()
        pinRender.onDestroy()
        // Pending loads are cancelled before the shared cache is cleared.
        urlImageLoadingHelper.cancelAll()
        urlImageLoadingHelper.clearCache()
    }

    override fun onViewCreated(mapViewPluginContext: SabyMapsViewPluginContext) {
        super<BasePlugin>.onViewCreated(mapViewPluginContext)
        // Needs the view context, so nothing reacts to clicks or selection before the view exists.
        initSelectionObservers(mapViewPluginContext)
    }

    override fun onViewDestroyed() {
        // Drops stored configs and pending loads, so points created after the view is recreated
        // start from an empty set.
        pointsConfig.clear()
        urlImageLoadingHelper.cancelAll()
        super<BasePlugin>.onViewDestroyed()
    }

    override fun removeAllPoints() {
        forMap {
            urlImageLoadingHelper.cancelAll()
            // Deletes every point known to this plugin from the wrapped plugin, then forgets their
            // configs.
            pointsConfig.keys.forEach {
                pointsPlugin.deletePoint(it)
            }
            pointsConfig.clear()
        }
    }

    override fun selectPoint(id: String) {
        forMap {
            launch {
                // take(1) reads only the current list. An unknown id emits nothing and leaves the
                // selection unchanged.
                pointsPlugin.pointsFlow.take(1).collectLatest { pointList ->
                    pointList.find{ it.id == id }?.let { point -> selectedPointFlow.emit(point) }
                }
            }
        }
    }

    override fun setPoints(points: List<SelectablePoint>) {
        // Diffs stored ids against the new list by id. Only toCreate and toDelete are used, so a
        // point present in both sets is not updated here.
        val diffResult = pointsConfig.keys
            .toList()
            .renderDiff(
                data = points,
                keyGetter = { id },
                itemGetter = { currentState -> currentState }
            )

        diffResult.toCreate.forEach { createPoint(it.id, it.geoPoint, it.configSelector, it.userData) }
        diffResult.toDelete.forEach { deletePoint(it) }
    }

    override fun showAllPoints(animated: Boolean, onFinished: (SabyMapsViewPluginContext.() -> Unit)?) {
        // Delegates directly to the wrapped plugin.
        pointsPlugin.showAllPoints(animated, onFinished)
    }
}
