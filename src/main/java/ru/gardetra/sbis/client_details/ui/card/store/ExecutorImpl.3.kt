package ru.gardetra.sbis.client_details.ui.card.store

import androidx.annotation.MainThread
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import ru.gardetra.sbis.client_details.ui.card.di.ClientCardDependencies
import ru.gardetra.sbis.client_details.ui.card.domain.ClientCardContentResult
import ru.gardetra.sbis.client_details.ui.card.domain.LoadClientCardContentUseCase
import ru.gardetra.sbis.client_details.ui.card.model.ClientScreenMode
import ru.gardetra.sbis.client_details.ui.models.ResponsibleModel
import ru.gardetra.sbis.clients_analytics.ClientStatisticEvent
import ru.gardetra.sbis.clients_analytics.StatisticsUtil
import ru.gardetra.sbis.clients_decl.data.Client
import ru.gardetra.sbis.clients_detail.ClientCardEvent
import ru.gardetra.sbis.clients_detail.InteractionState
import ru.gardetra.sbis.clients_feature.data.ClientType
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientSelectionData
import timber.log.Timber

class ExecutorImpl(
    private val contentLoader: LoadClientCardContentUseCase,
    private val cardDependencies: ClientCardDependencies,
) : CoroutineExecutor<Intent, Action, ClientCardStore.State, Message, ClientCardStore.Label>() {

    private var initializationJob: Job? = null
    private var contentJob: Job? = null
    private var externalUpdateJob: Job? = null

    /** Инициализация страницы */
    private fun initialize(
        openMode: ClientScreenMode,
        getState: () -> ClientCardStore.State
    ) {
        // Получить и сохранить уид корневой папки клиентов.
        initializationJob = scope.launch {
            dispatch(Message.SetClientsRootFolderId(getCurrentRegistryRootFolderId()))
        }
        // Запросить права для типа клиента.
        openMode.type?.let { clientType ->
            permissionsFor(clientType)
        }
        // Здесь в зависимости от режима реагируем на открытие и загружаем соответствующие данные.
        when (openMode) {
            is ClientScreenMode.Create -> scope.launch {
                // Creation waits for the root-folder job, so the folder id is already in state
                // when createClient reads it.
                initializationJob?.join()
                createClient(openMode, getState)
            }
            is ClientScreenMode.View -> executeAction(
                Action.LoadContent(
                    openMode.id,
                    openMode.type,
                    LoadReason.INITIAL
                )
            )
        }
    }

    /**
     * Загрузить контент клиента. Без подсказки контрагента клиент подготавливается до загрузки,
     * с подсказкой — после успешной загрузки; при неудаче применяется сама подсказка.
     */
    private suspend fun loadClientContent(
        action: Action.LoadContent,
        clientType: ClientType,
        getState: () -> ClientCardStore.State
    ) {
        val suggestion = action.suggestion
        if (suggestion == null) {
            prepareClient(action.clientId, clientType, getState)
        }
        // Read after prepareClient, so the state's current root folder id is used.
        val request = buildLoadRequest(action, clientType, getState().registryRootFolderId)
        val result = contentLoader(request)
        // A cancelled load stops here, so its result never reaches the state.
        coroutineContext.ensureActive()
        if (suggestion != null) {
            if (result !is ClientCardContentResult.Success) {
                if (result is ClientCardContentResult.Error) {
                    Timber.w(result.cause)
                }
                // Any non-success result falls back to the suggestion; only Error has a cause to
                // log.
                dispatch(Message.ApplyContractorSuggestion(suggestion))
                syncTransitions(getState)
                return
            }
            // With a suggestion, preparation uses the loaded client's id and type, not the
            // action's.
            prepareClient(result.content.client.id, result.content.client.type, getState)
        }
        applyContentResult(result, getState)
    }

    /**
     * Запуск загрузки контента с учётом [LoadReason]: внешнее обновление ждёт завершения
     * текущей загрузки и выполняется только для того же клиента.
     */
    @MainThread
    private fun loadContent(action: Action.LoadContent, getState: () -> ClientCardStore.State) {
        if (action.reason == LoadReason.EXTERNAL_UPDATE) {
            // Only the latest external update waits; an earlier pending one is cancelled.
            externalUpdateJob?.cancel()
            externalUpdateJob = scope.launch {
                // contentJob can be replaced while we wait, so re-check after each join until no
                // load is active.
                while (contentJob?.isActive == true) {
                    contentJob?.join()
                }
                val current = getState()
                // The card may show another client by now; an update for the old one is dropped.
                if (current.clientId != action.clientId) return@launch
                // If the client has not loaded yet, the update runs as an initial load instead.
                val resolved = if (current.isClientLoaded) action
                else action.copy(reason = LoadReason.INITIAL)
                startContentLoad(resolved, getState)
            }
            return
        }
        // A direct load supersedes any waiting external update, so it will not reload again
        // afterwards.
        externalUpdateJob?.cancel()
        startContentLoad(action, getState)
    }

    /** Преобразовать выбор получателей в модель ответственного: первое лицо, иначе первое подразделение. */
    private fun RecipientSelectionData.mapToResponsible(): ResponsibleModel? = when {
        // Persons win over departments; if both are empty, there is no responsible.
        persons.isNotEmpty() -> ResponsibleModel.PersonModel(persons.first())
        departments.isNotEmpty() -> {
            val department = departments.first()
            ResponsibleModel.Department(department.uuid, department.title)
        }
        else -> null
    }

    /** Обновить данные после сохранения клиента. */
    private fun onClientSaved(
        client: Client,
        state: ClientCardStore.State,
        getState: () -> ClientCardStore.State
    ) {
        if (InteractionState.isCreatingState(state.interactionState)) {
            publish(ClientCardStore.Label.CloseContractorSelectionScreen)
            StatisticsUtil.sendAnalytics(ClientStatisticEvent.ClientCreated(client.type))
            // launch returns at once, so the labels and the reload below do not wait for the
            // event.
            scope.launch {
                cardDependencies.clientCardFeature.emitEvent(ClientCardEvent.ClientCreated)
            }
            publish(ClientCardStore.Label.ClientHasCreatedTrigger)
            dispatch(Message.ClientEditSuccess(client))
            executeAction(Action.LoadContent(client.id, client.type, LoadReason.AFTER_SAVE))
        } else {
            StatisticsUtil.sendAnalytics(ClientStatisticEvent.ClientChanged(client.type))
            dispatch(Message.ClientEditSuccess(client))
            syncTransitions(getState)
            publish(ClientCardStore.Label.HideKeyboard)
        }
    }

    private companion object { }
}
