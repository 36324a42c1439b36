package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

/**
 * Признаки показа каналов на главной.
 */
@Keep
data class ShowOnMainPageFlags(
    var isUnselectedAll: Boolean = false
)
