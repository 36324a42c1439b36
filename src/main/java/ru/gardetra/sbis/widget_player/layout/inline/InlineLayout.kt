/*
 * Flows visible children left to right in onMeasure, wrapping to a new line when the next child
 * would cross the line's end. Each child's position is stored in childLefts and childTops, and
 * onLayout applies those positions. While a line's top lies within the unconsumed height of
 * floatingViewInsets, which the parent sets before measuring, that line is narrowed on the float's
 * side. measuredFloatingViewInsets records the insets the pass actually used.
 */
package ru.gardetra.sbis.widget_player.layout.inline

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.widget_player.converter.style.FloatPosition
import ru.gardetra.sbis.widget_player.layout.FloatingViewInsets
import ru.gardetra.sbis.widget_player.layout.options.WidgetLayoutParams
import kotlin.math.max

/**
 * Строчный контейнер плеера: размещает дочерние view друг за другом в строку и переносит на
 * следующую строку то, что не помещается. Строки, лежащие рядом с плавающей view соседа
 * ([floatingViewInsets]), сужаются на её ширину.
 */
open class InlineLayout(context: Context) : ViewGroup(context) {

    /**
     * Отступы плавающей view, которые задал родитель перед измерением.
     */
    internal var floatingViewInsets: FloatingViewInsets = FloatingViewInsets.CONSUMED

    /**
     * Отступы плавающей view, с которыми было выполнено последнее измерение.
     */
    internal var measuredFloatingViewInsets: FloatingViewInsets = FloatingViewInsets.CONSUMED
        /**
         * Written only by onMeasure, so it shows which insets the current measured size reflects.
         */
        private set

    /**
     * Per-index positions from the last measure, relative to the content area and including left
     * and top margins; grown when childCount rises, never shrunk.
     */
    private var childLefts = IntArray(0)
    private var childTops = IntArray(0)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A single snapshot, used by every line of this pass and recorded as
        // measuredFloatingViewInsets.
        val insets = floatingViewInsets
        measuredFloatingViewInsets = insets
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // An UNSPECIFIED width becomes half of Int.MAX_VALUE, so the line never wraps and sums
        // stay clear of overflow. measureChild detects this through its Int.MAX_VALUE / 4
        // threshold and passes UNSPECIFIED on to the child.
        val contentWidth = if (widthMode == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE / 2 else width - paddingLeft - paddingRight
        if (childLefts.size < childCount) {
            childLefts = IntArray(childCount)
            childTops = IntArray(childCount)
        }
        var lineTop = 0
        var lineHeight = 0
        var x = 0
        var lineStart = 0
        var lineEnd = contentWidth
        var maxRight = 0
        fun startLine(top: Int) {
            lineTop = top
            lineHeight = 0
            // The float narrows only lines whose top, counted with paddingTop, is above its
            // unconsumed height. Example: unconsumedWidth 120 and contentWidth 400 give 120..400
            // for LEFT and 0..280 for RIGHT; lines below that height get 0..400.
            val floatWidth = if (!insets.isConsumed && paddingTop + lineTop < insets.unconsumedHeight) insets.unconsumedWidth else 0
            lineStart = if (insets.position == FloatPosition.LEFT) floatWidth else 0
            lineEnd = contentWidth - if (insets.position == FloatPosition.RIGHT) floatWidth else 0
            x = lineStart
        }
        startLine(0)
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            val lp = child.layoutParams as MarginLayoutParams
            val horizontalMargins = lp.leftMargin + lp.rightMargin
            // Measured against the current line's room. A wrap happens only if the line already
            // holds a child, so a child wider than an empty line stays on it and overflows.
            measureChild(child, lp, lineEnd - lineStart - horizontalMargins, heightMeasureSpec)
            if (x > lineStart && x + child.measuredWidth + horizontalMargins > lineEnd) {
                startLine(lineTop + lineHeight)
                // Measured again, because the new line may be wider once it is past the float.
                measureChild(child, lp, lineEnd - lineStart - horizontalMargins, heightMeasureSpec)
            }
            childLefts[i] = x + lp.leftMargin
            childTops[i] = lineTop + lp.topMargin
            // x is the next child's left edge; maxRight is the farthest line end, used for the
            // wrapped width.
            x += child.measuredWidth + horizontalMargins
            maxRight = max(maxRight, x)
            // The tallest child with its vertical margins sets the line height; the next line
            // starts below it.
            lineHeight = max(lineHeight, child.measuredHeight + lp.topMargin + lp.bottomMargin)
        }
        val height = lineTop + lineHeight + paddingTop + paddingBottom
        // EXACTLY keeps the spec width; AT_MOST takes the widest line plus padding, capped at the
        // spec; UNSPECIFIED leaves it uncapped.
        val measuredWidth = if (widthMode == MeasureSpec.EXACTLY) width else {
            val wrapped = maxRight + paddingLeft + paddingRight
            if (widthMode == MeasureSpec.AT_MOST) minOf(wrapped, width) else wrapped
        }
        // A MATCH_PARENT layout width overrides the wrapped width whenever the spec is bounded.
        setMeasuredDimension(
            if (layoutParams?.width == LayoutParams.MATCH_PARENT && widthMode != MeasureSpec.UNSPECIFIED) width else measuredWidth,
            resolveSize(max(height, suggestedMinimumHeight), heightMeasureSpec)
        )
    }

    private fun measureChild(child: View, lp: MarginLayoutParams, availableWidth: Int, heightMeasureSpec: Int) {
        val widthSpec = when {
            // Fixed widths are exact even past the line's end, and an unbounded line passes
            // UNSPECIFIED. MATCH_PARENT fills the line, and anything else may use up to the line's
            // room. Negative room, caused by margins or a float wider than the line, is clamped to
            // 0.
            lp.width >= 0 -> MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
            availableWidth >= Int.MAX_VALUE / 4 -> MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            lp.width == LayoutParams.MATCH_PARENT -> MeasureSpec.makeMeasureSpec(max(availableWidth, 0), MeasureSpec.EXACTLY)
            else -> MeasureSpec.makeMeasureSpec(max(availableWidth, 0), MeasureSpec.AT_MOST)
        }
        // Height uses the standard child spec, with padding and vertical margins subtracted from
        // the parent's spec.
        val heightSpec = getChildMeasureSpec(heightMeasureSpec, paddingTop + paddingBottom + lp.topMargin + lp.bottomMargin, lp.height)
        child.measure(widthSpec, heightSpec)
    }

    /**
     * Applies the last onMeasure's positions shifted by padding. Indexes match only while children
     * are unchanged since that measure, because both loops share the GONE skip.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            val left = paddingLeft + childLefts[i]
            val top = paddingTop + childTops[i]
            child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
        }
    }

    override fun generateDefaultLayoutParams(): LayoutParams = WidgetLayoutParams.wrapContent()

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = WidgetLayoutParams(context, attrs)

    override fun generateLayoutParams(p: LayoutParams): LayoutParams = when (p) {
        is WidgetLayoutParams -> WidgetLayoutParams(p)
        is MarginLayoutParams -> WidgetLayoutParams(p)
        else -> WidgetLayoutParams(p)
    }

    /**
     * Any MarginLayoutParams is accepted, which keeps the cast in onMeasure valid; other params go
     * through generateLayoutParams.
     */
    override fun checkLayoutParams(p: LayoutParams?): Boolean = p is MarginLayoutParams
}
