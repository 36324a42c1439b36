package ru.gardetra.sbis.design.period_picker.view.utils

import java.util.Calendar
import java.util.GregorianCalendar
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerMode
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerRange
import ru.gardetra.sbis.design.period_picker.view.models.CalendarStorage
import ru.gardetra.sbis.design.period_picker.view.models.SelectionType

/** Количество месяцев, загружаемых календарём за раз. */
private const val PAGE_MONTHS = 12

/** Количество месяцев, загружаемых компактным календарём за раз. */
private const val COMPACT_PAGE_MONTHS = 6

/**
 * Период: начало [startDate] и конец [endDate], упорядоченные по времени.
 */
internal data class PeriodDates(val startDate: Calendar?, val endDate: Calendar?)

/** Период из дат [start] и [end] без времени, упорядоченных по времени. */
internal fun getPeriod(start: Calendar?, end: Calendar?): PeriodDates {
    val first = start?.removeTime()
    val second = end?.removeTime()
    return if (first != null && second != null && second.before(first)) PeriodDates(second, first) else PeriodDates(first, second)
}

/**
 * Режим календаря при открытии: период из целых месяцев длиной от квартала открывается на годах,
 * иначе - в режиме [mode].
 */
internal fun getCalendarMode(
    start: Calendar?,
    end: Calendar?,
    isOneDaySelection: Boolean,
    mode: SbisPeriodPickerMode
): SbisPeriodPickerMode {
    if (isOneDaySelection || start == null || end == null) return mode
    val isWholeMonths = start.get(Calendar.DAY_OF_MONTH) == 1 && end.get(Calendar.DAY_OF_MONTH) == end.getLastDayOfMonth()
    val months = (end.getYear() - start.getYear()) * 12 + end.getMonth() - start.getMonth() + 1
    return if (isWholeMonths && months >= 3) SbisPeriodPickerMode.YEAR else mode
}

/** Начало периода выбора: к уже выбранному началу [startPeriod] добавляется [date]. */
internal fun getPresetPeriod(startPeriod: Calendar?, date: Calendar): Pair<Calendar, Calendar?> =
    if (startPeriod == null) date to null else startPeriod to date

/**
 * Упорядоченный период из [start] и [end]; к более поздней дате применяется [endTransform]
 * (например, конец месяца).
 */
internal fun getNewPeriod(
    start: Calendar,
    end: Calendar?,
    endTransform: (Calendar) -> Calendar = { it }
): Pair<Calendar, Calendar?> {
    if (end == null) return start to null
    return if (end.before(start)) end to endTransform(start) else start to endTransform(end)
}

/** Закрывать ли календарь: выбор одним нажатием или выбран конец периода [endPeriod]. */
internal fun isClosePeriodPicker(isSingleClick: Boolean, endPeriod: Calendar?): Boolean =
    isSingleClick || endPeriod != null

/**
 * Сбросить предыдущий выбор, если он другого типа или уже завершён.
 *
 * @param dateToRemove дата, выбор которой надо сбросить дополнительно.
 * @return сброшен ли предыдущий выбор.
 */
internal fun checkAndResetPreviousSelection(
    newSelectionType: SelectionType,
    previousSelectionType: SelectionType,
    startPeriod: Calendar?,
    endPeriod: Calendar?,
    dateToRemove: (() -> Calendar?)? = null,
    calendarStorage: CalendarStorage
): Boolean {
    val isDropped = previousSelectionType == SelectionType.COMPLETE_SELECTION ||
        (previousSelectionType != SelectionType.NO_SELECTION && previousSelectionType != newSelectionType)
    if (isDropped) {
        calendarStorage.deselectPeriod(startPeriod, endPeriod ?: dateToRemove?.invoke() ?: startPeriod)
    }
    return isDropped
}

/** Начало загружаемого при открытии диапазона дат. */
internal fun getStartCalendarDate(
    anchorDate: Calendar?,
    startPeriod: Calendar?,
    displayedRange: SbisPeriodPickerRange,
    isBottomPosition: Boolean,
    isCompact: Boolean
): Calendar {
    val base = (anchorDate ?: startPeriod ?: Calendar.getInstance()).removeTime()
    val months = if (isCompact) COMPACT_PAGE_MONTHS else PAGE_MONTHS
    val start = GregorianCalendar(base.getYear(), base.getMonth(), 1).apply {
        add(Calendar.MONTH, if (isBottomPosition) -months else -months / 2)
    }
    return clamp(start, displayedRange)
}

/** Конец загружаемого при открытии диапазона дат. */
internal fun getEndCalendarDate(
    anchorDate: Calendar?,
    endPeriod: Calendar?,
    displayedRange: SbisPeriodPickerRange,
    isBottomPosition: Boolean,
    isCompact: Boolean
): Calendar {
    val base = (anchorDate ?: endPeriod ?: Calendar.getInstance()).removeTime()
    val months = if (isCompact) COMPACT_PAGE_MONTHS else PAGE_MONTHS
    val end = GregorianCalendar(base.getYear(), base.getMonth(), 1).apply {
        add(Calendar.MONTH, if (isBottomPosition) months / 2 else months)
        set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
    }
    return clamp(end, displayedRange)
}

/**
 * Граница следующей загружаемой страницы от даты [date]: вперёд ([isDatePast]) или назад,
 * не дальше [boundaryDate].
 */
internal fun getNextDate(date: Calendar, boundaryDate: Calendar?, isDatePast: Boolean, isCompact: Boolean): Calendar {
    val months = if (isCompact) COMPACT_PAGE_MONTHS else PAGE_MONTHS
    val next = GregorianCalendar(date.getYear(), date.getMonth(), 1).apply {
        if (isDatePast) {
            add(Calendar.MONTH, months)
            set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
        } else {
            add(Calendar.MONTH, -months)
        }
    }
    boundaryDate ?: return next
    return if (isDatePast) minOf(next, boundaryDate.removeTime()) else maxOf(next, boundaryDate.removeTime())
}

/** Дата для прокрутки: эта дата (или сегодня), не выходящая за [rangeStart] и [rangeEnd]. */
@Suppress("UNUSED_PARAMETER")
internal fun Calendar?.getDateToScroll(rangeStart: Calendar?, rangeEnd: Calendar?, isBottomPosition: Boolean): Calendar {
    val date = (this ?: Calendar.getInstance()).removeTime()
    return clamp(date, SbisPeriodPickerRange(rangeStart, rangeEnd))
}

private fun clamp(date: Calendar, range: SbisPeriodPickerRange): Calendar {
    val start = range.start?.removeTime()
    val end = range.end?.removeTime()
    return when {
        start != null && date.before(start) -> start
        end != null && date.after(end) -> end
        else -> date
    }
}
