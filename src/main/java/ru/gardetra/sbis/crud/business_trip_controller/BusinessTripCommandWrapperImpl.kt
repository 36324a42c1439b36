/*
 * Exposes business trip operations by forwarding each call to the injected BusinessTripRepository
 * and turning facade events into coroutine Flows. Most methods return the repository's result
 * unchanged. Each callback-taking method attaches the caller's callback to a repository event and
 * returns the Subscription, which the caller then owns. The three Flow methods attach a callback
 * to a facade event, enable it, start work in some cases, and suspend in awaitClose until the
 * collector stops, when the subscription is disabled. This class keeps no state beyond the
 * repository reference.
 */
package ru.gardetra.sbis.crud.business_trip_controller

import java.math.BigDecimal
import java.util.ArrayList
import java.util.Date
import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.regulation.generated.Regulation
import ru.gardetra.sbis.wtm_doc.generated.BTDailyAllowanceList
import ru.gardetra.sbis.wtm_doc.generated.BTDailyAllowanceListParams
import ru.gardetra.sbis.wtm_doc.generated.BTDestinationFacade
import ru.gardetra.sbis.wtm_doc.generated.BTDestinationFilter
import ru.gardetra.sbis.wtm_doc.generated.BTDestinationGrouped
import ru.gardetra.sbis.wtm_doc.generated.BTExpenseFacade
import ru.gardetra.sbis.wtm_doc.generated.BTExpenseFilter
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
import ru.gardetra.sbis.wtm_doc.generated.WTRulesFacade

/**
 * Реализация входной точки работы с командировкой
 *
 */
