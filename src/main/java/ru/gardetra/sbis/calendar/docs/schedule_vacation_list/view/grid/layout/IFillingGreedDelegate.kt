/*
 * Declares the grid-filling operations that FixedGridLayoutManager takes by delegation. fillGrid
 * runs after each layout and scroll, and maxScroll gives the scroll height, from the last cell,
 * that bounds vertical scrolling.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid.layout

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid.adapter.PositionAdapterData

/**
 * Интерфейс для делегатов в FillingGreedDelegate
 */
interface IFillingGreedDelegate {

    fun fillGrid(manager: FixedGridLayoutManager, recycler: RecyclerView.Recycler)

    fun redrawEmployeeOffset(manager: FixedGridLayoutManager)

    fun maxScroll(lastCellPosition: PositionAdapterData?, greedHeight: Int, cellHeight: Int): Int
}
