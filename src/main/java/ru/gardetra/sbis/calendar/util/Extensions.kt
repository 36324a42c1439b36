/*
 * Turns pairs of nullable Joda dates into period text for the calendar UI, either as plain strings
 * or as Spannables with colored weekdays, indent spans and resized duration text. Every formatter
 * shares the top-level SimpleDateFormat instances. For each range it decides whether to print only
 * the day, the day and month, or also a two-digit year, based on whether the ends share a month or
 * year and whether the start falls in the current year. Abbreviated output goes through
 * replaceMonthTailIfRequired, and day counts come from asDurationString, which the mapPeriodTo
 * builders append after the dates. The file also holds a property delegate that fires on creation
 * and an EditText watcher that removes line breaks.
 */
package ru.gardetra.sbis.calendar.util

import android.content.Context
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.widget.EditText
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import java.text.SimpleDateFormat
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime
import org.joda.time.Period
import org.joda.time.PeriodType
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.design.text_span.span.CharIndentSpan
import ru.gardetra.sbis.design.utils.LocaleUtils

/**
 * Long-form patterns shared by every formatter below: the day with the full month name, a quoted
 * apostrophe plus two-digit year in the Year variant, and the day alone. Month names follow the
 * locale LocaleUtils returns when these top-level values are initialized.
 */
val simpleDateFormatYear = SimpleDateFormat("d MMMM''yy", LocaleUtils.getDefaultLocale)
val simpleDateFormatMonth = SimpleDateFormat("d MMMM", LocaleUtils.getDefaultLocale)
val simpleDateFormatDay = SimpleDateFormat("d", LocaleUtils.getDefaultLocale)

/**
 * Abbreviated counterparts using MMM; their output is normally passed through
 * replaceMonthTailIfRequired(true) to strip dots from the abbreviation.
 */
val shortDateFormatYear = SimpleDateFormat("d MMM''yy", LocaleUtils.getDefaultLocale)
val shortDateFormatMonth = SimpleDateFormat("d MMM", LocaleUtils.getDefaultLocale)
val shortDateFormatDay = SimpleDateFormat("d", LocaleUtils.getDefaultLocale)

/**
 * Abbreviated weekday name, which the span builders append after a comma and color.
 */
val shortDateFormatWeek = SimpleDateFormat("EEE", LocaleUtils.getDefaultLocale)

/**
 * Looks only at first: a null first gives false and second is ignored, so a range that starts this
 * year counts as current even if it ends in another year.
 */
fun Pair<LocalDate?, LocalDate?>.isCurrentYear(): Boolean {
    return first?.year == LocalDate().year
}

/**
 * Two nulls compare equal, so a pair of nulls counts as the same year, while one null and one date
 * does not.
 */
fun Pair<LocalDate?, LocalDate?>.isSameYear(): Boolean {
    return first?.year == second?.year
}

/**
 * Throws on a null element; the callers in this file reach it only after checking that from and to
 * are both non-null.
 */
fun Pair<LocalDate?, LocalDate?>.isSameYearMonth(): Boolean {
    return first!!.year == second!!.year && first!!.monthOfYear == second!!.monthOfYear
}

/**
 * The year is printed only when the date lies outside the current year and withYear is set; a date
 * in this year, or any date with withYear false, gets the d MMMM form.
 */
fun LocalDate.asDateString(withYear: Boolean = true): String {
    return if (year != LocalDate.now().year && withYear) {
        simpleDateFormatYear.format(toDate())
    } else {
        simpleDateFormatMonth.format(toDate())
    }
}

/**
 * Rounds a date-time up to a whole day: exactly midnight keeps its own date and any later time
 * moves to the next date, e.g. 5 March 00:00 gives 5 March and 5 March 00:01 gives 6 March.
 */
fun LocalDateTime.toNextDayDateTime(): LocalDate {
    val time = toLocalTime()
    val date = toLocalDate()

    return if (time != LocalTime.MIDNIGHT) {
        date.plusDays(1)
    } else {
        date
    }
}

