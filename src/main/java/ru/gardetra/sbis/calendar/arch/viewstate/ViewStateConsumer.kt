/*
 * Contract for reading the current view state and applying events.
 */
package ru.gardetra.sbis.calendar.arch.viewstate

interface ViewStateConsumer<VIEWSTATE : ViewState<Event>, Event> {

    fun getState(): VIEWSTATE

    fun doEvent(event: Event): VIEWSTATE
}
