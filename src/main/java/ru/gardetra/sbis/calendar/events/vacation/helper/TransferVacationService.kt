/*
 * Removes a planned vacation so that it can be moved, then opens the resulting schedule-change
 * document, reporting the outcome through one suspended call. run stores its continuation and
 * reads the plan vacation for workId into vacation. It then either opens the day-event card, when
 * transfer is set and there is no schedule document id, or asks the vacation controller to delete
 * the vacation through deleteVacation's callback flow. Controller results can lead to a rules
 * dialog or a yes/no dialog about interrupting the docflow, whose callbacks repeat the delete and
 * resume the stored continuation themselves. Coroutines are launched in a scope tied to the
 * caller's lifecycle, whose handler shows the error and fails the continuation.
 */
package ru.gardetra.sbis.calendar.events.vacation.helper

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import java.util.Date
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import ru.gardetra.sbis.calendar.CalendarCommonPlugin
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.docs.rules.view_extensions.DialogCommon
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar.notification.showDialogOrNotification
import ru.gardetra.sbis.calendar_decl.calendar.data.DocScheduleVacationSelfOpen
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventCardArg
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarOpenEventParams
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.edo_decl.doc_opener.OpenDocByModelRequest
import ru.gardetra.sbis.edo_decl.doc_opener.doc_model.DefaultDocModel
import ru.gardetra.sbis.mobile.docflow.generated.IPassage
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.wtm_doc.generated.CommonVacationType
import ru.gardetra.sbis.wtm_doc.generated.DeleteFilter
import ru.gardetra.sbis.wtm_doc.generated.PlanVacationDto
import ru.gardetra.sbis.wtm_doc.generated.ReadResult
import ru.gardetra.sbis.wtm_doc.generated.VReadFilter
import ru.gardetra.sbis.wtm_doc.generated.VacActionResult
import ru.gardetra.sbis.wtm_doc.generated.VacationController
import ru.gardetra.sbis.wtm_doc.generated.VacationDto
import ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController
import ru.gardetra.sbis.wtm_doc.generated.VacationSyncCode
import timber.log.Timber

/**
 * Класс отвечает за удаление отпуска, проверку правил и открытие карточки нового отпуска.
 * Удаляет плановый отпуск для переноса отпуска.
 */
