package ru.gardetra.sbis.calendar.events.notifications

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import org.joda.time.LocalDateTime
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.calendar.generated.Reminder
import ru.gardetra.sbis.common.rx.plusAssign

/**
 * Класс инкапсулирует данные секции уведомлений.
 */
internal class NotificationsViewLifeData(val startDateObservable: Observable<LocalDateTime>,
                                         val startDate: () -> LocalDateTime?,
                                         val disposer: CompositeDisposable,
                                         val onEventChange: () -> Unit,
                                         val reminders: () -> ArrayList<Reminder>,
                                         val showNotificationSelector: Observer<Pair<List<Long>, Long>>,
                                         val onDoneObservable: Observable<Long>,
                                         val onCloseObservable: Observable<Unit>) {

    /**
     * Является ли секция с уведомлениями видимой на странице.
     */
    val onNotificationSectionVisible: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    /**
     * Времена уведомлений, которые уже используются, для передачи в пикер времени.
     */
    val savedTimesForTimePicker: MutableList<Long> = ArrayList()

    /**
     * Нотифицирует активные уведомления.
     */
    val notificationActiveTimes: BehaviorSubject<MutableList<Long>> = BehaviorSubject.createDefault(ArrayList())

    /**
     * Позиция изменяемого уведомления
     */
    var notificationChangePosition = -1

    companion object {
        /**
         * Время до начала события, в течение которого недоступен выбор уведомления.
         */
        private const val TIME_BEFORE_SELECTION_NOT_AVAILABLE_MILLIS = 300000
    }

    /**
     * Нотифицирует о необходимости пересчитать состояние уведомлений.
     */
    val notificationUpdateSubject: PublishSubject<LocalDateTime> = PublishSubject.create()

    /**
     * Список ранее установленных уведомлений.
     */
    val lastSavedReminders: MutableList<Long> = ArrayList()

    /**
     * Сохранные времена уведомлений события.
     */
    private var cachedActiveReminderTimes: List<Long>? = null

    init {
        // Start date changes and explicit update requests both recompute visibility and drop
        // expired reminder times.
        disposer += Observable.merge(startDateObservable, notificationUpdateSubject)
                .subscribe {
                    // Assumes the emitted local time converts to an epoch-millisecond instant in
                    // the default time zone.
                    changeTimeToStartEvent(it.toDate().time)
                }
    }

    /**
     * Очистить список уведомлений, время которых минет ранее начала события.
     */
    private fun filterNotificationActiveTimeByTimeToEvent(timeToEvent: Long) {
        // Keeps only times strictly below the time left before the event; 900000 is dropped when
        // the event is 600000 ms away.
        if (notificationActiveTimes.value?.isNotEmpty() == true) {
            val toMutableList = notificationActiveTimes.value
                    ?.filter { it < timeToEvent }
                    ?.toMutableList() ?: mutableListOf()
            notificationActiveTimes.onNext(toMutableList)
        }
    }

    /**
     * Получение времени, оставшегося до начала события.
     *
     * @param startEventTime время начала события.
     */
    private fun getTimeToEventInMillis(startEventTime: Long?): Long {
        // A null start time gives 0, which hides the section and keeps only times below zero.
        val now = LocalDateTime().toDate().time

        //Поиск оставшегося времени до начала события
        return (startEventTime ?: now) - now
    }


    /**
     * Изменить видимость секции уведомления.
     *
     * @param startEventTime новое время начала события.
     */
    internal fun changeTimeToStartEvent(startEventTime: Long?) {
        val timeToEvent = getTimeToEventInMillis(startEventTime)

        // Shown only when more than 300000 ms remain, e.g. 600000 ms left shows it. It emits only
        // on a real change, so subscribers don't get repeated values.
        if (onNotificationSectionVisible.value != timeToEvent > TIME_BEFORE_SELECTION_NOT_AVAILABLE_MILLIS) {
            onNotificationSectionVisible.onNext(timeToEvent > TIME_BEFORE_SELECTION_NOT_AVAILABLE_MILLIS)
        }
        filterNotificationActiveTimeByTimeToEvent(timeToEvent)
    }

    /**
     * Обновление данных об событии.
     *
     * @param event новое событие.
     */
    fun updateByEvent(event: EventDto) {
        // Sorted so notificationsListNotChanged can compare it directly with a sorted copy of the
        // current times.
        cachedActiveReminderTimes = event.reminders.filter { it.isActive }
                .map { it.time }
                .sorted()

        notificationActiveTimes.onNext(cachedActiveReminderTimes?.toMutableList() ?: mutableListOf())
    }

    /**
     * Трансформация данных об уведомлениях для передачи в пикер времени.
     */
    val lastSavedRemindersForTimePicker: MutableList<Long> get() {
        val date = startDate()
        val timeToEventInMillis = getTimeToEventInMillis(date?.toDate()?.time)

        return lastSavedReminders
                .filter { time -> time < timeToEventInMillis }
                .toMutableList()
    }

    /**
     * Трансформация данных об уведомлениях для передачи в пикер времени.
     */
    val notificationTimesForTimePicker: MutableList<Long> get() {
        val date = startDate()
        val timeToEventInMillis = getTimeToEventInMillis(date?.toDate()?.time)

        // Offers only times that are not already active and still fall before the event start.
        return reminders()
                ?.map { it.time }
                ?.filter { time -> !(notificationActiveTimes.value?.contains(time) ?: false) && time < timeToEventInMillis }
                ?.toMutableList() ?: mutableListOf()
    }

    /**
     * Проверка на изменение сохраненного списка времен уведомлений.
     */
    fun notificationsListNotChanged() =
            if (cachedActiveReminderTimes == null) true
            else {
                // Copies the current list so removing -1 does not mutate the list held by the
                // subject.
                val lastTimes = ArrayList<Long>().apply { addAll(notificationActiveTimes.value ?: emptyList()) }
                // Removes only the first -1 entry, if any.
                lastTimes.remove(-1L)
                lastTimes.sorted() == cachedActiveReminderTimes
            }
}
