/*
 * Listing parameters for one opened folder: the title is the folder's, and the controller filter
 * is built from the root's cloud id and the folder id whenever the base class isn't running a
 * search.
 */
package ru.gardetra.sbis.disk.diskmain.list_component.params

import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListFolder
import ru.gardetra.sbis.disk.domain.model.DiskRoot
import ru.gardetra.sbis.disk.generated.DiskFilter
import ru.gardetra.sbis.disk.generated.DiskFilterItem

/**
 * Параметры листинга для открытия папки.
 */
@Parcelize
internal data class DiskFolderParams(
    override val folder: AttachmentListFolder,
    override val root: DiskRoot? = null,
    override val searchFilter: DiskSearchFilter? = null,
    override var pendingSearchFilter: DiskSearchFilter? = null,
    val catalogId: UUID? = null,
) : DiskListParams() {

    override val name: String
        get() = folder.title

    /**
     * The copy changes only searchFilter, keeping the other fields.
     */
    override fun changeSearchFilter(filter: DiskSearchFilter?): DiskListParams {
        return copy(searchFilter = filter)
    }

    /**
     * With no root, the cloud id passed is null.
     */
    override fun fillDiskFilterItem(filter: DiskFilterItem) {
        filter.fieldDiskFilter = DiskFilter(root?.cloudId, folder.id.id)
    }
}
