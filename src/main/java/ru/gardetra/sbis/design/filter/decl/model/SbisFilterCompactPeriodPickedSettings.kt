package ru.gardetra.sbis.design.filter.decl.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.common.util.dateperiod.DatePeriod

/**
 * [SbisFilterPeriodPickerBaseSettings] для компактного выбора периода.
 */
@Parcelize
class SbisFilterCompactPeriodPickedSettings(
    override val isRangeSelection: Boolean = true,
    override val displayedRanges: List<DatePeriod>? = null,
) : SbisFilterPeriodPickerBaseSettings, Parcelable
