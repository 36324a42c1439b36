/*
 * Stacks visible children from top to bottom in onMeasure, then repeats the same walk in onLayout
 * to place them. A child whose WidgetLayoutParams has a floatPosition is measured to a width cap
 * and pinned to its side without advancing the flow. Its top is kept in floatTops, which onLayout
 * reads, so layout depends on a prior measure of the same children. InlineLayout children get the
 * latest float's insets and wrap beside it, while any other child is pushed below the float's
 * bottom.
 */
package ru.gardetra.sbis.widget_player.layout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.widget_player.converter.style.FloatPosition
import ru.gardetra.sbis.widget_player.converter.style.TextAlignment as Alignment
import ru.gardetra.sbis.widget_player.layout.inline.InlineLayout
import ru.gardetra.sbis.widget_player.layout.options.WidgetLayoutParams
import kotlin.math.max
import kotlin.math.min

/**
 * Блочный контейнер плеера: размещает дочерние view друг под другом с промежутком [setGapSize],
 * выравнивая каждую по [WidgetLayoutParams.alignment]. View с [WidgetLayoutParams.floatPosition]
 * прижимается к своему краю, а следующие за ней [InlineLayout] обтекают её.
 */
open class VerticalBlockLayout(context: Context) : ViewGroup(context) {

    /**
     * Pixels added before every visible child except the first; floats count in this too.
     */
    private var gapSize = 0
    /**
     * Float children mapped to their top in content coordinates, without padding or top margin. It
     * is rebuilt by each onMeasure and read by onLayout, where a child missing from it is placed
     * as ordinary flow.
     */
    private val floatTops = mutableMapOf<View, Int>()

    /**
     * Задать промежуток между дочерними view в пикселях.
     */
    fun setGapSize(gap: Int) {
        // Only a real change triggers a new layout pass.
        if (gapSize != gap) {
            gapSize = gap
            requestLayout()
        }
    }

