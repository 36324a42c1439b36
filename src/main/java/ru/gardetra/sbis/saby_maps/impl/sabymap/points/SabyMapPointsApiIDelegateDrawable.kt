/*
 * Draws pins that have a Drawable config as MapLibre symbols, with one SymbolManager per priority
 * level, and reports taps on them through a flow. Creating a pin registers its image in
 * MapImageRegistry to get an icon id, builds a symbol in the manager for the pin's level and
 * records the point in a list. The update and delete paths use the same list, registry and manager
 * lookup. A level's manager is fetched on first use and gets its click listener only once, before
 * any symbol is created in it. Points of other types are returned unchanged by updates and ignored
 * by delete.
 */
package ru.gardetra.sbis.saby_maps.impl.sabymap.points

import android.content.Context
import android.graphics.PointF
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.plugins.annotation.Symbol
import org.maplibre.android.plugins.annotation.SymbolManager
import org.maplibre.android.plugins.annotation.SymbolOptions
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsPluginContext
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.map.DrawablePinPriorityLevel
import ru.gardetra.sbis.saby_maps.api.model.map.PinTransformation
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPinConfig
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPoint
import ru.gardetra.sbis.saby_maps.api.model.utils.createLogger
import ru.gardetra.sbis.saby_maps.impl.sabymap.utils.MapImageRegistry
import ru.gardetra.sbis.saby_maps.impl.sabymap.utils.toMapLibreAnchor

/**
 * Обработчик точек на карте с [SymbolManager] с приоритетами для отрисовки Drawable'а
 */
