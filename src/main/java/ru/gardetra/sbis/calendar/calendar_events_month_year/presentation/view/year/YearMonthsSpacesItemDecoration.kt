package ru.gardetra.sbis.calendar.calendar_events_month_year.presentation.view.year

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Декоратор для задания элементарных отступов между месяцами
 *
 * @property spanCount количество столбцов в гриде
 * @property spacing отступ между месяцами
 *
 */
class YearMonthsSpacesItemDecoration(
    private val spanCount: Int,
    private val spacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Column index assumes every month occupies exactly one span of the grid.
        val position = parent.getChildAdapterPosition(view) % spanCount
        outRect.apply {
            // Left shrinks and right grows per column, so neighbours sum to spacing; 3 columns,
            // 30px give 30/10, 20/20, 10/30.
            left = spacing - position * spacing / spanCount
            right = (position + 1) * spacing / spanCount
        }
    }
}
