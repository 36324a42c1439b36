package ru.gardetra.sbis.abonents.generated

/**
 * @generated
 */
typealias PaginationOfAbonentsAnchor = ru.gardetra.sbis.service.generated.Pagination<AbonentsAnchor>
