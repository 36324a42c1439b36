/*
 * Logs a Timber debug message when the RecyclerView attaches a child view, and does nothing on
 * detach.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ui

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import timber.log.Timber

/** Слушатель прикрепления дочерних view графика отпусков. */
class VacationChildAttachListener : RecyclerView.OnChildAttachStateChangeListener {
    override fun onChildViewAttachedToWindow(view: View) {
        // The view is not read, so every child logs the same message.
        Timber.d("VacSchedule add child")
    }

    override fun onChildViewDetachedFromWindow(view: View) {
    }
}
