package ru.gardetra.sbis.calendar.working_schedule.ui

import com.arkivanov.mvikotlin.core.view.MviView
import java.util.UUID
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.data.OpeningViewType
import ru.gardetra.sbis.calendar.date.data.Day
import ru.gardetra.sbis.calendar.generated.HWorkingScheduleFilter
import ru.gardetra.sbis.calendar.ui.TodayFabClickListener
import ru.gardetra.sbis.calendar.working_schedule.ui.view.schedule_grid_view.model.TimelineEventsDataUI

/**
 * Интерфейс вью графика работы.
 */
internal interface WorkScheduleView : MviView<WorkScheduleView.Model, WorkScheduleView.Event>, TodayFabClickListener {

    /**
     * Модель вью.
     *
     * @property days список объектов дней
     * @property filter выбранный ранее фильтр. Первое значение - сам фильтр;
     * второе значение - содержит ли фильтр только сотрудников (true), или смешанный.
     * @property filterSearchText поисковый запрос в фильтре
     * @property folderTitle заголовок (путь) фолдера на undo баре
     * @property isVisibleFolder флаг видимости фолдера
     * @property isVisibleDayLegend показать/скрыть обозначения в календаре с разными графиками работы
     * @property isVisibleHeaderYearMonth показать/скрыть заголовок с года/месяца
     * @property openingViewType текущий тип отображения календаря
     */
    class Model(
        val days: List<Day> = emptyList(),
        val filter: Pair<HWorkingScheduleFilter, Boolean>,
        val filterSearchText: String,
        val folderTitle: String,
        val isVisibleFolder: Boolean,
        val isVisibleDayLegend: Boolean,
        val isVisibleHeaderYearMonth: Boolean,
        val openingViewType: Pair<OpeningViewType?, LocalDate>
    )

    /**
     * События вью.
     */
    sealed interface Event {

        /**
         * Событие - клик на кнопку фильтров.
         */
        data object OnFiltersTap : Event

        /**
         * Событие - клик на кнопку сотрудника.
         *
         * @param personUuid uuid сотрудника
         */
        data class OnClickEmployee(val personUuid: UUID?) : Event

        /**
         * Событие - клик на смену сотрудника.
         *
         * @param personUuid uuid сотрудника
         */
        data class OnClickShiftEmployee(val personUuid: UUID?) : Event

        /**
         * Событие - клик на заголовок с датой.
         *
         * @param date дата
         */
        data class OnClickHeaderDate(val date: LocalDate) : Event

        /**
         * Событие - клик на ячейку расписания.
         *
         * @param data пара значений - дата и данные для отображения ячейки
         */
        data class OnClickCell(val data: Pair<LocalDate, TimelineEventsDataUI?>) : Event

        /**
         * Событие - долгий клик на ячейку расписания.
         *
         * @param data пара значений - дата и uuid сотрудника
         */
        data class OnLongClickCell(val data: Pair<LocalDate, UUID>) : Event

        /**
         * Событие - смена текущей даты в календаре.
         *
         * @param firstVisibleDate первая дата видимой области
         * @param lastVisibleDate последняя дата видимой области
         */
        data class OnChangeCurrentDate(val firstVisibleDate: LocalDate, val lastVisibleDate: LocalDate) : Event

        /**
         * Событие - заданы пути фолдера.
         *
         * @param path пара значений - имя фолдера и uuid
         */
        data class OnSetPathFolder(val path: Pair<String, UUID?>) : Event

        /**
         * Событие - изменено значение в поисковой строке фильтра.
         *
         * @param value текст запроса
         */
        data class OnSearchTextChanged(val value: String?) : Event

        /**
         * Событие - смена отображения календаря.
         *
         * @property openingViewType ссылка на текущий тип отображения
         */
        data class OnChangeCalendarMode(val openingViewType: OpeningViewType) : Event
    }
}
