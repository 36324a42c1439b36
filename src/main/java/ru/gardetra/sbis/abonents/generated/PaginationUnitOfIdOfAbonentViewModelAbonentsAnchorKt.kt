package ru.gardetra.sbis.abonents.generated

import ru.gardetra.sbis.CXX.ParcelableTuple1

/**
 * @generated
 */
typealias PaginationUnitOfIdOfAbonentViewModelAbonentsAnchor = ru.gardetra.sbis.service.generated.PaginationUnit<ParcelableTuple1<String>, AbonentsAnchor>
