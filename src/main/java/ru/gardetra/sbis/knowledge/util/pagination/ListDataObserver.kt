/*
 * Turns every adapter change notification into calls to onDataChanged. A full onChanged calls it
 * at once, while range notifications are merged: the first posts one call to the main looper, and
 * later ones arriving before that call runs add nothing.
 */
package ru.gardetra.sbis.knowledge.util.pagination

import android.os.Handler
import android.os.Looper
import androidx.annotation.MainThread
import androidx.recyclerview.widget.RecyclerView

@MainThread
abstract class ListDataObserver : RecyclerView.AdapterDataObserver() {

    /**
     * Stays true from posting until the posted call runs. For example, three inserts in one
     * main-thread pass lead to one onDataChanged.
     */
    private var waitCallback = false
    private val handler = Handler(Looper.getMainLooper())

    abstract fun onDataChanged()

    /**
     * Final, so subclasses react only through onDataChanged.
     */
    final override fun onChanged() {
        super.onChanged()
        onDataChanged()
    }

    private fun dispatchItemChanged() {
        if (!waitCallback) {
            waitCallback = true
            handler.post {
                // Reset before the call, so changes made during onDataChanged can post a new call.
                waitCallback = false
                onDataChanged()
            }
        }
    }

    final override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        super.onItemRangeChanged(positionStart, itemCount)
        dispatchItemChanged()
    }

    final override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        super.onItemRangeInserted(positionStart, itemCount)
        dispatchItemChanged()
    }

    final override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        super.onItemRangeMoved(fromPosition, toPosition, itemCount)
        dispatchItemChanged()
    }

    final override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        super.onItemRangeRemoved(positionStart, itemCount)
        dispatchItemChanged()
    }

    final override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
        super.onItemRangeChanged(positionStart, itemCount, payload)
        dispatchItemChanged()
    }
}
