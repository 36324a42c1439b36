/*
 * Internal alias for Pagination over non-null fund view item anchors.
 */
package ru.gardetra.sbis.piv_card.generated

internal typealias PaginationOfFundAnchor = Pagination<ViewItem.Fund.AnchorsComesAfterItem>
