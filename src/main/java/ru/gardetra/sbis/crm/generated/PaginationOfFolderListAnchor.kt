package ru.gardetra.sbis.crm.generated

import ru.gardetra.sbis.service.generated.Pagination

/**
 * Alias of Pagination over FolderListAnchor.
 */
typealias PaginationOfFolderListAnchor = Pagination<FolderListAnchor>
