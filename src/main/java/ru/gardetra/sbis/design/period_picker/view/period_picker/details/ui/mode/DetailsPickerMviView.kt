package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode

import java.util.Calendar

import ru.gardetra.sbis.mvi_extension.view.AndroidMviView

/**
 * MviView детальных представлений.
 *
 * @param Model Тип модели состояния компонент.
 * @param Event Тип события компонент.
 */
interface DetailsPickerMviView<Model : Any, Event : Any> : AndroidMviView<Model, Event, DetailsPickerMviView.Effect> {

    /**
     * Эффекты детального отображения.
     */
    sealed interface Effect {

        /**
         * Перерисовать весь датасет календаря. Список будет пересоздан.
         */
        data object RedrawCalendarDataSet : Effect

        /**
         * Обновить данные года для горизонтального списка.
         *
         * @param changedIndexes изменённые дни (по индексу [CalendarAdapter] датасета).
         */
        class UpdateYearLabelItems(val changedIndexes: Set<Int>) : Effect

        /**
         * Обновить данные дней для вертикального списка.
         *
         * @param changedDays изменённые дни (перерисовать).
         */
        class UpdateDayItems(val changedDays: Set<Calendar>) : Effect

        /**
         * Перейти к дате в списках.
         *
         * @param date дата к которой надо перейти.
         * @param yearLabelDate дата, определяющая год в горизонтальном списке, к котором надо перейти.
         */
        class ScrollToDate(val date: Calendar, val yearLabelDate: Calendar?) : Effect
    }
}
