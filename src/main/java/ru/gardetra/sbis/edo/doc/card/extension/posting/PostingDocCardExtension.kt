/*
 * Adds a single post or cancel-posting item to a document card's menu and carries out that
 * operation. updateMenuItems picks the item from the document's posting status. A click resets
 * state and calls startOperation, which may first save the document through the edit handler, then
 * runs config.validator. A Warning asks the user to confirm in a dialog, an Error shows an error
 * dialog, and a Success calls the docflow service on the IO dispatcher. Progress and results
 * travel as PostingDocCardDataEvent through a shared flow that bindUIHost turns into dialogs,
 * notifications and screen closing. Dialog buttons locate the extension as a ViewModel and feed
 * UiEvents back, each checked against currentProcess. As a view-mode decision maker, the extension
 * also holds a switch to edit mode on a posted document until a cancel-posting run finishes,
 * through completeEventContinuation.
 */
package ru.gardetra.sbis.edo.doc.card.extension.posting

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.confirmation_dialog.BaseContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonCallbackByLambda
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ProgressContentProvider
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.docflow.generated.Document
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.common.ShowPopupNotificationEvent
import ru.gardetra.sbis.edo.common.coroutine.launchMainNow
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.common.ui_host.viewCoroutineScope
import ru.gardetra.sbis.edo.common.ui_host.showNotification
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtension
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionState
import ru.gardetra.sbis.edo.doc.card.extension.R
import ru.gardetra.sbis.edo.doc.card.extension.menu.DocCardMenuExtension
import ru.gardetra.sbis.edo.doc.card.extension.menu.DocCardMenuItem
import ru.gardetra.sbis.edo.doc.card.extension.menu.createMutableMenuItemsFlow
import ru.gardetra.sbis.edo.doc.card.mode.edit.DocCardEditModeHandler
import ru.gardetra.sbis.edo.doc.card.mode.view.DocCardViewModeDecisionMaker
import ru.gardetra.sbis.mobile.docflow.generated.DocflowException
import ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * [DocCardExtension] добавляющий в [DocCardMenuExtension] пункты для проведения/отмены проведения документа.
 * В качестве [Config.validator] можно указать реализацию валидатора, учитывающую особенности конкретного вида документа.
 *
 * @property mobileDocflow Интерфейс мобильного сервиса документооборота.
 * @property rpDocExtractor Функция по извлечению полной версии документа.
 * @property initialConfig Начальная конфигурация расширения.
 *
 * @param Doc Конкретная реализация типа документа в модуле.
 *
 * @see Config
 * @see PostingOperationValidator
 */
