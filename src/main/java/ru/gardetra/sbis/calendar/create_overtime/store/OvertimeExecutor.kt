/*
 * Turns store intents and the Init action into state messages, UI labels and writes to the
 * overtime repository. Each handler reads the current State through getState, changes the document
 * or participant object in place, saves it through dataServiceApi in exceptionHandlingScope, and
 * dispatches messages so the reducer updates state. Init must come first: initSubscriptions
 * subscribes to the repository refresh flows, which feed document and participant updates back
 * into state and load positions whenever the participant's person changes. Every coroutine runs in
 * one shared scope whose handler turns failures into an informer label, and dispose cancels that
 * scope.
 */
package ru.gardetra.sbis.calendar.create_overtime.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import java.util.Calendar
import java.util.Objects
import java.util.UUID
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.create_overtime.R
import ru.gardetra.sbis.calendar.create_overtime.data.OvertimeAnalytics
import ru.gardetra.sbis.calendar.create_overtime.data.OvertimeClickTypeDate
import ru.gardetra.sbis.calendar.create_overtime.data.OvertimeSchemeClickType
import ru.gardetra.sbis.calendar.create_overtime.store.OvertimeStore.Intent
import ru.gardetra.sbis.calendar.create_overtime.store.OvertimeStore.Label
import ru.gardetra.sbis.calendar.create_overtime.store.OvertimeStore.State
import ru.gardetra.sbis.calendar.timesheet.data.TimesheetMarksItemVM
import ru.gardetra.sbis.calendar.usecase.events.LoadEmployeePositionsUseCase
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common.util.dateperiod.toCalendar
import ru.gardetra.sbis.crud.overtime_controller.OvertimeCrud
import ru.gardetra.sbis.crud.overtime_controller.OvertimeRepository
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.wtm_doc.generated.OvertimeParticipant
import ru.gardetra.sbis.wtm_doc.generated.PositionFilter
import timber.log.Timber

/**
 * Исполнитель [OvertimeStore].
 *
 * @property loginInterface данные о текущем пользователе
 * @property loadEmployeePositionsUseCase use case получения списка должностей сотрудника
 * @property analytics аналитика модуля
 * @property resourceProvider поставщик ресурсов
 */
