package ru.gardetra.sbis.design.period_picker.view.period_picker.details.store

import android.os.Parcelable

import com.arkivanov.mvikotlin.core.store.Store

import java.util.Calendar

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerMode
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerRange
import ru.gardetra.sbis.design.period_picker.view.models.CalendarPageData
import ru.gardetra.sbis.design.period_picker.view.models.CalendarStorage
import ru.gardetra.sbis.design.period_picker.view.models.SelectionMode
import ru.gardetra.sbis.design.period_picker.view.models.SelectionType
import ru.gardetra.sbis.design.period_picker.view.utils.CalendarDayRange

/**
 * Интерфейс MVI-хранилища блока календаря панели детального выбора периода.
 */
internal interface DetailsPeriodPickerStore : Store<DetailsPeriodPickerStore.Intent, DetailsPeriodPickerStore.State, DetailsPeriodPickerStore.Label> {

    /**
     * Перечень событий, которые происходят в блоке календаря.
     */
    sealed interface Intent {
        /**
         * Выбор периода как год/квартал/полугодие/месяц.
         */
        data class SelectQuantum(
            val dateFrom: Calendar,
            val dateTo: Calendar,
            val type: SelectionType
        ) : Intent

        /**
         * Выбор конкретной даты.
         */
        data class SelectDay(val date: Calendar) : Intent

        /**
         * Выбор конкретного месяца.
         */
        data class SelectMonth(val date: Calendar) : Intent

        /**
         * Выбор конкретного года.
         */
        data class SelectYear(val date: Calendar) : Intent

        /**
         * Сброс выбора любого периода.
         */
        data object ResetSelection : Intent

        /**
         * Подгрузка в дополнение к имеющимся.
         */
        data class ReloadCalendar(val isNextPage: Boolean, val year: Int? = null) : Intent

        /**
         * Обновление позиции скролла.
         * @property scrollDate дата, к которой нужно скролить, если null, то скролить не надо.
         * @property yearLabelScrollDate дата, перерисовать для неё метку года.
         */
        data class UpdateScrollPosition(
            val scrollDate: Calendar? = null,
            val yearLabelScrollDate: Calendar? = null
        ) : Intent

        /**
         * Выбора период с начальной и конечной датами.
         */
        data class SelectMonthPeriod(
            val dateFrom: Calendar,
            val dateTo: Calendar
        ) : Intent

        /**
         * Доскроллить к выбранной дате.
         */
        data class ScrollToSelectedDate(val date: Calendar) : Intent
        
        /**
         * Скролл к текущему дню.
         */
        data object UpdateScrollToCurrentDay : Intent

        /**
         * Обновить превью года из боковой колонки.
         * @property year - год, к которому скролить.
         */
        data class UpdateMarkedYearLabel(val year: Int) : Intent

        /**
         * Обновление данных календаря и передача максимального значения счётчика выбранных дней.
         */
        class UpdateCounters(val range: CalendarDayRange) : Intent
    }

    /**
     * Перечень сайд-эффектов - то, что привязано к конкретному событию,
     * но обработку которого невозможно поместить в функциональное ядро.
     */
    sealed interface Label {
        /**
         * Отослать событие о клике родительскому компоненту.
         *
         * @property startPeriod Дата, с которой пользователь выбрал период
         * @property endPeriod Дата, по которую пользователь выбрал период
         */
        class SendCalendarUpdatedToParent(
            val startPeriod: Calendar,
            val endPeriod: Calendar,
            val mode: SbisPeriodPickerMode
        ) : Label

        /**
         * Отослать событие об открытии месяца родительскому компоненту.
         */
        class SendOpenMonthToParent(val date: Calendar) : Label

        /**
         * Закрыть панель выбора периода с вернутым [range].
         */
        class ClosePeriodPicker(val range: SbisPeriodPickerRange) : Label

        /**
         * Обновить показанное значение на панели выбора и закрыть панель выбора периода.
         */
        class SendUpdatePeriodEvent(val range: SbisPeriodPickerRange) : Label

        /**
         * Отметить первый и последний видимый года в боковой метке года.
         */
        class UpdateYearLabelItems(val changedIndexes: Set<Int>) : Label

        /**
         * Обновить элементы на список дней.
         *
         * @property changedDays Дни, в которых произошли изменения.
         */
        class UpdateDayItems(val changedDays: Set<Calendar>) : Label

        /**
         * Скролл к дате.
         *
         * @property date Дата, для которой нужно сделать scrollTo.
         * @property yearLabelDate Дата, для которой требуется обновить метку года.
         */
        class ScrollToDate(val date: Calendar, val yearLabelDate: Calendar?) : Label

        /**
         * Перерисовать список для скроллинга к выбранной дате.
         */
        data object RedrawCalendarDataSet : Label

        /**
         * Показать панель выбора периода.
         */
        data object ShowPeriodPicker : Label

        /**
         * Отослать событие о разблокировке кнопки "сегодня" в блоке галочки.
         */
        data object SendUpdateScrollToCurrentDayToParent : Label
    }

    /**
     * Состояние MVI-хранилища.
     */
    @Parcelize
    data class State(
        /**
         * Данные календаря.
         */
        val calendarStorage: CalendarStorage = CalendarStorage(),
        /**
         * Данные для блоков.
         */
        val pageData: CalendarPageData? = null,
        /**
         * Начало выбранного периода.
         */
        val startCalendar: Calendar? = null,
        /**
         * Конец выбранного периода.
         */
        val endCalendar: Calendar? = null,
        /**
         * Начало выбранного периода.
         */
        val startPeriod: Calendar? = null,
        /**
         * Конец выбранного периода.
         */
        val endPeriod: Calendar? = null,
        /**
         * Был ли клик одиночным или двойным.
         */
        val isSingleClick: Boolean = true,
        /**
         * Текущий тип выбора.
         */
        val selectionType: SelectionType = SelectionType.NO_SELECTION,
        /**
         * Текущий режим выбора.
         */
        val selectionMode: SelectionMode = SelectionMode.DEFAULT,
    ) : Parcelable
}
