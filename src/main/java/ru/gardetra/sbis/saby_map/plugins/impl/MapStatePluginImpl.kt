/*
 * Tracks the map lifecycle as a state flow: CREATED at construction, STARTED when the view is
 * created, READY when loading finishes, and FINISHED as the view is destroyed. Each emit runs in a
 * launched coroutine rather than directly in the callback.
 */
package ru.gardetra.sbis.saby_map.plugins.impl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapState
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapStatePlugin
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsViewPluginContext

/**
 * См. [MapStatePlugin].
 */
internal class MapStatePluginImpl : MapStatePlugin, BasePlugin() {

    /**
     * A StateFlow holds only the latest value and drops emits equal to it, so a collector that
     * subscribes late sees only the current state.
     */
    private val _mapState: MutableStateFlow<MapState> = MutableStateFlow(MapState.CREATED)

    override val mapState: Flow<MapState>
        get() = _mapState

    override fun onMapViewDidFinishLoading() {
        super<BasePlugin>.onMapViewDidFinishLoading()
        forMap {
            launch {
                _mapState.emit(MapState.READY)
            }
        }
    }

    override fun onViewCreated(mapViewPluginContext: SabyMapsViewPluginContext) {
        super<BasePlugin>.onViewCreated(mapViewPluginContext)
        mapViewPluginContext.launch {
            _mapState.emit(MapState.STARTED)
        }
    }

    /**
     * The FINISHED emit is scheduled before the base class's teardown is called.
     */
    override fun onViewDestroyed() {
        forMap {
            launch {
                _mapState.emit(MapState.FINISHED)
            }
        }
        super<BasePlugin>.onViewDestroyed()
    }
}
