package ru.gardetra.sbis.platform.logdelivery.generated

import androidx.annotation.Keep

/**
 * Фильтр коллекции пакетов логов. A data class needs a constructor parameter; dummy carries nothing, so default instances
 * are equal.
 */
@Keep
public data class LogFilter(val dummy: Unit? = null)
