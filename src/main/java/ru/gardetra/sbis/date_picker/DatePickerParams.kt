package ru.gardetra.sbis.date_picker

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Calendar

/**
 * Параметры пикера даты и периода.
 *
 * @property pickerType что выбирается.
 * @property selectedPeriod выбранный ранее период.
 * @property initPeriodDate дата, которую пикер показывает при открытии; null - выбранная дата или сегодня.
 * @property minDate наименьшая дата, которую можно выбрать.
 * @property maxDate наибольшая дата, которую можно выбрать.
 * @property resultReceiverId идентификатор получателя результата: передаётся вместе с выбранным периодом.
 * @property visualParams параметры отображения.
 */
@Parcelize
data class DatePickerParams(
    val pickerType: PickerType = PickerType.PERIOD,
    val selectedPeriod: Period? = null,
    val initPeriodDate: Calendar? = null,
    val minDate: Calendar = MIN_DATE,
    val maxDate: Calendar = MAX_DATE,
    val resultReceiverId: String? = null,
    val visualParams: VisualParams = VisualParams()
) : Parcelable
