package ru.gardetra.sbis.calendar.calendar_events_month_year.contract.month

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import java.util.GregorianCalendar
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.base.CalendarContract
import ru.gardetra.sbis.calendar.calendar_events_month_components.data.MonthViewData
import ru.gardetra.sbis.calendar.data.CustomisedFragmentType
import ru.gardetra.sbis.calendar.eventcards_decl.EventOpenerRequest
import ru.gardetra.sbis.calendar.generated.EventDto

/**
 * Контракт для вида и провайдера вида месяца.
 */
interface CalendarMonthViewContract {

    /**
     * Вид месяца.
     */
    interface MonthView : CalendarContract.CalendarView<MonthViewData> {

        /**
         * Отдать маршрутизатору данные, нужные ему для переключения режима отображения.
         *
         * @param year дата.
         *
         */
        fun processHeaderBackClick(year: LocalDate, customData: Bundle = bundleOf())

        /**
         * Отдать маршрутизатору данные, нужные ему для переключения режима отображения.
         *
         * @param date дата.
         *
         */
        fun processDayClick(date: LocalDate, customData: Bundle = bundleOf())

        /**
         * Нажатие на иконку статистики.
         *
         */
        fun processStatisticsIconClick(date: GregorianCalendar?, customData: Bundle = bundleOf())

        /**
         * The body is empty by default, so only views that show the vacation-schedule button
         * override it, and callers can invoke it on any view.
         */
        fun showScheduleVacationButton(show: Boolean) {}

        /**
         * No default body: every month view must handle opening an event from the request.
         */
        fun openEvent(request: EventOpenerRequest)
    }

    /**
     * Презентер месяца.
     */
    interface MonthPresenter : CalendarContract.Presenter<MonthViewData, MonthView> {

        /**
         * Имеет ли смысл показывать календарь статистики.
         *
         * @return данные о том, нужно ли отображать вьючку со статистикой.
         */
        fun isStatisticsAvailable(): LiveData<Boolean?>

        /**
         * Открыть карточку события.
         */
        fun onEventClick(eventDto: EventDto)

        /**
         * Обработать клик по дню.
         */
        fun onDayClick(date: LocalDate)

        /**
         * Обработать клик по заголовку.
         */
        fun onHeaderClick(year: LocalDate)

        /**
         * The body is empty by default, so presenters that don't handle this click need no
         * override.
         */
        fun onVsChangeClick() {}

        /**
         * No default body; each presenter must implement it.
         */
        fun clearData()

        /**
         * Обработать нажатие на иконку статистики.
         */
        fun statisticsIconClick(customisedFragmentType: CustomisedFragmentType, date: GregorianCalendar?)
    }
}