class PostingDocCardExtension<Doc : Any>(
    private val mobileDocflow: Lazy<MobileDocflow>,
    private val rpDocExtractor: (Doc) -> RpDocument?,
    initialConfig: Config<Doc>
) : DocCardExtension<Doc, PostingDocCardExtension.Config<Doc>>(initialConfig),
    DocCardMenuExtension, DocCardViewModeDecisionMaker<Doc> {

    /**
     * Конфигурационные аргументы [PostingDocCardExtension].
     *
     * @param validator Валидатор для операций проведения/отмены проведения.
     *
     * @see PostingOperationValidator
     */
    class Config<Doc : Any>(
        val validator: PostingOperationValidator<Doc>
    )

    override val idInMenu: String = "postDocument"

    override val orderInMenu: Int = 100

    /**
     * Written only by updateMenuItems; holds at most one item.
     */
    override val menuItems: MutableStateFlow<List<DocCardMenuItem>> = createMutableMenuItemsFlow()

    // region Расширение событиями.
    private val events = MutableSharedFlow<PostingDocCardDataEvent>()
    // endregion

    // region Расширение состоянием.
    private var currentProcess: PostingDocCardProcess = PostingDocCardProcess.Nothing()
    // endregion

    // region DocCardExtension
    override fun onStateChanged(
        oldState: DocCardExtensionState<Doc>,
        newState: DocCardExtensionState<Doc>
    ) {
        // Every time the new state is InViewMode, this extension registers itself as a decision
        // maker with that state's mode handler. canLaunchEditableDataMode below is its side of
        // that contract.
        if (newState is DocCardExtensionState.Active.InViewMode) {
            newState.modeHandler.registerViewModeDecisionMaker(this)
        }
    }

    /**
     * The validator is read from config each time validation starts, so a new config affects the
     * next operation without rebuilding the menu.
     */
    override fun onConfigChanged(
        oldConfig: Config<Doc>,
        newConfig: Config<Doc>
    ) {
        // Смена конфигурации не запускает пересоздание пункта меню.
    }

    override fun onDocChanged(
        oldDoc: Doc?,
        newDoc: Doc
    ) {
        // Rebuilding on each document change makes the click lambdas capture the newest document.
        updateMenuItems()
    }

    override fun bindUIHost(uiHost: UIHost) {
        val viewScope = uiHost.viewCoroutineScope
        // events is a MutableSharedFlow with no replay. Events emitted while no host is collecting
        // are dropped rather than queued. Collection lives in the view's scope and ends with that
        // view.
        viewScope.launch {
            events.collect { onDataEvent(uiHost, it) }
        }
    }
    // endregion

    enum class PostingStatus {
        /** Поддерживается отмена проведения документа. */
        SUPPORTED_CANCEL,

        /** Поддерживается проведение документа. */
        SUPPORTED_POSTING,

        /** Не поддерживаются операции проведения/отмены проведения документа. */
        UNSUPPORTED,
    }

    /**
     * Runs on the collecting view scope. It resolves SbisString messages against the host's screen
     * context and performs the fragment work for each event.
     */
    private fun onDataEvent(host: UIHost, event: PostingDocCardDataEvent) {
        when (event) {
            is PostingDocCardDataEvent.ShowLoadingDialog -> {
                // Validation and execution each send ShowLoadingDialog. When execution follows
                // validation, the dialog already exists, so the second event is skipped and one
                // dialog stays on screen.
                if (getFragment(host, LOADING_DIALOG_TAG) == null)
                    showDialog(host, createLoadingDialog(event.message.getString(host.screenContext)))
            }
            is PostingDocCardDataEvent.ShowErrorDialog -> {
                // showDialog closes the other tagged dialogs first, so the error dialog replaces
                // any loading dialog.
                showDialog(host, createErrorDialog(event.message.getString(host.screenContext)))
            }
            is PostingDocCardDataEvent.ShowUserValidationDialog -> {
                showDialog(host, createValidationUserDialog(event.message.getString(host.screenContext)))
            }
            is PostingDocCardDataEvent.ShowNotification -> host.showNotification(
                ShowPopupNotificationEvent(
                    message = event.message,
                    style = event.style,
                    comment = event.comment
                )
            )
            is PostingDocCardDataEvent.CloseAllDialogs -> {
                closeAllDialogs(host)
            }
            is PostingDocCardDataEvent.CloseScreen -> {
                // Dialogs are removed before the host is closed.
                closeAllDialogs(host)
                host.closer.closeUIHost(host)
            }
        }
    }

    /**
     * Each UI event is accepted only in the process state that produced its dialog; anything else
     * goes to unexpectedUiEvent. For example, OnCancelLoading arriving after currentProcess
     * returned to Nothing is rejected.
     */
    private fun onUiEvent(event: PostingDocCardUiEvent) {
        when (event) {
            is PostingDocCardUiEvent.OnCancelLoading -> {
                if (currentProcess is PostingDocCardProcess.ExecutingOperation ||
                    currentProcess is PostingDocCardProcess.ValidatingOperation
                ) {
                    onCancelLoading()
                } else {
                    unexpectedUiEvent(event)
                }
            }
            is PostingDocCardUiEvent.OnUserValidationCancel -> {
                if (currentProcess is PostingDocCardProcess.UserValidatingOperation<*>) {
                    onUserValidationCancel()
                } else {
                    unexpectedUiEvent(event)
                }
            }
            is PostingDocCardUiEvent.OnUserValidationSuccess -> {
                // Generics are erased, so as? checks only the class, not the Doc type argument.
                @Suppress("UNCHECKED_CAST")
                val process = currentProcess as? PostingDocCardProcess.UserValidatingOperation<Doc>
                if (process != null) {
                    onUserValidationSuccess(process)
                } else {
                    unexpectedUiEvent(event)
                }
            }
        }
    }

    private fun onUserValidationSuccess(process: PostingDocCardProcess.UserValidatingOperation<Doc>) {
        // The stored document and operation are resumed exactly as they were validated, without
        // validating again.
        viewModelScope.launchMainNow {
            onValidationSuccess(process.doc, process.operation)
        }
    }

    private fun onUserValidationCancel() {
        // The suspended edit-mode check is answered as failed before running jobs are cancelled
        // and the state is cleared.
        completeWaitingAsFailed()
        resetState()
    }

    private fun onCancelLoading() {
        // Same steps as a user cancel: resolve any waiting check as failed, then cancel jobs and
        // reset.
        completeWaitingAsFailed()
        resetState()
    }

    private fun completeWaitingAsFailed() {
        // The field is cleared before resuming, so a second call finds null and does nothing; a
        // continuation must not be resumed twice. The reported operation is always Cancel(true)
        // because only canLaunchEditableDataMode waits, and it starts that operation.
        val continuation = completeEventContinuation ?: return
        completeEventContinuation = null
        continuation.resume(
            PostingOperationCompleteEvent(
                operation = PostingOperation.Cancel(isOnStartEditableDataMode = true),
                isSuccess = false
            )
        )
    }

    private fun unexpectedUiEvent(event: PostingDocCardUiEvent) {
        // The mismatch is reported through safeThrow. The process is then set to Nothing without
        // cancelling jobs, dialogs are closed and a generic error notification is shown.
        safeThrow(IllegalStateException("This $event not supported in $currentProcess"))
        set(PostingDocCardProcess.Nothing())
        send(PostingDocCardDataEvent.CloseAllDialogs())
        send(
            PostingDocCardDataEvent.ShowNotification(
                message = SbisException().asSbisString(),
                style = SbisPopupNotificationStyle.ERROR
            )
        )
    }

    //region common
    /**
     * Сброс внутреннего состояния.
     */
    private fun resetState() {
        // cancelChildren cancels every child job of viewModelScope, including pending send
        // launches and running operations, but keeps the scope itself active for later launches.
        viewModelScope.coroutineContext.cancelChildren()
        set(PostingDocCardProcess.Nothing())
    }

    /**
     * Отправить событие.
     */
    private fun send(event: PostingDocCardDataEvent) {
        // A coroutine per event lets non-suspend code emit. These launches are children of
        // viewModelScope, so resetState cancels any that have not yet run.
        viewModelScope.launch { events.emit(event) }
    }

    /**
     * Задать текущее состояние.
     */
    private fun set(state: PostingDocCardProcess) {
        currentProcess = state
    }

    /**
     * Сформировать сообщения об ошибке на основе исключения [SbisException].
     */
    private fun SbisException.asSbisString(): SbisString {
        // A blank user message falls back to the generic stub-view error string resource.
        return if (errorUserMessage.isNotBlank()) {
            PlatformSbisString.Value(errorUserMessage)
        } else {
            PlatformSbisString.Res(ru.gardetra.sbis.design.stubview.R.string.design_stub_view_sbis_error_message)
        }
    }

    /**
     * The blocking docflow call runs on the IO dispatcher. false means the call did not succeed;
     * an SbisException propagates to the caller's catch.
     */
    private suspend fun cancelPosting(doc: Document): Boolean = withContext(Dispatchers.IO) {
        mobileDocflow.value.cancelDocumentPosting(doc.extId)
    }

    /**
     * Same contract as cancelPosting, for posting the document.
     */
    private suspend fun post(doc: Document): Boolean = withContext(Dispatchers.IO) {
        mobileDocflow.value.postTheDocument(doc.extId)
    }

    /**
     * Сформировать сообщение для отображаемое при успешном выполнении операции проведения/отмены проведения.
     */
    private fun PostingOperation.asSuccessMessage(): SbisString = when (this) {
        is PostingOperation.Post -> PlatformSbisString.Res(R.string.edodoccardext_posting_posting_finish)
        is PostingOperation.Cancel -> PlatformSbisString.Res(R.string.edodoccardext_posting_canceling_posting_finish)
    }

    /**
     * Сформировать сообщение для отображаемое при загрузке операции проведения/отмены проведения.
     */
    private fun PostingOperation.asLoadingMessage(): SbisString = when (this) {
        is PostingOperation.Post -> PlatformSbisString.Res(R.string.edodoccardext_posting_posting)
        is PostingOperation.Cancel -> PlatformSbisString.Res(R.string.edodoccardext_posting_canceling_posting)
    }

    /**
     * Извлечь [RpDocument] из текущего документа.
     */
    private fun getRpDocument(doc: Doc): RpDocument? {
        // A null extraction is reported through safeThrow, and null is returned so callers can
        // stop.
        val rpDocument = rpDocExtractor(doc)
        if (rpDocument == null) {
            safeThrow(IllegalStateException("Failed extract doc."))
        }
        return rpDocument
    }
    //endregion

    //region validation
    /**
     * Обработать успешную валидацию операции проведения.
     * @param doc Данные о документе.
     * @param operationType Операция проведения документа.
     */
    private suspend fun onValidationSuccess(
        doc: Doc,
        operationType: PostingOperation
    ) {
        // Without an RpDocument this returns before touching the process state, the dialogs or the
        // continuation.
        val document = getRpDocument(doc)?.doc ?: return
        viewModelScope.launchMainNow {
            // This flag becomes true only when the docflow call returned true. It is reported as
            // isSuccess in the completion event.
            var isSourceDataMode = false
            set(PostingDocCardProcess.ExecutingOperation())
            send(PostingDocCardDataEvent.ShowLoadingDialog(operationType.asLoadingMessage()))
            try {
                try {
                    when (operationType) {
                        is PostingOperation.Cancel -> {
                            // The notification style depends on who started the cancel.
                            // INFORMATION is used when it came from the switch to edit mode,
                            // SUCCESS when it came from the menu. The screen stays open.
                            if (cancelPosting(document)) {
                                val style =
                                    if (operationType.isOnStartEditableDataMode) SbisPopupNotificationStyle.INFORMATION
                                    else SbisPopupNotificationStyle.SUCCESS
                                send(
                                    PostingDocCardDataEvent.ShowNotification(
                                        message = operationType.asSuccessMessage(),
                                        style = style
                                    )
                                )
                                isSourceDataMode = true
                            }
                        }
                        is PostingOperation.Post -> {
                            // A successful post shows its notification and then closes the card
                            // screen.
                            if (post(document)) {
                                send(
                                    PostingDocCardDataEvent.ShowNotification(
                                        message = operationType.asSuccessMessage(),
                                        style = SbisPopupNotificationStyle.SUCCESS
                                    )
                                )
                                send(PostingDocCardDataEvent.CloseScreen())
                                isSourceDataMode = true
                            }
                        }
                    }
                } catch (ex: SbisException) {
                    // Only a DocflowException adds its user hint as the notification comment;
                    // other SbisExceptions show just the message.
                    val messageComment = when (ex) {
                        is DocflowException -> PlatformSbisString.Value(ex.errorUserHint)
                        else -> null
                    }
                    send(
                        PostingDocCardDataEvent.ShowNotification(
                            message = ex.asSbisString(),
                            comment = messageComment,
                            style = SbisPopupNotificationStyle.ERROR
                        )
                    )
                }
            } finally {
                // The process is dropped without cancelling pending send launches, so the result
                // notification and screen closing are still delivered before CloseAllDialogs.
                set(PostingDocCardProcess.Nothing())
                send(PostingDocCardDataEvent.CloseAllDialogs())
            }
            // Resumes only when an edit-mode check is waiting. The field is left for that waiter
            // to clear after it wakes.
            completeEventContinuation?.resume(
                PostingOperationCompleteEvent(
                    operation = operationType,
                    isSuccess = isSourceDataMode
                )
            )
        }
    }

    /**
     * Обработать ошибку валидации операции проведения.
     * @param operationType Операция проведения документа.
     * @param error Ошибка валидации.
     */
    private fun onValidationError(
        operationType: PostingOperation,
        error: PostingOperationValidatorResult.Error
    ) {
        // The waiting check learns of the failure first. resetState then cancels this very job,
        // but the code continues to the send below because nothing suspends in between.
        completeEventContinuation?.resume(
            PostingOperationCompleteEvent(
                operation = operationType,
                isSuccess = false
            )
        )
        // The error dialog is sent after the reset; otherwise cancelChildren would cancel its
        // pending launch.
        resetState()
        send(PostingDocCardDataEvent.ShowErrorDialog(error.message))
    }

    /**
     * Обработать предупреждение валидации операции проведения.
     * @param error Предупреждение валидации.
     * @param doc Данные о документе.
     * @param operationType Операция проведения документа.
     */
    private fun onValidationWarning(error: PostingOperationValidatorResult.Warning, doc: Doc, operationType: PostingOperation) {
        set(PostingDocCardProcess.UserValidatingOperation(doc = doc, operation = operationType))
        // Storing the document and operation lets OnUserValidationSuccess continue exactly this
        // run. The confirm dialog replaces the loading dialog.
        send(PostingDocCardDataEvent.ShowUserValidationDialog(error.message))
    }
    //endregion

    //region dialog
    /**
     * Закрыть все [ConfirmationDialog] для экрана [uiHost].
     */
    private fun closeAllDialogs(uiHost: UIHost) {
        // Dialogs are removed only while the view lifecycle is at least RESUMED, so a fragment
        // transaction is never committed outside that state. Otherwise nothing is removed.
        val fragment = getSafeFragment(uiHost) ?: return
        val lifecycle = fragment.viewLifecycleOwner?.lifecycle ?: return
        if (lifecycle.currentState?.isAtLeast(Lifecycle.State.RESUMED) == true) {
            val fragmentManager = getSafeFragment(uiHost)?.childFragmentManager ?: return
            // commitNow applies the removals at once, so a dialog shown right after by showDialog
            // does not meet the old ones.
            fragmentManager.beginTransaction()?.apply {
                getFragment(uiHost, LOADING_DIALOG_TAG)?.let { remove(it) }
                getFragment(uiHost, ERROR_DIALOG_TAG)?.let { remove(it) }
                getFragment(uiHost, VALIDATION_DIALOG_TAG)?.let { remove(it) }
            }?.commitNow()
        }
    }

    /**
     * Отобразить диалог [dialog] для экрана [uiHost].
     */
    private fun showDialog(uiHost: UIHost, dialog: ConfirmationDialog<String>) {
        // Closing first keeps at most one of the three tagged dialogs visible.
        closeAllDialogs(uiHost)
        val fragmentManager = getSafeFragment(uiHost)?.childFragmentManager ?: return
        dialog.show(fragmentManager, true)
    }

    /**
     * Получить [Fragment] по [tag]
     */
    private fun getFragment(uiHost: UIHost, tag: String): Fragment? {
        return getSafeFragment(uiHost)?.childFragmentManager?.findFragmentByTag(tag)
    }

    /**
     * Получить [Fragment] экрана [uiHost].
     */
    private fun getSafeFragment(uiHost: UIHost): Fragment? {
        // A missing fragment is reported through safeThrow. Callers get null and skip their
        // fragment work.
        if (uiHost.fragment == null) {
            safeThrow(IllegalStateException("Required fragment is null."))
        }
        return uiHost.fragment
    }

    /**
     * Создание диалога ошибки
     * @param message сообщение об ошибке
     */
    private fun createErrorDialog(message: String): ConfirmationDialog<String> =
        ConfirmationDialog<String>(
            contentProvider = BaseContentProvider(message, null),
            buttons = { listOf(cancelButton) },
            tag = ERROR_DIALOG_TAG,
            buttonCallback = ConfirmationButtonCallbackByLambda { container, _ -> container.closeContainer() }
        )

    /**
     * Создание диалога валидации пользователем
     * @param message Сообщение об ошибке.
     */
    private fun createValidationUserDialog(message: String): ConfirmationDialog<String> =
        ConfirmationDialog<String>(
            contentProvider = BaseContentProvider(message, null),
            buttons = { listOf(cancelButton, continueButton) },
            tag = VALIDATION_DIALOG_TAG,
            buttonCallback = ConfirmationButtonCallbackByLambda { container, buttonId ->
                container.closeContainer()
                // The container is closed before the click is passed on. Button models are rebuilt
                // on each access, so matching relies only on their constant id strings.
                when (buttonId) {
                    continueButton.id -> onValidationContinueClick(container)
                    cancelButton.id -> onValidationCancelClick(container)
                }
            }
        )

    /**
     * Создание диалога загрузки
     */
    private fun createLoadingDialog(message: String): ConfirmationDialog<String> {
        // Any button press on this dialog is treated as a cancel, since the callback ignores the
        // button id.
        return ConfirmationDialog<String>(
            contentProvider = ProgressContentProvider(message = message),
            buttons = {
                listOf(
                    ButtonModel<String>(
                        id = "cancelButtonId",
                        labelRes = R.string.edodoccardext_posting_cancel
                    )
                )
            },
            tag = LOADING_DIALOG_TAG,
            isCancelable = false,
            buttonCallback = ConfirmationButtonCallbackByLambda { container, _ ->
                container.closeContainer()
                onCancelLoadingClick(container)
            }
        ).apply {
            // Tap-outside dismissal is turned off and isCancelable is false, so the button is the
            // only way out and the process state always hears of the cancel.
            containerParameters = containerParameters.copy(shouldDismissByTapOutside = false)
        }
    }

    /**
     * The getter builds a new model on every access, so repeated calls never share an instance.
     */
    private val cancelButton: ButtonModel<String>
        get() = ButtonModel<String>(
            id = "cancelButtonId",
            labelRes = R.string.edodoccardext_posting_cancel
        )

    private val continueButton: ButtonModel<String>
        get() = ButtonModel<String>(
            id = "continueButtonId",
            labelRes = R.string.edodoccardext_posting_continue,
            isPrimary = true
        )

    /**
     * Обработать клик отмены загрузки.
     */
    private fun onCancelLoadingClick(container: SbisContainerImpl) {
        // The extension is found again through the fragment hierarchy. If none is found, the click
        // does nothing beyond closing the dialog.
        getExtension(container)?.onUiEvent(PostingDocCardUiEvent.OnCancelLoading())
    }

    /**
     * Обработать клик отмены валидации.
     */
    private fun onValidationCancelClick(container: SbisContainerImpl) {
        getExtension(container)?.onUiEvent(PostingDocCardUiEvent.OnUserValidationCancel())
    }

    /**
     * Обработать клик продолжения валидации.
     */
    private fun onValidationContinueClick(container: SbisContainerImpl) {
        getExtension(container)?.onUiEvent(PostingDocCardUiEvent.OnUserValidationSuccess())
    }
    //endregion

    //region DocCardViewModeDecisionMaker
    private var completeEventContinuation: Continuation<PostingOperationCompleteEvent>? = null

    /**
     * Edit mode is allowed outright when there is no document, no RpDocument, no posting info, no
     * permissions, or the document is not posted. A posted document without canPost gets an
     * information notice and false. Otherwise the method suspends until a Cancel(true) run
     * finishes and returns its success. For example, if posted and canPost are both true and the
     * backend cancel returns true, this returns true.
     */
    override suspend fun canLaunchEditableDataMode(): Boolean {
        val doc = document ?: return true
        val searchResult = getRpDocument(doc)
        val document = searchResult?.doc ?: return true
        val posting = document.posting ?: return true
        val permissions = getRpDocument(doc)?.doc?.permissions ?: return true
        if (!posting.posted) {
            return true
        }
        if (!permissions.canPost) {
            send(
                PostingDocCardDataEvent.ShowNotification(
                    PlatformSbisString.Res(R.string.edodoccardext_posting_no_rights_to_cancel_posting),
                    style = SbisPopupNotificationStyle.INFORMATION
                )
            )
            return false
        }
        // Ожидание завершения операции отмены проведения.
        val completeEvent = suspendCancellableCoroutine<PostingOperationCompleteEvent> { continuation ->
            completeEventContinuation = continuation
            val operationType = PostingOperation.Cancel(isOnStartEditableDataMode = true)
            // If the waiting coroutine is cancelled, the field is cleared so later completions do
            // not target it.
            continuation.invokeOnCancellation {
                completeEventContinuation = null
                continuation.resume(
                    PostingOperationCompleteEvent(
                        operation = operationType,
                        isSuccess = false
                    )
                )
            }
            // The continuation is stored before the operation starts, so every completion path of
            // this run can find it.
            startOperation(doc, operationType)
        }
        // Clearing after waking keeps a later menu-started operation from resuming this finished
        // continuation.
        completeEventContinuation = null
        return when (completeEvent.operation) {
            is PostingOperation.Cancel -> completeEvent.isSuccess
            is PostingOperation.Post -> {
                // A Post result is never produced for this wait. It is reported, and edit mode is
                // allowed.
                safeThrow(IllegalStateException("Unexpected PostingOperation-POST"))
                true
            }
        }
    }

    /**
     * Начать выполнение [operationType] [PostingOperation] над [doc] с учетом возможного запуска режима редактирования
     * и сохранения данных.
     * Режим редактирования запускается лишь для [operationType] == [PostingOperation.Post].
     */
    private fun startOperation(doc: Doc, operationType: PostingOperation) {
        /**
         * Выполнить валидацию и выполнение [operationType] [PostingOperation] над [targetDoc].
         */
        fun start(targetDoc: Doc) {
            // Each start opens a new job in viewModelScope. It sets the Validating state, shows
            // the loading dialog, and then dispatches the validator's result to one of the three
            // handlers.
            viewModelScope.launchMainNow {
                set(PostingDocCardProcess.ValidatingOperation())
                send(PostingDocCardDataEvent.ShowLoadingDialog(operationType.asLoadingMessage()))

                // config is read at this point, so the validator current at start time is the one
                // used.
                when (val result = config.validator.validate(targetDoc, operationType)) {
                    is PostingOperationValidatorResult.Warning -> onValidationWarning(result, targetDoc, operationType)
                    is PostingOperationValidatorResult.Error -> onValidationError(operationType, result)
                    is PostingOperationValidatorResult.Success -> onValidationSuccess(targetDoc, operationType)
                }
            }
        }

        // Only Post may need saving first. In edit or partial-edit state, the edit handler saves
        // and closes the mode, then validation starts with the document it returns. In view or
        // inactive state the given document is used directly.
        if (operationType is PostingOperation.Post) {
            val editModeHandler: DocCardEditModeHandler<Doc>? = when (val currentState = state) {
                is DocCardExtensionState.Active.InViewMode -> null
                is DocCardExtensionState.Active.InPartialEditMode -> currentState.editModeHandler
                is DocCardExtensionState.Active.InEditMode -> currentState.editModeHandler
                is DocCardExtensionState.Inactive -> null
            }
            if (editModeHandler != null) {
                editModeHandler.edit(
                    startDocflowOnSuccess = false,
                    completeModeOnSuccess = true,
                    onSuccess = { newDoc ->
                        start(newDoc)
                    }
                )
                // start is then called only from onSuccess, so if saving fails no posting run
                // begins.
                return
            }
        }
        start(doc)
    }
    //endregion

    /**
     * Обновить доступные команды меню.
     */
    private fun updateMenuItems() {
        // Without a document or an extractable RpDocument, the current menu items stay as they are
        // rather than being cleared.
        val doc = document ?: return
        val rpDocument = rpDocExtractor(doc) ?: return
        val items: List<DocCardMenuItem> = when (getPostingStatus(rpDocument.doc)) {
            // Each click first cancels pending jobs and resets the process, so a new run never
            // overlaps an older one.
            PostingStatus.SUPPORTED_POSTING -> listOf(
                DocCardMenuItem(
                    title = PlatformSbisString.Res(R.string.edodoccardext_posting_post),
                    icon = SabyIcon.Icon.sent3,
                    click = {
                        resetState()
                        startOperation(doc, PostingOperation.Post)
                    }
                )
            )
            PostingStatus.SUPPORTED_CANCEL -> listOf(
                DocCardMenuItem(
                    title = PlatformSbisString.Res(R.string.edodoccardext_posting_cancel_posting),
                    icon = SabyIcon.Icon.tFBackward,
                    click = {
                        resetState()
                        startOperation(doc, PostingOperation.Cancel(isOnStartEditableDataMode = false))
                    }
                )
            )
            else -> listOf()
        }
        menuItems.value = items
    }

    /**
     * Получить статус проведения для [doc]
     */
    private fun getPostingStatus(doc: Document): PostingStatus {
        // A document without posting info offers no item.
        val posting = doc.posting ?: return PostingStatus.UNSUPPORTED
        return when {
            // Cancel is offered only when the document is posted and permissions.canPost is true;
            // missing permissions count as false. Posting needs posting.canPost and no queue
            // entry. For example, canPost true with inQueueToPost true yields UNSUPPORTED and an
            // empty menu list.
            posting.posted && (doc.permissions?.canPost ?: false) -> PostingStatus.SUPPORTED_CANCEL
            (posting.canPost && !posting.inQueueToPost) -> PostingStatus.SUPPORTED_POSTING
            else -> PostingStatus.UNSUPPORTED
        }
    }

    /**
     * Walks up the parent fragments and asks each one's ViewModel store for an existing extension,
     * stopping at the first hit. When the chain ends, the activity is tried once.
     */
    private fun getExtension(container: SbisContainerImpl): PostingDocCardExtension<*>? {
        // Поиск расширения вверх по иерархии фрагментов, а затем в активности.
        var parentFragment: Fragment? = container.parentFragment
        var model: ViewModel?
        while (true) {
            if (parentFragment == null) {
                val activity: FragmentActivity? = container.activity
                model = if (activity != null) {
                    try {
                        ViewModelProvider(activity, object : ViewModelProvider.Factory {
                            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                                // This factory never creates a model, so a store without the
                                // extension throws. The exception is caught below and turned into
                                // null.
                                throw IllegalArgumentException("Unexpected view model creation")
                            }
                        })[PostingDocCardExtension::class.java]
                    } catch (e: Throwable) {
                        null
                    }
                } else {
                    null
                }
                break
            }
            model = try {
                ViewModelProvider(parentFragment, object : ViewModelProvider.Factory {
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        throw IllegalArgumentException("Unexpected view model creation")
                    }
                })[PostingDocCardExtension::class.java]
            } catch (e: Throwable) {
                null
            }
            if (model != null) {
                break
            }
            // Move one level up; reaching null sends the next iteration to the activity lookup.
            parentFragment = parentFragment.parentFragment
        }
        // Not found anywhere: the failure is reported through safeThrow and null is returned.
        return model as PostingDocCardExtension<*>? ?: run {
            safeThrow(IllegalStateException("Not found PostingDocCardDataSource."))
            null
        }
    }

    private companion object {
        /**
         * These tags let getFragment find each dialog in the child fragment manager, so
         * closeAllDialogs can remove it and the loading check can detect it.
         */
        const val LOADING_DIALOG_TAG = "PostingDocCardExtension.LOADING_DIALOG_TAG"
        const val ERROR_DIALOG_TAG = "PostingDocCardExtension.ERROR_DIALOG_TAG"
        const val VALIDATION_DIALOG_TAG = "PostingDocCardExtension.VALIDATION_DIALOG_TAG"
    }
}
