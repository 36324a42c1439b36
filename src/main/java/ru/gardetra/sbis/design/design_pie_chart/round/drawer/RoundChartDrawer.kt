/*
 * Turns chart items into filled arcs drawn inside a square bounds rectangle, with a central circle
 * clipped out for donut types. setParams stores the outer ring rectangle and the hole path, and
 * setItems builds render items whose angles are shifted so that zero points up. Gradients take the
 * outer radius at the moment setItems runs, so calling it before setParams gives them a
 * zero-length span. draw paints the sectors, and getItemByAnge maps a shifted angle back to an
 * item.
 */
package ru.gardetra.sbis.design.design_pie_chart.round.drawer

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Region
import android.graphics.Shader
import android.os.Build
import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.design_pie_chart.round.api.RoundChartItem
import ru.gardetra.sbis.design.design_pie_chart.round.api.RoundChartType
import ru.gardetra.sbis.design.theme.res.SbisColor

internal class RoundChartDrawer {

    private var renderItems: List<RenderChartItem> = emptyList()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var outerRingBoundsRect = RectF()
    /**
     * Stays null until a thickness below 1 is first set, and is then rewound and reused.
     */
    private var clippedCenterPath: Path? = null

    // рисуем сектора, с вырезанным по маске центром диаграммы
    fun draw(canvas: Canvas) {
        if (renderItems.isEmpty()) return
        canvas.save()
        val clipPath = clippedCenterPath
        // The path is empty after switching back to thickness 1, and then nothing is clipped, so
        // the chart is a full pie.
        if (clipPath != null && !clipPath.isEmpty) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                canvas.clipOutPath(clipPath)
            } else {
                @Suppress("DEPRECATION")
                canvas.clipPath(clipPath, Region.Op.DIFFERENCE)
            }
        }
        renderItems.forEach { item ->
            if (item.from != item.to) {
                item.paintFillType.update(paint)
                // useCenter = true draws each sector as a wedge reaching the centre, and the clip
                // above removes the middle.
                canvas.drawArc(outerRingBoundsRect, item.from, item.to - item.from, true, paint)
            }
        }
        canvas.restore()
    }

    fun getItemByAnge(degAngle: Float): RoundChartItem? {
        if (renderItems.isEmpty()) {
            return null
        }

        // degAngle is compared with the shifted values, so an item from 300 to 30 matches only
        // 210..300. The reverse scan makes the later item win on a shared boundary.
        for (i in renderItems.lastIndex downTo 0) {
            val item = renderItems[i]
            if (degAngle in item.from..item.to) {
                return item.roundChartItem
            }
        }

        return null
    }

    fun getOuterRingRadius(): Float = outerRingBoundsRect.width() / 2

    fun setItems(items: List<RoundChartItem>, context: Context) {
        // Items are compared element by element with data class equality, so an equal list keeps
        // the old shaders even if the radius has changed.
        if (isItemsEquals(renderItems, items)) {
            return
        }
        renderItems = items.map { RenderChartItem.createFromRoundChartItem(it, context, getOuterRingRadius()) }
    }

    fun setParams(ringRadius: Float, boundsSize: Float, type: RoundChartType) {
        // в диаграмму упаковываются сектора, с вырезанным по маске центром диаграммы.
        val boundsCenter =  boundsSize / 2
        // Example: boundsSize 200 and ringRadius 80 give centre 100 and a rectangle from 20 to
        // 180.
        val outerRingStartPoint = boundsCenter - ringRadius
        val ringFrom = outerRingStartPoint
        val ringTo = boundsSize - outerRingStartPoint
        outerRingBoundsRect.apply {
            top = ringFrom
            bottom = ringTo
            left = ringFrom
            right = ringTo
        }

        // The old circle is cleared even when the new type needs no hole.
        clippedCenterPath?.rewind()
        if (type.thickness < 1f) {
            if (clippedCenterPath == null) {
                clippedCenterPath = Path()
            }
            // Example: ringRadius 80 and thickness 0.3333 give a hole radius of about 53.3.
            val centerPathRadius = ringRadius - ringRadius * type.thickness
            clippedCenterPath?.addCircle(boundsCenter, boundsCenter, centerPathRadius, Path.Direction.CW)
        }
    }

    private fun isItemsEquals(renderItems: List<RenderChartItem>, chartItems: List<RoundChartItem>): Boolean {
        return renderItems.size == chartItems.size
                && renderItems.indices.all { i -> renderItems[i].roundChartItem == chartItems[i] }
    }

    sealed interface PaintFillType {
        data class Color(@ColorInt val color: Int) : PaintFillType
        data class Gradient(val gradientShader: LinearGradient) : PaintFillType

        fun update(paint: Paint) {
            when (this) {
                is Color -> {
                    // The paint is shared between sectors, so the shader from a previous gradient
                    // sector must be cleared, or it would override the colour.
                    paint.shader = null
                    paint.color = color
                }
                is Gradient -> paint.shader = gradientShader
            }
        }
    }

    data class RenderChartItem(
            val from: Float,
            val to: Float,
            val paintFillType: PaintFillType,
            val roundChartItem: RoundChartItem,
    ) {
        companion object {
            fun createFromRoundChartItem(item: RoundChartItem, context: Context, radius: Float) : RenderChartItem {
                // сдвиг, чтобы отсчёт углов начинался сверху
                val rotate = -90f
                // Example: from 300 and to 30 wrap to 210..300, a sweep of 90 degrees.
                return RenderChartItem(
                    from = rotate + item.from,
                    to = rotate + if (item.to >= item.from) item.to else item.to + 360,
                    paintFillType = createFillType(item.color, context, radius),
                    roundChartItem = item,
                )
            }

            private fun createFillType(itemColor: RoundChartItem.Color, context: Context, radius: Float): PaintFillType {
                return when (itemColor) {
                    is RoundChartItem.Color.Single ->
                        PaintFillType.Color(itemColor.color.getColor(context))
                    is RoundChartItem.Color.LinearGradient -> {
                        val colors = IntArray(itemColor.colorList.size) { i ->
                            itemColor.colorList[i].getColor(context)
                        }
                        // Null positions spread the colours evenly along the diagonal from (0,0)
                        // to (radius, radius), and CLAMP extends the end colours beyond it.
                        val gradient = LinearGradient(0f, 0f, radius, radius, colors, null, Shader.TileMode.CLAMP)
                        PaintFillType.Gradient(gradient)
                    }
                }
            }
        }
    }
}
