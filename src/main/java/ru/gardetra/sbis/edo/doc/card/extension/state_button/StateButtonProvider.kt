/*
 * Turns a stream of documents into a state flow of main and additional button models for a
 * document card, and runs the passage, restore, crypto or applied command that a tapped button
 * stands for. createButtonFlow shares the incoming documents and gets a DocflowPhaseActionExecutor
 * from the host's view model store. It collects passage and restore events for the shown document
 * and rebuilds buttons each time the document or a saved-passage signal arrives. One
 * inProgressFlow is shared by the click handlers and the event collectors. Clicks set it to true,
 * and events or finished signals set it back to false, which switches buttons between the
 * IN_PROGRESS and ENABLED states.
 */
package ru.gardetra.sbis.edo.doc.card.extension.state_button

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import java.util.EnumSet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.crypto_operation.decl.domain.signing.SigningData
import ru.gardetra.sbis.crypto_operation.decl.domain.signing.SigningResult
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonIcon
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.primaryButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.secondaryButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.title.SbisButtonTitle
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonBackground
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel
import ru.gardetra.sbis.design.theme.HorizontalPosition
import ru.gardetra.sbis.docflow.generated.Document
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.common.actions.docflow_passage.DocflowPhaseActionExecutor
import ru.gardetra.sbis.edo.common.actions.docflow_passage.ExecutePassageContext
import ru.gardetra.sbis.edo.common.actions.docflow_passage.RestoreCompleteEvent
import ru.gardetra.sbis.edo.common.actions.docflow_passage.RestoreContext
import ru.gardetra.sbis.edo.common.asStateFlow
import ru.gardetra.sbis.edo.common.coroutine.launchMainNow
import ru.gardetra.sbis.edo.common.getActiveEventUUID
import ru.gardetra.sbis.edo.common.toPassageExecutionData
import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.doc.card.extension.AppliedDocCommandContract
import ru.gardetra.sbis.edo.doc.card.extension.EdoDocCardExtensionPlugin
import ru.gardetra.sbis.edo.doc.card.extension.createMobileDocflowFactory
import ru.gardetra.sbis.edo_decl.passage.PassageEvent
import ru.gardetra.sbis.edo_decl.passage.PassageExecutionData
import ru.gardetra.sbis.edo_decl.passage.config.defaultPassageAttachmentAllowedActions
import ru.gardetra.sbis.edo_decl.passage.logSinglePassage
import ru.gardetra.sbis.mobile.docflow.generated.DocumentId
import ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow
import ru.gardetra.sbis.mobile.docflow.generated.SavedPassageChangedCallback
import ru.gardetra.sbis.regulation.generated.Passage
import timber.log.Timber
import java.util.UUID

/**
 * Поставщик моделей состояний кнопок
 *
 */
object StateButtonProvider {

    /** Интерцептор для обработки нажатия на изменение фазы для документа. */
    interface ChangePhaseInterceptor {
        /**
         * Gets the call wrapper instead of the passage itself, so it decides whether the passage
         * runs and whether it runs sync or async; if execute is never called, no passage is
         * started.
         */
        suspend fun intercept(changePhaseCall: ChangePhaseCall)
    }

    /** Обертка для колбэка обработчика нажатия на изменение фазы документа. */
    interface ChangePhaseCall {
        /**
         * Выполнить вызов изменения фазы.
         *
         * @param isSync - признак того, нужно ли выполнять вызов синхронно или асинхронно.
         */
        suspend fun execute(isSync: Boolean)
    }

    /**
     * Must be called with a host whose view lifecycle is active, because every coroutine and the
     * shared document flow are bound to that lifecycle scope. The callbacks all default to no-ops.
     */
    fun createButtonFlow(
        uiHost: UIHost,
        docflowApiContainer: DocflowApiContainer,
        rpDocumentFlow : Flow<RpDocument>,
        changePhaseInterceptor: ChangePhaseInterceptor? = null,
        onPhaseChanged: (success: PassageEvent.Success) -> Unit = {},
        onRestored: (RestoreCompleteEvent) -> Unit = {},
        closeCard: () -> Unit = {},
        passageAttachmentAllowedActions: EnumSet<AttachmentActionType> = defaultPassageAttachmentAllowedActions
    ): StateFlow<StateButtonsModel?> {
        // Eager sharing with a replay of 1 starts collecting at once and hands the latest document
        // to each of the three collectors below: the two event filters and the button flow.
        val sharedRPDoc = rpDocumentFlow.shareIn(uiHost.viewLifecycleOwner.lifecycleScope, SharingStarted.Eagerly, 1)

        val mobileDocflowFactory = docflowApiContainer.createMobileDocflowFactory()
        // The controller is created only when first read, by the button flow or inside
        // loadStateButtonType, and is then reused for every later document.
        val mobileDocflow = lazy {
            mobileDocflowFactory.createController()
        }

        // The executor lives in the host's view model store, so repeated calls with the same store
        // owner get the same instance; the factory runs only when the store has none yet.
        val provider = ViewModelProvider(
            uiHost.viewModelStoreOwner.viewModelStore,
            object : ViewModelProvider.Factory {
                // The cast holds only because this provider is asked for
                // DocflowPhaseActionExecutor alone; the factory ignores modelClass.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    DocflowPhaseActionExecutor(
                        EdoDocCardExtensionPlugin.passageComponentFactory.get()
                            .getOrCreatePassageComponent(uiHost.viewModelStoreOwner)
                    ) as T
            }
        )
        val docflowPhaseActionExecutor = provider.get(DocflowPhaseActionExecutor::class.java)
        // Because the executor can be reused across calls, the host is set again on each call so
        // it points at the current one.
        docflowPhaseActionExecutor.uiHostProp.setUIHost(uiHost)

