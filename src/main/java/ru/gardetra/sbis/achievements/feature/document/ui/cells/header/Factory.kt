/*
 * Turns an optional date into a capitalized month name, an apostrophe and a two-digit year; null
 * gives an empty string.
 */
package ru.gardetra.sbis.achievements.feature.document.ui.cells.header

import androidx.annotation.VisibleForTesting
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal fun formatMonthYear(date: Date): String {
    val monthWithYear = SimpleDateFormat("LLLL''yy", Locale.getDefault()).format(date)
    return monthWithYear.substring(0, 1).uppercase(Locale.ROOT) + monthWithYear.substring(1)
}

/**
 * The formatter can be swapped, for example by a test.
 */
@VisibleForTesting
internal fun Date?.toCalculationMonthAsString(
    formatMonthWithYear: (Date) -> String = ::formatMonthYear
): String =
    if (this == null) ""
    else formatMonthWithYear(this)
