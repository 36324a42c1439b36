/*
 * Runs the document card's MVI executor: it turns the Init action and user intents into store
 * messages and one-off labels, and drives reading, drafting, editing, saving and deleting a
 * document through use cases and an extension coordinator. Init stores the params, starts either
 * the read stream or draft creation, then subscribes to the coordinator's sections, labels and
 * toolbar title. The private fields currentDocument, currentParams and currentMode are read by
 * later intents and coroutines, and currentMode decides whether a save goes to the create or the
 * edit use case. Save, SaveAndExit and Delete need a loaded document and otherwise publish a
 * not-loaded error.
 */
package ru.gardetra.sbis.base_field_work_card.doc_card_widget.simple_card.host

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.gardetra.sbis.base_field_work_card.R
import ru.gardetra.sbis.base_field_work_card.doc_card_widget.common.utils.DocEditMode
import ru.gardetra.sbis.base_field_work_card.doc_card_widget.simple_card.extensions.DocCardExtensionCoordinator
import ru.gardetra.sbis.base_field_work_card.doc_card_widget.simple_card.extensions.result.DocCardSaveResult
import ru.gardetra.sbis.base_field_work_card.doc_card_widget.simple_card.log.createLogger
import ru.gardetra.sbis.base_field_work_card.doc_card_widget.simple_card.use_case.DocCardCreateUseCase
import ru.gardetra.sbis.base_field_work_card.doc_card_widget.simple_card.use_case.DocCardDeleteUseCase
import ru.gardetra.sbis.base_field_work_card.doc_card_widget.simple_card.use_case.DocCardEditUseCase
import ru.gardetra.sbis.base_field_work_card.doc_card_widget.simple_card.use_case.DocCardReadUseCase
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Исполнитель для DocCard.
 *
 * Обрабатывает загрузку документа, редактирование, сохранение.
 *
 * ## Паттерн обработки изменений:
 *
 * В режимах EDIT/CREATE/PARTIAL обновления документа извне применяются,
 * только пока в секциях нет несохранённых изменений.
 *
 * @param Doc Тип документа системы
 */
internal class DocCardExecutor<Doc, Params : DocCardInputParams>(
    private val coordinator: DocCardExtensionCoordinator<Doc>,
    private val readUseCase: DocCardReadUseCase<Doc, DocCardInputParams.Read>,
    private val createUseCase: DocCardCreateUseCase<Doc, DocCardInputParams.Create>,
    private val editUseCase: DocCardEditUseCase<Doc>,
    private val deleteUseCase: DocCardDeleteUseCase<Doc, Params>
) : CoroutineExecutor<
    DocCardStoreContract.Action<Params>,
    DocCardStoreContract.Intent,
    DocCardStoreContract.State,
    DocCardStoreContract.Message,
    DocCardStoreContract.Label
