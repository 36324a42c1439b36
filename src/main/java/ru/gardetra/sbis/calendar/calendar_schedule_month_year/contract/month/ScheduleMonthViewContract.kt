package ru.gardetra.sbis.calendar.calendar_schedule_month_year.contract.month

import java.util.UUID
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.contract.BaseYearMonthScheduleContract
import ru.gardetra.sbis.calendar.date.data.Day
import ru.gardetra.sbis.calendar.ui.ScrollPosition
import ru.gardetra.sbis.mvp.presenter.DisplayErrorDelegate

/**
 * Интерфейс представления для графика.
 */
interface ScheduleMonthViewContract {

    /**
     * Month views inherit the no-op invalidateGrid and showLoadingError defaults, so they must
     * override them if the month grid has to react to invalidation or loading errors.
     */
    interface View : BaseYearMonthScheduleContract.View, DisplayErrorDelegate {
        /**
         * Метод для отображения данных в легенде просмотра графика.
         */
        fun setLegendViewData(data: Collection<Day>)
    }

    /**
     * Binds the base presenter's VIEW to this View, so only views that implement setLegendViewData
     * can be attached. In onDocumentClicked, day is the position of the pressed cell, not a date,
     * unlike the LocalDate taken by onEmptyGridClick.
     */
    interface Presenter: BaseYearMonthScheduleContract.Presenter<View> {
        /**
         * Метод, вызываемый после нажатия на документ, расположенный в ячейке.
         *
         * @param scrollPosition - последняя позиция скролла, на которой остановилось отображение графика.
         * @param day - позиция нажатой ячейки с документом.
         * @param eventId - идентификатор документа для перехода.
         */
        fun onDocumentClicked(scrollPosition: ScrollPosition, day: Int, eventId: UUID)

        /**
         * Метод, вызываемый после нажатия на пустую ячейку.
         *
         * @param scrollPosition - последняя позиция скролла, на которой остановилось отображение графика.
         * @param position - позиция нажатой ячейки.
         * @param date - дата нажатой ячейки.
         */
        fun onEmptyGridClick(scrollPosition: ScrollPosition, position: Int, date: LocalDate)

        /**
         * Метод, вызываемый при нажатии на хедер.
         *
         * @param date - нужная дата для перехода в дневной график.
         */
        fun onHeaderClick(date: LocalDate)

        /**
         * Обновление данных шапки таблицы
         * @param date нужная дата
         */
        fun refreshHeaderData(date: LocalDate)
    }
}
