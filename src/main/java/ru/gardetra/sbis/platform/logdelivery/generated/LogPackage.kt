package ru.gardetra.sbis.platform.logdelivery.generated

import androidx.annotation.Keep

/**
 * Пакет логов. A data class needs a constructor parameter; dummy carries nothing, so default instances
 * are equal.
 */
@Keep
public data class LogPackage(val dummy: Unit? = null)
