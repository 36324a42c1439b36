package ru.gardetra.sbis.abonents.generated

import ru.gardetra.sbis.CXX.ParcelableTuple1

/**
 * @generated
 */
typealias HierarchyPaginationOfIdOfAbonentViewModelAbonentsAnchor = ru.gardetra.sbis.service.generated.Pagination<
    DecoratedOfAbonentViewModel,
    ParcelableTuple1<String>,
    AbonentsAnchor>
