package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep

/**
 * Модель сотрудника CRUD-контроллера.
 */
@Keep
class EmployeeModel
