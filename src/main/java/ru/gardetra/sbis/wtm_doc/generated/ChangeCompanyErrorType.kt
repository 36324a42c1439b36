/*
 * Two error kinds for a company change: unknown, or signed attachments present.
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

@Keep
enum class ChangeCompanyErrorType {
    UNKNOWN_ERROR,
    HAS_SIGNED_ATTACHMENTS
}
