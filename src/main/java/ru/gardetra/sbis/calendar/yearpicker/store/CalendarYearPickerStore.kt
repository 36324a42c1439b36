package ru.gardetra.sbis.calendar.yearpicker.store

import com.arkivanov.mvikotlin.core.store.Store
import java.util.LinkedHashMap
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.date.data.Day
import ru.gardetra.sbis.calendar.date.view.DatePickerLifeData
import ru.gardetra.sbis.calendar.date.view.year.Marker
import ru.gardetra.sbis.calendar.yearpicker.store.CalendarYearPickerStore.Intent
import ru.gardetra.sbis.calendar.yearpicker.store.CalendarYearPickerStore.State

/**
 * Стор для обработки действий пользователя и количества дней в месяце.
 */
interface CalendarYearPickerStore : Store<Intent, State, Nothing> {

    /** Стейт. */
    data class State(
        val monthColoringData: Map<LocalDate, Day> = LinkedHashMap(),
        val month: LocalDate? = null,
        val intervalSelectDate: Pair<LocalDate?, LocalDate?>? = null,
        val scrollToDate: LocalDate = LocalDate.now(),
        val marker: Marker? = null,
        val isEnabled: Boolean = false,
        val initFirstDate: Pair<LocalDate?, LocalDate?>? = null,
        val useHolidayVacation: Boolean = false,
        val addUnwanted: Boolean = false
    )

    /** Интент. */
    sealed interface Intent {

        /**
         * Изменение доступности даты.
         *
         * @property isEnabled следует ли проверить изменение доступности даты
         */
        data class EnabledPicker(val isEnabled: Boolean) : Intent

        /**
         * Интент для установки выбранного.
         *
         * @property month выбранная дата
         * @property pickerLifeData модель подготовленных данных для пикера периода
         */
        data class LoadPickedData(val month: LocalDate,
                                  val pickerLifeData: DatePickerLifeData) : Intent

        /**
         * Интент для установки интервала.
         *
         * @property selectedDates дата  выбранная
         */
        data class IntervalSelectedDates(val selectedDates: Pair<LocalDate?, LocalDate?>) : Intent

        /**
         * Интент для сброса данных.
         */
        data object OnPause : Intent

        /**
         * Интент для восстановления даты.
         */
        data object OnResume : Intent

        /**
         * Скролл к дате.
         *
         * @property date дата на которую должен прыгнуть пикере
         */
        data class ScrollToDate(val date: LocalDate) : Intent

        /**
         * Задача форматера.
         *
         * @property marker дата которая должна быть акценирована
         */
        data class SetMarker(val marker: Marker?) : Intent
    }
}
