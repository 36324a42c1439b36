/*
 * Loads the map style named by a config and forwards map load and camera events to the plugin
 * manager. The camera listeners are registered once, at construction. `configureMap` builds a
 * style from a URI, an asset path or JSON. Once MapLibre reports the style loaded, it notifies
 * plugins, creates the layers, and then notifies plugins again.
 */
package ru.gardetra.sbis.saby_maps.impl.sabymap

import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.Style

import ru.gardetra.sbis.saby_maps.api.model.SabyMapsPluginContext
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapConfig
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapConfigApi
import ru.gardetra.sbis.saby_maps.impl.plugin_manager.SabyMapsPluginManagerImpl
import ru.gardetra.sbis.saby_maps.impl.sabymap.utils.MethodTracker

/**
 * Конфигурация карты: загружает стиль, после загрузки создаёт слои и сообщает плагинам
 * о готовности карты; события камеры передаёт плагинам.
 */
internal class SabyMapConfigApiDelegate(
    private val pluginContext: SabyMapsPluginContext,
    private val pluginManager: SabyMapsPluginManagerImpl,
    private val mapLibreMap: MapLibreMap,
    private val layersManager: LayersManager,
    private val methodTracker: MethodTracker
) : SabyMapConfigApi {

    init {
        // Every camera move start is forwarded with its reason, plus a flag that is true only for
        // moves started by an API animation.
        mapLibreMap.addOnCameraMoveStartedListener { reason ->
            pluginManager.onMapViewRegionIsChangingWithReason(
                reason,
                reason == MapLibreMap.OnCameraMoveStartedListener.REASON_API_ANIMATION
            )
        }
        mapLibreMap.addOnCameraIdleListener { pluginManager.onMapViewDidBecomeIdle() }
    }

    override fun configureMap(config: SabyMapConfig) = methodTracker.safeCall("configureMap") {
        val builder = when (config) {
            is SabyMapConfig.FromUri -> Style.Builder().fromUri(config.uri)
            is SabyMapConfig.FromAsset -> Style.Builder().fromUri("asset://${config.path}")
            is SabyMapConfig.FromJson -> Style.Builder().fromJson(config.json)
        }
        // This callback runs after the style has loaded. Layers are created between the two plugin
        // notifications, so they exist only by the second one.
        mapLibreMap.setStyle(builder) {
            pluginManager.onMapViewDidFinishLoadingMap()
            layersManager.initLayers()
            pluginManager.onMapViewDidFinishLoading()
        }
    }
}
