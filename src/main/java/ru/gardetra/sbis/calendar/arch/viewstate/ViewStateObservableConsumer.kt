package ru.gardetra.sbis.calendar.arch.viewstate

import io.reactivex.Observable

/**
 * [ViewStateConsumer], on whose state and events one can subscribe.
 */
interface ViewStateObservableConsumer<VIEWSTATE : ViewState<Event>, Event> : ViewStateConsumer<VIEWSTATE, Event> {

    fun observableState(): Observable<VIEWSTATE>

    fun observableStateEvent(): Observable<Pair<VIEWSTATE, Event>>
}
