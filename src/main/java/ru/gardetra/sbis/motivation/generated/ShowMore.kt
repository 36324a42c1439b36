package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

/**
 * The default is collapsed with toggleId 0; equality compares both fields.
 */
@Keep
data class ShowMore(

    var isExpanded: Boolean = false,

    /** доп. идентификатор для отличия разных плашек "Еще" друг от друга */
    var toggleId: Long = 0
)
