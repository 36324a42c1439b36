package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep

/**
 * Модель сотрудника в коллекции.
 */
@Keep
class EmployeeViewModel
