/*
 * Draws polygons on a MapLibre map through the annotation plugin. Each polygon is one Fill
 * covering the outer ring and its holes, plus, when the outline width is above zero, one Line per
 * ring. Every created polygon is kept in createItems so that the fill and line click listeners can
 * map a clicked annotation back to its polygon and emit it on onPolygonClickedFlow in the view
 * lifecycle scope. Updates with an unchanged config reuse the existing annotations; any other
 * update deletes the polygon and creates a new one.
 */
package ru.gardetra.sbis.saby_maps.impl.sabymap

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.plugins.annotation.Fill
import org.maplibre.android.plugins.annotation.FillManager
import org.maplibre.android.plugins.annotation.FillOptions
import org.maplibre.android.plugins.annotation.Line
import org.maplibre.android.plugins.annotation.LineManager
import org.maplibre.android.plugins.annotation.LineOptions
import org.maplibre.android.plugins.annotation.OnFillClickListener
import org.maplibre.android.plugins.annotation.OnLineClickListener
import org.maplibre.android.utils.ColorUtils
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsPluginContext
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPolygon
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPolygonConfig
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPolygonsApi
import ru.gardetra.sbis.saby_maps.api.model.utils.createLogger
import ru.gardetra.sbis.saby_maps.impl.sabymap.utils.MethodTracker
import ru.gardetra.sbis.saby_maps.impl.sabymap.utils.func
import ru.gardetra.sbis.saby_maps.impl.sabymap.utils.toLatLon

