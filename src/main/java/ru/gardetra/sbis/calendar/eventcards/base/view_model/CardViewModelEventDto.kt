/*
 * Base view-model for event cards built on EventDto, with extension helpers for periodicity and
 * date comparison. On creation it loads the available reminder times and the last saved reminders,
 * and it ties the reminders switch to eventCanEdit. NotificationsViewLifeData reads the start date
 * shifted by calendarOffsetMs; updateCalendarOffset changes that offset and pushes the shifted
 * date again. Saving intersects the chosen reminder times with the available ones. isChanged
 * compares the description and dates with eventModel, and subclasses implement deletion.
 */
package ru.gardetra.sbis.calendar.eventcards.base.view_model

import android.content.Context
import androidx.annotation.CallSuper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.ArrayList
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime
import ru.gardetra.sbis.calendar.eventcards.base.EventCardModel
import ru.gardetra.sbis.calendar.eventcards.data.PeriodicityLogicItem
import ru.gardetra.sbis.calendar.eventcards.data.PeriodicityLogicPeriodicityInfoItem
import ru.gardetra.sbis.calendar.eventcards.data.PeriodicityLogicReminderItem
import ru.gardetra.sbis.calendar.eventcards.interactor.GenerateEventUseCase
import ru.gardetra.sbis.calendar.eventcards.interactor.NewCrudUsecaseWrapper
import ru.gardetra.sbis.calendar.events.notifications.NotificationsViewLifeData
import ru.gardetra.sbis.calendar.events.notifications.selector.NotificationSelectionViewModel
import ru.gardetra.sbis.calendar.generated.CalendarDto
import ru.gardetra.sbis.calendar.generated.EventAction
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.calendar.generated.Periodicity
import ru.gardetra.sbis.calendar.generated.Reminder
import ru.gardetra.sbis.calendar.util.Utils
import ru.gardetra.sbis.common.rx.RxContainer
import ru.gardetra.sbis.common.rx.livedata.getDataValue
import ru.gardetra.sbis.common.rx.livedata.setDataValue
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.asArrayList
import timber.log.Timber

const val DELETE_ALL_EVENTS_OPTION = "REMOVE_ALL_EVENTS" // Значение параметра для удаления всех событий-дублей
const val DELETE_SINGLE_EVENT_OPTION = "REMOVE_SINGLE_EVENT" // Значение параметра для удаления текущей выбранной копии события

/**
 * False when periodicityInfo is null.
 */
fun EventDto.hasPeriodicEvents(): Boolean {
    return periodicityInfo?.run { hasPeriodicEvents() } == true
}

/**
 * Compares year and day of year only, so two times on the same day at different hours give true,
 * and the same day number in different years gives false.
 */
fun LocalDateTime.isSameDate(other: LocalDateTime): Boolean {
    return year == other.year && dayOfYear == other.dayOfYear
}

/**
 * Compares the millisecond-of-day properties, ignoring the date part.
 */
fun LocalDateTime.isSameTime(other: LocalDateTime): Boolean {
    return millis() == other.millis()
}

/**
 * A null receiver gives null.
 */
fun LocalDateTime?.millis(): LocalTime.Property? {
    return this?.toLocalTime()?.millisOfDay()
}

/**
 * Copies the periodicity fields into the logic item so that its hasPeriodicity rules decide.
 */
internal fun Periodicity.toPeriodicityLogicPeriodicity(): PeriodicityLogicPeriodicityInfoItem {
    return PeriodicityLogicPeriodicityInfoItem(
        repeatEveryDay = repeatEveryDay,
        daysOfWeek = daysOfWeek,
        isMaterialized = isMaterialized,
        parentWorkId = parentWorkId,
        isPeriodicByFreqSettings = isPeriodicByFreqSettings
    )
}

fun Periodicity.hasPeriodicEvents(): Boolean {
    return toPeriodicityLogicPeriodicity().hasPeriodicity()
}

/**
 * A null periodicity gives false.
 */
internal fun PeriodicityLogicItem.hasPeriodicEvents(): Boolean {
    return periodicity?.run { hasPeriodicity() } == true
}

/**
 * Базовый ViewModel для карточки события
 */
