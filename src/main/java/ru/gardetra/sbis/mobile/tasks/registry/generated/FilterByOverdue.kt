/*
 * Enumerates overdue windows; FilterByTerm stores either one of these or a date.
 */
package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep

@Keep
enum class FilterByOverdue {
    ALL,
    TODAY,
    TOMORROW,
    THIS_WEEK,
    THIS_MONTH,
    NEXT_MONTH
}
