/*
 * Lists the document status choices a filter can take, from any status to deleted.
 */
package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep

@Keep
enum class FilterByDocStatus {
    ANY_STATUS,
    IN_WORK,
    IN_PROGRESS,
    FINISHED_ANY,
    FINISHED_POSITIVELY,
    FINISHED_NEGATIVELY,
    DRAFT,
    DELETED
}
