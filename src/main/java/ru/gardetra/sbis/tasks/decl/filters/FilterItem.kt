/*
 * Parcelable filter entry held by each FilterGroup, with an optional UUID, a coloured title, task
 * counters and a selection flag.
 */
package ru.gardetra.sbis.tasks.decl.filters

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.document.decl.data.TasksColor
import ru.gardetra.sbis.tasks.feature.TasksCounters

@Parcelize
data class FilterItem(
    val uuid: UUID?,
    val title: String,
    val titleColor: TasksColor,
    val counters: TasksCounters,
    val isSelected: Boolean
) : Parcelable
