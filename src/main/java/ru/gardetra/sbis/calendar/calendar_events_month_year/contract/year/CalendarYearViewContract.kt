package ru.gardetra.sbis.calendar.calendar_events_month_year.contract.year

import android.os.Bundle

import androidx.lifecycle.LiveData

import java.util.GregorianCalendar
import java.util.UUID

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.base.CalendarContract
import ru.gardetra.sbis.calendar.calendar_events_month_components.data.CalendarYearData

/**
 * MVP contract of the year screen. The view receives customData, while the presenter methods for
 * the same clicks do not.
 */
interface CalendarYearViewContract {
    /**
     * The view is bound to CalendarYearData. Its month and statistics handlers carry a customData
     * Bundle that the presenter methods lack.
     */
    interface YearView : CalendarContract.CalendarView<CalendarYearData> {
        /**
         * обработать клик по месяцу
         * @param month месяц, дни которого будут отображены на roadmap'e
         */
        fun processMonthClick(
            month: LocalDate,
            customData: Bundle
        )

        /**
         * Отобразить экран карточки документа
         * @param documentUuid UUID документа
         * @param docType тип документа
         */
        fun opendDoc(
            documentUuid: UUID,
            docType: String
        )

        /**
         * обработать клик по кнопке статистики
         * @param date дата, по которой будет формироваться статистика, null для отображения статистики по
         * сотрудникам, как правило статистика по сотрудникам отображается вместе с датой.
         */
        fun processStatisticsIconClick(
            date: GregorianCalendar?,
            customData: Bundle
        )

        /**
         * The default body does nothing, so views without a vacation scheduling button need not
         * override it.
         */
        fun showScheduleVacationButton(show: Boolean) {
            //nothing
        }
    }

    /**
     * Presenter side of the year screen. onMonthSelected and onToStatisticsIconClick take no
     * customData, unlike the matching view and routing methods.
     */
    interface YearPresenter : CalendarContract.Presenter<CalendarYearData, YearView> {
        /**
         * Передать выбранную дату
         * @param date дата в виде GregorianCalendar
         */
        fun selectedDate(date: GregorianCalendar)

        /**
         * Обработать нажатие на месяц
         * @param month месяц, дни которого будут отображены на roadmap'e
         */
        fun onMonthSelected(month: LocalDate)

        /**
         * Обработать нажатие на статистику
         * @param date дата, по которой будет формироваться статистика, null для отображения статистики по
         * сотрудникам, как правило статистика по сотрудникам отображается вместе с датой.
         */
        fun onToStatisticsIconClick(date: GregorianCalendar?)

        /**
         * доступна ли статистика, в зависимости от фильтров.
         */
        fun isStatisticsAvailable(): LiveData<Boolean>

        /**
         * The default is a no-op, so presenters may leave this click unhandled.
         */
        fun onVsChangeClick() {
            //nothing
        }
    }
}