internal class OvertimeExecutor(private val loginInterface: LoginInterface,
                                private val loadEmployeePositionsUseCase: LoadEmployeePositionsUseCase,
                                private val analytics: OvertimeAnalytics,
                                private val resourceProvider: ResourceProvider
) : CoroutineExecutor<Intent, OvertimeStoreAction, State, OvertimeStoreMessage, Label>() {

    /** Источник данных и функционал, предоставляющий методы для работы с данными. */
    private val dataServiceApi: OvertimeRepository by lazy { OvertimeCrud().repository }

    /**
     * SupervisorJob keeps one failed child, such as a failed save, from cancelling its siblings,
     * so the long-lived refresh subscriptions keep running. The handler shows an informer only
     * when the exception has a localized message, but it logs every exception.
     */
    private val exceptionHandlingScope = scope + SupervisorJob() + CoroutineExceptionHandler { _, exception ->
        exception.localizedMessage?.let { publish(Label.ShowInformer(it)) }
        Timber.w(exception, "OvertimeStore coroutine exception")
    }

    companion object {
        /**
         * Marks are compared by their mark string. updateMarks pairs SO_MARK with the time-off
         * payment string and YAVO_MARK with the participant's label.
         */
        private const val SO_MARK = "СО"
        private const val YAVO_MARK = "ЯВО"
    }

    /**
     * Функция возвращает дату для периодпикера на основе выбранной даты и типа клика.
     *
     * @param pairPeriodDate данные о выбранной дате
     * @param clickType тип нажатого контрола с датой
     */
    private fun getDateForPicker(pairPeriodDate: Pair<LocalDate?, LocalDate?>,
                                 clickType: OvertimeClickTypeDate): Pair<Calendar?, String> = Pair(
        when {
            // A single-day period opened from the end control returns a null calendar. Example:
            // for (5th, 5th), END_DATE gives null and START_DATE gives the 5th. The second element
            // is the result key for the start or end control.
            clickType == OvertimeClickTypeDate.END_DATE && pairPeriodDate.first == pairPeriodDate.second -> null
            clickType == OvertimeClickTypeDate.START_DATE -> pairPeriodDate.first
            else -> pairPeriodDate.second
        }?.toDate()?.toCalendar(),
        if (clickType == OvertimeClickTypeDate.START_DATE) "sbisPeriodPickerStartResultKey"
        else "sbisPeriodPickerEndResultKey")

    /**
     * Функция обрабатывает событие [Intent.ChangeComment].
     */
    private fun handleChangeComment(it: Intent.ChangeComment, getState: () -> State) {
        exceptionHandlingScope.launch {
            // The participant is read inside the coroutine, so a missing participant means nothing
            // is saved. Otherwise the same object is changed in place and then sent to the
            // repository.
            val partisipant = getState().docParticipant ?: return@launch
            partisipant.note = it.value
            dataServiceApi.updateDocParticipant(partisipant)
        }

    }

    /**
     * Функция обрабатывает событие [Intent.ChangeMarks].
     */
    private fun handleChangeMarks(it: Intent.ChangeMarks, getState: () -> State) {
        // The handler works on a copy of the marks, and the result goes through
        // handleUpdateListMarks, which both dispatches and saves it.
        val marks = getState().marks.toMutableList()
        val newMark = it.value
        when (it.clickType) {
            OvertimeSchemeClickType.MAIN_SCHEME -> {
                // In the main scheme a non-SO mark replaces the whole list. Clicking SO here
                // changes nothing, although the list is still saved again.
                if (newMark.mark != SO_MARK) {
                    marks.clear()
                    marks.add(newMark)
                }
            }
            OvertimeSchemeClickType.ADDITIONAL_SCHEME -> {
                // For an additional scheme, every non-SO mark is dropped first. Example: [SO, X]
                // plus Y gives [SO, Y]. A mark with withoutPayOption leaves only the SO marks.
                marks.removeAll { !Objects.equals(it.mark, SO_MARK) }
                if (!newMark.withoutPayOption) {
                    // Choosing SO here removes the remaining SO marks too, so SO ends up as the
                    // only mark.
                    if (Objects.equals(newMark.mark, SO_MARK)) {
                        marks.clear()
                    }
                    marks.add(newMark)
                }
            }
            else -> marks.add(newMark)
        }

        handleUpdateListMarks(marks, getState)
    }

    /**
     * Функция обрабатывает событие [Intent.ChangePeriodDate].
     */
    private fun handleChangePeriodDate(it: Intent.ChangePeriodDate, getState: () -> State) {
        // Without a document the intent is ignored and no message is dispatched.
        val doc = getState().doc ?: return

        when(it.clickType) {
            OvertimeClickTypeDate.START_DATE -> {
                val lastStartDate = doc.startDate
                doc.startDate = it.value.toDate()
                // An empty end makes the period a single day. If the old start equalled the end,
                // the end moves together with the start. Example: 3rd–3rd with a new start of 7th
                // gives 7th–7th, while 3rd–9th with a new start of 5th gives 5th–9th.
                if (doc.endDate == null) doc.endDate = doc.startDate
                else if (lastStartDate == doc.endDate) {
                    doc.startDate = it.value.toDate()
                    doc.endDate = it.value.toDate()
                }
            }
            else -> {
                doc.endDate = it.value.toDate()
                // An empty start takes the newly picked end date, which gives a single-day period.
                if (doc.startDate == null) doc.startDate = doc.endDate
                analytics.sendEvent("Выбор даты окончания переработки")
            }
        }

        if (doc.startDate != null && doc.endDate != null) {
            val startDate = LocalDate(doc.startDate)
            val endDate = LocalDate(doc.endDate)

            // A reversed range is swapped rather than rejected. Example: start 10th and end 4th
            // become 4th–10th.
            if (startDate.isAfter(endDate)) {
                doc.startDate = endDate.toDate()
                doc.endDate = startDate.toDate()
            }
        }

        // The save runs asynchronously. The picker update below is dispatched without waiting for
        // it, and a failed save surfaces only through the scope's handler.
        exceptionHandlingScope.launch {
            dataServiceApi.updateDoc(doc)
        }

        val newDate = LocalDate(doc.startDate) to LocalDate(doc.endDate)
        dispatch(OvertimeStoreMessage.UpdatePeriodPicker(newDate))
    }

    /**
     * Функция обрабатывает событие [Intent.ChangePlannedTime].
     */
    private fun handleChangePlannedTime(it: Intent.ChangePlannedTime, getState: () -> State) {
        // The analytics event is sent even when no participant exists and nothing is saved.
        exceptionHandlingScope.launch {
            val partisipant = getState().docParticipant ?: return@launch
            partisipant.plannedTime = it.time
            dataServiceApi.updateDocParticipant(partisipant)
        }
        analytics.sendEvent("Изменение времени переработки")
    }

    /**
     * Функция обрабатывает событие [Intent.ChangePosition].
     */
    private fun handleChangePosition(it: Intent.ChangePosition, getState: () -> State) {
        // UpdatePosition is dispatched at once, independent of whether the participant exists or
        // the save succeeds.
        exceptionHandlingScope.launch {
            val partisipant = getState().docParticipant ?: return@launch
            partisipant.position = it.value.positionName
            partisipant.chainId = it.value.chainId
            partisipant.orgId = it.value.organizationId
            dataServiceApi.updateDocParticipant(partisipant)
        }
        dispatch(OvertimeStoreMessage.UpdatePosition(it.value.positionName))
        analytics.sendEvent("Изменение выбранной должности ")
    }

    /**
     * Функция обрабатывает событие [Intent.ShowPeriodPickerDate].
     */
    private fun handleShowPeriodPicker(it: Intent.ShowPeriodPickerDate, getState: () -> State) {
        // The picker is built from the period in state, not from the document.
        publish(Label.ShowPeriodPicker(getDateForPicker(getState().selectDate, it.clickType)))
    }

    /**
     * Функция обрабатывает событие [Intent.ShowPositionScreen].
     */
    private fun handleShowPositionScreen(getState: () -> State) {
        // The current chainId is null when there is no participant.
        publish(Label.ShowPositionScreen(getState().listPosition, getState().docParticipant?.chainId))
    }

    /**
     * Функция обрабатывает событие [Intent.ShowTimesheetMarks].
     */
    private fun handleShowTimesheetMarks(it: Intent.ShowTimesheetMarks, getState: () -> State) {
        // YAVO is always offered, and SO is added only when it is already among the selected
        // marks. filterScheduleMark becomes true only for an additional scheme that already has
        // SO.
        val listMarks = ArrayList<String>().also { it.add(YAVO_MARK) }
        var filterScheduleMark = false
        when(it.clickType) {
            OvertimeSchemeClickType.MAIN_SCHEME -> Unit
            OvertimeSchemeClickType.ADDITIONAL_SCHEME -> {
                if (getState().marks.any { Objects.equals(it.mark, SO_MARK) }) {
                    listMarks.add(SO_MARK)
                    filterScheduleMark = true
                }
            }
            OvertimeSchemeClickType.NO_ADDITIONAL_SCHEME -> {
                if (getState().marks.any { Objects.equals(it.mark, SO_MARK) }) listMarks.add(
                    SO_MARK)
                // Если были выбраны дополнительные схемы, оставляем только отметки СО
                val newListMarks = getState().marks.toMutableList().filter { Objects.equals(it.mark, SO_MARK) }
                // If non-SO marks were present, they are stripped and the handler returns without
                // opening the marks list or recording the click type. Here only the state is
                // updated; the participant is not saved.
                if (newListMarks.size != getState().marks.size) {
                    dispatch(OvertimeStoreMessage.UpdateMarks(newListMarks))
                    return
                }
            }
            else -> { if (getState().marks.any { Objects.equals(it.mark, SO_MARK) }) listMarks.add(SO_MARK) }
        }

        // The click type is stored before the label, so the later ChangeMarks carries the scheme
        // that opened the list.
        dispatch(OvertimeStoreMessage.SetLastClickType(it.clickType))
        publish(Label.ShowTimesheetMarks(listMarks, filterScheduleMark))
    }

    /**
     * Функция обновляет список выбранных отметок по предварительно созданному списку.
     *
     * @param listMarks список выбранных отметок
     */
    private fun handleUpdateListMarks(listMarks: List<TimesheetMarksItemVM>, getState: () -> State) {
        // State is updated synchronously, and the participant is saved later in the coroutine. Any
        // SO mark sets onAccountOfTimeOff, and the first non-SO mark becomes the participant
        // label, or null if there is none. Example: [SO, X] gives true plus label X.
        dispatch(OvertimeStoreMessage.UpdateMarks(listMarks))

        exceptionHandlingScope.launch {
            val partisipant = getState().docParticipant ?: return@launch

            partisipant.onAccountOfTimeOff = listMarks.any { Objects.equals(it.mark, SO_MARK) }
            listMarks.firstOrNull { !Objects.equals(it.mark, SO_MARK) }.let {
                if (it != null) partisipant.label = (ru.gardetra.sbis.wtm_doc.generated.Label(it.uuid, it.name, it.coefficient))
                else partisipant.label = null
            }
            dataServiceApi.updateDocParticipant(partisipant)
        }

        analytics.sendEvent("Выбор схемы оплаты")
    }

    /**
     * Инициализирует список должностей для выбранного сотрудника.
     *
     * @param profileUUID идентификатор сотрудника.
     */
    private fun initEmployeePosition(profileUUID: UUID) {
        // Every emission replaces the position list. Selection is enabled only when there is more
        // than one position.
        exceptionHandlingScope.launch {
            loadEmployeePositionsUseCase(PositionFilter(profileUUID))
                .collect {
                    dispatch(OvertimeStoreMessage.SetListPosition(it))
                    dispatch(OvertimeStoreMessage.CanSelectPosition(it.size > 1))
                }
        }
    }

    /**
     * Инициализация обработчиков изменений полей хранилища.
     */
    private fun initSubscriptions(getState: () -> State) {
        // A missing start date opens the picker for the start right away.
        if(getState().selectDate.first == null)
            publish(Label.ShowPeriodPicker(getDateForPicker(getState().selectDate, OvertimeClickTypeDate.START_DATE)))

        exceptionHandlingScope.launch {
            // Repository user errors are shown as informers for as long as the scope lives.
            dataServiceApi.userErrorCallback().collect {
                publish(Label.ShowInformer(it))
            }
        }

        exceptionHandlingScope.launch {
            // A null document uuid is passed to the refresh flow as is.
            val doc = getState().doc
            dataServiceApi.dataRefreshedDoc(doc?.rpDocument?.doc?.uuid).collect {
                dispatch(OvertimeStoreMessage.UpdateDataDoc(it))
            }
        }

        exceptionHandlingScope.launch {
            // This subscription needs both a document and its uuid. Participant updates for other
            // documents are filtered out.
            val doc = getState().doc ?: return@launch
            val docUuid = doc.rpDocument?.doc?.uuid ?: return@launch
            dataServiceApi.dataRefreshedParticipant(docUuid)
                .filter { docUuid == it.docUuid }
                .onEach {
                    dispatch(OvertimeStoreMessage.UpdateParticipant(it))
                    // Marks are rebuilt from the participant only while the state has none, so
                    // marks already chosen in state are not replaced by refreshes.
                    if(getState().marks.isEmpty()) updateMarks(it)
                }
                .map { it.personUuid }
                .distinctUntilChanged()
                .onEach {
                    // Because of distinctUntilChanged, positions are reloaded and the
                    // create-myself flag recomputed only when the participant's person changes,
                    // not on every refresh.
                    initEmployeePosition(it)
                    // The flag is true when that person is the logged-in user.
                    val isCreateMyself = UUIDUtils.fromString(loginInterface.getCurrentPersonId()) == it
                    dispatch(OvertimeStoreMessage.SetCreateMySelf(isCreateMyself))
                }
                .collect()
        }

        analytics.sendEvent("Создание переработки")
    }

    /**
     * Обновляет список схем оплаты взависимости от данных в созданном документе.
     *
     * @param participant данные созданного документа(участника и документ)
     */
    private fun updateMarks(participant: OvertimeParticipant) {

        // The SO entry comes first, followed by the label entry with the YAVO mark. Example: time
        // off plus label L gives [SO, YAVO(L)]. Neither gives an empty list.
        val listMarks = buildList {
            if (participant.onAccountOfTimeOff) {
                add(TimesheetMarksItemVM(UUIDUtils.NIL_UUID, SO_MARK, resourceProvider.getString(R.string.create_overtime_payment_scheme_time_off)))
            }
            participant.label?.let {
                add(TimesheetMarksItemVM(it.uuid, YAVO_MARK, it.name, it.coefficient))
            }
        }

        dispatch(OvertimeStoreMessage.UpdateMarks(listMarks))
    }

    override fun dispose() {
        // The executor's own scope is cancelled before the base class disposes, which stops the
        // subscriptions and pending saves.
        exceptionHandlingScope.cancel("OvertimeExecutor disposed")
        super.dispose()
    }

    override fun executeAction(action: OvertimeStoreAction, getState: () -> State) {
        when (action) {
            is OvertimeStoreAction.Init -> initSubscriptions(getState)
        }
    }

    override fun executeIntent(intent: Intent, getState: () -> State) {
        // TimesheetMarksShown needs no handler, so it becomes a state message directly.
        when (intent) {
            is Intent.ShowPeriodPickerDate -> handleShowPeriodPicker(intent, getState)
            is Intent.ShowTimesheetMarks -> handleShowTimesheetMarks(intent, getState)
            is Intent.ShowPositionScreen -> handleShowPositionScreen(getState)
            is Intent.ChangeComment -> handleChangeComment(intent, getState)
            is Intent.ChangePeriodDate -> handleChangePeriodDate(intent, getState)
            is Intent.ChangeMarks -> handleChangeMarks(intent, getState)
            is Intent.ChangePlannedTime -> handleChangePlannedTime(intent, getState)
            is Intent.ChangePosition -> handleChangePosition(intent, getState)
            is Intent.TimesheetMarksShown -> dispatch(OvertimeStoreMessage.TimesheetMarksShown)
        }
    }
}
