/*
 * Builds the MVIKotlin store for the dialog or channel information screen and handles its
 * teardown. `create` picks the starting state, either a saved one from the `StateKeeper` or one
 * mapped from `ConversationInformationData`. It wires the executor with the injected dependencies,
 * and registers the state for saving. `onDestroy` releases the interactor and the shared
 * activity-status job.
 */
package ru.gardetra.sbis.communicator.communicator_files.info_screen.store

import android.content.Context

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory

import javax.inject.Inject

import kotlinx.coroutines.Job

import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager
import ru.gardetra.sbis.communicator.communicator_files.info_screen.data.ConversationInformationData
import ru.gardetra.sbis.communicator.communicator_files.info_screen.data.mapToScreenState
import ru.gardetra.sbis.communicator.communicator_files.info_screen.store.ConversationInformationStore.Intent
import ru.gardetra.sbis.communicator.communicator_files.info_screen.store.ConversationInformationStore.Label
import ru.gardetra.sbis.communicator.communicator_files.info_screen.store.ConversationInformationStore.State
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPicker

/**
 * Passed as the `name` argument to `storeFactory.create`.
 */
private const val STORE_NAME = "STORE_NAME"
private const val MAX_PARTICIPANTS_FOR_CALL_ALL = 10

/**
 * Фабрика создания store экрана информации о диалоге или канале
 *
 * @param context                        контекст
 * @param storeFactory                   store factory
 * @param interactor                     интерактор
 * @param recipientSelectionResultManager менеджер получения результата выбора участников
 * @param conversationInformationData    данные, необходимые для функционирования экрана
 * @param filesPicker                    SbisFilesPicker
 */
internal class ConversationInformationStoreFactory @Inject constructor(
    private val context: Context,
    private val storeFactory: StoreFactory,
    private val conversationInformationData: ConversationInformationData,
    private val interactor: ConversationInformationInteractor,
    private val recipientSelectionResultManager: RecipientSelectionResultManager,
    private val filesPicker: SbisFilesPicker,
) {

    /**
     * Handed to each executor with whatever value it holds when that executor is built, and
     * cancelled in `onDestroy`.
     */
    private var activityStatusJob: Job? = null

    /**
     * Saving and restoring use the same key, `State::class.toString()`, so a state registered here
     * is what the next `consume` finds. With `autoInit = true` the bootstrapper sends
     * `Action.InitScreen` as soon as the store is created.
     */
    fun create(stateKeeper: StateKeeper): ConversationInformationStore {
        // Computed on every call, even when a saved state then takes its place.
        val initialState: State = conversationInformationData.mapToScreenState()
        // The anonymous object delegates all `Store` members to the created store, so it satisfies
        // `ConversationInformationStore`.
        return object : ConversationInformationStore,
            Store<Intent, State, Label> by storeFactory.create<Intent, Action, Message, State, Label>(
                name = STORE_NAME,
                autoInit = true,
                bootstrapper = SimpleBootstrapper(Action.InitScreen),
                // Восстанавливаем сохранённое состояние, если оно есть
                initialState = stateKeeper.consume(State::class.toString(), State::class) ?: initialState,
                executorFactory = {
                    ConversationInformationExecutorImpl(
                        context = context,
                        interactor = interactor,
                        recipientSelectionResultManager = recipientSelectionResultManager,
                        filesPicker = filesPicker,
                        conversationInformationData = conversationInformationData,
                        activityStatusJob = activityStatusJob
                    )
                },
                reducer = ConversationInformationReducerImpl(),
            ) {}.also { store ->
            stateKeeper.register(State::class.toString()) { store.state }
        }
    }

    fun onDestroy() {
        interactor.onDestroy()
        // Setting the field to null afterwards means a later `create` hands the executor null
        // rather than the cancelled job.
        activityStatusJob?.cancel()
        activityStatusJob = null
    }
}
