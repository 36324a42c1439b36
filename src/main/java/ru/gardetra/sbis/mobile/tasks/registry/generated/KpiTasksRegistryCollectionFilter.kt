/*
 * Data class of mutable filter fields for a Kpi tasks registry collection; all have defaults, so a
 * no-argument construction leaves registryId, parentId and itemsIds null.
 */
package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1

@Keep
data class KpiTasksRegistryCollectionFilter(
        var isReseted: Boolean = false, 
        var registryId: KpiTasksRegistryId? = null, 
        var search: String = "", 
        var parentId: ParcelableTuple1<UUID>? = null, 
        var itemsIds: ArrayList<ParcelableTuple1<UUID>>? = null)
