/*
 * Pair of optional start time and deadline that a FilterGroup may carry.
 */
package ru.gardetra.sbis.tasks.decl.filters

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterLimitationDate(
    val startTime: Date?,
    val deadline: Date?
) : Parcelable
