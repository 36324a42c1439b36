/*
 * Result codes for a simple operation: none, several error kinds, waiting for a full result, or a
 * warning.
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

@Keep
enum class SimpleResultCode {
    NONE,
    LOGICAL_ERROR,
    DATA_ERROR,
    SERVER_ERROR,
    NETWORK_UNAVAILABLE,
    WAIT_FULL_RESULT,
    WARNING
}
