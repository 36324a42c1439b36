/*
 * Turns a certificate expiry date into a short label and theme color attributes, each counting
 * whole days from the start of today. The label says today, gives a day count up to 31 or a
 * rounded-up month count up to 93 days, and is null beyond that or for past dates. The label
 * colors split at 31 days and the warning colors at 62.
 */
package ru.gardetra.sbis.e_signatures.screens.base.utils.date

import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.ceil
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.utils.CalendarUtils
import ru.gardetra.sbis.e_signatures.R as ESignsR

/**
 * Класс, отвечающий за форматирование даты окончания срока действия сертификата.
 */
class ExpirationDateFormatter @Inject constructor(
    private val resourceProvider: Lazy<ResourceProvider>
) {

    /**
     * Форматирует дату окончания действия сертификата.
     */
    fun Date?.toExpirationText(): CharSequence? {
        if (this == null) return null

        // Counted from the start of today, so expiry later today gives 0. The division rounds
        // down, so a date before today's start gives a negative value.
        val nowInMillis = CalendarUtils.getDateStart(Calendar.getInstance()).timeInMillis
        val expInMillis = this.time
        val diffInDays = (expInMillis - nowInMillis).floorDiv(TimeUnit.DAYS.toMillis(1)).toInt()

        // Negative counts and counts over 93 match no branch, so the result is null.
        return when (diffInDays) {
            0 -> resourceProvider.value.getString(ESignsR.string.esigns_expiration_date_today)
            in 1..MAX_DAYS_IN_MOUTH -> resourceProvider.value.getQuantityString(
                ESignsR.plurals.esigns_expiration_days_template,
                diffInDays,
                diffInDays
            )
            in (MAX_DAYS_IN_MOUTH + 1)..THRESHOLD_DAYS_BEFORE_EXPIRATION -> {
                // Months are counted as 31-day blocks rounded up: 45 days gives ceil(1.45) = 2,
                // and 93 gives 3.
                val diffInMonth = ceil(diffInDays.toFloat() / MAX_DAYS_IN_MOUTH).toInt()
                resourceProvider.value.getQuantityString(
                    ESignsR.plurals.esigns_expiration_months_template,
                    diffInMonth,
                    diffInMonth
                )
            }
            else -> null
        }
    }

    /**
     * Определяет цвет текста в зависимости от оставшегося до истечения срока действия сертификата.
     */
    fun Date?.toExpirationLabelColorAttr(): Int = if (this == null) {
        SbisColor.Attr(R.attr.unaccentedTextColor).colorAttr
    } else {
        val nowInMillis = CalendarUtils.getDateStart(Calendar.getInstance()).timeInMillis
        val expInMillis = this.time
        // toDays truncates toward zero, so a date less than a day before today's start counts as 0
        // here. The floorDiv in toExpirationText would count it as -1.
        val diffInDays = TimeUnit.MILLISECONDS.toDays(expInMillis - nowInMillis).toInt()
        // Past dates also count as at most 31, so expired certificates get the plain text color.
        if (diffInDays <= MAX_DAYS_IN_MOUTH) {
            SbisColor.Attr(R.attr.textColor).colorAttr
        } else {
            SbisColor.Attr(R.attr.unaccentedTextColor).colorAttr
        }
    }

    /**
     * Определяет цвет текста с предупреждением об истечении срока действия сертификата.
     */
    fun Date?.toExpirationWarningColorAttr(): Int = if (this == null) {
        // A null date gives 0 instead of a color attribute.
        0
    } else {
        val nowInMillis = CalendarUtils.getDateStart(Calendar.getInstance()).timeInMillis
        val expInMillis = this.time
        val diffInDays = TimeUnit.MILLISECONDS.toDays(expInMillis - nowInMillis).toInt()
        // Up to 62 days, including past dates, gives the danger color. Anything later gives the
        // warning color, with no upper bound.
        if (diffInDays <= THRESHOLD_DAYS_BEFORE_EXPIRATION_ATTENTION) {
            SbisColor.Attr(R.attr.dangerTextColor).colorAttr
        } else {
            SbisColor.Attr(R.attr.warningTextColor).colorAttr
        }
    }
}

private const val THRESHOLD_DAYS_BEFORE_EXPIRATION_ATTENTION = 62
private const val THRESHOLD_DAYS_BEFORE_EXPIRATION = 93
private const val MAX_DAYS_IN_MOUTH = 31
