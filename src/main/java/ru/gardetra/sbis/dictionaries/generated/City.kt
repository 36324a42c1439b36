package ru.gardetra.sbis.dictionaries.generated

import androidx.annotation.Keep

/**
 * Город.
 */
@Keep
data class City(
    var id: Long = 0L,
    var name: String = "",
    var nameWithPrefix: String = ""
)
