package ru.gardetra.sbis.motivation_screens.features.month_pager.presentation.view

import com.arkivanov.mvikotlin.core.view.MviView

import java.util.Date

/**
 * Интерфейс вью для списка с возможностью пейджинга месяцев и прибытии купола.
 */
interface MonthPagerMviView : MviView<MonthPagerMviView.Model, Event> {

    /**
     * Состояние отображения списка с возможностью пейджинга месяцев и прибытии купола.
     * @property title Заголовок.
     * @property hasPreviousMonth Имеется предыдущий месяц.
     * @property hasNextMonth Имеется следующий месяц.
     * @property months Список для пейджинга месяцев.
     * @property currentMonthIndex Индекс текущего отображаемого месяца.
     */
    data class Model(
        val title: String,
        val hasPreviousMonth: Boolean,
        val hasNextMonth: Boolean,
        val months: List<Date>,
        val currentMonthIndex: Int
    ) {

        /**
         * Получить текущий отображаемый месяц.
         */
        val currentMonth: Date? get() = months.getOrNull(currentMonthIndex)
    }
}
