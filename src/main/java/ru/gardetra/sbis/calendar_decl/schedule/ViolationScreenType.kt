/*
 * Closed set of violation screen variants: one violation by UUID, a batch registry with optional
 * date and name, or an employee registry by numeric id.
 */
package ru.gardetra.sbis.calendar_decl.schedule

import java.util.UUID

/**
 * Sealed, so a when expression over it must cover all three cases.
 */
sealed interface ViolationScreenType {

    class Single(val violationUuid: UUID) : ViolationScreenType

    class BatchRegistry(val batchUuid: UUID, val date: String? = null, val name: String? = null) : ViolationScreenType

    class EmployeeRegistry(val employeeId: Long) : ViolationScreenType

}
