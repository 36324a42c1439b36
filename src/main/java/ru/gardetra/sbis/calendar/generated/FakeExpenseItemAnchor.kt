/*
 * Empty marker class whose toString always returns the fixed text FakeExpenseItemAnchor{}.
 */
package ru.gardetra.sbis.calendar.generated

class FakeExpenseItemAnchor () {
    override fun toString(): String {
        var ret: String = "FakeExpenseItemAnchor{"
        return ret + "}"
    }
}
