/*
 * Diagnostic modes; LOGS_ONLY is the single constant.
 */
package ru.gardetra.sbis.platform.logdelivery.generated

import androidx.annotation.Keep

/**
 * Дополнительная диагностика.
 */
@Keep
public enum class DiagnosticMode {
    LOGS_ONLY
}
