/*
 * Runs one chosen passage across a list of documents by driving a single-document executor, one
 * document at a time, through a queue of documents still to calculate, to execute, failed or
 * postponed. A run starts with a document to calculate: its passage choice triggers a server-side
 * check of which queued documents allow that passage, and those documents move to the execute
 * queue. They are then executed one after another with the stored certificate and comment. The
 * inner listener turns each single-document callback into a recorded success or failure and a call
 * to continueExecute. When a batch ends with failures and failed processing is enabled, the user
 * may retry them, which postpones the remaining calculate queue, or skip them. The run ends once,
 * through finishMassPassages, which reports the initial, success and failed counts to the mass
 * listener.
 */
package ru.gardetra.sbis.edo.passage.mass_passage.domain.by_docs

import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.certificate_activation_decl.domain.ActivationItem
import ru.gardetra.sbis.certificate_activation_decl.domain.ActivationRequest
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.cryptography.generated.OnCryptographyApiEventEvent
import ru.gardetra.sbis.design.utils.isDebug
import ru.gardetra.sbis.docflow.generated.EventRecord
import ru.gardetra.sbis.edo.passage.EdoPassagePlugin
import ru.gardetra.sbis.edo.passage.domain.PassageDataFillingAvailability
import ru.gardetra.sbis.edo.passage.domain.PassageErrorType
import ru.gardetra.sbis.edo.passage.domain.PassageExecutionListener
import ru.gardetra.sbis.edo.passage.domain.SinglePassageExecutor
import ru.gardetra.sbis.edo.passage.domain.license.passageLicenseErrorMessage
import ru.gardetra.sbis.edo.passage.mass_passage.domain.BaseMassPassagesExecutor
import ru.gardetra.sbis.edo.passage.mass_passage.domain.MassPassagesExecutionListener
import ru.gardetra.sbis.edo.passage.presentation.state.CurrentPassageInfo
import ru.gardetra.sbis.edo_decl.passage.PassageExecutionData
import ru.gardetra.sbis.edo_decl.passage.config.PassageDocumentIds
import ru.gardetra.sbis.edo_decl.passage.mass_passage.MassPassagesDocListFilter
import ru.gardetra.sbis.edo_decl.passage.mass_passage.MassPassagesDocModel
import ru.gardetra.sbis.mobile.docflow.generated.AddFieldsValidationFailure
import ru.gardetra.sbis.mobile.docflow.generated.CertsForSign
import ru.gardetra.sbis.mobile.docflow.generated.MassPassagesOperation
import ru.gardetra.sbis.mobile.docflow.generated.PassageLicenseException
import ru.gardetra.sbis.regulation.generated.Passage
import timber.log.Timber
import ru.gardetra.sbis.mobile.docflow.generated.DocEventId

/**
 * Исполнитель массовых согласований по списку документов.
 */
