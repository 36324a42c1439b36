/*
 * Holds the parameters of a regulation query in one mutable data class, where every field has a
 * default, so an instance can be built empty with only the needed fields then set.
 */
package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1

/**
 * itemsIds defaults to null, unlike the other collections, so having no list stays distinct from
 * having an empty one.
 */
@Keep
data class HRegulationFilter(
    var mode: ModeVariant = ModeVariant(),
    var search: String? = null,
    var docTypes: ArrayList<String> = arrayListOf(),
    var representations: VisualRepresentations = VisualRepresentations(),
    var excludeUuids: ArrayList<UUID> = arrayListOf(),
    var externalDocflowDirection: HashSet<DocflowDirection> = hashSetOf(),
    var creationMode: HashSet<PassCreationMode> = hashSetOf(),
    var fullHierarchy: Boolean = false,
    var isNeedFakeRegulation: Boolean = false,
    var root: RootMode? = null,
    var permissionMode: PermissionMode? = null,
    var customLastItem: CustomViewItem? = null,
    var itemsIds: ArrayList<ParcelableTuple1<HRegulationKey>>? = null
)