/**
 * The branches run in order, so each assumes all earlier ones failed. A single date (equal ends or
 * no end) falls back to LocalDate.asDateString. For a range, the shared part is printed once on
 * the right: the same month shows only the day on the left, the same year shows day and month on
 * the left, otherwise both sides carry the year. The right side carries the year only when the
 * start is outside the current year and withYear is set.
 */
fun Pair<LocalDate?, LocalDate?>?.asDateString(withYear: Boolean = true, isShort: Boolean = false, shortCurrentMonth: Boolean = true): String {
    if (this == null) return ""
    val (from, to) = this

    return when {
        from == null -> ""
        from == to || to == null -> from.asDateString(withYear)

        // E.g. 3 to 7 March of the current year gives "3 - 7 March" in the long form; with
        // isShort, shortCurrentMonth picks the abbreviated month for the right side, otherwise the
        // full name is kept.
        isSameYearMonth() && (isCurrentYear() || !withYear) -> String.format(
            "%s - %s",
            if (isShort)
                shortDateFormatDay.format(from.toDate()).replaceMonthTailIfRequired(isShort)
            else
                simpleDateFormatDay.format(from.toDate()),

            (if (isShort && shortCurrentMonth) {
                shortDateFormatMonth
            } else {
                simpleDateFormatMonth
            }).format(to.toDate()).replaceMonthTailIfRequired(isShort)
        )

        // Reached for a shared month only when the start is outside the current year and withYear
        // is true, so the right side carries the year, e.g. "3 - 7 March'23".
        isSameYearMonth() && withYear -> String.format(
            "%s - %s",
            if (isShort) shortDateFormatDay.format(from.toDate()).replaceMonthTailIfRequired(isShort) else simpleDateFormatDay.format(from.toDate()),
            if (isShort) shortDateFormatYear.format(to.toDate()).replaceMonthTailIfRequired(isShort) else simpleDateFormatYear.format(to.toDate())
        )

        // Different months of one year with no year shown, e.g. "3 March - 7 April".
        isSameYear() && (isCurrentYear() || !withYear) -> String.format(
            "%s - %s",
            if (isShort) shortDateFormatMonth.format(from.toDate()).replaceMonthTailIfRequired(isShort) else simpleDateFormatMonth.format(from.toDate()),
            if (isShort) shortDateFormatMonth.format(to.toDate()).replaceMonthTailIfRequired(isShort) else simpleDateFormatMonth.format(to.toDate())
        )

        // Same year, but not the current one, with withYear set: only the right side gets the
        // year.
        isSameYear() -> String.format(
            "%s - %s",
            if (isShort) shortDateFormatMonth.format(from.toDate()).replaceMonthTailIfRequired(isShort) else simpleDateFormatMonth.format(from.toDate()),
            if (isShort) shortDateFormatYear.format(to.toDate()).replaceMonthTailIfRequired(isShort) else simpleDateFormatYear.format(to.toDate())
        )

        else ->
            String.format(
                "%s - %s",
                if (isShort) shortDateFormatYear.format(from.toDate()).replaceMonthTailIfRequired(isShort) else simpleDateFormatYear.format(from.toDate()),
                if (isShort) shortDateFormatYear.format(to.toDate()).replaceMonthTailIfRequired(isShort) else simpleDateFormatYear.format(to.toDate())
            )

    }
}

/**
 * Builds "d MMM, EEE" for one date, or two such parts joined by " — ", with only the weekday names
 * colored and no year on either date. A null pair or a null start gives an empty builder.
 */
