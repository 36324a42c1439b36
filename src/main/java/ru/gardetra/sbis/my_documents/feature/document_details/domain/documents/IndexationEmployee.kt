package ru.gardetra.sbis.my_documents.feature.document_details.domain.documents

import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.common.Employee

/**
 * Данные сотрудника, связанные с индексацией.
 *
 * @property commonModel информация о сотруднике
 * @property indexationRate коэффициент индексации
 * @property rate коэффициент
 * @property sum сумма заработной платы за текущий период
 * @property salaryIsVisible признак видимости текущей суммы
 * @property sumPrev сумма заработной платы за прошлый период
 * @property prevSalaryIsVisible признак видимости суммы за прошлый период
 *
 */
@Parcelize
data class IndexationEmployee(
    val commonModel: Employee,
    val indexationRate: String,
    val rate: String,
    val sumPrev: Double,
    val sum: Double,
    // -1.0 означает отсутствие значения
    val salaryIsVisible: Boolean = sum != -1.0 && sum != 0.0,
    val prevSalaryIsVisible: Boolean = sumPrev != -1.0 && sumPrev != 0.0
) : Parcelable
