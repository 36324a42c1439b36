/*
 * Lists task actions as the distinct bit values 1, 2 and 4 through EnumWithValue, so all three
 * together give 7.
 */
package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumWithValue

@Keep
public enum class TasksActionsFlags(
  public override val value: Long
  ) : EnumWithValue {
    CHANGE_READ_STATE(1L),

    DO_DELETE(2L),

    DO_EXECUTE_PASSAGE(4L),
    ;
}
