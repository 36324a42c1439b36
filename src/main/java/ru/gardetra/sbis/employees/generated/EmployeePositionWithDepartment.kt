package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep

/**
 * Должность сотрудника вместе с подразделением.
 */
@Keep
class EmployeePositionWithDepartment
