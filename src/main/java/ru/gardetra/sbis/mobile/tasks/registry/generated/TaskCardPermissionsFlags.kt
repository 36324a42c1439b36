/*
 * Task card permission bits; each constant holds its bit mask as a Long value.
 */
package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumWithValue

@Keep
enum class TaskCardPermissionsFlags(override val value: Long) : EnumWithValue {
    /**
     * Доступны возможности создания подзадач.
     */
    SUBTASKS_CREATION(0x1);
}
