/*
 * Creates the event-opener store by delegating the whole Store interface to an instance built by
 * AndroidStoreFactory, with an executor holding the three injected use cases and a reducer that
 * keeps state unchanged. The initial state is read back from the StateKeeper under the State
 * class's string key, falling back to a new State, and that same key is then registered so the
 * state is saved again. autoInit starts the store on creation.
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_opener.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory

import javax.inject.Inject

import ru.gardetra.sbis.calendar.eventcards_api.event_opener.domain.TryLoadEventUseCase
import ru.gardetra.sbis.calendar.usecase.events.GetEventByWorkIdCoroutineUseCase
import ru.gardetra.sbis.calendar.usecase.events.MarkEventSyncErrorAsReviewedUseCase
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

internal class CalendarEventOpenerStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val tryLoadEventUseCase: TryLoadEventUseCase,
    private val getEventByWorkIdUseCase : GetEventByWorkIdCoroutineUseCase,
    private val markEventSyncErrorAsReviewedUseCase : MarkEventSyncErrorAsReviewedUseCase
) {
    fun create(stateKeeper: StateKeeper): CalendarEventOpenerStore =
        object : CalendarEventOpenerStore,
            Store<CalendarEventOpenerStore.Intent, CalendarEventOpenerStore.State, CalendarEventOpenerStore.Label> by AndroidStoreFactory(storeFactory).create(
                name = "CalendarEventOpenerStore",
                autoInit = true,
                initialState = stateKeeper.consume(
                    CalendarEventOpenerStore.State::class.toString(),
                    CalendarEventOpenerStore.State::class
                ) ?: CalendarEventOpenerStore.State(),
                bootstrapper = SimpleBootstrapper(),
                executorFactory = {
                    ExecutorImpl(
                        tryLoadEventUseCase = tryLoadEventUseCase,
                        getEventByWorkIdUseCase = getEventByWorkIdUseCase,
                        markEventSyncErrorAsReviewedUseCase  = markEventSyncErrorAsReviewedUseCase
                    )
                },
                reducer = ReducerImpl
            ) {}.also {
                // The key must match the one given to consume above, otherwise saved state would
                // never be found on restore.
                stateKeeper.register(CalendarEventOpenerStore.State::class.toString()) { it.state }
            }

    /**
     * With message type Nothing no message can ever be dispatched, so reduce is never reached and
     * state stays as created.
     */
    private object ReducerImpl : Reducer<CalendarEventOpenerStore.State, Nothing> {
        override fun CalendarEventOpenerStore.State.reduce(msg: Nothing): CalendarEventOpenerStore.State {
            return this
        }
    }
}
