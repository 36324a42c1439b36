/*
 * Runs the passage (approval or refusal) flow of one document as a store of states and actions.
 * Every action comes through newAction: from the UI, from the Rx stream of faces-selection events,
 * from the interactor's actionsFlow, or from the store itself. newAction moves the action onto the
 * main thread. handleAction then filters it, reduces it into statesFlow with StateReducer and runs
 * side effects in postHandleAction. Those side effects post further store actions, launch
 * PassageInteractor requests on a background dispatcher, emit one-off UI events into eventsFlow,
 * or report the outcome to PassageResultConsumer. getStates maps statesFlow, optionally combined
 * with the applied-block saving and auto-execution flags, through PassageUiStateMapper, and
 * dispose must be called to cancel the coroutine scope and the Rx subscriptions.
 */
package ru.gardetra.sbis.edo.passage.presentation

import android.os.Looper

import dagger.Reusable

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.util.UUID
import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

import ru.gardetra.sbis.certificate_activation_decl.domain.ActivationRequest
import ru.gardetra.sbis.certificate_activation_decl.domain.CertificateActivationResult
import ru.gardetra.sbis.certificate_activation_decl.domain.ConfirmationCloseReason
import ru.gardetra.sbis.certificate_activation_decl.domain.ConfirmationOperationEvent
import ru.gardetra.sbis.certificate_activation_decl.domain.ConfirmationReference
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionUseCase
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.edo.additional_fields.decl.validation.AdditionalFieldsValidationFailure
import ru.gardetra.sbis.edo.additional_fields.decl.validation.AdditionalFieldsValidationItem
import ru.gardetra.sbis.edo.common.mvi.StateProviderRegistry
import ru.gardetra.sbis.edo.faces.selection.decl.EdoFacesSelectionConfig
import ru.gardetra.sbis.edo.faces.selection.decl.EdoFacesSelectionType
import ru.gardetra.sbis.edo.faces.selection.decl.event.EdoFacesSelectionEventsProvider
import ru.gardetra.sbis.edo.passage.EdoPassagePlugin
import ru.gardetra.sbis.edo.passage.base.Action
import ru.gardetra.sbis.edo.passage.base.bootstrap.Bootstrapper
import ru.gardetra.sbis.edo.passage.base.event.Event
import ru.gardetra.sbis.edo.passage.base.illegalState
import ru.gardetra.sbis.edo.passage.base.state.StateReducer
import ru.gardetra.sbis.edo.passage.component.PassageResultConsumer
import ru.gardetra.sbis.edo.passage.domain.PassageDocumentUuidProvider
import ru.gardetra.sbis.edo.passage.domain.PassageErrorType
import ru.gardetra.sbis.edo.passage.domain.PassageInteractor
import ru.gardetra.sbis.edo.passage.domain.PassageInteractorAction
import ru.gardetra.sbis.edo.passage.domain.PassageInteractorRequest
import ru.gardetra.sbis.edo.passage.domain.getUniqueExecutors
import ru.gardetra.sbis.edo.passage.domain.isNotPresetExecutors
import ru.gardetra.sbis.edo.passage.domain.license.PassageLicenseRestriction
import ru.gardetra.sbis.edo.passage.domain.getNoExecutors
import ru.gardetra.sbis.edo.passage.domain.safeRequireNextPhase
import ru.gardetra.sbis.edo.passage.message_panel.SavedPassageDataProvider
import ru.gardetra.sbis.edo.passage.presentation.action.PassageStoreAction
import ru.gardetra.sbis.edo.passage.presentation.action.PassageUiAction
import ru.gardetra.sbis.edo.passage.presentation.action.toStoreAction
import ru.gardetra.sbis.edo.passage.presentation.state.PassageState
import ru.gardetra.sbis.edo.passage.presentation.state.PassageUiState
import ru.gardetra.sbis.edo.passage.presentation.state.PassageUiStateMapper
import ru.gardetra.sbis.edo.passage.presentation.state.PhaseExecutorsSelection
import ru.gardetra.sbis.edo.passage.presentation.state.getControllerConfirmation
import ru.gardetra.sbis.edo.passage.presentation.state.isDataFromExternalSourceRequested
import ru.gardetra.sbis.edo.passage.presentation.state.isEmptyPassages
import ru.gardetra.sbis.edo.passage.presentation.state.isExecuteSelectionForMultiPhase
import ru.gardetra.sbis.edo.passage.presentation.state.isExecutionFinishedByLicenseRestriction
import ru.gardetra.sbis.edo.passage.presentation.state.isFirstPassageNeedComment
import ru.gardetra.sbis.edo.passage.presentation.state.isSinglePassage
import ru.gardetra.sbis.edo.passage.presentation.state.isSinglePassageToMultiPhase
import ru.gardetra.sbis.edo.passage.presentation.state.isSinglePassageToSinglePhase
import ru.gardetra.sbis.edo.passage.presentation.state.safeRequireSelectedPassage
import ru.gardetra.sbis.edo_decl.passage.PassageFailReason
import ru.gardetra.sbis.edo_decl.passage.applied.PassageAppliedBlock
import ru.gardetra.sbis.edo_decl.passage.applied.PassageAppliedBlockSaveResult
import ru.gardetra.sbis.edo_decl.passage.data.PassageData
import ru.gardetra.sbis.edo_decl.passage.data.PassageDataProvider
import ru.gardetra.sbis.edo_decl.passage.data.external_source.PassageDataExternalSource
import ru.gardetra.sbis.edo_decl.passage.logSinglePassage
import ru.gardetra.sbis.licensing_restriction_decl.LicensingFeature
import ru.gardetra.sbis.mobile.docflow.generated.AddFieldsValidationFailure
import ru.gardetra.sbis.regulation.generated.Passage
import ru.gardetra.sbis.regulation.generated.Phase
import ru.gardetra.sbis.sabyfonts.SabyIcon

import timber.log.Timber

/**
 * Хранилище состояния модуля согласования/отказа документа.
 *
 * При создании подписывается на действия интерактора и события выбора исполнителей.
 * Передаёт запросы в Интерактор, а потом изменяет состояние в соответствии с полученным ответом.
 * При каждом изменении состояния вызывает маппер, который подготавливает данные для отрисовки.
 */
