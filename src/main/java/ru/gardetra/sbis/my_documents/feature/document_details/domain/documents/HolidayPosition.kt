package ru.gardetra.sbis.my_documents.feature.document_details.domain.documents

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Модель должности в detail-отпуске
 *
 * @property isMainPosition Флаг, что должность основная
 * @property positionName Наименование должности
 * @property advanceDays Количество авансовых дней
 * @property periods Периоды отпуска
 * @property paidDays Количество оплачиваемых дней
 * @property sum Сумма отпускных
 */
@Parcelize
data class HolidayPosition(
    val isMainPosition: Boolean,
    val positionName: CharSequence,
    val advanceDays: Int,
    val periods: List<String>,
    val paidDays: Int,
    val sum: Double,
) : Parcelable {

    /**
     * Флаг, что информация о сумме отпускных должна быть видна
     */
    val isSumVisible: Boolean
        get() = sum != -1.0 && sum != 0.0
}
