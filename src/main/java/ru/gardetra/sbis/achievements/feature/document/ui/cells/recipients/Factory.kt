/*
 * Maps a Recipient to its cell provider by runtime type, logging and returning null for
 * unsupported types.
 */
package ru.gardetra.sbis.achievements.feature.document.ui.cells.recipients

import ru.gardetra.sbis.achievements.feature.document.domain.common.recipients.Recipient
import ru.gardetra.sbis.achievements.feature.document.domain.common.recipients.department.Department
import ru.gardetra.sbis.achievements.feature.document.domain.common.recipients.employee.Employee
import timber.log.Timber

/**
 * Функция преобразования получателя к поставщику ячеек.
 *
 * @receiver получатель.
 *
 * @return поставщик ячеек.
 */
internal fun Recipient.toCellProvider(): RecipientCellProvider? {
    return when (this) {
        is Employee -> EmployeeCellProvider(this)
        is Department -> DepartmentCellProvider(this)
        else -> {
            // Logs the concrete class's simple name; the null result leaves handling to callers,
            // who must accept a nullable provider.
            Timber.e("Не найден провайдер ячеек для получателя ${this::class.simpleName}")
            null
        }
    }
}
