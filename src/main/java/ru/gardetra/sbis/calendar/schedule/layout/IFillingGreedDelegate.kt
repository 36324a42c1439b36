/*
 * Declares two operations on a FixedGridLayoutManager; fillGrid also receives the
 * RecyclerView.Recycler.
 */
package ru.gardetra.sbis.calendar.schedule.layout

import androidx.recyclerview.widget.RecyclerView

internal interface IFillingGreedDelegate {
    fun redrawEmployeeOffset(layoutManager: FixedGridLayoutManager)

    fun fillGrid(layoutManager: FixedGridLayoutManager, recycler: RecyclerView.Recycler)
}
