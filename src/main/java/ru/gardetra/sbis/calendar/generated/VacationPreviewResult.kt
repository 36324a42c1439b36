package ru.gardetra.sbis.calendar.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Результат предпросмотра отпуска
 *
 * @property dateStart начало отпуска
 * @property dateEnd окончание отпуска
 * @property remainingDays остаток дней отпуска
 * @property resultCode код результата
 * @property errorMessage текст ошибки
 * @property periodsOnDateStart периоды отпуска на дату начала
 * @property periodsOnYearEnd периоды отпуска на конец года
 */
@Keep
@Parcelize
data class VacationPreviewResult(
    var dateStart: Date? = null,
    var dateEnd: Date? = null,
    var remainingDays: Int? = null,
    var resultCode: PreviewResultCode = PreviewResultCode.SUCCESS,
    var errorMessage: String? = null,
    var periodsOnDateStart: VacationPeriodsDto? = null,
    var periodsOnYearEnd: VacationPeriodsDto? = null
) : Parcelable
