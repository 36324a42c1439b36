package ru.gardetra.sbis.abonents.generated

import ru.gardetra.sbis.CXX.ParcelableTuple1

/**
 * @generated
 */
typealias HierarchyPaginationOfIdOfAbonentViewModelAbonentsAnchor = ru.gardetra.sbis.service.generated.HierarchyPagination<ParcelableTuple1<String>, AbonentsAnchor>
