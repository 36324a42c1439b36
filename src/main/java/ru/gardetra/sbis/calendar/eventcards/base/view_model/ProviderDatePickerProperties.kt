/*
 * Declares a single-method contract through which implementers build date picker base properties
 * from an Android context.
 */
package ru.gardetra.sbis.calendar.eventcards.base.view_model

import android.content.Context
import ru.gardetra.sbis.calendar.date.view.DatePickerBaseProperties

interface ProviderDatePickerProperties {
    fun getDatePickerBaseProperties(context: Context): DatePickerBaseProperties
}
