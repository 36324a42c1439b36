/*
 * Holds the criteria for a dialog-tasks collection query; every field has a default (false, null
 * or an empty search string), so the no-argument form carries only those defaults.
 */
package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.ParcelableTuple1
import java.util.ArrayList
import java.util.UUID

@Keep
data class DialogTasksRegistryCollectionFilter(var isReseted: Boolean = false, var dialogId: UUID? = null, var startPosition: DialogTasksGroup? = null, var search: String = "", var parentId: ParcelableTuple1<UUID>? = null, var itemsIds: ArrayList<ParcelableTuple1<UUID>>? = null, var includeAnchor: Boolean = false)
