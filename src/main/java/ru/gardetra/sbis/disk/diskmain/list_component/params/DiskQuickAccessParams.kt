/*
 * Describes a quick-access list for the disk screen, with no folder and no root. Its only effect
 * on a request is to mark the item as a quick-access query. Search changes produce new instances
 * instead of changing this one.
 */
package ru.gardetra.sbis.disk.diskmain.list_component.params

import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListFolder
import ru.gardetra.sbis.disk.domain.model.DiskRoot
import ru.gardetra.sbis.disk.generated.DiskFilterItem
import ru.gardetra.sbis.disk.generated.QuickAccessFilter

/**
 * Параметры отображения списка элементов быстрого доступа диска.
 *
 *  @param id идентификатор возвращаемой папки быстрого доступа.
 */
@Parcelize
internal data class DiskQuickAccessParams(
    val id: UUID,
    override val name: String,
    override val searchFilter: DiskSearchFilter? = null,
    override var pendingSearchFilter: DiskSearchFilter? = null
) : DiskListParams() {

    override val folder: AttachmentListFolder?
        get() = null

    override val root: DiskRoot?
        get() = null

    /**
     * Returns a copy with only searchFilter replaced; id, name and pendingSearchFilter carry over.
     */
    override fun changeSearchFilter(filter: DiskSearchFilter?): DiskListParams {
        return copy(searchFilter = filter)
    }

    override fun fillDiskFilterItem(filter: DiskFilterItem) {
        // Writes a fresh QuickAccessFilter into the caller's item and leaves the item's other
        // fields as they were.
        filter.fieldQuickAccessFilter = QuickAccessFilter()
    }

}
