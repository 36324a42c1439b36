package ru.gardetra.sbis.design.period_picker.decl

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Тип выбора в календаре.
 */
sealed class SbisPeriodPickerSelectionType : Parcelable {

    /** Выбор одной даты (одним нажатием). */
    @Parcelize
    data object Single : SbisPeriodPickerSelectionType()

    /** Выбор периода (начало и конец). */
    @Parcelize
    data object Range : SbisPeriodPickerSelectionType()
}
