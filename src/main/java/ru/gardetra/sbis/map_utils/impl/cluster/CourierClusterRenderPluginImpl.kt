/*
 * Turns map cluster points into pin bitmaps that show a member count over a ring of colored
 * sectors, and zooms the camera onto a cluster's members when its pin is tapped. After the map
 * finishes loading, a bitmap renderer is created and two coroutines collect the click and cluster
 * flows, both switching to the main thread. renderClusters diffs incoming clusters against
 * existedClusters, deleting stale pins and creating new ones. existedClusters is the state shared
 * by both collectors: it pairs each created pin with its cluster so a click can be resolved back
 * to member points.
 */
package ru.gardetra.sbis.map_utils.impl.cluster

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.LayoutInflater

import androidx.annotation.ColorInt

import kotlin.math.min

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.map_utils.R
import ru.gardetra.sbis.map_utils.api.ClusterConfig
import ru.gardetra.sbis.map_utils.api.DEFAULT_CLUSTER_BORDER_COLOR
import ru.gardetra.sbis.map_utils.databinding.MapUtilsClusterItemBinding
import ru.gardetra.sbis.map_utils.utils.createClusterCounterLabel
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapCameraPositionPlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapClusterRenderPlugin
import ru.gardetra.sbis.saby_map.plugins.impl.BasePlugin
import ru.gardetra.sbis.saby_maps.api.model.map.DrawablePinPriorityLevel
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMap
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapClusterPoint
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPinConfig
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPoint
import ru.gardetra.sbis.saby_maps.api.model.utils.renderDiff
import ru.gardetra.sbis.saby_maps.impl.utils.createBitmapRenderer

