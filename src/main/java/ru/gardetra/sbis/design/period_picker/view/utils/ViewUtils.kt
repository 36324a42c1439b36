package ru.gardetra.sbis.design.period_picker.view.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import ru.gardetra.sbis.design.period_picker.R
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.calendar.MonthModePeriodPickerAdapter
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.view.input.mask.date.DateInputView

private val MONTH_TITLES = intArrayOf(
    R.string.january, R.string.february, R.string.march, R.string.april, R.string.may, R.string.june,
    R.string.july, R.string.august, R.string.september, R.string.october, R.string.november, R.string.december
)

/** Строковый ресурс названия месяца [month] (0 - январь). */
@StringRes
internal fun mapMonthToStringResId(month: Int): Int = MONTH_TITLES[month.coerceIn(0, MONTH_TITLES.lastIndex)]

/** Название месяца [monthLabel] с годом [year]. */
internal fun getFormattedMonthLabel(monthLabel: String, year: Int): String = "$monthLabel $year"

/** Отступ прокрутки календаря, чтобы над выбранным месяцем был виден край предыдущего. */
internal fun Context.getCalendarOverScrollOffset(): Int = Offset.XL.getDimenPx(this)

/** Высота вью - [heightPercent] высоты экрана. */
internal fun View.updateContentLayoutParams(heightPercent: Double = DEFAULT_CONTENT_HEIGHT_PERCENT) {
    val params = layoutParams ?: return
    params.height = (resources.displayMetrics.heightPixels * heightPercent).toInt()
    layoutParams = params
}

/** Доля высоты экрана, которую календарь занимает в контейнере по умолчанию. */
private const val DEFAULT_CONTENT_HEIGHT_PERCENT = 0.7

/** Скрыть клавиатуру. */
internal fun View.hideKeyboard() {
    val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
    manager.hideSoftInputFromWindow(windowToken, 0)
}

/** Показать дату [date] в поле ввода; null - очистить. */
internal fun DateInputView.updateDate(date: Calendar?) {
    if (date != null) updateValue(date) else value = ""
}

/** Показать период с [start] по [end] текстом. */
internal fun SbisTextView.updateDate(start: Calendar?, end: Calendar?) {
    val format = SimpleDateFormat("dd.MM.yy", Locale.getDefault())
    text = when {
        start == null -> ""
        end == null || start.isSameDay(end) -> format.format(start.time)
        else -> "${format.format(start.time)} - ${format.format(end.time)}"
    }
}

/**
 * Первая видимая позиция календаря; если видимых позиций нет - прежняя [currentPosition] или null.
 */
internal fun getFirstVisibleItemPosition(
    layoutManager: LinearLayoutManager?,
    calendarAdapter: MonthModePeriodPickerAdapter,
    currentPosition: Int
): Int? {
    layoutManager ?: return null
    val position = layoutManager.findFirstVisibleItemPosition()
    return when {
        position in 0 until calendarAdapter.itemCount -> position
        currentPosition >= 0 -> currentPosition
        else -> null
    }
}
