/*
 * Internal alias for Pagination of Pagination.Unit typed by SyntheticId<Type> and the nullable
 * type anchor.
 */
package ru.gardetra.sbis.piv_card.generated

internal typealias PaginationUnitOfIdOfTypeViewItemTypeAnchor = Pagination<Pagination.Unit<SyntheticId<Type>, ViewItem.Type.AnchorsComesAfterItem?>>
