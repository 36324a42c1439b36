/*
 * Formats a nullable date as day, short genitive month and two-digit year; a null date gives null.
 */
package ru.gardetra.sbis.e_signatures.screens.base.utils.date

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ru.gardetra.sbis.common.util.dateperiod.formatMonthShortGenitive
import ru.gardetra.sbis.e_signatures.ESignsPlugin

/**
 * Форматирование даты.
 */
internal fun Date?.format(): String? = this?.let {
    // The quoted month prints literally, and the doubled quote adds an apostrophe before the year.
    val signturesDateFormat = "dd '${formatMonthShortGenitive(this, ESignsPlugin.commonComponentProvider.get().resourceProvider)}'''yy"
    SimpleDateFormat(signturesDateFormat, Locale.getDefault()).format(this)
}
