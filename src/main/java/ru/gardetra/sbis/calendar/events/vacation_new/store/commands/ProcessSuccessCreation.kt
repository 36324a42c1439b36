/*
 * Handles a successful vacation creation inside the vacation card store by turning the server
 * result into store labels and messages. The command carries the submitted vacation paired with
 * the action result, and its UseCase runs the handling in the supplied coroutine scope. The flow
 * first sends analytics for annual vacations. It then either starts a document passage and stops,
 * or shows schedule-change dialogs and may open the created document. Finally it navigates back
 * unless dialogs were shown. The repository supplies passage availability, the user uuid and the
 * document lookup.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.store.commands

import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.gardetra.sbis.calendar.analytics.CalendarAnalyticEvent
import ru.gardetra.sbis.calendar.analytics.CalendarAnalyticsUtil
import ru.gardetra.sbis.calendar.events.vacation_new.data.VacationCardRepository
import ru.gardetra.sbis.calendar.events.vacation_new.di.VacationCardScope
import ru.gardetra.sbis.calendar.events.vacation_new.models.Vacation
import ru.gardetra.sbis.calendar.events.vacation_new.models.additional.Period
import ru.gardetra.sbis.calendar.events.vacation_new.store.Message
import ru.gardetra.sbis.calendar.events.vacation_new.store.StoreCallbacks
import ru.gardetra.sbis.calendar.events.vacation_new.store.VacationCardStore.Label
import ru.gardetra.sbis.calendar_decl.calendar.events.VacationType
import ru.gardetra.sbis.wtm_doc.generated.CallingScreenType
import ru.gardetra.sbis.wtm_doc.generated.SyncErrorCode
import ru.gardetra.sbis.wtm_doc.generated.VacActionResult
import ru.gardetra.sbis.wtm_doc.generated.VacationSyncCode

/**
 * Команда для контекста VacationCardStore,
 * отвечающая за обработку успешного создания отпуска.
 *
 * @property createResult данные из результата об успешном создании отпуска.
 * @property callingScreenType окно вызова экрана карточки.
 * @property analyticsContextKey контекст для логирования аналитики.
 */
