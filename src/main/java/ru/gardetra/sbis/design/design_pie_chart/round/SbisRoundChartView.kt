/*
 * Shows a ring chart whose geometry, sector angles and drawing all belong to RoundChartDrawer.
 * Changing `type` or `radius` gives the drawer new parameters. New `items` are passed to it
 * directly, or through a ValueAnimator that scales every angle from 0 up to its target. The drawer
 * gets its parameters only once the view has a non-zero size, and onSizeChanged sets them again on
 * every resize. When a selection listener is set, a touch point is turned into a distance and an
 * angle, and the drawer is asked which sector lies there.
 */
package ru.gardetra.sbis.design.design_pie_chart.round

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.annotation.AttrRes
import ru.gardetra.sbis.design.design_pie_chart.round.api.RoundChartItem
import ru.gardetra.sbis.design.design_pie_chart.round.api.RoundChartType
import ru.gardetra.sbis.design.design_pie_chart.round.api.RoundChartViewApi
import ru.gardetra.sbis.design.design_pie_chart.round.drawer.RoundChartDrawer
import kotlin.math.atan2
import kotlin.math.hypot
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Круглая диаграмма: сектора [items] в кольце толщины [type] радиуса [radius].
 * При [animated] новые сектора разворачиваются по часовой стрелке от начала отсчёта.
 */
class SbisRoundChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), RoundChartViewApi {

    private val drawer = RoundChartDrawer()
    private var selectionListener: RoundChartViewApi.SelectionListener? = null
    /**
     * The running appearance animation. New items cancel it, and detaching the view ends it.
     */
    private var animator: ValueAnimator? = null

    /**
     * Only the drawer parameters are rebuilt; the measured size does not depend on the type.
     */
    override var type: RoundChartType = RoundChartType.Default
        set(value) {
            if (field == value) return
            field = value
            updateParams()
        }

    /**
     * The radius also sets the measured size, so layout is requested as well as new parameters.
     */
    override var radius: Float = 0f
        set(value) {
            if (field == value) return
            field = value
            updateParams()
            requestLayout()
        }

    /**
     * Read only when `items` is set; changing it does not affect an animation that is already
     * running.
     */
    override var animated: Boolean = false

    override var items: List<RoundChartItem> = emptyList()
        set(value) {
            // An equal list is ignored. Otherwise any running animation is cancelled before the
            // new items are applied.
            if (field == value) return
            field = value
            animator?.cancel()
            // Animation runs only for a non-empty list on a laid-out view; otherwise the drawer
            // gets the items at once.
            if (animated && value.isNotEmpty() && isLaidOut) {
                startAppearance(value)
            } else {
                drawer.setItems(value, context)
                invalidate()
            }
        }

    override fun setSelectionListener(listener: RoundChartViewApi.SelectionListener?) {
        selectionListener = listener
    }

    private fun startAppearance(target: List<RoundChartItem>) {
        // Progress goes from 0 to 1 over APPEARANCE_DURATION, slowing down near the end.
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = APPEARANCE_DURATION
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                val progress = it.animatedValue as Float
                // Сектора растягиваются пропорционально: угол каждого умножается на долю анимации.
                drawer.setItems(
                    if (progress >= 1f) target else target.map { item ->
                        val to = if (item.to >= item.from) item.to else item.to + 360
                        // An end angle below the start is moved up by 360 before scaling. For
                        // example, from 90 to 30 becomes to 390; at progress 0.5 the sector is 45
                        // to 195. The final frame passes the original list.
                        item.copy(from = item.from * progress, to = to * progress)
                    },
                    context
                )
                invalidate()
            }
            start()
        }
    }

    /**
     * The shorter side of the view, used both as the drawing area and as the basis for the centre.
     */
    private fun boundsSize(): Float = min(width, height).toFloat()

    private fun updateParams() {
        // Nothing is done until the view has a size; onSizeChanged calls this again later.
        if (width == 0 || height == 0) return
        drawer.setParams(ringRadius(), boundsSize(), type)
        // Градиенты строятся по радиусу кольца, поэтому элементы пересоздаются после смены параметров.
        val current = items
        drawer.setItems(emptyList(), context)
        drawer.setItems(current, context)
        invalidate()
    }

    /**
     * A positive radius is limited to half the shorter side, and zero or a negative radius fills
     * it. For example, with a 200 side: radius 150 gives 100, radius 0 gives 100, radius 60 gives
     * 60.
     */
    private fun ringRadius(): Float = if (radius > 0f) min(radius, boundsSize() / 2) else boundsSize() / 2

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The wanted size is the diameter plus padding on each axis, adjusted by the parent's spec
        // through resolveSize.
        val desired = (radius * 2).roundToInt()
        setMeasuredDimension(
            resolveSize(desired + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(desired + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateParams()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawer.draw(canvas)
    }

    override fun onDetachedFromWindow() {
        // `end()` jumps to the final value, so the drawer keeps the complete items after the view
        // is detached.
        animator?.end()
        animator = null
        super.onDetachedFromWindow()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Without a listener, or for a touch outside the ring, the standard View handling is used.
        val listener = selectionListener ?: return super.onTouchEvent(event)
        val item = findItem(event.x, event.y) ?: return super.onTouchEvent(event)
        return when (event.actionMasked) {
            // DOWN must be consumed so that UP is delivered here to select the sector.
            MotionEvent.ACTION_DOWN -> true
            MotionEvent.ACTION_UP -> {
                listener.onSelect(item, event.x, event.y)
                performClick()
                true
            }
            else -> true
        }
    }

    override fun performClick(): Boolean = super.performClick()

    /**
     * Сектор под точкой ([x], [y]) или null, если точка вне кольца диаграммы.
     */
    private fun findItem(x: Float, y: Float): RoundChartItem? {
        // The centre is taken at half the shorter side on both axes, the same square the drawer
        // draws in.
        val center = boundsSize() / 2
        val distance = hypot(x - center, y - center)
        val outerRadius = drawer.getOuterRingRadius()
        // `thickness` is the ring's share of the outer radius; at 1 or more there is no hole and
        // only the outer limit is checked.
        val innerRadius = outerRadius - outerRadius * type.thickness
        if (distance > outerRadius || (type.thickness < 1f && distance < innerRadius)) return null
        // Углы отрисовщика отсчитываются от -90 (верх диаграммы) по часовой стрелке.
        var angle = Math.toDegrees(atan2((y - center).toDouble(), (x - center).toDouble())).toFloat()
        // atan2 gives -180..180 degrees; moving values below -90 gives the range -90..270. For
        // example, a point up and to the left at -135 becomes 225.
        if (angle < -90f) angle += 360f
        // A second lookup at angle + 360 finds sectors whose stored angles extend past 270.
        return drawer.getItemByAnge(angle) ?: drawer.getItemByAnge(angle + 360f)
    }

    private companion object {
        /**
         * In milliseconds.
         */
        const val APPEARANCE_DURATION = 500L
    }
}
