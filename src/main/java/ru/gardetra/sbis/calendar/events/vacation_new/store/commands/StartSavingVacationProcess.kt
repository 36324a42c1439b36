/*
 * Runs the save flow for a vacation card as a store command. The use case launches one coroutine
 * that first asks the repository to add the vacation and stops with a dialog label or an error for
 * any sync code other than NONE. It then collects and validates additional fields when they are
 * needed, and finally saves the vacation. Results reach the store only through the message, label
 * and intent lambdas of StoreCallbacks. Loading is switched on at the start, and each early return
 * and the normal end of the coroutine switch it off again.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.store.commands

import java.lang.ref.WeakReference
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.gardetra.sbis.calendar.events.vacation.view.vacation_period.VacationPeriod
import ru.gardetra.sbis.calendar.events.vacation_new.data.ExceptionResult
import ru.gardetra.sbis.calendar.events.vacation_new.data.VacationCardRepository
import ru.gardetra.sbis.calendar.events.vacation_new.di.VacationCardScope
import ru.gardetra.sbis.calendar.events.vacation_new.models.FactOrPlan
import ru.gardetra.sbis.calendar.events.vacation_new.models.Vacation
import ru.gardetra.sbis.calendar.events.vacation_new.models.ViewMode
import ru.gardetra.sbis.calendar.events.vacation_new.models.additional.Period
import ru.gardetra.sbis.calendar.events.vacation_new.store.Message
import ru.gardetra.sbis.calendar.events.vacation_new.store.StoreCallbacks
import ru.gardetra.sbis.calendar.events.vacation_new.store.VacationCardStore.Label.GoBack
import ru.gardetra.sbis.calendar.events.vacation_new.store.VacationCardStore.Label.OpenDoc
import ru.gardetra.sbis.calendar.events.vacation_new.store.VacationCardStore.Label.ScrollToItem
import ru.gardetra.sbis.calendar.events.vacation_new.store.VacationCardStore.Label.ShowDialogCheckRules
import ru.gardetra.sbis.calendar.events.vacation_new.store.VacationCardStore.Label.ShowDialogFactOrPlan
import ru.gardetra.sbis.calendar.events.vacation_new.store.VacationCardStore.Label.ShowDialogOverFixed
import ru.gardetra.sbis.calendar.events.vacation_new.store.VacationCardStore.Label.ShowDialogRestartDocflow
import ru.gardetra.sbis.calendar.events.vacation_new.store.VacationCardStore.Label.ShowDialogSCV
import ru.gardetra.sbis.calendar.events.vacation_new.store.VacationCardStore.Label.ShowSuccessCreationInfoDialog
import ru.gardetra.sbis.calendar.events.vacation_new.store.intents.ErrorOccurred
import ru.gardetra.sbis.calendar.events.vacation_new.store.intents.ProcessSuccessCreationIntent
import ru.gardetra.sbis.calendar.events.vacation_new.utils.Result
import ru.gardetra.sbis.calendar.events.vacation_new.utils.wrapToSafeResult
import ru.gardetra.sbis.calendar.usecase.vacation.HasScheduleChangesResult
import ru.gardetra.sbis.calendar_decl.calendar.events.CallingScreenType
import ru.gardetra.sbis.calendar_decl.calendar.events.VacationType
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent
import ru.gardetra.sbis.edo.additional_fields.decl.validation.AdditionalFieldsGetModelsResult
import ru.gardetra.sbis.edo.additional_fields.mapper.to_controller.toControllerModel
import ru.gardetra.sbis.wtm_doc.generated.CallingScreenType as WtmCallingScreenType
import ru.gardetra.sbis.wtm_doc.generated.CheckRulesState
import ru.gardetra.sbis.wtm_doc.generated.CreateVacationResult
import ru.gardetra.sbis.wtm_doc.generated.DocInfoDto
import ru.gardetra.sbis.wtm_doc.generated.FactVacationDto
import ru.gardetra.sbis.wtm_doc.generated.VacActionResult
import ru.gardetra.sbis.wtm_doc.generated.VacationSyncCode

/**
 * Carries every input of one save attempt. factOrPlan and ignoreRules go to addVacation unchanged,
 * while scheduleChangesResult and analyticsContextKey are read only after the server answers.
 */
