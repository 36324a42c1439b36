package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

/**
 * A Kotlin data class needs at least one constructor property, so this Unit field exists.
 */
@Keep
data class WithoutPayVacationDto(
    val dummy: Unit? = null  // поле-заглушка, данных класс не несёт
)
