package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import org.joda.time.LocalDate
import ru.gardetra.sbis.add_fields.decl.AddFieldsComponent
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.calendar.eventcards.base.EventCardModel
import ru.gardetra.sbis.calendar.events.business_trip.data.BtExpenseDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.data.BtExpenseInfoDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.data.BtPlusItemUi
import ru.gardetra.sbis.calendar.events.business_trip.data.BusinessTripDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.screens.position.LoadEmployeePositionsUseCase
import ru.gardetra.sbis.calendar.events.business_trip.viewmodel.BusinessTripSharedViewModel
import ru.gardetra.sbis.calendar.usecase.business_trip.BusinessTripUseCaseWrapper
import ru.gardetra.sbis.calendar.usecase.business_trip.ExpenseReportViewUsecaseWrapper
import ru.gardetra.sbis.calendar.usecase.days_data_loading.DaysOffUseCase
import ru.gardetra.sbis.calendar.usecase.days_data_loading.LoadDaysDataInteractor
import ru.gardetra.sbis.calendar.usecase.profiles.SyncAndGetEmployeeByProfileUuidUseCase
import ru.gardetra.sbis.calendar.usecase.profiles.SyncAndGetEmployeeProfileByUuidUseCase
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarOpenEventParams
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager
import ru.gardetra.sbis.crud.business_trip_controller.BusinessTripCrud
import ru.gardetra.sbis.crud.business_trip_controller.BusinessTripDocflowApiContainer
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsComponent
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsDI
import ru.gardetra.sbis.edo_decl.passage.PassageComponent
import ru.gardetra.sbis.edo_decl.passage.config.ControllerFactory
import ru.gardetra.sbis.mobile.docflow.generated.DocflowApiProvider
import ru.gardetra.sbis.mobile.docflow.generated.IPassage
import ru.gardetra.sbis.wtm_doc.generated.BTDailyAllowanceListParams
import ru.gardetra.sbis.wtm_doc.generated.BTExpenseGrouped
import ru.gardetra.sbis.wtm_doc.generated.BtActionResult
import ru.gardetra.sbis.wtm_doc.generated.BtCorrectionParam
import ru.gardetra.sbis.wtm_doc.generated.BtParticipantDto

