/*
 * Two-value selection between ONLY_ACTUAL and ALL.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

@Keep
public enum class PivShortActualType {
    ONLY_ACTUAL,
    ALL
}
