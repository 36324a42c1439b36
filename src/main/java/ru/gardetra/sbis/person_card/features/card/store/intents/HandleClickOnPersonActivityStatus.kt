package ru.gardetra.sbis.person_card.features.card.store.intents

import java.util.Date

import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarMode
import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarOpeningParams
import ru.gardetra.sbis.common.util.dateperiod.withoutTime
import ru.gardetra.sbis.person_card.features.card.store.PersonCardStore

/**
 * Обработчик клика по статусу активности сотрудника.
 *
 * @see Intent
 */
internal object HandleClickOnPersonActivityStatus: Intent {

    override fun handle(args: IntentArgs) {
        val state = args.getState()
        // Both the configuration flag and the state flag must be true. Otherwise the click is
        // ignored and no label is published.
        if(canOpenCalendar(args, state.isCalendarActivityAvailable)) {
            routeToCalendar(
                args = args,
                lastActivityTime = getLastActivityTime(state)
            )
        }
    }


    /**
     * Проверяет доступность перехода к календарю активности.
     *
     * @param args       аргументы клика.
     * @param isCalendarActivityAvailable доступность календаря активности для
     *                   пользователя.
     *
     * @return Признак доступности перехода к календарю активности.
     */
    private fun canOpenCalendar(
        args: IntentArgs,
        isCalendarActivityAvailable: Boolean,
    ): Boolean {
        return args.configuration.isCalendarFeatureAvailable
                && isCalendarActivityAvailable
    }

    /**
     * Возвращает дату последней активности.
     *
     * @param state состояние экрана.
     *
     * @return Дата последней активности или текущая дата без времени.
     */
    private fun getLastActivityTime(state: PersonCardStore.State): Date {
        // The activity time is treated as epoch milliseconds. Zero or a negative value means there is
        // no known activity, so the calendar opens on today's date without the time part instead
        // of on the epoch.
        return if(state.currentActivityStatus.time > 0L) {
            Date(state.currentActivityStatus.time)
        } else {
            Date().withoutTime()
        }
    }


    /**
     * Переходит к календарю активности.
     *
     * @param args         аргументы клика.
     * @param lastActivityTime последнее время активности.
     */
    private fun routeToCalendar(
        args: IntentArgs,
        lastActivityTime: Date,
    ) {
        args.publish(
            PersonCardStore.Label.RouteToCalendar(
                params = CalendarOpeningParams(
                    profileUUID = args.personUUID,
                    date = lastActivityTime,
                    calendarMode = CalendarMode.ACTIVITY_DAY
                )
            )
        )
    }
}
