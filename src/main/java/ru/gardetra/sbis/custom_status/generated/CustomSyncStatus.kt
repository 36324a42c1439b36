/*
 * Thirteen sync states, covering settled, pending, in-progress and error states; reordering the
 * constants changes their ordinals.
 */
package ru.gardetra.sbis.custom_status.generated

import androidx.annotation.Keep

@Keep
enum class CustomSyncStatus {

    SYNCHRONIZATION_NOT_REQUIRED,

    SYNCHRONIZED,

    SYNCHRONIZATION_REQUIRED,

    CREATED,

    DELETED,

    SYNCHRONIZATION_IN_PROGRESS,

    CREATION_IN_PROGRESS,

    DELETION_IN_PROGRESS,

    CONFLICT_ERROR,

    SERVER_ERROR,

    LOGIC_ERROR,

    REVIEWED,

    LOCAL_OUTDATED
}
