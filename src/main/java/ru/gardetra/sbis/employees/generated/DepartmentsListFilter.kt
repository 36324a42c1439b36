package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep

/**
 * Фильтр списка подразделений.
 */
@Keep
class DepartmentsListFilter
