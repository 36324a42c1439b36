/*
 * Lays out its visible children in one horizontal row with a fixed gap between them, and caps each
 * child's width in proportion to its weight. Measuring first sizes every visible child without
 * constraints. It then repeatedly drops children that are narrower than their cap and splits the
 * space they leave among the rest by weight. The children still over their cap are measured again
 * against their final cap, which is kept in a shared map between these passes. Layout places
 * children left to right from the start padding, centering the first vertically and aligning the
 * others to its baseline.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.view.children

import ru.gardetra.sbis.calendar.events.business_trip.R
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils

/**
 * Вью для горизонтального отображения дочерних элементов с учетом их веса.
 */
class BusinessTripWeightsLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    private val spaceBetweenChildren: Int
    /**
     * Width cap for each visible child, rebuilt from scratch on every measure pass; children
     * dropped early keep their last cap here but are not measured against it.
     */
    private val childrenWithMaxWidths = mutableMapOf<View, Float>()

    init {
        val array = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.BusinessTripWeightsLayout,
            0,
            0
        )
        // The gap comes from the spaceBetweenChildren attribute and falls back to the standard
        // medium padding; the typed array is recycled even if reading it fails.
        spaceBetweenChildren = try {
            array.getDimensionPixelSize(
                R.styleable.BusinessTripWeightsLayout_spaceBetweenChildren,
                resources.getDimensionPixelSize(
                    ru.gardetra.sbis.calendar.design.R.dimen.calendar_design_standard_padding_medium
                )
            )
        } finally {
            array.recycle()
        }
    }

    /**
     * Expects LinearLayout.LayoutParams, which the generate methods below supply.
     */
    private fun getWeight(view: View): Float = (view.layoutParams as LinearLayout.LayoutParams).weight

    /**
     * When no child has a positive weight, space is split evenly: weights 0 and 0 give each child
     * a share of 1/2.
     */
    private fun shareOf(weight: Float, totalWeights: Float, count: Int): Float =
        if (totalWeights > 0f) weight / totalWeights else 1f / count

    /**
     * Reports the first child's baseline in this view's coordinates so a parent can baseline-align
     * the row; with no children the full height is used.
     */
    override fun getBaseline(): Int {
        return if (children.count() > 0) {
            val first = children.first()
            first.top + first.baseline
        } else {
            height
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        var currentLeft = paddingStart
        var firstChild: View? = null
        children.filter { it.visibility != View.GONE }.forEachIndexed { index, child ->
            var childTop = 0
            // The first visible child is centered vertically, and later ones are shifted so their
            // baselines line up with its baseline.
            if (index == 0) {
                firstChild = child
                childTop = (height - child.measuredHeight) / 2
            } else {
                firstChild?.let {
                    childTop = it.top + it.baseline - child.baseline
                }
            }
            child.layout(
                currentLeft,
                childTop,
                currentLeft + child.measuredWidth,
                childTop + child.measuredHeight
            )
            currentLeft += child.measuredWidth + spaceBetweenChildren
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val availableWidth = MeasureSpec.getSize(widthMeasureSpec)

        var desiredHeight = MeasureSpec.getSize(heightMeasureSpec)
        val desiredHeightMode = MeasureSpec.getMode(heightMeasureSpec)

        val notGoneChildren = children.filter { it.visibility != View.GONE }.toList()

        val widthWithoutPaddings = availableWidth - paddingStart - paddingEnd

        val childrenSize = notGoneChildren.size
        if (childrenSize > 0) {
            var totalWeights: Float
            childrenWithMaxWidths.clear()

            // Gaps are taken off before sharing: 300 px of content with three children and a 10 px
            // gap leaves 280 px.
            var workWidth = widthWithoutPaddings - spaceBetweenChildren * (childrenSize - 1)

            totalWeights = notGoneChildren.map { (it.layoutParams as LinearLayout.LayoutParams).weight }.sum()
            notGoneChildren.forEach { child ->
                if (child.visibility == View.GONE) return@forEach
                val weight = getWeight(child)
                childrenWithMaxWidths[child] = workWidth * shareOf(weight, totalWeights, childrenSize)
                // Natural widths are measured first so they can be compared with the caps below.
                child.measure(MeasureSpecUtils.makeUnspecifiedSpec(), MeasureSpecUtils.makeUnspecifiedSpec())
            }

            val workingSet = mutableListOf<View>()
            workingSet.addAll(notGoneChildren)

            // Дети, которым хватает своей доли, выбывают, а их неиспользованное место
            // перераспределяется между оставшимися по весам.
            var isDone = false
            // With equal weights and 280 px, each cap is about 93 px. For natural widths 50, 200
            // and 200, the 50 px child fits and leaves, 230 px remain, and the other two get 115
            // px each. On the next pass neither fits, so the loop ends. A child exactly as wide as
            // its cap stays in the working set.
            while (!isDone) {
                val readyToWorkChildren = mutableListOf<View>()
                workingSet.forEach {
                    if (it.measuredWidth < childrenWithMaxWidths[it] ?: 0f) {
                        readyToWorkChildren.add(it)
                    }
                }
                workingSet.removeAll(readyToWorkChildren)

                if (readyToWorkChildren.isEmpty()) {
                    isDone = true
                } else {
                    val freeSpaceForOthers = workWidth - readyToWorkChildren.sumOf { it.measuredWidth }
                    workWidth = freeSpaceForOthers
                    if (workingSet.isNotEmpty()) {
                        workingSet.forEach { child ->
                            totalWeights = workingSet.map { getWeight(it) }.sum()
                            childrenWithMaxWidths[child] = workWidth * shareOf(getWeight(child), totalWeights, workingSet.size)
                        }
                    }
                }
            }

            // Only children that never fit are re-measured, with their cap as an AT_MOST width;
            // the others keep their unconstrained size.
            workingSet.forEach {
                it.measure(
                    MeasureSpecUtils.makeAtMostSpec(childrenWithMaxWidths[it]?.toInt() ?: 0),
                    MeasureSpecUtils.makeUnspecifiedSpec()
                )
            }
        }

        // Unless the height is exact, the tallest visible child sets it, without adding padding.
        if (desiredHeightMode != MeasureSpec.EXACTLY) {
            desiredHeight = notGoneChildren.maxByOrNull { it.measuredHeight }?.measuredHeight ?: 0
        }

        // Width always takes the full size from the spec, whatever its mode.
        setMeasuredDimension(availableWidth, desiredHeight)
    }

    override fun generateDefaultLayoutParams(): LinearLayout.LayoutParams = LinearLayout.LayoutParams(
        LayoutParams.WRAP_CONTENT,
        LayoutParams.WRAP_CONTENT
    )

    /**
     * Parsing LinearLayout params lets children declare layout_weight in XML.
     */
    override fun generateLayoutParams(attrs: AttributeSet?): LinearLayout.LayoutParams =
        LinearLayout.LayoutParams(context, attrs)

}
