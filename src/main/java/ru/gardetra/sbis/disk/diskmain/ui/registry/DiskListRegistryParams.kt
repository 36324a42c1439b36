/*
 * Wraps another set of disk list params with a tab id and a root-folder flag, and forwards every
 * list property and filter operation to the wrapped params.
 */
package ru.gardetra.sbis.disk.diskmain.ui.registry

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListFolder
import ru.gardetra.sbis.disk.diskmain.list_component.params.DiskListParams
import ru.gardetra.sbis.disk.diskmain.list_component.params.DiskSearchFilter
import ru.gardetra.sbis.disk.domain.model.DiskRoot
import ru.gardetra.sbis.disk.generated.DiskFilterItem

@Parcelize
internal data class DiskListRegistryParams(
    val id: String,
    val baseParams: DiskListParams,
    val withRootFolder: Boolean,
) : DiskListParams() {

    override val searchFilter: DiskSearchFilter?
        get() = baseParams.searchFilter

    /**
     * The setter writes through to baseParams, so the pending filter is shared with the wrapped
     * object and with any shallow copy holding the same baseParams.
     */
    override var pendingSearchFilter: DiskSearchFilter?
        get() = baseParams.pendingSearchFilter
        set(value) {
            baseParams.pendingSearchFilter = value
        }

    override val name: String
        get() = baseParams.name

    override val folder: AttachmentListFolder?
        get() = baseParams.folder

    override val root: DiskRoot?
        get() = baseParams.root

    /**
     * Keeps id and withRootFolder and replaces only the wrapped params, so tab lookups by id still
     * match afterwards.
     */
    override fun changeSearchFilter(filter: DiskSearchFilter?): DiskListParams {
        return copy(baseParams = baseParams.changeSearchFilter(filter))
    }

    override fun fillDiskFilterItem(filter: DiskFilterItem) =
        baseParams.fillDiskFilterItem(filter)
}
