/*
 * Holds the display texts for both ends of a date period.
 */
package ru.gardetra.sbis.edo.additional_fields.vm.item

internal data class DatePeriodDesc(
    val fromDesc: CharSequence,
    val toDesc: CharSequence
)
