/*
 * Builds an MVIKotlin store for an expense report card: intents reach ExecutorImpl, which calls
 * the ExpenseReportCrud repository and the attachment use case off the main thread, publishes
 * Labels for dialogs and panels, and dispatches Msg values that ReducerImpl folds into State.
 * Three repository flows are collected from the moment the executor is created, so report
 * refreshes and company prompts arrive without any intent. Selecting an expense item reads the
 * scans held in State, attaches them to the generated item's document, binds QR codes and then
 * clears the scan list. Results of save, delete, commit and company change all pass through
 * setExpenseReportResult.
 */
package ru.gardetra.sbis.calendar.expense_report.screens.card_main.store

import android.graphics.BitmapFactory

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ru.gardetra.sbis.attachments.decl.canonicalLocalUri
import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.action.AttachmentAppliedBindParams
import ru.gardetra.sbis.attachments.decl.attachment_list.data.CloudObject
import ru.gardetra.sbis.attachments.decl.attachment_list.data.DocumentParams
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListState
import ru.gardetra.sbis.calendar.expense_report.AnalyticsHelper
import ru.gardetra.sbis.calendar.expense_report.controller.ExpenseReportCrud
import ru.gardetra.sbis.calendar.expense_report.data.ModeCard
import ru.gardetra.sbis.calendar.expense_report.data.ExpenseReportUI
import ru.gardetra.sbis.calendar.expense_report.data.ResultScanData
import ru.gardetra.sbis.calendar.expense_report.data.toReportUI
import ru.gardetra.sbis.calendar.expense_report.data.toTypeUI
import ru.gardetra.sbis.calendar.expense_report.screens.card_main.store.ExpenseReportStore.Intent
import ru.gardetra.sbis.calendar.expense_report.screens.card_main.store.ExpenseReportStore.Label
import ru.gardetra.sbis.calendar.expense_report.screens.card_main.store.ExpenseReportStore.State
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.common_barcodereader.barcode_detector.mlkit.MlKitDetector
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams
import ru.gardetra.sbis.wtm_doc.generated.EiActionResult
import ru.gardetra.sbis.wtm_doc.generated.ErActionResult
import ru.gardetra.sbis.wtm_doc.generated.ExpenseInfoDto
import ru.gardetra.sbis.wtm_doc.generated.ExpenseItemDto
import ru.gardetra.sbis.wtm_doc.generated.QrCodeInfo
import ru.gardetra.sbis.wtm_doc.generated.SyncErrorCode

import timber.log.Timber

/**
 * Рабочий ExpenseReportStore. Отвечает за хранение состояния для просмотра отчета по расходом
 */
class ExpenseReportStoreFactory @Inject constructor(private val storeFactory: StoreFactory) {

    /**
     * Each call builds a new store that delegates Store to storeFactory.create and starts from a
     * default State; Action has no subtypes, so the bootstrapper can never hand work to
     * executeAction.
     */
    fun create(): ExpenseReportStore =
            object : ExpenseReportStore, Store<ExpenseReportStore.Intent, ExpenseReportStore.State,
                    ExpenseReportStore.Label> by storeFactory.create(
                name = "ExpenseReportStore",
                initialState = ExpenseReportStore.State(),
                bootstrapper = SimpleBootstrapper(),
                executorFactory = ::ExecutorImpl,
                reducer = ReducerImpl
            ) {}

