@file:JvmName("EmployeeFilterFragmentKt")

package ru.gardetra.sbis.calendar.department.presentation.fragment.employee

import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarOrgTypeFilter
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable

/**
 * Key for fragment result from employee filter fragment, which holds selected employee uuid.
 */
const val EMPLOYEE_FILTER_FRAGMENT_RESULT_KEY = "employee_filter_fragment_result_key"

/**
 * Creates employee filter screen content creator.
 */
fun createEmployeeFilterScreenContentCreator2(
    currentUserUuid: UUID?,
    departmentUuid: UUID?,
    departmentOrgType: CalendarOrgTypeFilter?,
    fromDate: Date?,
    toDate: Date?,
): ContentCreatorParcelable =
    EmployeeFilterFragment.Creator(
        currentUserUuid,
        departmentUuid,
        departmentOrgType,
        fromDate,
        toDate,
    )
