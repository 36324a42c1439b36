package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.CalendarCommonPlugin
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.edo.AdditionalFieldsModeProvider
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.repository.ScheduleVacationSingleRepository
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStore.Intent
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStore.Label
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStore.State
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.scheduleVacationInit
import ru.gardetra.sbis.docflow.generated.DRStatesFlags
import ru.gardetra.sbis.docflow.generated.DocState
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent
import ru.gardetra.sbis.edo.additional_fields.decl.service.validation.AdditionalFieldsGetModelsResult
import ru.gardetra.sbis.edo.timeline.decl.v2.component.DocTimelineComponent
import ru.gardetra.sbis.wtm_doc.generated.VacationScheduleDto
import ru.gardetra.sbis.wtm_doc.generated.VacationSyncCode
import timber.log.Timber

internal class ScheduleVacationSingleStoreFactory(
    private val storeFactory: StoreFactory,
    private val repository: ScheduleVacationSingleRepository,
    private val additionalFieldsComponent: AdditionalFieldsComponent?,
    private val additionalFieldsModeProvider: AdditionalFieldsModeProvider,
    private val timelineComponent: DocTimelineComponent
) {

    /**
     * Исполняет пользовательские намерения и результат их выполнения.
     */
    @ExperimentalCoroutinesApi
    private class ExecutorImpl(
        private val repository: ScheduleVacationSingleRepository,
        private var additionalFieldsComponent: AdditionalFieldsComponent?,
        private var additionalFieldsModeProvider: AdditionalFieldsModeProvider?,
        private var timelineComponent: DocTimelineComponent?,
        exceptionHandler: CoroutineExceptionHandler
    ) : CoroutineExecutor<Intent, Action, State, Message, Label>() {

        private var jobGetExtDays: Job? = null
        private var jobGetVacInfo: Job? = null
        private var rightsCompensation: Job? = null

        // Scope of the executor with the exception handler attached
        private val exceptionHandlingScope: CoroutineScope = scope + exceptionHandler

        /**
         * Пересчитать продолжительность отпуска.
         */
        private fun getExtDays(
            getState: () -> State,
            startDate: LocalDate? = null,
            endDate: LocalDate? = null,
            applyAsSelection: Boolean = false
        ) {
            val state = getState()
            Timber.d("getExtDays start ${state.doc?.dateEnd} sizePosition=${state.positions?.size}")
            if (state.doc?.dateEnd != null && !state.positions.isNullOrEmpty()) {
                // Prefers the main position and falls back to the first one. If the chosen
                // position has no chainId, nothing is recalculated.
                val position = state.positions.firstOrNull { it.isMainPosition } ?: state.positions.firstOrNull()
                // The start falls back from the argument to the picker, then to the document end
                // date, then to state.year.
                position?.chainId?.let { chainId ->
                    val start = startDate ?: state.startDatePicker
                    ?: state.doc.dateEnd?.let { LocalDate(it) }
                    ?: LocalDate(state.year)
                    // Without an explicit or picked end, the range is a single day.
                    val end = endDate ?: state.endDatePicker ?: start
                    // Cancels the earlier recalculation so that only the latest date range reaches
                    // the collector.
                    jobGetExtDays?.cancel()
                    jobGetExtDays = exceptionHandlingScope.launch {
                        repository.getExtDaysTree(
                            state.personUUID,
                            chainId,
                            start,
                            end
                        ).collect(
                            ExtDaysCollector(
                                store = this@ExecutorImpl,
                                applyAsSelection = applyAsSelection,
                                getState = getState
                            )
                        )
                    }
                }
            }
        }

        /**
         * Получить информацию об отпуске.
         */
        private fun getVacInfo(getState: () -> State) {
            // Starts a request only when none has run yet or the previous one has completed. A
            // request still in flight is kept, not restarted.
            if (jobGetVacInfo?.isCompleted != false) {
                jobGetVacInfo = exceptionHandlingScope.launch {
                    // Requires doc to be set. The end date is one year after dateStart minus a
                    // day, so a start on the 10th gives the 9th of the same month a year later.
                    repository.getVacinfo(
                        getState().personUUID,
                        getState().singleChainId,
                        getState().doc!!.dateStart.let { LocalDate(it).plusYears(1).minusDays(1).toDate() }
                    ).collect(VacInfoCollector(this@ExecutorImpl))
                }
            }
        }

        /**
         * Получить штрафы.
         */
        private fun getPenalties(getState: () -> State) {
            // Every call starts a new load, and earlier loads are not cancelled.
            exceptionHandlingScope.launch {
                loadPenalties(getState, this@ExecutorImpl)
            }
        }

        /**
         * Получить информацию о создаваемой заявке на компенсироеание.
         */
        private fun getRightsCreateCompensation(getState: () -> State) {
            // Rights are loaded only when the plugin flag is on. Otherwise the previous job is
            // left untouched.
            if (!CalendarCommonPlugin.isPvsCompMobile) return
            rightsCompensation?.cancel()
            rightsCompensation = exceptionHandlingScope.launch {
                loadRightsCompensation(getState, this@ExecutorImpl)
            }
        }

        /**
         * Returns null when there is no additional fields component.
         */
        private suspend fun getValidationResult(): AdditionalFieldsGetModelsResult? {
            return additionalFieldsComponent?.getModels()
        }

        /**
         * Определяет есть ли несохранённые изменения в черновике отпуска
         */
        private fun State.isHasChanges(): Boolean {
            // There are changes when the draft has a start date, or when a current vacation exists
            // and a start is picked.
            return (draftVacation?.startDate != null) || (currentVacation != null && startDatePicker != null)
        }

        /**
         * Инициализация дополнительных полей для документа.
         */
        private fun initAdditionalFields(doc: VacationScheduleDto) {
            // Any missing component, document, fields, provider or config leaves the additional
            // fields uninitialized.
            val additionalFieldsComponent = additionalFieldsComponent ?: return
            val rpDocument = doc.rpDocument ?: return
            val additionalFieldsModelDto = rpDocument.additionalFields ?: return
            val additionalFieldsModeProvider = additionalFieldsModeProvider ?: return
            val config =
                additionalFieldsModeProvider.getConfig(rpDocument) ?: return
            // Passes true to getMode unless the document is a draft whose passage can be executed.
            val isCanSign = rpDocument.canExecutePassage && rpDocument.doc.docState == DocState.DRAFT
            val initialMode = additionalFieldsModeProvider.getMode(!isCanSign)

            additionalFieldsComponent.apply {
                setConfig(config)
                setMode(initialMode)
                setModels(AdditionalFieldsModelsFactory(additionalFieldsModelDto))
            }
        }

        /**
         * Проинициализировать таймлайн документа.
         */
        private fun initTimeLine(scheduleDoc: VacationScheduleDto) {
            timelineComponent?.scheduleVacationInit(scheduleDoc)
        }

        /**
         * Определяет согласован ли документ Заявления на отпуск.
         */
        private fun VacationScheduleDto.isNotAgreed(): Boolean {
            val document = rpDocument ?: return false
            // Missing drStates counts as closed editing, because null is not false.
            val closeEditing = document.doc.drStates?.flag(DRStatesFlags.CLOSE_EDITING) != false
            // The document counts as agreed only when editing is closed and the state is CONFIRM.
            // A document without rpDocument counts as agreed.
            return !(closeEditing && document.doc.docState == DocState.CONFIRM)
        }

        /**
         * Определяет нужных ли пересчет прогнозируемых графиков.
         */
        private fun VacationSyncCode.isNeedDialogPlansChange() =
            this == VacationSyncCode.WARNING_NEED_TO_SHEDULE_AGREE
    }
}
