/*
 * Describes a list opened at a disk root: the root's title serves as the name, and its cloudId
 * scopes the request.
 */
package ru.gardetra.sbis.disk.diskmain.list_component.params

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListFolder
import ru.gardetra.sbis.disk.domain.model.DiskRoot
import ru.gardetra.sbis.disk.generated.DiskFilter
import ru.gardetra.sbis.disk.generated.DiskFilterItem

@Parcelize
internal data class DiskRootParams(
    override val root: DiskRoot,
    override val searchFilter: DiskSearchFilter? = null,
    override var pendingSearchFilter: DiskSearchFilter? = null
) : DiskListParams() {

    override fun fillDiskFilterItem(filter: DiskFilterItem) {
        // Passes the root's cloudId as the first DiskFilter argument and null as the second.
        filter.fieldDiskFilter = DiskFilter(root.cloudId, null)
    }

    override val name: String
        get() = root.title

    override val folder: AttachmentListFolder?
        get() = null

    /**
     * Returns a copy with the new filter, typed as DiskRootParams so callers keep the concrete
     * type.
     */
    override fun changeSearchFilter(filter: DiskSearchFilter?): DiskRootParams {
        return copy(searchFilter = filter)
    }

}