        // Shared progress flag: set to true by the passage and restore clicks, and reset to false
        // by a matching passage event, a restore completion or a finished saved-passage signal.
        val inProgressFlow = MutableStateFlow(false)

        uiHost.viewLifecycleOwner.lifecycleScope.launch {
            // Only events whose documentUuid matches the document currently shown reset the
            // progress state.
            // Every passage event ends the progress; only a success is reported.
            docflowPhaseActionExecutor.passageEvents
                .filterExpectedDocument(sharedRPDoc) { event -> event.documentIds.id }
                .collect { event ->
                    inProgressFlow.value = false
                    if (event is PassageEvent.Success) onPhaseChanged(event)
                }
        }

        uiHost.viewLifecycleOwner.lifecycleScope.launch {
            // Restore completion is matched to the shown document by the uuid of the restored
            // document, in the same way as passage events.
            docflowPhaseActionExecutor.restoreCompleteEvent
                .filterExpectedDocument(sharedRPDoc) { restoreComplete -> restoreComplete.document.uuid }
                .collect { restoreComplete ->
                    inProgressFlow.value = false
                    onRestored(restoreComplete)
                }
        }

        // Both branches build the same ExecutePassageContext; only the executor method differs. A
        // non-null passage is passed on as the passage to select automatically.
        suspend fun executePassage(
            executionData: PassageExecutionData,
            isSync: Boolean,
            passage: Passage? = null
        ) {
            logSinglePassage("StateButtonProvider executePassage isSync - $isSync")
            if (isSync) {
                docflowPhaseActionExecutor.executePassageSync(
                    ExecutePassageContext(
                        docflowApiContainer,
                        passageAttachmentAllowedActions,
                        autoSelectablePassage = passage
                    ),
                    executionData
                )
            } else {
                docflowPhaseActionExecutor.executePassageAsync(
                    ExecutePassageContext(
                        docflowApiContainer,
                        passageAttachmentAllowedActions,
                        autoSelectablePassage = passage
                    ),
                    executionData
                )
            }
        }

        fun onClickButtonAction(
            executionData: PassageExecutionData,
            passage: Passage?
        ) {
            logSinglePassage("StateButtonProvider click phase button")
            // The interceptor and the passage run in the view lifecycle scope, so they are
            // cancelled when the view is destroyed.
            uiHost.viewLifecycleOwner.lifecycleScope.launchMainNow {
                if (changePhaseInterceptor != null) {
                    changePhaseInterceptor.intercept(object : ChangePhaseCall {
                        override suspend fun execute(isSync: Boolean) {
                            executePassage(executionData, isSync, passage)
                        }
                    })
                } else {
                    // With no interceptor, the passage always runs asynchronously.
                    executePassage(executionData, false, passage)
                }
            }
        }

        // isReject picks SigningData.Reject, which carries only the operation id, or
        // SigningData.Accept, which also carries the thumbprint. These clicks do not touch
        // inProgressFlow.
        fun onClickCryptoOperation(
            isReject: Boolean,
            cryptoOperationButton: StateButtonType.CryptoOperation
        ) {
            uiHost.viewLifecycleOwner.lifecycleScope.launchMainNow {
                val signingDataContract =
                    EdoDocCardExtensionPlugin.documentSignProvider?.get()?.contract
                // A launcher is registered on every click, so each tap gets its own result
                // callback. A successful signing closes the card.
                val launcher = signingDataContract?.let { contract ->
                    uiHost.registerForActivityResult(contract) { signingResult ->
                        if (signingResult is SigningResult.Success) {
                            closeCard()
                        } else {
                            // Any result other than Success, including a cancelled one, is
                            // reported through safeThrow.
                            safeThrow(IllegalStateException("Crypto operation failed"))
                        }
                    }
                }
                // The launcher is null when no sign provider or contract is available, and then no
                // activity is started.
                val signingData: SigningData =
                    if (isReject) {
                        SigningData.Reject(
                            requestUuid = cryptoOperationButton.operationId
                        )
                    } else {
                        SigningData.Accept(
                            requestUuid = cryptoOperationButton.operationId,
                            thumbprint = cryptoOperationButton.thumbprint
                        )
                    }
                launcher?.launch(signingData)
            }
        }

