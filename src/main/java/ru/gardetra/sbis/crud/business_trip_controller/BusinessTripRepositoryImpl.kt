/*
 * Implements BusinessTripRepository by forwarding every member unchanged to the
 * BusinessTripController obtained from the injected DependencyProvider. No value is computed,
 * checked or cached here: each call asks the provider again through controller.get() and passes
 * the arguments, return value and any exception straight through. Members that return nothing,
 * such as getAddress, update or createReport, are separate from the members that return the
 * matching controller event objects, and this class carries no result between them. Any
 * transaction state set up by the startTransaction members and ended by commitTransaction or
 * undoTransaction lives in the controller, not here.
 */
package ru.gardetra.sbis.crud.business_trip_controller

import java.util.ArrayList
import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.regulation.generated.Regulation
import ru.gardetra.sbis.wtm_doc.generated.BTDestinationFacade
import ru.gardetra.sbis.wtm_doc.generated.BTExpenseFacade
import ru.gardetra.sbis.wtm_doc.generated.BtActionResult
import ru.gardetra.sbis.wtm_doc.generated.BtCorrectionParam
import ru.gardetra.sbis.wtm_doc.generated.BtCreateReportFilter
import ru.gardetra.sbis.wtm_doc.generated.BtDestinationDto
import ru.gardetra.sbis.wtm_doc.generated.BtExpenseDto
import ru.gardetra.sbis.wtm_doc.generated.BtParticipantDto
import ru.gardetra.sbis.wtm_doc.generated.BtPlusItem
import ru.gardetra.sbis.wtm_doc.generated.BtReadFilter
import ru.gardetra.sbis.wtm_doc.generated.BusinessTripController
import ru.gardetra.sbis.wtm_doc.generated.BusinessTripDto
import ru.gardetra.sbis.wtm_doc.generated.BusinessTripUpdateFilter
import ru.gardetra.sbis.wtm_doc.generated.DailyAllowance
import ru.gardetra.sbis.wtm_doc.generated.WTRulesFacade

/**
 * The provider is the only field, and no controller reference is kept, so each call works on
 * whatever controller controller.get() returns at that moment.
 */
