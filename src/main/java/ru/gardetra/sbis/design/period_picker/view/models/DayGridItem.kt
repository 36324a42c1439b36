package ru.gardetra.sbis.design.period_picker.view.models

import android.os.Parcelable
import java.util.Calendar
import java.util.GregorianCalendar
import kotlinx.parcelize.Parcelize

/**
 * Элемент сетки календаря месяцев: название месяца, пустая ячейка перед первым днём или день.
 *
 * @property year год месяца.
 * @property month месяц (0 - январь).
 */
internal sealed class DayGridItem : Parcelable {
    abstract val year: Int
    abstract val month: Int

    /** Название месяца; [isMarked] - месяц выбран целиком. */
    @Parcelize
    data class MonthLabel(
        override val year: Int,
        override val month: Int,
        var isMarked: Boolean = false
    ) : DayGridItem()

    /** Пустая ячейка. */
    @Parcelize
    data class Empty(override val year: Int, override val month: Int) : DayGridItem()

    /**
     * День.
     *
     * @property day число месяца.
     * @property markerType вид отметки дня.
     * @property counter счётчик дня.
     * @property isAvailable доступен ли день для выбора.
     * @property textColor цвет числа, null - по умолчанию.
     * @property backgroundColor цвет фона, null - без фона.
     * @property isSelected входит ли день в выбранный период.
     * @property isPeriodStart начало ли это выбранного периода.
     * @property isPeriodEnd конец ли это выбранного периода.
     */
    @Parcelize
    data class Day(
        override val year: Int,
        override val month: Int,
        val day: Int,
        val markerType: MarkerType = MarkerType.NO_MARKER,
        var counter: Int = 0,
        val isAvailable: Boolean = true,
        val textColor: Int? = null,
        val backgroundColor: Int? = null,
        var isSelected: Boolean = false,
        var isPeriodStart: Boolean = false,
        var isPeriodEnd: Boolean = false
    ) : DayGridItem() {

        /** Дата дня. */
        val date: Calendar
            get() = GregorianCalendar(year, month, day)
    }
}
