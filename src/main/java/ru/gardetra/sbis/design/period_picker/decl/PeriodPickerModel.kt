package ru.gardetra.sbis.design.period_picker.decl

import android.os.Parcelable
import java.util.Calendar
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Общие параметры календаря.
 *
 * @property startValue начало выбранного периода.
 * @property endValue конец выбранного периода.
 * @property isEnabled доступен ли выбор.
 * @property displayedRanges отображаемые диапазоны дат; пусто - без ограничений.
 * @property presetStartValue начало предустановленного периода.
 * @property presetEndValue конец предустановленного периода.
 * @property anchorDate дата, к которой прокручивается календарь.
 * @property isBottomPosition отображается ли календарь снизу вверх.
 * @property requestKey ключ запроса результата.
 * @property resultKey ключ результата в [android.os.Bundle].
 */
@Parcelize
data class PeriodPickerModel(
    val startValue: Calendar? = null,
    val endValue: Calendar? = null,
    val isEnabled: Boolean = true,
    val displayedRanges: List<SbisPeriodPickerRange> = emptyList(),
    val presetStartValue: Calendar? = null,
    val presetEndValue: Calendar? = null,
    val anchorDate: Calendar? = null,
    val isBottomPosition: Boolean = false,
    val requestKey: String = DEFAULT_REQUEST_KEY,
    val resultKey: String = DEFAULT_RESULT_KEY
) : Parcelable {

    /** Первый отображаемый диапазон; без диапазонов - без ограничений. */
    @IgnoredOnParcel
    val firstDisplayRange: SbisPeriodPickerRange
        get() = displayedRanges.firstOrNull() ?: SbisPeriodPickerRange()

    companion object {
        /** Ключ запроса результата по умолчанию. */
        const val DEFAULT_REQUEST_KEY = "sbisPeriodPickerRequestKey"

        /** Ключ результата по умолчанию. */
        const val DEFAULT_RESULT_KEY = "sbisPeriodPickerResultKey"
    }
}
