/*
 * Mutable set of six independent boolean marks, all false by default; the data class gives value
 * equality.
 */
package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep

@Keep
public data class MarksOnTask(
    var important: Boolean = false,
    var plus: Boolean = false,
    var red: Boolean = false,
    var green: Boolean = false,
    var blue: Boolean = false,
    var yellow: Boolean = false
)
