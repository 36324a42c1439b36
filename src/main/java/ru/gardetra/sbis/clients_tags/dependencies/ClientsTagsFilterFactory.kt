/*
 * Builds the search filter and single-level pagination that the tag picker uses to query client
 * groups. A missing entity uuid selects the whole tag collection, while a present one limits the
 * query to that client's card.
 */
package ru.gardetra.sbis.clients_tags.dependencies

import java.util.UUID

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.crm.generated.GroupMode
import ru.gardetra.sbis.crm.generated.GroupsFilter
import ru.gardetra.sbis.crm.generated.GroupsListAnchor
import ru.gardetra.sbis.design.tags.picker.contract.TagsPickerCollectionFilter
import ru.gardetra.sbis.design.tags.picker.contract.TagsPickerFilterMeta
import ru.gardetra.sbis.service.generated.HierarchyPagination
import ru.gardetra.sbis.service.generated.PaginationUnit

class ClientsTagsFilterFactory : TagsPickerCollectionFilter.Factory<ParcelableTuple1<UUID>, GroupsFilter, GroupsListAnchor> {

    override fun createFilter(
        meta: TagsPickerFilterMeta,
        pageSize: Long
    ): TagsPickerCollectionFilter<ParcelableTuple1<UUID>, GroupsFilter, GroupsListAnchor> {
        val filter = GroupsFilter(meta.searchQuery)
        // Example: entityUuid = X gives type CLIENT_CARD and clientId = X; a null uuid gives
        // TAG_COLLECTION and leaves clientId untouched.
        if (meta.entityUuid == null){
            filter.type = GroupMode.TAG_COLLECTION
        } else {
            filter.type = GroupMode.CLIENT_CARD
            filter.clientId = meta.entityUuid
        }

        val unit = PaginationUnit<ParcelableTuple1<UUID>, GroupsListAnchor>()
        // A single pagination unit sized by pageSize, for example 20 items per page, is the only
        // level in the HierarchyPagination.
        unit.pagination.itemsOnPage = pageSize

        val units = arrayListOf(unit)
        val hierarchy = HierarchyPagination(units)

        return object : TagsPickerCollectionFilter<ParcelableTuple1<UUID>, GroupsFilter, GroupsListAnchor> {

            // Both getters return the same filter and hierarchy objects built above on every read,
            // so any change made through one read is seen by later reads.
            override val anchor: HierarchyPagination<ParcelableTuple1<UUID>, GroupsListAnchor>
                get() = hierarchy

            override val sourceFilter: GroupsFilter
                get() = filter
        }
    }


}
