package ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.docs.cells

import androidx.annotation.AttrRes
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.IndexationEmployee
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.common.Employee
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.EmployeeCell
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.Padding

/**
 * Билдер модели для создания Employee ячейки для ТП
 * @constructor
 * @param employee модель ТП работника
 * @param description - дополнительное описание к сотруднику
 * @param isClickable - можно ли открывать карточку контакта
 * @param divider - показывать ли divider снизу
 * @param padding - "кастомные" отступы, если нужны
 */
internal fun employeeCell(
    employee: Employee,
    description: CharSequence = "",
    isClickable: Boolean = true,
    divider: Boolean = false,
    @AttrRes descriptionColor: Int? = null,
    padding: Padding = Padding()
): EmployeeCell = EmployeeCell(
    title = "${employee.fullname.lastName} ${employee.fullname.firstName}",
    subtitle = employee.position,
    inplacePersonData = PersonData(
        uuid = employee.uuid,
        photoUrl = employee.photoUrl.takeIf { it.isNotEmpty() },
        initialsStubData = employee.personDecoration?.let { personDecoration ->
            InitialsStubData(
                initials = personDecoration.initials,
                backgroundColor = personDecoration.backgroundColorHex
            )
        } ?: InitialsStubData.createByNameParts(
            lastName = employee.fullname.lastName,
            firstName = employee.fullname.firstName
        )
    ),
    description = description,
    divider = divider,
    isClickable = isClickable,
    descriptionColor = descriptionColor,
    padding = padding
)

/**
 * Билдер модели для создания Employee ячейки для ТП
 * @constructor
 * @param employee модель ТП работника з/п
 * @param removePaddings - убрать ли паддинги
 * @param provider - утилитный класс для ресурсов
 */
internal fun employeeCell(
    employee: IndexationEmployee,
    removePaddings: Boolean,
    provider: ResourceProvider
): EmployeeCell = employeeCell(
    employee = employee.commonModel,
    description = getSumWithSpan(employee.sum, provider),
    divider = false,
    isClickable = employee.salaryIsVisible,
    padding = if (removePaddings) Padding(
        start = Padding.PADDING_12,
        bottom = Padding.PADDING_12
    ) else Padding(
        start = Padding.PADDING_12
    )
)
