/*
 * Measures and places visible children in one horizontal row, splitting the available width among
 * them in proportion to the weight in their LinearLayout.LayoutParams. onMeasure first measures
 * every child unbounded. It then repeatedly lets children that need less than their share keep
 * their natural width and splits the rest among the others, storing each child's limit in
 * childrenWithMaxWidths. onLayout places the children left to right with spaceBetweenChildren
 * between them, centering the first one vertically and aligning the others to its baseline, which
 * getBaseline also reports.
 */
package ru.gardetra.sbis.calendar.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils
import ru.gardetra.sbis.calendar.common.R as CalendarCommonR
import ru.gardetra.sbis.calendar.design.R as CalendarDesignR

/**
 * [ViewGroup], располагающий дочерние элементы в ряд по горизонтали.
 * Аналог [LinearLayout] с поддержкой параметров [LinearLayout.LayoutParams.weight].
 */
open class CalendarWeightsLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Holds each child's width limit in pixels for the current measure pass. It is cleared at the
     * start of each onMeasure that has visible children and is read only within that pass.
     */
    private val childrenWithMaxWidths: MutableMap<View, Float>

    /**
     * Пробел между двумя ближайшими дочерними элементами
     */
    var spaceBetweenChildren: Int = 0

    init {
        if (isInEditMode) {
            context.theme.applyStyle(R.style.DefaultLightTheme, true)
        }

        childrenWithMaxWidths = mutableMapOf()

        // Clears the flag that lets a ViewGroup skip drawing, so onDraw runs for this layout and
        // for its subclasses.
        setWillNotDraw(false)

        context.theme.obtainStyledAttributes(
            attrs,
            CalendarCommonR.styleable.CalendarCommonCalendarWeightsLayout,
            0,
            0
        ).apply {
            try {
                // Read from the layout attribute; when it is absent, the standard medium padding
                // dimension is used. The finally block recycles the attribute array even if
                // reading throws.
                spaceBetweenChildren = getDimensionPixelSize(
                    CalendarCommonR.styleable.CalendarCommonCalendarWeightsLayout_calendar_common_weights_layout_spaceBetweenChildren,
                    this@CalendarWeightsLayout.resources.getDimensionPixelSize(CalendarDesignR.dimen.calendar_design_standard_padding_medium)
                )
            } finally {
                recycle()
            }
        }
    }

    private fun getWeight(view: View): Float {
        // Children must carry LinearLayout.LayoutParams. The two generate methods supply them, but
        // params of another class passed to addView would fail this cast.
        return (view.layoutParams as LinearLayout.LayoutParams).weight
    }

    private fun shareOf(weight: Float, weightSum: Float, count: Int): Float {
        // Example: weight 2 of a sum of 4 gives 0.5. When every weight is 0, the sum is 0, and
        // each of 3 children gets 1/3 instead of a division by zero. A zero-weight child among
        // weighted ones gets a share of 0.
        return if (weightSum > 0f) weight / weightSum else 1f / count
    }

    public override fun generateDefaultLayoutParams(): LayoutParams {
        return LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return LinearLayout.LayoutParams(context, attrs)
    }

    override fun getBaseline(): Int {
        // Uses positions from the last layout, so the result is meaningful only after onLayout has
        // run; an empty row reports its own height.
        val visibleChildren = children.filter { child -> child.visibility != GONE }.toList()
        return if (visibleChildren.isNotEmpty()) {
            visibleChildren.first().let { firstChild ->
                firstChild.top + firstChild.baseline
            }
        } else {
            height
        }
    }

    public override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var xPos = paddingStart
        var firstVisibleChild: View? = null

        children.filter { child -> child.visibility != GONE }.forEachIndexed { index, child ->
            if (index == 0) firstVisibleChild = child

            val yPos = if (index == 0) {
                (height - child.measuredHeight) / 2
            } else {
                // Each later child is placed so its baseline matches the first child's: top =
                // first.top + first.baseline - child.baseline. firstVisibleChild is always set at
                // index 0, so the fallback 0 is not reached.
                firstVisibleChild?.let { firstChild -> firstChild.top + firstChild.baseline - child.baseline } ?: 0
            }

            child.layout(
                xPos,
                yPos,
                xPos + child.measuredWidth,
                yPos + child.measuredHeight
            )

            // Children are stacked left to right from paddingStart regardless of layout direction.
            xPos += child.measuredWidth + spaceBetweenChildren
        }
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)

        var height = MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        val visibleChildren = children.filter { child -> child.visibility != GONE }.toList()

        val horizontalMemoryForChildren = if (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.EXACTLY) {
            width - paddingStart - paddingEnd
        } else {
            // With an UNSPECIFIED width there is no limit, so children with a nonzero share keep
            // their natural width.
            Int.MAX_VALUE
        }

        val childrenCount = visibleChildren.size
        if (childrenCount > 0) {
            childrenWithMaxWidths.clear()
            var limitedHorizontalMemoryForChildren =
                horizontalMemoryForChildren - (childrenCount - 1) * spaceBetweenChildren
            var weightSum = visibleChildren.map { view ->
                (view.layoutParams as LinearLayout.LayoutParams).weight
            }.sum()

            visibleChildren.forEach { child ->
                if (child.visibility != GONE) {
                    val weight = getWeight(child)
                    childrenWithMaxWidths[child] = limitedHorizontalMemoryForChildren * shareOf(weight, weightSum, childrenCount)
                    // The unbounded measure gives each child's natural width, which the loop below
                    // compares against its limit.
                    child.measure(
                        MeasureSpecUtils.makeUnspecifiedSpec(),
                        MeasureSpecUtils.makeUnspecifiedSpec()
                    )
                }
            }

            val childrenWithPotentialMaximumHorizontalMemory = mutableListOf<View>().apply {
                addAll(visibleChildren)
            }

            var isLimitedHorizontalMemoryForEachChildDone = false
            // Each pass drops children whose natural width fits under their limit, subtracts those
            // widths from the pool, and re-splits the pool by weight among the rest. The loop ends
            // when a pass drops nobody, and every pass that continues removes at least one child.
            // Example: 280 px and weights 1, 1, 1 give 93.3 px each. A 40 px child drops, leaving
            // 240 px, so 120 px each. A 100 px child then drops, leaving 140 px for the last
            // child, which at 200 px natural width keeps the 140 px limit.
            while (!isLimitedHorizontalMemoryForEachChildDone) {
                val childrenForDeletion = mutableListOf<View>()

                childrenWithPotentialMaximumHorizontalMemory.forEach { view ->
                    if (view.measuredWidth.toFloat() < childrenWithMaxWidths[view] ?: 0.0f) {
                        childrenForDeletion.add(view)
                    }
                }

                childrenWithPotentialMaximumHorizontalMemory.removeAll(childrenForDeletion)

                if (childrenForDeletion.isEmpty()) {
                    isLimitedHorizontalMemoryForEachChildDone = true
                } else {
                    val sum = childrenForDeletion.sumOf { view -> view.measuredWidth }
                    limitedHorizontalMemoryForChildren -= sum

                    if (childrenWithPotentialMaximumHorizontalMemory.isNotEmpty()) {
                        childrenWithPotentialMaximumHorizontalMemory.forEach { child ->
                            weightSum = childrenWithPotentialMaximumHorizontalMemory.map { view ->
                                getWeight(view)
                            }.sum()

                            val weight = (child.layoutParams as LinearLayout.LayoutParams).weight
                            childrenWithMaxWidths[child] = limitedHorizontalMemoryForChildren *
                                shareOf(weight, weightSum, childrenWithPotentialMaximumHorizontalMemory.size)
                        }
                    }
                }
            }

            // Only children still over their limit are measured again, with AT_MOST their limit;
            // dropped children keep their unbounded measurement.
            childrenWithPotentialMaximumHorizontalMemory.forEach { child ->
                val maxWidth = childrenWithMaxWidths[child]
                child.measure(
                    MeasureSpecUtils.makeAtMostSpec(maxWidth?.toInt() ?: 0),
                    MeasureSpecUtils.makeUnspecifiedSpec()
                )
            }
        }

        height = if (heightMode == MeasureSpec.EXACTLY) {
            height
        } else {
            if (childrenCount > 0) {
                // Unless the height is EXACTLY, the height is that of the tallest visible child,
                // without vertical padding.
                visibleChildren.maxOf { child -> child.measuredHeight }
            } else {
                0
            }
        }

        var contentWidth = 0
        visibleChildren.forEach { child -> contentWidth += child.measuredWidth }
        contentWidth += (childrenCount - 1) * spaceBetweenChildren

        width = when (widthMode) {
            // Under AT_MOST, the width is the larger of the content width and the offered size, so
            // it is never below the offered size. Only the UNSPECIFIED branch adds horizontal
            // padding.
            MeasureSpec.AT_MOST -> maxOf(contentWidth, width)
            MeasureSpec.EXACTLY -> width
            else -> contentWidth + paddingStart + paddingEnd
        }

        setMeasuredDimension(width, height)
    }

}
