/*
 * Adds marking as seen or unseen to the created, updated and deleted kinds of
 * RefreshEventDataPayloadType.
 */
package ru.gardetra.sbis.docflow.generated

import androidx.annotation.Keep

@Keep
enum class RefreshEventType {
    CREATED,
    UPDATED,
    DELETED,
    IS_MADE_SEEN,
    IS_MADE_UNSEEN
}
