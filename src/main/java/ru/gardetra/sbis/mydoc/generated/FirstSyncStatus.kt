/*
 * Lists three first-sync states, also kept under @Keep against renaming or removal.
 */
package ru.gardetra.sbis.mydoc.generated

import androidx.annotation.Keep

@Keep
enum class FirstSyncStatus {
    COMPLETED_NO_DATA,
    NOT_COMPLETED_NO_DATA,
    HAVE_DATA;
}
