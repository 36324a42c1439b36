/*
 * Adapts an expense report controller to the ExpenseReportRepository interface, mostly by
 * forwarding each call with its arguments unchanged and returning the controller's action result
 * synchronously. The controller is fetched from the DependencyProvider on every call rather than
 * stored. Controller events are wrapped in callbackFlow: each collector opens its own
 * subscription, callbacks push values into the flow's channel, and the subscription is disabled
 * when collection ends. These flows run on Dispatchers.IO. Top expense items come from a separate
 * ExpenseItemController instance instead of the provider.
 */
package ru.gardetra.sbis.calendar.expense_report.controller

import java.util.ArrayList
import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn

import ru.gardetra.sbis.calendar.expense_report.data.ChangeCompanyModel
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow
import ru.gardetra.sbis.regulation.generated.Regulation
import ru.gardetra.sbis.wtm_doc.generated.ChangeCompanyErrorType
import ru.gardetra.sbis.wtm_doc.generated.CompanyInfoParams
import ru.gardetra.sbis.wtm_doc.generated.EiActionResult
import ru.gardetra.sbis.wtm_doc.generated.ErActionResult
import ru.gardetra.sbis.wtm_doc.generated.ExpenseInfoDto
import ru.gardetra.sbis.wtm_doc.generated.ExpenseInfoParams
import ru.gardetra.sbis.wtm_doc.generated.ExpenseItemController
import ru.gardetra.sbis.wtm_doc.generated.ExpenseItemController.GetTopExpenseItemsCompleteCallback
import ru.gardetra.sbis.wtm_doc.generated.ExpenseItemDto
import ru.gardetra.sbis.wtm_doc.generated.ExpenseReportController
import ru.gardetra.sbis.wtm_doc.generated.ExpenseReportController.CanNotChangeCompanyCallback
import ru.gardetra.sbis.wtm_doc.generated.ExpenseReportController.CommitTransactionCompleteCallback
import ru.gardetra.sbis.wtm_doc.generated.ExpenseReportController.DataRefreshedCallback
import ru.gardetra.sbis.wtm_doc.generated.ExpenseReportController.FaceNotHiredCallback
import ru.gardetra.sbis.wtm_doc.generated.ExpenseReportController.ReadCompleteEvent
import ru.gardetra.sbis.wtm_doc.generated.ExpenseReportDto
import ru.gardetra.sbis.wtm_doc.generated.ExpenseTypeDto
import ru.gardetra.sbis.wtm_doc.generated.QrCodeInfo
import ru.gardetra.sbis.wtm_doc.generated.ReadFilter

/**
 * Every method calls controller.get() at call time, so each operation uses whatever instance the
 * provider returns at that moment, and nothing from earlier calls is kept here.
 */
