package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.VacationList
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.repository.ScheduleVacationSingleRepository
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStore.Intent
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStore.Label
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStore.State
import ru.gardetra.sbis.calendar.events.vacation.view.toExtDaysChosen
import ru.gardetra.sbis.docflow.generated.DocState
import ru.gardetra.sbis.wtm_doc.generated.VacationScheduleDto

@Suppress("LocalVariableName")
internal class ScheduleVacationSingleStoreFactory(private val repository: ScheduleVacationSingleRepository) {

    companion object {
        /**
         * Generated once per process, so it only marks the draft by equality within this run and
         * must never be persisted.
         */
        val DRAFT_VACATION_UUID = UUID.randomUUID()
    }

    /**
     * шаблон для работы над справкой-объектом утверждения графика отпусков
     * @param repository репозиторий
     * @param exceptionHandlingScope область, в которой будут обрабатываться исключения
     */
    @ExperimentalCoroutinesApi
    private class ExecutorImpl constructor(
        val repository: ScheduleVacationSingleRepository,
        private val exceptionHandlingScope: CoroutineScope,
        ) : CoroutineExecutor<Intent, Action, State, Message, Label>() {

        private var jobGetVac: Job? = null
        private var jobBeginNewTransaction: Job? = null
        private var jobBeginEditTransaction: Job? = null

        /**
         * проверяет можно ли изменить документ
         * @param doc данные справки
         * @param state текущее состояние
         */
        private fun canEdit(doc: VacationScheduleDto, state: State): Boolean {
            val inner_in_processing_states = listOf(
                DocState.AWAITING_SIGNING, DocState.IN_PROCESSING, DocState.DECLINE
            )

            // инициатор может редактировать документ, если находится в "состояниях внутри согласования"
            val contains = inner_in_processing_states.contains(doc.rpDocument?.doc?.docState)

            // Fake documents are never editable, whatever their state or permissions.
            var result = false
            if(doc.fakeDocFlag.not()){
                // черновик можно редактировать всегда, иначе нужны права и состояние внутри согласования
                if(((doc.rpDocument?.doc?.permissions?.canEdit == true) ||
                        (state.loginUserUuid == state.personUUID && !state.isDocVS)) && contains ||
                    doc.rpDocument?.doc?.docState == DocState.DRAFT) {
                    // A null deleted flag counts as not editable; only an explicit false passes.
                    result = (doc.rpDocument?.doc?.deleted == false)
                }
            }
            return result
        }

        /**
         * добавляет отпуск ил изменяет выбранный
         * @param state текущее состояние
         * @param finish колбек
         */
        private fun addVacation(
            state: () -> State,
            finish: () -> Unit = {}
        ) {

            // With nothing selected, the first call only opens a draft and a new transaction;
            // nothing is saved yet.
            if(state().isEditable && state().draftVacation == null && state().currentVacation == null) {
                createDraftVacation(state)

                beginNewTransaction(state())
                if(state().isVacationsCoincide.not()) showDialogChoosePosition(state, null)
                finish()
                return
            }

            // если документ на согласовании, не даем ничего сделать с отпусками, а открываем диалог "План изменит"
            if(state().isDocConfirm) {
                publish(Label.DialogPlansChanges)
                finish()
                return
            }

            // && binds before ||: the open-calendar marker alone is enough, otherwise a dated
            // draft with no current vacation.
            val isNew = state().itemOpenCalendar == DRAFT_VACATION_UUID ||
                    state().draftVacation?.startDate != null && state().currentVacation == null

            // Nothing can be saved without a start date from either the draft or the picker.
            if(state().draftVacation?.startDate == null && state().startDatePicker == null) return

            val currentVacation = state().currentVacation

            // подготовка дней
            val currentState = state()
            val extCoincide = run {
                // Vacations in DELETE or FACT lists count as unchanged, so an existing one there
                // is never resent.
                if(currentVacation?.list in listOf(VacationList.DELETE, VacationList.FACT)) return@run true

                if(currentState.startDatePicker != currentVacation?.startDate ||
                    currentState.endDatePicker != currentVacation?.endDate) return@run false

                // Null and empty comments are treated as equal.
                if(currentState.comment != currentVacation?.comment &&
                    (currentState.comment?.isNotEmpty() == true || currentVacation?.comment?.isNotEmpty() == true)) return@run false

                // Extra days compare as sets of (type, count) pairs, so order and duplicates are
                // ignored.
                val chosenDays = currentState.extDays.toExtDaysChosen()?.map { it.type to it.daysCnt }?.toSet()
                val vacationDays = currentVacation?.extDays.toExtDaysChosen()?.map { it.type to it.daysCnt }?.toSet()
                chosenDays == vacationDays
            }

            // если это не новый период и существующий не изменился, то ничего не меняем
            if(!isNew && extCoincide) {
                finish()
                return
            }

            // проверка дат
            val startDateLocal = with(state()){if(isNew) draftVacation?.startDate else startDatePicker}
            // A missing end date is later replaced by the start date, saving a one-day period.
            var endDateLocal = with(state()){if(isNew) draftVacation?.endDate else endDatePicker}

            if((!isNew && state().currentVacation == null) || startDateLocal == null) {
                finish()
                return
            }

            // The error handler restores editability; on success the new transaction sets it back.
            dispatch(Message.Editable(value = false)) // запретим изменение во время загрузки(взаимоисключающие блокировки)
            dispatch(Message.ProgressVisible(visible = true)) // покажем, что идет загрузка
            publish(Label.ClearFocus) // снимем фокус

            // Only the latest save request may update state.
            jobGetVac?.cancel()

            // сохраняем отпуск через репозиторий
            jobGetVac = repository.addVacation(
                state().personUUID,
                startDateLocal,
                endDateLocal ?: startDateLocal,
                state().comment,
                state().extDays.toExtDaysChosen(),
                state().ignoreRules,
                state().currentChainId
            ).catch {
                dispatch(Message.ProgressVisible(visible = false))
                dispatch(Message.Editable(value = true))
                finish()
            }.take(1).onEach {

                // Only the first emission is handled; MVIKotlin expects dispatch on the main
                // thread.
                withContext(Dispatchers.Main) {
                    dispatch(Message.ProgressVisible(visible = false))
                }

                // Skipped if a new transaction is still starting.
                beginNewTransaction(state())

                getVacInfo(state) // обновим справку
                loadVacations(state) // обновим список
                publish(Label.SelectPeriod(null, null)) // обновим план
                // After adding a period a fresh draft is opened for the next entry.
                if(isNew) createDraftVacation(state) // в случае новых, уводим курсор на следующую запись
                else publish(Label.ScrollListToTop) // иначе просто возвращаемся к началу списка

                finish()

                if(state().isVacationsCoincide.not()) showDialogChoosePosition(state, null)
            }.launchIn(exceptionHandlingScope)
        }

        /**
         * начинает изменение
         * @param state текущее состояние
         * @param workId id сотрудника
         * @param year год
         * @param done колбек
         */
        private fun beginEditTransaction(
            state: State,
            workId: Long,
            year: Date,
            done: () -> Unit = {}
        ) {

            // Edit and new-period modes are exclusive, so a pending new-period start is cancelled.
            jobBeginNewTransaction?.cancel()

            // Repeat calls while a start is running are dropped; the first call's arguments win.
            if(jobBeginEditTransaction?.isActive == true) return

            jobBeginEditTransaction = exceptionHandlingScope.launch(Dispatchers.Main) {
                // Set optimistically before the repository answers; reverted on error.
                dispatch(Message.Editable(value = true))
                repository.beginEditTransaction(state.personUUID, workId, year).catch {
                    dispatch(Message.Editable(value = false))
                }.collect {
                    done()
                }
            }
        }

        /**
         * начинает новый режим добавления периода
         * @param state текущее состояние
         * @param done колбек
         */
        internal fun beginNewTransaction(state: State, done: () -> Unit = {}) {

            // Repeat calls while a start is running are dropped and their callbacks never run.
            if(jobBeginNewTransaction?.isActive == true) return

            jobBeginNewTransaction = exceptionHandlingScope.launch(Dispatchers.Main) {
                dispatch(Message.Editable(value = true))
                repository
                    .beginNewTransaction(state.personUUID)
                    .filter { it != null }
                    .collect {
                        // Called for each non-null emission, so possibly more than once.
                        done()
                    }
            }
        }
    }
}
