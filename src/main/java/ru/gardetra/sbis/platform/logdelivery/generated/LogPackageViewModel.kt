package ru.gardetra.sbis.platform.logdelivery.generated

import androidx.annotation.Keep

/**
 * Пакет логов для отображения в списке. A data class needs a constructor parameter; dummy carries nothing, so default instances
 * are equal.
 */
@Keep
public data class LogPackageViewModel(val dummy: Unit? = null)
