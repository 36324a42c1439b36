/*
 * Gives the kind of change a RefreshEventData entry reports: created, updated or deleted.
 */
package ru.gardetra.sbis.docflow.generated

import androidx.annotation.Keep

@Keep
enum class RefreshEventDataPayloadType {
    CREATED,
    UPDATED,
    DELETED
}