internal class BusinessTripCommandWrapperImpl(
    private val repository: BusinessTripRepository
): BusinessTripCommandWrapper {

    override fun addDestination(uiDestination: BtDestinationDto): BtActionResult =
        repository.addDestination(uiDestination)

    override fun addExpense(uiExpense: BtExpenseDto): BtActionResult = repository.addExpense(uiExpense)

    override fun addParticipant(uiParticipant: BtParticipantDto, validatePurpose: Boolean): BtActionResult =
        repository.addParticipant(uiParticipant, validatePurpose)

    override fun addParticipants(uiParticipants: ArrayList<BtParticipantDto>): BtActionResult =
        repository.addParticipants(uiParticipants)

    override fun btTransactionUpdated(): BusinessTripController.BtTransactionUpdatedEvent =
        repository.btTransactionUpdated()

    override fun commitTransaction(): BtActionResult = repository.commitTransaction()

    override fun createDraftExpenseReportInfoDoc(): RpDocument = repository.createDraftExpenseReportInfoDoc()

    override fun createReport(filter: BtCreateReportFilter) = repository.createReport(filter)

    override fun dailyAllowanceList(): DailyAllowance = repository.dailyAllowanceList()

    /**
     * The returned Subscription is not stored here, so only the caller can disable it.
     */
    override fun dailyAllowanceListUpdated(callback: BusinessTripController.DailyAllowanceListUpdatedCallback): Subscription =
        repository.dailyAllowanceListUpdated().subscribe(callback)

    override fun delete(uuid: UUID): Boolean = repository.delete(uuid)

    /**
     * Emits nothing at first: each dataRefreshed event makes the facade refresh with the filter
     * that event carries, and that result is pushed to the collector.
     */
    override fun destinationGroupedSubscribe(): Flow<List<BTDestinationGrouped>> = callbackFlow {
        val subscription = repository.destinationFacade.dataRefreshed().subscribe(object :
            BTDestinationFacade.DataRefreshedCallback() {
            @Throws(SbisException::class)
            override fun onEvent(param: BTDestinationFilter) {
                val result = repository.destinationFacade.refresh(param)
                // trySendBlocking blocks the thread delivering the event until the channel buffer
                // has room, so a slow collector slows event delivery; if the channel is already
                // closed, the failed result is dropped without throwing.
                channel.trySendBlocking(result.result)
            }
        })
        // Enabled only after the callback object is attached, so every event let through already
        // has a receiver.
        subscription.enable()
        // awaitClose suspends the producer until the collector cancels or the channel closes;
        // disabling here is this block's only cleanup of the subscription.
        awaitClose {
            subscription.disable()
        }
    }.flowOn(Dispatchers.IO)

    override fun editCorrectionReason(reason: String): BtActionResult = repository.editCorrectionReason(reason)

    override fun editDestination(uiDestination: BtDestinationDto): BtActionResult =
        repository.editDestination(uiDestination)

    override fun editExpense(uiExpense: BtExpenseDto, oldPersons: ArrayList<Long>): BtActionResult =
        repository.editExpense(uiExpense, oldPersons)

    override fun editParticipant(participantDto: BtParticipantDto, validatePurpose: Boolean): BtActionResult =
        repository.editParticipant(participantDto, validatePurpose)

    /**
     * Unlike destinationGroupedSubscribe, a non-null uuid makes the flow first load and emit that
     * trip's current expense list; with a null uuid only later refreshes are emitted.
     */
    override fun expenseGroupedSubscribe(uuid: UUID?): Flow<List<BTExpenseGrouped>> = callbackFlow {
        val subscription = repository.expenseFacade.dataRefreshed().subscribe(object : BTExpenseFacade.DataRefreshedCallback() {
            @Throws(SbisException::class)
            override fun onEvent(param: BTExpenseFilter) {
                val result = repository.expenseFacade.refresh(param)
                channel.trySendBlocking(result.result)
            }
        })
        // Enabled before the initial list call, so a refresh raised while the list is being read
        // is still delivered, and it may reach the collector before the initial list does.
        subscription.enable()
        // If list or send throws, awaitClose is never reached, so its cleanup would not run; the
        // subscription is disabled here before the error is rethrown to the collector.
        try {
            uuid?.let {
                val result = repository.expenseFacade.list(BTExpenseFilter(uuid)).result
                // send suspends rather than blocks because it runs inside the producer coroutine,
                // not in the facade callback.
                send(result)
            }
        } catch (e: Throwable) {
            subscription.disable()
            throw e
        }
        awaitClose {
            subscription.disable()
        }
    }.flowOn(Dispatchers.IO)

    override fun getAddress(latitude: Double, longitude: Double) = repository.getAddress(latitude, longitude)

    override fun getCoordinates(address: String) = repository.getCoordinates(address)

    override fun getCreationVariants(regulationUuid: UUID): ArrayList<BtPlusItem> =
        repository.getCreationVariants(regulationUuid)

    override fun getCreationVariantsComplete(callback: BusinessTripController.GetCreationVariantsCompleteCallback): Subscription =
        repository.getCreationVariantsComplete().subscribe(callback)

    /**
     * Each collection starts its own preparation: it subscribes, enables, then calls
     * prepareDailyAllowanceList. The result comes back through onDailyAllowanceListPrepared as a
     * (list, sumTotal) pair, where sumTotal may be null.
     */
    override fun getDailyAllowanceList(params: BTDailyAllowanceListParams): Flow<Pair<BTDailyAllowanceList, BigDecimal?>> =
        callbackFlow {
            val subscription =
                repository.expenseFacade
                    .onDailyAllowanceListPrepared()
                    .subscribe(object : BTExpenseFacade.OnDailyAllowanceListPreparedCallback() {
                        // The params carried by the event are not compared with params, so every
                        // prepared list the facade raises while this subscription is enabled is
                        // emitted.
                        override fun onEvent(
                            p: BTDailyAllowanceListParams,
                            dailyAllowanceList: BTDailyAllowanceList,
                            sumTotal: BigDecimal?,
                        ) {
                            channel.trySendBlocking(dailyAllowanceList to sumTotal)
                        }
                    })
            // Enabled before the prepare call, so a result raised during that call still reaches
            // this callback.
            subscription.enable()
            // Same cleanup rule as expenseGroupedSubscribe: a failing prepare call disables the
            // subscription, because awaitClose below would never run.
            try {
                repository.expenseFacade.prepareDailyAllowanceList(params)
            } catch (e: Throwable) {
                subscription.disable()
                throw e
            }
            // The flow does not complete after the first result. The collector decides when to
            // stop, for example with first(), and that cancellation disables the subscription.
            awaitClose {
                subscription.disable()
            }
        }.flowOn(Dispatchers.IO)

    /**
     * The facades are handed out as is, so callers can use them directly, outside the flows above.
     */
    override fun getDestinationFacade(): BTDestinationFacade = repository.destinationFacade

    override fun getExpenseFacade(): BTExpenseFacade = repository.expenseFacade

    override fun getRulesFacade(): WTRulesFacade = repository.rulesFacade

    @Throws(SbisException::class)
    override fun hasCorrectionChanges(param: BtCorrectionParam): Boolean = repository.hasCorrectionChanges(param)

    /**
     * A null result from the repository passes through unchanged; btEventUuid may be null and is
     * forwarded as given.
     */
    override fun read(btUUID: UUID, btEventUuid: UUID?, docTypeString: String): BusinessTripDto? =
        repository.read(btUUID, btEventUuid, docTypeString)

    override fun readComplete(callback: BusinessTripController.ReadCompleteCallback): Subscription =
        repository.readComplete().subscribe(callback)

    override fun removeDestination(uuid: UUID): BtActionResult = repository.removeDestination(uuid)

    override fun removeExpense(expenseItemId: Long, persons: ArrayList<Long>): BtActionResult =
        repository.removeExpense(expenseItemId, persons)

    override fun removeParticipant(uuid: UUID): BtActionResult = repository.removeParticipant(uuid)

    override fun rightsToWriteExpenseForParticipants(): ArrayList<BtParticipantDto> =
        repository.rightsToWriteExpenseForParticipants()

    /**
     * Either date may be null and is forwarded as given; no ordering between start and end is
     * checked here.
     */
    override fun setDateStartEnd(dateStart: Date?, dateEnd: Date?): BtActionResult =
        repository.setDateStartEnd(dateStart, dateEnd)

    override fun setPurpose(purpose: String): BtActionResult = repository.setPurpose(purpose)

    override fun setResult(result: String?): BtActionResult = repository.setResult(result)

    override fun startTransactionCreate(regulation: Regulation): BtActionResult =
        repository.startTransactionCreate(regulation)

    override fun startTransactionCreateCorrection(correctionParam: BtCorrectionParam): BtActionResult =
        repository.startTransactionCreateCorrection(correctionParam)

    override fun startTransactionEdit(btUuid: UUID): BtActionResult = repository.startTransactionEdit(btUuid)

    override fun subscribeCommitTransactionComplete(callback: BusinessTripController.CommitTransactionCompleteCallback): Subscription =
        repository.commitTransactionComplete().subscribe(callback)

    override fun subscribeCreateReportCompleted(callback: BusinessTripController.CreateReportCompletedCallback): Subscription =
        repository.createReportCompleted().subscribe(callback)

    override fun subscribeGetAddressCompletedEvent(callback: BusinessTripController.GetAddressCompletedCallback): Subscription =
        repository.getAddressCompleted().subscribe(callback)

    override fun subscribeGetCoordinatesCompletedEvent(callback: BusinessTripController.GetCoordinatesCompletedCallback): Subscription =
        repository.getCoordinatesCompleted().subscribe(callback)

    override fun subscribeUpdateComplete(callback: BusinessTripController.UpdateCompleteCallback): Subscription =
        repository.updateComplete().subscribe(callback)

    /**
     * The return type is inferred from the repository call, as in update, createReport, getAddress
     * and getCoordinates, and must still match the interface declaration.
     */
    override fun undoTransaction() = repository.undoTransaction()

    override fun update(filter: BusinessTripUpdateFilter) = repository.update(filter)

    override fun updateRpDoc(rpDocument: RpDocument): BtActionResult = repository.updateRpDoc(rpDocument)

    override fun validateTransaction(): BtActionResult = repository.validateTransaction()
}
