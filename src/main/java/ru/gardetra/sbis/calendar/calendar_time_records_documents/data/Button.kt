/*
 * Holds a button's primary flag and its label string resource.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.data

import androidx.annotation.StringRes

data class Button(var isPrimary: Boolean, @StringRes var text: Int)
