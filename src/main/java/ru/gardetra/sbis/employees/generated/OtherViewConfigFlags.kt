/*
 * Other display flags take one bit each, so SHOW_SOCIAL with SHOW_INFO gives 0x9.
 */
package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumWithValue

/**
 * Флаги отображения прочих сведений.
 */
@Keep
enum class OtherViewConfigFlags(override val value: Long) : EnumWithValue {
    SHOW_SOCIAL(0x1L),
    SHOW_BIRTHDAY(0x2L),
    SHOW_GENDER(0x4L),
    SHOW_INFO(0x8L);
}