        // Документ пересобирается при каждом сигнале сохранения прохождения
        val buttonsFlow = sharedRPDoc
            .flatMapLatest { rpDocument ->
                mobileDocflow.value.savedPassageSignals(rpDocument)
                    .onEach { savedPassageSignal ->
                        if (savedPassageSignal.finished) {
                            // A finished signal ends the progress state even without a matching
                            // passage event. A signal that is not finished only rebuilds the
                            // buttons.
                            inProgressFlow.value = false
                        }
                    }
                    .map { rpDocument }
                    .onStart { emit(rpDocument) }
            }
            .combine(inProgressFlow) { rpDocument, inProgress -> rpDocument to inProgress }

        // Each document and progress pair maps to one StateButtonsModel or to null. The result is
        // held as a state flow in the view lifecycle scope, with null given as the starting value.
        return buttonsFlow.map { (rpDocument, inProgress) ->
            val document = rpDocument.doc
            // The id is built from the document's uuid, extId and type and is used both to load
            // the button type and to evaluate applied commands.
            val documentId = DocumentId(document.uuid, document.extId, document.type)
            // A button type that can't be had, or an applied command that no executor accepts,
            // leaves no buttons.
            val buttonType = withContext(Dispatchers.IO) {
                // Loading runs on Dispatchers.IO and gets the lazy controller, not its value.
                loadStateButtonType(rpDocument, documentId, mobileDocflow)
            } ?: return@map null
            // Only the waiting type sets isWaiting; its button is always built disabled with an
            // empty click handler.
            val isWaiting = buttonType is StateButtonType.SavedPassageWaiting
            val mainButton = when (buttonType) {
                is StateButtonType.MainAction -> createButtonModel(document, inProgress, buttonType.title) {
                    // The flag is raised before the passage is launched, so the rebuilt button
                    // shows progress at once.
                    inProgressFlow.value = true
                    onClickButtonAction(rpDocument.toPassageExecutionData(), buttonType.passage)
                }
                is StateButtonType.Default, is StateButtonType.Send ->
                    createButtonModel(document, inProgress, buttonType.title) {
                        inProgressFlow.value = true
                        onClickButtonAction(rpDocument.toPassageExecutionData(), null)
                    }
                is StateButtonType.Restore -> createButtonModel(document, inProgress, buttonType.title) {
                    inProgressFlow.value = true
                    // Restore goes straight to the executor and skips the interceptor; its
                    // completion comes back through restoreCompleteEvent.
                    docflowPhaseActionExecutor.restoreDocument(RestoreContext(docflowApiContainer), rpDocument)
                }
                is StateButtonType.SavedPassageWaiting ->
                    createButtonModel(document, inProgress, buttonType.title, enabled = false) {}
                is StateButtonType.CryptoOperation -> createButtonModel(document, inProgress, buttonType.title) {
                    onClickCryptoOperation(false, buttonType)
                }
                is StateButtonType.Applied -> {
                    // The command is evaluated again on every rebuild, so an executor that stops
                    // accepting it removes all buttons.
                    val contract = evaluateAppliedCommand(
                        document.cloudId,
                        documentId,
                        buttonType
                    ) ?: return@map null
                    createButtonModel(document, inProgress, buttonType.title) {
                        // The command runs in the view lifecycle scope and leaves inProgressFlow
                        // unchanged.
                        uiHost.viewLifecycleOwner.lifecycleScope.launch { contract.executeCommand(uiHost) }
                    }
                }
            }
            // The additional button of a main action runs the passage without a preselected one;
            // that of a crypto operation rejects it.
            val additionalButton = (buttonType as? StateButtonType.WithAdditionalButton)?.let { withAdditional ->
                createButtonModel(
                    document,
                    inProgress,
                    withAdditional.additionalButtonTitle.getString(uiHost.screenContext),
                    icon = withAdditional.additionalButtonIcon,
                    style = secondaryButtonStyle
                ) {
                    // For a main action, the extra button passes null for the passage, so no
                    // passage is preselected.
                    when (withAdditional) {
                        is StateButtonType.MainAction -> {
                            inProgressFlow.value = true
                            onClickButtonAction(rpDocument.toPassageExecutionData(), null)
                        }
                        is StateButtonType.CryptoOperation -> onClickCryptoOperation(true, withAdditional)
                    }
                }
            }
            // additionalButton is null for any button type that is not WithAdditionalButton.
            StateButtonsModel(mainButton, additionalButton, isWaiting)
        }.asStateFlow(uiHost.viewLifecycleOwner.lifecycleScope, null)
    }

    /**
     * onClick gets the document captured when the model is built, not the one current at tap time.
     */
    private fun createButtonModel(
        document: Document,
        inProgress: Boolean,
        buttonText: String,
        enabled: Boolean = true,
        icon: SbisButtonIcon? = null,
        backgroundType: SbisButtonBackground = SbisButtonBackground.Default,
        style: SbisButtonStyle = primaryButtonStyle,
        onClick: (Document) -> Unit
    ): SbisButtonModel {
        val title = SbisButtonTitle(buttonText, HorizontalPosition.LEFT)
        // Disabled wins over progress. For example, enabled=false with inProgress=true gives
        // DISABLED, while enabled=true with inProgress=true gives IN_PROGRESS.
        val state = when {
            !enabled -> SbisButtonState.DISABLED
            inProgress -> SbisButtonState.IN_PROGRESS
            else -> SbisButtonState.ENABLED
        }
        return SbisButtonModel(
            icon = icon,
            title = title,
            state = state,
            style = style,
            background = backgroundType,
            onClick = { onClick(document) }
        )
    }

    /**
     * Оценить команду для applied-документа и получить контракт.
     *
     * @param cloudId идентификатор документа в облаке.
     * @param documentId внутренний идентификатор документа в БД.
     * @param buttonType модель типа кнопки.
     * @return контракт для выполнения команды или null, если нет action.
     */
    private suspend fun evaluateAppliedCommand(
        cloudId: Long,
        documentId: DocumentId,
        buttonType: StateButtonType.Applied
    ): AppliedDocCommandContract? {
        val appliedDocCommandExecutors = EdoDocCardExtensionPlugin.appliedDocCommandRegistry.getAppliedDocCommandExecutors()
        // Executors are asked in registry order, and the first non-null contract is returned at
        // once, so later executors are not asked.
        appliedDocCommandExecutors.forEach { executor ->
            executor.evaluateCommand(
                cloudId = cloudId,
                documentId = documentId,
                commandName = buttonType.commandName,
                commandOptions = buttonType.commandOptions
            )?.let { return it }
        }
        // Reached only when every executor returned null, or when the registry is empty.
        Timber.d(
            "Not found executor for command: ${buttonType.commandName}, options: ${buttonType.commandOptions}"
        )
        return null
    }

    /**
     * Подождать результат в [this] [Flow] и вернуть его, если он относится к ожидаемому документу.
     *
     * @param rpDocumentFlow [Flow] с ожидаемым [RpDocument]
     * @param documentIdProvider функция для получения идентификатора документа из значения
     */
    private fun <Event> Flow<Event>.filterExpectedDocument(
        rpDocumentFlow: Flow<RpDocument>,
        documentIdProvider: (Event) -> Any
    ): Flow<Event> {
        // distinctUntilChanged restarts the event subscription only when the uuid changes. When it
        // switches from A to B, events for A stop passing, and repeated emissions of A keep the
        // current subscription.
        return rpDocumentFlow
            .map { rpDocument -> rpDocument.doc.uuid }
            .distinctUntilChanged()
            .flatMapLatest { expectedDocumentId ->
                this@filterExpectedDocument.filter { event -> documentIdProvider(event) == expectedDocumentId }
            }
    }

    private fun MobileDocflow.savedPassageSignals(
        rpDocument: RpDocument
    ): Flow<SavedPassageSignal> {
        return callbackFlow {
            // The subscription hears every document, so only this document and its active event
            // give a signal; a zero event id counts as none.
            val expectedEvent = rpDocument.getActiveEventUUID()?.takeIf { it != UUID(0L, 0L) }
            // The subscription handle is kept so that awaitClose can disable it when the collector
            // cancels, for example when flatMapLatest moves to the next document.
            val handle = savedPassageChanged().subscribe(
                object : SavedPassageChangedCallback() {
                    override fun onEvent(docExtId: String, eventId: UUID?, finished: Boolean) {
                        // The callback's event id goes through the same takeIf as expectedEvent
                        // before the comparison. When the document gives no active event,
                        // expectedEvent is null and only callbacks whose id also ends up null
                        // match.
                        if (docExtId == rpDocument.doc.extId && eventId?.takeIf { it != UUID(0L, 0L) } == expectedEvent) {
                            // trySendBlocking sends from the callback thread into the flow's
                            // channel; its result is not checked.
                            trySendBlocking(SavedPassageSignal(finished = finished))
                        }
                    }
                }
            )
            awaitClose {
                handle.disable()
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 'finished = true' - если нужно завершать обработку текущей команды (успешно или неуспешно)
     * 'finished = false' - если нужно просто сбросить список команд
     */
    data class SavedPassageSignal(val finished : Boolean)
}
