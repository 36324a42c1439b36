/*
 * Maps employee models to EmployeeCell. The indexation overload adds a formatted sum and row
 * padding, then delegates to the general builder.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.ui.cells

import androidx.annotation.AttrRes
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.additional.Employee
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.additional.IndexationEmployee
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * The name is built as "Last First". An empty photoUrl becomes null. Initials come from the
 * model's decoration if present, otherwise from the name parts. Unlike the EmployeeCell
 * constructor, visibility defaults to true even when additionalValue is empty.
 */
fun employeeCell(
    employee: Employee,
    additionalValue: CharSequence = "",
    additionalValueIsVisible: Boolean = true,
    additionalValueIsIcon: Boolean = false,
    additionalIcon: SabyFontIcon? = null,
    @AttrRes additionalValueColor: Int? = null,
    padding: Padding = Padding()
): EmployeeCell = EmployeeCell(
    name = "${employee.fullName.lastName} ${employee.fullName.firstName}",
    position = employee.position,
    additionalValue = additionalValue,
    additionalValueIsVisible = additionalValueIsVisible,
    additionalValueIsIcon = additionalValueIsIcon,
    additionalIcon = additionalIcon,
    additionalValueColor = additionalValueColor,
    padding = padding,
    photoVM = PersonData(
        uuid = employee.uuid,
        photoUrl = employee.photoUrl.takeIf { it.isNotEmpty() },
        initialsStubData =
        employee.personDecoration?.let { personDecoration ->
            InitialsStubData(
                personDecoration.initials,
                personDecoration.backgroundColorHex
            )
        } ?: InitialsStubData.InitialsHelper.createByNameParts(
            employee.fullName.lastName,
            employee.fullName.firstName
        )
    )
)

/**
 * The sum is shown as the extra value only when salaryIsVisible is set. Every row gets 12 on top,
 * but only the last row gets 12 at the bottom; other rows pass null.
 */
fun employeeCell(
    employee: IndexationEmployee,
    isLastEmployeeInList: Boolean,
    resourceProvider: ResourceProvider
): EmployeeCell = employeeCell(
    employee = employee.commonModel,
    additionalValue = getSumWithSpan(employee.sum, resourceProvider),
    additionalValueIsVisible = employee.salaryIsVisible,
    padding = Padding(
        top = Padding.PADDING_12,
        bottom = if (isLastEmployeeInList) Padding.PADDING_12 else null
    )
)