    /**
     * Executor ExpenseReportStore.
     */
   class ExecutorImpl :
        CoroutineExecutor<Intent, Action, State, Msg, Label>() {

        /**
         * Several intent handlers report an event through this instance before doing their own
         * work.
         */
        private val analyticsHelper = AnalyticsHelper()

        /**
         * Built on first access; init touches it immediately, so in practice the provider runs
         * when the executor is created.
         */
        internal val dataServiceApi: ExpenseReportCrud by lazy { ExpenseReportCrudProvider() }

        /**
         * Built only when SelectExpenseItem first reaches a branch that attaches files.
         */
        private val addAttachmentsUseCase: AddAttachmentsUseCase by lazy {
            AddAttachmentsUseCaseProvider()
        }

        /**
         * Written only by setExpenseReportResult and only for a result whose errorCode is NONE;
         * failed results never overwrite it.
         */
        private var expenseReportResult : ErActionResult? = null

        init {
            // The three collectors run side by side in scope, start before any intent is handled
            // and stop when scope is cancelled.
            scope.launch {
                // Each company value from this flow becomes a yes/no dialog label carrying the
                // previous company.
                dataServiceApi.repository.faceNotHired()
                    .collect { prevCompany ->
                        publish(Label.ShowDialogChangeCompanyYesNo(prevCompany))
                    }
            }

            scope.launch {
                dataServiceApi.repository.canNotChangeCompany()
                    .collect { changeCompanyModel ->
                        publish(Label.ShowDialogChangeCompany(changeCompanyModel))
                    }
            }

            scope.launch {
                // Refreshed data replaces dataReport directly and leaves isHasChanges untouched.
                dataServiceApi.repository.dataRefreshed().collect { reportDto ->
                    dispatch(Msg.UpdateDataReport(data = reportDto.toReportUI()))
                }
            }
        }

        /**
         * Publish and dispatch run in scope, while blocking repository and upload work is moved to
         * Dispatchers.IO through withContext or flowOn.
         */
        override fun executeIntent(intent: Intent, getState: () -> State) {
            when (intent) {
                is Intent.ChangeTitle -> {
                    scope.launch {
                        // The new title is sent to the repository and nothing follows, so State
                        // does not change here.
                        dataServiceApi.repository.changeTitle(intent.text)
                    }
                }

                is Intent.SelectExpenseItem -> {
                    // A cold flow running on IO; each branch that returns emits one Result first,
                    // and onEach turns it into a panel or a dialog. Exceptions from the blocking
                    // calls are not caught inside this flow.
                    flow {
                            val result: EiActionResult =
                                dataServiceApi.repository.generateExpenseItem(intent.selectExpenseItem)

                            val dto = result.expenseInfoDto

                            // A missing dto means generation failed; the error message becomes the
                            // failure shown later in an info dialog.
                            if (dto == null) {
                                val errorCode = result.errorCode
                                val errorMessage = result.errorMessage
                                Timber.w("generateExpenseItem $errorCode $errorMessage")
                                emit(Result.failure(java.lang.IllegalStateException(result.errorMessage)))
                                return@flow
                            }

                            // The attachment target comes from the item's nested document, with
                            // cloudId turned into a string for CloudObject. Without a document
                            // there is nowhere to attach, so the bare dto is returned.
                            val document: DocumentParams? = dto.rpDocument?.doc?.let {
                                DocumentParams(
                                    it.type,
                                    it.uuid,
                                    CloudObject(it.cloudId.toString())
                                )
                            }

                            if (document == null) {
                                emit(Result.success(dto))
                                return@flow
                            }

                            val uriLocalFiles = mutableListOf<String>()
                            var qrCode: String? = null
                            val paramsList = mutableListOf<DiskDocumentParams>()
                            // This is lazy so that the util is built from the intent's context only
                            // when a file must be opened. It is never evaluated on the paths that
                            // return earlier.
                            val fileUriUtil: FileUriUtil by lazy { FileUriUtilProvider(intent)() }
                            // Scans stored earlier by ShowExpenseItems are read from State at this
                            // moment.
                            val listResultScan = getState().listResultScan
                            // A single scan that already has a QR string takes a shortcut: only
                            // its file is attached and the known code is bound later, with no
                            // image decoding. Two entries, or one with an empty QR string, go to
                            // the loop instead.
                            if (listResultScan.size == 1 && listResultScan[0].qrCodeString.isNotEmpty()) {
                                qrCode = listResultScan[0].qrCodeString
                                uriLocalFiles.add(listResultScan[0].uriLocalFile)
                            } else {
                                listResultScan.forEach { resultScanData ->
                                    val uriLocalFile = resultScanData.uriLocalFile
                                    val params = resultScanData.params
                                    // Each entry contributes its local file or, when that is
                                    // empty, its disk params; an entry with neither is skipped.
                                    when {
                                        uriLocalFile.isNotEmpty() -> uriLocalFiles.add(uriLocalFile)
                                        params != null -> paramsList.add(params)
                                    }
                                }
                            }

                            // Nothing to attach, so the item is returned without files.
                            if (uriLocalFiles.isEmpty() && paramsList.isEmpty()) {
                                emit(Result.success(dto))
                                return@flow
                            }

                            // Only disk documents: they are attached without per-file results, so
                            // no QR detection can follow, and the item is then saved through
                            // updateExpenseItem. blockingAwait holds the IO thread until the
                            // attach completes.
                            if (uriLocalFiles.isEmpty()) {
                                addAttachmentsUseCase.addAttachments(
                                    params = document,
                                    uriList = uriLocalFiles,
                                    diskDocumentParamsList = paramsList,
                                    appliedBindParams = AttachmentAppliedBindParams()
                                ).blockingAwait()
                                emit(updateExpenseItem(dto))
                                return@flow
                            }

                            // Local files are present, so the variant returning per-file info is
                            // used; each entry's attachId later links a QR code to its attachment.
                            val listAddFileInfo =
                                addAttachmentsUseCase.addAttachmentsWithResult(
                                    params = document,
                                    uriList = uriLocalFiles,
                                    diskDocumentParamsList = paramsList,
                                    appliedBindParams = AttachmentAppliedBindParams()
                                ).blockingGet()

                            // An empty per-file result counts as failure even though a dto exists,
                            // and the UI gets an info dialog.
                            if (listAddFileInfo.isEmpty()) {
                                Timber.d("generateExpenseItem не удалось добавить вложения")
                                emit(Result.failure(IllegalStateException("")))
                                return@flow
                            }

                            // The code from the shortcut branch is bound to the first returned
                            // attachment.
                            if (qrCode != null) {
                                emit(
                                    addQrToExpenseItem(
                                        dto,
                                        arrayListOf(
                                            QrCodeInfo(
                                                qrCode = qrCode,
                                                attachmentId = listAddFileInfo.first().data.attachId
                                            )
                                        )
                                    )
                                )

                                return@flow
                            }

                            // Lazy so the detector is built only if some file reaches detection;
                            // isInitialized later decides whether close is needed.
                            val detector: Lazy<MlKitDetector> = lazy { MlKitDetectorProvider() }

                            val listQrCodeInfo = arrayListOf<QrCodeInfo>()

                            // Each attached file is reopened from its canonical local uri, decoded
                            // to a bitmap and scanned with rotation 0; only the first barcode's
                            // displayValue is kept. Example: three files where one yields a code
                            // give one QrCodeInfo.
                            listAddFileInfo.forEach { fileInfo ->
                                val qr = kotlin.runCatching {
                                    val bitmap = fileUriUtil.openInputSteam(
                                        FileUriUtil.parseUri(fileInfo.canonicalLocalUri!!)
                                    ).use { BitmapFactory.decodeStream(it) }
                                    detector.value.detectFromBitmap(bitmap, 0).firstOrNull()?.displayValue
                                }.getOrElse {
                                    Timber.w(it)
                                    null
                                }

                                if (qr != null) {
                                    listQrCodeInfo.add(
                                        QrCodeInfo(qrCode = qr, attachmentId = fileInfo.data.attachId)
                                    )
                                }
                            }
                            // Closed only when some file reached detection, so no detector is
                            // built just to be closed.
                            if (detector.isInitialized()) detector.value.close()

                            // No code found in any file, so the item is saved without codes.
                            if (listQrCodeInfo.isEmpty()) {
                                emit(updateExpenseItem(dto))
                                return@flow
                            }

                            emit(addQrToExpenseItem(dto, listQrCodeInfo))
                        }.flowOn(Dispatchers.IO)
                            .onEach {
                                // A success carries a dto and no exception, a failure the reverse,
                                // so exactly one branch below runs for each Result.
                                val dto = it.getOrNull()
                                val e = it.exceptionOrNull()

                                if (dto != null && e == null) {
                                    publish(
                                        Label.ShowMovablePanel(
                                            itemExpense = dto.toTypeUI(),
                                            modeCard = ModeCard.CREATE
                                        )
                                    )
                                    // Clearing listResultScan keeps the same scans from being
                                    // attached to the next selected item.
                                    dispatch(Msg.ResultScanFiles(emptyList()))
                                } else if (dto == null && e != null) {
                                    // The failure message is passed unchanged to the dialog label.
                                    publish(Label.ShowDialogInfo(e.localizedMessage, null))
                                }
                            }
                            .launchIn(scope)
                }

                // Only a label is published; State does not change.
                Intent.ShowFilesPicker -> {
                    publish(Label.ShowFilesPicker)
                }

                is Intent.AttachmentStateChanged -> {
                    dispatch(Msg.AttachmentStateChanged(intent.attachmentListState))
                }

                is Intent.SetModeCreatEdit -> {
                    // The receipt load is launched on IO and not awaited, so SetModeCreateEdit
                    // below is dispatched without waiting for it.
                    if(intent.modeCard == ModeCard.EDIT) {
                        analyticsHelper.update()

                        //загрузим чек из базы
                        scope.launch(Dispatchers.IO) {
                            StartTransactionEditAction(getState, this@ExecutorImpl)()
                        }
                    }

                    // CREATE and EDIT both load the top items for autocompletion while VIEW skips
                    // it; each such intent launches another collector in scope.
                    if(intent.modeCard != ModeCard.VIEW) {
                        //загружаем топ реханов для автозаполнения
                        scope.launch {
                            dataServiceApi.repository.getTopExpenseItemsComplete()
                                .collect { topExpenseList ->
                                    dispatch(Msg.TopListExpenseItem(topExpenseList))
                                }
                        }
                    }

                    dispatch(Msg.SetModeCreateEdit(intent.modeCard))
                }

                is Intent.ShowExpenseReceipt -> {
                    analyticsHelper.itemOpen()

                    // A card in CREATE opens its items in EDIT; otherwise the card's own mode is
                    // used, or NONE if none is set. Example: CREATE gives EDIT, VIEW gives VIEW,
                    // null gives NONE.
                    val mode = if(getState().modeCard == ModeCard.CREATE) ModeCard.EDIT else getState().modeCard ?: ModeCard.NONE

                    publish(Label.ShowMovablePanel(intent.expenseReceipt, modeCard = mode))
                }

                is Intent.ShowExpenseItems -> {
                    analyticsHelper.listAdd()

                    // The selection is stored first so that a later SelectExpenseItem finds it in
                    // listResultScan.
                    dispatch(Msg.ResultScanFiles(intent.selectedItems))
                    publish(Label.ShowExpenseItems)
                }

                is Intent.SaveExpenseItem -> {
                    analyticsHelper.itemCreate()

                    // Save, delete, commit and company change share one pattern: the action runs
                    // on IO, then its ErActionResult is handled back in scope, where dispatch and
                    // publish take place.
                    scope.launch {
                       val result =  withContext(Dispatchers.IO) {
                            SaveExpenseItemAction(this@ExecutorImpl, intent)()
                        }
                        setExpenseReportResult(expenseReportResult = result)
                    }
                }

                is Intent.DeleteExpenseReceipt -> {
                    analyticsHelper.itemDelete()

                    scope.launch {
                        val result = withContext(Dispatchers.IO) {
                            DeleteExpenseReceiptAction(this@ExecutorImpl, intent)()
                        }
                        setExpenseReportResult(expenseReportResult = result)
                    }
                }

                is Intent.SaveExpenseReportCard -> {
                    scope.launch {
                        val result = withContext(Dispatchers.IO) {
                            CommitTransactionAction(this@ExecutorImpl)()
                        }
                        setExpenseReportResult(expenseReportResult = result)
                    }
                }

                is Intent.SelectOrgItem -> {
                    scope.launch {
                        val result = withContext(Dispatchers.IO) {
                            ChangeCompanyAction(this@ExecutorImpl, intent)()
                        }
                        setExpenseReportResult(expenseReportResult = result)
                    }
                }

                is Intent.ShowOrgList -> {
                    // companyId is null while no report is loaded, and the label carries that null
                    // to the picker.
                    val companyId = getState().dataReport?.companyId

                    publish(Label.ShowOurgList(companyId = companyId))
                }

                is Intent.OnDiscardChanges -> {
                    // Only the flag is reset; dataReport stays as it is.
                    dispatch(Msg.SetHasChanges(false))
                }

                is Intent.UpdateDataReport -> {
                    dispatch(Msg.UpdateDataReport(intent.data))
                }
            }
        }

        /**
         * Empty because Action has no subtypes, so no action can be dispatched here.
         */
        override fun executeAction(action: Action, getState: () -> State) {}

        /**
         * Обрабатываем результат выборки отчета.
         * Если все ок, то выставим новую модель на UI
         */
        private fun setExpenseReportResult(expenseReportResult : ErActionResult?){
            // A null result or any code other than NONE is a failure: its message, if present,
            // goes to a dialog, and neither the stored result nor State changes. A null message
            // leaves the failure without a dialog.
            if(expenseReportResult == null || expenseReportResult.errorCode != SyncErrorCode.NONE) {
                expenseReportResult?.errorMessage?.let {
                    publish(Label.ShowDialogInfo(it, null))
                }
                return
            }

            this.expenseReportResult = expenseReportResult

            // A successful result without a report dto still marks the card as changed below.
            expenseReportResult.expenseReportDto?.let {
                dispatch(Msg.UpdateDataReport(data = it.toReportUI()))
            }

            // Every accepted result marks unsaved changes, the commit result included.
            dispatch(Msg.SetHasChanges(true))
        }

        /**
         * Обновляет расходы в бд
         */
        private fun updateExpenseItem(expenseInfoDto: ExpenseInfoDto): Result<ExpenseInfoDto> {
            // rpDocument is cleared in the copy sent to the repository, while the caller's dto,
            // still holding it, is returned. A missing report dto is only logged, so every path
            // returns success.
            val result = dataServiceApi.repository.updateExpenseItem(expenseInfoDto.copy(rpDocument = null))

            if (result.expenseReportDto == null) {
                val errorCode = result.errorCode
                val errorMessage = result.errorMessage
                Timber.w("updateExpenseItem $errorCode $errorMessage")
            }

            return Result.success(expenseInfoDto)
        }

        /**
         * Добавляет к расходам qr-коды
         */
        private fun addQrToExpenseItem(
            expenseInfoDto: ExpenseInfoDto,
            qrs: ArrayList<QrCodeInfo>
        ): Result<ExpenseInfoDto> {
            // An empty list makes no repository call.
            if (qrs.isEmpty()) {
                return Result.success(expenseInfoDto)
            }

            val result =
                dataServiceApi.repository.addQrToExpenseItem(expenseInfoDto.copy(rpDocument = null), qrs)
            val dto = result.expenseInfoDto

            // On failure the input dto is still returned as success, so the panel opens with the
            // dto as it was before the call.
            if (dto == null) {
                val errorCode = result.errorCode
                val errorMessage = result.errorMessage
                Timber.w("addQrToExpenseItem $errorCode $errorMessage")
                return Result.success(expenseInfoDto)
            }

            // The repository's dto replaces the input, so the panel shows what the repository
            // returned.
            return Result.success(dto)
        }
    }

