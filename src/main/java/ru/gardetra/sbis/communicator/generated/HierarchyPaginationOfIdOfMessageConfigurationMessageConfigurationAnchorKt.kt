package ru.gardetra.sbis.communicator.generated

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.generated.HierarchyPagination

/**
 * Основная модель пагинации.
 */
typealias HierarchyPaginationOfIdOfMessageConfigurationMessageConfigurationAnchor = HierarchyPagination<ParcelableTuple1<String>, MessageConfigurationAnchor>
