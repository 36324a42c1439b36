package ru.gardetra.sbis.e_signatures.base

import android.text.Spanned
import android.text.style.ForegroundColorSpan

import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.math.floor

import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.text_span.span.SbisSpannableStringBuilder
import ru.gardetra.sbis.design.utils.CalendarUtils
import ru.gardetra.sbis.e_signatures.R

/**
 * Форматтер строки с количеством дней или месяцев до истечения срока действия сертификата.
 *
 * @property resourceProvider провайдер для ресурсов приложения
 */
class DaysBeforeExpirationFormatter @Inject constructor(
    private val resourceProvider: ResourceProvider
) {

    // - запись для формата строки-даты в месяцах для значений дней до истечения от 31 до 90
    private val certItemMonthSample: String = resourceProvider
        .getString(R.string.esigns_list_cert_item_month_sample)

    // - цвет выделения строки, если до истечения осталось не больше 60 дней
    private val textColorAccent: Int = resourceProvider
        .getColor(ru.gardetra.sbis.design.R.color.text_color_accent_4)

    /**
     * Получить форматированную строку с количеством дней или месяцев до истечения срока действия сертификата.
     *
     * @param endDate дата окончания срока действия сертификата
     * @return [CharSequence] с количеством дней или месяцев до истечения срока действия сертификата
     */
    fun formatDaysBeforeExpiration(endDate: Date): CharSequence? {
        // Counts from the start of today, so an end date later today gives 0 days and shows the
        // "today" text.
        val dateNow = CalendarUtils.getDateStart(Calendar.getInstance())
        val remainingTimeMillis = endDate.time - dateNow.timeInMillis
        // The division rounds down, so for example 1.9 days left gives 1 and an end date before
        // today's start gives a negative value.
        val daysBeforeExpiration =
            remainingTimeMillis.floorDiv(TimeUnit.DAYS.toMillis(1)).toInt()

        val daysMessage = when (daysBeforeExpiration) {
            0 -> {
                resourceProvider.getString(R.string.esigns_list_cert_item_today_end_date)
            }
            // < 1 месяца
            in 1..30 -> {
                resourceProvider.getQuantityString(
                    R.plurals.esigns_list_cert_item_days_template,
                    daysBeforeExpiration,
                    daysBeforeExpiration
                )
            }
            // < 3 месяцев
            in 31..90 -> {
                // Rounds to the nearest month: 31 gives 1, 45 gives 2 (1.5 + 0.5), and 90 gives 3.
                val monthsBeforeExpiration = floor(daysBeforeExpiration / 30f + .5).toInt()
                "$monthsBeforeExpiration $certItemMonthSample"
            }
            // больше 3 месяцев
            else -> ""
        }.takeIf { it.isNotEmpty() } ?: return null

        return SbisSpannableStringBuilder().apply {
            append("(")
            // Highlighted up to 60 days inclusive, so 45 days ("2 months") is accented but 61 is
            // not.
            if (daysBeforeExpiration <= 60) {
                append(daysMessage, ForegroundColorSpan(textColorAccent), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else {
                append(daysMessage)
            }
            append(")")
        }
    }
}
