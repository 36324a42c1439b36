package ru.gardetra.sbis.calendar.events.calendarsselection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.gardetra.sbis.calendar.events.calendarsselection.interactor.EventCalendarsSelectionInteractor
import ru.gardetra.sbis.calendar.generated.CalendarDto
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.common.rx.RxContainer
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.crud.calendar_controller.CalendarFilter
import timber.log.Timber
import java.util.UUID

/**
 * ViewModel для работы с диалогом с выбором календарей, в которые можно поместить событие.
 *
 * @property interactor интерактор, предоставляющий доступ к ресурсам
 * @param filter фильтр, через который будет осуществляться отбор календарей
 * @param profileUuid UUID выбранного пользователя
 * @param eventType тип создаваемого события
 *
 * @property calendarsAdapter адаптер, предоставляющий источник данных для RecyclerView
 * @property calendarUuid UUID рабочего календаря выбранного пользователя, по которому фильтруется список календарей
 * @property eventFromOtherCalendar контейнер с календарём события из другого календаря; по умолчанию пустой
 */
internal class EventCalendarsSelectionViewModel(
    private var interactor: EventCalendarsSelectionInteractor,
    private var filter: CalendarFilter,
    profileUuid: UUID,
    eventType: EventType
) : ViewModel() {

    internal val calendarsAdapter = CalendarsAdapter()
    var calendarUuid: UUID? = null
    private var loadCalendarsJob: Job? = null
    var eventFromOtherCalendar = BehaviorSubject.createDefault(
        RxContainer<CalendarDto>(
            null
        )
    )
    private val compositeDisposable = CompositeDisposable()
    private var initSelection: List<CalendarDto> = emptyList()

    /**
     * Изменения подтверждённого выбора календарей.
     */
    val calendarsSelection: Observable<ArrayList<CalendarDto>>
        get() = calendarsAdapter.acceptSelectionChanged

    init {
        initializeWorkCalendar(eventType, profileUuid)
        loadCalendarsList()
        // The first non-empty accepted selection becomes the baseline for isChanged(); empty
        // emissions are skipped, so the baseline stays empty until something is accepted.
        compositeDisposable += calendarsSelection
            .filter { it.isNotEmpty() }
            .take(1L)
            .subscribe(
                { initSelection = it.sortedBy { calendar -> calendar.uuid } },
                { Timber.w(it) }
            )
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing here stops the calendar and selection subscriptions from reaching the adapter
        // after the ViewModel is cleared.
        compositeDisposable.dispose()
        loadCalendarsJob?.cancel()
        loadCalendarsJob = null
    }

    /**
     * Устанавливает календарь, события которого нельзя изменять.
     *
     * @param calendar календарь
     */
    fun setNotEditableCalendar(calendar: CalendarDto) {
        calendarsAdapter.setNotEditableCalendar(eventReadonlyCalendar = calendar)
    }

    /**
     * Обрабатывает проинициализированный календарь для создания события и календарь другого события,
     * которое пользователь пытается перенести, и настраивает адаптер для дальнейшей работы.
     *
     * @param eventFromOtherCalendar календарь другого события, если пользователь пытается перенести событие
     * @param calendar календарь для создания своего события
     */
    private fun handleCalendarInitialization(
        eventFromOtherCalendar: CalendarDto?,
        calendar: CalendarDto
    ) {
        // A calendar from another event takes precedence over the work calendar and forces the
        // adapter to refresh.
        if (eventFromOtherCalendar != null) {
            calendarsAdapter.setEventCreationCalendar(eventFromOtherCalendar)
            calendarsAdapter.refreshData()
        } else {
            calendarsAdapter.setEventCreationCalendar(calendar)
        }
    }

    /**
     * Получает рабочий календарь выбранного пользователя (или календарь для создания события)
     * и вместе с [eventFromOtherCalendar] передаёт их адаптеру.
     */
    private fun initializeWorkCalendar(eventType: EventType, profileUuid: UUID) {
        val observable = when (eventType) {
            // Off-site work uses the person's own calendar; every other event type uses the
            // calendar chosen for event creation.
            EventType.OFFSITE_WORK -> interactor.commandWrapper.getCalendarByPersonWithCallback(
                profileUUID = profileUuid
            )
            else -> interactor.commandWrapper.getCalendarForEventCreationWithCallback(
                profileUUID = profileUuid
            )
        }
        // The subject starts with an empty container, so this emits as soon as the work calendar
        // arrives and again on every later change of eventFromOtherCalendar.
        compositeDisposable += Observable.combineLatest(
            observable,
            eventFromOtherCalendar,
            { workCalendar, eventFromOtherCalendarContainer -> workCalendar to eventFromOtherCalendarContainer.value }
        ).subscribe(
            { (workCalendar, eventFromOtherCalendar) ->
                handleCalendarInitialization(
                    eventFromOtherCalendar = eventFromOtherCalendar,
                    calendar = workCalendar
                )
            },
            { Timber.w(it) }
        )
    }

    private fun isCalendarUuidInit() = calendarUuid != null

    /**
     * Изолировано получает UUID рабочего календаря пользователя.
     * В случае, если процесс по каким-то причинам сработает некорректно, календари (если они доступны пользователю)
     * просто отобразятся без соответствующей фильтрации списка.
     *
     * @param profileUuid UUID профиля пользователя
     * @param ownerUuid UUID владельца; если совпадает с [profileUuid], запрос не выполняется
     */
    fun requestCalendarUuid(
        profileUuid: UUID?,
        ownerUuid: UUID
    ) {
        // The request runs only for another person's profile; for the owner or a null profile
        // calendarUuid stays null and the list is shown unfiltered.
        if (profileUuid != null && profileUuid != ownerUuid) {
            compositeDisposable += interactor.commandWrapper.getCalendarByPersonWithCallback(profileUuid)
                .singleOrError()
                .doOnSuccess { calendarDto ->
                    if (!isCalendarUuidInit()) {
                        // Only the first successful response sets calendarUuid; later responses
                        // never overwrite it.
                        calendarUuid = calendarDto.uuid
                    }
                }
                .doOnError {
                    Timber.w(it)
                }
                .doOnTerminate {
                    // doOnTerminate fires on both success and error, so the list is always
                    // reloaded; after an error calendarUuid stays null and the calendars appear
                    // without filtering.
                    loadCalendarsList()
                }
                .subscribe({ }, { })
        }
    }

    /**
     * Отправляет запрос на получение доступных пользователю календарей и передает обработку полученных данных адаптеру.
     */
    private fun loadCalendarsList() {
        // The built query must be the generated CalendarFilter, otherwise this cast throws.
        val calendarFilter = this.filter.queryBuilder().build() as ru.gardetra.sbis.calendar.generated.CalendarFilter
        // Cancelling the previous collection means that when a reload overlaps an earlier one,
        // only the newest load writes to the adapter.
        loadCalendarsJob?.cancel()
        loadCalendarsJob = interactor.loadCalendarsListUseCase(calendarFilter)
            .map { calendarsList -> calendarsList.map { CalendarCheckableItem(it) } }
            .onEach { calendarsList ->
                calendarUuid?.run {
                    // With a known work calendar, the list goes through the adapter's filter
                    // instead of replacing the data directly.
                    calendarsAdapter.filterOtherListCalendar(this, ArrayList(calendarsList))
                } ?: run {
                    calendarsAdapter.replace(calendarsList.asArrayList())
                }
            }
            .launchIn(scope = viewModelScope)
    }

    /**
     * Сбрасывает выбор календарей.
     */
    fun resetCalendarsSelection() {
        calendarsAdapter.resetCalendarsSelection()
    }

    /**
     * Метод проверяет было ли изменено изначальное состояние выбора
     */
    fun isChanged(): Boolean {
        val current = calendarsAdapter.selectedCalendars
        // Sorting makes the comparison order-independent: a current selection of [b, a] against a
        // baseline of [a, b] counts as unchanged.
        val currentIds = current.map { it.uuid }.sorted()
        val initIds = initSelection.map { it.uuid }.sorted()
        return currentIds != initIds
    }

    /**
     * Передает подтверждение о принятии календарей адаптеру.
     */
    fun onAccept() {
        calendarsAdapter.acceptSelectedCalendars()
    }
}
