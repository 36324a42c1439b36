/*
 * Internal alias for Pagination over nullable type view item anchors.
 */
package ru.gardetra.sbis.piv_card.generated

internal typealias PaginationOfTypeAnchor = Pagination<ViewItem.Type.AnchorsComesAfterItem?>
