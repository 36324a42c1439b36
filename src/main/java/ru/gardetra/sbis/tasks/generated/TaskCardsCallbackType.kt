/*
 * Eight kinds of task-card callback; @Keep keeps their names through shrinking.
 */
package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep

@Keep
enum class TaskCardsCallbackType {
    TO_LIST,
    TO_REFRESH,
    TO_DELETE,
    TO_UPDATE,
    TO_ADDED,
    TO_CLOSED,
    TO_SHOW_ICON,
    TO_NOT_SHOW_ICON
}
