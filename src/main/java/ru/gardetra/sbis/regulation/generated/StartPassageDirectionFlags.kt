/*
 * Each entry carries a fixed Long value, which it exposes through the EnumWithValue interface.
 */
package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumWithValue

@Keep
public enum class StartPassageDirectionFlags(override val `value`: Long) : EnumWithValue {
    INTERNAL_DIR(1),
    EXTERNAL_DIR(2),
}
