/*
 * Names the four contexts from which a rollback can be started.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep

/** Контекст запуска возврата */
@Keep
enum class RollbackStartupContext {
    MAIN,
    SEPARATE_MAIN,
    PHASE_DETAILS,
    LIST_OF_EXECUTORS
}
