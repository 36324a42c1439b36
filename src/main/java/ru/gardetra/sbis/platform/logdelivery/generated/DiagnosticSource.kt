package ru.gardetra.sbis.platform.logdelivery.generated

import androidx.annotation.Keep

/**
 * Источник диагностики, реализуется на стороне Kotlin и передаётся в [LogController.addDiagnosticSource].
 */
@Keep
public interface DiagnosticSource
