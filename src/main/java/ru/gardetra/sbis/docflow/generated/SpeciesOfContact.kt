/*
 * Two-value marker that tells a final contact from a planned one.
 */
package ru.gardetra.sbis.docflow.generated

import androidx.annotation.Keep

@Keep
enum class SpeciesOfContact { FINAL, PLANNED }
