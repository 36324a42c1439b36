package ru.gardetra.sbis.client_details.ui.card.store

import androidx.annotation.MainThread
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import ru.gardetra.sbis.clients_datasource.domain.toType
import ru.gardetra.sbis.clients_decl.Warning
import ru.gardetra.sbis.clients_detail.InteractionState
import ru.gardetra.sbis.clients_detail.transitions.TransitionClientState
import ru.gardetra.sbis.clients_details_common.ClientSaver
import ru.gardetra.sbis.clients_details_common.data.ClientSaveResult
import ru.gardetra.sbis.clients_feature.data.ClientName
import ru.gardetra.sbis.clients_feature.data.ClientType
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.crm_decl.clients.client.transition.ClientTransitionType
import ru.gardetra.sbis.design.files_picker.decl.SbisPickedItem
import timber.log.Timber

/**
 * Исполнитель для Экрана (фрагмента) информации о клиенте
 *
 */
internal class ExecutorImpl(
    private val clientSaver: ClientSaver,
) : CoroutineExecutor<Intent, Action, ClientCardStore.State, Message, ClientCardStore.Label>() {

    /** Текущая задача загрузки клиента и связанных контрактов */
    private var contentJob: Job? = null
    /** Текущая задача первичной загрузки клиента и связанных контрактов */
    private var initializationJob: Job? = null
    /** Локальное фото, которое берется из результата редактора и устанавливается в draft'е после сохранения. **/
    private var pendingPhotoItem: SbisPickedItem.LocalFile? = null

    /**
     * Возвращает тип клиента
     */
    private suspend fun resolveClientType(clientId: UUID): ClientType? {
        // Both a missing client (NotClientType) and a read failure (Empty) return null, so the
        // caller loads no content.
        return readClientByUuid(clientId).fold(
            onSuccess = { thriftClient ->
                if(thriftClient == null) dispatch(Message.UpdateInitializationState(ClientCardStore.CardInitializationState.NotClientType))
                thriftClient?.type?.toType()
            },
            onFailure = { e ->
                Timber.e(e)
                dispatch(Message.Empty)
                null
            }
        )
    }

    /**
     * Сохраняет изменения текущего клиента
     * TODO Нужно улучшить и дополнить поведение
     * 1. Показывать диалог с обратной связью, какие действия были инициированы (напр. "Создаем клиента...")
     * 2. Если после создания или редактирования пользователь не дождался завершения или продолжил редактировать,
     *    то обновить кеш отредактированных данных (контрактов, заметки и тд.)
     * 3. Если на каком-то из этапов произошла ошибка - показать оповещение
     *    с попыткой повторной отправки изменений, и возможностью продолжить редактировать.
     */
    private fun saveChanges(getState: () -> ClientCardStore.State) {
        val state = getState()
        val opState = state.operation
        val draft = state.draft
        // A save is ignored while any operation is running, when there is no draft, or when
        // validation fails, so a repeated tap during SAVING does nothing.
        if (opState != null || draft == null || !validateClient(draft)) return

        // Начать операцию сохранения
        dispatch(Message.SetOperation(ClientCardStore.Operation.SAVING))
        scope.launch {
            try {
                // The draft was captured before launch, so edits made while saving are not sent.
                // onClientSaved receives both that pre-save state and getState for the current
                // one.
                when (val result = clientSaver.saveClient(draft.current)) {
                    is ClientSaveResult.Success -> onClientSaved(result.value, state, getState)
                    is ClientSaveResult.ValidationError -> publish(ClientCardStore.Label.ShowWarning(Warning.Text(result.message)))
                    is ClientSaveResult.Failure -> {
                        Timber.w(result.throwable)
                        publish(ClientCardStore.Label.ShowWarning(Warning.Text(
                            result.throwable.localizedMessage ?: result.throwable.message ?: "Неизвестная ошибка"
                        )))
                    }
                }
            } finally {
                // The operation is cleared only if the coroutine is still active. A cancelled save
                // leaves SAVING in the state, while every result branch, including exceptions
                // thrown by saveClient, clears it.
                if (isActive) {
                    // Завершить операцию сохранения
                    dispatch(Message.SetOperation(null))
                }
            }
        }
    }

    /**
     * Принимает и отправляет на сервер запрос на редактирование ФИО физического лица
     */
    private fun sendEditLegalName(name: ClientName) {
        publish(ClientCardStore.Label.SendEditLegalName(name.fullName))
    }

    /**
     * Отображает [Warning] по [throwable]
     */
    private fun showError(throwable: Throwable) {
        Timber.e(throwable)
        publish(ClientCardStore.Label.ShowWarning(Warning.Text(throwable.localizedMessage ?: throwable.message ?: "")))
    }

    /**
     * Сбрасывает ожидающее фото и показывает оповещение об ошибке загрузки.
     */
    private fun showLoadError(cause: Throwable) {
        // Сбрасываем ожидающее фото
        pendingPhotoItem = null
        Timber.w(cause)
        val errorText = cause.localizedMessage ?: cause.message
        // A null or blank message falls back to the generic loading-error resource.
        val warningText = if (errorText.isNullOrBlank()) {
            Warning.TextRes(R.string.common_data_loading_error)
        } else Warning.Text(errorText)
        publish(ClientCardStore.Label.ShowWarning(warningText))
    }

    /**
     * Загружает данные клиента с учетом причины загрузки.
     *
     * Если [LoadReason.showsRefreshing] == true, эмитит [ClientCardStore.Label.StartRefreshing] и по завершении отправляет
     * [ClientCardStore.Label.StopRefreshing].
     */
    @MainThread
    private fun startContentLoad(
        action: Action.LoadContent,
        getState: () -> ClientCardStore.State,
    ) {
        val reason = action.reason
        // Only the latest load may run. A cancelled job is no longer active, so its finally block
        // skips StopRefreshing and the operation reset.
        contentJob?.cancel()
        contentJob = scope.launch {
            // A non-refreshing load still publishes StopRefreshing, which clears an indicator left
            // by a load it replaced.
            publish(
                if (reason.showsRefreshing) {
                    ClientCardStore.Label.StartRefreshing
                } else {
                    ClientCardStore.Label.StopRefreshing
                }
            )
            try {
                // Waits for the initial load to finish, so this load never overlaps it. With no
                // initialization job, join is skipped.
                initializationJob?.join()
                val suggestion = action.clientType
                // An explicit clientType skips reading the client. A null type means nothing is
                // loaded.
                val type = suggestion ?: resolveClientType(action.clientId)
                if (type != null) {
                    loadClientContent(action, type, getState)
                }
            } finally {
                if (reason.showsRefreshing && isActive) {
                    publish(ClientCardStore.Label.StopRefreshing)
                }
                // The operation is reset only when the action carries a suggestion.
                if (action.suggestion != null && isActive) {
                    dispatch(Message.SetOperation(null))
                }
            }
        }
    }

    /** Преобразует клиента для переходов ([ClientCardStore.State.transitionClient]) в состояние переходов ([TransitionClientState]) */
    private fun ClientCardStore.State.toTransitionState(): TransitionClientState? {
        val draft = transitionClient ?: return null

        return TransitionClientState(draft, interactionState)
    }

    private fun syncTransitions(getState: () -> ClientCardStore.State) {
        val state = getState()
        val transitionState = state.toTransitionState()
        // With no transition client, the coordinator is not notified.
        if (transitionState == null) {
            Timber.w("Client model is null")
            return
        }
        getTransitionsCoordinator().onStateChanged(
            transitionState,
            if (InteractionState.isCreatingState(state.interactionState)) {
                setOf(ClientTransitionType.CHATS)
            } else {
                emptySet()
            }
        )
    }
}