>() {

    private val logger = createLogger()

    // Holds the latest document from the read stream, the created draft or a successful save; it
    // is null until one arrives and again after deleteDraft succeeds.
    private var currentDocument: Doc? = null
    // Set only by the Init action; it is passed to the delete use case, so deletes before Init are
    // skipped.
    private var currentParams: Params? = null
    // Kept beside State.mode so coroutines and shouldUpdateDocument can read the mode without a
    // getState call; it starts as READ, matching Read params.
    private var currentMode: DocEditMode = DocEditMode.READ

    override fun executeAction(action: DocCardStoreContract.Action<Params>, getState: () -> DocCardStoreContract.State) {
        logger.d("executeAction $action")
        when (action) {
            is DocCardStoreContract.Action.Init -> {
                // Stored before initialisation so that deleteDraft and handleDelete can reach the
                // params once a document exists.
                currentParams = action.params
                initWithParams(action.params)
                // The subscriptions are launched after the load or create coroutine has been
                // started, and they stay active for the lifetime of the scope.
                subscribeToExtensions()
            }
        }
    }

    override fun executeIntent(intent: DocCardStoreContract.Intent, getState: () -> DocCardStoreContract.State) {
        // handleBack and handleSave receive a state snapshot taken here, and handleBack branches
        // on that snapshot's mode, not on currentMode.
        logger.d("executeIntent $intent (mode=${getState().mode})")
        when (intent) {
            is DocCardStoreContract.Intent.Back -> handleBack(getState())
            is DocCardStoreContract.Intent.Delete -> handleDelete()
            is DocCardStoreContract.Intent.Save -> handleSave(getState())
            is DocCardStoreContract.Intent.Edit -> {
                // The private field is updated first so that later save and update checks already
                // see EDIT; then the store and every extension switch.
                currentMode = DocEditMode.EDIT
                dispatch(DocCardStoreContract.Message.SetMode(DocEditMode.EDIT))
                coordinator.setModeForAll(currentMode)
            }
            is DocCardStoreContract.Intent.SaveAndExit -> handleSaveAndExit(getState())
            is DocCardStoreContract.Intent.ConfirmDiscardChanges -> {
                // Captured before the mode is reset, because after the reset a create session can
                // no longer be recognised; for example, discarding a new document deletes its
                // draft, while discarding an edit only closes the card.
                val wasCreate = currentMode == DocEditMode.CREATE
                currentMode = DocEditMode.READ
                coordinator.discardAll()
                coordinator.setModeForAll(DocEditMode.READ)
                dispatch(DocCardStoreContract.Message.SetMode(DocEditMode.READ))
                dispatch(DocCardStoreContract.Message.SetHasChanges(false))

                when {
                    // deleteDraft suspends, so Back is published only after the delete attempt
                    // finishes, and because it swallows errors Back is published even when
                    // deletion fails.
                    wasCreate -> scope.launch { deleteDraft(); publish(DocCardStoreContract.Label.Back) }
                    else -> publish(DocCardStoreContract.Label.Back)
                }
            }
            is DocCardStoreContract.Intent.CancelDiscardChanges -> Unit
            is DocCardStoreContract.Intent.ShowToolbarMenu -> {
                publish(DocCardStoreContract.Label.ShowToolbarMenu)
            }
            is DocCardStoreContract.Intent.ExtensionAction -> {
                // Extension actions are forwarded unchanged to every extension through the
                // coordinator.
                coordinator.sendActionToAll(intent.action)
            }
        }
    }

    private fun initWithParams(params: Params) {
        logger.d("initWithParams $params")
        // The loading flag set in either branch is cleared only by the first accepted document or
        // by an error.
        when (params) {
            is DocCardInputParams.Read -> {
                currentMode = DocEditMode.READ
                dispatch(DocCardStoreContract.Message.SetMode(DocEditMode.READ))
                dispatch(DocCardStoreContract.Message.SetLoading(true))
                loadDocument(params)
            }
            is DocCardInputParams.Create -> {
                currentMode = DocEditMode.CREATE
                dispatch(DocCardStoreContract.Message.SetMode(DocEditMode.CREATE))
                dispatch(DocCardStoreContract.Message.SetLoading(true))
                // Extensions are put into CREATE before the draft exists, so they already know the
                // mode when setDocumentForAll delivers the draft.
                coordinator.setModeForAll(DocEditMode.CREATE)
                initNewDocument(params)
            }
        }
    }

    // On failure currentDocument stays null, so a later Save or Delete publishes the not-loaded
    // error instead of running.
    private fun initNewDocument(params: DocCardInputParams.Create) {
        logger.d("initNewDocument start params=$params")
        scope.launch {
            try {
                val doc = createUseCase.create(params)
                logger.d("initNewDocument created draft doc=$doc")
                currentDocument = doc
                coordinator.setDocumentForAll(doc)
                dispatch(DocCardStoreContract.Message.SetLoading(false))
            } catch (e: Exception) {
                logger.w(e, "initNewDocument failed")
                dispatch(DocCardStoreContract.Message.SetLoading(false))
                publish(DocCardStoreContract.Label.ShowError(PlatformSbisString.Res(R.string.base_field_work_card_error_create)))
            }
        }
    }

    private fun loadDocument(params: DocCardInputParams.Read) {
        // The read use case returns a flow; each emission passes through shouldUpdateDocument, so
        // in READ every emission replaces the document, while in EDIT, CREATE or PARTIAL with
        // unsaved section changes it is dropped, and a dropped emission leaves the loading flag
        // untouched.
        readUseCase.invoke(params)
            .mapNotNull { doc ->
                // Для READ — всегда обновляем.
                // Для EDIT/CREATE — обновляем только если нет изменений.
                if (shouldUpdateDocument()) doc else null
            }
            .onEach { doc ->
                logger.d("loadDocument received update")
                currentDocument = doc
                coordinator.setDocumentForAll(doc)
                dispatch(DocCardStoreContract.Message.SetLoading(false))
            }
            .catch { error ->
                logger.w(error, "loadDocument failed")
                // An upstream error completes the flow after catch, so no further document updates
                // arrive after a load failure.
                dispatch(DocCardStoreContract.Message.SetLoading(false))
                publish(DocCardStoreContract.Label.ShowError(PlatformSbisString.Res(R.string.base_field_work_card_error_load)))
            }
            .launchIn(scope)
    }

    // In READ the card closes at once. In other modes, unsaved changes show the discard dialog,
    // which the ConfirmDiscardChanges and CancelDiscardChanges intents resolve. Without changes,
    // EDIT returns to READ and keeps the card open, CREATE deletes its draft and then closes, and
    // PARTIAL closes.
    private fun handleBack(state: DocCardStoreContract.State) {
        scope.launch {
            logger.d("handleBack mode=${state.mode}")
            val hasChanges = when (state.mode) {
                // return@launch ends the coroutine, so the branching on hasChanges below never
                // runs for READ.
                DocEditMode.READ -> { publish(DocCardStoreContract.Label.Back); return@launch }
                DocEditMode.EDIT, DocEditMode.CREATE, DocEditMode.PARTIAL -> coordinator.hasAnyChanges()
            }
            logger.d("handleBack hasChanges=$hasChanges")
            if (hasChanges) {
                publish(DocCardStoreContract.Label.ShowDiscardChangesDialog)
            } else when (state.mode) {
                DocEditMode.EDIT -> {
                    currentMode = DocEditMode.READ
                    coordinator.setModeForAll(DocEditMode.READ)
                    dispatch(DocCardStoreContract.Message.SetMode(DocEditMode.READ))
                }
                DocEditMode.CREATE -> {
                    deleteDraft()
                    publish(DocCardStoreContract.Label.Back)
                }
                else -> publish(DocCardStoreContract.Label.Back)
            }
        }
    }

    private fun handleDelete() {
        // Both fields are read before launching, so the coroutine deletes the document and params
        // present when the intent arrived.
        val doc = currentDocument
        val params = currentParams
        if (doc != null && params != null) {
            scope.launch {
                try {
                    logger.d("handleDelete")
                    deleteUseCase.invoke(params, doc)
                    publish(DocCardStoreContract.Label.Back)
                } catch (e: Exception) {
                    logger.w(e, "handleDelete failed")
                    publish(DocCardStoreContract.Label.ShowError(PlatformSbisString.Res(R.string.base_field_work_card_error_delete)))
                }
            }
        } else {
            // The log records only which of the two values was missing, not their contents.
            logger.w("handleDelete skipped — doc=${doc != null} params=${params != null}")
            publish(DocCardStoreContract.Label.ShowError(PlatformSbisString.Res(R.string.base_field_work_card_error_doc_not_loaded)))
        }
    }

    private fun handleSave(state: DocCardStoreContract.State) {
        // The document is captured now; edits that extensions apply during saveAll come back
        // through the result, not through this value.
        val doc = currentDocument
        if (doc == null) {
            logger.w("handleSave skipped — currentDocument is null (mode=$currentMode)")
            publish(DocCardStoreContract.Label.ShowError(PlatformSbisString.Res(R.string.base_field_work_card_error_doc_not_loaded)))
            return
        }
        logger.d("handleSave start mode=$currentMode")
        // The saving flag is raised synchronously, and every branch of the coroutine below lowers
        // it again.
        dispatch(DocCardStoreContract.Message.SetSaving(true))
        scope.launch {
            try {
                // The coordinator lets all extensions validate and contribute to the document,
                // returning either Success with the merged document or the collected validation
                // errors.
                when (val result = coordinator.saveAll(doc)) {
                    is DocCardSaveResult.Success -> {
                        logger.d("handleSave success")
                        // Persisting must come before currentMode is set to READ, because
                        // saveDocument picks its use case by currentMode; reversing the order
                        // would send a new draft to the edit use case.
                        saveDocument(result.doc)
                        currentDocument = result.doc
                        coordinator.setDocumentForAll(result.doc)
                        currentMode = DocEditMode.READ
                        coordinator.setModeForAll(DocEditMode.READ)
                        dispatch(DocCardStoreContract.Message.SetSaving(false))
                        dispatch(DocCardStoreContract.Message.SetMode(DocEditMode.READ))
                        dispatch(DocCardStoreContract.Message.SetHasChanges(false))
                        publish(DocCardStoreContract.Label.Saved)
                    }
                    is DocCardSaveResult.ValidationErrors -> {
                        logger.d("handleSave validation errors=${result.errors.size}")
                        dispatch(DocCardStoreContract.Message.SetSaving(false))
                        publish(DocCardStoreContract.Label.ShowValidationErrors(result.errors))
                    }
                }
            } catch (e: Exception) {
                logger.w(e, "handleSave failed")
                dispatch(DocCardStoreContract.Message.SetSaving(false))
                publish(DocCardStoreContract.Label.ShowError(PlatformSbisString.Res(R.string.base_field_work_card_error_save)))
            }
        }
    }

    // Works like handleSave, but on success it closes the card without updating currentDocument,
    // the mode or the extensions.
    private fun handleSaveAndExit(state: DocCardStoreContract.State) {
        val doc = currentDocument
        if (doc == null) {
            logger.w("handleSaveAndExit skipped — currentDocument is null (mode=$currentMode)")
            publish(DocCardStoreContract.Label.ShowError(PlatformSbisString.Res(R.string.base_field_work_card_error_doc_not_loaded)))
            return
        }
        logger.d("handleSaveAndExit start mode=$currentMode")
        dispatch(DocCardStoreContract.Message.SetSaving(true))
        scope.launch {
            try {
                when (val result = coordinator.saveAll(doc)) {
                    is DocCardSaveResult.Success -> {
                        logger.d("handleSaveAndExit success")
                        saveDocument(result.doc)
                        dispatch(DocCardStoreContract.Message.SetSaving(false))
                        publish(DocCardStoreContract.Label.Back)
                    }
                    is DocCardSaveResult.ValidationErrors -> {
                        logger.d("handleSaveAndExit validation errors=${result.errors.size}")
                        dispatch(DocCardStoreContract.Message.SetSaving(false))
                        publish(DocCardStoreContract.Label.ShowValidationErrors(result.errors))
                    }
                }
            } catch (e: Exception) {
                logger.w(e, "handleSaveAndExit failed")
                dispatch(DocCardStoreContract.Message.SetSaving(false))
                publish(DocCardStoreContract.Label.ShowError(PlatformSbisString.Res(R.string.base_field_work_card_error_save)))
            }
        }
    }

    private suspend fun saveDocument(doc: Doc) {
        logger.d("saveDocument mode=$currentMode")
        // For example, after Create params the first save goes to createUseCase.update for the
        // existing draft; after that save the mode is READ, and once the Edit intent sets EDIT the
        // next save goes to editUseCase.
        if (currentMode == DocEditMode.CREATE) {
            createUseCase.update(doc)
        } else {
            editUseCase.invoke(doc)
        }
    }

    private fun subscribeToExtensions() {
        // Four independent collectors; the two label streams are both wrapped in ExtensionLabel,
        // so the view cannot tell which stream a label came from.
        scope.launch {
            coordinator.allSections.collect { sections ->
                dispatch(DocCardStoreContract.Message.SetSections(sections))
            }
        }
        scope.launch {
            coordinator.allLabels.collect { label ->
                publish(DocCardStoreContract.Label.ExtensionLabel(label))
            }
        }
        scope.launch {
            coordinator.allHandlerLabels.collect { label ->
                publish(DocCardStoreContract.Label.ExtensionLabel(label))
            }
        }
        scope.launch {
            coordinator.toolbarTitle.collect { title ->
                dispatch(DocCardStoreContract.Message.SetToolbarTitle(title))
            }
        }
    }

    private suspend fun deleteDraft() {
        // Returns silently when there is no document or no params; errors are only logged, so
        // callers always continue, and currentDocument is cleared only after a successful delete.
        val doc = currentDocument ?: return
        val params = currentParams ?: return
        try {
            logger.d("deleteDraft")
            deleteUseCase.invoke(params, doc)
            currentDocument = null
        } catch (e: Exception) {
            logger.w(e, "deleteDraft failed")
        }
    }

    /**
     * Определяет, нужно ли обновлять документ из use case.
     * Для EDIT/CREATE — обновлять можно только если пользователь ничего не менял.
     */
    private suspend fun shouldUpdateDocument(): Boolean {
        // Uses the private currentMode, so an update arriving right after the Edit intent is
        // already judged by EDIT rules, even before the store state changes.
        return when (currentMode) {
            DocEditMode.READ -> true
            DocEditMode.EDIT, DocEditMode.CREATE, DocEditMode.PARTIAL -> !coordinator.hasAnyChanges()
        }
    }
}