@Parcelize
internal class MassPassagesExecutorByDocs private constructor(
    private val controllers: MassPassagesExecutorControllers,
    private val config: MassPassagesExecutorConfig,
    internal val docsQueue: MassPassagesDocsQueue,
    internal val runtimeState: MassPassagesExecutorRuntimeState = MassPassagesExecutorRuntimeState(),
    @IgnoredOnParcel
    private val dispatchers: MassPassagesExecutorDispatchers = MassPassagesExecutorDispatchers.parcelFallback(),
) : BaseMassPassagesExecutor(config.sessionKey), SinglePassageExecutor.IdsHolder {

    /** Нужно ли завершить массовое согласование при отмене операции. */
    @IgnoredOnParcel
    private var shouldFinishOnCancel = false

    /** Механизм для выполения отдельного согласования. */
    @IgnoredOnParcel
    private val singlePassageExecutor = SinglePassageExecutor(
        iPassageFactory = controllers.iPassageFactory,
        attachmentDataSource = controllers.attachmentDataSource,
        attachmentController = controllers.attachmentController,
        cryptographyApiFactory = controllers.cryptographyApiFactory,
        idsHolder = this,
        additionalFieldsAreaId = null,
    )

    /** Отладочные логи массовых согласований по документам. */
    @IgnoredOnParcel
    internal val debug = MassPassagesExecutorByDocsDebug()

    /** Коллбэки уровня отдельного согласования. */
    @IgnoredOnParcel
    private val passageExecutionListener = SinglePassageExecutionListener()

    /** Конструктор для создания инстанса класса. */
    constructor(
        controllers: MassPassagesExecutorControllers,
        config: MassPassagesExecutorConfig,
        docs: List<MassPassagesDocModel>,
        dispatchers: MassPassagesExecutorDispatchers,
    ) : this(
        controllers = controllers,
        config = config,
        docsQueue = MassPassagesDocsQueue(docs),
        dispatchers = dispatchers,
    )

    /**
     * The base setup runs first with the outer listener. Then the single executor is wired to the
     * inner listener, so every per-document callback passes through this class before anything is
     * forwarded outward.
     */
    override fun setup(executionListener: PassageExecutionListener) {
        debug.lifecycle.setupStart(executionListener, debugState())
        super.setup(executionListener)
        singlePassageExecutor.setup(passageExecutionListener)
        debug.lifecycle.setupEnd(executionListener, debugState())
    }

    /** Запустить массовое согласование. */
    override suspend fun startMassPassages() {
        // Only logs. Work actually begins with startSinglePassage, which opens the current
        // document.
        debug.lifecycle.startMassPassages()
    }

    /** Выполнить текущий документ. */
    override suspend fun startSinglePassage() {
        // The document is read before the guards so that the start log shows it even when the call
        // is ignored.
        val currentDoc = docsQueue.currentDoc
        debug.startExecution.startSinglePassageStart(currentDoc, debugState())
        // After finishMassPassages has set this flag, every later start request is dropped, so a
        // finished run cannot restart.
        if (runtimeState.isMassExecutionFinished) {
            debug.startExecution.startSinglePassageIgnoredFinished()
            return
        }
        // With no documents at all, the run goes straight to onCompleted, which finds nothing to
        // calculate and reports the final counts.
        if (!docsQueue.status.hasInitialDocs) {
            completeEmptyStart(debug.startExecution::startSinglePassageNoInitialDocs)
            return
        }
        if (currentDoc == null) {
            completeEmptyStart(debug.startExecution::startSinglePassageNoCurrentDoc)
            return
        }
        debug.startExecution.startSinglePassageProceed(currentDoc)
        singlePassageExecutor.startSinglePassage()
    }

    /** Добавить комментарий к документу. */
    override suspend fun saveComment(comment: String) {
        debug.lifecycle.saveCommentSkipped(comment)
        // Not used in mass executor
    }

    /** Выполнить согласование, при необходимости предварительно рассчитав документы для выполнения. */
    override suspend fun execute(
        passage: Passage,
        certificate: Certificate?,
        comment: String?,
        executionData: PassageExecutionData?,
    ) {
        // The flag is logged before execute changes it, so the log shows whether this call will
        // run the availability calculation.
        debug.startExecution.executeStart(
            MassPassagesExecuteDebugData(passage, certificate, comment, executionData, runtimeState.isExecutingForCalculate),
            debugState(),
        )
        // This returns early when the run is finished or the execute queue is empty, so late or
        // repeated callbacks cannot re-run a passage.
        if (shouldIgnoreExecute()) {
            debug.startExecution.executeIgnored(debugState())
            return
        }
        // Only the first execute after executeForCalculate runs the availability calculation. The
        // flag is cleared afterwards, so the following documents of the same batch reach the
        // delegate directly.
        if (runtimeState.isExecutingForCalculate) {
            debug.startExecution.executeCalculatingDocs()
            fillDocsToExecute(passage)
            runtimeState.isExecutingForCalculate = false
            debug.startExecution.executeAfterCalculate(debugState())
        }
        debug.startExecution.executeDelegate(passage, debugState())
        singlePassageExecutor.execute(passage, certificate, comment)
    }

    /** Отменить текущее действие. */
    override suspend fun cancel() {
        debug.lifecycle.cancel(debugState())
        // cancelOperation also goes through here, after setting shouldFinishOnCancel. The single
        // executor's onCancelled callback then decides whether the run ends.
        singlePassageExecutor.cancel()
    }

    /** Получить uuid обрабатываемого документа. */
    override fun getDocumentUuid(): UUID? {
        // While no document is current, ids is the STUB, and the UUID is null rather than the
        // STUB's id.
        return ids.takeIf { it != PassageDocumentIds.STUB }?.id.also {
            debug.lifecycle.getDocumentUuid(it, ids)
        }
    }

    /** Получить идентификаторы текущего документа либо вернуть "заглушку", если документа нет. */
    override val ids: PassageDocumentIds
        get() = docsQueue.currentDoc?.asPassageDocumentIds() ?: PassageDocumentIds.STUB

    override suspend fun listenOnCryptographyEvent(): OnCryptographyApiEventEvent? {
        debug.lifecycle.listenOnCryptographyEventStart()
        return singlePassageExecutor.listenOnCryptographyEvent().also {
            debug.lifecycle.listenOnCryptographyEventEnd(it)
        }
    }

    override suspend fun interruptOperation() {
        // Only logs. No queue or runtime state changes.
        debug.lifecycle.interruptOperation(debugState())
    }

    /** @SelfDocumented */
    override suspend fun processSelectedStatistics(ids: List<Long>) {
        // Отключено для массового согласования
        safeThrow(IllegalStateException("Unexpected call"))
    }

    /** @SelfDocumented */
    override suspend fun cancelOperation() {
        debug.lifecycle.cancelOperation(debugState())
        // The flag must be set before cancel, because the onCancelled callback reads it to decide
        // whether to finish the whole run.
        shouldFinishOnCancel = true
        cancel()
    }

    /** Повторно выполнить документы, согласование которых завершилось ошибкой. */
    override suspend fun showFailedPassageDocuments() {
        debug.failedDocuments.showFailedPassageDocumentsStart(debugState())
        // A null result means there is no failed document to show. Debug builds throw at that
        // point; other builds log it and return without changing the queue.
        val failedDoc = docsQueue.takeFirstFailedDocForFilter()
        debug.failedDocuments.showFailedPassageDocumentsRemoved(failedDoc)
        val checkedFailedDoc = failedDoc ?: run {
            val error = IllegalArgumentException("docsFailedExecute is empty")
            if (isDebug()) throw error
            Timber.e(error)
            null
        }
        if (checkedFailedDoc == null) {
            debug.failedDocuments.showFailedPassageDocumentsEmpty()
            return
        }
        val firstDoc = checkedFailedDoc.first
        // Remaining calculate documents are postponed first, then the failed documents go back to
        // the calculate queue, and the retry restarts from the first returned document.
        // onCompleted restores the postponed ones once failed processing is done.
        postponeCalculatedDocsForFailedProcessing()
        docsQueue.returnCurrentFailedDocsToCalculate()
        debug.failedDocuments.showFailedPassageDocumentsAddedBack(debugState())
        executeForCalculate(firstDoc)
    }

    /** Пропустить документы, согласование которых завершилось ошибкой. */
    override suspend fun skipFailedPassageDocuments() {
        debug.failedDocuments.skipFailedPassageDocuments(debugState())
        // The failed documents are dropped from the current batch. onCompleted then continues with
        // the next document to calculate, or finishes.
        docsQueue.skipCurrentFailedDocs()
        onCompleted()
    }

    /** Рассчитать облачные идентификаторы документов, для которых доступно выбранное согласование. */
    private suspend fun calculateAvailableStageMass(passage: Passage): Set<Long> = withContext(dispatchers.io) {
        // This works on a snapshot, so the request covers the calculate queue as it was when the
        // calculation began.
        val docsToCalculateSnapshot = docsQueue.docsToCalculateSnapshot
        val docEventIds = docsToCalculateSnapshot.map { it.asDocEventId() }
        debug.calculation.calculateAvailableStageMassStart(passage, docEventIds, debugState())
        try {
            // A passage without a UUID cannot be checked. The debug throw happens inside the try,
            // so the generic catch below also turns it into an empty set.
            val passageUuid = passage.uuid ?: run {
                val error = IllegalArgumentException("Passage uuid is null")
                if (isDebug()) throw error
                Timber.e(error)
                null
            } ?: return@withContext emptySet()
            // The server answers with the documents that allow this passage. Only their cloud ids
            // are kept, as a set for membership checks when moving documents.
            val availableDocIds = MassPassagesOperation.calculateAvailableStageMass(ArrayList(docEventIds), passageUuid)
                .map { it.docCloudId }
                .toSet()
            debug.calculation.calculateAvailableStageMassSuccess(availableDocIds, docsToCalculateSnapshot)
            availableDocIds
        } catch (e: CancellationException) {
            debug.calculation.calculateAvailableStageMassCancelled(e)
            throw e
        } catch (e: Exception) {
            debug.calculation.calculateAvailableStageMassFailed(e)
            emptySet()
        }
    }

    /**
     * The reason is logged before onCompleted, because onCompleted may finish the run or start
     * another document.
     */
    private suspend fun completeEmptyStart(logReason: () -> Unit) {
        logReason()
        onCompleted()
    }

    /** Убрать выполненный документ из очереди и перейти к следующему. */
    internal suspend fun continueExecute(passage: Passage) {
        debug.continuation.continueExecuteStart(passage, debugState())
        // The document just handled leaves the queue before the status is read, so the status
        // already excludes it.
        val removedDoc = docsQueue.removeExecutedDoc()
        debug.continuation.continueExecuteRemoved(removedDoc, debugState())
        val status = docsQueue.status
        // The next document in the same batch reuses the passage, certificate and comment stored
        // by onExecution, without showing the selection dialog again.
        if (status.hasDocsToExecute) {
            debug.continuation.continueExecuteNext(debugState())
            execute(passage, runtimeState.currentCertificate, runtimeState.currentComment)
            return
        }
        // With failed processing disabled, failures do not pause the run. They stay counted, and
        // the run moves on to the next batch.
        if (status.hasCurrentBatchFailedDocs && config.enableFailedProcessing) {
            showFailedDocsDialog()
            return
        }
        debug.continuation.continueExecuteComplete(config.enableFailedProcessing, status.currentBatchFailedCount)
        onCompleted()
    }

    /**
     * This is rebuilt from the queue snapshot on every call, so each log line shows the state at
     * that moment.
     */
    private fun debugState(): MassPassagesExecutorDebugState = docsQueue.snapshot.toDebugState(
        config.enableFailedProcessing,
        runtimeState.currentPassage,
        runtimeState.isMassExecutionFinished,
    )

    private fun emitDocListFilter() {
        debug.filter.emitDocListFilterStart(debugState())
        val isFailedDocsFilter = docsQueue.hasFailedDocsFilter
        val filter = MassPassagesDocListFilter.ByDocs(docsQueue.docListFilterDocs)
        // The filter is emitted in a separate coroutine, so showPassageSelectionDialog does not
        // wait for it. It is keyed by the session key of this run.
        coroutineScope.launch {
            EdoPassagePlugin.massPassagesDocListFilterProvider.emitFilter(config.sessionKey, filter)
            debug.filter.emitDocListFilterEmitted(filter.docs, isFailedDocsFilter)
        }
    }

    private suspend fun executeForCalculate(doc: MassPassagesDocModel) {
        debug.completion.executeForCalculateStart(doc, debugState())
        // The document is queued for calculation, and the stored passage is cleared, so a failure
        // before a new passage is chosen ends in onCompleted instead of continueExecute.
        docsQueue.prepareForCalculate(doc)
        runtimeState.currentPassage = null
        runtimeState.isExecutingForCalculate = true
        startSinglePassage()
    }

    private suspend fun fillDocsToExecute(passage: Passage) {
        debug.calculation.fillDocsToExecuteStart(passage, debugState())
        // The calculation runs on its own dispatcher, and calculateAvailableStageMass switches to
        // the io dispatcher for the server call.
        withContext(dispatchers.calculation) {
            val availableDocIds = calculateAvailableStageMass(passage)
            debug.calculation.fillDocsToExecuteCalculated(availableDocIds)
            if (availableDocIds.isNotEmpty()) {
                // Only documents whose cloud ids the server returned are moved. The others stay in
                // the calculate queue for a later batch.
                val movedDocs = docsQueue.moveCalculatedDocsToExecute(availableDocIds)
                debug.calculation.fillDocsToExecuteMoved(movedDocs, debugState())
            } else {
                debug.calculation.fillDocsToExecuteNothingToMove()
            }
        }
    }

    internal fun finishCancelledOperation() {
        val status = docsQueue.status
        // Docs still waiting in the queues were not processed before the cancel, so they are not
        // counted as completed.
        val snapshot = docsQueue.snapshot
        // For example, with 10 completed, 3 waiting to calculate, 2 to execute and 1 postponed,
        // the reported success count is 10 - 3 - 2 - 1 = 4.
        val successCount = status.completedDocsCount - snapshot.docsToCalculate.size -
            snapshot.docsToExecute.size - snapshot.postponedDocs.size
        debug.completion.finishCancelledOperationStart(
            status.initialCount,
            successCount,
            status.failedDocsCount,
        )
        // A zero failed count is reported as null.
        finishMassPassages(successCount, status.failedDocsCount.takeIf { it > 0 })
    }

    private fun finishMassPassages(successCount: Int, failedCount: Int?) {
        // This guard makes finishing happen once. A second call from a late callback or from the
        // cancel path does not notify the listener again.
        if (runtimeState.isMassExecutionFinished) {
            debug.completion.finishMassPassagesIgnored()
            return
        }
        runtimeState.isMassExecutionFinished = true
        safeRequireMassExecutionListener()?.onCompleted(docsQueue.status.initialCount, successCount, failedCount)
    }

    private suspend fun onCompleted() {
        debug.completion.onCompletedStart(debugState())
        // Postponed documents come back before the next document is taken, so they are calculated
        // after a retry batch ends.
        restorePostponedDocsIfFailedProcessingCompleted()
        val nextDoc = docsQueue.takeNextDocToCalculate()
        if (nextDoc != null) {
            debug.completion.onCompletedHasNext(nextDoc)
            executeForCalculate(nextDoc)
            return
        }
        val status = docsQueue.status
        debug.completion.onCompletedFinish(
            status.initialCount,
            status.completedDocsCount,
            status.failedDocsCount,
            debugState(),
        )
        // The count of completed documents is passed as the success count. Unlike the cancel path,
        // nothing is subtracted here.
        finishMassPassages(status.completedDocsCount, status.failedDocsCount)
    }

    private fun onPassageFail(errorMessage: String?) {
        // The stored passage decides the path. With one, the current document is marked failed and
        // the run continues. Without one, no passage was chosen yet, so the run moves on through
        // onCompleted.
        coroutineScope.launch {
            val currentPassage = runtimeState.currentPassage
            if (currentPassage != null) {
                debug.failedDocuments.onPassageFailAddToFailedAndContinue(debugState())
                docsQueue.recordCurrentDocResult(MassPassagesDocExecutionResult.Failed(errorMessage))
                continueExecute(currentPassage)
            } else {
                debug.failedDocuments.onPassageFailCurrentPassageNull()
                onCompleted()
            }
        }
    }

    private fun postponeCalculatedDocsForFailedProcessing() {
        // The queue returns false when there was nothing to postpone. Then only the skip is
        // logged.
        if (!docsQueue.postponeCalculatedDocsForFailedProcessing()) {
            debug.completion.postponeCalculatedDocsSkipped(debugState())
            return
        }
        debug.completion.postponeCalculatedDocsDone(debugState())
    }

    private fun restorePostponedDocsIfFailedProcessingCompleted() {
        // Nothing is logged unless the queue actually restored the postponed documents.
        if (!docsQueue.restorePostponedDocsIfFailedProcessingCompleted()) {
            return
        }
        debug.completion.restorePostponedDocsDone(debugState())
    }

    /**
     * Both conditions are read again on every call, because listener callbacks can arrive after
     * the run ended or the queue emptied.
     */
    private fun shouldIgnoreExecute(): Boolean =
        runtimeState.isMassExecutionFinished || !docsQueue.status.hasDocsToExecute

    private fun showFailedDocsDialog() {
        val status = docsQueue.status
        // For example, 2 failed and 5 successful documents in the batch report 2 failed out of 7
        // processed.
        val processedCount = status.currentBatchFailedCount + status.currentBatchSuccessCount
        debug.continuation.continueExecuteShowFailed(status.currentBatchFailedCount, processedCount, debugState())
        safeRequireMassExecutionListener()?.onPassagesFailed(status.currentBatchFailedCount, processedCount)
    }

    /**
     * Sits between the single executor and the outer listener. It records each document's result
     * in the queue and decides the next step, and it forwards to the outer listener only what fits
     * a mass run.
     */
    inner class SinglePassageExecutionListener : PassageExecutionListener {

        /**
         * Intentionally empty. A stop of the single executor does not change the queue.
         */
        override fun onStopped() {
        }

        override fun onCancelled() {
            debug.listener.onCancelled(shouldFinishOnCancel)
            singleExecutionListener.onCancelled()
            // The flag is cleared before the launch, so a second cancel callback does not finish
            // the run twice. finishMassPassages also guards against that.
            if (shouldFinishOnCancel) {
                shouldFinishOnCancel = false
                coroutineScope.launch {
                    finishCancelledOperation()
                }
            }
        }

        /**
         * Unexpected errors, regular errors and unsupported documents all end the same way: the
         * current document is counted as failed, and the run continues.
         */
        override fun onUnexpectedException(errorMessage: String?) {
            debug.errors.onUnexpectedException(errorMessage, debugState())
            onPassageFail(errorMessage = errorMessage)
        }

        override fun onRegularError(errorMessage: String, userHint: String?, errorType: PassageErrorType) {
            debug.errors.onRegularError(errorMessage, userHint, errorType, debugState())
            onPassageFail(errorMessage = errorMessage)
        }

        override fun onLicenseRestriction(exception: PassageLicenseException) {
            // After safeThrow, the license message is recorded as the current document's failure
            // like any other error.
            safeThrow(IllegalStateException("PassageLicenseException is not supported in mass passages yet"))

            onPassageFail(
                errorMessage = exception.passageLicenseErrorMessage,
            )
        }

        override fun onUnsupportedDocPassage(errorMessage: String, docUuid: UUID) {
            debug.errors.onUnsupportedDocPassage(errorMessage, docUuid, debugState())
            onPassageFail(errorMessage = errorMessage)
        }

        override fun onCompleted(passage: Passage) {
            debug.listener.onCompletedPassageStart(passage, debugState())
            // The result is recorded before the passage is stored and continueExecute removes the
            // document, so the success is counted against the right document.
            coroutineScope.launch {
                docsQueue.recordCurrentDocResult(MassPassagesDocExecutionResult.Success)
                runtimeState.currentPassage = passage
                continueExecute(passage)
            }
        }

        override fun onExecution(passage: Passage?, certificate: Certificate?, comment: String?) {
            debug.listener.onExecutionStart(passage, certificate, comment, debugState())
            // The certificate and comment stored here are reused by continueExecute for the
            // remaining documents of the batch.
            safeRequireMassExecutionListener()?.onPassagesStarted()
            runtimeState.currentPassage = passage
            runtimeState.currentCertificate = certificate
            runtimeState.currentComment = comment
            singleExecutionListener.onExecution(passage, certificate, comment)
        }

        override fun showSigningInfoScreen(
            passage: Passage,
            docCloudId: Long,
            certificates: CertsForSign,
            attachmentLocalIds: List<Long>,
        ) {
            debug.listener.showSigningInfoScreenStart(passage, docCloudId, certificates, attachmentLocalIds, debugState())
            // The mass listener is told the run is paused while the signing screen is up, then the
            // screen request is forwarded.
            safeRequireMassExecutionListener()?.onPassagesStopped()
            singleExecutionListener.showSigningInfoScreen(passage, docCloudId, certificates, attachmentLocalIds)
        }

        override fun showPassageSelectionDialog(
            passages: List<Passage>,
            lockedPhasesIds: List<Int>,
            description: String?,
            currentPassageInfo: CurrentPassageInfo?,
            comment: String?,
            dataFillingAvailability: PassageDataFillingAvailability,
            edoContext: String?,
            event: EventRecord?,
        ) {
            debug.listener.showPassageSelectionDialogStart(
                MassPassagesSelectionDialogDebugData(
                    passages,
                    lockedPhasesIds,
                    description,
                    comment,
                    dataFillingAvailability,
                    edoContext,
                ),
                debugState(),
            )
            // The mass progress is paused and its prepared passage reset before the dialog. The
            // document list filter is emitted so that the list matches the queued documents.
            safeRequireMassExecutionListener()?.run {
                onPassagesStopped()
                onPassagePrepared(null)
            }
            emitDocListFilter()
            // The dialog is forwarded with attachment filling turned off through
            // withoutAttachments.
            singleExecutionListener.showPassageSelectionDialog(
                passages,
                lockedPhasesIds,
                description,
                currentPassageInfo,
                comment,
                dataFillingAvailability.withoutAttachments(),
                edoContext,
                event,
            )
        }

        /**
         * Only logs. The message is not forwarded to the outer listener.
         */
        override fun showInfoMessage(message: String) {
            debug.listener.showInfoMessage(message)
        }

        override fun showContractorEmailDialog() {
            debug.listener.showContractorEmailDialog()
            singleExecutionListener.showContractorEmailDialog()
        }

        override fun showGoskeyWaitingDialog(operationId: String) {
            // Treated as an error, so the current document is marked failed and the run continues.
            onUnexpectedException("Saved Goskey passage is unsupported for mass execution")
        }

        override fun showWaitingContractorDialog(message: String) {
            debug.listener.showWaitingContractorDialog(message)
            singleExecutionListener.showWaitingContractorDialog(message)
        }

        override fun showCertificateActivationDialog(request: ActivationRequest) {
            // Only Activate requests carry an item. Any other request type fails the current
            // document instead of showing a dialog.
            val item = (request as? ActivationRequest.Activate)?.item
            if (item == null) {
                onUnexpectedException("Observed confirmation is unsupported for mass execution")
                return
            }
            debug.listener.showCertificateActivationDialog(item)
            safeRequireMassExecutionListener()?.onPassagesStopped()
            singleExecutionListener.showCertificateActivationDialog(item)
        }

        override fun showCertificateActivationDialog(item: ActivationItem) {
            // Calls the PassageExecutionListener default for the item-based variant.
            super.showCertificateActivationDialog(item)
        }

        override fun onAdditionalFieldsValidationFailed(validationFailures: ArrayList<AddFieldsValidationFailure>) {
            debug.errors.onAdditionalFieldsValidationFailedStart(validationFailures, debugState())
            coroutineScope.launch {
                // A failure is recorded only when a current document exists. The run continues
                // only when a passage is stored, so with neither nothing else happens.
                docsQueue.currentDoc?.let {
                    val errorMessage = validationFailures.toErrorMessage()
                    debug.errors.onAdditionalFieldsValidationFailedCollect(it, errorMessage)
                    docsQueue.recordCurrentDocResult(
                        MassPassagesDocExecutionResult.Failed(errorMessage),
                    )
                }
                runtimeState.currentPassage?.run {
                    continueExecute(this)
                }
            }
        }

    }

}