internal class BusinessTripCardStoreFactory(
    private val storeFactory: StoreFactory,
    private val calendarOpenEventParams: CalendarOpenEventParams,
    private val correctionParam: BtCorrectionParam?,
    private val openInEditMode: Boolean,

    private val businessTripUsecaseWrapper: BusinessTripUseCaseWrapper,
    private val expenseReportViewUsecaseWrapper: ExpenseReportViewUsecaseWrapper,
    private val sharedViewModel: BusinessTripSharedViewModel,
    private val cardModel: EventCardModel,
    private val syncAndGetEmployeeByProfileUuidUseCase: SyncAndGetEmployeeByProfileUuidUseCase,
    private val syncAndGetEmployeeProfileByUuidUseCase: SyncAndGetEmployeeProfileByUuidUseCase,
    private val clipboardManager: ClipboardManager,
    private val listViewAttacher: AttachmentCardListViewer,
    private val recipientSelectionResultManager: RecipientSelectionResultManager,
    private val additionalFieldsComponent: AddFieldsComponent,
    private val docflowApi: DocflowApiProvider,
    private val iPassageFactory: ControllerFactory<IPassage>,
    private val passageComponent: PassageComponent,
    private val daysOffListUseCase: DaysOffUseCase,
    private val linkedDocumentsComponent: LinkedDocsComponent,
    private val loadDaysDataInteractor: LoadDaysDataInteractor,
    private val loadEmployeePositionsUseCase: LoadEmployeePositionsUseCase,
    private val linkedDocsDI: LinkedDocsDI,
    private val docflowApiContainer: BusinessTripDocflowApiContainer,
) {

    /**
     * Handles store intents and actions. Side effects run in coroutines, and results leave as
     * messages and labels.
     */
    class ExecutorImpl(
        private val openInEditMode: Boolean,
        private val calendarOpenEventParams: CalendarOpenEventParams,
        private val correctionParam: BtCorrectionParam?,
        private val businessTripUsecaseWrapper: BusinessTripUseCaseWrapper,
        private val expenseReportViewUsecaseWrapper: ExpenseReportViewUsecaseWrapper,
        private val sharedViewModel: BusinessTripSharedViewModel,
        private val cardModel: EventCardModel,
        private val syncAndGetEmployeeByProfileUuidUseCase: SyncAndGetEmployeeByProfileUuidUseCase,
        private val syncAndGetEmployeeProfileByUuidUseCase: SyncAndGetEmployeeProfileByUuidUseCase,
        private val clipboardManager: ClipboardManager,
        private val recipientSelectionResultManager: RecipientSelectionResultManager,
        private val additionalFieldsComponent: AddFieldsComponent,
        private val docflowApi: DocflowApiProvider,
        private val iPassageFactory: ControllerFactory<IPassage>,
        private val passageComponent: PassageComponent,
        private val daysOffListUseCase: DaysOffUseCase,
        private val linkedDocumentsComponent: LinkedDocsComponent,
        private val loadDaysDataInteractor: LoadDaysDataInteractor,
        private val loadEmployeePositionsUseCase: LoadEmployeePositionsUseCase,
        private val linkedDocsDI: LinkedDocsDI,
        private val docflowApiContainer: BusinessTripDocflowApiContainer,
        private val listViewAttacher: AttachmentCardListViewer,
    ) : CoroutineExecutor<BusinessTripCardStore.Intent, BusinessTripCardStore.Action, BusinessTripCardStore.State, BusinessTripCardStore.Message, BusinessTripCardStore.Label>() {

        // Children get a SupervisorJob, so one failing coroutine does not cancel its siblings.
        // Uncaught failures go to showError instead of being rethrown. Coroutines started on plain
        // scope below do not pass through this handler.
        private val exceptionHandlingScope: CoroutineScope =
            scope + SupervisorJob() + CoroutineExceptionHandler { _, throwable ->
                showError(throwable.toPlatformSbisString())
            }

        // Has no replay, so an emission made while nothing is collecting is lost.
        private val creationVariantsFlow = MutableSharedFlow<List<BtPlusItemUi>>()
        // Has no replay, so a late collector does not receive earlier trips.
        private val businessTripFlow = MutableSharedFlow<BusinessTripDtoUi>()
        // A StateFlow replays its latest value, so new collectors see false until something else
        // is emitted.
        private val isEditableFlow = MutableStateFlow(false)
        private val crud = BusinessTripCrud()

        // Builds a new expense from a plus-menu item and opens its screen. wholePeriod is true
        // only when every trip participant is a right participant. For example, 3 of 3 gives true
        // and 2 of 3 gives false. A null participant list also gives false.
        private fun addNewExpenseItemClick(
            getState: () -> BusinessTripCardStore.State,
            expenseItem: BtPlusItemUi
        ) {
            scope.launch {
                // Right participants are refreshed before they are read, so this update must stay
                // ahead of every getState() use that follows.
                updateRightParticipants(getState)
                val rightParticipants = getState().rightParticipants
                // With no right participants, only an error is shown and no screen is opened.
                if (rightParticipants.isEmpty()) {
                    showError(PlatformSbisString.Res(ru.gardetra.sbis.calendar.design.R.string.calendar_design_business_trip_add_participant))
                    return@launch
                }

                // A null expenseItemId marks the generic entry, which opens the full expense list
                // instead of creating an expense.
                if (expenseItem.expenseItemId == null) { // Запросить список всех статей расходов
                    publish(BusinessTripCardStore.Label.ShowExpenseListScreen)
                    return@launch
                }

                // Not null here, because the null case returned above.
                val itemId = expenseItem.expenseItemId!!
                val title = expenseItem.name
                // Only right participants are included, not every participant of the trip.
                val personIds = rightParticipants.map { it.personId }.asArrayList()
                val sum = expenseItem.dailyAllowance
                val budgetId = expenseItem.accountId

                // The arguments are positional and must match the generated constructor order.
                // Item id and budget id come fifth and sixth, the title seventh and the sum last.
                // Every other field is null.
                val btExpenseGrouped = BTExpenseGrouped(
                    null, null, null, null, itemId, budgetId,
                    title, null, null, null, null, null, null, null, null, sum
                )
                // Daily allowance parameters exist only for a trip that already has a document
                // UUID. A trip that was never saved gets null.
                val dailyAllowanceListParams =
                    if (getState().businessTripModel != null
                        && getState().businessTripModel?.docUuid != null
                    ) {
                        BTDailyAllowanceListParams(
                            getState().businessTripModel?.docUuid!!, 0, null,
                            LocalDate(getState().businessTripModel?.dateStart),
                            LocalDate(getState().businessTripModel?.dateEnd)
                        )
                    } else {
                        null
                    }
                var expenseItemModel = BtExpenseDtoUi(
                    itemId, title, personIds, sum, budgetId, btExpenseGrouped,
                    dailyAllowanceListParams
                )

                // Если участник один, то сразу создаём черновик отчёта
                val participants = getState().businessTripModel?.participants ?: ArrayList()
                // This counts every participant of the trip, not the right participants. A draft
                // report is created only when there is exactly one, and it is keyed by that
                // person's id. With zero or several participants, personExpenses keeps its
                // constructor default.
                if (participants.size == 1) {
                    val draftInfo = businessTripUsecaseWrapper.createDraftExpenseReportInfoUseCase()
                    expenseItemModel = expenseItemModel.copy(
                        personExpenses = hashMapOf(
                            participants[0].personId to BtExpenseInfoDtoUi(
                                expenseItemModel.canEdit,
                                draftInfo
                            )
                        )
                    )
                }

                // Создание статьи расходов
                publish(
                    BusinessTripCardStore.Label.ShowExpenseScreen(
                        expense = expenseItemModel,
                        isNew = true,
                        rightParticipants = getState().rightParticipants,
                        isEditable = getState().isEditable,
                        wholePeriod = getState().businessTripModel?.participants != null
                                && getState().rightParticipants.size == getState().businessTripModel?.participants!!.size
                    )
                )
            }
        }

        // validatePurpose is passed through unchanged. The result reports the outcome rather than
        // throwing.
        private suspend fun addNewParticipant(
            participant: BtParticipantDto,
            validatePurpose: Boolean
        ): BtActionResult =
            businessTripUsecaseWrapper.addParticipantUseCase(participant, validatePurpose)

    }

}