internal class SabyMapPointsApiIDelegateDrawable(
    private val pluginContext: SabyMapsPluginContext,
    private val symbolManagerProvider: (DrawablePinPriorityLevel) -> Lazy<SymbolManager>,
    private val mapImageRegistry: MapImageRegistry
) : SabyMapPointsApiInternal<SabyMapPinConfig.Drawable> {

    /**
     * Логгер.
     */
    private val logger by lazy { createLogger(this) }

    private val context by lazy { pluginContext.screenContext }

    /**
     * Holds the current instance of every live point. It is the only way to map a clicked Symbol
     * back to its point, so each update swaps the old entry for the new copy.
     */
    private val points = mutableListOf<SabyMapGeoPointDrawable>()
    /**
     * Created with no replay and no buffer, so clicks emitted while nobody collects are lost.
     */
    private val _pointClickedFlow = MutableSharedFlow<SabyMapPoint>()

    /**
     * Priority levels whose manager already has the click listener. Without this set, each lookup
     * would add another listener and one tap would be emitted several times.
     */
    private val layerInitialized = mutableSetOf<DrawablePinPriorityLevel>()

    override val pointClickedFlow: Flow<SabyMapPoint> = _pointClickedFlow

    /**
     * Создание точки на карте.
     *
     * @param geoPoint     - координата создаваемой точки.
     * @param pinConfig
     */
    override fun createPoint(geoPoint: SabyMapGeoPoint, pinConfig: SabyMapPinConfig.Drawable): SabyMapPoint {
        logger.d("Create point for $geoPoint")
        // The registry is asked for a new id on every call. This is the id that deletePoint later
        // unregisters. If the registry returns null, an exception is thrown before any symbol
        // exists.
        val iconId = getOrCreateId(pinConfig) ?: throw IllegalStateException("Can not create icon Id")
        return SabyMapGeoPointDrawable(
            geoPoint = geoPoint,
            priorityLevel = pinConfig.priorityLevel,
            symbol = createSymbol(iconId, geoPoint, pinConfig)
        ).also { points.add(it) }
    }

    /**
     * Изменение параметров ранее созданной точки на карте.
     *
     * @param point        - ранее созданная точка.
     * @param geoPoint     - координаты точки.
     * @param pinConfig
     *
     * @return обновлённая точка, либо [point], если она не обрабатывается этим делегатом
     */
    override fun updatePoint(point: SabyMapPoint, geoPoint: SabyMapGeoPoint, pinConfig: SabyMapPinConfig): SabyMapPoint =
        updatePoint(point, geoPoint, (pinConfig as? SabyMapPinConfig.Drawable) ?: throw IllegalStateException("Wrong config type!"))


    /**
     * Moves the symbol only. The icon, transformation and layer stay as they are.
     */
    override fun updatePoint(point: SabyMapPoint, geoPoint: SabyMapGeoPoint): SabyMapPoint {
        logger.d("Update point for $point with $geoPoint")
        return when (point) {
            is SabyMapGeoPointDrawable -> {
                val symbol = point.symbol
                symbol.latLng = LatLng(geoPoint.lat, geoPoint.lon)

                invalidate(point)
                // Removal must happen before the copy is made, because data class equality
                // includes geoPoint and the copy would no longer match the stored entry.
                points.remove(point)

                // The copy keeps the same Symbol instance, so the click lookup still finds it.
                val newPoint = point.copy(geoPoint = geoPoint, symbol = symbol)
                points.add(newPoint)

                return newPoint
            }

            else -> {
                point
            }
        }
    }

    private fun updatePoint(point: SabyMapPoint, geoPoint: SabyMapGeoPoint, pinConfig: SabyMapPinConfig.Drawable): SabyMapPoint {
        logger.d("Update point for $point with $geoPoint")
        return when (point) {
            is SabyMapGeoPointDrawable -> {
                // A symbol cannot move between layers, so it is recreated in the new priority layer.
                if (pinConfig.priorityLevel != point.priorityLevel) {
                    // A new point is created before the old one is deleted, so the new image is
                    // registered before the old one is unregistered.
                    val newPoint = createPoint(geoPoint, pinConfig)
                    deletePoint(point)
                    return newPoint
                }

                // The old id is read before iconImage is overwritten. It is unregistered only
                // after the symbol points at the new image.
                val oldIconRegistryId = point.symbol.iconImage
                val symbol = point.symbol

                symbol.latLng = LatLng(geoPoint.lat, geoPoint.lon)

                // попытка обновить и перерисовать текущий маркер
                val newIconId = getOrCreateId(pinConfig) ?: throw IllegalStateException("Can not create icon Id")
                symbol.iconImage = newIconId
                // When the config has no transformation, the symbol keeps its previous rotation,
                // anchor and offset.
                symbol.applyTransformation(pinConfig)
                invalidate(point)

                points.remove(point)
                mapImageRegistry.unregister(oldIconRegistryId)

                val newPoint = point.copy(geoPoint = geoPoint, symbol = symbol)
                points.add(newPoint)

                return newPoint
            }

            else -> {
                point
            }
        }
    }

    override fun deletePoint(point: SabyMapPoint) {
        logger.d("Delete point for $point")
        when (point) {
            is SabyMapGeoPointDrawable -> {
                val iconRegistryId = point.symbol.iconImage
                // The symbol is deleted from the manager of its own level. Looking up that manager
                // can also initialize the layer.
                getSymbolManager(point).delete(point.symbol)
                points.remove(point)
                mapImageRegistry.unregister(iconRegistryId)
            }
        }
    }

    private fun getOrCreateId(pinConfig: SabyMapPinConfig.Drawable) = createIcon(pinConfig)

    private fun createIcon(pinConfig: SabyMapPinConfig.Drawable): String? = when (val source = pinConfig.source) {
        is SabyMapPinConfig.Drawable.DrawableSource.Bitmap -> mapImageRegistry.register(source.bitmap)
        is SabyMapPinConfig.Drawable.DrawableSource.Res -> mapImageRegistry.register(source.icon, context)
    }

    private fun createSymbol(iconId: String, geoPoint: SabyMapGeoPoint, pinConfig: SabyMapPinConfig.Drawable): Symbol {
        val option = SymbolOptions().withLatLng(LatLng(geoPoint.lat, geoPoint.lon))
            .withIconImage(iconId)
            .withDraggable(false)

        // The first pin at a given level reads the provider's Lazy, adds the listener and records
        // the level. Later pins at that level reuse the same manager.
        val symbolManager = initAndGetLayer(pinConfig.priorityLevel)
        return symbolManager.create(option)
            .applyTransformation(pinConfig)
            .also { symbolManager.update(it) }
    }

    private fun Symbol.applyTransformation(pinConfig: SabyMapPinConfig): Symbol {
        pinConfig.transformation?.let {
            iconRotate = it.rotation
            iconAnchor = it.pinAnchor.toMapLibreAnchor()
            iconOffset = PointF(it.offsetX, it.offsetY)
        }
        return this
    }

    override fun canHandle(configData: SabyMapPinConfig): Boolean = configData is SabyMapPinConfig.Drawable

    override fun canHandle(mapObject: SabyMapPoint): Boolean = mapObject is SabyMapGeoPointDrawable

    private fun getSymbolManager(point: SabyMapGeoPointDrawable) = initAndGetLayer(point.priorityLevel)

    private fun initAndGetLayer(priorityLevel: DrawablePinPriorityLevel): SymbolManager {
        val symbolManager = symbolManagerProvider(priorityLevel).value
        if (!layerInitialized.contains(priorityLevel)) {
            initLayer(symbolManager)
            layerInitialized.add(priorityLevel)
        }
        return symbolManager
    }

    private fun initLayer(symbolManager: SymbolManager) {
        symbolManager.addClickListener { clickedSymbol ->
            val clickedPlacemark = points.firstOrNull { it.symbol == clickedSymbol }
            clickedPlacemark?.let {
                // emit suspends, so it runs in the lifecycle scope. The coroutine is cancelled
                // when that lifecycle ends.
                pluginContext.lifecycleOwner.lifecycleScope.launch {
                    _pointClickedFlow.emit(it)
                }
            }
            // Returns true to consume taps on this delegate's symbols. Other taps return false, so
            // other listeners can still handle them.
            clickedPlacemark != null
        }
    }

    private fun invalidate(point: SabyMapGeoPointDrawable) {
        // Pushes changes to the Symbol's mutable fields through the manager of the point's own
        // level.
        getSymbolManager(point).update(point.symbol)
    }

    /**
     * Equality covers the position, the level and the symbol. Copies made by the update paths
     * therefore replace the old entry in points instead of matching it.
     */
    data class SabyMapGeoPointDrawable(
        override val geoPoint: SabyMapGeoPoint,
        val priorityLevel: DrawablePinPriorityLevel,
        val symbol: Symbol
    ) : SabyMapPoint {
        /**
         * Always empty for these points.
         */
        override val properties: Map<String, Any> = mapOf()
    }
}
