/*
 * Positions every event view of an EventsAdapter absolutely inside the parent's measured size,
 * using the EventGridPosition each view carries as its tag and the row count of the Grid returned
 * by getGridData. Each layout pass scraps all attached views and rebuilds every item in fill, so
 * there is no scrolling or partial layout. Column fractions give the horizontal span. Row
 * fractions of the grid give the vertical span. zIndex shifts overlapping events to the right.
 * Changing displayType forwards it to the adapter and rebinds all items when it differs.
 */
package ru.gardetra.sbis.calendar.events.view

import android.graphics.Rect
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.calendar.constants.DisplayType
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.events.adapter.EventsAdapter
import ru.gardetra.sbis.calendar.generated.EventGridPosition
import ru.gardetra.sbis.calendar.generated.Grid
import ru.gardetra.sbis.calendar.util.Utils

import timber.log.Timber

class EventsLayoutManager(
    private val parent: ViewGroup,
    private val getGridData: () -> Grid?
) : RecyclerView.LayoutManager() {

    var displayType: DisplayType? = null
        set(value) {
            // The adapter always receives the new value. A rebind of the whole range happens only
            // when the value actually changes and there are items, and field is updated after that
            // comparison.
            adapter?.displayType = value
            if (field != value) adapter?.run {
                if (itemCount != 0) notifyItemRangeChanged(0, itemCount)
            }
            field = value
        }

    private var adapter: EventsAdapter? = null

    /**
     * Lazy, so the dimension is read from the parent's resources on first layout rather than at
     * construction.
     */
    private val eventSpacing by lazy {
        parent.resources.getDimension(R.dimen.calendar_design_events_hours_dividers_paint_width)
    }

    /**
     * Horizontal shift per zIndex step, twice the event mark width; for example, a 4 px mark and
     * zIndex 2 move the left edge by 16 px.
     */
    private val eventZOffset by lazy {
        parent.resources.getDimensionPixelSize(R.dimen.calendar_design_event_mark_width) * 2f
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )

    override fun onAdapterChanged(
        oldAdapter: RecyclerView.Adapter<*>?,
        newAdapter: RecyclerView.Adapter<*>?
    ) {
        super.onAdapterChanged(oldAdapter, newAdapter)
        removeAllViews()
        try {
            // Any adapter that is not an EventsAdapter only produces a warning, and the adapter
            // field is not updated.
            adapter = newAdapter as EventsAdapter
        } catch (e: Exception) {
            Timber.w("Must be an ${EventsAdapter::class.java.simpleName}")
        }
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // Every attached view is scrapped so that fill can lay out the full item range again from
        // scratch.
        detachAndScrapAttachedViews(recycler)
        fill(recycler)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
        requestLayout()
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        super.onDetachedFromWindow(view, recycler)
        // Releases every view and empties the recycler's caches once the RecyclerView leaves the
        // window.
        removeAndRecycleAllViews(recycler)
        recycler.clear()
    }

    // Places every event view according to its grid position within the parent's measured bounds
    private fun fill(recycler: RecyclerView.Recycler) {
        val viewHeight = parent.measuredHeight
        val viewWidth = parent.measuredWidth

        for (i in 0 until itemCount) {
            val child = recycler.getViewForPosition(i)
            // Relies on the adapter having stored an EventGridPosition as the view tag; any other
            // tag makes the cast throw.
            val pos = child.tag as EventGridPosition
            val grid = getGridData()

            val firstColumn = pos.firstColumn.toFloat()
            val lastColumn = pos.lastColumn.toFloat()
            // A zero column count falls back to 1 so the column fractions below never divide by
            // zero.
            val columnsCount = pos.columnsCount.takeIf { it != 0 } ?: 1
            val zIndex = if (grid != null) pos.zIndex else 0
            val firstRow = pos.firstRow.toFloat()
            val rowsCount = (pos.lastRow - pos.firstRow).toFloat()

            val startX = with(Utils) { (firstColumn / columnsCount.toFloat()).remap(0f, 1f, 0f, viewWidth.toFloat()) } +
                    zIndex * eventZOffset
            // Example: firstRow 2, lastRow 4, grid.rowsCount 24 and height 480 give startY 40 and
            // endY 80 plus half the event spacing.
            val startY = if (grid != null) firstRow / grid.rowsCount * viewHeight.toFloat() else 0f
            val endX = with(Utils) { ((lastColumn + 1) / columnsCount.toFloat()).remap(0f, 1f, 0f, viewWidth.toFloat()) }

            // Without grid data both startY and endY are 0, so the child gets a zero-height
            // rectangle.
            val endY = startY + if (grid != null) {
                (rowsCount * viewHeight) / grid.rowsCount + eventSpacing / 2
            } else 0f

            val childRect = Rect(
                startX.toInt(),
                startY.toInt(),
                endX.toInt(),
                endY.toInt()
            )

            // Measures the child with EXACTLY specs so its size matches the computed rectangle
            // before it is laid out there.
            measureChild(child, childRect)
            layoutDecorated(child, childRect.left, childRect.top, childRect.right, childRect.bottom)

            addView(child)
        }
    }

    private fun measureChild(child: View, childRect: Rect) {
        child.measure(
            View.MeasureSpec.makeMeasureSpec(childRect.width(), View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(childRect.height(), View.MeasureSpec.EXACTLY)
        )
    }
}