@Reusable
internal class PassageStore @Inject constructor(
    bootstrapper: Bootstrapper<PassageState, Action>,
    private val stateReducer: StateReducer<PassageState, Action>,
    internal val interactor: PassageInteractor,
    private val config: PassageConfigInternal,
    internal val uiStateMapper: PassageUiStateMapper,
    private val passageResultConsumer: PassageResultConsumer?,
    facesSelectionEventsProvider: EdoFacesSelectionEventsProvider,
    stateProviderRegistry: StateProviderRegistry<PassageState>,
    private val documentUuidProvider: PassageDocumentUuidProvider
) : SavedPassageDataProvider {

    /** Есть ли прикладной блок; при true состояние UI учитывает его сохранение и автоматическое выполнение. */
    var hasAppliedBlock: Boolean = false

    /** Контекст прикладного блока доставлен. */
    var isAppliedBlockContextDelivered: Boolean = false

    /** Поставщик прикладного блока, который сохраняется перед выполнением перехода. */
    var appliedBlockProvider: (() -> PassageAppliedBlock?)? = null

    /**
     * With no replay, an event emitted while nobody collects is dropped. With a slow collector up
     * to 10 events wait in the buffer, and beyond that tryEmit in newEvent returns false and the
     * event is lost.
     */
    private val eventsFlow = MutableSharedFlow<Event>(extraBufferCapacity = 10)
    /**
     * Assigned exactly once in init from the bootstrap state. After that it is the only holder of
     * the current state, read through the state property and replaced only in handleAction.
     */
    private val statesFlow: MutableStateFlow<PassageState>
    /**
     * Holds the Observe request published to the UI, or null. It is set in activateCertificate and
     * cleared when the confirmation is closed or the crypto operation is detached.
     */
    private val _confirmationRequest = MutableStateFlow<ActivationRequest.Observe?>(null)

    /** Активное подтверждение, которое должен показать согласующий UI. */
    val confirmationRequest: StateFlow<ActivationRequest.Observe?> = _confirmationRequest.asStateFlow()

    /**
     * Attached to mainScope, so every coroutine launched in it, including the interactor requests
     * on Dispatchers.Default, logs an uncaught exception instead of crashing the process.
     */
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable -> Timber.e(throwable) }

    /**
     * Coroutine Scope для выполнения асинхронных операций предназначенных для главного потока.
     * Отменяется при вызове [dispose].
     */
    private val mainScope: CoroutineScope = MainScope() + coroutineExceptionHandler

    /**
     * Holds the Rx subscription to faces-selection events made in init, and dispose releases it
     * together with mainScope.
     */
    private val disposable = CompositeDisposable()
    private var executorSelectionDisposable: Disposable? = null

    /** Данные для перехода уже запрошены из внешнего источника. */
    private var isCommentFromExternalSourceRequested = false

    /**
     * Стор завершил наблюдение за UI: дальнейшие подтверждения не стартуют, дублирующие callback'и
     * игнорируются.
     */
    private var isUiObservationClosed = false

    /** Флаг: идёт сохранение прикладного блока. */
    private val appliedBlockSaving = MutableStateFlow(false)

    /** Флаг: идёт автоматическое выполнение единственного перехода. */
    private val autoExecutionInProgress = MutableStateFlow(false)

    /**
     * The order matters. statesFlow must be assigned before any subscription can deliver an
     * action, because handleAction reads state on every action.
     */
    init {
        logSinglePassage("PassageStore init")
        // Регистрируем провайдер текущего состояния.
        stateProviderRegistry.register { state }

        // Инициализируем состояние и подписываемся на события выбора исполнителей.
        val data = bootstrapper.bootstrap()
        // The bootstrap data supplies both the initial state and the actions that the launch below
        // processes after construction.
        statesFlow = MutableStateFlow(data.state)
        // The Rx events may be delivered on any thread. newAction re-posts them to the main thread
        // when needed, so the reducer always runs on one thread.
        disposable.addAll(
            facesSelectionEventsProvider.events
                .map { edoFacesSelectionEvent -> edoFacesSelectionEvent.toStoreAction() }
                .subscribe { action -> newAction(action) },
        )
        // Подписываемся на экшены, поступающие из интерактора.
        mainScope.launch { interactor.actionsFlow.collect(this@PassageStore::newAction) }
        // Обрабатываем данные начальной загрузки.
        mainScope.launch { collectBootstrapActions(data) }
    }

    /** Приводит состояние к ожидаемому типу, иначе сообщает о неожиданном состоянии и возвращает null. */
    private inline fun <reified S : PassageState> PassageState.requireAs(): S? =
        this as? S ?: illegalState("Expected ${S::class.java}, but found $this", null)

    /** Решает, принимается ли экшен в текущем состоянии. */
    private fun acceptsAction(action: Action): Boolean {
        // Computed once, so that every branch below judges the action against the same
        // confirmation, even if state changes later.
        val activeConfirmation = state.getControllerConfirmation()
        // The branch order is significant. A closed observation rejects everything first. The
        // confirmation-specific actions are judged before the generic rule that everything is
        // allowed without a confirmation. For example, OnAcceptClick during an active confirmation
        // misses every branch and falls to else, so it is rejected, while OnBackPressed reaches
        // its own branch and is accepted.
        return when {
            isUiObservationClosed -> false
            action is PassageInteractorAction.ActivateCertificate -> {
                // Whether an interactor activation request is accepted depends on its kind and on
                // the confirmation that is already active, as decided in canShowConfirmation.
                canShowConfirmation(action.request, activeConfirmation)
            }
            // A closure is accepted only for the confirmation that is active now. A stale closure
            // carrying another reference, or arriving when none is active, is dropped.
            action is PassageUiAction.OnConfirmationClosed -> action.event.reference == activeConfirmation
            // Detachment is accepted in any state, as long as observation is not already closed.
            action is PassageUiAction.OnCryptoOperationDetached -> true
            action is PassageUiAction.OnActivateCertificateResult -> {
                // The dialog result is accepted only when no confirmation is active. While an
                // Observe confirmation is running, a late dialog answer is ignored.
                activeConfirmation == null // Ответ диалога активации.
            }
            // Без активного подтверждения доступны все действия.
            activeConfirmation == null -> true
            // Reached only with an active confirmation. handleAction then turns this action into a
            // confirmation closure instead of reducing it.
            action is PassageUiAction.OnUiClosed -> true
            action is PassageUiAction.OnBackPressed -> true
            // Во время подтверждения разрешены только закрытие UI и «Назад».
            else -> false
        }
    }

    /** Передаёт запрос активации сертификата в UI. */
    private fun activateCertificate(request: ActivationRequest) {
        // Observe goes to the UI as state through the StateFlow, so a late collector still sees
        // it. Activate goes as a one-off event that is lost if nobody is collecting.
        when (request) {
            // Observe передаётся наблюдающему UI через confirmationRequest.
            is ActivationRequest.Observe -> _confirmationRequest.value = request
            // Activate открывает диалог активации сертификата.
            is ActivationRequest.Activate -> newEvent(PassageUiEvent.ShowCertificateActivationDialog(request))
        }
    }

    /** Определяет допустимость конкретного запроса для текущего состояния UI. */
    private fun canShowConfirmation(
        request: ActivationRequest,
        activeConfirmation: ConfirmationReference?
    ): Boolean = when (request) {
        // Активация не может начаться поверх другого активного подтверждения.
        is ActivationRequest.Activate -> activeConfirmation == null
        // Observe допустим только при загрузке или в процессе перехода.
        is ActivationRequest.Observe -> {
            // Only these two states count as live. In Cancelling or Finished an Observe request is
            // never shown.
            val liveState = state is PassageState.LoadingPassages || state is PassageState.PassageProcess
            // The same reference may be delivered again, while a different reference is rejected.
            // For example, with active confirmation A, Observe(A) passes and Observe(B) does not.
            liveState && (activeConfirmation == null || activeConfirmation == request.reference)
        }
    }

    /**
     * Отправляет в интерактор запрос отмены, если отмена ещё не идёт и выполнение не завершено.
     */
    private fun cancelExecution(oldState: PassageState) {
        // Ensures that cancellation is requested at most once. Cancelling or Finished in the old
        // state means a cancellation is already under way or the flow is over.
        when (oldState) {
            is PassageState.Cancelling, is PassageState.Finished -> {
                // Ничего не делаем, уже идет отмена или отмена завершена.
            }
            else -> {
                // Carries the comment typed so far, or an empty string when the old state is not
                // PassageProcess. The consumer is notified right away, without waiting for the
                // interactor to confirm the cancellation.
                processInteractorRequest(PassageInteractorRequest.Cancel(getComment(oldState).orEmpty()))
                onExecutionCancelled()
            }
        }
    }

    /** Открывает экран выбора исполнителей. */
    private fun changeExecutor(state: PassageState) {
        // Executors can only be changed from PassageProcess, and nothing happens when no passage
        // is selected. The false flag means the passage is not executed after the selection
        // succeeds.
        val process = state.requireAs<PassageState.PassageProcess>() ?: return
        val selectedPassage = process.selectedPassage ?: return
        newAction(PassageStoreAction.SelectExecutorForSinglePhase(selectedPassage, false, process.edoContext))
    }

    /** Проверяет, нужно ли запрашивать данные из источника для текущего переданного состочния. */
    private fun checkForComment(
        oldState: PassageState,
        state: PassageState.PassageProcess,
        passage: Passage
    ): Boolean {
        // Computed up front but used only by the ExternalSource branch, to force a new data
        // request when the comment is mandatory and still empty.
        val isCommentRequired = isCommentRequired(state, passage)
        // The result says whether execution can go on now. When it is false, a data request was
        // posted and execution resumes once OnDataFromExtSourceReceived arrives.
        return when (config.dataProvider) {
            is PassageDataProvider.Default,
            is PassageDataProvider.CustomizableDefault -> {
                // Если используем стандартное получение данных, кастомный сбор данных не требуется.
                true
            }
            is PassageDataProvider.ExternalSource -> {
                // The comment is read from the old state, as it was before the reducer handled the
                // current action.
                val comment = getComment(oldState)
                // This flag is kept by the state through the reducer. It is separate from the
                // store's own isCommentFromExternalSourceRequested guard.
                val isDataFromProviderRequested = oldState.isDataFromExternalSourceRequested

                // Example: with an empty comment and no earlier request, data is requested and
                // false is returned. With an empty but mandatory comment, data is requested again
                // even after an earlier request. With a comment "ok", or with an empty optional
                // comment after a request, execution goes on.
                if (comment.isNullOrEmpty() && (isCommentRequired || !isDataFromProviderRequested)) {
                    // Комментарий пуст и обязателен, либо данные ещё не запрашивались.
                    newAction(PassageStoreAction.RequestDataFromExternalSource(passage))
                    false
                } else {
                    // Продолжаем с тем, что есть.
                    true
                }
            }
        }
    }

    /** Проверяет, необходим ли выбор исполнителей перед выполнением перехода. */
    private fun checkForExecutors(state: PassageState.PassageProcess, passage: Passage): Boolean {
        // Executors have to be chosen only when the passage demands them and none are set yet.
        // Otherwise every branch lets execution continue.
        val isExecutorRequired = passage.needExecutor && passage.getNoExecutors()

        // The number of target phases decides how executors are picked: none, a direct selection
        // screen for one phase, or a multi-phase selection.
        return when (passage.toPhases.size) {
            0 -> {
                // Пустой список этапов, не должно быть в принципе.
                if (isExecutorRequired) illegalState("Empty phases list", true) else true
            }
            1 -> {
                // A phase whose id is among lockedPhasesIds is treated as not needing a selection
                // screen, so execution goes on.
                val isPhaseBeingEdited = passage.toPhases.first().id in state.lockedPhasesIds
                if (isExecutorRequired && !isPhaseBeingEdited) {
                    // Позволяем выбрать исполнителей.
                    newAction(PassageStoreAction.SelectExecutorForSinglePhase(passage, true, state.edoContext))
                    false
                } else {
                    true
                }
            }
            else -> {
                // A multi-phase selection is needed only if at least one phase does not already
                // have preset executors.
                val hasPhasesToEdit = passage.toPhases.any { phase -> phase.isNotPresetExecutors() }

                if (isExecutorRequired && hasPhasesToEdit) {
                    // Once the state is in multi-phase selection, the executors are being supplied
                    // there. Posting the selection again would loop, so execution continues
                    // instead.
                    if (state.executorsSelection is PhaseExecutorsSelection.ForMultiPhase) {
                        // Исполнители уже выбираются для нескольких фаз, продолжаем выполнение.
                        true
                    } else {
                        // This store action has no side effect here. Its effect lies entirely in
                        // the reducer, which moves the state into multi-phase selection.
                        newAction(PassageStoreAction.SelectExecutorForMultiPhase(passage, state.lockedPhasesIds))
                        false
                    }
                } else {
                    true
                }
            }
        }
    }

    /** Проверяет выбранный переход и запускает исполнение. */
    private fun checkSelectedPassageAndExecute(oldState: PassageState) {
        // The local name hides the state property. From here on, state is the narrowed
        // PassageProcess, or null when the current state has another type.
        when (val state = state.requireAs<PassageState.PassageProcess>()) {
            null -> {
                showError() // Неожиданное состояние.
            }
            else -> {
                // The current state is read here, not oldState, so a passage chosen by the action
                // just reduced is already visible.
                val passage = state.selectedPassage
                if (passage != null) {
                    // The && short-circuits. When the executor screen is opened, checkForComment
                    // is not called, so no external data request is started at the same time.
                    if (checkForExecutors(state, passage) && checkForComment(oldState, state, passage)) {
                        newAction(PassageStoreAction.ExecuteSelectedPassage)
                    }
                } else {
                    // With no selected passage, a generic start request is sent to the interactor
                    // instead of a specific passage.
                    newAction(PassageStoreAction.Execute)
                }
            }
        }
    }

    /**
     * The save finishes asynchronously. If the flow has meanwhile left PassageProcess, for example
     * after being cancelled, the pending action is dropped and only logged.
     */
    private fun continueAfterAppliedBlockSave(action: () -> Unit) {
        if (state is PassageState.PassageProcess) {
            action()
        } else {
            logSinglePassage("PassageStore saveAppliedBlock: панель закрыта во время сохранения")
        }
    }

    private fun endAutoExecutionUnlessProgressing(action: PassageInteractorAction) {
        // Execution and ShowInformation are the steps of a running automatic execution. Any other
        // interactor action clears the flag, which getStates uses to build the UI state.
        if (action is PassageInteractorAction.ShowInformation || action is PassageInteractorAction.Execution) {
            // Автоматическое выполнение продолжается.
        } else {
            autoExecutionInProgress.value = false
        }
    }

    /** Отправляет в интерактор выбранный переход. */
    private fun executeSelectedPassage(state: PassageState) {
        // Reads the state passed in, which is the new state after the reducer, because the
        // selected passage was fixed by the reduction of ExecuteSelectedPassage.
        when (val state = state.requireAs<PassageState.PassageProcess>()) {
            null -> {
                showError() // Неожиданное состояние.
            }
            else -> {
                // When this yields null, only a generic error is shown and nothing is sent to the
                // interactor.
                val passage = state.safeRequireSelectedPassage()
                if (passage != null) {
                    // Sends the selected certificate and the comment taken from the state,
                    // together with the execution data from the config. The interactor's reply
                    // comes back later as actions.
                    processInteractorRequest(
                        PassageInteractorRequest.PassageSelected(
                            passage,
                            state.selectedCertificate,
                            state.dataFilling.data.comment,
                            config.executionData
                        )
                    )
                } else {
                    showError() // Неожиданное состояние.
                }
            }
        }
    }

    /**
     * Null whenever the state is not PassageProcess, so callers decide themselves what an empty
     * comment means.
     */
    private fun getComment(passageState: PassageState): String? {
        return passageState.getData()?.comment
    }

    /** Возвращает данные для перехода из состояния. */
    private fun PassageState.getData(): PassageData? {
        // Returns null for every state other than PassageProcess.
        return (this as? PassageState.PassageProcess)?.dataFilling?.data
    }

    /**
     * Обрабатывает экшен: передаёт его в редьюсер, обновляет состояние
     * и выполняет последующие действия.
     */
    private fun handleAction(action: Action) {
        // Rejected actions are fully ignored: the state is not reduced, nothing is logged and no
        // side effect runs.
        if (!acceptsAction(action)) return
        // При закрытии UI или нажатии «Назад» во время подтверждения закрываем подтверждение.
        val activeConfirmation = state.getControllerConfirmation()
        // Closing the UI or pressing back during a confirmation is turned into a HOST_CLOSED
        // closure of that confirmation. The recursive call passes acceptsAction because the
        // reference matches. The original action is then dropped, so the reducer never sees it.
        if (activeConfirmation != null &&
            (action is PassageUiAction.OnUiClosed || action is PassageUiAction.OnBackPressed)
        ) {
            handleAction(
                PassageUiAction.OnConfirmationClosed(
                    ConfirmationOperationEvent.UiClosed(
                        activeConfirmation,
                        ConfirmationCloseReason.HOST_CLOSED
                    )
                )
            )
            return
        }
        // After this point acceptsAction rejects every further action, and
        // onConfirmationOperationEvent returns early, for the rest of this store's life.
        if (action is PassageUiAction.OnConfirmationClosed || action is PassageUiAction.OnCryptoOperationDetached) {
            isUiObservationClosed = true
            _confirmationRequest.value = null
        }
        // This check comes after the confirmation handling, so closing a confirmation still works
        // while a block is being saved.
        if (isIgnoredWhileAppliedBlockSaving(action)) {
            logSinglePassage("PassageStore: идёт сохранение блока, ${action::class.simpleName} пропущено")
            return
        }
        // Both the old and the new state are passed on, because many side effects decide from the
        // state as it was before this action.
        val oldState = state
        val newState = stateReducer.reduce(oldState, action)
        // Setting the value of a MutableStateFlow does nothing for collectors when the new state
        // equals the old one, so an unchanged state is not mapped again.
        statesFlow.value = newState
        logSinglePassage("PassageStore handleAction ${action::class.simpleName}")
        // Runs the side effects after the state has been published. Actions they post go through
        // newAction and are handled synchronously on the main thread, nested inside this call.
        postHandleAction(oldState, newState, action)
    }

    /** Комментарий обязателен для перехода, но ещё не введён. */
    private fun isCommentRequired(state: PassageState.PassageProcess, passage: Passage): Boolean {
        // Example: an empty comment with needComment=true returns true. A non-empty comment
        // returns false whatever the passage demands.
        return state.dataFilling.data.comment.isEmpty() && passage.needComment
    }

    /** Пока идёт сохранение блока, действия выбора и выполнения перехода пропускаются. */
    private fun isIgnoredWhileAppliedBlockSaving(action: Action): Boolean = appliedBlockSaving.value &&
        (
            action is PassageUiAction.OnPassageItemClicked ||
                action is PassageUiAction.OnAcceptClick ||
                action is PassageUiAction.OnExecutorsClicked
            )

    /**
     * Вычисляет необходимость автоматически инициировать исполнение, если:
     * 1. единственный переход ведёт на единственную фазу,
     * 2. для него не нужно вводить комментарий,
     * 3. настроено автоматическое выполнение единственного перехода.
     */
    private fun isPassageAutoExecuted(passageState: PassageState): Boolean {
        // Example: one passage to one phase, no comment needed and autoExecuteSinglePassage on
        // gives true. If any of these three fails, the user has to act manually.
        return passageState.isSinglePassageToSinglePhase &&
            !passageState.isFirstPassageNeedComment &&
            config.autoExecuteSinglePassage
    }

    /** Отправляет событие в UI. */
    private fun newEvent(event: Event) {
        // Every event is logged, even one that tryEmit then drops.
        logSinglePassage("PassageStore event $event")
        // The Boolean result of tryEmit is ignored, so an event that does not fit in the buffer is
        // dropped silently.
        eventsFlow.tryEmit(event)
    }

    /** Проверяет результат активации и продолжает исполнение согласования или отказа. */
    private fun onActivateCertificateResult(state: PassageState, result: CertificateActivationResult) {
        // Both results are handled here. Success resumes the normal executor and comment checks
        // from the state after the reducer.
        when (result) {
            is CertificateActivationResult.Success -> checkSelectedPassageAndExecute(state)
            is CertificateActivationResult.Cancel -> {
                // При пустом списке переходов отменяем выполнение.
                if (state.isEmptyPassages) {
                    // A cancelled activation ends the flow only when there are no passages to
                    // choose from. Otherwise the user stays on the list.
                    cancelExecution(state)
                }
            }
        }
    }

    /**
     * Converts the interactor's validation failures into the public failure model, keeping each
     * message and the id and title of every field.
     */
    private fun onAdditionalFieldsValidationFailed(validationFailures: ArrayList<AddFieldsValidationFailure>) {
        val components = validationFailures.map { failure ->
            AdditionalFieldsValidationFailure(
                failure.userErrorMessage,
                failure.items.map { AdditionalFieldsValidationItem(it.id, it.title) }
            )
        }
        // The flow is not cancelled here. Only the consumer, if there is one, is told which fields
        // failed.
        passageResultConsumer?.onPassageFailed(PassageFailReason.AdditionalFieldsValidationFail(components))
    }

    /** Закрывает весь флоу согласования/отказа. */
    private fun onBackPressed(oldState: PassageState) {
        // Back during multi-phase executor selection only leaves that selection, and the reducer
        // handles it. The exception is a single passage to multiple phases, where back cancels the
        // whole flow.
        if (oldState.isExecuteSelectionForMultiPhase && !oldState.isSinglePassageToMultiPhase) {
            // Во время выбора исполнителей для нескольких фаз выполнение не отменяем.
            return
        }
        // Posted as an action, so the reducer can move the state into cancellation before
        // cancelExecution runs with the old state.
        newAction(PassageStoreAction.CancelExecution)
    }

    /** Определяет последующий шаг после получения данных из внешнего источника. */
    private fun onDataFromExtSourceReceived(oldState: PassageState) {
        // Cleared before continuing, so that when checkForComment posts a new request, the guard
        // in requestCommentFromProvider does not reject it.
        isCommentFromExternalSourceRequested = false
        // Uses the old state, so the comment check sees the data from before the reducer stored
        // the received data.
        checkSelectedPassageAndExecute(oldState)
    }

    /** Сообщает потребителю результата об отмене согласования/отказа. */
    private fun onExecutionCancelled() {
        // Called at most once for each call to cancelExecution, and also when the interactor
        // itself reports a cancellation.
        passageResultConsumer?.onPassageCancelled()
    }

    /** Сообщает потребителю результата об успешном выполнении согласования или отказа. */
    private fun onExecutionCompleted(oldState: PassageState, passage: Passage?) {
        // The old state is used because the reduced state may no longer be PassageProcess after
        // completion.
        val process = oldState as? PassageState.PassageProcess
        // Приоритет отдаем переходу, выбранному в состоянии.
        val completedPassage = process?.selectedPassage ?: passage
        // The comment is null when the old state was not PassageProcess.
        val comment = process?.dataFilling?.data?.comment
        // Only the UUID and title of the passage are passed to the consumer, with a nil UUID
        // substituted when the UUID is null.
        passageResultConsumer?.onPassageCompleted(
            completedPassage?.let { it.toPassageDecl() },
            comment
        )
    }

    /** Показывает ошибку процесса согласования или отказа и при необходимости завершает флоу. */
    private fun onExecutionFailed(
        oldState: PassageState,
        errorMessage: String? = null,
        errorType: PassageErrorType = PassageErrorType.ERROR
    ) {
        // Если сессия уже закрыта, то ничего не делаем.
        if (oldState is PassageState.Finished) return
        // A blank message falls back to the default unknown-error text with the ERROR style.
        when {
            errorMessage.isNullOrBlank() -> showError()
            else -> showError(PlatformSbisString.Value(errorMessage), errorType)
        }
        // Errors during loading, or with no passages at all, leave nothing to choose from, so the
        // flow ends.
        val isEmptyFlow = oldState is PassageState.LoadingPassages || oldState.isEmptyPassages
        // Example: one passage that does not need a comment ends the flow on error, while one
        // passage that needs a comment keeps the user on the screen to retry.
        val isSinglePassageFlow = oldState.isSinglePassage && !oldState.isFirstPassageNeedComment
        when {
            // Сообщаем об ошибке потребителю и завершаем выполнение.
            isEmptyFlow || isSinglePassageFlow -> {
                // The consumer is told about the failure before the cancellation is posted.
                // Because cancelExecution then also reports a cancellation, the consumer receives
                // both calls.
                passageResultConsumer?.onPassageFailed(PassageFailReason.Internal.Common)
                newAction(PassageStoreAction.CancelExecution)
            }
            else -> {
                // Остаёмся в процессе выбора перехода.
            }
        }
    }

    /** Обрабатывает остановку согласования/отказа. */
    private fun onExecutionStopped(oldState: PassageState) {
        // Остановка во время загрузки при уже начатой отмене: отправляем запрос отмены.
        if (oldState is PassageState.LoadingPassages && state is PassageState.Cancelling) {
            // The check combines the old Loading state with the current Cancelling state. The
            // cancellation is sent straight to the interactor without a consumer callback, since
            // this branch does not call onExecutionCancelled.
            val comment = getComment(oldState).orEmpty()
            processInteractorRequest(PassageInteractorRequest.Cancel(comment))
            return
        }
        // Автовыбираемый переход задан, но переходов нет: отменяем выполнение.
        if (config.autoSelectablePassage != null && oldState.isEmptyPassages) {
            // With an auto-selectable passage set but nothing to select, the flow cannot go on, so
            // it is cancelled.
            newAction(PassageStoreAction.CancelExecution)
        }
    }

    /**
     * При отмене выбора исполнителя для единственного перехода на единственную фазу
     * с автоматическим выполнением отменяем всё согласование.
     */
    private fun onExecutorSelectionCancel(state: PassageState) {
        // An auto-executed single passage has no list for the user to fall back to, so cancelling
        // the executor choice cancels the whole flow.
        if (state.isSinglePassageToSinglePhase && config.autoExecuteSinglePassage) {
            newAction(PassageStoreAction.CancelExecution)
        }
    }

    /**
     * При выборе исполнителей для однофазного перехода выполняем переход, если это было запрошено.
     */
    private fun onExecutorSelectionSuccess(oldState: PassageState) {
        // The old state is used because only it still holds the executorsSelection that started
        // this selection.
        val process = oldState.requireAs<PassageState.PassageProcess>() ?: return
        // A multi-phase selection is never auto-executed from here, because the cast yields null.
        val selection = process.executorsSelection as? PhaseExecutorsSelection.ForSinglePhase

        // The executor choice leads to execution only when it was opened from checkForExecutors
        // with the execute flag set. A choice made through changeExecutor or by clicking a phase
        // only updates the executors.
        if (selection?.executePassageOnSuccess == true) {
            checkSelectedPassageAndExecute(oldState)
        }
    }

    /** Обрабатывает клик по фазе. */
    private fun onPhaseClicked(state: PassageState, phaseUuid: UUID) {
        // Each step returns quietly when the state, the selected passage or the phase with that
        // UUID cannot be found.
        val process = state.requireAs<PassageState.PassageProcess>() ?: return
        val passage = process.safeRequireSelectedPassage() ?: return
        val phase = passage.safeRequireNextPhase(phaseUuid) ?: return

        selectExecutor(passage, phase, process.edoContext)
    }

    /** Сбрасывает флаг запроса данных из внешнего источника. */
    private fun onRequestDataFromExtSourceCancel() {
        // Only the store's own guard is cleared. Execution does not resume after a cancelled
        // request.
        isCommentFromExternalSourceRequested = false
    }

    /**
     * Reached on every ShowInformation. The auto-execution flag is raised before the checks, so an
     * executor screen or data request opened by them still shows the flow as automatic.
     */
    private fun onShowInformation(state: PassageState) {
        if (isPassageAutoExecuted(state)) {
            autoExecutionInProgress.value = true
            checkSelectedPassageAndExecute(state)
        }
    }

    /** Обрабатывает отказ от подписания. */
    private fun onSigningDeclined() {
        // Reads the current state after the reducer. With loading still going on, there is nothing
        // to choose, so the flow is cancelled.
        when (val state = state) {
            is PassageState.LoadingPassages -> {
                newAction(PassageStoreAction.CancelExecution)
            }
            is PassageState.PassageProcess -> {
                // Example: with two passages the user can pick the other one, but with one or none
                // the flow is cancelled.
                if (state.passages.size <= 1) {
                    // Выбирать больше не из чего, отменяем выполнение.
                    newAction(PassageStoreAction.CancelExecution)
                }
            }
            is PassageState.Cancelling, is PassageState.Finished -> {
                // Отмена уже идёт или выполнение завершено.
            }
        }
    }

    /**
     * Выполняет последующие действия после обработки экшена редьюсером.
     */
    private fun postHandleAction(oldState: PassageState, state: PassageState, action: Action) {
        // Dispatches by the kind of action. The three overloads below each handle one action
        // family exhaustively.
        when (action) {
            is PassageUiAction -> postHandleAction(oldState, state, action)
            is PassageStoreAction -> postHandleAction(oldState, state, action)
            is PassageInteractorAction -> postHandleAction(oldState, state, action)
            else -> {
                // Any other Action type only gets a debug log, after the reducer has already
                // handled it.
                Timber.d("Unhandled action $action")
            }
        }
    }

    /** Обрабатывает экшены поступающие из UI. */
    private fun postHandleAction(oldState: PassageState, state: PassageState, action: PassageUiAction) {
        // For every UI action, oldState is the state before the reducer and state is the one after
        // it.
        when (action) {
            is PassageUiAction.OnPassageItemClicked -> {
                // Any applied block is saved first. Execution starts only after a successful save,
                // while the flow is still in PassageProcess.
                saveAppliedBlockThen { checkSelectedPassageAndExecute(oldState) }
            }
            is PassageUiAction.OnExecutorsClicked -> changeExecutor(state)
            is PassageUiAction.OnPhaseItemClicked -> onPhaseClicked(state, action.itemVm.uuid)
            is PassageUiAction.OnLicensingPanelShowStarted -> {
                // Экран начал отображаться
            }
            is PassageUiAction.OnBackPressed -> onBackPressed(oldState)
            is PassageUiAction.OnCommentChanged -> {}
            is PassageUiAction.OnUiClosed -> {
                // Reached only without an active confirmation, since handleAction converts the
                // closure of the UI otherwise.
                newAction(PassageStoreAction.CancelExecution)
            }
            is PassageUiAction.OnActivateCertificateResult -> {
                // Ответ получен из диалога активации
                onActivateCertificateResult(state, action.result)
            }
            is PassageUiAction.OnConfirmationClosed -> Unit

            is PassageUiAction.OnCryptoOperationDetached -> cancelExecution(oldState)
            is PassageUiAction.OnAcceptClick -> {
                // Same path as clicking a passage item: save the block, then check and execute.
                saveAppliedBlockThen { checkSelectedPassageAndExecute(oldState) }
            }
            is PassageUiAction.OnSelectCertificateSuccess -> {
                // Once a certificate is selected or signing is confirmed, the executor and comment
                // checks are repeated from the old state before execution.
                checkSelectedPassageAndExecute(oldState)
            }
            is PassageUiAction.OnSigningConfirmed -> {
                checkSelectedPassageAndExecute(oldState)
            }
            is PassageUiAction.OnSigningDeclined -> onSigningDeclined()
            is PassageUiAction.OnCurrentPassageInfoClicked -> {}
        }
    }

    /** Обрабатывает экшены стора. */
    private fun postHandleAction(oldState: PassageState, state: PassageState, action: PassageStoreAction) {
        // For every store action, the reducer has already run. Some actions, such as
        // SelectExecutorForMultiPhase, have an effect only through the reducer.
        when (action) {
            is PassageStoreAction.Execute -> {
                startExecution()
            }
            is PassageStoreAction.RequestDataFromExternalSource -> {
                requestCommentFromProvider(action.passage)
            }
            is PassageStoreAction.OnDataFromExtSourceReceived -> {
                onDataFromExtSourceReceived(oldState)
            }
            is PassageStoreAction.OnRequestDataFromExtSourceCancel -> {
                onRequestDataFromExtSourceCancel()
            }
            is PassageStoreAction.SelectExecutorForSinglePhase -> {
                // Opens the executor screen for the first phase of the action's passage.
                selectExecutorForSinglePhase(action.passage, action.edoContext)
            }
            is PassageStoreAction.SelectExecutorForMultiPhase -> {}
            is PassageStoreAction.OnExecutorSelectionSuccess -> {
                onExecutorSelectionSuccess(oldState)
            }
            is PassageStoreAction.OnExecutorSelectionCancel -> {
                onExecutorSelectionCancel(state)
            }
            is PassageStoreAction.ExecuteSelectedPassage -> {
                // The new state is passed, so the passage executed is the one selected after the
                // reduction.
                executeSelectedPassage(state)
            }
            is PassageStoreAction.CancelExecution -> {
                // Uses the old state. A second CancelExecution, reduced while already Cancelling,
                // is therefore ignored by the guard in cancelExecution.
                cancelExecution(oldState)
            }
        }
    }

    /** Обрабатывает экшены поступающие из интерактора. */
    private fun postHandleAction(oldState: PassageState, state: PassageState, action: PassageInteractorAction) {
        // Runs before the dispatch, so the auto-execution flag is already cleared when a failure
        // or completion is handled below.
        endAutoExecutionUnlessProgressing(action)
        when (action) {
            is PassageInteractorAction.Execution -> Unit
            is PassageInteractorAction.ShowInformation -> {
                onShowInformation(state)
            }
            is PassageInteractorAction.ActivateCertificate -> {
                activateCertificate(action.request)
            }
            is PassageInteractorAction.AdditionalFieldsValidationFailed -> {
                onAdditionalFieldsValidationFailed(action.validationFailures)
            }
            is PassageInteractorAction.ExecutionFailed -> {
                onExecutionFailed(oldState, action.errorMessage, action.errorType)
            }
            is PassageInteractorAction.ExecutionUnexpectedFailed -> onExecutionFailed(oldState)
            is PassageInteractorAction.ExecutionCancelled -> {
                onExecutionCancelled()
            }
            is PassageInteractorAction.ExecutionStopped -> {
                onExecutionStopped(oldState)
            }
            is PassageInteractorAction.ExecutionCompleted -> {
                onExecutionCompleted(oldState, action.passage)
            }
            is PassageInteractorAction.ShowSigningInfoScreen -> {
                // The overload has a narrower parameter type and shows the signing-info screen
                // only while a passage is selected.
                postHandleAction(action)
            }
            is PassageInteractorAction.ShowLicensingPanel -> {
                // Отображение блока с данными лицензии
                showLicensingPanel(
                    oldState,
                    action.restriction,
                    action.licensingFeature,
                    action.fallbackErrorMessage
                )
            }
            is PassageInteractorAction.ShowUnsupportedDocPassageDialog -> {
                // The message is wrapped as a plain string value, together with the UUID of the
                // document concerned.
                showUnsupportedDocPassageDialog(action.errorMessage, action.docUuid)
            }
            is PassageInteractorAction.ShowDialog -> {
                showDialog(action.message, action.hint, action.style)
            }
            is PassageInteractorAction.ShowMessage -> {
                showMessage(action)
            }
        }
    }

    /** Показывает экран информации о подписании. */
    private fun postHandleAction(action: PassageInteractorAction.ShowSigningInfoScreen) {
        // The current state is used here, not the state before the reducer.
        val process = state.requireAs<PassageState.PassageProcess>()
        if (process?.selectedPassage != null) {
            newEvent(
                PassageUiEvent.ShowSigningInfoScreen(
                    action.docCloudId,
                    action.certificates,
                    action.attachmentLocalIds
                )
            )
        } else {
            // The event is not sent without a selected passage, including when the state is not
            // PassageProcess at all.
            illegalState("SelectedPassage is null")
        }
    }

    /** Передаёт запрос в [PassageInteractor], дальнейшая работа с обратными вызовами через экшены интерактора. */
    private fun processInteractorRequest(request: PassageInteractorRequest) {
        // Logs the request's class name only, so the comment it carries is not logged.
        logSinglePassage("PassageStore processInteractorRequest ${request::class.simpleName}")
        // The request runs off the main thread. Its results come back through the interactor's
        // actionsFlow, collected in init, and newAction moves them back to the main thread.
        mainScope.launch(Dispatchers.Default) { processInteractorRequestInLaunch(request) }
    }

    /** Запрашивает данные необходимые для выполнения перехода из внешнего источника. */
    private fun requestCommentFromProvider(passage: Passage) {
        // Guards against a second concurrent request to the external source. The flag stays set
        // until the data is received or the request is cancelled.
        if (isCommentFromExternalSourceRequested) {
            illegalState("Comment already requested")
            return
        }
        // Only an ExternalSource provider has a source to ask. Any other provider falls to the
        // else branch.
        val source = (config.dataProvider as? PassageDataProvider.ExternalSource)?.source
        if (source != null) {
            // Set before calling the source, so even a synchronous callback finds the flag set and
            // clears it through the posted action.
            isCommentFromExternalSourceRequested = true
            // The callbacks may arrive on any thread, and newAction brings them back to the main
            // thread.
            source.getData(passage.toPassageDecl(), object : PassageDataExternalSource.Callback {
                override fun onCancel() {
                    newAction(PassageStoreAction.OnRequestDataFromExtSourceCancel)
                }

                override fun onComplete(passageData: PassageData) {
                    newAction(PassageStoreAction.OnDataFromExtSourceReceived(passageData))
                }
            })
        } else {
            // Такой ситуации возникнуть не должно.
            illegalState("Unexpected extra data source ${config.dataProvider}")
        }
    }

    /**
     * Если есть прикладной блок, сохраняет его и после успешного сохранения выполняет действие.
     * При выборе исполнителей для нескольких фаз действие выполняется сразу.
     */
    private fun saveAppliedBlockThen(action: () -> Unit) {
        // The provider is invoked here and again inside the coroutine. When it gives no block, the
        // action runs synchronously with no saving phase.
        if (appliedBlockProvider?.invoke() == null) {
            action()
            return
        }
        val passageState = state as? PassageState.PassageProcess
        val selection = passageState?.executorsSelection
        // During multi-phase executor selection the block is not saved, and the action runs at
        // once.
        if (selection is PhaseExecutorsSelection.ForMultiPhase) {
            action()
            return
        }
        // Set synchronously, before the coroutine starts, so that clicks and accepts arriving
        // meanwhile are already dropped by isIgnoredWhileAppliedBlockSaving.
        appliedBlockSaving.value = true
        mainScope.launch {
            logSinglePassage("PassageStore saveAppliedBlock start")
            try {
                // The block is fetched again, because it may have been removed while the coroutine
                // was waiting to start. Null means it has gone, and nothing runs.
                when (appliedBlockProvider?.invoke()?.save()) {
                    is PassageAppliedBlockSaveResult.Success -> continueAfterAppliedBlockSave(action)
                    is PassageAppliedBlockSaveResult.Error -> {
                        // Ошибка сохранения: переход не выполняем.
                        logSinglePassage("PassageStore saveAppliedBlock: Error, переход не выполняется")
                    }
                    null -> {
                        // Блок исчез во время сохранения: переход не выполняем.
                        logSinglePassage("PassageStore saveAppliedBlock: блок исчез, переход не выполняется")
                    }
                }
            } catch (cancelled: CancellationException) {
                // Cancellation is rethrown so that dispose can still stop the coroutine, and it is
                // kept out of the generic handler below.
                throw cancelled
            } catch (throwable: Exception) {
                // Any other exception is only logged, and the pending action does not run.
                Timber.e(throwable, "PassageStore saveAppliedBlock failed")
            } finally {
                // Always cleared, including on error or cancellation, so that clicks are accepted
                // again.
                appliedBlockSaving.value = false
            }
        }
    }

    /** Открывает экран выбора исполнителей фазы. */
    private fun selectExecutor(passage: Passage, phase: Phase, edoContext: String?) {
        // Runs on the main scope, and the event is emitted when the company type has been read. If
        // dispose comes first, the screen is not shown.
        mainScope.launch {
            val companyType = EdoPassagePlugin.employeeOrganizationTypeProvider.get().getCompanyTypeSetting()
            // The company type, converted to a string, or null when unavailable, becomes the
            // organization-type filter of the recipient selection.
            val filtersConfig = RecipientSelectionUseCase.createOrganizationTypeFiltersConfig(
                companyType?.companyType?.toString()
            )
            // A phase that does not allow multiple executors gets single selection, and the
            // phase's current unique executors are preselected.
            newEvent(
                PassageUiEvent.ShowExecutorSelectionScreen(
                    EdoFacesSelectionConfig(
                        type = EdoFacesSelectionType.PassageExecutors(
                            phase.reglId,
                            passage.uuid,
                            documentUuidProvider.getDocumentUuid(),
                            edoContext
                        ),
                        isSingleSelection = !phase.multiExecutor,
                        selectedFaces = phase.getUniqueExecutors(),
                        filtersConfig = filtersConfig
                    )
                )
            )
        }
    }

    /** В случае, если переход содержит единственную фазу, переводит сразу к выбору исполнителей. */
    private fun selectExecutorForSinglePhase(passage: Passage, edoContext: String?) {
        // Only the first phase is used, so a passage with several phases still opens the selection
        // for its first one.
        val phase = passage.toPhases.firstOrNull()
        if (phase == null) {
            // An empty list of phases only reports an illegal state, and no screen is opened.
            illegalState("Empty phases list")
            return
        }
        selectExecutor(passage, phase, edoContext)
    }

    /** Сообщает UI о необходимости показать диалог. */
    private fun showDialog(message: SbisString, hint: SbisString?, style: ConfirmationDialogStyle) {
        newEvent(PassageUiEvent.ShowDialog(message, hint, style))
    }

    /** Сообщает UI о необходимости показать ошибку или сообщение об ошибке. */
    private fun showError(
        message: SbisString = PlatformSbisString.Res(ru.gardetra.sbis.common.R.string.common_unknown_error),
        errorType: PassageErrorType = PassageErrorType.ERROR
    ) {
        // Only WARNING gets the warning style. ERROR and ERROR_NOT_INTERNET both use the error
        // style.
        val notificationStyle =
            if (errorType == PassageErrorType.WARNING) SbisPopupNotificationStyle.WARNING else SbisPopupNotificationStyle.ERROR

        // Exhaustive over PassageErrorType, so adding a new error type means choosing an icon
        // here.
        val image = when (errorType) {
            PassageErrorType.ERROR_NOT_INTERNET -> {
                SabyIcon.Icon.wifiOff
            }
            PassageErrorType.ERROR -> {
                SabyIcon.Icon.alert
            }
            PassageErrorType.WARNING -> {
                SabyIcon.Icon.info
            }
        }
        // Uses the same ShowMessage event as messages coming from the interactor, with an icon
        // added.
        newEvent(PassageUiEvent.ShowMessage(message, notificationStyle, image))
    }

    /** Показывает панель лицензионного ограничения. */
    private fun showLicensingPanel(
        oldState: PassageState,
        restriction: PassageLicenseRestriction,
        licensingFeature: LicensingFeature,
        fallbackErrorMessage: String?
    ) {
        // The licensing panel is shown only during loading or while a passage is being chosen. In
        // the other states it only reports an illegal state.
        when (oldState) {
            is PassageState.LoadingPassages,
            is PassageState.PassageProcess -> {
                // The state decides whether this restriction ends the flow, and then the consumer
                // is told about the failure.
                val isExecutionFinished = oldState.isExecutionFinishedByLicenseRestriction
                showLicensingPanel(restriction, licensingFeature, fallbackErrorMessage, isExecutionFinished)
            }
            is PassageState.Cancelling,
            is PassageState.Finished -> {
                illegalState("Unexpected state $oldState on license restriction")
            }
        }
    }

    /**
     * A panel is always shown. A blank or null fallback message becomes the default unknown-error
     * text.
     */
    private fun showLicensingPanel(
        restriction: PassageLicenseRestriction,
        licensingFeature: LicensingFeature,
        fallbackErrorMessage: String?,
        isExecutionFinished: Boolean
    ) {
        logSinglePassage("PassageStore showLicensingPanel | isExecutionFinished=$isExecutionFinished")
        newEvent(
            PassageUiEvent.ShowLicensingPanel(
                restriction.componentModel,
                licensingFeature,
                toErrorMessage(fallbackErrorMessage),
                isExecutionFinished
            )
        )
        // The failure is reported only when execution ended because of the restriction. Otherwise
        // the user can still go on.
        if (isExecutionFinished) {
            passageResultConsumer?.onPassageFailed(
                PassageFailReason.Internal.LicenseRestriction(restriction.licenseParameterExt)
            )
        }
    }

    private fun showMessage(action: PassageInteractorAction.ShowMessage) {
        // Passes the interactor's message and style unchanged, without an icon.
        newEvent(PassageUiEvent.ShowMessage(action.message, action.style))
    }

    private fun showUnsupportedDocPassageDialog(message: String, uuid: UUID) {
        // Wraps the raw message as a plain string value.
        newEvent(PassageUiEvent.ShowUnsupportedDocPassageDialog(PlatformSbisString.Value(message), uuid))
    }

    /** Начинает процесс согласования или отказа. */
    private fun startExecution() {
        // Used when no particular passage is selected, leaving the start of execution to the
        // interactor.
        processInteractorRequest(PassageInteractorRequest.StartExecution)
    }

    private fun toErrorMessage(message: String?): SbisString {
        // Example: null, "" or "   " all give the unknown-error resource, while "Нет доступа" is
        // kept as a plain value.
        val errorMessage = message?.takeIf(String::isNotBlank)
        return errorMessage?.let { PlatformSbisString.Value(it) }
            ?: PlatformSbisString.Res(ru.gardetra.sbis.common.R.string.common_unknown_error)
    }

    private fun Passage.toPassageDecl(): ru.gardetra.sbis.edo_decl.passage.Passage {
        // A passage without a UUID is mapped with the nil UUID, so the public model always has a
        // non-null identifier.
        return ru.gardetra.sbis.edo_decl.passage.Passage(uuid ?: UUIDUtils.NIL_UUID, title)
    }

    /** Вызывается при удалении вью, останавливает все подписки. */
    fun dispose() {
        logSinglePassage("PassageStore dispose")
        // Cancels every coroutine of the store: the collection of interactor actions, pending
        // saves, selection-screen launches and interactor requests still running.
        mainScope.cancel()
        // After this, the Rx faces-selection events no longer reach the store.
        disposable.dispose()
        executorSelectionDisposable?.dispose()
    }

    /** Предоставляет канал для получения событий. */
    fun getEvents(): Flow<Event> = eventsFlow

    /** Предоставляет канал для получения состояний отображения UI. */
    fun getStates(): Flow<PassageUiState> {
        // hasAppliedBlock is read once, when getStates is called. Changing it later does not
        // switch a flow that was already returned.
        if (hasAppliedBlock) {
            // Recomputes the UI state whenever the state, the saving flag or the auto-execution
            // flag changes.
            return combine(
                statesFlow,
                appliedBlockSaving,
                autoExecutionInProgress
            ) { state, saving, auto ->
                uiStateMapper.map(state, !auto, saving)
            }
        }
        // Without an applied block, both flags are passed as false and only state changes cause a
        // new mapping.
        return statesFlow.map { oldState -> uiStateMapper.map(oldState, hasAppliedBlock = false, isAppliedBlockSaving = false) }
    }

    /**
     * Предоставляет текущие данные для перехода.
     * Если данных нет, возвращает пустой набор данных.
     */
    override fun getSavedPassageData(): PassageData {
        // Returns an empty PassageData for every state other than PassageProcess.
        return state.getData() ?: PassageData()
    }

    /**
     * Reads the latest reduced value directly. It may be read from any thread, but it is written
     * only in handleAction.
     */
    val state: PassageState
        get() = statesFlow.value

    /** Обрабатывает экшен; вне главного потока переносит обработку в главный поток. */
    fun newAction(action: Action) {
        logSinglePassage("PassageStore newAction ${action::class.simpleName}")
        // On the main thread the action is handled synchronously, so nested actions posted by side
        // effects finish before the caller resumes.
        if (Thread.currentThread() === Looper.getMainLooper().thread) {
            handleAction(action)
        } else {
            // From other threads the action is queued onto the main scope. After dispose it is
            // never handled.
            mainScope.launch {
                handleAction(action)
            }
        }
    }

    /** Передает результат операции подтверждения в состояние UI. */
    fun onConfirmationOperationEvent(event: ConfirmationOperationEvent) {
        // Events are ignored once observation is closed, or when they belong to a confirmation
        // other than the one held in the state.
        if (isUiObservationClosed || state.getControllerConfirmation() != event.reference) return
        // Only the closing of the UI is turned into an action. A rejected cancellation leaves the
        // confirmation running.
        when (event) {
            is ConfirmationOperationEvent.UiClosed -> handleAction(PassageUiAction.OnConfirmationClosed(event))
            is ConfirmationOperationEvent.CancellationRejected -> Unit
        }
    }
}
