/*
 * Builds the message settings MVIKotlin store. State saved earlier in the state keeper seeds the
 * store, or a default State() is used when nothing was saved. Intents go to an executor built
 * around the interactor, and the reducer folds the executor's messages into state. The live state
 * is then registered back with the same keeper.
 */
package ru.gardetra.sbis.communicator.message_settings.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import ru.gardetra.sbis.communicator.message_settings.data.MessageSettings
import ru.gardetra.sbis.communicator.message_settings.store.MessageSettingsStore.Intent
import ru.gardetra.sbis.communicator.message_settings.store.MessageSettingsStore.Label
import ru.gardetra.sbis.communicator.message_settings.store.MessageSettingsStore.State

private const val STORE_NAME = "STORE_NAME"

/**
 * Создатель [MessageSettingsStore].
 *
 * @param storeFactory фабрика для построения сущности магазина
 * @param interactor   интерактор
 */
internal class MessageSettingsStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val interactor: MessageSettingsInteractor
) {

    /**
     * With autoInit true the store initialises as soon as it is built. The same key,
     * State::class.toString(), must be used here and in register below, or a saved state would
     * never be found again.
     */
    fun create(stateKeeper: StateKeeper): MessageSettingsStore =
        object : MessageSettingsStore,
            Store<Intent, State, Label> by storeFactory.create(
                name = STORE_NAME,
                autoInit = true,
                initialState = stateKeeper.consume(State::class.toString(), State::class) ?: State(),
                bootstrapper = SimpleBootstrapper(),
                executorFactory = { MessageSettingsExecutor(interactor) },
                reducer = ReducerImpl
            ) {}.also {
                // The supplier reads it.state only when the keeper saves, so it captures the
                // latest state rather than the initial one.
                stateKeeper.register(State::class.toString()) { it.state }
            }

    /**
     * Only ReducerImpl consumes these. Adding a subtype forces a new branch in reduce, because its
     * when has no else.
     */
    sealed interface Message {
        data class UpdateSettings(val settings: MessageSettings) : Message
    }

    interface Action

    /**
     * An UpdateSettings message replaces only settings; copy keeps every other State field
     * as it was.
     */
    object ReducerImpl : Reducer<State, Message> {
        override fun State.reduce(msg: Message): State = when (msg) {
            is Message.UpdateSettings -> copy(settings = msg.settings)
        }
    }
}
