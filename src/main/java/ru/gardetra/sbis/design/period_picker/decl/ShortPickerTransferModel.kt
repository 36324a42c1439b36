package ru.gardetra.sbis.design.period_picker.decl

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Параметры короткого выбора периода (год, полугодие, квартал, месяц).
 *
 * @property base общие параметры.
 * @property visualParams вид.
 */
@Parcelize
data class ShortPickerTransferModel(
    val base: PeriodPickerModel,
    val visualParams: SbisShortPeriodPickerVisualParams = SbisShortPeriodPickerVisualParams()
) : Parcelable
