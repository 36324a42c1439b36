/*
 * Predicate that is true only for a WeakReference whose RecyclerView is gone and whose get()
 * returns null; any reference to a live view gives false.
 */
package ru.gardetra.sbis.calendar.working_schedule.ui.view.schedule_grid_view.utils

import androidx.recyclerview.widget.RecyclerView

import java.lang.ref.WeakReference

internal object ClearedRecyclerViewReferenceFilter : (WeakReference<RecyclerView>) -> Boolean {

    override fun invoke(reference: WeakReference<RecyclerView>): Boolean {
        return reference.get() == null
    }
}
