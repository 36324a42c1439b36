/*
 * Names ListResult whose two type arguments are both EmployeeItem, giving one shorter identifier.
 */
package ru.gardetra.sbis.calendar.generated

import ru.gardetra.sbis.employees.generated.EmployeeItem
import ru.gardetra.sbis.service.generated.ListResult

typealias ListResultOfEmployeeItemEmployeeItem = ListResult<EmployeeItem, EmployeeItem>
