/*
 * Builds an MVIKotlin store for a panel that shows, edits and saves one expense item. The factory
 * seeds State from the injected CreatorPanelExpenseItem. ExecutorImpl turns intents into Msgs for
 * ReducerImpl and Labels for the screen. The executor also keeps the additional fields component
 * in step with the current document: each repository refresh or documentDataFlow emission resets
 * or rebuilds the component and picks EDIT or VIEW mode, and the component's items flow back into
 * State. Save, close and discard share one job so that only one of them runs at a time, and
 * attached images are scanned for QR codes that are written to the repository.
 */
package ru.gardetra.sbis.calendar.expense_report.screens.expense_item_panel.store

import android.graphics.BitmapFactory
import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import java.math.BigDecimal
import java.util.Date
import java.util.UUID
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.add_fields.decl.AddFieldsComponent
import ru.gardetra.sbis.add_fields.decl.AddFieldsComponentMode
import ru.gardetra.sbis.add_fields.decl.AddFieldsComponentUI
import ru.gardetra.sbis.add_fields.decl.ChangeAddFieldsControllerRequest
import ru.gardetra.sbis.calendar.expense_report.controller.ExpenseReportCrud
import ru.gardetra.sbis.calendar.expense_report.data.AddedAttachment
import ru.gardetra.sbis.calendar.expense_report.data.CreatorPanelExpenseItem
import ru.gardetra.sbis.calendar.expense_report.data.ExpenseInfoUI
import ru.gardetra.sbis.calendar.expense_report.data.ModeCard
import ru.gardetra.sbis.calendar.expense_report.data.toTypeDto
import ru.gardetra.sbis.calendar.expense_report.data.toTypeUI
import ru.gardetra.sbis.calendar.expense_report.isZero
import ru.gardetra.sbis.calendar.expense_report.screens.expense_item_panel.store.ExpenseReportPanelStore.Intent
import ru.gardetra.sbis.calendar.expense_report.screens.expense_item_panel.store.ExpenseReportPanelStore.Label
import ru.gardetra.sbis.calendar.expense_report.screens.expense_item_panel.store.ExpenseReportPanelStore.State
import ru.gardetra.sbis.common_barcodereader.barcode_detector.mlkit.MlKitDetector
import ru.gardetra.sbis.docflow.generated.DocState
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.mobile.docflow.generated.DocWithEventId
import ru.gardetra.sbis.mobile.docflow.generated.DocflowApiProvider
import ru.gardetra.sbis.mobile.docflow.generated.DocumentId
import ru.gardetra.sbis.wtm_doc.generated.ExpenseConfirmationDto
import ru.gardetra.sbis.wtm_doc.generated.ExpenseTypeDto
import ru.gardetra.sbis.wtm_doc.generated.QrCodeInfo
import timber.log.Timber

/**
 * Gets the store's dependencies by injection and passes them to each executor it creates.
 */
