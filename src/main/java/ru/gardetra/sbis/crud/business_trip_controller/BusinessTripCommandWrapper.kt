/*
 * Describes the full set of operations on business trip documents backed by
 * BusinessTripController: reading, transactional editing of purpose, dates, participants,
 * destinations and expenses, daily allowances and report creation. Results come in three shapes:
 * direct return values, often a BtActionResult; Subscription objects returned when a controller
 * callback is registered; and Flow streams for grouped data and allowance lists. Operations such
 * as getCoordinates, getAddress, update and createReport have no return value, so their matching
 * callback subscriptions are the way this interface exposes their outcome.
 */
package ru.gardetra.sbis.crud.business_trip_controller

import java.math.BigDecimal
import java.util.ArrayList
import java.util.Date
import java.util.UUID

import kotlin.Pair

import kotlinx.coroutines.flow.Flow

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.regulation.generated.Regulation
import ru.gardetra.sbis.wtm_doc.generated.BTDailyAllowanceList
import ru.gardetra.sbis.wtm_doc.generated.BTDailyAllowanceListParams
import ru.gardetra.sbis.wtm_doc.generated.BTDestinationFacade
import ru.gardetra.sbis.wtm_doc.generated.BTDestinationGrouped
import ru.gardetra.sbis.wtm_doc.generated.BTExpenseFacade
import ru.gardetra.sbis.wtm_doc.generated.BTExpenseGrouped
import ru.gardetra.sbis.wtm_doc.generated.BtActionResult
import ru.gardetra.sbis.wtm_doc.generated.BtCorrectionParam
import ru.gardetra.sbis.wtm_doc.generated.BtCreateReportFilter
import ru.gardetra.sbis.wtm_doc.generated.BtDestinationDto
import ru.gardetra.sbis.wtm_doc.generated.BtExpenseDto
import ru.gardetra.sbis.wtm_doc.generated.BtParticipantDto
import ru.gardetra.sbis.wtm_doc.generated.BtPlusItem
import ru.gardetra.sbis.wtm_doc.generated.BusinessTripController
import ru.gardetra.sbis.wtm_doc.generated.BusinessTripDto
import ru.gardetra.sbis.wtm_doc.generated.BusinessTripUpdateFilter
import ru.gardetra.sbis.wtm_doc.generated.DailyAllowance
import ru.gardetra.sbis.wtm_doc.generated.DocumentNotFound
import ru.gardetra.sbis.wtm_doc.generated.WTRulesFacade

/**
 * Обертка с операциями, которые осуществляют команды взаимодействия.
 */
interface BusinessTripCommandWrapper {
    fun getCreationVariants(regulationUuid: UUID): ArrayList<BtPlusItem>
    /**
     * Callback counterpart of getCreationVariants; it returns the Subscription rather than any
     * variants.
     */
    fun getCreationVariantsComplete(callback: BusinessTripController.GetCreationVariantsCompleteCallback): Subscription
    fun setDateStartEnd(dateStart: Date?, dateEnd: Date?): BtActionResult
    /**
     * The only read here with a nullable result; btEventUuid may be null, while btUUID and
     * docTypeString are required.
     */
    fun read(btUUID: UUID, btEventUuid: UUID?, docTypeString: String): BusinessTripDto?
    fun readComplete(callback: BusinessTripController.ReadCompleteCallback): Subscription
    fun setPurpose(purpose: String): BtActionResult
    fun setResult(result: String?): BtActionResult
    /**
     * Unlike commitTransaction, undo gives the caller no BtActionResult to inspect.
     */
    fun undoTransaction()
    fun commitTransaction(): BtActionResult
    fun startTransactionCreateCorrection(correctionParam: BtCorrectionParam): BtActionResult
    /**
     * Returns the event object itself instead of taking a callback, so the caller subscribes on it
     * directly.
     */
    fun btTransactionUpdated(): BusinessTripController.BtTransactionUpdatedEvent
    fun update(filter: BusinessTripUpdateFilter)
    fun delete(uuid: UUID): Boolean
    fun rightsToWriteExpenseForParticipants(): ArrayList<BtParticipantDto>
    fun getRulesFacade(): WTRulesFacade
    fun subscribeGetCoordinatesCompletedEvent(callback: BusinessTripController.GetCoordinatesCompletedCallback): Subscription
    fun subscribeGetAddressCompletedEvent(callback: BusinessTripController.GetAddressCompletedCallback): Subscription
    /**
     * Returns nothing; the interface offers the callback registered with
     * subscribeGetCoordinatesCompletedEvent as the only way to receive a result, and getAddress
     * pairs with subscribeGetAddressCompletedEvent in the same way.
     */
    fun getCoordinates(address: String)
    fun getAddress(latitude: Double, longitude: Double)
    fun getExpenseFacade(): BTExpenseFacade
    fun getDestinationFacade(): BTDestinationFacade
    fun dailyAllowanceList(): DailyAllowance
    fun dailyAllowanceListUpdated(callback: BusinessTripController.DailyAllowanceListUpdatedCallback): Subscription
    /**
     * uuid is nullable; unlike the callback-based members, this yields a Flow of whole lists.
     */
    fun expenseGroupedSubscribe(uuid: UUID?): Flow<List<BTExpenseGrouped>>
    fun destinationGroupedSubscribe(): Flow<List<BTDestinationGrouped>>
    fun createReport(filter: BtCreateReportFilter)
    fun subscribeCreateReportCompleted(callback: BusinessTripController.CreateReportCompletedCallback): Subscription
    @Throws(DocumentNotFound::class, SbisException::class)
    fun hasCorrectionChanges(param: BtCorrectionParam): Boolean
    fun removeDestination(uuid: UUID): BtActionResult
    fun editDestination(uiDestination: BtDestinationDto): BtActionResult
    /**
     * Each emission pairs the allowance list with a BigDecimal that may be null.
     */
    fun getDailyAllowanceList(params: BTDailyAllowanceListParams): Flow<Pair<BTDailyAllowanceList, BigDecimal?>>
    fun startTransactionCreate(regulation: Regulation): BtActionResult
    fun startTransactionEdit(btUuid: UUID): BtActionResult
    fun subscribeUpdateComplete(callback: BusinessTripController.UpdateCompleteCallback): Subscription
    fun subscribeCommitTransactionComplete(callback: BusinessTripController.CommitTransactionCompleteCallback): Subscription
    fun addDestination(uiDestination: BtDestinationDto): BtActionResult
    fun removeParticipant(uuid: UUID): BtActionResult
    fun updateRpDoc(rpDocument: RpDocument): BtActionResult
    fun createDraftExpenseReportInfoDoc(): RpDocument
    /**
     * validatePurpose is passed per call here and in editParticipant, whereas addParticipants
     * takes no such flag.
     */
    fun addParticipant(uiParticipant: BtParticipantDto, validatePurpose: Boolean): BtActionResult
    fun editParticipant(participantDto: BtParticipantDto, validatePurpose: Boolean): BtActionResult
    fun addParticipants(uiParticipants: ArrayList<BtParticipantDto>): BtActionResult
    /**
     * Identifies the expense by a numeric id and also takes a list of person ids, as editExpense
     * does with oldPersons.
     */
    fun removeExpense(
        expenseItemId: Long,
        persons: ArrayList<Long>
    ): BtActionResult

    fun editExpense(
        uiExpense: BtExpenseDto,
        oldPersons: ArrayList<Long>
    ): BtActionResult

    fun addExpense(uiExpense: BtExpenseDto): BtActionResult
    fun validateTransaction(): BtActionResult
    fun editCorrectionReason(reason: String): BtActionResult
}
