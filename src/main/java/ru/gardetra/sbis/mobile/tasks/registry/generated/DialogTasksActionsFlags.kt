/*
 * Dialog task actions use bit values 1, 2 and 4, so CHANGE_PIN_STATE with COPY_LINK combines to 5.
 */
package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumWithValue

@Keep
enum class DialogTasksActionsFlags(override val value: Long): EnumWithValue {
    CHANGE_PIN_STATE(1L),
    DETACH_FROM_DIALOG(2L),
    COPY_LINK(4L),
    ;
}
