package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep

/**
 * Сотрудник в сыром списке.
 */
@Keep
class RawEmployeeItem