/**
 * Builds one line per failure: the user message, a period, then the item titles joined with ", ".
 * For example, two failures give "A. x, y" and "B. z" separated by a newline. An empty collection
 * gives an empty string.
 */
internal fun Collection<AddFieldsValidationFailure>.toErrorMessage(): String {
    return joinToString(
        separator = "\n",
        prefix = "",
        postfix = "",
    ) { e ->
        "${e.userErrorMessage}. ${e.items.joinToString { it.title }}"
    }
}

/** Преобразовать [MassPassagesDocModel] в [DocEventId]. */
internal fun MassPassagesDocModel.asDocEventId(): DocEventId {
    // The document's active event cloud id becomes the event id, matching what the availability
    // calculation takes.
    return DocEventId().apply {
        docCloudId = this@asDocEventId.docCloudId
        eventCloudId = this@asDocEventId.docActiveEventCloudId
    }
}

/**
 * The local document and active-event ids are passed as they are, and the active event cloud id is
 * turned into a string for the fourth argument.
 */
internal fun MassPassagesDocModel.asPassageDocumentIds(): PassageDocumentIds {
    return PassageDocumentIds(
        docId,
        "",
        docActiveEventId,
        docActiveEventCloudId.toString(),
    )
}

/**
 * Unavailable is returned unchanged. Available is copied with its first constructor property set
 * to false, and the rest is kept.
 */
internal fun PassageDataFillingAvailability.withoutAttachments(): PassageDataFillingAvailability {
    return when (this) {
        is PassageDataFillingAvailability.Unavailable -> this
        is PassageDataFillingAvailability.Available -> copy(false)
    }
}
