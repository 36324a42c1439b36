package ru.gardetra.sbis.platform.logdelivery.generated

import androidx.annotation.Keep

/**
 * Параметры сбора диагностики для нового пакета логов. A data class needs a constructor parameter; dummy carries nothing, so default instances
 * are equal.
 */
@Keep
public data class DiagnosticSettings(val dummy: Unit? = null)
