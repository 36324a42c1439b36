/*
 * Describes a search restricted to one section. The search filter and sectionId are required, and
 * the root is optional. Searching is switched off, so later filter changes have no effect.
 */
package ru.gardetra.sbis.disk.diskmain.list_component.params

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListFolder
import ru.gardetra.sbis.disk.domain.model.DiskRoot
import ru.gardetra.sbis.disk.generated.DiskFilterItem
import ru.gardetra.sbis.disk.generated.SearchFilter

/**
 * Параметры раздела диска.
 * @property root - корень раздела
 * @property searchFilter - фильтр строки поиска
 * @property pendingSearchFilter - Отложенно установленный фильтр.
 */

@Parcelize
internal data class DiskSearchSectionParams(
    override val name: String,
    override val root: DiskRoot? = null,
    override val searchFilter: DiskSearchFilter,
    override var pendingSearchFilter: DiskSearchFilter? = null,
    val sectionId: String
) : DiskListParams() {

    override fun fillDiskFilterItem(filter: DiskFilterItem) {
        // Root cloudId, or null when there is no root, plus the query and section id.
        filter.fieldSearchFilter = SearchFilter(root?.cloudId, searchFilter.query, sectionId)
    }

    override val folder: AttachmentListFolder?
        get() = null

    override fun changeSearchFilter(filter: DiskSearchFilter?): DiskListParams {
        // Returns this same instance, so any new or null filter is discarded and the query set at
        // construction stays.
        return this
    }

    override val isSupportSearching: Boolean
        get() = false
}
