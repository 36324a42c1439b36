/*
 * Arranges visible children in one row aligned to the end padding, with each child vertically
 * centered and a fixed gap between neighbours. Measuring first computes a width cap, so that when
 * the buttons do not all fit, narrow ones keep their size and wide ones split the rest. It then
 * measures children from last to first. Layout reads visibleItems and contentWidth from that pass,
 * so it must run after onMeasure.
 */
package ru.gardetra.sbis.widget_player.widget.button.sticky

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.widget_player.util.setDefaultWidgetLayoutParams
import kotlin.math.max

class StickyButtonsWidgetView(context: Context): ViewGroup(context) {

    init {
        clipChildren = false
        clipToPadding = false
        setDefaultWidgetLayoutParams()
    }

    private val itemGap: Int = Offset.M.getDimenPx(context)

    /**
     * Filled by onMeasure from the last child backwards, and holds only children that are not
     * GONE.
     */
    private val visibleItems: ArrayList<View> = ArrayList()

    private var contentWidth: Int = 0
    private var contentHeight: Int = 0

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val gapWidth = itemGap * (visibleItems.count() - 1).coerceAtLeast(0)
        // Starts the row so that it ends exactly at width minus paddingEnd. For example, width
        // 400, paddingEnd 16, contentWidth 250 and two gaps of 8 give a start of 118.
        var currentLeft = width - paddingEnd - contentWidth - gapWidth
        // Reads visibleItems from index 0 upward, so the last child is placed leftmost and the
        // first child lands at the right edge.
        for (index in visibleItems.indices.reversed()) {
            // visibleItems хранит видимых детей в обратном порядке
            val child = visibleItems[visibleItems.lastIndex - index]
            val layoutParams = (child.layoutParams as MarginLayoutParams)
            val childLeft = currentLeft + layoutParams.leftMargin

            val childTop = paddingTop + (height - paddingTop - paddingBottom - child.measuredHeight - layoutParams.topMargin - layoutParams.bottomMargin)/2 + layoutParams.topMargin
            child.layout(
                childLeft,
                childTop,
                childLeft + child.measuredWidth,
                childTop + child.measuredHeight,
            )
            currentLeft = childLeft + child.measuredWidth + layoutParams.rightMargin + itemGap
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        visibleItems.clear()
        contentWidth = 0
        contentHeight = 0
        // Counts one gap between each pair of visible children; zero or one visible child gives no
        // gap.
        val totalGapsWidth = itemGap * (children.count { it.visibility != GONE } - 1).coerceAtLeast(0)
        val maxButtonWidth = getMaxButtonWidth(widthMeasureSpec, heightMeasureSpec, totalGapsWidth)
        var childState = 0
        for (i in childCount - 1 downTo 0) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            visibleItems.add(child)
            val layoutParams = child.layoutParams as MarginLayoutParams
            // Set so that the child is offered exactly the cap: total width minus padding, gaps,
            // contentWidth and widthLimit leaves maxButtonWidth minus margins. When less than the
            // cap remains, widthLimit is 0 and the child gets only what is left. With no cap, the
            // child gets all the remaining width.
            val widthLimit = (MeasureSpec.getSize(widthMeasureSpec).minus(paddingStart).minus(paddingEnd)
                .minus(totalGapsWidth) - contentWidth
            ).let { itemWidth ->
                maxButtonWidth?.let {
                    (itemWidth - it).coerceAtLeast(0)
                } ?: 0
            }
            child.measure(
                getChildMeasureSpec(
                    widthMeasureSpec,
                    paddingStart + paddingEnd + contentWidth + totalGapsWidth + widthLimit + layoutParams.leftMargin + layoutParams.rightMargin,
                    layoutParams.width
                ),
                getChildMeasureSpec(
                    heightMeasureSpec,
                    paddingTop + paddingBottom + layoutParams.topMargin + layoutParams.bottomMargin,
                    layoutParams.height
                )
            )
            contentWidth += child.measuredWidth + layoutParams.leftMargin + layoutParams.rightMargin
            contentHeight = max(contentHeight, child.measuredHeight + layoutParams.topMargin + layoutParams.bottomMargin)
            childState = combineMeasuredStates(childState, child.measuredState)
        }
        // Reports the row width including gaps and padding, and passes the children's too-small
        // states to both dimensions.
        setMeasuredDimension(
            resolveSizeAndState(
                contentWidth + totalGapsWidth + paddingStart + paddingEnd,
                widthMeasureSpec,
                childState
            ),
            resolveSizeAndState(contentHeight + paddingTop + paddingBottom, heightMeasureSpec, childState shl MEASURED_HEIGHT_STATE_SHIFT)
        )
    }

    /**
     * Returns a per-button width cap, or null when the width is unbounded or every button fits.
     * Widths are sorted ascending, and each is checked against an even share of the space still
     * left. With 300 available and widths 50, 120 and 200: 50 fits under 100 and leaves 250, 120
     * fits under 125 and leaves 130, and 200 exceeds 130, so the cap is 130.
     */
    private fun getMaxButtonWidth(widthMeasureSpec: Int, heightMeasureSpec: Int, gapWidth: Int): Int? {
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) return null
        val buttonWidthList = ArrayList<Int>(children.count()).apply {
            children.forEach { child ->
                if (child.visibility != GONE) {
                    measureChildWithMargins(child, widthMeasureSpec, gapWidth, heightMeasureSpec, 0)
                    val params = child.layoutParams as MarginLayoutParams
                    add(child.measuredWidth + params.leftMargin + params.rightMargin)
                }
            }
        }
        buttonWidthList.sort()
        var remainingSpace = (MeasureSpec.getSize(widthMeasureSpec) - paddingStart - paddingEnd - gapWidth)
        buttonWidthList.forEachIndexed { index, value ->
            val averageSpace = remainingSpace/(buttonWidthList.size - index)
            when {
                value > averageSpace -> return averageSpace
                else -> remainingSpace -= value
            }
        }
        return null
    }
}
