/*
 * Holds one mutable title string; Keep protects it from code shrinking.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

@Keep data class IncentiveTypeViewModel (
    var title: String = ""
)