/** Реализация интерфейса отрисовки полигонов на [SabyMapPolygonsApi] */
internal class SabyMapPolygonsApiDelegate(
    private val pluginContext: SabyMapsPluginContext,
    private val fillManagerProvider: Lazy<FillManager>,
    private val lineManagerProvider: Lazy<LineManager>,
    private val apiTracker: MethodTracker,
) : SabyMapPolygonsApi {
    /**
     * Resolved lazily, and only the click handlers use it, so the view lifecycle owner is read on
     * the first click rather than at construction.
     */
    private val scope by lazy { pluginContext.viewLifecycleOwner.lifecycleScope }
    private val logger by lazy { createLogger() }

    /**
     * Registry of live polygons that the click listeners search. remove relies on data-class
     * equality over all four constructor properties.
     */
    private val createItems = mutableListOf<PolygonWithSymbol>()

    /**
     * Created with no replay and no buffer, so emit suspends until every subscriber has received
     * the value, and clicks made while nobody collects are lost. That is why each emit runs in a
     * launched coroutine.
     */
    private val clickFlows =
        MutableSharedFlow<SabyMapPolygon>()

    override val onPolygonClickedFlow: SharedFlow<SabyMapPolygon> = clickFlows.asSharedFlow()

    /**
     * The click listener is attached once, on first access, so no click is reported before the
     * first polygon operation touches this manager.
     */
    private val fillManager by lazy {
        fillManagerProvider.value.apply {
            addClickListener(OnFillClickListener { fill ->
                createItems
                    .find { it.fill == fill }
                    ?.let { polygon ->
                        scope.launch {
                            clickFlows.emit(polygon)
                        }
                    }
                // Returning false leaves the click unconsumed, so other click handlers still
                // receive it.
                return@OnFillClickListener false
            })
        }
    }

    private val lineManager by lazy {
        lineManagerProvider.value.apply {
            // Membership in a polygon's line list is enough, so clicking the outline of any ring,
            // hole or outer, resolves to the whole polygon.
            addClickListener(OnLineClickListener { line ->
                createItems
                    .find { it.line.contains(line) }
                    ?.let { polygon ->
                        scope.launch {
                            clickFlows.emit(polygon)
                        }
                    }
                return@OnLineClickListener false
            })
        }
    }

    /**
     * The outer ring comes first, followed by one list per hole. For example, an outer ring of 4
     * points with 2 holes gives 3 lists, while a null innerPoints gives only the outer list.
     */
    private fun createFillLatLngs(
        geoPoints: List<SabyMapGeoPoint>,
        innerPoints: List<List<SabyMapGeoPoint>>?,
    ): List<List<LatLng>> {
        return buildList {
            add(geoPoints.map { it.toLatLon() })
            addAll(innerPoints.orEmpty().map { inner -> inner.map { it.toLatLon() } })
        }
    }

    private fun createFillOptions(
        geoPoints: List<SabyMapGeoPoint>,
        innerPoints: List<List<SabyMapGeoPoint>>?,
        config: SabyMapPolygonConfig,
    ): FillOptions {
        // Builds the same ring layout as createFillLatLngs, inline.
        return FillOptions().withLatLngs(
            buildList {
                add(geoPoints.map { it.toLatLon() })
                addAll(innerPoints.orEmpty().map { inner -> inner.map { it.toLatLon() } })
            },
        ).apply {
            when (config) {
                is SabyMapPolygonConfig.Color -> withFillColor(ColorUtils.colorToRgbaString(config.color))
            }
        }
    }

    /**
     * Builds the line for a single ring exactly as given. Being a polyline, it joins the last
     * point back to the first only if the input repeats that point.
     */
    private fun createLineOptions(
        geoPoints: List<SabyMapGeoPoint>,
        config: SabyMapPolygonConfig,
    ): LineOptions {
        return LineOptions()
            .withLatLngs(geoPoints.map { it.toLatLon() })
            .apply {
                when (config) {
                    is SabyMapPolygonConfig.Color -> {
                        withLineColor(ColorUtils.colorToRgbaString(config.lineColor))
                        withLineWidth(config.lineWidth)
                    }
                }
            }
    }

    /**
     * Mutates the existing annotation objects and pushes each one through its manager, so the
     * caller keeps the same PolygonWithSymbol instance.
     */
    private fun updateExistingPolygon(
        polygon: PolygonWithSymbol,
        geoPoints: List<SabyMapGeoPoint>,
        innerPoints: List<List<SabyMapGeoPoint>>?,
        config: SabyMapPolygonConfig,
    ): PolygonWithSymbol {
        polygon.fill.latLngs = createFillLatLngs(geoPoints, innerPoints)
        fillManager.update(polygon.fill)

        val allLines = listOf(geoPoints) + (innerPoints.orEmpty())
        // Colours and width are never reapplied here. This path is reached only when the config
        // equals the stored one.
        when {
            !config.hasLineConfig() -> {
                if (polygon.line.isNotEmpty()) {
                    lineManager.delete(polygon.line)
                    polygon.line.clear()
                }
            }

            // The ring count changed, so all outlines are rebuilt. For example, a single outline
            // that gains a hole becomes 2 rings: 1 line is deleted and 2 are created.
            polygon.line.size != allLines.size -> {
                lineManager.delete(polygon.line)
                polygon.line.clear()

                polygon.line.addAll(
                    allLines.map { line ->
                        lineManager.create(createLineOptions(line, config))
                    },
                )
            }

            else -> {
                // With the same ring count, each line is updated by index against its matching
                // ring.
                polygon.line.forEachIndexed { index, line ->
                    line.latLngs = allLines[index].map { it.toLatLon() }
                    lineManager.update(line)
                }
            }
        }

        // Only the points change. The config property is immutable and stays as it was.
        polygon.updatePoints(geoPoints)
        return polygon
    }

    /**
     * The fill is always created, even with a zero-width outline. Lines are created only when
     * hasLineConfig holds.
     */
    override fun createPolygon(
        geoPoints: List<SabyMapGeoPoint>,
        innerPoints: List<List<SabyMapGeoPoint>>?,
        config: SabyMapPolygonConfig,
    ): SabyMapPolygon {
        return apiTracker.func("createPolygon") {
            logger.d("Create polygon points $geoPoints config $config")

            val fill = fillManager.create(createFillOptions(geoPoints, innerPoints, config))

            val allLines = listOf(geoPoints) + (innerPoints.orEmpty())
            val line = if (config.hasLineConfig()) {
                allLines.map { line ->
                    lineManager.create(createLineOptions(line, config))
                }.toMutableList()
            } else {
                mutableListOf()
            }

            PolygonWithSymbol(
                pointsInternal = geoPoints,
                config = config,
                fill = fill,
                line = line,
            ).also { polygon ->
                createItems.add(polygon)
            }
        }
    }

    /**
     * Polygons not created by this delegate are ignored. Their annotations and the registry are
     * left untouched.
     */
    override fun deletePolygon(polygon: SabyMapPolygon) {
        apiTracker.safeCall("deletePolygon") {
            logger.d("Delete polygon $polygon")

            if (polygon is PolygonWithSymbol) {
                fillManager.delete(polygon.fill)
                lineManager.delete(polygon.line)
                createItems.remove(polygon)
            }
        }
    }

    /**
     * The result may be a new object. After a config change, or for a foreign polygon, the old one
     * is deleted and unregistered, so callers must replace their reference with the returned
     * value.
     */
    override fun updatePolygon(
        polygon: SabyMapPolygon,
        geoPoints: List<SabyMapGeoPoint>,
        innerPoints: List<List<SabyMapGeoPoint>>?,
        config: SabyMapPolygonConfig,
    ): SabyMapPolygon {
        return apiTracker.func("updatePolygon") {
            logger.d("Update polygon $polygon points $geoPoints config $config")

            if (polygon is PolygonWithSymbol) {
                if (polygon.config != config) {
                    deletePolygon(polygon)
                    createPolygon(geoPoints, innerPoints, config)
                } else {
                    updateExistingPolygon(polygon, geoPoints, innerPoints, config)
                }
            } else {
                deletePolygon(polygon)
                createPolygon(geoPoints, innerPoints, config)
            }
        }
    }

    /**
     * Because this is a data class, equals and hashCode include the mutable points and line list,
     * so an instance's equality changes after updates.
     */
    data class PolygonWithSymbol(
        private var pointsInternal: List<SabyMapGeoPoint>,
        val config: SabyMapPolygonConfig,
        val fill: Fill,
        val line: MutableList<Line>,
    ) : SabyMapPolygon {
        override val points: List<SabyMapGeoPoint>
            get() = pointsInternal

        fun updatePoints(points: List<SabyMapGeoPoint>) {
            pointsInternal = points
        }
    }
}

/**
 * Есть ли у полигона контур: его толщина больше нуля.
 */
private fun SabyMapPolygonConfig.hasLineConfig(): Boolean = when (this) {
    is SabyMapPolygonConfig.Color -> lineWidth > 0f
}
