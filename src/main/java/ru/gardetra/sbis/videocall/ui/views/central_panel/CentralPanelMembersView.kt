/*
 * Arranges member panels in rows described by MembersCollageManager. setViewModel clears the
 * children, passes the model to the manager and adds back the views it hands to the callback.
 * onMeasure gives every child the same height from manager.row and a full or half width by its
 * position. onLayout then walks manager.schemaViews row by row, placing views left to right with
 * divider gaps. updateItem refreshes one panel by id without rebuilding the rows.
 */
package ru.gardetra.sbis.videocall.ui.views.central_panel

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.core.view.MarginLayoutParamsCompat
import androidx.core.view.children

import kotlin.jvm.JvmOverloads

import ru.gardetra.sbis.videocall.R
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.CentralMembersVM
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.MemberVM
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.PositionOnPanel

class CentralPanelMembersView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ViewGroup(context, attrs, defStyle) {

    private val manager = MembersCollageManager(context)

    private val divider = context.resources.getDimensionPixelSize(R.dimen.video_call_panel_divider_size)

    private fun getHeightChild(containerHeight: Int): Int {
        with(manager) {
            // Rows share the height left after the dividers between them, e.g. height 1000, 3
            // rows, divider 10: (1000 - 20) / 3 = 326.
            return (containerHeight - (row - 1) * divider) / row
        }
    }

    private fun getWidthChild(containerWidth: Int, position: PositionOnPanel): Int = when (position) {
        PositionOnPanel.STANDARD -> containerWidth
        // Two MINI panels share a row around one divider, e.g. width 1000, divider 10 gives 495
        // each.
        PositionOnPanel.MINI -> (containerWidth - divider) / 2
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        manager.schemaViews.forEachIndexed { indexRow, row ->
            var tempLeft = left
            row.forEachIndexed { _, view ->
                val tempLeftChild = when (view.position) {
                    // A STANDARD panel always starts at the row's left edge; a MINI panel starts
                    // where the previous view in the row ended.
                    PositionOnPanel.STANDARD -> left
                    PositionOnPanel.MINI -> tempLeft
                }
                // Assumes every row has the height onMeasure gave all children, e.g. height 326,
                // divider 10, row index 2: top 672.
                val tempTopChild = view.measuredHeight * indexRow + indexRow * divider
                view.layout(
                    tempLeftChild,
                    tempTopChild,
                    tempLeft + view.measuredWidth,
                    tempTopChild + view.measuredHeight
                )
                // The next view in the row starts past this one and a divider, e.g. 495 + 10 =
                // 505.
                tempLeft += view.measuredWidth + divider
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Start and end margins come through the compat helper so right-to-left layouts subtract
        // the right sides.
        val containerWidth =
            View.MeasureSpec.getSize(widthMeasureSpec) -
                    ((layoutParams as? MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginStart(it) } ?: 0) -
                    ((layoutParams as? MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginEnd(it) } ?: 0)
        val containerHeight =
            View.MeasureSpec.getSize(heightMeasureSpec) -
                    ((layoutParams as? MarginLayoutParams)?.topMargin ?: 0) -
                    ((layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0)

        // Every child must be a CentralPanelView, or the cast throws.
        children.forEach { child ->
            val it = child as CentralPanelView
            val childWidth = getWidthChild(containerWidth, it.position)
            val childHeight = getHeightChild(containerHeight)
            measureChild(
                it,
                View.MeasureSpec.makeMeasureSpec(childWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(childHeight, View.MeasureSpec.EXACTLY)
            )
        }
        // The measured size excludes this view's own margins.
        setMeasuredDimension(containerWidth, containerHeight)
    }

    fun release() {
        manager.release()
    }

    fun setViewModel(vm: CentralMembersVM) {
        // Clearing first keeps views the manager hands back from being added twice.
        removeAllViews()
        manager.update(vm) {
            it.forEach {
                addView(it)
                it.update()
            }
        }
    }

    fun updateItem(vm: MemberVM) {
        // An id the manager has no view for is ignored.
        manager.getView(vm.panelId)?.apply {
            model = vm
            update()
        }
    }
}
