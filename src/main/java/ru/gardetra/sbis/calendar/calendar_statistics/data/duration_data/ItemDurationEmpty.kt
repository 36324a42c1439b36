/*
 * Represents an indicator with no value; toSpannable returns an empty SpannableString so it
 * renders like any other ItemDurationValue.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.data.duration_data

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import kotlinx.parcelize.Parcelize

/**
 * Пустое значение показателя для отображения
 */
@Parcelize
data object ItemDurationEmpty : ItemDurationValue {
    override fun toSpannable(context: Context): Spannable {
        return SpannableString("")
    }
}
