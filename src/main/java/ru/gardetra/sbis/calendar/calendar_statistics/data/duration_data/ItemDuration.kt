/*
 * Holds a duration as days or minutes and renders it as text, preferring days when they are set.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.data.duration_data

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.calendar.design.R

/**
 * Значение продолжительности. Может отображаться либо в днях либо в часах/минутах
 */
@Parcelize
data class ItemDuration(
    val days: Int?,
    val minutes: Int?
) : ItemDurationValue {
    /**
     * Splits minutes into hours and zero-padded minutes, so 125 becomes "2:05"; null minutes give
     * an empty string.
     */
    fun asTime(): String {
        return minutes?.let {
            String.format("%d:%02d", (minutes / 60), minutes % 60)
        }.orEmpty()
    }

    override fun toSpannable(context: Context): Spannable {
        val dayDurationFormat = context.getString(R.string.calendar_design_statistics_item_detail_day_duration)
        // With days null the time form is used, so both null give empty text.
        return SpannableString(
            days
                ?.let {
                    dayDurationFormat
                        .format(days)
                }
                ?: asTime()
        )
    }
}
