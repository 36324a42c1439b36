package ru.gardetra.sbis.calendar.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Период отпуска
 *
 * @param dateStart начало периода
 * @param dateEnd окончание периода
 * @param daysToDistribute количество дней к распределению
 *
 * @property dateStart начало периода
 * @property dateEnd окончание периода
 * @property daysToDistribute количество дней к распределению
 */
@Keep
@Parcelize
data class VacationPeriod(
    var dateStart: Date, // Дата
    var dateEnd: Date, // Дата
    var daysToDistribute: Long = 0, // Целое число
) : Parcelable
