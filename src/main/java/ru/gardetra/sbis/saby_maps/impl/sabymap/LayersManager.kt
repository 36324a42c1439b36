/*
 * Creates the map's annotation managers on first use and stacks their layers in a fixed order over
 * one shared style. Symbol and cluster managers for three pin priority levels form a chain in
 * which each is placed next to the layer of an earlier one, and circle, fill and line managers sit
 * under the lowest symbol layer. Reading any manager's value first creates every manager it
 * depends on. Call initLayers once the map has a style, and destroyLayers to release only the
 * managers that were created.
 */
package ru.gardetra.sbis.saby_maps.impl.sabymap

import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.MapView
import org.maplibre.android.maps.Style
import org.maplibre.android.plugins.annotation.CircleManager
import org.maplibre.android.plugins.annotation.FillManager
import org.maplibre.android.plugins.annotation.LineManager
import org.maplibre.android.plugins.annotation.SymbolManager

import ru.gardetra.sbis.saby_maps.api.model.map.DrawablePinPriorityLevel
import ru.gardetra.sbis.saby_maps.impl.sabymap.utils.MethodTracker

internal class LayersManager(
    private val mapView: MapView,
    private val mapLibreMap: MapLibreMap,
    private val apiTracker: MethodTracker
) {
    /**
     * Read the style once and reuse it for every manager; a null style throws, and because lazy
     * keeps no failed result, the next access reads the map again.
     */
    private val styleLazy = lazy {
        mapLibreMap.style
            ?: throw IllegalStateException("Style is absent!")
    }

    /**
     * Return the lazy holder for a level without creating the manager, so callers choose when to
     * build it; the when covers every level without an else.
     */
    val symbolManagerProvider: (DrawablePinPriorityLevel) -> Lazy<SymbolManager> = {
        when (it) {
            DrawablePinPriorityLevel.LEVEL_0 -> symbolManagerProviderLevel0
            DrawablePinPriorityLevel.LEVEL_1 -> symbolManagerProviderLevel1
            DrawablePinPriorityLevel.LEVEL_2 -> symbolManagerProviderLevel2
        }
    }

    /**
     * Same mapping for cluster symbols: the level 0 cluster layer lies above its pins, while at
     * levels 1 and 2 the cluster layer lies just below its pins.
     */
    val clusterSymbolManagerProvider: (DrawablePinPriorityLevel) -> Lazy<SymbolManager> = {
        when (it) {
            DrawablePinPriorityLevel.LEVEL_0 -> symbolClusterManagerProviderLevel0
            DrawablePinPriorityLevel.LEVEL_1 -> symbolClusterManagerProviderLevel1
            DrawablePinPriorityLevel.LEVEL_2 -> symbolClusterManagerProviderLevel2
        }
    }

    /**
     * Base of the symbol chain, with no reference layer passed; every symbol manager here allows
     * icons to overlap, so colliding pins are still drawn.
     */
    private val symbolManagerProviderLevel0: Lazy<SymbolManager> = lazy {
        SymbolManager(mapView, mapLibreMap, style)
            .apply { iconAllowOverlap = true }
    }

    /**
     * Placed above level 1 clusters; reading it first builds level 0 pins and both lower cluster
     * managers.
     */
    private val symbolManagerProviderLevel1: Lazy<SymbolManager> = lazy {
        SymbolManager(
            mapView, mapLibreMap, style,
            null,
            symbolClusterManagerProviderLevel1.value.layerId
        )
            .apply { iconAllowOverlap = true }
    }

    /**
     * Placed directly above level 0 pins.
     */
    private val symbolClusterManagerProviderLevel0: Lazy<SymbolManager> = lazy {
        SymbolManager(
            mapView, mapLibreMap, style,
            null,
            symbolManagerProviderLevel0.value.layerId
        )
            .apply { iconAllowOverlap = true }
    }

    /**
     * Placed above level 0 clusters, so the chain reads pins 0, clusters 0, clusters 1.
     */
    private val symbolClusterManagerProviderLevel1: Lazy<SymbolManager> = lazy {
        SymbolManager(
            mapView, mapLibreMap, style,
            null,
            symbolClusterManagerProviderLevel0.value.layerId
        )
            .apply { iconAllowOverlap = true }
    }

    /**
     * Top of the stack, above level 2 clusters, which pulls in the whole chain below it.
     */
    private val symbolManagerProviderLevel2: Lazy<SymbolManager> = lazy {
        SymbolManager(
            mapView, mapLibreMap, style,
            null,
            symbolClusterManagerProviderLevel2.value.layerId,
        )
            .apply { iconAllowOverlap = true }
    }

    /**
     * Placed above level 1 pins.
     */
    private val symbolClusterManagerProviderLevel2: Lazy<SymbolManager> = lazy {
        SymbolManager(
            mapView, mapLibreMap, style,
            null,
            symbolManagerProviderLevel1.value.layerId,
        )
            .apply { iconAllowOverlap = true }
    }

    /**
     * The level 0 pin layer is passed as the layer to sit below, so circles stay under every pin.
     */
    val circleManagerProvider: Lazy<CircleManager> = lazy {
        CircleManager(
            mapView,
            mapLibreMap,
            style,
            symbolManagerProviderLevel0.value.layerId,
            null
        )
    }
    /**
     * Fill goes below circles.
     */
    val fillManagerProvider: Lazy<FillManager> = lazy {
        FillManager(
            mapView,
            mapLibreMap,
            style,
            circleManagerProvider.value.layerId,
            null
        )
    }
    /**
     * Placed above fill, which puts lines between fill and circles.
     */
    val lineManagerProvider: Lazy<LineManager> = lazy {
        LineManager(
            mapView,
            mapLibreMap,
            style,
            null,
            fillManagerProvider.value.layerId,
        )
    }

    val dashLineManagerProvider: Lazy<LineManager> = lazy {
        LineManager(
            mapView,
            mapLibreMap,
            style,
            null,
            fillManagerProvider.value.layerId,
        ).apply {
            // Dash and gap are each two line widths long.
            lineDasharray = arrayOf(2f, 2f)
        }
    }

    val styleProvider: Lazy<Style> = lazy {
        style
    }

    private val style
        get() = styleLazy.value

    /**
     * Skip managers never created, so none is built only to be destroyed.
     */
    fun destroyLayers() {
        apiTracker.safeCall("destroyLayers") {
            symbolManagerProviderLevel0.ifInitialized { onDestroy() }
            symbolManagerProviderLevel1.ifInitialized { onDestroy() }
            symbolManagerProviderLevel2.ifInitialized { onDestroy() }
            symbolClusterManagerProviderLevel0.ifInitialized { onDestroy() }
            symbolClusterManagerProviderLevel1.ifInitialized { onDestroy() }
            symbolClusterManagerProviderLevel2.ifInitialized { onDestroy() }
            circleManagerProvider.ifInitialized { onDestroy() }
            fillManagerProvider.ifInitialized { onDestroy() }
            lineManagerProvider.ifInitialized { onDestroy() }
            dashLineManagerProvider.ifInitialized { onDestroy() }
        }
    }

    /**
     * This order matches the dependency chain, so each value finds its neighbour layers already
     * present.
     */
    fun initLayers() {
        apiTracker.safeCall("initLayers") {
            symbolManagerProviderLevel0.value
            symbolClusterManagerProviderLevel0.value
            symbolClusterManagerProviderLevel1.value
            symbolManagerProviderLevel1.value
            symbolClusterManagerProviderLevel2.value
            symbolManagerProviderLevel2.value
            circleManagerProvider.value
            fillManagerProvider.value
            lineManagerProvider.value
            dashLineManagerProvider.value
        }
    }
}

/**
 * Выполнить [block] над значением, только если оно уже создано.
 */
private inline fun <T> Lazy<T>.ifInitialized(block: T.() -> Unit) {
    // Reading value here cannot run the initializer, since the check shows it already ran.
    if (isInitialized()) value.block()
}
