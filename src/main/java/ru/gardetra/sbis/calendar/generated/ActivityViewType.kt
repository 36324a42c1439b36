/*
 * Two ways of showing activities: as a list or by month.
 */
package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

@Keep
public enum class ActivityViewType {
    LIST,
    MONTH;
}
