package ru.gardetra.sbis.design.period_picker.decl

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Параметры большого календаря.
 *
 * @property base общие параметры.
 * @property selectionType тип выбора.
 * @property isOneDaySelection выбирается ли только один день.
 * @property headerMask маска полей ввода дат в шапке.
 * @property mode режим отображения при открытии.
 */
@Parcelize
data class BigPickerTransferModel(
    val base: PeriodPickerModel,
    val selectionType: SbisPeriodPickerSelectionType = SbisPeriodPickerSelectionType.Range,
    val isOneDaySelection: Boolean = false,
    val headerMask: SbisPeriodPickerHeaderMask = SbisPeriodPickerHeaderMask.DEFAULT,
    val mode: SbisPeriodPickerMode = SbisPeriodPickerMode.MONTH
) : Parcelable
