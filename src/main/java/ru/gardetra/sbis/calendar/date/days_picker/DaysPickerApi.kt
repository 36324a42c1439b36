package ru.gardetra.sbis.calendar.date.days_picker

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.joda.time.LocalDate

/**
 * Интерфейс всех вариаций компонента выбора дат, работающих поверх стандартного [RecyclerView].
 */
interface DaysPickerApi {
    /** Нажатие на отображаемый день. */
    var onDayClicked: ((date: LocalDate) -> Unit)?

    /**
     * Событие, срабатывающее при скролле на первый день выбранного пользователем диапазона (скролл на один день назад).
     * Позволяет обработать событие к примеру подгрузкой данных.
     * @param newFirstVisibleDay самый правый день на границе показа.
     * @param previousFirstVisibleDay самый правый день на границе показа, который был до скрола.
     */
    var onDayScrolled: ((newFirstVisibleDay: LocalDate, previousFirstVisibleDay: LocalDate?) -> Unit)?

    /**
     * Обработчик нулевого дня в списке.
     */
    var onFirstDayClicked: View.OnClickListener?

    /**
     * [RecyclerView] карусельки с днями.
     */
    val recycler: RecyclerView

    /**
     * Видимость стрелки. Когда доступна история периода
     */
    var arrowBackVisible: Boolean

    /**
     * Скролл до указанной даты.
     * @param date дата до которой необходимо проскролить.
     */
    fun scrollToDate(date: LocalDate)
}
