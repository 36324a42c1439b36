/*
 * Style flags each sit on their own bit, so styles combine by OR: BOLD with UNDERLINE gives 0x5.
 */
package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumWithValue

/**
 * Флаги начертания выделения сотрудника в списке.
 */
@Keep
enum class EmployeeColorMarkStylesFlags(override val value: Long) : EnumWithValue {
    BOLD(0x1L),
    ITALIC(0x2L),
    UNDERLINE(0x4L),
    STRIKE(0x8L);
}
