/*
 * Places points on the map under caller-chosen string ids and moves them along a path. Each id
 * maps to the map's point handle and to at most one running animator. The animator's callbacks
 * replace the stored handle as the point moves and publish Started and Finished states. Map work
 * happens only while the map view exists, and destroying the view cancels every animator and
 * forgets all handles.
 */
package ru.gardetra.sbis.saby_map.plugins.impl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapDynamicPointAnimationConfig
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapDynamicPointAnimationState
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapDynamicPointsPlugin
import ru.gardetra.sbis.saby_map.plugins.impl.dynamic_points.DynamicPointAnimator
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPinConfig
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPoint

/**
 * Реализация [MapDynamicPointsPlugin]: ставит точки и двигает их по пути через [DynamicPointAnimator].
 */
internal class MapDynamicPointsPluginImpl : BasePlugin(), MapDynamicPointsPlugin {

    private val points = mutableMapOf<String, SabyMapPoint>()
    private val animators = mutableMapOf<String, DynamicPointAnimator>()

    /**
     * Has no replay, so a collector sees only states emitted after it subscribed.
     */
    private val _dynamicPointAnimationState = MutableSharedFlow<MapDynamicPointAnimationState>()
    override val dynamicPointAnimationState: Flow<MapDynamicPointAnimationState> = _dynamicPointAnimationState

    override fun setDynamicPoint(id: String, geoPoint: SabyMapGeoPoint, config: SabyMapPinConfig) {
        forMap {
            // Updates the point already stored for this id, or creates one, and keeps the handle
            // the map returns. Without a map view the call does nothing.
            points[id] = points[id]
                ?.let { sabyMap.updatePoint(it, geoPoint, config) }
                ?: sabyMap.createPoint(geoPoint, config)
        }
    }

    override fun removeDynamicPoint(id: String) {
        // Cancelling happens even without a map view; the point itself is deleted only while the
        // view exists.
        animators.remove(id)?.cancel()
        forMap {
            points.remove(id)?.let(sabyMap::deletePoint)
        }
    }

    override fun animateDynamicPoints(id: String, config: MapDynamicPointAnimationConfig) {
        forMap { context ->
            // A new animation of the same point stops the running one.
            animators.remove(id)?.cancel()
            // The callbacks do not suspend, so each state is emitted from a coroutine in the map
            // view's scope. invalidatePoint moves nothing for an id that has no point set.
            val animator = DynamicPointAnimator(
                duration = config.duration,
                points = config.points,
                invalidatePoint = { geoPoint ->
                    points[id]?.let { points[id] = sabyMap.updatePoint(it, geoPoint) }
                },
                onStart = { launch(context) { _dynamicPointAnimationState.emit(MapDynamicPointAnimationState.Started(id)) } },
                onFinish = { launch(context) { _dynamicPointAnimationState.emit(MapDynamicPointAnimationState.Finished(id)) } },
            )
            // Stored before starting, so a later removal or a new animation of this id can cancel
            // it.
            animators[id] = animator
            animator.animate()
        }
    }

    override fun onViewDestroyed() {
        animators.values.forEach(DynamicPointAnimator::cancel)
        animators.clear()
        // Handles are dropped without deletePoint because the map view is being destroyed; super
        // then clears the map context.
        points.clear()
        super<BasePlugin>.onViewDestroyed()
    }
}
