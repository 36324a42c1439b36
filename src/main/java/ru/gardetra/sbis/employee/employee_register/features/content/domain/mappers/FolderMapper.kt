package ru.gardetra.sbis.employee.employee_register.features.content.domain.mappers

import java.util.UUID
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.employee.employee_register.features.content.domain.models.Folder
import ru.gardetra.sbis.employees.generated.HFolderViewItem
import ru.gardetra.sbis.employees.generated.HFolderViewItemSearchFields

/**
 * The uuid comes from the argument, not from the item. highlight is empty when there is no NAME
 * highlight.
 */
@ExcludeFromCoverageGenerated
internal fun HFolderViewItem.toDomainModel(folderUUID: UUID): Folder {
    return Folder(
        uuid = folderUUID,
        name = this.name,
        chiefName = this.chiefName,
        employeesCount = this.employeesCount,
        hasSubFolders = this.hasSubfolders,
        faceId = this.faceId,
        highlight = getHighlightRanges(this.searchHighlights[HFolderViewItemSearchFields.NAME]),
        dismissalDate = this.dismissalDate,
        index = this.index
    )
}
