package ru.gardetra.sbis.wheel_time_picker.feature

import androidx.fragment.app.FragmentManager
import kotlinx.coroutines.flow.Flow
import org.joda.time.LocalDateTime
import ru.gardetra.sbis.design.container.locator.HorizontalLocator
import ru.gardetra.sbis.design.container.locator.VerticalLocator
import ru.gardetra.sbis.wheel_time_picker.PeriodPickerViewModel
import ru.gardetra.sbis.wheel_time_picker.data.PeriodPickerMode

/**
 * Фича выбора даты и времени колёсами.
 */
interface TimePickerFeature {

    /** Общая модель пикера. */
    val viewModel: PeriodPickerViewModel

    /** Выбранное время начала. */
    val startTimeResult: Flow<LocalDateTime?>

    /** Выбранное время конца. */
    val endTimeResult: Flow<LocalDateTime?>

    /**
     * Показать пикер даты и времени во всплывающем контейнере.
     *
     * @param fragmentManager менеджер, в котором показывается контейнер.
     * @param horizontalLocator положение контейнера по горизонтали.
     * @param verticalLocator положение контейнера по вертикали.
     * @param start начало периода.
     * @param end конец периода.
     * @param mode режим пикера; null - выбор начала.
     * @param isOneDay период не выходит за день начала.
     * @param showAllDay показывать переключатель "Весь день".
     * @param dividingStep шаг колеса минут.
     * @param isNeedHandleResult передавать выбранное время в [startTimeResult] и [endTimeResult].
     * @param withTime показывать колёса времени; false - выбираются только даты.
     */
    fun showDateTimePickerDialog(
        fragmentManager: FragmentManager,
        horizontalLocator: HorizontalLocator,
        verticalLocator: VerticalLocator,
        start: LocalDateTime?,
        end: LocalDateTime?,
        mode: PeriodPickerMode?,
        isOneDay: Boolean = false,
        showAllDay: Boolean = true,
        dividingStep: Int = 1,
        isNeedHandleResult: Boolean = true,
        withTime: Boolean = true
    )
}
