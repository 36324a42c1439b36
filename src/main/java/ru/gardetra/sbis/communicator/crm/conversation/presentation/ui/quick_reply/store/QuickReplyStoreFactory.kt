/*
 * Builds the quick reply store with the injected MVIKotlin StoreFactory, starting from a State
 * restored by the StateKeeper and registering the live state for saving. Intents go to the
 * injected executor, and results go to a new QuickReplyReducer.
 */
package ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject

/**
 * Фабрика хранилища состояния.
 *
 * @property storeFactory фабрика.
 * @property executor исполнитель логики.
 */
internal class QuickReplyStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val executor: QuickReplyExecutor,
) {

    /**
     * SimpleBootstrapper is given no actions, so nothing is dispatched at start.
     */
    interface Action

    /**
     * Consume and register use the same key, so a saved State returns on recreation; otherwise,
     * the default State with empty strings is used.
     */
    fun create(stateKeeper: StateKeeper): QuickReplyStore {
        return object : QuickReplyStore,
            Store<QuickReplyStore.Intent, QuickReplyStore.State, QuickReplyStore.Label> by storeFactory.create(
            name = "QUICK_REPLY_STORE_NAME",
            autoInit = true,
            initialState = stateKeeper.consume(
                QuickReplyStore.State::class.toString(),
                QuickReplyStore.State::class
            ) ?: QuickReplyStore.State(),
            bootstrapper = SimpleBootstrapper<Action>(),
            executorFactory = { executor },
            reducer = QuickReplyReducer(),
        ) {}.also { store ->
            stateKeeper.register(QuickReplyStore.State::class.toString(), store::state)
        }
    }
}
