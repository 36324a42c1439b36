/*
 * Short name for HierarchyPagination keyed by a UUID tuple, with nullable CallsAnchor anchors.
 */
package ru.gardetra.sbis.call_history.generated

import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.generated.HierarchyPagination

typealias HierarchyPaginationOfIdOfCallListViewModelCallsAnchor = HierarchyPagination<ParcelableTuple1<UUID>, CallsAnchor?>
