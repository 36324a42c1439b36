/*
 * Sync outcome codes for sick leave: none, a logic error, or any other error.
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

@Keep
enum class SickLeaveSyncCode {
    NONE,
    ERROR_OTHER,
    ERROR_LOGIC
}
