package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

/**
 * Ничего
 */
@Keep
data class Nothing(
    val dummy: Unit? = null,
)
