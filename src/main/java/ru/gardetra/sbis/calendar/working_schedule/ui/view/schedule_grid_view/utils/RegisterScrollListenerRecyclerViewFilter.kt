/*
 * Predicate for one RecyclerView. It matches a WeakReference that already points to that view,
 * compared with ==, or one whose referent is gone.
 */
package ru.gardetra.sbis.calendar.working_schedule.ui.view.schedule_grid_view.utils

import androidx.recyclerview.widget.RecyclerView

import java.lang.ref.WeakReference

internal class RegisterScrollListenerRecyclerViewFilter(private val recyclerView: RecyclerView) : (WeakReference<RecyclerView>) -> Boolean {

    override fun invoke(reference: WeakReference<RecyclerView>): Boolean {
        return reference.get() == recyclerView || reference.get() == null
    }
}
