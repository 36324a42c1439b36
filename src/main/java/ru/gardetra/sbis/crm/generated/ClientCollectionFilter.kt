/*
 * Holds the criteria for a client collection query as one mutable, parcelable value: view mode,
 * flags, text search, identifier lists, tags, folders, contact data types, a date range and
 * tuple-valued anchors. Every field has a default, so a caller can build it empty and set only
 * what it needs. Lists start empty rather than null, except itemsIds. As a data class it gets
 * equality and copy over all fields, but copy is shallow, so copies share the same lists.
 */
package ru.gardetra.sbis.crm.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.CXX.ParcelableTuple2
import java.util.UUID

@Keep
@Parcelize
public data class ClientCollectionFilter(

    public var viewMode: ViewDataMode = ViewDataMode.ALL_DATA,
    public var includeAnchor: Boolean = false,
    public var ignoreParentId: Boolean = false,
    public var regionId: String? = null,
    public var type: ClientTypeFilter? = null,
    public var showOnly: ClientListEntityType? = null,
    public var tags: ArrayList<java.util.UUID> = ArrayList(),
    public var responsible: java.util.UUID? = null,
    public var responsibleDept: java.util.UUID? = null,
    public var search: String? = null,
    public var uuids: ArrayList<java.util.UUID> = ArrayList(),
    public var pks: ArrayList<Int> = ArrayList(),
    public var sppIds: ArrayList<Long> = ArrayList(),
    public var entrepreneurs: ArrayList<Long> = ArrayList(),
    public var removed: RemovedType = RemovedType.NOT_INCLUDED,
    public var includeDeceased: Boolean = false,
    public var requisites: ArrayList<String> = ArrayList(),
    public var folderKind: ArrayList<Int> = ArrayList(),
    public var folderPks: ArrayList<Long> = ArrayList(),
    public var contactDataLimit: Int = 0,
    public var contactDataTypes: ArrayList<ContactDataType> = ArrayList(),
    public var includeOurOrg: Boolean = false,
    public var sortById: Boolean = true,
    public var dateStart: java.util.Date? = null,
    public var dateEnd: java.util.Date? = null,
    public var itemsIds: ArrayList<ParcelableTuple2<UUID, UUID>>? = null,
    public var unattached: Boolean = false,
    public var root: ParcelableTuple2<UUID, UUID>? = null,
    public var regulationId: Int? = null,
    public var parentId: ParcelableTuple2<UUID, UUID>? = null,
    public var cloudSearchOnly: Boolean = false,

) : Parcelable
