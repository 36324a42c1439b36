package ru.gardetra.sbis.map_utils.impl.points

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import ru.gardetra.sbis.map_utils.api.PointData
import ru.gardetra.sbis.map_utils.api.PointsState
import ru.gardetra.sbis.map_utils.api.SelectablePointsPlugin
import ru.gardetra.sbis.map_utils.api.SelectablePointsPluginConfig
import ru.gardetra.sbis.map_utils.api.UnselectedPointsBehavior
import ru.gardetra.sbis.map_utils.impl.points.SelectablePointsStateHolder.Action
import ru.gardetra.sbis.map_utils.impl.points.SelectablePointsStateHolder.Intent
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapSelectablePointsPlugin
import ru.gardetra.sbis.saby_map.plugins.impl.BasePlugin
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsViewPluginContext
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint

/** Таймаут ожидания актуальной точки. */
private const val AWAIT_ACTUAL_POINT_TIMEOUT_MS = 1_000L

/**
 * Реализация публичного плагина [SelectablePointsPlugin].
 * Выступает фасадом, который связывает внутреннюю логику [SelectablePointsStateHolder]
 * и конкретную реализацию плагина [MapSelectablePointsPlugin] из внешней библиотеки.
 *
 * @param mapPlugin Экземпляр плагина карты.
 * @param config Конфигурация поведения плагина.
 */
internal class SelectablePointsPluginImpl(
    private val mapPlugin: MapSelectablePointsPlugin,
    private val config: SelectablePointsPluginConfig
) : BasePlugin(), SelectablePointsPlugin {

    internal val stateHolder = SelectablePointsStateHolder()

    private var lastAppliedItems: List<PointData>? = null
    private var selectPointJob: Job? = null

    override val state: Flow<PointsState> = stateHolder.state

    override fun onViewCreated(mapViewPluginContext: SabyMapsViewPluginContext) {
        super<BasePlugin>.onViewCreated(mapViewPluginContext)

        with(mapViewPluginContext) {
            launch {
                // Only the newest state matters. Each state is applied to the map as a whole, so
                // skipping an intermediate one loses nothing.
                stateHolder.state.collectLatest { state ->
                    applyStateToMap(state)
                }
            }

            // Подписка на команды от stateHolder, который является единственным источником правды об их состоянии.
            launch {
                stateHolder.actions.collect { action ->
                    when (action) {
                        is Action.DeletePoints -> action.pointIds.forEach { mapPlugin.deletePoint(it) }

                        is Action.SelectPoint -> {
                            if (action.isProgrammatic) {
                                // Cancel any pending programmatic selection so an older request
                                // cannot select its point after this newer one. Non-programmatic
                                // selections are not sent to the map here.
                                selectPointJob?.cancel()
                                selectPointJob = launch {
                                    // Ожидаем, пока точка появится на карте
                                    awaitPointOnMap(action.pointId, action.geoPoint)
                                    // Только после этого вызываем API
                                    mapPlugin.selectPoint(action.pointId)
                                }
                            }
                        }

                        Action.ClearSelection -> {
                            // Without this cancel, a pending programmatic select could re-select a
                            // point right after the selection was cleared.
                            selectPointJob?.cancel()
                            mapPlugin.deSelectAllPoints()
                        }
                    }
                }
            }

            // Подписка на изменения состояния карты. Этот блок является единственным
            // источником правды об интерактивном состоянии выделения.
            launch {
                // The map's selection is fed back as SyncSelection. A null point id means nothing
                // is selected on the map.
                mapPlugin.pointSelectedFlow.collectLatest { selectedPoint ->
                    stateHolder.onIntent(Intent.SyncSelection(selectedPoint?.id))
                }
            }
        }
    }

    override fun selectPoint(pointId: String, isProgrammatic: Boolean) {
        stateHolder.onIntent(Intent.Select(pointId, isProgrammatic = isProgrammatic))
    }

    override fun deselectPoint(pointId: String) {
        stateHolder.onIntent(Intent.Deselect(pointId))
    }

    override fun setPoints(points: List<PointData>) {
        stateHolder.onIntent(Intent.SetPoints(points))
    }

    /**
     * Приватный метод-слушатель, который реагирует на изменения состояния
     * в [stateHolder] и вызывает, если надо, действие по отрисовке или
     * скрытию точки на карте.
     */
    private fun applyStateToMap(state: PointsState) {
        when (config.unselectedBehavior) {
            UnselectedPointsBehavior.SEMI_TRANSPARENT -> {
                // Выделяем активную и затеняем все остальные в одном проходе.
                // Если ничего не выделено, все точки отображаются активными.
                state.allItems.forEach { item ->
                    val isSelectedInDb = state.selectedId == null || item.id == state.selectedId
                    createPointOnMap(item, isSelectedInDb)
                }
            }

            UnselectedPointsBehavior.HIDDEN -> {
                if (state.selectedId != null) {
                    // В этом режиме убираем все точки и рисуем только ту, которую подсказал stateHolder.
                    mapPlugin.removeAllPoints()
                    state.selectedItem?.let { item ->
                        createPointOnMap(item, true)
                    }
                } else {
                    // The map is not cleared here, so any point drawn earlier stays, and each one
                    // is re-created with the active config.
                    state.allItems.forEach { item ->
                        // При смене состояния мы не скрываем все остальные,
                        // а просто вызываем createPoint для каждой точки с активным конфигом.
                        createPointOnMap(item, true)
                    }
                }
            }

            UnselectedPointsBehavior.UNCHANGED -> {
                // This compares list contents. The first state always draws because
                // lastAppliedItems starts as null. A change that only affects selection draws
                // nothing in this mode.
                if (lastAppliedItems != state.allItems) {
                    lastAppliedItems = state.allItems

                    // Точки перерисовываются только при изменении списка, все они создаются активными.
                    state.allItems.forEach { item ->
                        createPointOnMap(item, isActive = true)
                    }
                }
            }
        }
    }

    /**
     * Приватный метод, ожидающий (не дольше секунды) появления точки
     * с нужными координатами на карте.
     */
    private suspend fun awaitPointOnMap(pointId: String, geoPoint: SabyMapGeoPoint?) {
        // A point without coordinates is never drawn, so waiting for it would be pointless.
        // Selection is requested right away.
        if (geoPoint == null) return

        // On timeout the wait simply ends, and selectPoint is still called after 1000 ms.
        withTimeoutOrNull(AWAIT_ACTUAL_POINT_TIMEOUT_MS) {
            // Ожидаем, пока в потоке точек плагина не появится
            // нужная нам точка с правильными координатами.
            mapPlugin.pointsFlow.first { points ->
                points.any { it.id == pointId && it.geoPoint == geoPoint }
            }
        }
    }

    /**
     * Приватный метод-хелпер для создания точки на карте.
     * @param item Модель данных для точки.
     * @param isActive Флаг, определяющий, какую дизайн-конфигурацию использовать.
     */
    private fun createPointOnMap(item: PointData, isActive: Boolean) {
        // Items without coordinates are skipped and never appear on the map.
        val geoPoint = item.geoPoint ?: return

        val designConfig = if (isActive) item.configActive else item.configDefault
        mapPlugin.createPoint(
            id = item.id,
            geoPoint = geoPoint,
            configSelector = designConfig,
            userData = item.userData
        )
    }
}
