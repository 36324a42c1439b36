/*
 * Bundles search text, a filters variant and optional parent and item ids into one mutable filter;
 * by default the variant stores no type and both id fields are null.
 */
package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep

import java.util.ArrayList
import java.util.UUID

import ru.gardetra.sbis.CXX.ParcelableTuple1

@Keep
data class TasksRegistryCollectionFilter(
  var isReseted: Boolean = false,

  var search: String = "",

  var filters: TasksRegistryFilters = TasksRegistryFilters(),

  var parentId: ParcelableTuple1<UUID>? = null,

  var itemsIds: ArrayList<ParcelableTuple1<UUID>>? = null
)
