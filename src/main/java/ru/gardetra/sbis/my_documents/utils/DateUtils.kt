package ru.gardetra.sbis.my_documents.utils

import android.os.Build

import androidx.annotation.PluralsRes
import androidx.annotation.RequiresApi

import java.time.LocalDate
import java.time.Period
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.date.BaseDateUtils
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.common.util.dateperiod.formatMonthShortGenitive
import ru.gardetra.sbis.common.util.dateperiod.getDayOfMonth
import ru.gardetra.sbis.common.util.dateperiod.getMonth
import ru.gardetra.sbis.common.util.dateperiod.getYear
import ru.gardetra.sbis.common.util.dateperiod.toCalendar
import ru.gardetra.sbis.my_documents.R
import ru.gardetra.sbis.mydoc.generated.Duration

private const val ONE_DAY = 1

internal fun getDurationBetween(startDate: Date, endDate: Date): Duration {
    // Both branches count the end date in. Only API 26+ splits the result into years and months;
    // the older path returns everything as days.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        durationBetween(startDate, endDate)
    } else {
        daysDurationBetween(startDate, endDate)
    }
}

/**
 * Метод для вычисления длительности периода, начиная с API 26.
 *
 * @param startDate   - дата начала.
 * @param endDate     - дата конца.
 * @return [Duration] - длительность периода.
 */
@RequiresApi(Build.VERSION_CODES.O)
private fun durationBetween(startDate: Date, endDate: Date): Duration {
    // Only year, month and day in the default time zone are kept, so the time of day plays no part
    // in the period.
    val startCalendar = Calendar.getInstance().apply { time = startDate }
    val startLocalDate = LocalDate.of(
        startCalendar.getYear(),
        startCalendar.getMonth() + 1,  //месяц в Calendar считается с 0, а в LocalDate с 1.
        startCalendar.getDayOfMonth()
    )
    val endCalendar = Calendar.getInstance().apply { time = endDate }
    //добавляем +1 день к конечной дате, чтобы в период вошли и дата начала, и дата конца
    endCalendar.add(Calendar.DAY_OF_YEAR, 1)
    val endLocalDate = LocalDate.of(
        endCalendar.getYear(),
        endCalendar.getMonth() + 1,  //месяц в Calendar считается с 0, а в LocalDate с 1.
        endCalendar.getDayOfMonth()
    )
    // Hours and minutes are always zero on this path.
    return Period.between(startLocalDate, endLocalDate).let { Duration(it.years, it.months, it.days, 0, 0) }
}

/**
 * Метод для вычисления длительности периода между двумя датами.
 * Учитывает в периоде как дату начала, так и дату конца.
 *
 * @param startDate   - дата начала.
 * @param endDate     - дата конца.
 * @return [Duration] - длительность периода.
 */
private fun daysDurationBetween(startDate: Date, endDate: Date): Duration {
    val duration = BaseDateUtils.daysBetween(startDate, endDate) + ONE_DAY
    return Duration(0, 0, duration, 0, 0)
}

/**
 * Метод для форматирования дат начала и конца периода. Учитывает случаи разницы в днях, месяцах и годах.
 *
 * @param resourceProvider    - провайдер ресурсов.
 * @param startDate           - дата начала.
 * @param endDate             - дата конца.
 * @param duration            - длительность периода.
 * @param hasDayPrefix        - признак добавления дня недели перед датой периода в пределах одного дня.
 * @param isThisYear          - функция проверки того, что дата находится в текущем году.
 * @return String             - отформатированное значение периода между датами начала и конца.
 */
