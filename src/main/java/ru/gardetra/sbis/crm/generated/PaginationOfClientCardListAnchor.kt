/*
 * Describes one page request for client cards: an optional anchor record, a direction and a page
 * size, all mutable.
 */
package ru.gardetra.sbis.crm.generated

class PaginationOfClientCardListAnchor(
    var anchor: ru.gardetra.sbis.crm.generated.ClientCardListAnchor?,
    var direction: ru.gardetra.sbis.service.generated.DirectionType,
    var pageSize: Long
) {

    /**
     * Defaults to no anchor, FORWARD and a page size of zero.
     */
    constructor() : this(null, ru.gardetra.sbis.service.generated.DirectionType.FORWARD, 0L)

    override fun toString(): String {
        // A null anchor prints as "anchor=null".
        return StringBuilder()
                .append("PaginationOfClientCardListAnchor")
                .append("{anchor=").append(anchor)
                .append(",direction=").append(direction)
                .append(",pageSize=").append(pageSize)
                .append("}")
                .toString()
    }
}
