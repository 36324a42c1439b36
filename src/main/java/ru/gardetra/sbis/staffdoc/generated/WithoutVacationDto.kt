package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

/**
 * The Unit field holds no data; it only meets the data class property requirement.
 */
@Keep
data class WithoutVacationDto(
    val dummy: Unit? = null  // поле-заглушка, данных класс не несёт
)
