package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

/**
 * Разделитель
 */
@Keep
data class Divider (
    val dummy: Unit? = null
)
