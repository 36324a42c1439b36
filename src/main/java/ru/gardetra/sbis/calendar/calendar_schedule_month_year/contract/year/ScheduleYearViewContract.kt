package ru.gardetra.sbis.calendar.calendar_schedule_month_year.contract.year

import java.util.UUID

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.calendar_schedule_month_year.contract.BaseYearMonthScheduleContract
import ru.gardetra.sbis.calendar.ui.ScrollPosition

/**
 * Контракты интерфейсов годового расписания
 */
interface ScheduleYearViewContract {

    /**
     * Adds nothing to the base view contract, but gives the year presenter a view type of its own.
     */
    interface View: BaseYearMonthScheduleContract.View

    /**
     * Both grid click handlers receive the current scroll position along with the clicked date.
     */
    interface Presenter : BaseYearMonthScheduleContract.Presenter<View> {

        /**
         * При клике на пустую ячейку в сетке
         * @param scrollPosition позиция скрола
         *  @param date дата
         */
        fun onEmptyGridClick(scrollPosition: ScrollPosition, date: LocalDate)

        /**
         * При клике на блок события в сетке
         * @param eventUuid UUID события
         * @param date дата
         */
        fun onDateItemClicked(scrollPosition: ScrollPosition, eventUuid: UUID, date: LocalDate)

    }


}