class TransferVacationService(
    private val docId: Long?,
    internal val personUUID: UUID,
    internal val workId: Long,
    private val date: Date,
    private val transfer: Boolean = false,
) {
    /**
     * Bundles the caller's context, fragment manager and lifecycle owner so that dialogs,
     * notifications and the scope built by scope can still be created from callbacks that run
     * after the first call.
     */
    data class Ui(
        val context: Context,
        val fragmentManager: FragmentManager,
        val lifecycleOwner: LifecycleOwner,
    )

    /**
     * Taken from the plugin component by a cast, so construction throws if that dependency is not
     * a DocOpener.
     */
    private val docOpener: DocOpener =
        CalendarCommonPlugin.calendarCommonComponent.dependency as DocOpener
    private val vac: DependencyProvider<VacationController> = DependencyProvider.create { VacationController.instance() }
    /**
     * Fetched once when the service is built; interruptDocflow uses it to stop the docflow of a
     * schedule document.
     */
    private val iPassage: IPassage =
        VacationScheduleController.instance().docflowApiProvider().getIPassage()
    /**
     * Set by run to its own suspended continuation. Dialog callbacks, interruptDocflow and the
     * scope's error handler resume it later, which is why most resumes first check isActive: the
     * first path to finish decides the result.
     */
    internal var continuation: CancellableContinuation<Boolean>? = null
    /**
     * Plan vacation read by run before any delete, null until then; deleteVacation takes the chain
     * id from it and several branches use its pvshInfo document uuid.
     */
    internal var vacation: PlanVacationDto? = null

    /**
     * Emits at most one controller result and then closes. It subscribes before calling delete, so
     * a result delivered during that call is still caught, and awaitClose disables the
     * subscription when the flow ends or its collector is cancelled.
     */
    internal fun deleteVacation(ui: Ui, skipRules: Boolean): Flow<VacActionResult> {
        Timber.d("transfer: deleteVacation workId: $workId, docId: $docId, personUUID: $personUUID, date: $date, skipRules: $skipRules")
        return callbackFlow {
            val subscribe = vac.get().vacationActionComplete()
                .subscribe(object : VacationController.VacationActionCompleteCallback() {
                    override fun onEvent(result: VacActionResult) {
                        when {
                            // The branches are tried in order. A rule-check result closes the flow
                            // without emitting, so the collector receives nothing and the rules
                            // dialog's callback becomes responsible for resuming the continuation.
                            result.syncCode == VacationSyncCode.ERROR_OR_WARNING_CHECK_RULES -> {
                                showRulesDialog(ui, result)
                                close()
                            }
                            // The dialog is only shown here; close runs at once and the answer
                            // arrives later through the callback. Yes with a schedule document
                            // uuid stops its docflow and retries; yes without one resumes with
                            // false, the only path that yields false; no resumes with true.
                            result.syncCode == VacationSyncCode.NEED_TO_INTERRUPT_DOCFLOW -> {
                                showYesNoDialog(ui) {
                                    if (it) {
                                        vacation?.pvshInfo?.docUuid?.let { uuid ->
                                            interruptDocflow(ui, uuid)
                                        } ?: {
                                            continuation?.let { con ->
                                                if (con.isActive) {
                                                    con.resume(false)
                                                }
                                            }
                                            Unit
                                        }.invoke()
                                    } else {
                                        continuation?.let { con ->
                                            if (con.isActive) {
                                                con.resume(true)
                                            }
                                        }
                                    }
                                }
                                close()
                            }
                            // Only a result whose delete filter carries this workId, and which is
                            // either the schedule-agree warning or has no error message, is passed
                            // on to the collector.
                            result.deleteFilter?.workId == workId && (
                                result.syncCode == VacationSyncCode.WARNING_NEED_TO_SHEDULE_AGREE ||
                                    result.errorMessage.isNullOrEmpty()
                                ) -> {
                                trySendBlocking(result)
                                close()
                            }
                            // Any other result, when the vacation already has a schedule document,
                            // opens that document with the default document type and resumes with
                            // true without emitting anything.
                            vacation?.pvshInfo?.docUuid != null -> {
                                openDoc(vacation?.pvshInfo?.docUuid!!, personUUID, ui.context)
                                continuation?.let { con ->
                                    if (con.isActive) {
                                        con.resume(true)
                                    }
                                }
                                close()
                            }
                            else -> {
                                // Otherwise the flow fails with the controller's error message,
                                // which every collector turns into an exception on the
                                // continuation.
                                close(Exception(result.errorMessage))
                            }
                        }
                    }
                })
            // The chain id is null if run has not read the vacation yet; skipRules is true only on
            // the retry confirmed in the rules dialog.
            vac.get().delete(DeleteFilter(workId, docId, personUUID, vacation?.employee?.chainId, date, skipRules))
            awaitClose { subscribe.disable() }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Stops the docflow on IO and, if that succeeds, repeats the delete without skipping rules.
     * The last schedule document in the result is opened with its own subtype and the continuation
     * resumed with true. An empty document list, a failing flow or a failed stopDocflow resume the
     * continuation with an exception instead.
     */
    internal fun interruptDocflow(ui: Ui, docUuid: UUID) {
        Timber.d("transfer: interruptDocflow")
        scope(ui).launch(Dispatchers.IO) {
            val result = kotlin.runCatching {
                iPassage.stopDocflow(docUuid, null)
            }
            if (result.isSuccess) {
                deleteVacation(ui, false)
                    .catch {
                        continuation?.let { con ->
                            if (con.isActive) {
                                con.resumeWithException(it)
                            }
                        }
                    }
                    .collect { result ->
                        result.vshDocs.lastOrNull()?.let {
                            openDoc(it.uuid, personUUID, ui.context, it.subType)
                            continuation?.let { con ->
                                if (con.isActive) {
                                    con.resume(true)
                                }
                            }
                        } ?: run {
                            continuation?.let { con ->
                                if (con.isActive) {
                                    con.resumeWithException(Exception("Не удалось удалить отпуск"))
                                }
                            }
                        }
                    }
            } else {
                result.exceptionOrNull()?.let { exception ->
                    continuation?.let { con ->
                        if (con.isActive) {
                            con.resumeWithException(exception)
                        }
                    }
                }
            }
        }
    }

    /**
     * docType falls back to PlanVacationScheduleChange both when omitted and when a null subtype
     * is passed, as can happen with a result document.
     */
    internal fun openDoc(docUuid: UUID, userUuid: UUID, context: Context, docType: String? = "PlanVacationScheduleChange") {
        docOpener.open(
            context,
            OpenDocByModelRequest(DefaultDocModel(docUuid, docType ?: "PlanVacationScheduleChange", null, "", null, DocScheduleVacationSelfOpen(userUuid, true))),
        )
    }

    /**
     * Reads the plan vacation for workId. The controller can answer synchronously from read or
     * later through readComplete, and either answer is unwrapped to its PlanVacationDto. A
     * callback carrying an error message or no model fails the suspension.
     */
    internal suspend fun readVacation(): PlanVacationDto? =
        suspendCoroutine {
            Timber.d("transfer: readVacation")
            // Declared before assignment so that the callback can disable its own subscription on
            // its first event.
            var subscribe: Subscription? = null
            val filter = VReadFilter(UUIDUtils.NIL_UUID, null, null, workId, CommonVacationType.PLAN_VACATION)
            subscribe = vac.get().readComplete()
                .subscribe(object : VacationController.ReadCompleteCallback() {
                    override fun onEvent(result: ReadResult<VacationDto>) {
                        Timber.d("transfer: readVacation callback result: $result")
                        subscribe?.disable()
                        if (result.errorMessage.isNullOrBlank() && result.model != null) {
                            it.resume(result.model!!.item.getFieldPlanVacationDto())
                        } else {
                            it.resumeWithException(Exception(result.errorMessage ?: ""))
                        }
                    }
                })
            // A non-null return means the answer is already at hand, so the suspension is resumed
            // with it and the subscription disabled.
            vac.get().read(filter)?.let { dto ->
                it.resume(dto.item.getFieldPlanVacationDto())
                subscribe?.disable()
            }
        }

    /**
     * Each call builds a scope from the lifecycle scope's context, so launched jobs are cancelled
     * together with the lifecycle, plus a handler for uncaught failures. The handler logs the
     * error, shows its message as an error notification with a no-network icon when offline and an
     * info icon otherwise, then fails the continuation.
     */
    private fun scope(ui: Ui): CoroutineScope {
        val exc = CoroutineExceptionHandler { _, throwable ->
            Timber.d("transferVacation ${throwable.message}")
            throwable.message?.let {
                showDialogOrNotification(
                    ui.context, ui.fragmentManager,
                    SbisPopupNotificationStyle.ERROR,
                    it,
                    if (!NetworkUtils.isConnected(ui.context)) SabyIcon.Icon.wifiOff else SabyIcon.Icon.info,
                )
            }
            continuation?.resumeWithException(throwable)
        }
        return CoroutineScope(ui.lifecycleOwner.lifecycleScope.coroutineContext + exc)
    }

    /**
     * checkRulesResult is asserted non-null, so a rules result without it throws here. Confirming
     * repeats the delete with skipRules set and handles the outcome as interruptDocflow does;
     * declining ends the run with true.
     */
    internal fun showRulesDialog(ui: Ui, result: VacActionResult) {
        Timber.d("transfer: showRulesDialog")
        DialogCommon.showDialogCheckRules(ui.context, ui.fragmentManager, result.errorMessage, result.checkRulesResult!!) {
            if (it) {
                scope(ui).launch {
                    deleteVacation(ui, true)
                        .catch {
                            continuation?.let { con ->
                                if (con.isActive) {
                                    con.resumeWithException(it)
                                }
                            }
                        }
                        .collect { result ->
                            result.vshDocs.lastOrNull()?.let {
                                openDoc(it.uuid, personUUID, ui.context, it.subType)
                                continuation?.let { con ->
                                    if (con.isActive) {
                                        con.resume(true)
                                    }
                                }
                            } ?: run {
                                continuation?.let { con ->
                                    if (con.isActive) {
                                        con.resumeWithException(Exception("Не удалось удалить отпуск"))
                                    }
                                }
                            }
                        }
                }
            } else {
                continuation?.let { con ->
                    if (con.isActive) {
                        con.resume(true)
                    }
                }
            }
        }
    }

    /**
     * Calls back with true only for the YES button and with false for any other button, closing
     * the dialog container in both cases.
     */
    internal fun showYesNoDialog(ui: Ui, callback: (Boolean) -> Unit) {
        Timber.d("transfer: showYesNoDialog")
        val dialog = ConfirmationDialog.UseCase.YesNoDialog(
            title = null,
            message = ui.context.getString(R.string.calendar_design_request_vacation_schedule_restart_docflow),
            callback = { model, id ->
                callback(id == ConfirmationButtonId.YES)
                model.closeContainer()
            },
        ).also {
            it.containerParameters = it.containerParameters.let { params ->
                params.copy(params.component1(), params.component2(), false)
            }
        }
        dialog.show(ui.fragmentManager)
    }

    /**
     * A fragment without a context ends at once with true; otherwise its child fragment manager is
     * used, with the fragment itself as lifecycle owner.
     */
    suspend fun run(fragment: Fragment): Boolean =
        fragment.context?.let {
            run(it, fragment.childFragmentManager, fragment)
        } ?: true

    /**
     * Suspends until some path resumes the stored continuation: true for completed or declined
     * paths, false only when interrupting the docflow was confirmed without a schedule document
     * uuid. Cancelling the caller does not stop the launched work, which belongs to the lifecycle
     * scope.
     */
    suspend fun run(context: Context, fragmentManager: FragmentManager, lifecycleOwner: LifecycleOwner): Boolean =
        suspendCancellableCoroutine {
            Timber.d("transfer: run")
            this.continuation = it
            val ui = Ui(context, fragmentManager, lifecycleOwner)
            scope(ui).launch {
                // Reading runs on IO; a failure here escapes to the scope's handler, which fails
                // the continuation.
                vacation = withContext(Dispatchers.IO) {
                    readVacation()
                }
                Timber.d("transfer: vacation $vacation")
                vacation?.let { vacation ->
                    if (vacation.vshInfo.docId == null && transfer) {
                        CalendarCommonPlugin.calendarDayEventActivityProvider?.get()?.let {
                            context.startActivity(
                                it.getDayEventActivityIntent(
                                    CalendarDayEventCardArg.OpenEvent.ByWorkId(
                                        eventType = EventType.PLAN_VACATION.toString(),
                                        workId = workId,
                                        profileUuid = null,
                                        openEventParams = CalendarOpenEventParams.ChangeVacation,
                                    ),
                                    context,
                                ),
                            )
                        }
                        it.resume(true)
                        return@launch
                    }
                    // A result that reaches collect opens the last schedule document with its
                    // subtype, and an empty list fails the run. Branches that close without
                    // emitting leave the continuation to their dialogs.
                    deleteVacation(ui, false)
                        .catch { throwable ->
                            Timber.d("transfer: $throwable")
                            it.resumeWithException(throwable)
                        }
                        .collect { result ->
                            result.vshDocs.lastOrNull()?.let { doc ->
                                openDoc(doc.uuid, personUUID, context, doc.subType)
                                it.resume(true)
                            } ?: run {
                                it.resumeWithException(Exception("Не удалось удалить отпуск"))
                            }
                        }
                } ?: {
                    // Reached only when no plan vacation was read; fails the run with the
                    // localized not-found message.
                    it.resumeWithException(Exception(context.getString(R.string.calendar_design_vacation_not_found)))
                }.invoke()
            }
        }
}
