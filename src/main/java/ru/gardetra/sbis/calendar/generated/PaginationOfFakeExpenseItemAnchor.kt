/*
 * Page request made of an optional anchor, a direction and a page size, all mutable. toString
 * renders them as PaginationOfFakeExpenseItemAnchor{anchor=…,direction=…,pageSize=…}, and
 * StringBuilder prints a null anchor as null.
 */
package ru.gardetra.sbis.calendar.generated

class PaginationOfFakeExpenseItemAnchor(
    var anchor: FakeExpenseItemAnchor?,
    var direction: ru.gardetra.sbis.service.generated.DirectionType,
    var pageSize: Long
) {

    override fun toString(): String {
        return StringBuilder()
                .append("PaginationOfFakeExpenseItemAnchor")
                .append("{anchor=").append(anchor)
                .append(",direction=").append(direction)
                .append(",pageSize=").append(pageSize)
                .append("}")
                .toString()
    }
}
