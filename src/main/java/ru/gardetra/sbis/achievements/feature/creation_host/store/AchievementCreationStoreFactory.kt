/*
 * Builds the creation MVI store. It starts from a state made of the recipient and base document,
 * or from a state restored through StateKeeper. The bootstrapper fires an OpenSelectionTypes
 * action. A supplier is then registered so the latest store state is saved.
 */
package ru.gardetra.sbis.achievements.feature.creation_host.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory

import java.util.UUID

import javax.inject.Inject
import javax.inject.Named

import ru.gardetra.sbis.achievements.feature.creation_host.di.AchievementCreationScope
import ru.gardetra.sbis.motivation_common.mvi.reducer.SimpleReducer

@AchievementCreationScope
internal class AchievementCreationStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    @Named("RECIPIENT_KEY") private val recipientUUID: UUID,
    @Named("BASE_DOC_KEY") private val baseDocs: UUID?
) {

    fun create(stateKeeper: StateKeeper): Store<Intent, State, Label> {
        val initialState = State(recipientUUID, baseDocs)
        // The bootstrapper is always passed in, so OpenSelectionTypes runs even when the state is
        // restored.
        val bootstrapper = SimpleBootstrapper(OpenSelectionTypes(recipientUUID))
        // consume and register use this one key. Changing the key on only one side breaks
        // restoration.
        val stateKey = State::class.toString()
        // On a first launch nothing is saved, so consume returns null and the initial state is
        // used.
        val restoredState = stateKeeper.consume(stateKey, State::class) ?: initialState

        // With autoInit = true, the store initialises and runs the bootstrapper inside this call.
        val store = storeFactory.create(
            name = "AchievementCreationStore",
            autoInit = true,
            initialState = restoredState,
            bootstrapper = bootstrapper,
            executorFactory = { AchievementCreationExecutor() },
            reducer = SimpleReducer()
        )

        // Сохраняем текущее состояние стора при сохранении состояния экрана
        stateKeeper.register(stateKey) { store.state }
        return store
    }
}
