/*
 * Enumerates six synchronization results: one success, two error kinds and three warnings.
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

@Keep
enum class OvertimeSyncCode {
    SUCCSESS_SYNCHRONIZED,
    ERROR_SYNCHRONIZATION,
    ERROR_VALIDATION,
    WARNING_NEED_TO_CONTINUE_DOCFLOW,
    WARNING_NEED_TO_CHOOSE_EXECUTOR,
    WARNING_NEED_SIGN
}
