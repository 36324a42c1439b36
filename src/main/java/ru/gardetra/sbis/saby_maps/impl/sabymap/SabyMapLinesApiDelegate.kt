/*
 * Draws polylines on the map through two lazily provided MapLibre line managers, one for solid
 * configs and one for dashed ones, and keeps a list of the lines it created. createLine builds
 * LineOptions from the points and config, creates the annotation, and wraps it with those points
 * and that config in a LineWithSymbol. deleteLine and both updateLine overloads need that wrapper:
 * its stored config selects the manager that owns the annotation. Each public call runs through
 * apiTracker under its own method name.
 */
package ru.gardetra.sbis.saby_maps.impl.sabymap

import org.maplibre.android.plugins.annotation.Line
import org.maplibre.android.plugins.annotation.LineManager
import org.maplibre.android.plugins.annotation.LineOptions
import org.maplibre.android.utils.ColorUtils
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapLine
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapLineConfig
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapLinesApi
import ru.gardetra.sbis.saby_maps.api.model.utils.createLogger
import ru.gardetra.sbis.saby_maps.impl.sabymap.utils.MethodTracker
import ru.gardetra.sbis.saby_maps.impl.sabymap.utils.func
import ru.gardetra.sbis.saby_maps.impl.sabymap.utils.toLatLon

/**
 * Делегат к классу [SabyMapLinesApi] для рисования на карте линий
 *
 * @param lineManagerProvider - [Lazy] [LineManager] для одноцветных линий
 * @param dashLineManagerProvider - [Lazy] [LineManager] для линий с пунктиром
 */
internal class SabyMapLinesApiDelegate(
    lineManagerProvider: Lazy<LineManager>,
    dashLineManagerProvider: Lazy<LineManager>,
    private val apiTracker: MethodTracker,
) : SabyMapLinesApi {

    private val logger by lazy { createLogger() }

    /**
     * Holds the lines created and not yet deleted, in creation order. An update replaces the entry
     * in place, so the list holds the latest wrapper for each line.
     */
    private val createItems = mutableListOf<LineWithSymbol>()

    /**
     * Delegating to the Lazy providers means neither manager is obtained until getLineManager
     * first asks for a line of that kind.
     */
    private val solidLineManager by lineManagerProvider
    private val dashLineManager by dashLineManagerProvider

    private fun createLineOptions(geoPoints: List<SabyMapGeoPoint>, config: SabyMapLineConfig): LineOptions {
        val linePoints = geoPoints.map { it.toLatLon() }
        return LineOptions()
            .withLatLngs(linePoints)
            .also {
                // Both branches set color and width the same way. Only getLineManager tells the
                // two config kinds apart.
                when (config) {
                    is SabyMapLineConfig.Color -> {
                        it.withLineColor(ColorUtils.colorToRgbaString(config.color))
                        it.withLineWidth(config.width)
                    }

                    is SabyMapLineConfig.DashColor -> {
                        it.withLineColor(ColorUtils.colorToRgbaString(config.color))
                        it.withLineWidth(config.width)
                    }
                }
            }
    }

    /**
     * The when has no else branch, so it covers every config kind. Each line is created, updated
     * and deleted through the manager that matches its stored config.
     */
    private fun getLineManager(lineConfig: SabyMapLineConfig) = when (lineConfig) {
        is SabyMapLineConfig.Color -> solidLineManager
        is SabyMapLineConfig.DashColor -> dashLineManager
    }

    override fun createLine(geoPoints: List<SabyMapGeoPoint>, config: SabyMapLineConfig): SabyMapLine =
        apiTracker.func("createLine") {
            logger.d("Create line points $geoPoints config $config")
            val line = getLineManager(config).create(createLineOptions(geoPoints, config))
            LineWithSymbol(geoPoints, config, line).also {
                createItems.add(it)
            }
        }

    override fun deleteLine(line: SabyMapLine) {
        apiTracker.safeCall("deleteLine") {
            logger.d("Delete line $line")
            // Lines that are not LineWithSymbol did not come from this delegate and are ignored
            // without error.
            if (line is LineWithSymbol) {
                getLineManager(line.config).delete(line.line)
                createItems.remove(line)
            }
        }
    }

    override fun updateLine(line: SabyMapLine, geoPoints: List<SabyMapGeoPoint>): SabyMapLine =
        apiTracker.func("updateLine2") {
            logger.d("Update line $line points $geoPoints")
            if (line is LineWithSymbol) {
                // The existing Line annotation is changed and passed back to its manager, so the
                // map object stays the same one; only the returned wrapper is new.
                line.line.setLatLngs(geoPoints.map { it.toLatLon() })
                getLineManager(line.config).update(line.line)
                line.copy(points = geoPoints).also { updated ->
                    val index = createItems.indexOf(line)
                    if (index >= 0) createItems[index] = updated
                }
            } else {
                logger.d("Can not update the $line")
                line
            }
        }

    override fun updateLine(line: SabyMapLine, geoPoints: List<SabyMapGeoPoint>, config: SabyMapLineConfig): SabyMapLine =
        apiTracker.func("updateLine3") {
            logger.d("Update line $line points $geoPoints config $config")
            when {
                // If the config is equal, the annotation is kept and only its points move. Any
                // other config, for example Color changing to DashColor, may belong to the other
                // manager, so the line is deleted and created again. The same path turns a line
                // that is not a LineWithSymbol into a new line.
                line is LineWithSymbol && line.config == config -> updateLine(line, geoPoints)
                else -> {
                    deleteLine(line)
                    createLine(geoPoints, config)
                }
            }
        }


    /**
     * Линия с информацией о вершинах линии и её настройках
     *
     * @property points - точки линии
     * @property config - конфиг линии
     */
    data class LineWithSymbol(
        override val points: List<SabyMapGeoPoint>,
        val config: SabyMapLineConfig,
        val line: Line,
    ) : SabyMapLine

}
