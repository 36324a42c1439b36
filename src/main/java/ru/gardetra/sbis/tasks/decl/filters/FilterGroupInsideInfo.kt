/*
 * Parcelable details of a group element: its kind, overdue kind, an optional date and an offset.
 */
package ru.gardetra.sbis.tasks.decl.filters

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterGroupInsideInfo(
    val type: FilterGroupElementType,
    val overdueType: FilterGroupOverdueType,
    val date: Date?,
    val offset: Long,
) : Parcelable
