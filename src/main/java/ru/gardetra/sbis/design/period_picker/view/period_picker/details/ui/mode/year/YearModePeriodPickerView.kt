package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year

import android.view.View
import java.util.Calendar
import ru.gardetra.sbis.design.period_picker.view.models.CalendarPageData
import ru.gardetra.sbis.design.period_picker.view.models.CalendarStorage
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.DetailsPickerMviView

/**
 * Вью для [YearModePeriodPickerFragment]
 *
 */
internal interface YearModePeriodPickerView :
    DetailsPickerMviView<YearModePeriodPickerView.Model, YearModePeriodPickerView.Event> {

    /**
     * Фабрика для [YearModePeriodPickerViewImpl]
     */
    fun interface Factory : (View) -> YearModePeriodPickerView

    /**
     * Данные, необходимые для отображения на [YearModePeriodPickerFragment]
     * @param calendarStorage хранилище дат
     * @param pageData данные страницы
     */
    data class Model(
        val calendarStorage: CalendarStorage,
        val pageData: CalendarPageData? = null,
    )

    /**
     * События от [YearModePeriodPickerFragment]
     */
    sealed interface Event {

        /**
         * Выбрана дата месяца
         * @param date дата
         */
        data class ClickMonth(val date: Calendar) : Event

        /**
         * Выбрана дата заголовка года
         * @param date дата
         */
        data class ClickYearLabel(val date: Calendar) : Event

        /**
         * Выбрана дата полугодия
         * @param dateFrom дата из
         * @param dateTo дата в
         */
        data class ClickHalfYear(val dateFrom: Calendar, val dateTo: Calendar) : Event

        /**
         * Выбрана дата квартала
         * @param dateFrom дата из
         * @param dateTo дата в
         */
        data class ClickQuarter(val dateFrom: Calendar, val dateTo: Calendar) : Event

        /**
         * Произошел переход к странице отличной от текущей/минимальной/максимальной
         * @param isNextPage [Boolean] - переход на следующую/предыдущую страницу
         * @param year [Int] - год новой страницы. Может быть null, если переход будет за границы календаря.
         */
        data class OnScrollPageDispatched(val isNextPage: Boolean, val year: Int?) : Event

        /**
         * Произошел переход к соседней странице (на текущую, минимальную или максимальную
         * страницу - для стрелочек управления)
         * @param isNextPage [Boolean] - переход на следующую/предыдущую страницу
         * @param year [Int] - год новой страницы
         */
        data class OnYearLabelNavigated(val isNextPage: Boolean, val year: Int) : Event

        /**
         * Пришли новые данные, и [Model.pageData] изменилась.
         * @param year [Int] - год страницы
         */
        data class OnYearLabelUpdated(val year: Int) : Event
    }
}
