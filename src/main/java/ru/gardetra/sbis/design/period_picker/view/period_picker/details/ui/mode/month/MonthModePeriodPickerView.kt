package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month

import android.view.View
import java.util.Calendar
import ru.gardetra.sbis.design.period_picker.view.models.CalendarPageData
import ru.gardetra.sbis.design.period_picker.view.models.CalendarStorage
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.DetailsPickerMviView

/**
 * MVI для вью детального пикера когда режим отображения в виде месяцев.
 */
internal interface MonthModePeriodPickerView :
    DetailsPickerMviView<MonthModePeriodPickerView.Model, MonthModePeriodPickerView.Event> {

    /**
     * Интерфейс для фабрики создания [MonthModePeriodPickerView].
     */
    fun interface Factory : (View) -> MonthModePeriodPickerView

    /**
     * Модель для отображения состояния [MonthModePeriodPickerView].
     */
    data class Model(
        val calendarStorage: CalendarStorage = CalendarStorage(),
        val pageData: CalendarPageData? = null
    )

    /**
     * Событие для оповещения об взаимодействиях с [MonthModePeriodPickerView].
     */
    sealed interface Event {

        /**
         * Событие при изменении видимого диапазона дат календаря.
         *
         * @property startVisibleDate Дата начала видимого диапазона.
         * @property endVisibleDate Дата окончания видимого диапазона.
         */
        data class OnVisiblePeriodChanged(
            val startVisibleDate: Calendar,
            val endVisibleDate: Calendar
        ) : Event

        /**
         * Событие при нажатии на кнопку текущей даты.
         */
        data object ClickCurrentDateButton : Event

        /**
         * Событие при клике на месяц
         *
         * @property dateFrom Дата начала периода, соответствующая выбранному месяцу.
         * @property dateTo Дата окончания периода, соответствующая выбранному месяцу.
         */
        data class ClickMonthPeriod(
            val dateFrom: Calendar,
            val dateTo: Calendar
        ) : Event

        /**
         * Событие при нажатии на пункт с датой
         *
         * @property date Дата, передаваемая с события нажатия
         */
        data class ClickDay(
            val date: Calendar
        ) : Event

        /**
         * Событие, позволяющее установить начальную дату видимого периода, когда произошло переключение годов в пикере.
         *
         * @property isNextPage Флаг того, что было переключение на следующую страничку просмотра в пикере
         * @property year Год, который был отображен после смены страницы.
         */
        data class OnScrollPageDispatched(
            val isNextPage: Boolean,
            val year: Int?
        ) : Event
    }
}
