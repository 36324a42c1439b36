/*
 * Builds a reaction-authors MVIKotlin store whose only work is turning intents into labels for
 * whoever collects them. The factory gives the injected StoreFactory a name, the State object as
 * initial state, a bootstrapper with no actions, the executor constructor and a reducer. The
 * anonymous object then forwards every Store call to the store it gets back. State never changes,
 * so labels are the store's sole output.
 */
package ru.gardetra.sbis.design.reactions.authors.content.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import javax.inject.Inject

/** Имя стора */
private const val REACTION_AUTHORS_STORE_NAME = "REACTION_AUTHORS_STORE_NAME"

/** Фабрика для создания стора ReactionAuthorsContentStore */
internal class ReactionAuthorsContentStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory
) {

    /** Создание сторы [ReactionAuthorsContentStore] */
    fun create(): ReactionAuthorsContentStore = object :
        ReactionAuthorsContentStore,
        Store<ReactionAuthorsContentStore.Intent, ReactionAuthorsContentStore.State,
                ReactionAuthorsContentStore.Label> by storeFactory.create(
            name = REACTION_AUTHORS_STORE_NAME,
            initialState = ReactionAuthorsContentStore.State,
            bootstrapper = SimpleBootstrapper<Action>(),
            executorFactory = ::ReactionAuthorsContentExecutor,
            reducer = ReactionAuthorsContentReducer()
        ) {}

    interface Action

    interface Message

    class ReactionAuthorsContentReducer : Reducer<
            ReactionAuthorsContentStore.State,
            Message> {
        override fun
                /**
                 * Returns the receiver unchanged, so any message leaves the single State object as
                 * it is.
                 */
                ReactionAuthorsContentStore.State.reduce(msg: Message): ReactionAuthorsContentStore.State = this
    }

    class ReactionAuthorsContentExecutor : CoroutineExecutor<
            ReactionAuthorsContentStore.Intent,
            Action,
            ReactionAuthorsContentStore.State,
            Message,
            ReactionAuthorsContentStore.Label>() {
        /**
         * Maps each intent straight to published labels without reading state.
         */
        override fun executeIntent(
            intent: ReactionAuthorsContentStore.Intent,
            getState: () -> ReactionAuthorsContentStore.State
        ) = when (intent) {
            is ReactionAuthorsContentStore.Intent.HandleReactionSelection -> {
                // SelectReaction is published before OpenFolder, so label collectors see the
                // selected reaction and its counter before the folder for intent.id is opened.
                publish(ReactionAuthorsContentStore.Label.SelectReaction(intent.reaction, intent.counter))
                publish(ReactionAuthorsContentStore.Label.OpenFolder(intent.id))
            }
            is ReactionAuthorsContentStore.Intent.OpenPersonCard -> {
                publish(ReactionAuthorsContentStore.Label.OpenPersonCard(intent.uuid))
            }
        }
    }

}
