/*
 * Lists three kinds of change: reassignment, processing button, dialog groups.
 */
package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep

@Keep
enum class TaskActionsType {
    CHANGED_REASSIGN,
    CHANGED_PROCESSING_BUTTON,
    CHANGED_DIALOG_GROUPS;
}
