/*
 * One row of the additional-days list; its checkbox state and enabled flag are mutable, and it may
 * nest child rows.
 */
package ru.gardetra.sbis.calendar.events.vacation.view.additional_days.data

import ru.gardetra.sbis.design.checkbox.models.SbisCheckboxValue

data class AdditionalDaysItem(
    val id: Long,
    val name: String,
    val value: Long,
    var isSelected: SbisCheckboxValue,
    val isAllowed: Boolean = true,
    val children: List<AdditionalDaysItem>? = null,
    var enabled: Boolean = true,
)
