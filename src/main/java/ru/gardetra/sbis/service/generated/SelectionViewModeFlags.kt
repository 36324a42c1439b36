/*
 * Lists the selection view modes as flag values for EnumFlags.
 */
package ru.gardetra.sbis.service.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumWithValue

@Keep
enum class SelectionViewModeFlags(override val value: Long) : EnumWithValue {
    /**
     * The values are distinct powers of two, so each mode has its own bit.
     */
    ALL(1L),
    SELECTED(2L),
    PARTIAL(4L),
    HIDDEN(8L);
}
