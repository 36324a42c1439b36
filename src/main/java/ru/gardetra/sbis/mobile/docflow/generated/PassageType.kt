package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep

/**
 * Distinct from ru.gardetra.sbis.regulation.generated.PassageType, which is the type
 * PassageToExecute.type() returns.
 */
@Keep
public enum class PassageType {
    PASSAGE,
    APPROVAL,
    ROLLBACK_PHASE,
    RESTART_DOCFLOW;
}
