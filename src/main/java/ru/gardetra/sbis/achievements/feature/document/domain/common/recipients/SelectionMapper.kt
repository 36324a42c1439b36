package ru.gardetra.sbis.achievements.feature.document.domain.common.recipients

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientDepartment
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientPerson
import ru.gardetra.sbis.piv_card.generated.RecipientShort

@ExcludeFromCoverageGenerated
class SelectionMapper(
    private val employeeMapper: (RecipientPerson) -> RecipientShort = { it.toDomain() },
    private val departmentMapper: (RecipientDepartment) -> RecipientShort,
) {
    // Delegates straight to the injected department function and adds no checks of its own.
    fun mapDepartment(department: RecipientDepartment) = departmentMapper(department)
    fun mapEmployee(employee: RecipientPerson) = employeeMapper(employee)
}