internal data class ProcessSuccessCreation(
    private val createResult: Pair<Vacation, VacActionResult>,
    val callingScreenType: CallingScreenType,
    val analyticsContextKey: String?
) : Command {

    /**
     * Use case, обрабатывающий событие [ProcessSuccessCreation].
     */
    @VacationCardScope
    internal class UseCase @Inject constructor(
        private val repository: VacationCardRepository
    ) : CommandUseCase<ProcessSuccessCreation> {

        /**
         * Decides which labels to emit, in what order, from the submitted vacation and the server
         * result; every exit path ends in at least one label or message.
         */
        private suspend fun processSuccessResultForCreation(
            command: ProcessSuccessCreation,
            callbacks: StoreCallbacks
        ) {
            // The first element is the vacation that was submitted, and the second is the server's
            // result for that action.
            val (vacToRegister, result) = command.createResult
            val passageConfig = vacToRegister.edoInfo?.passageConfig
            val regulationId = vacToRegister.edoInfo?.documentParams?.regulationId
            // Analytics are sent only when the vacation is annual and the server reported no sync
            // error; other types or errors skip straight to navigation.
            if (vacToRegister.typeInfo.type == VacationType.ANNUAL
                && result.errorCode == SyncErrorCode.NONE
            ) {
                CalendarAnalyticsUtil.sendAnalytics(
                    CalendarAnalyticEvent.CustomizedEvent(
                        context = command.analyticsContextKey ?: "",
                        action = "Создание ежегодного отпуска",
                    )
                )
            }
            val isNeedEnterPassage = (command.callingScreenType == CallingScreenType.DOC
                    || result.vacation?.item?.isFactVacationDto() == true)
            // The passage branch needs a passage config, a regulation id and a fact-vacation
            // response together; if any is missing, handling falls through to the dialog and
            // document checks below.
            if (passageConfig != null
                && regulationId != null
                && result.vacation?.item?.isFactVacationDto() == true
                && isNeedEnterPassage
            ) {
                // Whether a passage can start depends on the regulation; without start passages
                // the card simply closes.
                if (repository.hasStartPassages(regulationId)) {
                    callbacks.label { Label.StartPassage(passageConfig) }
                } else callbacks.label { Label.GoBack }
                // Returning here skips schedule dialogs, document opening and the trailing GoBack,
                // so only one navigation label is emitted.
                return
            }
            // Возврат назад не выполняется, если показываются диалоги по документам графика отпусков
            var isNeedBack = true
            // Only vacation-type periods get dialog or document handling; for any other period the
            // card goes straight back.
            val vacPeriodFact = vacToRegister.period as? Period.Vacation
            if (vacPeriodFact != null) {
                val vacResponse = result.vacation?.item
                val isFactVac = vacResponse?.isFactVacationDto() == true
                val isPlanVac = result.syncCode == VacationSyncCode.NONE
                        && vacResponse?.isPlanVacationDto() == true
                // The schedule-change check runs either on the explicit warning code or for a plan
                // vacation that synced with no code.
                val isNeedCheckSVC = result.syncCode == VacationSyncCode.WARNING_NEED_TO_SHEDULE_AGREE
                        || isPlanVac
                if (isNeedCheckSVC) {
                    val vshDocs = result.vshDocs
                    if (vshDocs != null && vshDocs.isNotEmpty()) {
                        for (docData in vshDocs) {
                            // A single matching document, by type or by subtype, triggers dialogs
                            // for every document in the list, not only the matching ones.
                            if (docData.type == "PlanVacationScheduleChange"
                                || docData.subType == "PlanVacationScheduleChange"
                            ) {
                                // The store's document info is updated once, before any dialog
                                // label is emitted.
                                callbacks.message { Message.UpdateDocInfo(vshDocs) }
                                // One dialog label is emitted per document, and only the first
                                // closes the card. For example, three documents give three dialogs
                                // with closeCard true, false, false.
                                vshDocs.forEachIndexed { i, doc ->
                                    val year = vacPeriodFact.dateStart
                                    callbacks.label {
                                        Label.ShowDialogSCV(
                                            year = year!!.year,
                                            profileUuid = repository.getUserUuid(),
                                            docUuid = doc.uuid,
                                            docType = doc.subType ?: doc.type,
                                            closeCard = i == 0
                                        )
                                    }
                                }
                                // Clearing the flag keeps the card open behind the dialogs, and
                                // break stops the outer loop so the dialogs are not emitted again.
                                isNeedBack = false
                                break
                            }
                        }
                    }
                }
                // For an annual fact vacation with a document uuid and an rp document, the
                // document is looked up by its id. If the lookup returns null, nothing is opened.
                if (isFactVac) {
                    val fieldFactVacation = vacResponse?.getFieldFactVacationDto()
                    if (fieldFactVacation?.docUuid != null
                        && vacToRegister.typeInfo.type == VacationType.ANNUAL
                    ) {
                        if (fieldFactVacation.rpDocument != null) {
                            repository.getUuidById(fieldFactVacation.docId)
                                ?.let { vacDoc ->
                                    val user = fieldFactVacation.personUuid!!
                                    callbacks.label {
                                        Label.OpenDoc(
                                            vacDoc.uuid, user, vacDoc.type
                                        )
                                    }
                                }
                        }
                    }
                }
            }
            // When OpenDoc was emitted and no dialogs were shown, GoBack still follows it.
            if (isNeedBack) {
                callbacks.label { Label.GoBack }
            }
        }

        /**
         * Returns right away. The handling runs in a coroutine on the given scope, and exceptions
         * thrown by repository calls reach the supplied handler.
         */
        override operator fun invoke(
            command: ProcessSuccessCreation,
            scope: CoroutineScope,
            exceptionHandler: CoroutineExceptionHandler,
            callbacks: StoreCallbacks
        ) {
            scope.launch(exceptionHandler) {
                processSuccessResultForCreation(command, callbacks)
            }
        }
    }
}