    /**
     * Messages.
     */
    sealed interface Msg {
        /**
         * Null data clears dataReport.
         */
        data class UpdateDataReport(val data: ExpenseReportUI?) : Msg
        data class SetModeCreateEdit(val modeCard: ModeCard) : Msg
        data class TopListExpenseItem(val topExpenseList: ArrayList<ExpenseItemDto>) : Msg
        data class AttachmentStateChanged(val attachmentListState: AttachmentListState) : Msg
        data class SetHasChanges(val isHasChanges: Boolean) : Msg
        /**
         * An empty list clears the scans waiting for the next selected item.
         */
        data class ResultScanFiles(val listResultScan: List<ResultScanData>) : Msg
    }

    /**
     * Actions.
     */
    sealed interface Action

    /**
     * Reducer.
     */
    object ReducerImpl : Reducer<State, Msg> {
        /**
         * Each message replaces exactly one State field through copy with no merging, so a message
         * must carry the field's full new value.
         */
        override fun State.reduce(msg: Msg): State =
            when (msg) {
                is Msg.UpdateDataReport -> copy(dataReport = msg.data)
                is Msg.SetModeCreateEdit -> copy(modeCard = msg.modeCard)
                is Msg.TopListExpenseItem -> copy(topExpenseList = msg.topExpenseList)
                is Msg.AttachmentStateChanged -> copy(attachmentListState = msg.attachmentListState)
                is Msg.SetHasChanges -> copy(isHasChanges = msg.isHasChanges)
                is Msg.ResultScanFiles -> copy(listResultScan = msg.listResultScan)
            }
    }
}
