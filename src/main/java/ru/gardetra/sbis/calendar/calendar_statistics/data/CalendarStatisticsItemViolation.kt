package ru.gardetra.sbis.calendar.calendar_statistics.data

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import ru.gardetra.sbis.calendar.util.extensions.getColorByRes
import ru.gardetra.sbis.common.util.ColorHelper
import ru.gardetra.sbis.design.R

/**
 * Класс для нарушений. Формирует текст для отображения информации о нарушениях
 *
 * @param items Список пар "Значение нарушения" - "Цвет значения", [null] - данные для цветового разделения значений отсутвуют
 */
class CalendarStatisticsItemViolation(
    context: Context,
    private val items: List<Pair<String, String>>?,
) : CalendarStatisticsItemDurationValue(null) {

    /**
     * Цвет разделительной линии значений нарушения
     */
    private val delimiterColor: Int = context.getColorByRes(R.color.palette_alpha_color_black3)

    /**
     * The argument s is not used. Text comes only from items, and null or empty items give an
     * empty Spannable. For ("8", c1), ("2", c2) the result is "8 | 2".
     */
    override fun toSpannable(s: String): Spannable = SpannableStringBuilder().apply {
        items?.let { timesheetValueList ->
            timesheetValueList.forEachIndexed { index, timeSheetValue ->
                val endIndex = length
                append(timeSheetValue.first)
                // The span covers exactly the value just appended. EXCLUSIVE_EXCLUSIVE keeps the
                // delimiter appended next from taking its colour.
                setSpan(ForegroundColorSpan(ColorHelper.parse(timeSheetValue.second)), endIndex, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                //рисуем разделительную полосу между значениями
                if (index < timesheetValueList.size - 1) {
                    val delimiterStartIndex = length
                    append(" | ")
                    setSpan(ForegroundColorSpan(delimiterColor), delimiterStartIndex, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
    }
}
