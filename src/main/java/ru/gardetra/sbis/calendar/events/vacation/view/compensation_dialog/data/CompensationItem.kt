package ru.gardetra.sbis.calendar.events.vacation.view.compensation_dialog.data

import ru.gardetra.sbis.design.checkbox.models.SbisCheckboxValue

/**
 * Модель списка компенсаций.
 */
data class CompensationItem(
    val id: Long,
    val name: String,
    val value: Long,
    var isSelected: SbisCheckboxValue,
    val isAllowed: Boolean = true,
    val children: List<CompensationItem>? = null,
    var enabled: Boolean = true
)
