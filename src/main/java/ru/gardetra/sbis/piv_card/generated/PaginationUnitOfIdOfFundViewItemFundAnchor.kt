/*
 * Internal alias for Pagination of Pagination.Unit typed by SyntheticId<Fund> and the non-null
 * fund anchor.
 */
package ru.gardetra.sbis.piv_card.generated

internal typealias PaginationUnitOfIdOfFundViewItemFundAnchor = Pagination<Pagination.Unit<SyntheticId<Fund>, ViewItem.Fund.AnchorsComesAfterItem>>
