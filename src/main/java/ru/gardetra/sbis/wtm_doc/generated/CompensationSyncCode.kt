/*
 * Sync result codes: NONE, or one of two error kinds.
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

@Keep
enum class CompensationSyncCode {
    NONE,
    ERROR_OTHER,
    ERROR_LOGIC,
}
