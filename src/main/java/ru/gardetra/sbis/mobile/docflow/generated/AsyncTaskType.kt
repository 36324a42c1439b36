package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep

/**
 * Declaration order fixes each constant's ordinal, so reordering changes ordinal() values.
 */
@Keep
enum class AsyncTaskType {
    /** Passage of document */
    PASSAGE,
    /** Restoring document */
    RESTORE_DOCUMENT,
    /** Deleting document */
    DELETE_DOCUMENT,
    /** Marks state */
    MARKS_STATE;
}