class CourierClusterRenderPluginImpl(
    private val cameraPositionPlugin: MapCameraPositionPlugin,
    private val clusterConfig: ClusterConfig,
    private val colorInfoExtractor: (SabyMapPoint) -> SbisColor?
) : BasePlugin(), MapClusterRenderPlugin {

    /**
     * Stays null until the map has loaded; while it is null, renderClusters creates no pins.
     */
    private var clusterRender: (((MapUtilsClusterItemBinding) -> Unit) -> Result<Bitmap>)? = null

    /**
     * The first element of each pair is the pin returned by createPoint and the second is the
     * cluster it shows, so a click can be mapped back to that cluster's member points.
     */
    private val existedClusters: MutableList<Pair<SabyMapPoint, SabyMapClusterPoint>> = mutableListOf()

    override fun onMapViewDidFinishLoading() {
        super<BasePlugin>.onMapViewDidFinishLoading()
        forMap {
            clusterRender = createBitmapRenderer {
                MapUtilsClusterItemBinding.inflate(LayoutInflater.from(screenContext))
            }
            launch {
                sabyMap.pointClickedFlow.collectLatest { point ->
                    withContext(Dispatchers.Main) {
                        // Only pins this plugin created can match the clicked point; a click on
                        // any other point yields an empty list.
                        val mapPoints = existedClusters.filter { it.first == point }
                            .map { it.second.points }
                            .flatten()

                        cameraPositionPlugin.fitPointsToView(mapPoints.map { it.geoPoint }, true)
                    }
                }
            }
            launch {
                // Both collectors run their work on the main thread, so cluster updates and click
                // lookups on existedClusters never run at the same time.
                sabyMap.clustersFlow.collectLatest { clusters ->
                    withContext(Dispatchers.Main) {
                        renderClusters(sabyMap, clusters)
                    }
                }
            }
        }
    }

    /**
     * One Paint is shared by every drawing; each arc and the fill circle set its color right
     * before drawing.
     */
    private val paint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
        }
    }

    private fun createDrawable(context: Context, cluster: SabyMapClusterPoint): Bitmap {
        val colors = extractColors(context, cluster)

        return createDrawable(
            width = BITMAP_SIZE,
            height = BITMAP_SIZE,
            colors = colors,
            borderWidth = context.resources.getDimensionPixelSize(R.dimen.map_utils_cluster_border).toFloat(),
            fillColor = clusterConfig.fillColor.getColor(context)
        )
    }


    private fun extractColors(
        context: Context,
        cluster: SabyMapClusterPoint
    ): List<Int> {
        // Example: member colors blue, none and red give two entries sorted by int value, so the
        // same set of colors always gives the same sector order whatever the point order; if no
        // point yields a color, the single default color fills the whole ring.
        return cluster.points
            .mapNotNull(colorInfoExtractor)
            .map { sbisColor ->
                sbisColor.getColor(context)
            }
            .sorted()
            .ifEmpty {
                listOf(DEFAULT_CLUSTER_BORDER_COLOR.getColor(context))
            }
    }

    internal fun renderClusters(map: SabyMap, clusters: List<SabyMapClusterPoint>) {
        //удаление точек кластеров, которые не нужны
        existedClusters
            .map { it.first }
            .renderDiff(clusters)
            .also {
                // Pins are removed from existedClusters by geoPoint equality, so every stored pair
                // at the same location is dropped along with the deleted pin.
                it.toDelete.forEach { pinToDelete ->
                    map.deletePoint(pinToDelete)
                    existedClusters.removeAll { pinToDelete.geoPoint == it.first.geoPoint }
                }
                //создание новых точек
                it.toCreate.mapNotNull { cluster ->

                    val pinRender = clusterRender ?: return@mapNotNull null
                    val counterText = createClusterCounterLabel(cluster.points.size)

                    // If the renderer returns a failure, the cluster is skipped and is not added
                    // to existedClusters.
                    val pinBitmap = pinRender { viewBinding ->
                        val context = viewBinding.root.context
                        viewBinding.mapDemoPinIconBorder.setImageBitmap(createDrawable(context, cluster))
                        viewBinding.mapDemoPinCounterText.text = counterText
                        viewBinding.mapDemoPinCounterText.setTextColor(clusterConfig.counterColor.getColor(context))
                    }.getOrNull() ?: return@mapNotNull null

                    // The created pin is paired with its cluster so that later diffs and clicks
                    // can find it.
                    map.createPoint(
                        cluster.geoPoint,
                        SabyMapPinConfig.Drawable(pinBitmap, DrawablePinPriorityLevel.LEVEL_1)
                    ) to cluster
                }.let { existedClusters.addAll(it) }
            }
    }

    private fun createDrawable(
        width: Int,
        height: Int,
        colors: List<Int>,
        borderWidth: Float,
        @ColorInt fillColor: Int
    ): Bitmap {
        val bitmap = Bitmap.createBitmap(
            width,
            height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)

        // With the 128-pixel size, the center is 64,64, the radius is 64f and the arc bounds span
        // 0 to 128 on both axes.
        val centerX = width / 2
        val centerY = height / 2
        val radius = min(width, height) / 2f

        val rect = RectF(
            centerX - radius,
            centerY - radius,
            centerX + radius,
            centerY + radius
        )

        if (colors.isNotEmpty()) {
            // Example: three colors give a step of 120, so the sectors run from -90 (twelve
            // o'clock) to 30, from 30 to 150 and from 150 to 270, going clockwise.
            val step = 360f / colors.size
            var startAngle = -90f
            for (color in colors.indices) {
                paint.color = colors[color % colors.size]
                canvas.drawArc(
                    rect,
                    startAngle,
                    step,
                    true,
                    paint
                )
                startAngle += step
            }
        }

        // The fill circle covers all but an outer band of borderWidth; with a border of 8 the
        // radius is 56, leaving an 8-pixel ring of colored sectors.
        val r = min(width, height) / 2f - borderWidth
        paint.color = fillColor
        canvas.drawCircle(
            centerX.toFloat(),
            centerY.toFloat(),
            r,
            paint
        )

        return bitmap
    }

    override fun onDestroy() {
        super<BasePlugin>.onDestroy()
    }

    /**
     * Width and height, in pixels, of every cluster border bitmap.
     */
    private companion object {
        @Deprecated("Case of https://tracker.example/opendoc.html")
        const val BITMAP_SIZE = 128
    }

}
