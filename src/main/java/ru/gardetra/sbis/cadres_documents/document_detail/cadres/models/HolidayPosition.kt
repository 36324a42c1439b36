package ru.gardetra.sbis.cadres_documents.document_detail.cadres.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Должность сотрудника с информацией об отпуске.
 *
 * @property isMainPosition - флаг основной должности.
 * @property positionName - текст должности.
 * @property advanceDays - дней аванса.
 * @property periods - список периодов.
 * @property paidDays - количество оплачиваемых дней.
 * @property sum - суммы за отпуск.
 * @property isSumVisible - флаг видимости значений суммы.
 */
@Parcelize
data class HolidayPosition(
    val isMainPosition: Boolean,
    val positionName: CharSequence,
    val advanceDays: Int,
    val periods: List<String>,
    val paidDays: Int,
    val sum: Double
): Parcelable {

    /**
     * Hidden only for exactly -1.0 or 0.0, the same rule as Holiday.Position. Keep the two in step
     * when changing either.
     */
    val isSumVisible: Boolean
        get() = sum != -1.0 && sum != 0.0
}
