/*
 * Position display flags take one bit each, so all three together give 0x7.
 */
package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumWithValue

/**
 * Флаги отображения сведений о должности.
 */
@Keep
enum class PositionViewConfigFlags(override val value: Long) : EnumWithValue {
    SHOW_POSITION(0x1L),
    SHOW_DEPARTMENT(0x2L),
    SHOW_EXPERIENCE(0x4L);
}
