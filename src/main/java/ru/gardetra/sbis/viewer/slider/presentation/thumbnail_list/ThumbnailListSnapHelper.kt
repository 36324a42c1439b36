/*
 * Snaps a horizontal thumbnail strip so an item's center lines up with the list's center, and
 * reports that item's position once scrolling stops. LinearSnapHelper calls
 * calculateDistanceToFinalSnap for the chosen view, and distanceToCenter computes the horizontal
 * offset while recording the view's position in currentCentralItemPosition. The scroll listener
 * added in attachToRecyclerView passes that recorded position to the subclass's
 * onCentralItemPositionChanged when the list goes idle, so a snap calculation must run before any
 * position is reported.
 */
package ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Обработчик возращающий расстояние до центра элемента списка.
 */
abstract class ThumbnailListSnapHelper(manager: LinearLayoutManager) : LinearSnapHelper() {
    /**
     * Kept so the listener can be removed from this list when the helper is attached elsewhere.
     */
    private var recyclerView: RecyclerView? = null

    /**
     * Позиция элемента списка находящегося по центру.
     */
    var currentCentralItemPosition = RecyclerView.NO_POSITION

    private val horizontalHelper: OrientationHelper = OrientationHelper.createHorizontalHelper(manager)
    /**
     * The second value stays 0, so snapping never moves vertically; the same array is returned on
     * every call.
     */
    private val distanceToFinalSnapBuffer = intArrayOf(0, 0) // Для вычислений расстояния до финальной позиции.
    private val onScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // Until a snap calculation has recorded a position nothing is reported; after that
                // the last recorded position is reported on every idle, even if unchanged.
                if (currentCentralItemPosition != RecyclerView.NO_POSITION) {
                    onCentralItemPositionChanged(currentCentralItemPosition)
                }
            }
        }
    }

    abstract fun onCentralItemPositionChanged(position: Int)

    /**
     * Метод возвращает расстояние до центрального элемента в пикселях
     */
    private fun distanceToCenter(
            layoutManager: RecyclerView.LayoutManager,
            targetView: View
    ): Int {
        // Example: a view starting at 100 px with width 60 has its center at 130.
        val childStart = (horizontalHelper.getDecoratedStart(targetView)
                + horizontalHelper.getDecoratedMeasurement(targetView) / 2)

        // With clipToPadding the center lies inside the padded area; otherwise it is half of the
        // end edge.
        val containerCenter = if (layoutManager.clipToPadding) { // important for clip to padding layout
            horizontalHelper.startAfterPadding + horizontalHelper.totalSpace / 2
        } else {
            horizontalHelper.end / 2
        }

        // Example: a center of 130 against a container center of 200 gives -70, a 70 px scroll
        // toward the list's start.
        val distanceToCenter = childStart - containerCenter

        currentCentralItemPosition = layoutManager.getPosition(targetView)

        return distanceToCenter
    }

    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        // Removing the listener from the previous list first stops it reporting after the helper
        // moves; a null argument just detaches.
        this.recyclerView?.removeOnScrollListener(onScrollListener)

        recyclerView?.addOnScrollListener(onScrollListener)
        this.recyclerView = recyclerView
        super.attachToRecyclerView(recyclerView)
    }

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        val output = distanceToFinalSnapBuffer

        output[0] = distanceToCenter(layoutManager, targetView)

        return output
    }
}