fun Pair<LocalDate?, LocalDate?>?.asDateStringSameYearWeek(@ColorInt colorWeek: Int): SpannableStringBuilder {
    val style = SpannableStringBuilder()
    val (from, to) = this ?: return style
    from ?: return style
    return when {
        from == to || to == null -> style.apply {
            append("${shortDateFormatMonth.format(from.toDate()).replaceMonthTailIfRequired(true)}, ")
            val start = length
            // The span end is found by formatting the weekday, appending it inside apply and
            // adding its length to start, which was taken before the append, so the span covers
            // exactly the weekday text.
            setSpan(
                ForegroundColorSpan(colorWeek),
                start,
                start + shortDateFormatWeek.format(from.toDate()).apply { append(this) }.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        
        else -> style.apply {
            append("${shortDateFormatMonth.format(from.toDate()).replaceMonthTailIfRequired(true)}, ")
            val start = length
            setSpan(
                ForegroundColorSpan(colorWeek),
                start,
                start + shortDateFormatWeek.format(from.toDate()).apply { append(this) }.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            append(" — ")
            append("${shortDateFormatMonth.format(to.toDate()).replaceMonthTailIfRequired(true)}, ")
            // Taken after the end date and its comma have been appended, so the second span covers
            // only the end date's weekday.
            val start2 = length
            setSpan(
                ForegroundColorSpan(colorWeek),
                start2,
                start2 + shortDateFormatWeek.format(to.toDate()).apply { append(this) }.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }
}

/**
 * Unlike the other formatters, this returns null rather than empty text when the pair or its start
 * is null. It always uses abbreviated months. The year is left off only where the start falls in
 * the current year, and when both dates share a non-current year only the end date shows it.
 */
fun Pair<LocalDate?, LocalDate?>?.asPeriod(
    @ColorInt weekColor: Int,
    needAppendWeekDay: Boolean,
    delimiter: String = " — ",
    delimiterColor: Int? = null
): Spannable? {
    val builder = SpannableStringBuilder()
    val (from, to) = this ?: return null
    from ?: return null

    // Appends the delimiter, colored when delimiterColor is given. The append runs while setSpan's
    // arguments are evaluated, so the span ends at the builder's new length and covers exactly the
    // delimiter.
    fun SpannableStringBuilder.appendDelimiter(): SpannableStringBuilder {
        val builder = this
        delimiterColor?.let {
            val start = length
            setSpan(
                ForegroundColorSpan(it),
                start,
                append(delimiter).let { it.length },
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        } ?: run {
            append(delimiter)
        }

        return builder
    }

    // Appends ", " and then the weekday, coloring only the weekday with weekColor.
    fun SpannableStringBuilder.appendWeekDay(date: LocalDate): SpannableStringBuilder {
        val builder = this
        append(", ")

        val start = length

        setSpan(
            ForegroundColorSpan(weekColor),
            start,
            start + shortDateFormatWeek.format(date.toDate()).apply { append(this) }.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        return builder
    }

    return when {
        // A single date gets the year unless it falls in the current year.
        from == to || to == null -> {
            when {
                isCurrentYear() -> builder.apply {
                    val isShort = true

                    shortDateFormatMonth.format(from.toDate()).replaceMonthTailIfRequired(isShort).apply { append(this) }

                    if (needAppendWeekDay) {
                        builder.appendWeekDay(from)
                    }
                }
                else -> builder.apply {
                    val isShort = true

                    shortDateFormatYear.format(from.toDate()).replaceMonthTailIfRequired(isShort).apply { append(this) }

                    if (needAppendWeekDay) {
                        builder.appendWeekDay(from)
                    }
                }
            }
        }

        // to is non-null here, because the null case was taken by the branch above.
        isSameYear() -> when {
            // Both dates are in the current year, so neither shows the year, e.g. "3 Mar — 7 Apr"
            // before any weekdays.
            isCurrentYear() -> builder.apply {
                val isShort = true

                shortDateFormatMonth.format(from.toDate())
                    .replaceMonthTailIfRequired(isShort)
                    .apply { append(this) }

                if (needAppendWeekDay) {
                    builder.appendWeekDay(from)
                }

                appendDelimiter()

                shortDateFormatMonth.format(to.toDate())
                    .replaceMonthTailIfRequired(isShort)
                    .apply { append(this) }

                if (needAppendWeekDay) {
                    builder.appendWeekDay(to)
                }
            }

            else -> builder.apply {
                val isShort = true

                shortDateFormatMonth.format(from.toDate())
                    .replaceMonthTailIfRequired(isShort)
                    .apply { append(this) }

                if (needAppendWeekDay) {
                    builder.appendWeekDay(from)
                }

                appendDelimiter()

                // Same non-current year: only the end date carries the year.
                shortDateFormatYear.format(to.toDate())
                    .replaceMonthTailIfRequired(isShort)
                    .apply { append(this) }

                if (needAppendWeekDay) {
                    builder.appendWeekDay(to)
                }
            }
        }
        else -> builder.apply {
            val isShort = true

            shortDateFormatYear.format(from.toDate())
                .replaceMonthTailIfRequired(isShort)
                .apply { append(this) }
            if (needAppendWeekDay) {
                builder.appendWeekDay(from)
            }

            appendDelimiter()

            shortDateFormatYear.format(to.toDate())
                .replaceMonthTailIfRequired(isShort)
                .apply { append(this) }

            if (needAppendWeekDay) {
                builder.appendWeekDay(to)
            }
        }
    }
}

/**
 * Uses the same branch order and year rules as the String asDateString above, but places the text
 * into string resources, a one-date template and a two-date template, so wording and separator
 * come from resources. There is no shortCurrentMonth here: the right-hand month is abbreviated
 * exactly when isShort is set. A null pair or start gives "".
 */
fun Pair<LocalDate?, LocalDate?>?.asPeriodDateString(context: Context, withYear: Boolean = true, isShort: Boolean = false): String {
    val (from, to) = this ?: return ""
    from ?: return ""
    return when {
        from == to || to == null ->  context.resources.getString(R.string.calendar_design_period_one_date, from.asDateString(withYear))

        isSameYearMonth() && (isCurrentYear() || !withYear) -> context.resources.getString(
            R.string.calendar_design_period_date,
            if (isShort) shortDateFormatDay.format(from.toDate()).replaceMonthTailIfRequired(isShort) else simpleDateFormatDay.format(from.toDate()),
            if (isShort) shortDateFormatMonth.format(to.toDate()).replaceMonthTailIfRequired(isShort) else simpleDateFormatMonth.format(to.toDate())
        )

        isSameYearMonth() && withYear -> context.resources.getString(
            R.string.calendar_design_period_date,
            if (isShort) shortDateFormatDay.format(from.toDate()).replaceMonthTailIfRequired(isShort) else simpleDateFormatDay.format(from.toDate()),
            if (isShort) shortDateFormatYear.format(to.toDate()).replaceMonthTailIfRequired(isShort) else simpleDateFormatYear.format(to.toDate())
        )

        isSameYear() && (isCurrentYear() || !withYear) -> context.resources.getString(
            R.string.calendar_design_period_date,
            if (isShort) shortDateFormatMonth.format(from.toDate()).replaceMonthTailIfRequired(isShort) else simpleDateFormatMonth.format(from.toDate()),
            if (isShort) shortDateFormatMonth.format(to.toDate()).replaceMonthTailIfRequired(isShort) else simpleDateFormatMonth.format(to.toDate())
        )

        isSameYear() -> context.resources.getString(
            R.string.calendar_design_period_date,
            if (isShort) shortDateFormatMonth.format(from.toDate()).replaceMonthTailIfRequired(isShort) else simpleDateFormatMonth.format(from.toDate()),
            if (isShort) shortDateFormatYear.format(to.toDate()).replaceMonthTailIfRequired(isShort) else simpleDateFormatYear.format(to.toDate())
        )

        else -> context.resources.getString(
            R.string.calendar_design_period_date,
            if (isShort) shortDateFormatYear.format(from.toDate()).replaceMonthTailIfRequired(isShort) else simpleDateFormatYear.format(from.toDate()),
            if (isShort) shortDateFormatYear.format(to.toDate()).replaceMonthTailIfRequired(isShort) else simpleDateFormatYear.format(to.toDate())
        )
    }
}

/**
 * The Triple is (shift, from, to). Days are counted inclusively and shift is subtracted: 3 to 7
 * March gives Period days 4, plus 1 is 5, and a shift of 1 leaves 4. The result is empty for a
 * null triple or start, and when days is 1 and duration is at most 1. A longer range is printed
 * even when shift brings the number to 1 or below.
 */
fun Triple<Long, LocalDate?, LocalDate?>?.asDurationString(
    context: Context,
    withBracket: Boolean = true,
    pluralDays: Boolean = true
): String {
    return this?.let { (shift, from, to) ->
        val stringDuration = if (from == null) {
            ""
        } else {
            // A null end counts as a one-day range on from; an end before from gives a negative
            // Period and so a smaller or negative count.
            val days = Period(from, to ?: from, PeriodType.days()).days + 1
            val duration = days - shift.toInt()
            if (duration <= 1 && days == 1) {
                ""
            } else {
                buildString {
                    if (withBracket) {
                        append("(")
                    }
                    // getQuantityString picks the plural form for duration and also formats the
                    // number into the text; the other branch prints the number followed by one
                    // fixed word resource.
                    if (pluralDays) {
                        append(context.resources.getQuantityString(R.plurals.calendar_design_plurals_days, duration, duration))
                    } else {
                        append("$duration ")
                        append(context.getString(R.string.calendar_design_business_trip_days_screen_days))
                    }
                    if (withBracket) {
                        append(")")
                    }
                }
            }
        }
        stringDuration
    } ?: run {
        ""
    }
}

/**
 * Same arithmetic as asDurationString, without the empty-string rule: a null triple or start gives
 * 0, 3 to 7 March with shift 1 gives 4, and a single day with shift 0 gives 1. The return on a
 * null start leaves the whole function, since let is inline.
 */
fun Triple<Long, LocalDate?, LocalDate?>?.duration(): Int {
    return this?.let { (shift, from, to) ->
        from ?: return 0

        Period(from, to ?: from, PeriodType.days()).days + 1 - shift.toInt()
    } ?: 0
}

/**
 * Returns the start and the end as separate spannables, each "d MMM['yy], EEE" sized at textSize
 * pixels with the weekday colored. The end spannable also gets the duration, indented by
 * paddingInterval pixels and sized by textSizeDuration. With no end, the second spannable repeats
 * the start date.
 */
fun mapPeriodToPairSpan(
    context: Context, daysOffset: Long, start: LocalDate?,
    end: LocalDate?,
    paddingInterval: Int,
    @ColorInt colorInterval: Int,
    textSize: Int,
    textSizeDuration: Int,
    withYear: Boolean = true
): Pair<Spannable, Spannable> {

    fun formatDate(date: LocalDate?, withYear: Boolean, dates: Pair<LocalDate?, LocalDate?>): String {
        return date?.let {
            // The suffix is added when withYear is set and either the start is outside the current
            // year or the end exists in another year, so both sides of a range that crosses into a
            // new year show it. It is built by hand as an apostrophe plus the last two digits of
            // the year, matching the Year patterns.
            val year = if (withYear && (!dates.isCurrentYear() || (dates.second != null && !dates.isSameYear()))) {
                "'${date.year.toString().takeLast(2)}"
            } else {
                ""
            }

            (shortDateFormatMonth.format(date.toDate()).replaceMonthTailIfRequired(true)
                    + year
                    + ", " + shortDateFormatWeek.format(date.toDate())
                    )
        } ?: ""
    }

    // Colors the text after the first ", " up to the next space or the end, which here is the
    // weekday that formatDate put last. The dd <= length check keeps the span inside the text when
    // the comma sits at the very end.
    fun SpannableStringBuilder.colorizeWeekDay(@ColorInt color: Int): SpannableStringBuilder {
        val builder = this

        if (length == 0) return builder

        val index = indexOf(",")

        if (index >= 0) {
            val dd = index + 2

            val space = indexOf(" ", dd)

            if (dd <= length) {
                setSpan(ForegroundColorSpan(color), dd, if (space >= 0) space else length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return builder
    }

    // Applies an absolute pixel size (dip false) to the whole current text. The span is exclusive
    // at both ends, so text appended later, such as the duration, does not take this size.
    fun SpannableStringBuilder.setTextSize(size: Int): SpannableStringBuilder {
        val builder = this
        setSpan(
            AbsoluteSizeSpan(size, false),
            0,
            length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return builder
    }


    val dates = start to end

    val builderFrom = SpannableStringBuilder()

    start?.let { builderFrom.append(formatDate(it, withYear, dates)).colorizeWeekDay(colorInterval) }
    builderFrom.setTextSize(textSize)

    // With no end, the end spannable shows the start date again, while the duration below still
    // uses the original start and end.
    val toOrFrom = end ?: start
    val builderTo = SpannableStringBuilder()

    toOrFrom?.let {
        builderTo.append(formatDate(toOrFrom, withYear, dates)).colorizeWeekDay(colorInterval)
        builderTo.setTextSize(textSize)

        // No brackets and the non-plural form, so the text is the number followed by the fixed
        // days word.
        val duration = Triple(daysOffset, start, end).asDurationString(context, false, false)
        if (duration.isNotEmpty()) {
            fun SpannableStringBuilder.appendDuration(): SpannableStringBuilder {
                val builder = this
                // A single space carrying CharIndentSpan separates the date from the duration;
                // paddingInterval is used as a pixel value here, while mapPeriodToSpan resolves it
                // as a dimension resource.
                val span = CharIndentSpan(paddingInterval, false)
                val start = length
                append(" ")
                setSpan(
                    span,
                    start,
                    length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )

                val spanColor = ForegroundColorSpan(colorInterval)
                val startColor = length

                append(duration)
                setSpan(
                    spanColor,
                    startColor,
                    length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )

                // length - duration.length equals startColor, so the size and the color cover the
                // same duration text.
                setSpan(
                    AbsoluteSizeSpan(textSizeDuration, false),
                    length - duration.length,
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                return builder
            }
            builderTo.appendDuration()
        }
    }

    return builderFrom to builderTo
}

/**
 * Returns two versions of the same range from the String asDateString: the first with full month
 * names, the second with abbreviated ones. When the duration is not empty, each gets it in
 * brackets in plural form after an indent space. paddingInterval and sizeInterval's result are
 * dimension resource ids resolved to pixels on each append, so sizeInterval is called once per
 * builder.
 */
fun mapPeriodToSpan(
    context: Context,
    daysOffset: Long,
    start: LocalDate?,
    end: LocalDate?,
    @DimenRes paddingInterval: Int,
    @ColorInt colorInterval: Int,
    @DimenRes sizeInterval: () -> Int,
    withYear: Boolean = true
): Pair<Spannable, Spannable> {

    val dates = start to end
    val shortSB = SpannableStringBuilder(dates.asDateString(withYear, isShort = false, shortCurrentMonth = true))
    val fullSB = SpannableStringBuilder(dates.asDateString(withYear, isShort = true, shortCurrentMonth = true))

    // Uses the defaults, so the text is bracketed and in plural form.
    val duration = Triple(daysOffset, start, end).asDurationString(context)

    fun SpannableStringBuilder.appendDuration(): SpannableStringBuilder {
        val builder = this
        val span = CharIndentSpan(context.resources.getDimensionPixelSize(paddingInterval), false)
        val start = length
        append(" ")
        setSpan(
            span,
            start,
            length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        val spanColor = ForegroundColorSpan(colorInterval)
        val startColor = length

        append(duration)
        setSpan(
            spanColor,
            startColor,
            length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        setSpan(
            AbsoluteSizeSpan(context.resources.getDimensionPixelSize(sizeInterval()), false),
            length - duration.length,
            length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return builder
    }

    // Each builder gets its own spans, because appendDuration creates new span objects on every
    // call.
    if (duration.isNotEmpty()) {
        shortSB.appendDuration()
        fullSB.appendDuration()
    }
    return shortSB to fullSB
}

/**
 * Takes the asDateStringSameYearWeek text (weekdays colored, no year) and appends the unbracketed,
 * non-plural duration after an indent space, colored and sized by the dimension resource that
 * sizeInterval returns.
 */
fun mapPeriodToSpan3(
    context: Context,
    daysOffset: Long,
    start: LocalDate?,
    end: LocalDate?,
    @DimenRes paddingInterval: Int,
    @ColorInt colorInterval: Int,
    @DimenRes sizeInterval: () -> Int
): SpannableStringBuilder {

    val date = start to end
    val sb = date.asDateStringSameYearWeek(colorInterval)
    val duration = Triple(daysOffset, start, end).asDurationString(context, false, false)

    fun SpannableStringBuilder.appendDuration(): SpannableStringBuilder {
        val builder = this
        val span = CharIndentSpan(context.resources.getDimensionPixelSize(paddingInterval), false)
        val start = length
        append(" ")
        setSpan(
            span,
            start,
            length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        val spanColor = ForegroundColorSpan(colorInterval)
        val startColor = length

        append(duration)
        setSpan(
            spanColor,
            startColor,
            length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        setSpan(
            AbsoluteSizeSpan(context.resources.getDimensionPixelSize(sizeInterval()), false),
            length - duration.length,
            length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return builder
    }

    // Colors the last two characters of the date text. This runs before the duration is appended,
    // so it touches only the date part, and text of two characters or fewer is left as is.
    if (sb.length > 2) {
        sb.setSpan(ForegroundColorSpan(colorInterval), sb.length - 2, sb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    if (duration.isNotEmpty()) {
        sb.appendDuration()
    }
    return sb
}

/**
 * Заменяет хвост последней строки.
 * "1. месяца" заменяет на "1 месяца"
 * "января." заменяет на "января"
 */
private fun String.replaceMonthTailIfRequired(isShort: Boolean): String {
    // Only abbreviated forms are changed. If the string has a space followed by exactly four
    // characters and a dot, every character that stands before a dot is removed together with the
    // dot; otherwise only the dots are removed. E.g. "5 abcd.'24" becomes "5 abc'24", while "5
    // abc." becomes "5 abc". String.replace with a String argument removes literal dots, not a
    // pattern.
    if (!isShort) return this
    return if (matches(".* .{4}\\..*?".toRegex())) {
        replace(".\\.".toRegex(), "")
    } else {
        replace(".", "")
    }
}

/**
 * Calls onUpdate once with initValue when the delegate is created, which happens during the
 * owner's construction, so the callback must not depend on properties initialized after this one.
 * It then calls onUpdate with the new value after every assignment, including one that sets an
 * equal value, since ObservableProperty does not compare values.
 */
fun <T> observable(
    initValue: T, onUpdate: (T) -> Unit
): ObservableProperty<T> =
    object : ObservableProperty<T>(initValue) {
        init {
            onUpdate(initValue)
        }

        override fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) {
            onUpdate(newValue)
        }
    }

/**
 * Registers a watcher that deletes every carriage return and line feed after each edit, keeping
 * the text single-line even when text is pasted in. The watcher is returned so the caller can
 * remove it later.
 */
fun EditText.replaceLine(): TextWatcher {
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(editable: Editable?) {
            val chars = charArrayOf('\r', '\n')
            editable?.let {
                // The search restarts at 0 after each removal because deleting shifts later
                // indices. Each replace also re-enters afterTextChanged, and the nested call
                // removes the rest, so the loop ends once no break remains, e.g. "a\r\nb" becomes
                // "ab".
                var index = it.indexOfAny(chars, 0, true)
                while (index >= 0) {
                    editable.replace(index, index + 1, "")
                    index = editable.indexOfAny(chars, 0, true)
                }
            }
        }
    }
    addTextChangedListener(watcher)
    return watcher
}
