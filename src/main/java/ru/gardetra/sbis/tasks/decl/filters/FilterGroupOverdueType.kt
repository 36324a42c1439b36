/*
 * Overdue kinds a FilterGroupInsideInfo records, from none and all to today, week and month.
 */
package ru.gardetra.sbis.tasks.decl.filters

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class FilterGroupOverdueType : Parcelable{
    OVERDUE_NONE,
    OVERDUE_ALL,
    OVERDUE_TODAY,
    OVERDUE_THIS_WEEK,
    OVERDUE_THIS_MONTH
}