fun formatDatePeriod(
    resourceProvider: ResourceProvider,
    startDate: Date,
    endDate: Date,
    duration: Duration,
    hasDayPrefix: Boolean = false,
    isThisYear: (Date) -> Boolean = BaseDateUtils::isThisYear
): String {
    val startCalendar = startDate.toCalendar()
    val endCalendar = endDate.toCalendar()
    val isSameYear = startCalendar.getYear() == endCalendar.getYear()
    val isSameMonth = isSameYear && (startCalendar.getMonth() == endCalendar.getMonth())
    val isSameDay = isSameMonth && (startCalendar.getDayOfMonth() == endCalendar.getDayOfMonth())
    // The year is omitted only when both ends lie in the current year.
    val isCurrentYear = isThisYear(startDate) && isThisYear(endDate)
    // This is true only when both dates fall on one calendar day but the instants differ; then the
    // clock range is appended. Equal instants give the day alone.
    val isOneDayPeriod = isSameDay && (startDate.time - endDate.time != 0L)
    val builder = StringBuilder()
    // The flags nest (same day implies same month implies same year), so the narrowest match has
    // to be checked first.
    when {
        isSameDay -> builder.appendPeriodInOneDay(resourceProvider, startDate, isCurrentYear, hasDayPrefix)
        isSameMonth -> builder.appendPeriodInOneMonth(resourceProvider, startDate, endDate, isCurrentYear)
        isSameYear -> builder.appendPeriodInOneYear(resourceProvider, startDate, endDate, isCurrentYear)
        else -> builder.appendPeriodDifferentYears(resourceProvider, startDate, endDate)
    }
    if (isOneDayPeriod) {
        builder.appendTimeDuration(resourceProvider, startDate, endDate)
    }
    builder.appendDurationSuffix(resourceProvider, duration, startDate, endDate, isSameDay)
    return builder.toString()
}

/**
 * Форматирование периода, начало и конец которого находятся в разных годах.
 *
 * @param startDate                  - дата начала периода.
 * @param endDate                    - дата конца периода.
 * @param resourceProvider           - провайдер ресурсов.
 * @return StringBuilder             - этот же билдер.
 */
private fun StringBuilder.appendPeriodDifferentYears(
    resourceProvider: ResourceProvider,
    startDate: Date,
    endDate: Date
): StringBuilder {
    // Across years both dates always carry the year, whatever isCurrentYear says.
    appendDayMonthAndYear(startDate, resourceProvider).append(DASH_WITH_SPACES)
    appendDayMonthAndYear(endDate, resourceProvider)
    return this
}

/**
 * Форматирование периода в пределах одного года.
 *
 * @param startDate                  - дата начала периода.
 * @param endDate                    - дата конца периода.
 * @param isCurrentYear              - признак нахождения периода в текущем году.
 * @param resourceProvider           - провайдер ресурсов.
 * @return StringBuilder             - этот же билдер.
 */
private fun StringBuilder.appendPeriodInOneYear(
    resourceProvider: ResourceProvider,
    startDate: Date,
    endDate: Date,
    isCurrentYear: Boolean
): StringBuilder {
    // The start date never shows the year here. The end date shows it only outside the current
    // year.
    appendDayAndMonth(startDate, resourceProvider).append(DASH_WITH_SPACES)
    appendDateByCurrentYear(isCurrentYear, endDate, resourceProvider)
    return this
}

/**
 * Форматирование периода в пределах одного месяца.
 *
 * @param startDate                  - дата начала периода.
 * @param endDate                    - дата конца периода.
 * @param isCurrentYear              - признак нахождения периода в текущем году.
 * @param resourceProvider           - провайдер ресурсов.
 * @return StringBuilder             - этот же билдер.
 */
private fun StringBuilder.appendPeriodInOneMonth(
    resourceProvider: ResourceProvider,
    startDate: Date,
    endDate: Date,
    isCurrentYear: Boolean
): StringBuilder {
    // Within one month the start shows only the day number, e.g. "3 - 15 мар".
    appendDay(startDate).append(DASH_WITH_SPACES)
    appendDateByCurrentYear(isCurrentYear, endDate, resourceProvider)
    return this
}

/**
 * Форматирование периода в пределах одного дня.
 *
 * @param date                       - дата периода,
 * @param isCurrentYear              - признак нахождения периода в текущем году.
 * @param hasDayPrefix               - признак добавления дня недели перед датой.
 * @param resourceProvider           - провайдер ресурсов.
 * @return StringBuilder             - этот же билдер.
 */
private fun StringBuilder.appendPeriodInOneDay(
    resourceProvider: ResourceProvider,
    date: Date,
    isCurrentYear: Boolean,
    hasDayPrefix: Boolean
): StringBuilder {
    if (hasDayPrefix) appendDayPrefix(resourceProvider, date); //Добавляем префикс "Пн, 02 июня 2022"
    appendDateByCurrentYear(isCurrentYear, date, resourceProvider)
    return this
}

