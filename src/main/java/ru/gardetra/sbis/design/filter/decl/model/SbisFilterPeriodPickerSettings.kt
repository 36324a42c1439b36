package ru.gardetra.sbis.design.filter.decl.model

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common.util.dateperiod.DatePeriod
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerMode

/**
 * Настройки большого календаря фильтра периода.
 *
 * @property singleChoice выбирается один день, а не период.
 * @property displayedRanges доступные для выбора периоды.
 * @property mode режим, в котором открывается календарь; null - по выбранному периоду.
 */
@Parcelize
class SbisFilterPeriodPickerSettings(
    val singleChoice: Boolean = false,
    override val displayedRanges: List<DatePeriod>? = null,
    val mode: SbisPeriodPickerMode? = null
) : SbisFilterPeriodPickerBaseSettings, Parcelable {

    @IgnoredOnParcel
    override val isRangeSelection: Boolean
        get() = !singleChoice
}
