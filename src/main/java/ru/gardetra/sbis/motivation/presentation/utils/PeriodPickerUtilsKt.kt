/*
 * Converts a picker Period into a DatePeriod, using the current moment for any missing bound.
 */
@file:JvmName("PeriodPickerUtilsKt")

package ru.gardetra.sbis.motivation.presentation.utils

import java.util.Calendar
import ru.gardetra.sbis.date_picker.Period

internal fun Period.toDatePeriod() = DatePeriod.createWithTimeZoneConversion(this.dateFrom ?: Calendar.getInstance(), this.dateTo ?: Calendar.getInstance())
