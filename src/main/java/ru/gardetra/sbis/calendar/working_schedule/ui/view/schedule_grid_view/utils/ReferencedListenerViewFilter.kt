/*
 * Checks a View against ScrollStateHolder and returns true when it has no matching entry there: a
 * RecyclerView is looked up in scrollListeners, and any other view is compared with the
 * recyclerView of each canvasListeners entry.
 */
package ru.gardetra.sbis.calendar.working_schedule.ui.view.schedule_grid_view.utils

import android.view.View

import androidx.recyclerview.widget.RecyclerView

internal object ReferencedListenerViewFilter : (View) -> Boolean {

    override fun invoke(view: View): Boolean {
        val isRecyclerView = view is RecyclerView
        val notScrollListenerRecyclerView = isRecyclerView &&
                !ScrollStateHolder.scrollListeners.any { it.get() == view }
        val notCanvasRecyclerView = !ScrollStateHolder.canvasListeners.any {
            it.get()?.recyclerView == view
        }
        // The canvas check only counts for views that are not RecyclerViews. For example, a
        // RecyclerView with no scrollListeners entry gives true even if a canvas listener holds
        // it.
        return notScrollListenerRecyclerView || (notCanvasRecyclerView && !isRecyclerView)
    }
}
