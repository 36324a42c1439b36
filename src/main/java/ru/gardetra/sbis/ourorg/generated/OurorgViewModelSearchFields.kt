/*
 * Declares a one-constant enum, NAME, marked @Keep so shrinkers retain it.
 */
package ru.gardetra.sbis.ourorg.generated

import androidx.annotation.Keep

@Keep
enum class OurorgViewModelSearchFields {
  NAME
}