private fun StringBuilder.appendDayPrefix(resourceProvider: ResourceProvider, date: Date): StringBuilder {
    append("${getDayWeekName(date, resourceProvider)}, ");
    return this
}

private fun getDayWeekName(date: Date, resourceProvider: ResourceProvider): String {
    val array = resourceProvider.getStringArray(ru.gardetra.sbis.design.R.array.day_of_week_short)
    val dayOfWeek = date.toCalendar().get(Calendar.DAY_OF_WEEK)
    // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday). (day + 5) % 7 maps Monday 2 to 0
    // and Sunday 1 to 6, matching an array that starts with Monday. If the array has no such
    // index, the formatted short name is used.
    val indexShift = 5 //т.к. день недели считается с воскресенья а не понедельника и не с 0 а с 1.
    val index = (dayOfWeek + indexShift) % DAYS_IN_WEEK
    var dayWeekName = array.getOrNull(index) ?: DateFormatUtils.format(date, DateFormatTemplate.SHORT_WEEK)  //по умолчанию Пн, Вт и т.д.
    // Only the first character is upper-cased; an empty name is returned unchanged.
    if (dayWeekName.isNotEmpty())
        dayWeekName = dayWeekName[0].toString().uppercase() + dayWeekName.substring(1)
    return dayWeekName
}

/**
 * Форматирование даты в зависимости от года, в котором находится этот день.
 * @param isCurrentYear              - признак нахождения в текущем году.
 * @param date                       - дата.
 * @param resourceProvider           - провайдер ресурсов.
 * @return StringBuilder             - этот же билдер.
 */
private fun StringBuilder.appendDateByCurrentYear(
    isCurrentYear: Boolean,
    date: Date,
    resourceProvider: ResourceProvider
): StringBuilder {
    if (isCurrentYear) {
        appendDayAndMonth(date, resourceProvider)
    } else {
        appendDayMonthAndYear(date, resourceProvider)
    }
    return this
}

/**
 * Форматирование даты в виде "{День} {Месяц} {Год}".
 * Пример: "22 марта 2021".
 *
 * @param date                       - дата.
 * @param resourceProvider           - провайдер ресурсов.
 * @return StringBuilder             - этот же билдер.
 */
private fun StringBuilder.appendDayMonthAndYear(date: Date, resourceProvider: ResourceProvider): StringBuilder {
    appendDayAndMonth(date, resourceProvider)
    appendYear(date)
    return this
}

/**
 * Форматирование даты в виде "{День} {Месяц}(сокращенно)".
 * Пример "22 мар".
 *
 * @param date                       - дата.
 * @param resourceProvider           - провайдер ресурсов.
 * @return StringBuilder             - этот же билдер.
 */
private fun StringBuilder.appendDayAndMonth(date: Date, resourceProvider: ResourceProvider): StringBuilder {
    appendDay(date)
    appendSpace()
    appendMonth(date, resourceProvider)
    return this
}

private fun StringBuilder.appendDay(date: Date): StringBuilder {
    append(DateFormatUtils.format(date, FormatType.DAY.value))
    return this
}

private fun StringBuilder.appendMonth(date: Date, resourceProvider: ResourceProvider): StringBuilder {
    append(formatMonthShortGenitive(date, resourceProvider))
    return this
}

private fun StringBuilder.appendYear(date: Date): StringBuilder {
    append(DateFormatUtils.format(date, FormatType.YEAR.value))
    return this
}

private fun StringBuilder.appendTimeDuration(
    resourceProvider: ResourceProvider,
    startDate: Date,
    endDate: Date
): StringBuilder {
    val formattedStart = DateFormatUtils.format(startDate, FormatType.HOURS_AND_MINUTES.value)
    val formattedEnd = DateFormatUtils.format(endDate, FormatType.HOURS_AND_MINUTES.value)
    appendSpace()
    append(resourceProvider.getString(ru.gardetra.sbis.personal_documents_common.R.string.my_documents_duration_period, formattedStart, formattedEnd));
    return this
}

private fun StringBuilder.appendDurationSuffix(
    resourceProvider: ResourceProvider,
    duration: Duration,
    startDate: Date,
    endDate: Date,
    inOneDay: Boolean
) {
    when {
        //Если период в пределах одного дня и время начала и конца не совпадают, либо задана длительность во времени, то отображаем интервал времени
        inOneDay && (startDate.time - endDate.time != 0L) || duration.hasTimeDuration ->  appendSuffixForTimePeriod(resourceProvider, duration, startDate, endDate)
        //В остальных случаях добавляем в конец строки длительность в годах, месяцах и днях
        else -> appendSuffixForDaysPeriod(resourceProvider, if (inOneDay) Duration(0, 0, ONE_DAY, 0, 0) else duration)
    }
}

