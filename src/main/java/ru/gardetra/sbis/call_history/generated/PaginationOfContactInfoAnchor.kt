/*
 * Carries one page request over contact info: an optional ContactInfoAnchor start point, a
 * DirectionType and a Long page size. equals is not overridden, so two requests with the same
 * fields are still unequal.
 */
package ru.gardetra.sbis.call_history.generated

import ru.gardetra.sbis.service.generated.DirectionType

class PaginationOfContactInfoAnchor public constructor(
    /**
     * The element from which selection starts
     */
    public var anchor: ContactInfoAnchor?,
    /**
     * Direction of selection relative to sentinel item
     */
    public var direction: DirectionType,
    /**
     * Page size
     */
    public var pageSize: Long
)  {
    override fun toString(): String {
        var sb = StringBuilder()
        sb.append("PaginationOfContactInfoAnchor")
        sb.append("{anchor=")
        sb.append(anchor)
        sb.append(",direction=")
        sb.append(direction)
        sb.append(",pageSize=")
        sb.append(pageSize)
        sb.append("}")
        return sb.toString()
    }

    /**
     * Allows an empty request to be built first and its fields set later through the vars.
     */
    public constructor() : this(null, ru.gardetra.sbis.service.generated.DirectionType.FORWARD, 0L) {
    }
}
