package ru.gardetra.sbis.design.period_picker.decl

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Тип ячейки дня.
 */
sealed class SbisPeriodPickerDayType : Parcelable {

    /** Обычный день. */
    @Parcelize
    data object Simple : SbisPeriodPickerDayType()

    /**
     * День с отметкой.
     *
     * @property markedDayType вид отметки.
     */
    @Parcelize
    data class Marked(val markedDayType: SbisPeriodPickerMarkedDayType = SbisPeriodPickerMarkedDayType.DOT) :
        SbisPeriodPickerDayType()
}