private fun StringBuilder.appendSuffixForTimePeriod(
    resourceProvider: ResourceProvider,
    duration: Duration,
    startDate: Date,
    endDate: Date
): StringBuilder {
    append(DASH_WITH_SPACES)
    append(when {
        // When duration carries no hours or minutes, the interval is derived from the two dates.
        duration.hour == 0 && duration.minute == 0 ->
            getSpecifiedDurationInterval(resourceProvider, startDate, endDate)//В случае если в событии хранится только дата или отсутствуют мин/часы
        else -> getFormattedTimeDuration(resourceProvider, duration.hour, duration.minute)//В случае если прилетают мин и часы, но нет дней/месяцев/лет
    })
    return this
}

private fun StringBuilder.appendSuffixForDaysPeriod(
    resourceProvider: ResourceProvider,
    duration: Duration
): StringBuilder {
    // Nothing, not even the prefix, is appended when no component is positive.
    if (duration.year > 0 || duration.month > 0 || duration.day > 0) {
        val forPrefix = ", ".plus(resourceProvider.getString(R.string.my_documents_duration_for_prefix))
        append(forPrefix)//Добавляем к концу строки префикс длительности
        formatIfAboveZero(duration.year, resourceProvider, ru.gardetra.sbis.common.R.plurals.common_year)?.let(::append)
        formatIfAboveZero(duration.month, resourceProvider, ru.gardetra.sbis.common.R.plurals.common_month)?.let(::append)
        //Разница в днях добавляется, только если нет полного года.
        if (duration.year == 0)
            // E.g. 1 year 2 months 10 days is shown as 1 year 2 months.
            formatIfAboveZero(duration.day, resourceProvider, ru.gardetra.sbis.common.R.plurals.common_day)?.let(::append)
    }
    return this
}

private fun formatIfAboveZero(amount: Int, resourceProvider: ResourceProvider, @PluralsRes pluralResId: Int): String? {
    return when {
        // Each part starts with a space so parts chain directly after the prefix.
        amount > 0 -> "$SPACE${amount} ${resourceProvider.getQuantityString(pluralResId, amount)}"
        else -> null
    }
}

private fun StringBuilder.appendSpace(): StringBuilder {
    append(SPACE)
    return this
}

/**
 * Any nonzero value counts, negative ones included.
 */
internal val Duration.hasTimeDuration: Boolean
    get() = hour != 0 || minute != 0

/**
 * This is the minutes from start to end. A zero or negative value gets one day added, e.g. -120
 * becomes 1320, shown as 22 h. Whole days are dropped, so 1500 minutes shows as 1 h. Zero becomes
 * 1440, i.e. 0 h 0 min, which formats to an empty string.
 */
private fun getSpecifiedDurationInterval(resourceProvider: ResourceProvider, startTime: Date, endTime: Date): String =
    TimeUnit.MILLISECONDS.toMinutes(endTime.time - startTime.time).toInt()
        .let { if (it > 0) it else it + MINUTES_PER_DAY.toInt() }
        .let { getFormattedTimeDuration(resourceProvider, (it % MINUTES_PER_DAY / 60).toInt(), it.mod(60)) }

private fun getFormattedTimeDuration(resourceProvider: ResourceProvider, hours: Int, minutes: Int): String {
    return when {
        // Both zero yields an empty string, leaving only the dash before it.
        hours == 0 && minutes == 0 -> ""
        hours == 0 -> resourceProvider.getString(R.string.my_documents_duration_period_mm, minutes)
        minutes == 0 -> "${hours} ${resourceProvider.getString(R.string.my_documents_duration_hour_suffix)}"
        else -> resourceProvider.getString(R.string.my_documents_duration_period_hh_mm, hours, minutes)
    }
}

private const val SPACE = " "
private const val DASH_WITH_SPACES = " - "
private const val MINUTES_PER_DAY = 1440L//24 * 60
private const val DAYS_IN_WEEK = 7
