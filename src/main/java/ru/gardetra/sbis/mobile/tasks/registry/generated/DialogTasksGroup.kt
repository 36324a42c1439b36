/*
 * Four dialog task groups, with ordinal order PINNED, IN_WORK, OVERDUE, DONE.
 */
package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep

@Keep
enum class DialogTasksGroup {
    PINNED,
    IN_WORK,
    OVERDUE,
    DONE
}
