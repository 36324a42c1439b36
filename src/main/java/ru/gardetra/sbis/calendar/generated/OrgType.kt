/*
 * Declares a two-value organisation type; @Keep keeps it through code shrinking.
 */
package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

@Keep
public enum class OrgType {
    OUR_COMPANY,
    ALL_LEGAL,
}