abstract class CardViewModelEventDto(
    context: Context,
    host: EventCardModel,
    notificationsViewModel: NotificationSelectionViewModel,
    val newCrudUsecaseWrapper: NewCrudUsecaseWrapper,
) : BaseEventCardViewModel<EventDto>(context, host) {

    /**
     * No replay: an emit with no active collector is dropped, so the dialog only opens while the
     * UI collects.
     */
    val showDeleteSingleEventDialog = MutableSharedFlow<Unit>()
    val showDeletePeriodicEventDialog = MutableSharedFlow<Unit>()

    /*
    Данные для работы с видимостью напоминаний
    */
    val notificationVisible = MutableLiveData(true)
    val showNotificationSelector = PublishSubject.create<Pair<List<Long>, Long>>()
    @Suppress("EXPERIMENTAL_API_USAGE")
    val notificationsEnabled = MutableStateFlow(false)
    /**
     * The start date is passed through getStartDateInPersonTimezone on every read, so it follows
     * calendarOffsetMs.
     */
    internal val notificationsViewLifeData = NotificationsViewLifeData(
        startDateObservable = host.startDateSubject.map {
            getStartDateInPersonTimezone(it.value)
        },
        startDate = {
            getStartDateInPersonTimezone(host.startDateSubject.getDataValue())
        },
        disposer = disposer,
        onEventChange = {
            onEventCardChange.onNext(Unit)
        },
        reminders = {
            reminders.getDataValue() ?: ArrayList()
        },
        showNotificationSelector = showNotificationSelector,
        onDoneObservable = notificationsViewModel.onDoneObservable,
        onCloseObservable = notificationsViewModel.onCloseObservable
    )

    /**
     * Доступные напоминания
     */
    private val reminders: BehaviorSubject<RxContainer<ArrayList<Reminder>>> =
        BehaviorSubject.createDefault(
            RxContainer(
                ArrayList<Reminder>()
            )
        )

    /**
     * Zero until updateCalendarOffset is called, which leaves only the current offset from Utils
     * as the shift.
     */
    private var calendarOffsetMs: Long = 0

    /**
     * Установить сдвиг таймзоны календаря и обновить время начала для напоминаний
     * @param calendar - календарь, из которого берется сдвиг таймзоны
     */
    fun updateCalendarOffset(calendar: CalendarDto) {
        this.calendarOffsetMs = calendar.timeZoneOffsetMs
        // Re-pushes the start date so that reminders are evaluated again with the new offset.
        notificationsViewLifeData.notificationUpdateSubject.onNext(
            getStartDateInPersonTimezone(
                host.startDateSubject.getDataValue()
            )
        )
    }

    /**
     * A null date becomes epoch zero. Example: a current offset of 10800000 and a calendar offset
     * of 18000000 shift the date by -7200000 ms, two hours earlier.
     */
    private fun getStartDateInPersonTimezone(dateInPersonTimezone: LocalDateTime?) =
        (dateInPersonTimezone ?: LocalDateTime(0L))
            .plusMillis((Utils.TimeUtils.currentTimezoneOffset - calendarOffsetMs).toInt())

    private fun initAvailableNotifications() {
        // Each time becomes an inactive Reminder; on error the failure is only logged and
        // reminders keep their empty default.
        disposer += host.interactor.calendarEventsCommandWrapper.getAvailableNotificationTime()
            .map {
                it.map {
                    Reminder(it, false)
                }.asArrayList()
            }
            .subscribe(
                {
                    reminders.setDataValue(it)
                },
                {
                    Timber.w(it)
                }
            )
    }
    private fun initLastSavedNotifications() {
        disposer += host.interactor.settingsCommandWrapper.getLastSavedReminders()
            .subscribe(
                {
                    // Sorted before being appended to the saved list.
                    notificationsViewLifeData.lastSavedReminders += it.sorted()
                },
                {
                    Timber.w(it)
                }
            )
    }

    /*
    Скоуп с SupervisorJob, в котором исключения корутин логируются
    и не отменяют остальные задачи
    */
    val exceptionHandlingScope = viewModelScope +
        SupervisorJob() +
        CoroutineExceptionHandler { _, throwable ->
            Timber.e(throwable)
        }

    /**
     * Ивент может изменяться
     */
    val eventCanEdit = BehaviorSubject.createDefault(false)

    /**
     * Runs after the property initializers above it, so eventCanEdit and reminders already exist
     * when subscribed; moving this block above them would subscribe to uninitialised fields.
     */
    init {
        setupNotificationsVisibility()
        initAvailableNotifications()
        initLastSavedNotifications()
    }

    /**
     * Установить управление видимостью переключателя выбора напоминаний
     */
    private fun setupNotificationsVisibility() {
        viewModelScope.launch {
            notificationVisible.postValue(true)
        }
        // The BehaviorSubject replays false at once, so notificationsEnabled is false until edit
        // rights are pushed.
        disposer += eventCanEdit.subscribe {
            notificationsEnabled.value = it
        }
    }

    /**
     * Сформировать список напоминаний для передачи при
     * сохранении события в соответствии выбранным пользователем
     */
    fun createRemindersListForEventSaving(): ArrayList<Reminder> {
        // Keeps only the active times that are also available, marks them active and sorts them.
        // Example: active [600000, 999, 300000] with available [300000, 600000] gives reminders
        // for 300000 and 600000.
        return (notificationsViewLifeData.notificationActiveTimes.getValue() ?: listOf()).filter {
            (reminders.getDataValue()?.map { it.time } ?: listOf()).contains(it)
        }.map {
            Reminder(it, true)
        }.sortedBy { it.time }.asArrayList()
    }

    /**
     * Удалить событие
     */
    abstract fun onDeleteCardClick()

    /**
     * Удалить периодическое событие
     * @param deleteAll - признак, что удалить все события
     */
    abstract fun deletePeriodicEvent(deleteAll: Boolean)

    /**
     * Генерация события из [GenerateEventUseCase]
     */
    suspend fun generateEventSuspend(
        calendarUuid: UUID,
        timeStart: Date,
        timeEnd: Date
    ): EventDto =
        newCrudUsecaseWrapper.generateEventUseCase.generateEvent(
            host.personUUID,
            calendarUuid,
            timeStart,
            timeEnd
        )
            .apply {
                // Overwrites the generated type with this view-model's eventType.
                type = this@CardViewModelEventDto.eventType
            }

    /**
     * @return is it possible to edit event
     */
    fun EventDto.isEditable(): Boolean = actions.contains(EventAction.EDIT)

    /**
     * Проверить, изменено ли событие
     * Сравнение происходит с данными из [eventModel]
     */
    override fun isChanged(): Boolean {
        // A new event counts as changed if either date changed or the description is non-blank; a
        // null description gives false.
        if (isNew()) {
            if (!isNewStartDateChange() && !isNewEndDateChange()) {
                description.value?.value?.let {
                    if (it.isBlank()) return false
                } ?: return false
            }
            return true
        }
        // Without a loaded model, nothing counts as changed.
        val value = eventModel.value?.value ?: return false
        // A null eventDescription is compared as an empty string, and the host dates are converted
        // with toDate before being compared with timeStart and timeEnd.
        if (description.getDataValue() == (value.eventDescription
                ?: "") && (host.startDateSubject.getDataValue()?.toDate() == value.timeStart &&
                host.endDateSubject.getDataValue()?.toDate() == value.timeEnd)
        ) {
            return false
        }
        return true
    }

    override fun onCleared() {
        super.onCleared()
        // Adding SupervisorJob replaces the Job of viewModelScope, so this scope is not its child
        // and must be cancelled here on its own.
        exceptionHandlingScope.cancel()
    }

    /**
     * Overrides must call super, which is what runs createAction.
     */
    @CallSuper
    open fun onCreateNewEvent(createAction: () -> Unit) {
        createAction()
    }

    override fun openDoc() {
        // Opens only when documentUuid is set; the type falls back from docTypeInfo to
        // docTypeString, then to an empty string.
        eventModel.getDataValue()?.run {
            this.documentUuid?.let { uuid ->
                val docType = this.docTypeInfo?.docType ?: this.docTypeString ?: ""
                openDocument(uuid, docType, docUrl)
            }
        }
    }

    /**
     * Maps to the logic item, keeping the time and the active flag.
     */
    internal fun Reminder.toPeriodicityLogicReminder() =
        PeriodicityLogicReminderItem(time, isActive)
}
