/*
 * Keeps the current view state, folds each event into it through consume, and republishes states
 * and events through replaying subjects.
 */
package ru.gardetra.sbis.calendar.arch.viewstate

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

/**
 * Base implementation. It's thread save
 */
open class ConsumerImpl<VIEWSTATE : ViewState<Event>, Event : Any>(state: VIEWSTATE, event: Event) :
    ViewStateObservableConsumer<VIEWSTATE, Event> {

    @Volatile
    private var state = state

    private val subjectState = BehaviorSubject.createDefault(state)
    private val subjectEvent: Subject<Event> = BehaviorSubject.createDefault(event)

    @Synchronized
    override fun  doEvent(event: Event): VIEWSTATE {
        // Emitted first, so combined subscribers briefly see the new event with the old state.
        subjectEvent.onNext(event)
        @Suppress("UNCHECKED_CAST")
        setState(state = state.consume(event) as VIEWSTATE)
        return state
    }

    final override fun getState() = state

    /**
     * Being a BehaviorSubject, it replays the latest state to each new subscriber.
     */
    override fun observableState(): Observable<VIEWSTATE> = subjectState

    override fun observableStateEvent(): Observable<Pair<VIEWSTATE, Event>> =
        Observable.combineLatest(subjectState, subjectEvent,
            BiFunction<VIEWSTATE, Event, Pair<VIEWSTATE, Event>> { s, e -> Pair(s, e) })

    /**
     * Also callable directly, bypassing consume; it replaces the state and notifies state
     * observers.
     */
    @Synchronized
    fun setState(state: VIEWSTATE) {
        this.state = state
        subjectState.onNext(state)
    }
}
