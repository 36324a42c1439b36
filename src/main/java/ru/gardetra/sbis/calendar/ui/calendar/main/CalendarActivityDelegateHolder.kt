/*
 * A ViewModel that holds a CalendarMainApi delegate, nulled by reset or when cleared.
 */
package ru.gardetra.sbis.calendar.ui.calendar.main

import androidx.lifecycle.ViewModel

internal class CalendarActivityDelegateHolder : ViewModel() {
    var delegate: CalendarMainApi? = null

    override fun onCleared() {
        reset()
        super.onCleared()
    }

    fun reset() {
        delegate = null
    }
}
