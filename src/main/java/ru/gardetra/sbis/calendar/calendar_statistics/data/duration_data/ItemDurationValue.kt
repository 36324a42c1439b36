package ru.gardetra.sbis.calendar.calendar_statistics.data.duration_data

import android.content.Context
import android.os.Parcelable
import android.text.Spannable

/**
 * Представляет общий тип данных для показателей продолжительности и нарушений
 */
interface ItemDurationValue : Parcelable {
    /**
     * Builds the display text. Resources and theme colours come from the given context.
     */
    fun toSpannable(context: Context): Spannable
}
