/*
 * Builds ReactionStore instances by delegating every Store method to one made by an MVIKotlin
 * StoreFactory. At start the bootstrapper sends InitData, the executor loads the full picker data
 * from ReactionRepository, and the reducer swaps it into state. Later Search intents reload only
 * the category list through OnCategoryLoaded. ChangeEmotion goes straight to the repository and
 * leaves state untouched. Executor and reducer are linked only by the Message types.
 */
package ru.gardetra.sbis.design.reactions.pickers.big.store

import android.content.Context

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor

import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import ru.gardetra.sbis.communication_decl.reactions.ReactionEntity
import ru.gardetra.sbis.design.reactions.pickers.common.ReactionRepository
import ru.gardetra.sbis.emoji.api.SbisEmojiPickerData
import ru.gardetra.sbis.emoji.model.EmojiId
import ru.gardetra.sbis.emoji.model.SbisEmojiCategoryViewModel

/**
 * Фабрика стором [ReactionStore].
 * **/
class ReactionStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    internal val reactionRepository: ReactionRepository,
) {

    /**
     * Создать [ReactionStore].
     * @param panelId идентификатор объекта, на который оставляют реакцию.
     * @param entityType тип объекта, на который оставляют реакцию.
     * **/
    fun create(
        appContext: Context,
        panelId: UUID,
        entityType: ReactionEntity
    ): ReactionStore =
        object : ReactionStore,
            Store<ReactionStore.Intent, ReactionStore.State, Nothing> by storeFactory.create(
                name = "BigPickerReactionStore",
                initialState = ReactionStore.State(
                    pickerData = SbisEmojiPickerData(
                        emptyList(),
                        emptyList(),
                        EmojiId("")
                    )
                ),
                bootstrapper = SimpleBootstrapper(Action.InitData),
                executorFactory = {
                    ReactionExecutor(
                        context = appContext,
                        panelId = panelId,
                        entityType = entityType,
                        reactionRepository = reactionRepository
                    )
                },
                reducer = ReactionReducer(),
            ) {}

    /**
     * Results the executor hands to the reducer, which is the only way state changes.
     */
    sealed interface Message {

        class OnDataLoaded(val data: SbisEmojiPickerData) : Message

        class OnCategoryLoaded(val categories: List<SbisEmojiCategoryViewModel>) : Message
    }

    /**
     * Builds each new state with copy, so OnCategoryLoaded keeps the other picker fields from the
     * last OnDataLoaded, or from the initial empty lists if loading has not finished.
     */
    class ReactionReducer : Reducer<ReactionStore.State, Message> {
        override fun ReactionStore.State.reduce(msg: Message) =
            when (msg) {
                is Message.OnDataLoaded -> copy(pickerData = msg.data)
                is Message.OnCategoryLoaded -> copy(pickerData = pickerData.copy(categories = msg.categories))
            }
    }

    /**
     * Actions come only from the bootstrapper, and InitData is the only one, run once when the
     * store starts.
     */
    sealed interface Action {
        data object InitData : Action
    }

    /**
     * Turns intents and actions into ReactionRepository calls, with panelId and entityType picking
     * the object whose reactions are loaded or changed.
     */
    class ReactionExecutor(
        private val context: Context,
        private val panelId: UUID,
        private val entityType: ReactionEntity,
        private val reactionRepository: ReactionRepository
    ) :
        CoroutineExecutor<ReactionStore.Intent, Action, ReactionStore.State, Message, Nothing>() {

        /**
         * Handle of the running search, kept so that a newer Search can cancel it. It is null
         * until the first search.
         */
        private var searchJob: Job? = null

        override fun executeIntent(
            intent: ReactionStore.Intent,
            getState: () -> ReactionStore.State,
        ) {
            when (intent) {
                is ReactionStore.Intent.ChangeEmotion -> {
                    // The result is not used and no message is dispatched, so the store state
                    // stays as it is after an emotion change.
                    reactionRepository.changeEmotionAsync(
                        panelId,
                        entityType,
                        intent.emotion
                    )
                }
                is ReactionStore.Intent.Search -> {
                    // Each request gets its own coroutine and the previous one is cancelled, so
                    // the categories shown come from the latest search.
                    searchJob?.cancel()
                    // scope belongs to the executor and is cancelled when the store is disposed,
                    // so a search still pending then does not dispatch.
                    searchJob = scope.launch {
                        reactionRepository.search(
                            context,
                            panelId,
                            entityType,
                            intent.request
                        ).let { categories -> dispatch(Message.OnCategoryLoaded(categories)) }
                    }
                }
            }
        }

        override fun executeAction(action: Action, getState: () -> ReactionStore.State) {
            when (action) {
                // This load keeps no job, so Search never cancels it. If a search returns first,
                // the later OnDataLoaded overwrites the searched categories with the full data.
                Action.InitData -> scope.launch {
                    reactionRepository.getBigPickerData(
                        context,
                        panelId,
                        entityType
                    ).let { pickerData -> dispatch(Message.OnDataLoaded(pickerData)) }
                }
            }
        }
    }
}