    /**
     * Может ли контейнер при WRAP_CONTENT взять ширину самой широкой дочерней view, а не всю доступную.
     */
    open fun isWrapSupported(): Boolean = false

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val availableWidth = MeasureSpec.getSize(widthMeasureSpec)
        // Clamped at zero so padding wider than the spec cannot give a negative float width cap.
        val contentWidth = max(availableWidth - paddingLeft - paddingRight, 0)
        // Последняя плавающая view: её отступы и верх, от которого они отсчитываются.
        var floatInsets = FloatingViewInsets.CONSUMED
        // floatBottom is where the latest float ends, margins included; later floats and
        // non-inline children start no higher than it.
        var floatTop = 0
        var floatBottom = 0
        var height = 0
        var maxWidth = 0
        var isFirst = true
        // Cleared so children that are no longer floats, or are now GONE, are not laid out from
        // stale tops.
        floatTops.clear()
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // GONE children take neither space nor a gap.
            if (child.visibility == GONE) continue
            val lp = child.layoutParams as MarginLayoutParams
            val gap = if (isFirst) 0 else gapSize
            isFirst = false
            val floatPosition = (lp as? WidgetLayoutParams)?.floatPosition
            if (floatPosition != null) {
                // measureChildWithMargins subtracts widthUsed from the width left after padding,
                // so passing contentWidth minus the cap leaves the float at most the cap minus its
                // own margins. Height used is 0, so the flow above does not limit a float's
                // height.
                val maxFloatWidth = (contentWidth * WidgetLayoutParams.MAX_FLOAT_WIDTH_FACTOR).toInt()
                measureChildWithMargins(child, widthMeasureSpec, contentWidth - maxFloatWidth, heightMeasureSpec, 0)
                // A float starts after the flow so far plus the gap, but never above the previous
                // float's bottom, so consecutive floats stack. Example: height 40, gap 8 and
                // previous floatBottom 100 give floatTop 100.
                floatTop = max(height + gap, floatBottom)
                floatTops[child] = floatTop
                val floatHeight = child.measuredHeight + lp.topMargin + lp.bottomMargin
                floatBottom = floatTop + floatHeight
                // Only the latest float shapes the inline children that follow; its width and
                // height include margins.
                floatInsets = FloatingViewInsets(floatPosition, child.measuredWidth + lp.leftMargin + lp.rightMargin, floatHeight)
                maxWidth = max(maxWidth, child.measuredWidth + lp.leftMargin + lp.rightMargin)
                // The flow height is not advanced, so the next child starts beside the float.
                continue
            }
            // An inline child is passed the distance from the float's top to its own top: float at
            // 0, height 0, gap 8 and topMargin 4 give 12. For a block child, floatBottom 100,
            // height 30 and gap 8 set height to 92, so the child starts at 100.
            if (child is InlineLayout) {
                // Строки у плавающей view сужаются на её ширину.
                child.floatingViewInsets = floatInsets.consumeHeightInset(max(height + gap + lp.topMargin - floatTop, 0))
            } else if (height + gap < floatBottom) {
                // Прочие view не обтекают плавающую, а встают под неё.
                height = floatBottom - gap
            }
            // heightUsed is the flow height before this child's gap, which limits how tall the
            // child may be under a bounded height spec.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, height)
            height += gap + child.measuredHeight + lp.topMargin + lp.bottomMargin
            maxWidth = max(maxWidth, child.measuredWidth + lp.leftMargin + lp.rightMargin)
        }
        // A float taller than the flow still extends the container. Example: flow 60 and
        // floatBottom 150 give 150 plus padding.
        height = max(height, floatBottom) + paddingTop + paddingBottom
        // EXACTLY takes the spec width. AT_MOST takes the whole width unless isWrapSupported, in
        // which case it takes the widest child plus padding, capped by the spec. UNSPECIFIED takes
        // the widest child plus padding uncapped. maxWidth includes floats and margins.
        val width = when {
            widthMode == MeasureSpec.EXACTLY -> availableWidth
            widthMode == MeasureSpec.AT_MOST && !isWrapSupported() -> availableWidth
            widthMode == MeasureSpec.AT_MOST -> min(maxWidth + paddingLeft + paddingRight, availableWidth)
            else -> maxWidth + paddingLeft + paddingRight
        }
        setMeasuredDimension(
            width,
            resolveSize(max(height, suggestedMinimumHeight), heightMeasureSpec)
        )
    }

    /**
     * Replays the measure walk with the same gap and float rules, in coordinates that include
     * paddingTop, using the sizes and float tops from the last onMeasure.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val contentLeft = paddingLeft
        val contentRight = r - l - paddingRight
        var top = paddingTop
        var floatBottom = 0
        var isFirst = true
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            val lp = child.layoutParams as MarginLayoutParams
            val gap = if (isFirst) 0 else gapSize
            isFirst = false
            val widgetParams = lp as? WidgetLayoutParams
            // Membership in floatTops, not the current params, decides whether the child is placed
            // as a float.
            val floatTop = floatTops[child]
            if (floatTop != null) {
                val childTop = paddingTop + floatTop + lp.topMargin
                // Only RIGHT pins to the right edge; LEFT goes left.
                val childLeft = if (widgetParams?.floatPosition == FloatPosition.RIGHT) {
                    contentRight - lp.rightMargin - child.measuredWidth
                } else {
                    contentLeft + lp.leftMargin
                }
                child.layout(childLeft, childTop, childLeft + child.measuredWidth, childTop + child.measuredHeight)
                // Equals onMeasure's floatBottom shifted by paddingTop, so a following block child
                // lands where measure reserved room for it.
                floatBottom = childTop + child.measuredHeight + lp.bottomMargin
                continue
            }
            top += gap
            // Inline children are not pushed down; they rely on the narrowed lines they were
            // measured with.
            if (child !is InlineLayout && top < floatBottom) {
                // Прочие view не обтекают плавающую, а встают под неё.
                top = floatBottom
            }
            // Missing WidgetLayoutParams or alignment means LEFT. CENTER centres the child in the
            // content box, then shifts it by leftMargin minus rightMargin. Example: content
            // 0..300, child 100 and margins 0 give left 100.
            val childLeft = when (widgetParams?.alignment ?: Alignment.LEFT) {
                Alignment.LEFT -> contentLeft + lp.leftMargin
                Alignment.CENTER ->
                    contentLeft + (contentRight - contentLeft - child.measuredWidth) / 2 + lp.leftMargin - lp.rightMargin
                Alignment.RIGHT -> contentRight - lp.rightMargin - child.measuredWidth
            }
            val childTop = top + lp.topMargin
            child.layout(childLeft, childTop, childLeft + child.measuredWidth, childTop + child.measuredHeight)
            top = childTop + child.measuredHeight + lp.bottomMargin
        }
    }

    /**
     * Children added without params get WidgetLayoutParams.default(), whereas InlineLayout uses
     * wrapContent().
     */
    override fun generateDefaultLayoutParams(): LayoutParams = WidgetLayoutParams.default()

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = WidgetLayoutParams(context, attrs)

    /**
     * The smart cast in each branch lets overload resolution pick the constructor matching the
     * argument's actual type.
     */
    override fun generateLayoutParams(p: LayoutParams): LayoutParams = when (p) {
        is WidgetLayoutParams -> WidgetLayoutParams(p)
        is MarginLayoutParams -> WidgetLayoutParams(p)
        else -> WidgetLayoutParams(p)
    }

    /**
     * Any MarginLayoutParams passes, which keeps the casts in onMeasure and onLayout valid; other
     * params are converted by generateLayoutParams.
     */
    override fun checkLayoutParams(p: LayoutParams?): Boolean = p is MarginLayoutParams
}