@Suppress("DEPRECATION")
internal data class StartSavingVacationProcess(
    val vacation: Vacation,
    val viewMode: ViewMode,
    val factOrPlan: FactOrPlan? = null,
    val ignoreRules: Boolean = false,
    val userUuid: UUID? = null,
    val callingScreenType: WtmCallingScreenType,
    val scheduleChangesResult: HasScheduleChangesResult?,
    val analyticsContextKey: String?,
) : Command {

    /**
     * The job field is kept between invocations, so this instance remembers the save started by
     * the previous command.
     */
    @VacationCardScope
    class UseCase @Inject constructor(
        private val repository: VacationCardRepository,
        component: AdditionalFieldsComponent
    ) : CommandUseCase<StartSavingVacationProcess> {

        /**
         * The coroutine of the latest save, cancelled before the next one is launched so that an
         * older save does not keep reporting into the store.
         */
        private var job: Job? = null

        /**
         * Held weakly. If the component is gone, get() yields null, the when below falls to else,
         * and additionalFields is set to null.
         */
        private val component: WeakReference<AdditionalFieldsComponent> = WeakReference(component)

        override fun invoke(
            command: StartSavingVacationProcess,
            scope: CoroutineScope,
            exceptionHandler: CoroutineExceptionHandler,
            callbacks: StoreCallbacks
        ): Unit = with(command) {
            // Cancellation comes first, so a repeated save request replaces the running one
            // instead of running next to it.
            job?.cancel()
            job = scope.launch(exceptionHandler) {
                callbacks.message { Message.UpdateLoading(true) }

                // A failed call arrives as Result.Failure with its throwable rather than as a
                // thrown exception, so the when below handles it.
                val addResult: Result<CreateVacationResult> = wrapToSafeResult {
                    repository.addVacation(vacation, factOrPlan, ignoreRules, callingScreenType)
                }

                // Обработка ответа сервера при создании нового отпуска
                when (addResult) {
                    is Result.Failure -> {
                        callbacks.intent { ErrorOccurred(addResult.throwable) }
                        callbacks.message { Message.UpdateLoading(false) }
                        return@launch
                    }
                    is Result.Success -> when (addResult.value.actionErrorCode) {
                        // NONE is the only code that goes on to additional fields and the actual
                        // save.
                        VacationSyncCode.NONE -> Unit
                        VacationSyncCode.NEED_TO_CHOOSE_VSH_OR_FACT -> {
                            callbacks.label { ShowDialogFactOrPlan }
                            callbacks.message { Message.UpdateLoading(false) }
                            return@launch
                        }
                        VacationSyncCode.NEED_TO_INTERRUPT_DOCFLOW -> {
                            // The restart dialog appears only when the schedule check reported
                            // changes without PVS and also supplied a PVS document uuid. Otherwise
                            // this branch only stops loading.
                            if (scheduleChangesResult?.hasChangesWithoutPVS == true) {
                                if (scheduleChangesResult?.pVSDocUuid != null) {
                                    // The uuid is stored in state and passed to the dialog, so
                                    // later steps can reach the same document.
                                    callbacks.message { Message.SetDocUUID(scheduleChangesResult!!.pVSDocUuid!!) }
                                    callbacks.label { ShowDialogRestartDocflow(scheduleChangesResult!!.pVSDocUuid!!) }
                                }
                            }
                            callbacks.message { Message.UpdateLoading(false) }
                            return@launch
                        }
                        else -> {
                            // Any sync code not handled above becomes a generic error built from
                            // the server's actionErrorMsg.
                            callbacks.intent { ErrorOccurred(Exception(addResult.value.actionErrorMsg)) }
                            callbacks.message { Message.UpdateLoading(false) }
                            return@launch
                        }
                    }
                }

                // True for any non-annual type, for the DOC calling screen, or when FACT was
                // chosen. For example, an annual vacation opened from another screen with PLAN or
                // no choice skips this block.
                if (needSaveAdditionalFields()) {
                    val fieldsResult = component.get()?.getModels()
                    val models = when(fieldsResult) {
                        is AdditionalFieldsGetModelsResult.Success -> {
                            fieldsResult.models
                        }
                        is AdditionalFieldsGetModelsResult.ValidationFail -> {
                            // A validation failure aborts before saving and scrolls to the
                            // reported item only if there is one.
                            fieldsResult.itemToScroll?.let { callbacks.label { ScrollToItem(it) } }
                            callbacks.message { Message.UpdateLoading(false) }
                            return@launch
                        }
                        else -> null
                    }
                    // When rpDocument is null, the mapped models are discarded.
                    vacation.rpDocument?.additionalFields = models?.toControllerModel()
                }

                val saveResult: Result<Pair<Vacation, VacActionResult>> = wrapToSafeResult {
                    // The same condition is evaluated again. Its inputs are not changed by the
                    // block above, so it matches the decision made there.
                    repository.saveVacation(vacation, needSaveAdditionalFields())
                }

                when (saveResult) {
                    is Result.Success -> {
                        // The vacation returned by the server replaces the one in state before it
                        // is marked as saved.
                        callbacks.message { Message.UpdateVacation(saveResult.value.first) }
                        callbacks.message { Message.UpdateVacationSaved }
                        // Create mode takes the success-creation path, and other modes check for
                        // schedule agreement.
                        if (viewMode == ViewMode.CREATE) {
                            checkInfoDialogForSuccessCreate(saveResult.value, callbacks)
                        } else {
                            processSuccessResult(saveResult.value, callbacks)
                        }
                    }
                    is Result.Failure -> processFailureResult(saveResult.throwable, callbacks)
                }

                // Reached after both the success and the failure handling.
                callbacks.message { Message.UpdateLoading(false) }
            }
        }

        /**
         * Проверяем, что направить диалог об успешном создании отпуска
         */
        private fun StartSavingVacationProcess.checkInfoDialogForSuccessCreate(
            saveResult: Pair<Vacation, VacActionResult>,
            callbacks: StoreCallbacks
        ) {
            // The intent is built once and either attached to the info dialog, to be run from
            // there, or dispatched at once when the server sent no info.
            val nextIntent = ProcessSuccessCreationIntent(saveResult, callingScreenType, analyticsContextKey)

            saveResult.second.info?.let { info ->
                callbacks.label {
                    ShowSuccessCreationInfoDialog(info, nextIntent)
                }
            } ?: callbacks.intent { nextIntent }
        }

        /**
         * Проверяем, нужно ли сохранять доп поля
         */
        private fun StartSavingVacationProcess.needSaveAdditionalFields() =
            vacation.typeInfo.type != VacationType.ANNUAL ||
                    vacation.typeInfo.callingScreenType == CallingScreenType.DOC ||
                    factOrPlan == FactOrPlan.FACT

        /**
         * Обработка ошибки сохранения отпуска
         */
        private fun StartSavingVacationProcess.processFailureResult(exception: Throwable, callbacks: StoreCallbacks) {
            // Only ExceptionResult carries a sync code. Any other throwable becomes a plain
            // ErrorOccurred.
            if (exception is ExceptionResult) {
                when (exception.result.syncCode) {
                    VacationSyncCode.ERROR_OR_WARNING_CHECK_RULES -> {
                        callbacks.label {
                            ShowDialogCheckRules(
                                exception.result.errorMessage,
                                exception.result.checkRulesResult
                            )
                        }
                        // The calendar is made visible only for the ERROR state, so warnings leave
                        // its state as it was.
                        if (exception.result.checkRulesResult?.checkRulesState == CheckRulesState.ERROR) {
                            callbacks.message { Message.StateCalendar(VacationPeriod.StateCalendar.VISIBLE) }
                        }
                    }
                    // When no fact or plan choice was made, the dialog receives FACT.
                    VacationSyncCode.WARNING_CHECK_RULES_OR_FIXED_TERM_RULES -> {
                        callbacks.label {
                            ShowDialogOverFixed(
                                exception.result.errorMessage,
                                exception.result.checkRulesResult,
                                factOrPlan ?: FactOrPlan.FACT
                            )
                        }
                    }
                    VacationSyncCode.NEED_TO_INTERRUPT_DOCFLOW -> {
                        // Without PVS document info, this code produces no label or message.
                        exception.result.vshInfo?.pVSDocInfo?.let {
                            callbacks.message { Message.SetDocUUID(it.uuid) }
                            callbacks.label { ShowDialogRestartDocflow(it.uuid) }
                        }
                    }
                    VacationSyncCode.WARNING_NOT_ALL_CREATED -> {
                        callbacks.label { GoBack }
                    }
                    VacationSyncCode.WARNING_NEED_ATTACHMENTS -> {
                        // A document is opened only when the returned item is a fact vacation dto.
                        // docType falls back to an empty string when the document or its type is
                        // missing.
                        exception.result.vacation?.item?.let { item ->
                            val vacationDto: FactVacationDto? = if (item.isFactVacationDto()) {
                                item.getFieldFactVacationDto()
                            } else null

                            vacationDto?.let {
                                callbacks.label {
                                    OpenDoc(
                                        docUUID = it.docUuid,
                                        personUUID = it.personUuid,
                                        docType = it.rpDocument?.doc?.type ?: "",
                                        self = true
                                    )
                                }
                                // GoBack is sent after OpenDoc, so the labels reach the store in
                                // that order.
                                callbacks.label { GoBack }
                            }
                        }
                    }
                    else -> Unit
                }
            } else {
                callbacks.intent { ErrorOccurred(exception) }
            }
        }

        /**
         * Обработка отпуска, сохраненного на сервере
         */
        private fun processSuccessResult(result: Pair<Vacation, VacActionResult>, callbacks: StoreCallbacks) {
            // The vacation returned by the save is used here, not the one from the command.
            val (vacation, vacationSyncData) = result

            val period = vacation.period
            // Если сервер требует согласования изменений графика
            val plannedVacation = period as? Period.Vacation
            // Only a Period.Vacation can trigger schedule agreement. Any other period goes
            // straight to GoBack.
            if (plannedVacation != null) {
                if (vacationSyncData.syncCode == VacationSyncCode.WARNING_NEED_TO_SHEDULE_AGREE) {
                    // At least one vsh document is needed. The first one decides below whether the
                    // card stays open.
                    vacationSyncData.vshDocs.firstOrNull()?.let { vshDoc: DocInfoDto ->
                        callbacks.message { Message.UpdateDocInfo(vacationSyncData.vshDocs) }
                        // Only documents of the schedule-change type get a dialog, while all vsh
                        // documents are stored through UpdateDocInfo.
                        val docInfos = vacationSyncData.vshDocs.filter {
                            it.type == "PlanVacationScheduleChange"
                        }
                        // One dialog is shown per matching document, and closeCard is set only on
                        // the first. For example, with documents [change, other, change] two
                        // dialogs appear, the first closing the card. The first document matches,
                        // so the method returns without GoBack.
                        docInfos.forEachIndexed { index, docInfo ->
                            val year = plannedVacation.dateStart
                            callbacks.label {
                                ShowDialogSCV(
                                    year = year!!.year,
                                    profileUuid = repository.getUserUuid(),
                                    docUuid = docInfo.uuid,
                                    docType = docInfo.subType ?: docInfo.type,
                                    closeCard = index == 0
                                )
                            }
                        }

                        // If the first vsh document is of another type, GoBack is still sent after
                        // any dialogs.
                        if (vshDoc.type == "PlanVacationScheduleChange") {
                            return
                        }
                    }
                }
            }

            callbacks.label { GoBack }
        }
    }
}
