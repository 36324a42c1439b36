/*
 * Builds the participant card store through AndroidStoreFactory. It starts from state saved under
 * the State class name, or from the injected open data if nothing was saved. An Init action is
 * dispatched at bootstrap, and ExecutorImpl and ReducerImpl handle the rest.
 */
package ru.gardetra.sbis.meeting.participant.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import ru.gardetra.sbis.meeting.participant.ParticipantOpenData
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

class ParticipantCardStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val openData: ParticipantOpenData,
) {

    fun create(stateKeeper: StateKeeper): ParticipantCardStore =
        object : ParticipantCardStore,
            Store<ParticipantCardStore.Intent, ParticipantCardStore.State, ParticipantCardStore.Label> by (AndroidStoreFactory(storeFactory).run {
                create(
                    name = "ParticipantCardStore",
                    autoInit = true,
                    initialState = stateKeeper.consume(ParticipantCardStore.State::class.toString(), ParticipantCardStore.State::class)
                        ?: ParticipantCardStore.State(openData),
                    bootstrapper = SimpleBootstrapper(Action.Init),
                    executorFactory = ::ExecutorImpl,
                    reducer = ReducerImpl,
                ).also { store ->
                    stateKeeper.register(ParticipantCardStore.State::class.toString()) { store.state }
                }
            }) {}
}
