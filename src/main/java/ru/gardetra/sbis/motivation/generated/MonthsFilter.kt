/*
 * Mutable filter holding a start and end month as Date values plus an optional person UUID.
 */
package ru.gardetra.sbis.motivation.generated

class MonthsFilter(
    var startMonth: java.util.Date,
    var endMonth: java.util.Date,
    var personUuid: java.util.UUID?
) {


    /**
     * A null personUuid prints as the text null, because Kotlin's toString on a nullable receiver
     * does not throw.
     */
    override fun toString(): String {
        return  "MonthsFilter{" +
                "startMonth=" + startMonth.toString() +
                ",endMonth=" + endMonth.toString() +
                ",personUuid=" + personUuid.toString() +
                "}"
    }
    /**
     * The two-argument form leaves personUuid null.
     */
    constructor(
        startMonth: java.util.Date,
        endMonth: java.util.Date) : this (
    
        startMonth,
        endMonth,
        null)
}