internal class ExpenseReportPanelStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    @Named("bundle_expense_info") private val dataExpenseItem: CreatorPanelExpenseItem,
    private val additionalFieldsComponent: AddFieldsComponent,
    private val docflowApi: DocflowApiProvider,
) {

    /**
     * Init is the only action; the bootstrapper sends it once, and it only starts the validation
     * reset collector.
     */
    sealed interface Action {
        object Init : Action
    }

    /**
     * Each message changes one State field in ReducerImpl; SumChanged and NameChanged only ever
     * set their flags to true, and nothing here sets them back to false.
     */
    internal sealed interface Msg {
        data class UpdateData(val expenseItem: ExpenseInfoUI) : Msg
        data class NameBuyChange(val value: String) : Msg
        data class SumChange(val value: BigDecimal) : Msg
        data class DocNameChange(val value: String) : Msg
        data class DocDateChange(val value: Date?) : Msg
        data class DocNumberChange(val value: String) : Msg
        data class ChangeCard(val isEditCard: Boolean) : Msg
        data class ValidateError(val isValidateError: Boolean) : Msg
        object SumChanged : Msg
        object NameChanged : Msg
        data class AdditionalFieldsChanged(
            val additionalFields: List<Item<out Any, out RecyclerView.ViewHolder>>,
        ) : Msg
    }

    /**
     * Edit fields start as copies of the item. A missing confirmation gives an empty name and
     * number and a null date, and the second positional State argument is true only for EDIT or
     * CREATE, so a panel opened in any other mode starts at false.
     */
    fun create(): ExpenseReportPanelStore =
        object : ExpenseReportPanelStore, Store<Intent, State, Label> by storeFactory.create(
            name = "ExpenseReportPanelStore",
            initialState = State(
                dataExpenseItem.itemExpense,
                if (dataExpenseItem.modeCardPanel in listOf(
                        ModeCard.EDIT,
                        ModeCard.CREATE
                    )
                ) true
                else false,
                expendituresEdit = dataExpenseItem.itemExpense.expenditures,
                sumEdit = dataExpenseItem.itemExpense.sum,
                docNameEdit = dataExpenseItem.itemExpense.expenseConfirmation?.name ?: "",
                docDateEdit = dataExpenseItem.itemExpense.expenseConfirmation?.date,
                docNumberEdit = dataExpenseItem.itemExpense.expenseConfirmation?.number ?: "",
                modeCardPanel = dataExpenseItem.modeCardPanel
            ),
            executorFactory = {
                ExecutorImpl(
                    dataExpenseItem,
                    additionalFieldsComponent,
                    docflowApi
                )
            },
            reducer = ReducerImpl,
            bootstrapper = SimpleBootstrapper(Action.Init)
        ) {}

    class ExecutorImpl(
        private val dataExpenseItem: CreatorPanelExpenseItem,
        val additionalFieldsComponent: AddFieldsComponent,
        private val docflowApi: DocflowApiProvider,
    ) : CoroutineExecutor<Intent, Action, State, Msg, Label>() {

        /**
         * Shared by save, close and discard-without-saving, so that only one of them runs at a
         * time.
         */
        private var saveOrCloseJob: Job? = null

        internal val dataServiceApi: ExpenseReportCrud by lazy { ExpenseReportCrud() }

        /**
         * As a StateFlow it hands its current value to a new collector at once, so the fields are
         * configured on start; an emitted value equal to the current one is skipped and does not
         * reconfigure.
         */
        val documentDataFlow = MutableStateFlow(dataExpenseItem.itemExpense)

        init {
            scope.launch {
                // Each repository refresh reconfigures from the last item assigned to
                // dataExpenseInfo, not from documentDataFlow.
                dataServiceApi.repository.dataRefreshed().collect {
                    configureAdditionalFields(dataExpenseInfo)
                }
            }
            scope.launch {
                documentDataFlow.collect { document ->
                    configureAdditionalFields(document)
                }
            }
            scope.launch {
                additionalFieldsComponent.items
                    .map {
                        // Undefined items become an empty list, and distinctUntilChanged keeps
                        // equal lists from being dispatched again.
                        it.toListItems()
                    }
                    .distinctUntilChanged()
                    .collect { additionalFields: List<Item<out Any, out RecyclerView.ViewHolder>> ->
                        dispatch(Msg.AdditionalFieldsChanged(additionalFields))
                    }
            }
        }

        /**
         * Every assignment dispatches UpdateData, and before that NameChanged for non-blank
         * expenditures and SumChanged for a non-zero sum; an item with expenditures "Taxi" and sum
         * 0 sends NameChanged and then UpdateData.
         */
        internal var dataExpenseInfo: ExpenseInfoUI = dataExpenseItem.itemExpense
            set(value) {
                field = value
                if (value.expenditures.isNotBlank()) {
                    dispatch(Msg.NameChanged)
                }
                if (!value.sum.isZero()) {
                    dispatch(Msg.SumChanged)
                }
                dispatch(Msg.UpdateData(value))
            }

        /**
         * A Reset is sent when there is no document or no fields zone, and otherwise a New request
         * with the document and zone plus a builder. With a document present but no zone, the
         * Reset is still followed by a mode change.
         */
        private suspend fun configureAdditionalFields(document: ExpenseInfoUI) {
            val rpDocument = document.rpDocument
            val rpAdditionalFieldsZone = rpDocument?.findAdditionalFieldsZone()
            val controllerAction = when {
                rpDocument == null || rpAdditionalFieldsZone == null -> ChangeAddFieldsControllerRequest.Reset()
                else -> ChangeAddFieldsControllerRequest.New(
                    DocWithEventId(
                        DocumentId(
                            rpDocument.doc.uuid,
                            rpDocument.doc.extId,
                            rpDocument.doc.type,
                        ),
                        rpDocument.doc.activeEvent,
                    ) to rpAdditionalFieldsZone
                ) {
                    // The builder gets the same document and zone pair back and builds the
                    // component through the docflow API.
                    val (docWithEventId, fieldsZoneId) = it
                    docflowApi.createAdditionalFieldsComponentBuilder(
                    ).buildComponent(
                        docWithEventId,
                        fieldsZoneId,
                    )
                }
            }
            additionalFieldsComponent.processChangeControllerRequest(controllerAction)
            // Without a document the component mode is left as it was.
            rpDocument ?: return
            additionalFieldsComponent.setMode(
                when {
                    isAdditionalFieldsEditable(
                        document,
                        rpDocument,
                    ) -> AddFieldsComponentMode.EDIT
                    else -> AddFieldsComponentMode.VIEW
                }
            )
        }

        /**
         * All three conditions must hold. For example, a CREATE panel over a draft warehouse
         * receipt still gets VIEW mode.
         */
        private fun isAdditionalFieldsEditable(
            document: ExpenseInfoUI,
            rpDocument: RpDocument,
        ): Boolean {
            return dataExpenseItem.modeCardPanel in listOf(
                ModeCard.EDIT,
                ModeCard.CREATE
            ) && rpDocument.doc.docState == DocState.DRAFT && document.type != ExpenseTypeDto.WAREHOUSE_RECEIPT
        }

        /**
         * These hold the latest typed name and sum, and only the validation collector in
         * executeAction reads them.
         */
        private val nameFlow = MutableStateFlow("")
        private val sumChangeFlow = MutableStateFlow(BigDecimal.ZERO)

        // Ignores a new save or close request while the previous one is still running.
        private fun launchSaveOrClose(action: suspend () -> Unit) {
            if (saveOrCloseJob?.isActive == true) return
            // A finished or absent job lets a new request start and replaces the stored job.
            saveOrCloseJob = scope.launch {
                action()
            }
        }

        /**
         * Both flows have initial values, so combine emits at once and clears the error. It then
         * clears it again on each change of name or sum, which is how a save blocked by a zero sum
         * stops showing its error once the user types.
         */
        override fun executeAction(action: Action, getState: () -> State) {
            scope.launch {
                combine(nameFlow, sumChangeFlow) { name, sum ->
                    Pair(name, sum)
                }.collect {
                    dispatch(Msg.ValidateError(false))
                }
            }
        }

        override fun executeIntent(intent: Intent, getState: () -> State) {
            when (intent) {
                Intent.ShowExpenseItems -> {
                    publish(Label.ShowExpenseItems)
                }
                is Intent.SelectExpenseItem -> {
                    scope.launch {
                        // The change runs on the IO dispatcher, and the result is handled back in
                        // the executor's scope.
                        val changeExpenseItemResult = withContext(Dispatchers.IO) {
                            ChangeExpenseItemAction(this@ExecutorImpl, intent)(this)
                        }
                        // On success the new item goes through the dataExpenseInfo setter, which
                        // updates State, and into documentDataFlow, which reconfigures the fields,
                        // and the card is then marked edited. Without a DTO, only the error
                        // message or a fallback text is logged.
                        changeExpenseItemResult.expenseInfoDto?.let { newExpenseInfoDto ->
                            val newExpenseInfo = newExpenseInfoDto.toTypeUI()

                            dataExpenseInfo = newExpenseInfo
                            documentDataFlow.emit(newExpenseInfo)
                            dispatch(Msg.ChangeCard(true))
                        } ?: run {
                            Timber.w(IllegalStateException(changeExpenseItemResult.errorMessage ?: "no user message"))
                        }
                    }
                }
                is Intent.SaveExpenseItem -> {
                    launchSaveOrClose {
                        // State is read once at the start, so edits made while the save runs are
                        // not included.
                        val state = getState()
                        val expenseSum = state.sumEdit
                        val isDocConfirmation = state.dataExpenseItem.expenseConfirmation != null
                        val docConfirmationName = state.docNameEdit
                        val docConfirmationDate = state.docDateEdit
                        val docConfirmationNumber = state.docNumberEdit
                        val values = additionalFieldsComponent.getValues()
                        // A zero sum blocks the save. An error label is shown, the validation flag
                        // is set, and nothing is written.
                        if (expenseSum.isZero()) {
                            publish(Label.ShowErrorNotification)
                            dispatch(Msg.ValidateError(true))
                        } else {
                            // The additional field values are stored on the document, with an
                            // empty list saved as null, and the separate fields object is cleared
                            // before the update. The update is skipped when the mobile docflow is
                            // null.
                            state.dataExpenseItem.rpDocument?.let { rpDocument ->
                                rpDocument.doc.addFields = if (values.isEmpty()) null else values
                                rpDocument.additionalFields = null
                                dataServiceApi.repository.getMobileDocflow()?.update(rpDocument)
                            }
                            // apply changes the item object held in State itself, not a copy.
                            val dataExpenseItem = state.dataExpenseItem.apply {
                                expenditures = state.expendituresEdit
                                sum = expenseSum
                            }
                            // The confirmation is rebuilt only when the item already had one, and
                            // blank names or numbers are stored as null, so a name of "  " is
                            // saved as null.
                            if (isDocConfirmation) {
                                dataExpenseItem.expenseConfirmation = ExpenseConfirmationDto(
                                    if (docConfirmationName.isBlank()) null else docConfirmationName,
                                    docConfirmationDate,
                                    if (docConfirmationNumber.isBlank()) null else docConfirmationNumber
                                )
                            }
                            // Edit mode is left before the saved item is published.
                            dispatch(Msg.ChangeCard(false))
                            publish(Label.SaveExpenseItem(dataExpenseItem))
                        }
                    }
                }
                is Intent.NameBuyChange -> {
                    // Unlike the document fields, a name change always marks the card edited, and
                    // the emit feeds the validation reset.
                    dispatch(Msg.ChangeCard(true))
                    scope.launch { nameFlow.emit(intent.value) }
                    dispatch(Msg.NameBuyChange(intent.value))
                }
                is Intent.SumChange -> {
                    // The sumChanged flag is set on any sum input, zero included.
                    dispatch(Msg.SumChanged)
                    dispatch(Msg.ChangeCard(true))
                    scope.launch { sumChangeFlow.emit(intent.value) }
                    dispatch(Msg.SumChange(intent.value))
                }
                is Intent.DocNameChange -> {
                    // The card is marked edited only when the value differs from the saved
                    // confirmation. With no confirmation saved, the comparison is against null, so
                    // every typed name counts as a change.
                    if (intent.value != getState().dataExpenseItem.expenseConfirmation?.name) {
                        dispatch(Msg.ChangeCard(true))
                    }
                    dispatch(Msg.DocNameChange(intent.value))
                }
                is Intent.DocDateChange -> {
                    if (intent.value != getState().dataExpenseItem.expenseConfirmation?.date) {
                        dispatch(Msg.ChangeCard(true))
                    }
                    dispatch(Msg.DocDateChange(intent.value))
                }
                is Intent.ShowDatePicker -> publish(Label.ShowDatePicker(intent.value))
                is Intent.DocNumberChange -> {
                    if (intent.value != getState().dataExpenseItem.expenseConfirmation?.number) {
                        dispatch(Msg.ChangeCard(true))
                    }
                    dispatch(Msg.DocNumberChange(intent.value))
                }
                is Intent.AttachmentsAdded -> {
                    scope.launch {
                        // QR scanning runs only in CREATE mode; in other modes nothing happens,
                        // and the card state is not changed either.
                        if (getState().modeCardPanel != ModeCard.CREATE) return@launch
                        withContext(Dispatchers.IO) {
                            // The detector is created only when a local attachment needs it, and
                            // the isInitialized check below closes it only in that case.
                            val detector = lazy { MlKitDetector() }
                            val qrCodeInfoList = arrayListOf<QrCodeInfo>().apply {
                                intent.list.forEach {
                                    when (it) {
                                        is AddedAttachment.FromCamera -> {
                                            // Camera attachments already carry their QR string, so
                                            // no detection is needed.
                                            this.add(QrCodeInfo(it.qrCodeString, it.attachId))
                                        }

                                        is AddedAttachment.Local -> {
                                            // A failed decode or detection is logged and treated as
                                            // no QR code. Only the first detected code is used.
                                            val displayValue = try {
                                                val bitmap = it.openInputStream().use { stream -> BitmapFactory.decodeStream(stream) }
                                                // The bitmap is passed with rotation 0.
                                                detector.value.detectFromBitmap(bitmap, 0).firstOrNull()?.displayValue
                                            } catch (error: Throwable) {
                                                Timber.w(error)
                                                null
                                            }

                                            if (displayValue != null) {
                                                this.add(QrCodeInfo(displayValue, it.attachId))
                                            }
                                        }
                                    }
                                }
                            }
                            if (detector.isInitialized()) detector.value.close()
                            // With no attachments or no QR code found, the item is saved without
                            // codes.
                            if (qrCodeInfoList.isEmpty()) {
                                // The document is stripped from the DTO in both branches, so only
                                // the expense item itself is written.
                                dataServiceApi.repository.updateExpenseItem(
                                    getState().dataExpenseItem.toTypeDto().apply { rpDocument = null }, true
                                )
                            } else {
                                dataServiceApi.repository.addQrToExpenseItem(
                                    getState().dataExpenseItem.toTypeDto().apply { rpDocument = null },
                                    qrCodeInfoList
                                )
                            }
                        }
                        // This runs after the repository write has finished.
                        dispatch(Msg.ChangeCard(true))
                    }
                }
                is Intent.ChangeCard -> {
                    dispatch(Msg.ChangeCard(intent.isEditCard))
                }

                Intent.ShowDialog -> publish(Label.ShowDialogSave)

                // Field edits are discarded, and yield gives other coroutines on the dispatcher a
                // turn before the close label goes out.
                Intent.CloseScreen -> launchSaveOrClose {
                    additionalFieldsComponent.discardChanges()
                    yield()
                    publish(Label.CloseScreen)
                }

                Intent.ClickNoSave -> {
                    launchSaveOrClose {
                        additionalFieldsComponent.discardChanges()
                        // A card being created is published for deletion using the last item
                        // assigned to dataExpenseInfo, and in other modes the screen simply
                        // closes.
                        when (getState().modeCardPanel == ModeCard.CREATE){
                            true -> publish(Label.DeleteExpenseItem(dataExpenseInfo))
                            else -> publish(Label.CloseScreen)
                        }
                    }
                }
            }
        }
    }

    /**
     * Each message becomes one copy of State with a single field changed, and no other work is
     * done here.
     */
    object ReducerImpl : Reducer<State, Msg> {
        override fun State.reduce(msg: Msg): State =
            when (msg) {
                is Msg.UpdateData -> copy(dataExpenseItem = msg.expenseItem)
                is Msg.ValidateError -> copy(isValidateError = msg.isValidateError)
                is Msg.NameBuyChange -> copy(expendituresEdit = msg.value)
                is Msg.SumChange -> copy(sumEdit = msg.value)
                is Msg.DocNameChange -> copy(docNameEdit = msg.value)
                is Msg.DocDateChange -> copy(docDateEdit = msg.value)
                is Msg.DocNumberChange -> copy(docNumberEdit = msg.value)
                is Msg.ChangeCard -> copy(isEditCard = msg.isEditCard)
                // These flags are only ever set to true.
                Msg.SumChanged -> copy(sumChanged = true)
                Msg.NameChanged -> copy(nameChanged = true)
                is Msg.AdditionalFieldsChanged -> copy(
                    additionalFields = msg.additionalFields
                )
            }
    }
}

/**
 * Находит UUID зоны ДПД отчета о командировке.
 *
 * @return UUID зоны или null.
 */
private fun RpDocument.findAdditionalFieldsZone(): UUID? {
    // The zone is searched in this order: the document's own fields, then its regulation's fields,
    // then the first area of its type, using the first key of each map.
    return additionalFields?.fields?.keys?.firstOrNull()
        ?: regulation?.additionalFields?.fields?.keys?.firstOrNull()
        ?: type?.addFieldsAreas?.firstOrNull()
}

private fun AddFieldsComponentUI.Items.toListItems(): List<Item<*, out RecyclerView.ViewHolder>> =
    when (this) {
        // Items that are not yet defined show as no fields rather than keeping the previous list.
        AddFieldsComponentUI.Items.Undefined -> emptyList()
        is AddFieldsComponentUI.Items.Value -> items
    }
