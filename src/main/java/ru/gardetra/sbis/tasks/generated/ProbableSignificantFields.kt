/*
 * Names seven possibly significant task fields; @Keep stops code shrinking from removing or
 * renaming them.
 */
package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep

/**
 * Возможно значимые поля задачи.
 */
@Keep
enum class ProbableSignificantFields {
    REGULATION,
    EXECUTORS,
    DESCRIPTION,
    TERM,
    MILESTONES,
    ATTACHMENTS,
    ADDITIONAL_FIELDS,
}
