/*
 * Builds an MVIKotlin store for the reaction authors screen. On start, the bootstrapper emits two
 * actions: one publishes a label asking the view to place the hierarchy list, and the other starts
 * a timer that reveals the content. Intents go to the executor, which dispatches messages to the
 * reducer and publishes labels for the view. The reducer updates the header data and the shown
 * flag. State is read back from the StateKeeper under the State class's string key and registered
 * there again, so a saved state replaces the default State().
 */
package ru.gardetra.sbis.design.reactions.authors.host.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.gardetra.sbis.design.reactions.authors.host.store.ReactionAuthorsStore.State

private const val STORE_NAME = "STORE_NAME"
/**
 * Delay before content is forced visible. If a non-empty list arrives earlier, the content is
 * shown then, and the timer's later check does nothing.
 */
private const val CONTENT_LOADING_WAITING_MS = 300L

/**
 * Фабрика для хранилища экрана с авторами и их типами реакции.
 *
 * @constructor Создание новой фабрики
 *
 * @property storeFactory Фабрика для создания хранилища
 */
internal class ReactionAuthorsStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory
) {

    /**
     * Метод для создания хранилища на основе входных параметров.
     *
     * @param stateKeeper StateKeeper для сохранения и восстановления состояния
     * @return хранилище для работы с бизнес-логикой
     */
    fun create(stateKeeper: StateKeeper): ReactionAuthorsStore =
        object : ReactionAuthorsStore,
            Store<ReactionAuthorsStore.Intent, ReactionAuthorsStore.State, ReactionAuthorsStore.Label> by storeFactory.create(
                name = STORE_NAME,
                autoInit = true,
                initialState = stateKeeper.consume(
                    State::class.toString(),
                    State::class,
                ) ?: State(),
                bootstrapper = SimpleBootstrapper(Action.PlaceHierarchyList, Action.StartTimerForShowLoading),
                executorFactory = ::ReactionAuthorsExecutor,
                reducer = ReactionAuthorsReducer(),
            ).apply({
                // Supplies the current state when saving. The key must equal the one passed to
                // consume above, or restoring yields null and the store starts from State().
                stateKeeper.register(State::class.toString()) { state }
            }) {

        }


    /**
     * Messages stay inside the store: the executor dispatches them and only the reducer consumes
     * them.
     */
    sealed interface Message {
        data class OnReactionSelected(val reaction: String, val counter: Int) : Message
        data object ResetHeaderContent : Message
        data class OnReactionCounterChanged(val size: Int) : Message
        data object OnShowContent : Message
    }

    sealed interface Action {
        data object PlaceHierarchyList : Action
        data object StartTimerForShowLoading : Action
    }

    class ReactionAuthorsReducer : Reducer<State, Message> {
        /**
         * Each branch copies the existing headerData, so fields the message does not touch are
         * kept. For example, ResetHeaderContent leaves allReactionsCounter unchanged.
         */
        override fun State.reduce(msg: Message): State = when (msg) {
            is Message.OnReactionSelected -> {
                val newHeaderData = headerData.copy(
                    selectedReactionCounter = msg.counter,
                    selectedReaction = msg.reaction,
                )
                copy(headerData = newHeaderData)
            }

            Message.ResetHeaderContent -> {
                val newHeaderData = headerData.copy(
                    selectedReaction = null,
                    selectedReactionCounter = 0
                )
                copy(headerData = newHeaderData)
            }

            is Message.OnReactionCounterChanged -> {
                val newHeaderData = headerData.copy(allReactionsCounter = msg.size)
                copy(headerData = newHeaderData)
            }

            is Message.OnShowContent -> {
                copy(isShown = true)
            }
        }
    }

    class ReactionAuthorsExecutor :
        CoroutineExecutor<ReactionAuthorsStore.Intent, Action, State, Message, ReactionAuthorsStore.Label>() {
        /**
         * Once the reducer has set isShown, later calls return early. This means the OnShowContent
         * message and the ShowContent label are not sent again, including when the restored state
         * already has isShown set.
         */
        private fun checkContentShowing(getState: () -> State) {
            getState().run {
                if (isShown) {
                    return
                }
            }
            dispatch(Message.OnShowContent)
            publish(ReactionAuthorsStore.Label.ShowContent)
        }

        private fun startTimerForShowLoadingList(getState: () -> State) {
            // Runs in the executor's coroutine scope, so the pending delay is cancelled together
            // with that scope when the store is disposed.
            scope.launch {
                delay(CONTENT_LOADING_WAITING_MS)
                checkContentShowing(getState)
            }
        }

        override fun executeAction(action: Action, getState: () -> State) {
            when (action) {
                Action.PlaceHierarchyList -> publish(ReactionAuthorsStore.Label.PlaceHierarchyFragment)
                Action.StartTimerForShowLoading -> startTimerForShowLoadingList(getState)
            }
        }

        override fun executeIntent(intent: ReactionAuthorsStore.Intent, getState: () -> State) {
            when (intent) {
                is ReactionAuthorsStore.Intent.HandleReactionSelection -> {
                    dispatch(Message.OnReactionSelected(intent.reaction, intent.counter))
                }


                ReactionAuthorsStore.Intent.HandleBackButtonClick -> {
                    // A selected reaction means the user is inside a reaction folder. Back clears
                    // the selection and returns to the folder list; only with nothing selected
                    // does it close the screen.
                    if (getState().headerData.selectedReaction != null) {
                        dispatch(Message.ResetHeaderContent)
                        publish(ReactionAuthorsStore.Label.BackReactionFolder)
                    } else {
                        publish(ReactionAuthorsStore.Label.CloseScreen)
                    }
                }


                is ReactionAuthorsStore.Intent.HandleContentListChanges -> {
                    // An empty list neither reveals content nor touches the total counter.
                    if (intent.dataList.isNotEmpty()) {
                        checkContentShowing(getState)
                    }
                    // The total is recomputed only while no reaction is selected, so a filtered
                    // list cannot overwrite the overall count. Missing counters count as zero:
                    // items with 2, none and 3 give 5.
                    if (getState().headerData.selectedReaction == null && intent.dataList.isNotEmpty()) {
                        dispatch(Message.OnReactionCounterChanged(intent.dataList.sumOf { it.data.getFieldEmotionCounter()?.count?.toInt() ?: 0 }))
                    }
                }

            }
        }


    }
}
