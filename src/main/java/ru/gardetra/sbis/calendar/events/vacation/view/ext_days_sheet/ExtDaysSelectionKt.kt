@file:JvmName("ExtDaysSelectionKt")

package ru.gardetra.sbis.calendar.events.vacation.view.ext_days_sheet

import ru.gardetra.sbis.design.checkbox.models.SbisCheckboxValue
import ru.gardetra.sbis.wtm_doc.generated.ExtDaysNodeDto
import ru.gardetra.sbis.wtm_doc.generated.ExtDaysSelectedCode

/** Опция выбрана: любой статус, кроме [ExtDaysSelectedCode.NONE]. */
internal val ExtDaysNodeDto.isSelectionActive: Boolean
    get() = isSelected != ExtDaysSelectedCode.NONE

/** Следующий статус выбора: `true`, если опция ещё не отмечена [ExtDaysSelectedCode.CHECK_MARK]. */
internal fun ExtDaysNodeDto.nextSelectorStatus(): Boolean =
    isSelected != ExtDaysSelectedCode.CHECK_MARK

/** Значение чекбокса для статуса выбора. */
internal fun ExtDaysSelectedCode.toCheckboxValue(): SbisCheckboxValue = when (this) {
    // There is no else branch, so a new ExtDaysSelectedCode value needs a mapping here.
    ExtDaysSelectedCode.CHECK_MARK -> SbisCheckboxValue.CHECKED
    // RECTANGLE counts as active for isSelectionActive. Like NONE, it makes nextSelectorStatus
    // return true.
    ExtDaysSelectedCode.RECTANGLE -> SbisCheckboxValue.UNDEFINED
    ExtDaysSelectedCode.NONE -> SbisCheckboxValue.UNCHECKED
}
