package ru.gardetra.sbis.jsonconverter.generated

import androidx.annotation.Keep

/**
 * Отступы со всех сторон; по умолчанию нулевые.
 */
@Keep
internal data class Margin(
    var left: Int = 0,
    var top: Int = 0,
    var right: Int = 0,
    var bottom: Int = 0
)
