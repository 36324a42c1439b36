package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumFlags

/**
 * Цветовое выделение сотрудника в списке.
 */
@Keep
data class EmployeeColorMark(
    var colorMark: EmployeeColor = EmployeeColor.DEFAULT,
    var style: EnumFlags<EmployeeColorMarkStylesFlags> = EnumFlags(0L)
)
