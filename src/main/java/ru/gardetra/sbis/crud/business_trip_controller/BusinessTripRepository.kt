package ru.gardetra.sbis.crud.business_trip_controller

import java.util.ArrayList
import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.CXX.SbisException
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
import ru.gardetra.sbis.wtm_doc.generated.BusinessTripController
import ru.gardetra.sbis.wtm_doc.generated.BusinessTripDto
import ru.gardetra.sbis.wtm_doc.generated.BusinessTripUpdateFilter
import ru.gardetra.sbis.wtm_doc.generated.DailyAllowance
import ru.gardetra.sbis.wtm_doc.generated.DocumentNotFound
import ru.gardetra.sbis.wtm_doc.generated.WTRulesFacade

/**
 * Slice of functionality of BusinessTripController
 */
interface BusinessTripRepository {

    val rulesFacade: WTRulesFacade

    val destinationFacade: BTDestinationFacade

    val expenseFacade: BTExpenseFacade

    /**
     * Takes java.util.ArrayList rather than List so the argument can be handed straight to the
     * controller.
     */
    fun addParticipants(uiParticipants: ArrayList<BtParticipantDto>): BtActionResult

    fun dailyAllowanceList(): DailyAllowance

    fun delete(uuid: UUID): Boolean

    fun editCorrectionReason(reason: String): BtActionResult

    /**
     * Отредактировать затраты
     * @param uiExpense     затрата
     * @param oldPersons    лица, связанные с затратой
     */
    fun editExpense(uiExpense: BtExpenseDto, oldPersons: ArrayList<Long>): BtActionResult

    /**
     * Отредактировать места командировки
     * @param uiDestination     место командировки
     */
    fun editDestination(uiDestination : BtDestinationDto): BtActionResult

    /**
     * Удалить место командировки
     * @param uuid  идентификтор места командировки
     */
    fun removeDestination(uuid: UUID): BtActionResult

    /**
     * Добавить место командировки
     * @param uiDestination     место командировки
     */
    fun addDestination(uiDestination: BtDestinationDto): BtActionResult

    fun getCreationVariants(regulationUuid: UUID): ArrayList<BtPlusItem>

    /**
     * Добавить затрату
     * @param uiExpense     затрата
     */
    fun addExpense(uiExpense: BtExpenseDto): BtActionResult

    /**
     * @param latitude  широта
     * @param longitude долгота
     */
    fun getAddress(latitude: Double, longitude: Double)


    fun getCoordinatesCompleted(): BusinessTripController.GetCoordinatesCompletedEvent

    /**
     * @param address	адрес
     */
    fun getCoordinates(address: String)

    fun updateComplete(): BusinessTripController.UpdateCompleteEvent

    fun updateRpDoc(rpDocument: RpDocument): BtActionResult

    fun getAddressCompleted(): BusinessTripController.GetAddressCompletedEvent

    /**
     * Unlike commitTransaction, this returns no BtActionResult, so the caller gets no result value
     * from an undo.
     */
    fun undoTransaction()

    /**
     * Обновить параметры командировки
     * @param filter фильтр для командировки
     */
    fun update(filter: BusinessTripUpdateFilter)

    fun removeExpense(expenseItemId: Long, persons: ArrayList<Long>): BtActionResult

    /**
     * Завершить транзакцию
     * Подписаться на событие о результате процедуры [commitTransactionComplete]
     */
    fun commitTransaction(): BtActionResult

    /**
     * validatePurpose is passed through and not interpreted at this level.
     */
    fun addParticipant(uiParticipant: BtParticipantDto, validatePurpose: Boolean): BtActionResult

    fun getCreationVariantsComplete(): BusinessTripController.GetCreationVariantsCompleteEvent

    /**
     * Null is an accepted value.
     */
    fun setResult(result: String?): BtActionResult

    fun removeParticipant(uuid: UUID): BtActionResult

    fun editParticipant(participantDto: BtParticipantDto, validatePurpose: Boolean): BtActionResult

    fun rightsToWriteExpenseForParticipants(): ArrayList<BtParticipantDto>

    /**
     * СОБЫТИЕ Был подсчитаны суточные
     */
    fun dailyAllowanceListUpdated(): BusinessTripController.DailyAllowanceListUpdatedEvent

    fun commitTransactionComplete(): BusinessTripController.CommitTransactionCompleteEvent

    /**
     * @param btUuid  идентификатор командировки
     * @param btEventUuid uuid документа, к которому прилинкована командировка
     * @param docTypeString идентификатор типа документа, к которому прилинкована командировка
     * Подписаться на событие о полученной командировки [readComplete]
     */
    fun read(btUuid: UUID, btEventUuid: UUID?, docTypeString: String): BusinessTripDto?

    /**
     * Начать транзакцию создания командировки
     * @param regulation регламент|шаблон для создания командировки
     */
    fun startTransactionCreate(regulation: Regulation): BtActionResult

    /**
     * Both bounds are nullable, so either one may be passed unset.
     */
    fun setDateStartEnd(dateStart: Date?, dateEnd: Date?): BtActionResult

    /**
     * СОБЫТИЕ Была получена командировка
     */
    fun readComplete(): BusinessTripController.ReadCompleteEvent

    /**
     * Starts an edit transaction on an existing trip identified by btUuid. Per commitTransaction's
     * doc, a transaction is finished there and its outcome comes through
     * commitTransactionComplete.
     */
    fun startTransactionEdit(btUuid: UUID): BtActionResult

    /**
     * Создать отчет о командировке
     * Подписаться на событие о результате процедуры [createReportCompleted]
     *
     * @param filter  фильтр для создание отчета
     */
    fun createReport(filter: BtCreateReportFilter)

    /**
     * СОБЫТИЕ Был создан отчет о командировке
     */
    fun createReportCompleted(): BusinessTripController.CreateReportCompletedEvent

    /**
     * Takes the same BtCorrectionParam type as hasCorrectionChanges.
     */
    fun startTransactionCreateCorrection(correctionParam: BtCorrectionParam) : BtActionResult

    @Throws(DocumentNotFound::class, SbisException::class)
    fun hasCorrectionChanges(param: BtCorrectionParam): Boolean

    fun createDraftExpenseReportInfoDoc(): RpDocument

    fun setPurpose(purpose: String): BtActionResult

    fun validateTransaction(): BtActionResult

    fun btTransactionUpdated(): BusinessTripController.BtTransactionUpdatedEvent

}