internal class BusinessTripRepositoryImpl(
    private val controller: DependencyProvider<BusinessTripController>
) : BusinessTripRepository {

    /**
     * These facade properties are getters, so every access calls controller.get() and the
     * controller's factory method again instead of returning a stored facade.
     */
    override val rulesFacade: WTRulesFacade get() = controller.get().wTRulesFacade()

    override val destinationFacade: BTDestinationFacade get() = controller.get().bTDestinationFacade()

    override val expenseFacade: BTExpenseFacade get() = controller.get().bTExpenseFacade()

    /**
     * Inside run the controller is the innermost implicit receiver, so addParticipants here
     * resolves to the controller's member rather than recursing into this repository method; the
     * same resolution holds for every run block below.
     */
    override fun addParticipants(uiParticipants: ArrayList<BtParticipantDto>): BtActionResult =
        controller.get().run { addParticipants(uiParticipants) }

    /**
     * Called on controller.get() directly instead of inside run; the result is the same as with
     * the run form used elsewhere.
     */
    override fun dailyAllowanceList(): DailyAllowance = controller.get().dailyAllowanceList()

    override fun delete(uuid: UUID): Boolean = controller.get().run { delete(uuid) }

    override fun editCorrectionReason(reason: String): BtActionResult =
        controller.get().run { editCorrectionReason(reason) }

    override fun editExpense(uiExpense: BtExpenseDto, oldPersons: ArrayList<Long>): BtActionResult =
        controller.get().run { editExpense(uiExpense, oldPersons) }

    override fun editDestination(uiDestination: BtDestinationDto): BtActionResult =
        controller.get().run { editDestination(uiDestination) }

    override fun removeDestination(uuid: UUID): BtActionResult = controller.get().run { removeDestination(uuid) }

    override fun addDestination(uiDestination: BtDestinationDto): BtActionResult = controller.get().run { addDestination(uiDestination) }

    override fun getCreationVariants(regulationUuid: UUID): ArrayList<BtPlusItem> = controller.get().run { getCreationVariants(regulationUuid) }

    override fun addExpense(uiExpense: BtExpenseDto): BtActionResult = controller.get().run { addExpense(uiExpense) }

    /**
     * Returns Unit, so a caller gets no address from this call; getAddressCompleted only hands
     * back the controller's event object, and nothing here links the two calls.
     */
    override fun getAddress(latitude: Double, longitude: Double) = controller.get().run { getAddress(latitude, longitude) }
    override fun getCoordinatesCompleted(): BusinessTripController.GetCoordinatesCompletedEvent = controller.get().run { getCoordinatesCompleted() }

    override fun getCoordinates(address: String) = controller.get().run { getCoordinates(address) }
    override fun updateComplete(): BusinessTripController.UpdateCompleteEvent = controller.get().run { updateComplete() }
    override fun updateRpDoc(rpDocument: RpDocument): BtActionResult = controller.get().run { updateRpDoc(rpDocument) }
    override fun getAddressCompleted(): BusinessTripController.GetAddressCompletedEvent = controller.get().run { getAddressCompleted() }
    /**
     * Rolls back through the controller; this class has no local copy of transaction data, so
     * nothing here needs resetting after the call.
     */
    override fun undoTransaction() = controller.get().run { undoTransaction() }

    override fun update(filter: BusinessTripUpdateFilter) = controller.get().run { update(filter) }

    override fun removeExpense(expenseItemId: Long, persons: ArrayList<Long>): BtActionResult =
        controller.get().run { removeExpense(expenseItemId, persons) }
    /**
     * The interface says the outcome is reported through the commitTransactionComplete event,
     * which callers obtain from the member of that name below.
     */
    override fun commitTransaction(): BtActionResult = controller.get().run { commitTransaction() }

    override fun addParticipant(uiParticipant: BtParticipantDto, validatePurpose: Boolean): BtActionResult =
        controller.get().run { addParticipant(uiParticipant, validatePurpose) }

    override fun getCreationVariantsComplete(): BusinessTripController.GetCreationVariantsCompleteEvent =
            controller.get().run { getCreationVariantsComplete() }

    override fun setResult(result: String?): BtActionResult = controller.get().run { setResult(result) }

    override fun removeParticipant(uuid: UUID): BtActionResult = controller.get().run { removeParticipant(uuid) }

    override fun editParticipant(participantDto: BtParticipantDto, validatePurpose: Boolean): BtActionResult =
        controller.get().run { editParticipant(participantDto, validatePurpose) }

    override fun rightsToWriteExpenseForParticipants(): ArrayList<BtParticipantDto> =
        controller.get().run { rightsToWriteExpenseForParticipants() }
    override fun dailyAllowanceListUpdated(): BusinessTripController.DailyAllowanceListUpdatedEvent =
        controller.get().run { dailyAllowanceListUpdated() }
    override fun commitTransactionComplete(): BusinessTripController.CommitTransactionCompleteEvent =
        controller.get().run { commitTransactionComplete() }

    override fun read(btUuid: UUID, btEventUuid: UUID?, docTypeString: String): BusinessTripDto? =
        controller.get().run {
            // Here this is the controller from run, not the repository. The three arguments are
            // packed into one BtReadFilter. A null btEventUuid is passed on as eventUuid, and
            // the result may be null.
            this.read(
                BtReadFilter(
                    docUuid = btUuid,
                    docTypeString = docTypeString,
                    eventUuid = btEventUuid
                )
            )
        }

    /**
     * Nothing here checks whether a transaction is already open before starting one; any such rule
     * is left to the controller, as it is for the edit and correction variants below.
     */
    override fun startTransactionCreate(regulation: Regulation): BtActionResult =
        controller.get().run { startTransactionCreate(regulation) }

    override fun setDateStartEnd(dateStart: Date?, dateEnd: Date?): BtActionResult =
        controller.get().run { setDateStartEnd(dateStart, dateEnd) }
    override fun readComplete(): BusinessTripController.ReadCompleteEvent = controller.get().run { readComplete() }
    override fun startTransactionEdit(btUuid: UUID): BtActionResult = controller.get().run { startTransactionEdit(btUuid) }
    override fun createReport(filter: BtCreateReportFilter) = controller.get().run { createReport(filter) }
    override fun createReportCompleted(): BusinessTripController.CreateReportCompletedEvent =
        controller.get().run { createReportCompleted() }

    /**
     * The correction parameters are passed unchanged; the BtActionResult comes straight from the
     * controller.
     */
    override fun startTransactionCreateCorrection(correctionParam: BtCorrectionParam): BtActionResult =
       controller.get().run { startTransactionCreateCorrection(correctionParam) }

    /**
     * Kotlin has no checked exceptions, so this annotation only affects how Java callers see the
     * method; nothing here catches, so any exception from the controller reaches the caller
     * unchanged.
     */
    @Throws(SbisException::class)
    override fun hasCorrectionChanges(param: BtCorrectionParam): Boolean =
        controller.get().run { hasCorrectionChanges(param) }
    /**
     * Returns whatever RpDocument the controller builds; no copy or check is made here.
     */
    override fun createDraftExpenseReportInfoDoc(): RpDocument =
        controller.get().run { createDraftExpenseReportInfoDoc() }
    override fun setPurpose(purpose: String): BtActionResult = controller.get().run { setPurpose(purpose) }
    /**
     * Like the other transaction members, the validation result comes straight from the controller
     * without being read here.
     */
    override fun validateTransaction(): BtActionResult = controller.get().run { validateTransaction() }
    /**
     * Returns the controller's transaction-updated event object; subscribing to it is left to the
     * caller.
     */
    override fun btTransactionUpdated(): BusinessTripController.BtTransactionUpdatedEvent = controller.get().run { btTransactionUpdated() }

}
