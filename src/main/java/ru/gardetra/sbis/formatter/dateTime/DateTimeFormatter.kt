/*
 * Builds an ICU SimpleDateFormat for a region and mode from the DateTimeFormats tables, logging
 * and returning null when no pattern exists or when the pattern is rejected.
 */
package ru.gardetra.sbis.formatter.dateTime

import android.icu.text.SimpleDateFormat
import java.text.Format
import java.util.Locale
import timber.log.Timber

/**
 * Форматтер даты и времени по шаблонам региона.
 */
class DateTimeFormatter(private val region: String) {

    fun getFormatter(mode: DateTimeTranslationMode): Format? {
        val format = DateTimeFormats.formats[region]?.get(mode.name)
        if (format != null) {
            return try {
                SimpleDateFormat(format, Locale.getDefault())
            } catch (e: IllegalArgumentException) {
                Timber.e(e)
                null
            }
        }
        // Also reached when the region exists but has no entry for the mode's name.
        Timber.e("Unexpected region $region")
        return null
    }

}
