package ru.gardetra.sbis.service.generated

import androidx.annotation.Keep

/**
 * Кнопка «Ещё» в папке иерархической коллекции. A data class needs a constructor parameter;
 * dummy carries nothing, so default instances are equal.
 */
@Keep
data class MoreButton(val dummy: Unit? = null)
