package ru.gardetra.sbis.design.filter.decl.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Календарь, которым выбирается период фильтра.
 */
sealed interface SbisFilterPeriodPickerMode : Parcelable {

    /** Большой календарь. */
    @Parcelize
    data class Big(val settings: SbisFilterPeriodPickerSettings = SbisFilterPeriodPickerSettings()) : SbisFilterPeriodPickerMode

    /** Компактный календарь. */
    @Parcelize
    data class Compact(
        val settings: SbisFilterCompactPeriodPickedSettings = SbisFilterCompactPeriodPickedSettings()
    ) : SbisFilterPeriodPickerMode
}
