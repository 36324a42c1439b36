package ru.gardetra.sbis.calendar.ui.calendar.main

import java.util.UUID
import kotlin.math.ceil
import org.joda.time.LocalDateTime
import ru.gardetra.sbis.calendar.analytics.AnalyticsEvent
import ru.gardetra.sbis.calendar.analytics.EventCreatedFrom
import ru.gardetra.sbis.calendar.data.CalendarEventList
import ru.gardetra.sbis.calendar.generated.InputOption
import ru.gardetra.sbis.calendar.ui.calendar.main.contract.CreateEventParams
import ru.gardetra.sbis.common.rx.plusAssign

/**
 * Обработчик выбора пункта меню создания события.
 *
 * @property which выбранный пункт меню
 * @property params параметры создания события
 * @property presenter презентер главного экрана календаря
 * @property eventType тип создаваемого события
 * @property profileUuid идентификатор профиля, для которого создаётся событие
 * @property inputOption вариант ввода
 */
internal class EventMenuItemSelectedHandler(
    val which: Int,
    val params: CreateEventParams,
    val presenter: CalendarMainPresenterImpl,
    val eventType: String?,
    val profileUuid: UUID?,
    val inputOption: InputOption
): Function1<Long, Unit> {

    override fun invoke(interval: Long) {

    when(which) {

        0, 1, 8 ->
        {
            // If either bound is missing, the start time is fetched asynchronously and the
            // subscriber opens the screen. Otherwise the screen opens at once.
            if (params.dateFrom == null || params.dateTo == null) {
                val startDate = params.dateFrom ?: LocalDateTime()
                // For a profile, the calendar for event creation is loaded first, and only then
                // the start time nearest to startDate.
                val observable = if (profileUuid != null) {
                    presenter.interactor.calendarCommandWrapper
                        .getCalendarForEventCreationWithCallback(profileUuid)
                        .flatMap { _ -> presenter.getEventStartTimeNearDateTime(startDate, profileUuid) }
                }
                else {
                    presenter.interactor.getEventStartTime(startDate.toDate())
                            .toObservable()
                }
                // The subscription is kept in presenter.disposables along with the presenter's
                // other subscriptions.
                presenter.disposables += observable.subscribe(
                    EventMenuItemSelectedSubscribe(startDate, params, presenter, eventType, profileUuid, inputOption),
                    EventMenuItemSelectedError
                )
            }
            else {
                presenter.mView?.showEventActivity(eventType, profileUuid, presenter.hostViewModel.getUserDepartment().value?.uuid, params, inputOption)// показать экран создания события
            }
        }
        2, 3 ->
        {
            // Both bounds present: the params are passed as given. Otherwise a 30-minute slot is
            // built.
            if (params.dateFrom != null && params.dateTo != null) {
                presenter.mView?.showEventActivity(eventType, profileUuid, presenter.hostViewModel.getUserDepartment().value?.uuid, params, inputOption)// показать экран создания события
            }
            else {
                val startDate = LocalDateTime.now()
                // The day comes from the start date and the hour from now. Minutes round up to
                // tens, then one hour is added. At 14:37: ceil(3.7)*10 = 40, so 14:00+40m+1h =
                // 15:40, ending 16:10. At 14:55 the minutes become 60, giving 16:00.
                val minutes = ceil(startDate.minuteOfHour / 10.0).toInt() * 10
                var startTask = params.dateFrom ?: startDate // дата начала
                // день берётся из даты начала, час из текущего времени; минуты округляются вверх до десятков, затем сдвиг на час вперёд
                startTask = LocalDateTime(startTask.year, startTask.monthOfYear, startTask.dayOfMonth, startDate.hourOfDay, 0)
                    .plusMinutes(minutes)
                    .plusHours(1)
                val entityBuilder = CreateEventParams.Builder()
                                                     .setDateFrom(startTask)
                                                     .setDateTo(startTask.plusMinutes(30))
                                                     .setShowDate(params.showDate)
                entityBuilder.events.addAll(CalendarEventList.getEventListCalendar())
                presenter.mView?.showEventActivity(eventType, profileUuid, presenter.hostViewModel.getUserDepartment().value?.uuid, entityBuilder.build(), inputOption)// показать экран создания события длительностью 30 минут
            }
        }
        6 ->
        {
            presenter.mView?.showEventActivity(eventType, profileUuid, presenter.hostViewModel.getUserDepartment().value?.uuid, params, inputOption)// показать экран создания события
        }
        9 -> presenter.mView?.showReportActivity() // если выбрана операция "Отчет"
        else -> presenter.mView?.showEventActivity(eventType, profileUuid, presenter.hostViewModel.getUserDepartment().value?.uuid, params, inputOption)// показать экран создания события
    }
    // Analytics is sent for every branch, including the report, before any async start-time lookup
    // completes.
    presenter.mView?.sendAnalyticsEvent(AnalyticsEvent.calendarEventCreationStarted(profileUuid == null, eventType, EventCreatedFrom.ADD_BUTTON))
    }

}