internal class ExpenseReportRepositoryImpl(
    private val controller: DependencyProvider<ExpenseReportController>
) : ExpenseReportRepository {

    /**
     * Obtained once when the repository is built and reused by every collector of
     * getTopExpenseItemsComplete.
     */
    private val contollerTop = ExpenseItemController.instance()

    override fun addQrToExpenseItem(
        expenseInfoDto: ExpenseInfoDto,
        qrs: ArrayList<QrCodeInfo>
    ): EiActionResult = controller.get().addListOfQrToExpenseItem(expenseInfoDto, qrs)

    /**
     * Each collection of the returned flow registers a new callback, so two collectors mean two
     * live subscriptions on the controller.
     */
    override fun canNotChangeCompany(): Flow<ChangeCompanyModel> {
        return callbackFlow<ChangeCompanyModel> {
            val subscription =
                controller.get().canNotChangeCompany().subscribe(object : CanNotChangeCompanyCallback() {
                    override fun onEvent(
                        message: String,
                        details: String,
                        prevCompany: CompanyInfoParams,
                        errorType: ChangeCompanyErrorType
                    ) {
                        // Packs the four callback arguments into one model. trySendBlocking blocks
                        // the callback's thread while the channel buffer is full instead of
                        // dropping the event. Its result is ignored, so an event that arrives
                        // after the channel has closed is lost without an error.
                        trySendBlocking(
                            ChangeCompanyModel(
                                message,
                                details,
                                prevCompany,
                                errorType
                            )
                        )
                    }
                })
            // awaitClose keeps the producer suspended until the collector cancels or the channel
            // closes. Without it, callbackFlow would fail once the block returns, and the
            // subscription would stay enabled.
            awaitClose {
                subscription.disable()
            }
        }.flowOn(Dispatchers.IO)
    }

    override fun changeCompany(companyInfo: CompanyInfoParams, checkHired: Boolean): ErActionResult {
        return controller.get().changeCompany(companyInfo, checkHired)
    }

    override fun changeExpenseItem(expenseItemDto: ExpenseInfoDto): EiActionResult {
        return controller.get().changeExpenseItem(expenseItemDto)
    }

    override fun changeRpDocument(rpDocument: RpDocument): ErActionResult {
        return controller.get().changeRpDocument(rpDocument)
    }

    override fun changeTitle(title: String): ErActionResult {
        return controller.get().changeTitle(title)
    }

    override fun commitTransaction(): ErActionResult {
        return controller.get().commitTransaction()
    }

    /**
     * Same subscribe, send, and disable pattern as canNotChangeCompany, carrying the controller's
     * ErActionResult for each completed commit.
     */
    override fun commitTransactionComplete(): Flow<ErActionResult> {
        return callbackFlow {
            val subscription = controller.get().commitTransactionComplete().subscribe(object : CommitTransactionCompleteCallback() {
                override fun onEvent(erActionResult: ErActionResult) {
                    trySendBlocking(erActionResult)
                }
            })
            awaitClose {
                subscription.disable()
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Emits each refreshed ExpenseReportDto pushed by the controller. Nothing is emitted until the
     * controller fires the event.
     */
    override fun dataRefreshed(): Flow<ExpenseReportDto> {
        return callbackFlow {
            val subscription = controller.get().dataRefreshed().subscribe(object : DataRefreshedCallback() {
                override fun onEvent(report: ExpenseReportDto) {
                    trySendBlocking(report)
                }
            })
            awaitClose {
                subscription.disable()
            }
        }.flowOn(Dispatchers.IO)
    }

    override fun deleteExpenseItem(itemUuid: UUID, itemType: ExpenseTypeDto): ErActionResult {
        return controller.get().deleteExpenseItem(itemUuid, itemType)
    }

    /**
     * Emits the previous company each time the controller raises the face-not-hired event.
     */
    override fun faceNotHired(): Flow<CompanyInfoParams> {
        return callbackFlow {
            val subscription = controller.get().faceNotHired().subscribe(object : FaceNotHiredCallback() {
                override fun onEvent(prevCompany: CompanyInfoParams) {
                    trySendBlocking(prevCompany)
                }
            })
            awaitClose {
                subscription.disable()
            }
        }.flowOn(Dispatchers.IO)
    }

    override fun generateExpenseItem(expenseItemDto: ExpenseItemDto): EiActionResult {
        // The item is wrapped in ExpenseInfoParams with null as the first constructor argument and
        // the dto as the second.
        return controller.get().generateExpenseItem(ExpenseInfoParams(null, expenseItemDto))
    }

    /**
     * Suspends the caller while the docflow lookup runs on Dispatchers.IO, then returns its
     * result.
     */
    override suspend fun getMobileDocflow(): MobileDocflow = withContext(Dispatchers.IO) {
        controller.get().docflowApiProvider().getMobileDocflow()
    }

    override fun getTopExpenseItemsComplete(): Flow<ArrayList<ExpenseItemDto>> {
        return callbackFlow<ArrayList<ExpenseItemDto>> {
            // The subscription is registered before the snapshot is sent, so an update fired while
            // the snapshot is being read is still delivered rather than missed.
            val subscription = contollerTop.getTopExpenseItemsComplete().subscribe(object : GetTopExpenseItemsCompleteCallback() {
                override fun onEvent(topExpenseItems: ArrayList<ExpenseItemDto>) {
                    trySendBlocking(topExpenseItems)
                }
            })
            // Emit the currently known items before waiting for updates
            send(contollerTop.getTopExpenseItems())
            awaitClose {
                subscription.disable()
            }
        }.flowOn(Dispatchers.IO)
    }

    override fun hasTransaction(): Boolean {
        return controller.get().checkTransaction()
    }

    override fun read(erUuid: UUID, isNeedSync: Boolean): ExpenseReportDto? {
        // The filter carries the report UUID and the sync flag, with its two middle fields null. A
        // null result is passed straight back to the caller.
        return controller.get().read(ReadFilter(erUuid, null, null, isNeedSync))
    }

    override fun readComplete(): ReadCompleteEvent {
        return controller.get().readComplete()
    }

    override fun startTransactionCreate(regulationId: UUID?): ErActionResult {
        controller.get()
        // The cast to Regulation? makes the null call pick the overload that takes a Regulation. A
        // bare null would not resolve between that overload and the UUID one, which is used when
        // an id is given.
        return if (regulationId == null) controller.get().startTransactionCreate(null as Regulation?)
        else controller.get().startTransactionCreate(regulationId)
    }

    override fun startTransactionEdit(docUuid: UUID): ErActionResult {
        return controller.get().startTransactionEdit(docUuid)
    }

    override fun undoTransaction(): ErActionResult {
        return controller.get().undoTransaction()
    }

    override fun updateExpenseItem(expenseInfoDto: ExpenseInfoDto, needSync: Boolean): ErActionResult {
        // The needSync flag is forwarded unchanged. This returns an ErActionResult, while
        // changeExpenseItem returns an EiActionResult.
        return controller.get().updateExpenseItem(expenseInfoDto, needSync)
    }

}
