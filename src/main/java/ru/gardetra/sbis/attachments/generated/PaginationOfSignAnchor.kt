package ru.gardetra.sbis.attachments.generated

/**
 * @generated
 */
typealias PaginationOfSignAnchor = ru.gardetra.sbis.service.generated.Pagination<SignAnchor>
